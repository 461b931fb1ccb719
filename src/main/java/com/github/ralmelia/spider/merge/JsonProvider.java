/*
 * Gives a new empty JSONObject.
 */
package com.github.ralmelia.spider.merge;

import org.json.JSONObject;

/**
 * Stands in for a part of the larger program that this plug-in does not hold: it provides an
 * empty JSON object.
 */
public class JsonProvider {

    public static JSONObject get() {
        // A new object on each call, so callers can add to it without touching another caller's
        // object.
        return new JSONObject();
    }
}
