/*
 * Gives a gate of 1 and sets a video's vodName field.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.VodInfo;

/**
 * The name of a video, with the gate that the helpers read.
 */
public class LogLevelGate {

    // Wrappers that read this gate make their real call only when it is positive.
    public static int gate() {
        // 1 passes the positive-only wrappers.
        return 1;
    }

    public static void setVodName(VodInfo vod, String vodName) {
        vod.vodName = vodName;
    }
}
