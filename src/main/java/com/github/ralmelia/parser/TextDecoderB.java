/*
 * Gives the gate value -1.
 */
package com.github.ralmelia.parser;

/**
 * Gate value read by the helpers' wrappers.
 */
public class TextDecoderB {

    // Wrappers that read this gate make their real call only when it is negative.
    public static int gate() {
        return -1;
    }
}
