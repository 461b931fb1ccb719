/*
 * Gives a gate of -1 and sets the url of a player result.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.spider.merge.ListResult;

/**
 * The url of a player result, with the gate that the helpers read.
 */
public class StringLookup {

    // Wrappers that read this gate make their real call only when it is negative.
    public static int gate() {
        // -1 passes the negative-only wrappers.
        return -1;
    }

    public static void setUrl(ListResult result, String url) {
        // A non-null url makes the url key appear in the JSON.
        result.url = url;
    }
}
