/*
 * Makes and reads lists, with a gate of 1 and a seed of 1.
 */
package com.github.ralmelia.spider.merge;

import java.util.Arrays;
import java.util.List;

/**
 * Lists, with the gate and the seed that the helpers and BaiPiao read.
 */
public class MapBuilder {

    // Wrappers that read this gate make their real call only when it is positive.
    public static int gate() {
        // 1 passes the positive-only wrappers.
        return 1;
    }

    // BaiPiao's constructor skips its parse while this seed is positive.
    public static int seed() {
        return 1;
    }

    public static List<String> listOf(String[] items) {
        // Arrays.asList is backed by items: fixed size, and writes go through to the array.
        return Arrays.asList(items);
    }

    public static Object get(List list, int index) {
        // An index outside the list throws IndexOutOfBoundsException.
        return list.get(index);
    }
}
