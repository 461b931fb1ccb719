/*
 * Holds one static text, which starts empty.
 */
package com.github.ralmelia.spider.merge;

/**
 * Stands in for a part of the larger program that this plug-in does not hold: its text is empty.
 */
public class TextConstants {

    public static String value = "";
}
