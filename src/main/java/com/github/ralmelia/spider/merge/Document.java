/*
 * Wraps a whole jsoup document as a DocumentNode.
 */
package com.github.ralmelia.spider.merge;

/**
 * A whole parsed page; it is selected from like any other node.
 */
public class Document extends DocumentNode {

    public Document(org.jsoup.nodes.Document document) {
        // A jsoup Document is an Element, so the base class can hold it.
        super(document);
    }
}
