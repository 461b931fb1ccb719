/*
 * Appends two texts to a builder, with a gate of 1.
 */
package com.github.ralmelia.spider.merge;

/**
 * Joining text, with the gate that the helpers read.
 */
public class MapKeyStrings {

    // Wrappers that read this gate make their real call only when it is positive.
    public static int gate() {
        // 1 passes the positive-only wrappers.
        return 1;
    }

    // Appends both texts to builder and gives its whole text.
    public static String concat(StringBuilder builder, String first, String second) {
        // The builder keeps what is appended, so a call with "a","b" and then one with "c","d"
        // gives "abcd".
        return builder.append(first).append(second).toString();
    }
}
