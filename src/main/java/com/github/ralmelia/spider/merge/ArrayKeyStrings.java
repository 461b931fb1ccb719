/*
 * Checks iteration, compiles patterns and sets a video's type field.
 */
package com.github.ralmelia.spider.merge;

import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * Iteration, patterns and the type of a video.
 */
public class ArrayKeyStrings {

    public static boolean hasNext(Iterator iterator) {
        // The raw Iterator accepts an iterator of any element type.
        return iterator.hasNext();
    }

    public static Pattern compile(String regex) {
        // An invalid regex throws PatternSyntaxException; the Pattern can be compiled once and
        // reused through StringBuilderUtil.matcher.
        return Pattern.compile(regex);
    }

    public static void setType(VodInfo vod, String type) {
        // A null vod throws NullPointerException.
        vod.type = type;
    }
}
