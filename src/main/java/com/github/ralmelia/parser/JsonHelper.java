/*
 * Sets a video's extra field.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.VodInfo;

/**
 * The extra text of a video.
 */
public class JsonHelper {

    public static void setExtra(VodInfo vod, String extra) {
        vod.extra = extra;
    }
}
