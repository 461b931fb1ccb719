/*
 * Sets a video's language field, with a gate of 0.
 */
package com.github.ralmelia.spider.merge;

/**
 * The language of a video, with the gate that the helpers read.
 */
public class MapPutter2 {

    // Wrappers that read this gate make their real call only when it is zero.
    public static int gate() {
        // 0 is the one value that passes this test.
        return 0;
    }

    public static void setLanguage(VodInfo vod, String language) {
        vod.language = language;
    }
}
