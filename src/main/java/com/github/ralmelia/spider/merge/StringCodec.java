/*
 * Joins the text of a selection and sets a video's area field, with a gate of -1.
 */
package com.github.ralmelia.spider.merge;

/**
 * Text of selections and the area of a video, with the gate that the helpers read.
 */
public class StringCodec {

    // Wrappers that read this gate make their real call only when it is negative.
    public static int gate() {
        // -1 passes the negative-only wrappers.
        return -1;
    }

    // The texts of all nodes, joined by a space.
    public static String textOf(NodeList nodes) {
        // An empty selection gives an empty text.
        return nodes.elements.text();
    }

    public static void setArea(VodInfo vod, String area) {
        vod.area = area;
    }
}
