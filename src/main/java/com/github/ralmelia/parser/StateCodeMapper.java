/*
 * Sets the four paging figures of a ListResult in one call, next to a key that the helpers read.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.ListResult;

/**
 * The paging figures of a list result, with the key that the helpers read.
 */
public class StateCodeMapper {

    // Zero or positive, so that NetworkHelpers.addView adds its view.
    public static int stateKey = 100;

    /**
     * The ints are boxed into the Integer fields, so all four become non-null and appear in the
     * JSON, zero included.
     */
    public static void configure(ListResult result, int page, int pageCount, int limit, int total) {
        result.page = page;
        result.pageCount = pageCount;
        result.limit = limit;
        result.total = total;
    }
}
