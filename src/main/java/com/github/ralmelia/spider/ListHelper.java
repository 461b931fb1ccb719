/*
 * Sets the list of a ListResult and gives the pooled copy of a text.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.spider.merge.ListResult;
import com.github.ralmelia.spider.merge.VodInfo;

import java.util.List;

/**
 * The list of a result, and the canonical copy of a text.
 */
public class ListHelper {

    public static void setList(ListResult result, List<VodInfo> list) {
        // The list reference is stored as is, so later changes to it show in the JSON.
        result.list = list;
    }

    public static String toCanonical(String text) {
        // Equal texts give the one pooled instance, so == holds between them.
        return text.intern();
    }
}
