/*
 * Holds the fields of a list, detail or player result, and formats a single video as a detail
 * result.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.spider.SwitchSeedProvider;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The result of a list, detail or player call. Fields left null are left out of the JSON.
 */
public class ListResult {

    public List<VodInfo> list;
    /**
     * Integer rather than int, so an unset figure stays null and is left out instead of being
     * written as 0.
     */
    public Integer page;
    public Integer pageCount;
    public Integer limit;
    public Integer total;
    public String url;
    public Map<String, String> headers;

    // The detail result: a list that holds the one item.
    public static String format(VodInfo info) {
        // singletonList is fixed-size, so the result's list cannot be added to.
        return SwitchSeedProvider.toJson(Collections.singletonList(info));
    }
}
