/*
 * Builds a mutable map that already holds one entry.
 */
package com.github.ralmelia.spider;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map to add to.
 */
public class MapFactory {

    public static <K, V> Map<K, V> mapOf(K key, V value) {
        // LinkedHashMap keeps insertion order, which then decides the order of
        // ClientRequests.fetch's query and Cookie header.
        Map<K, V> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }
}
