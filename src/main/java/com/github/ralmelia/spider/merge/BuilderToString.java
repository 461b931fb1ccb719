/*
 * Reads a builder's text and steps an iterator, with a gate of 1.
 */
package com.github.ralmelia.spider.merge;

import java.util.Iterator;

/**
 * Builder text and iteration, with the gate that the helpers read.
 */
public class BuilderToString {

    // Wrappers that read this gate make their real call only when it is positive.
    public static int gate() {
        // 1 passes the positive-only wrappers.
        return 1;
    }

    public static String toString(StringBuilder builder) {
        return builder.toString();
    }

    public static Object next(Iterator iterator) {
        // A spent iterator throws NoSuchElementException, so check ArrayKeyStrings.hasNext first.
        return iterator.next();
    }
}
