/*
 * Runs the final step of a cipher and prints an exception.
 */
package com.github.ralmelia.spider;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * Finishing a cipher, and logging an error.
 */
public class ErrorLogger {

    public static byte[] doFinal(Cipher cipher, byte[] input) throws GeneralSecurityException {
        // The cipher must already be initialised, as ArrayToString.initCipher does, or doFinal
        // throws IllegalStateException.
        return cipher.doFinal(input);
    }

    public static void logError(Exception e) {
        // The trace goes to standard error and the exception is not rethrown.
        e.printStackTrace();
    }
}
