/*
 * Gives an empty text and sets a video's desc field.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.VodInfo;

/**
 * The empty text, and the description of a video.
 */
public class ConstantStrings {

    public static String constant() {
        return "";
    }

    public static void setDesc(VodInfo vod, String desc) {
        // A null vod throws NullPointerException.
        vod.desc = desc;
    }
}
