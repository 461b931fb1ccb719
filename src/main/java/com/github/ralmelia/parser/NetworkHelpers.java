/*
 * Holds static wrappers. Each one casts its Object arguments to a concrete type, makes one call (a
 * network, reader, view or crypto call), and returns what that call gives. Before the call, each
 * wrapper reads a static gate() value from another class. It compares that value with zero, and
 * each method uses its own direction of comparison. When the check fails, the wrapper returns
 * null, 0 or false, or simply returns. So callers must treat any default as a possible result. Two
 * other helpers stand apart from the wrappers: one rebuilds a string by XOR-ing shorts, and one
 * decodes hex text.
 */
package com.github.ralmelia.parser;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.github.ralmelia.spider.SubstringGate;
import com.github.ralmelia.spider.StringLookup;
import com.github.ralmelia.spider.merge.RequestHelper;
import com.github.ralmelia.spider.merge.MapKeyStrings;
import com.github.ralmelia.spider.merge.DigestFactory;
import com.github.ralmelia.spider.merge.KeyNames;
import com.github.ralmelia.spider.merge.MapBuilder;
import com.github.ralmelia.spider.merge.MapPutter2;
import com.github.ralmelia.spider.merge.QueryNode;
import com.github.ralmelia.spider.merge.Delimiter;
import com.github.ralmelia.spider.GateFlags;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Mac;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Wrappers that perform a call only when the paired gate value allows it
 * and otherwise return a default.
 */
public class NetworkHelpers {

    public static int baseValue = 55;

    // Rebuilds a string by XOR-ing each short with the key.
    public static String decodeShorts(short[] buf, int offset, int len, int key) {
        // Reads len shorts starting at offset, so offset+len past buf.length throws
        // ArrayIndexOutOfBoundsException. Each XOR result is narrowed to a 16-bit char, for
        // example 0x41 ^ 0x02 gives 0x43, which is 'C'.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (buf[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String uriHost(Object uri) {
        // Resolves the host only when the gate is positive. Zero or less yields null, and a
        // non-Uri argument throws ClassCastException.
        if (BufferConverter.gate() <= 0) return null;
        Uri u = (Uri) uri;
        return u.getHost();
    }

    public static Response proceedChain(Object chain, Object request) throws IOException {
        // The chain proceeds only on a negative gate. Otherwise the caller gets a null Response
        // instead of a network reply.
        if (Delimiter.gate() >= 0) return null;
        Interceptor.Chain c = (Interceptor.Chain) chain;
        Request r = (Request) request;
        return c.proceed(r);
    }

    public static String request(Object url, Object headers, Object extra) {
        // Delegates to RequestHelper only when the gate is negative, and returns null otherwise.
        if (StringLookup.gate() >= 0) return null;
        return RequestHelper.request((String) url, (Map) headers, (Map) extra);
    }

    public static void closeReader(Object reader) throws IOException {
        // Closes the reader only when the gate is exactly zero. Any other value leaves it open.
        if (MapPutter2.gate() != 0) return;
        BufferedReader r = (BufferedReader) reader;
        r.close();
    }

    public static QueryNode queryNode(Object holder, Object name) {
        // A negative gate returns null without querying the holder.
        if (MapKeyStrings.gate() < 0) return null;
        QueryNode h = (QueryNode) holder;
        String n = (String) name;
        return h.query(n);
    }

    public static int lengthOf(Object cs) {
        // Reports 0 for a non-positive gate, so 0 here does not prove the builder is empty.
        if (KeyNames.gate() <= 0) return 0;
        StringBuilder sb = (StringBuilder) cs;
        return sb.length();
    }

    public static String decodeText(String str) {
        int pos = 0;
        String key = "";
        String pad = "";
        // After 15 rounds, key holds Integer.toHexString of 0 through 14, which is the digits 0-9
        // and a-e. That lets key.indexOf turn a lowercase hex digit into its value.
        for (int i = 0; i < 15; i++) {
            key = new StringBuffer().append(key).append(Integer.toHexString(i)).toString();
            pad = new StringBuffer().append(pad).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // Each pair of characters becomes one byte, with the first as the high nibble. For
            // example, "4a" gives (4 << 4) | 10 = 74. An odd length reads past the end and throws
            // StringIndexOutOfBoundsException.
            bos.write((key.indexOf(str.charAt(i)) << 4) | key.indexOf(str.charAt(i + 1)));
        }
        byte[] bytes = bos.toByteArray();
        // z is always reset to a non-empty value, so this loop never ends.
        String z = "a";
        while (z.length() > 0) {
            z = "";
            if ("".length() == 0) {
                z = "a";
            }
        }
        int zLen = z.length(), keyLen = pad.length();
        for (int i = 0; i < zLen; i++) {
            bytes[i] ^= pad.charAt(i % keyLen);
        }
        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int stateXor() {
        // Combines StateCodeMapper.stateKey with 118 by XOR, and addView uses the result as its
        // gate.
        return StateCodeMapper.stateKey ^ 118;
    }

    public static boolean unboxBool(Object old) {
        if (DigestFactory.gate() >= 0) return false;
        return ((Boolean) old).booleanValue();
    }

    public static void addView(Object parent, Object child, Object params) {
        // The view is added only when the XOR result is zero or more.
        if (stateXor() < 0) return;
        ViewGroup p = (ViewGroup) parent;
        View c = (View) child;
        p.addView(c, (ViewGroup.LayoutParams) params);
    }

    public static int hashOf(Object obj) {
        // Passing null throws NullPointerException.
        return obj.hashCode();
    }

    public static String safeSubstring(Object string, int start, int end) {
        // The usual substring bounds apply: 0 <= start <= end <= length, or else
        // StringIndexOutOfBoundsException.
        if (SubstringGate.gate() < 0) return null;
        return ((String) string).substring(start, end);
    }

    public static Mac getMac(Object algo) throws NoSuchAlgorithmException {
        // Asks the Mac provider for the named algorithm only when the gate is positive. An unknown
        // name throws NoSuchAlgorithmException.
        if (MapBuilder.gate() <= 0) return null;
        String a = (String) algo;
        return Mac.getInstance(a);
    }

    public static void closeStream(Object stream) throws IOException {
        // Closes the stream only on a negative gate.
        if (GateFlags.gate() >= 0) return;
        InputStream s = (InputStream) stream;
        s.close();
    }
}
