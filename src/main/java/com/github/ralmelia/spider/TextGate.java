/*
 * Gives the gate value 1.
 */
package com.github.ralmelia.spider;

/**
 * Gate value read by the helpers' wrappers.
 */
public class TextGate {

    // Wrappers that read this gate make their real call only when it is positive.
    public static int gate() {
        return 1;
    }
}
