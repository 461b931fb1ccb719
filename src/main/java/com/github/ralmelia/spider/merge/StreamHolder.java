/*
 * Holds a parsed jsoup Evaluator in Wrapper, which StringLiteralHolder.collect runs.
 */
package com.github.ralmelia.spider.merge;

import org.jsoup.select.Evaluator;

/**
 * Holds a parsed selector until it is run under a root node.
 */
public class StreamHolder {

    /**
     * The evaluator is final, so one wrapper always runs the same selector.
     */
    public static class Wrapper {

        public final Evaluator evaluator;

        public Wrapper(Evaluator evaluator) {
            this.evaluator = evaluator;
        }
    }
}
