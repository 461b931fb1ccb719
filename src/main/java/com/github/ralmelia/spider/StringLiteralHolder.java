/*
 * Fetches pages with the shared client, runs a parsed selector under a root and sets a video's
 * play names.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.spider.merge.ClientRequests;
import com.github.ralmelia.spider.merge.DocumentNode;
import com.github.ralmelia.spider.merge.NodeList;
import com.github.ralmelia.spider.merge.RequestHelper;
import com.github.ralmelia.spider.merge.StreamHolder;
import com.github.ralmelia.spider.merge.VodInfo;

import java.util.Map;

import org.jsoup.select.Collector;

/**
 * Fetching a page, running a parsed selector and the play names of a video, with the gate that
 * the helpers read.
 */
public class StringLiteralHolder {

    // Wrappers that read this gate make their real call only when it is positive.
    public static int gate() {
        // 1 passes the positive-only wrappers.
        return 1;
    }

    // The text of the page at url; an empty text when the request fails.
    public static String parse(String url, Map<String, String> params, Map<String, String> cookies,
                               Map<String, String> headers) {
        // The argument order differs: parse takes params, cookies, headers, while fetch takes
        // headers, cookies, params; the shared RequestHelper.client sends it.
        return ClientRequests.fetch(RequestHelper.client, url, headers, cookies, params);
    }

    // The nodes under root, root included, that the selector matches.
    public static NodeList collect(StreamHolder.Wrapper selector, DocumentNode root) {
        // The Evaluator is parsed once, for example by ArrayRangeReader.toStream, and can then run
        // under any number of roots without parsing again.
        return new NodeList(Collector.collect(selector.evaluator, root.element));
    }

    public static void setPlayNames(VodInfo vod, String playNames) {
        // A null vod throws NullPointerException.
        vod.playNames = playNames;
    }
}
