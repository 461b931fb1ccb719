/*
 * Strips text, with a gate of 1 and a seed of 1.
 */
package com.github.ralmelia.spider.merge;

/**
 * Cleaning text, with the gate and the seed that the helpers and BaiPiao read.
 */
public class SliceTextReader {

    // Wrappers that read this gate make their real call only when it is zero or positive.
    public static int gate() {
        // 1 passes the zero-or-positive test.
        return 1;
    }

    // BaiPiao hands out its table only while this seed is zero or positive.
    public static int seed() {
        return 1;
    }

    public static String clean(String text) {
        // strip removes Unicode white space at both ends, so an em space before "a" goes too.
        return text.strip();
    }
}
