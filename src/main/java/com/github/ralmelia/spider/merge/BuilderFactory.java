/*
 * Creates a StringBuilder that starts with a text.
 */
package com.github.ralmelia.spider.merge;

/**
 * Stands in for a part of the larger program that this plug-in does not hold: a builder that
 * starts with the given text.
 */
public class BuilderFactory {

    public static StringBuilder create(String text) {
        // A null text throws NullPointerException.
        return new StringBuilder(text);
    }
}
