/*
 * Tests whether a text is not empty.
 */
package com.github.ralmelia.spider.merge;

/**
 * Stands in for a part of the larger program that this plug-in does not hold: it passes any
 * text that is not empty.
 */
public class TextCheck {

    public static boolean test(String text) {
        // A null text throws NullPointerException; a text of spaces passes.
        return !text.isEmpty();
    }
}
