/*
 * Builds the home JSON from the categories and the videos, next to a seed of 1 and a key.
 */
package com.github.ralmelia.spider.merge;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home result, with the seed and key that BaiPiao and the helpers read.
 */
public class DetailBuilder {

    public static int detailKey = 0;

    // BaiPiao reads the host only while this seed is positive.
    public static int seed() {
        // 1 is positive.
        return 1;
    }

    // {"class": [...], "list": [...]}
    public static String homeJson(List<ClassItem> classes, List<VodInfo> list) {
        // LinkedHashMap keeps class before list in the output.
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("class", classes);
        result.put("list", list);
        // Each ClassItem and VodInfo is written with its own field names; null VodInfo fields are
        // left out.
        return new Gson().toJson(result);
    }
}
