/*
 * One method, accept, takes a text.
 */
package com.github.ralmelia.spider.merge;

/**
 * Stands in for a part of the larger program that this plug-in does not hold: the caller hands
 * in a callback that takes a text.
 */
public interface TextCallback {

    void accept(String text);
}
