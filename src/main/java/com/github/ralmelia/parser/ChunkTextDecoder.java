/*
 * Checks a selector text before parsing and reads one group of a regex match.
 */
package com.github.ralmelia.parser;

import java.util.regex.Matcher;

import org.jsoup.helper.Validate;

/**
 * Checks a selector before it is parsed, and reads a group of a match.
 */
public class ChunkTextDecoder {

    // An empty or null query throws IllegalArgumentException.
    public static void consume(String query) {
        Validate.notEmpty(query);
    }

    public static String group(Matcher matcher, int group) {
        // Group 0 is the whole match; a group number beyond the pattern's groups throws
        // IndexOutOfBoundsException, and reading before a successful find throws
        // IllegalStateException.
        return matcher.group(group);
    }
}
