/*
 * Builds and sends a GET with OkHttp: the query, then the headers, then the Cookie header are
 * added, and the body text or an empty text comes back. encode builds the query text for fetch.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.spider.TextUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one GET of the plug-in.
 */
public class ClientRequests {

    // Sends url with params appended as a query, the headers as given and the cookies in one
    // Cookie header; any map may be null. A request that fails, or that is answered with an error
    // status, gives an empty text.
    public static String fetch(OkHttpClient client, String url, Map<String, String> headers,
                               Map<String, String> cookies, Map<String, String> params) {
        // Joins with & when the url already has a query, so "/p?a=1" with q=x gives "/p?a=1&q=x";
        // an empty map adds no stray "?".
        if (params != null && !params.isEmpty()) {
            url = url + (url.contains("?") ? "&" : "?") + encode(params);
        }
        // OkHttp's url throws IllegalArgumentException for a url that is neither http nor https,
        // and that is not caught here.
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // header replaces an earlier value of the same name instead of adding a second
                // one.
                builder.header(header.getKey(), header.getValue());
            }
        }
        if (cookies != null && !cookies.isEmpty()) {
            StringBuilder cookie = new StringBuilder();
            for (Map.Entry<String, String> entry : cookies.entrySet()) {
                // Entries are joined with "; " in map order, so a=1 then b=2 gives "a=1; b=2";
                // cookie values are not encoded.
                if (cookie.length() > 0) cookie.append("; ");
                cookie.append(entry.getKey()).append('=').append(entry.getValue());
            }
            // Set after the headers loop, so it replaces a Cookie header passed in headers.
            builder.header("Cookie", cookie.toString());
        }
        // try-with-resources closes the response, and with it the connection, on every path.
        try (Response response = client.newCall(builder.build()).execute()) {
            // A status outside 200 to 299, such as 500, gives an empty text even when the server
            // sent a body.
            return response.isSuccessful() ? response.body().string() : "";
        } catch (IOException e) {
            // Connection failures such as a refused port end here; runtime exceptions pass
            // through.
            return "";
        }
    }

    // k=v&k2=v2, each key and value URL-encoded.
    public static String encode(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (query.length() > 0) query.append('&');
            // Both key and value go through TextUtils.encode, so q with "a b" gives "q=a+b".
            query.append(TextUtils.encode(entry.getKey())).append('=')
                    .append(TextUtils.encode(entry.getValue()));
        }
        return query.toString();
    }
}
