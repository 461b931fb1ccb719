/*
 * Formats text and initialises a cipher, with a gate of -1.
 */
package com.github.ralmelia.spider.merge;

import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Cipher;

/**
 * Formatting and cipher set-up, with the gate that the helpers read.
 */
public class ArrayToString {

    // Wrappers that read this gate make their real call only when it is zero or negative.
    public static int gate() {
        // -1 passes the zero-or-negative test.
        return -1;
    }

    public static String format(String format, Object[] args) {
        // Fewer args than format specifiers throws MissingFormatArgumentException; extra args are
        // ignored.
        return String.format(format, args);
    }

    public static void initCipher(Cipher cipher, int mode, Key key) throws GeneralSecurityException {
        // mode is a Cipher constant such as DECRYPT_MODE; a key unfit for the cipher throws
        // InvalidKeyException, which is a GeneralSecurityException.
        cipher.init(mode, key);
    }
}
