/*
 * Serializes a ListResult with Gson and sets a video's picture field.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.ListResult;
import com.github.ralmelia.spider.merge.VodInfo;

import com.google.gson.Gson;

/**
 * The JSON of a result, and the picture of a video.
 */
public class ListIndexer {

    // Keys are the fields' names; null fields are left out.
    public static String toJson(ListResult result) {
        // A new Gson is built on each call, so no state carries from one result to the next.
        return new Gson().toJson(result);
    }

    public static void setPic(VodInfo vod, String pic) {
        vod.pic = pic;
    }
}
