/*
 * Selects and iterates nodes, trims text and builds the player and search results; toJson wraps a
 * list in a ListResult and hands it to ListIndexer for Gson.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.ListIndexer;
import com.github.ralmelia.spider.merge.DocumentNode;
import com.github.ralmelia.spider.merge.ListResult;
import com.github.ralmelia.spider.merge.NodeList;
import com.github.ralmelia.spider.merge.VodInfo;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jsoup.helper.Validate;

/**
 * Selecting nodes, the headers of a player result and the JSON of a search.
 */
public class SwitchSeedProvider {

    // The nodes under node, node included, that the CSS query matches.
    public static NodeList select(DocumentNode node, String cssQuery) {
        // No match gives an empty NodeList, not null; a malformed query throws jsoup's
        // SelectorParseException.
        return new NodeList(node.element.select(cssQuery));
    }

    public static Iterator<DocumentNode> iterate(NodeList nodes) {
        // Each element is wrapped only when the iterator reaches it; remove is not supported.
        return nodes.elements.stream().map(DocumentNode::new).iterator();
    }

    // A null root throws IllegalArgumentException.
    public static void consume(DocumentNode root) {
        // Checks root before any selection runs on it.
        Validate.notNull(root);
    }

    public static String trimEnd(String text) {
        // Only trailing white space goes: "  a  " gives "  a".
        return text.stripTrailing();
    }

    public static void setHeaders(ListResult result, Map<String, String> headers) {
        // A non-null map makes a headers object appear in the player JSON.
        result.headers = headers;
    }

    // {"list": [...]}
    public static String toJson(List<VodInfo> list) {
        // Only list is set, so the other fields stay null and Gson leaves them out, giving a
        // single list key.
        ListResult result = new ListResult();
        ListHelper.setList(result, list);
        return ListIndexer.toJson(result);
    }
}
