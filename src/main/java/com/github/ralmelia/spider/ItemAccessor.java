/*
 * Picks one node of a selection by index and trims text.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.spider.merge.DocumentNode;
import com.github.ralmelia.spider.merge.NodeList;

/**
 * One node of a selection, and trimming text.
 */
public class ItemAccessor {

    // An index outside the selection throws IndexOutOfBoundsException.
    public static DocumentNode getNode(NodeList nodes, int index) {
        // Each call builds a new DocumentNode, so two calls give distinct wrappers over the same
        // element.
        return new DocumentNode(nodes.elements.get(index));
    }

    public static String normalize(String text) {
        // trim drops only characters up to the space, unlike SliceTextReader.clean, which also
        // drops Unicode white space.
        return text.trim();
    }
}
