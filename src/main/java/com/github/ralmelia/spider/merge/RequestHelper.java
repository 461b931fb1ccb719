/*
 * Holds the one OkHttp client and a GET without cookies.
 */
package com.github.ralmelia.spider.merge;

import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Holds the one client that every request of the plug-in shares.
 */
public class RequestHelper {

    /**
     * One client means that its connection pool and dispatcher are shared by every request.
     */
    public static final OkHttpClient client = new OkHttpClient();

    public static String request(String url, Map<String, String> headers, Map<String, String> params) {
        // Passes null cookies, so no Cookie header is sent.
        return ClientRequests.fetch(client, url, headers, null, params);
    }
}
