/*
 * Reads attributes and text of nodes, with a gate of -1.
 */
package com.github.ralmelia.spider.merge;

/**
 * Attributes and text of nodes, with the gate that the helpers read.
 */
public class DigestFactory {

    // Wrappers that read this gate make their real call only when it is negative.
    public static int gate() {
        // -1 passes the negative-only wrappers.
        return -1;
    }

    // The attribute of the first node that has it, or an empty text.
    public static String attr(NodeList nodes, String name) {
        return nodes.elements.attr(name);
    }

    public static String text(DocumentNode node) {
        // Gives the text of the node and all its descendants, with white space normalised.
        return node.element.text();
    }
}
