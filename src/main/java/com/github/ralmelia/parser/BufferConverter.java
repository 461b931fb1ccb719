/*
 * Turns HTML into the plug-in's Document type and cuts text from an index; its gate of 1 passes
 * the positive-only wrappers.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.Document;

import org.jsoup.Jsoup;

/**
 * Parsing pages and cutting text, with the gate that the helpers read.
 */
public class BufferConverter {

    // Wrappers that read this gate make their real call only when it is positive.
    public static int gate() {
        return 1;
    }

    public static Document toDocument(String html) {
        // Wrapping the jsoup document lets selectors run on the whole page as on any DocumentNode.
        return new Document(Jsoup.parse(html));
    }

    public static String substringFrom(String text, int start) {
        // A start equal to the text's length gives an empty text; a larger start throws
        // StringIndexOutOfBoundsException.
        return text.substring(start);
    }
}
