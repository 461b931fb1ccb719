/*
 * Appends to builders, makes regex matchers and sets a video's director field, with a gate of -1.
 */
package com.github.ralmelia.spider.merge;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Appending, matching and the director of a video, with the gate that the helpers read.
 */
public class StringBuilderUtil {

    // Wrappers that read this gate make their real call only when it is negative.
    public static int gate() {
        // -1 passes the negative-only wrappers.
        return -1;
    }

    public static void append(StringBuilder builder, String text) {
        builder.append(text);
    }

    public static Matcher matcher(Pattern pattern, String text) {
        // A matcher keeps its position; each find moves on, so a new matcher is needed to start
        // over.
        return pattern.matcher(text);
    }

    public static void setDirector(VodInfo vod, String director) {
        vod.director = director;
    }
}
