/*
 * Parses a CSS selector text into a jsoup Evaluator.
 */
package com.github.ralmelia.spider;

import org.jsoup.select.Evaluator;
import org.jsoup.select.QueryParser;

/**
 * Parses a CSS selector.
 */
public class ArrayRangeReader {

    public static Evaluator toStream(String query) {
        // A malformed query throws jsoup's SelectorParseException.
        return QueryParser.parse(query);
    }
}
