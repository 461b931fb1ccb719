/*
 * Gives the gate value 1.
 */
package com.github.ralmelia.spider;

/**
 * Gate value read by the helpers' wrappers.
 */
public class SubstringGate {

    // Wrappers that read this gate make their real call only when it is zero or positive.
    public static int gate() {
        return 1;
    }
}
