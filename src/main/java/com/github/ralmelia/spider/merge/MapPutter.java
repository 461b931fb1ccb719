/*
 * Checks text and sets a video's year field, with a gate of -1.
 */
package com.github.ralmelia.spider.merge;

/**
 * Text checks and the year of a video, with the gate that the helpers read.
 */
public class MapPutter {

    // Wrappers that read this gate make their real call only when it is zero or negative.
    public static int gate() {
        // -1 passes the zero-or-negative test.
        return -1;
    }

    // null counts as blank, like an empty or all-space text.
    public static boolean isBlank(String text) {
        // isBlank uses Character.isWhitespace, so a tab-and-newline text is blank.
        return text == null || text.isBlank();
    }

    public static boolean startsWith(String text, String prefix) {
        // A null text throws NullPointerException; an empty prefix always matches.
        return text.startsWith(prefix);
    }

    public static void setYear(VodInfo vod, String year) {
        vod.year = year;
    }
}
