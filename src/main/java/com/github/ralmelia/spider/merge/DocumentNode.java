/*
 * Wraps one jsoup element for the plug-in's helpers.
 */
package com.github.ralmelia.spider.merge;

import org.jsoup.nodes.Element;

/**
 * One element of a parsed page.
 */
public class DocumentNode {

    /**
     * final: a node always keeps the element it was built with.
     */
    public final Element element;

    public DocumentNode(Element element) {
        this.element = element;
    }
}
