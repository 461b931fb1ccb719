/*
 * Wraps a jsoup Elements selection for the plug-in's helpers.
 */
package com.github.ralmelia.spider.merge;

import org.jsoup.select.Elements;

/**
 * The nodes that one selection found, in page order.
 */
public class NodeList {

    public final Elements elements;

    public NodeList(Elements elements) {
        // The selection is held as given, not copied.
        this.elements = elements;
    }
}
