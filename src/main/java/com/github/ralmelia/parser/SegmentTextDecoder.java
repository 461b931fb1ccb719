/*
 * Encodes a text to bytes in a charset given by name.
 */
package com.github.ralmelia.parser;

import java.io.UnsupportedEncodingException;

/**
 * The bytes of a text in a named charset.
 */
public class SegmentTextDecoder {

    public static byte[] toBytes(String text, String charsetName) throws UnsupportedEncodingException {
        // An unknown charset name throws UnsupportedEncodingException rather than falling back to
        // a default.
        return text.getBytes(charsetName);
    }
}
