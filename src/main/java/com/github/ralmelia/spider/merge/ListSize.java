/*
 * Gives sizes of selections, strings of JSON objects and cipher instances, with a gate of -1.
 */
package com.github.ralmelia.spider.merge;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sizes, JSON strings and ciphers, with the gate that the helpers read.
 */
public class ListSize {

    // Wrappers that read this gate make their real call only when it is negative.
    public static int gate() {
        // -1 passes the negative-only wrappers.
        return -1;
    }

    public static int size(NodeList nodes) {
        return nodes.elements.size();
    }

    public static String getString(JSONObject object, String name) throws JSONException {
        // A missing name throws JSONException.
        return object.getString(name);
    }

    public static Cipher getCipher(String transformation) throws GeneralSecurityException {
        // An unknown algorithm throws NoSuchAlgorithmException and an unknown padding
        // NoSuchPaddingException; both are GeneralSecurityException.
        return Cipher.getInstance(transformation);
    }
}
