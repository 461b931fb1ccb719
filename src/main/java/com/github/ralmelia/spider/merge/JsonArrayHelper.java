/*
 * Sets a video's summary field.
 */
package com.github.ralmelia.spider.merge;

/**
 * The summary of a video.
 */
public class JsonArrayHelper {

    public static void setSummary(VodInfo vod, String summary) {
        vod.summary = summary;
    }
}
