/*
 * Gives a gate of -1 and a base key, and sets a video's playFrom field.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.VodInfo;

/**
 * The play sources of a video, with the gate and the key that the helpers read.
 */
public class TextDecoderD {

    // Zero or positive and not 36, so that ObfuscationHelpers.xorKey() is positive.
    public static int baseKey = 40;

    // Wrappers that read this gate make their real call only when it is negative.
    public static int gate() {
        // -1 passes the negative-only wrappers.
        return -1;
    }

    public static void setPlayFrom(VodInfo vod, String playFrom) {
        // A null vod throws NullPointerException.
        vod.playFrom = playFrom;
    }
}
