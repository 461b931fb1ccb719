/*
 * Finds a part in a text, next to a seed of -1.
 */
package com.github.ralmelia.spider;

/**
 * Finding text, with the seed that BaiPiao reads.
 */
public class IndexHelper {

    // BaiPiao sends its headers only while this seed is negative.
    public static int seed() {
        return -1;
    }

    public static int indexOf(String text, String part) {
        // Gives -1 when part is absent; an empty part gives 0.
        return text.indexOf(part);
    }
}
