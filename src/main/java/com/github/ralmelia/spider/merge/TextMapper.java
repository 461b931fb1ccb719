/*
 * Gives back the text it is handed.
 */
package com.github.ralmelia.spider.merge;

/**
 * Stands in for a part of the larger program that this plug-in does not hold: it maps a text to
 * itself.
 */
public class TextMapper {

    public static String map(String text) {
        return text;
    }
}
