/*
 * Replaces and URL-encodes text and builds the error JSON.
 */
package com.github.ralmelia.spider;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;

/**
 * Replacing and URL-encoding text, and the error result.
 */
public class TextUtils {

    public static String replace(String text, String target, String replacement) {
        // Replaces every literal occurrence, not a regex: replacing "." with "-" in "a.a" gives
        // "a-a".
        return text.replace(target, replacement);
    }

    // URL-encoded as UTF-8: a space becomes +.
    public static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    // {"msg": message}
    public static String errorResult(String message) {
        // singletonMap holds exactly one key, so the result has one member.
        return new Gson().toJson(Collections.singletonMap("msg", message));
    }
}
