/*
 * Gives the gate value 1.
 */
package com.github.ralmelia.parser;

/**
 * Gate value read by the helpers' wrappers.
 */
public class IntegerBoxGate {

    // Wrappers that read this gate make their real call only when it is zero or positive.
    public static int gate() {
        // 1 passes the zero-or-positive test.
        return 1;
    }
}
