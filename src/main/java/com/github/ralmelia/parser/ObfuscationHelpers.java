/*
 * Provides static wrappers that each perform a single collection, text, encoding, SSL or digest
 * operation on Object arguments cast to their real types. Before acting, each one checks a static
 * gate() value from another class against zero. If the check fails, it returns null, 0, 0.0 or
 * false, or skips the work, so a default does not show what the operation would have produced.
 * Some wrappers use local helpers as gates, such as xorKey, LogLevelGate and IntegerBoxGate,
 * instead of an imported class. A separate routine XORs shorts into a string, and another one
 * starts from hex-pair text.
 */
package com.github.ralmelia.parser;

import android.text.TextUtils;
import android.util.Base64;

import com.github.ralmelia.spider.Czsapp;
import com.github.ralmelia.spider.TextGate;
import com.github.ralmelia.spider.StringLiteralHolder;
import com.github.ralmelia.spider.merge.BuilderFactory;
import com.github.ralmelia.spider.merge.SslTrust;
import com.github.ralmelia.spider.merge.TextMapper;
import com.github.ralmelia.spider.merge.ArrayToString;
import com.github.ralmelia.spider.merge.BuilderToString;
import com.github.ralmelia.spider.merge.StringBuilderUtil;
import com.github.ralmelia.spider.merge.KeyNames;
import com.github.ralmelia.spider.merge.MapBuilder;
import com.github.ralmelia.spider.merge.MapPutter;
import com.github.ralmelia.spider.merge.ListSize;
import com.github.ralmelia.spider.merge.TextConstants;
import com.github.ralmelia.spider.merge.Delimiter;
import com.github.ralmelia.spider.GateFlags;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.security.MessageDigest;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;

import javax.net.ssl.X509TrustManager;

/**
 * Wrappers that perform a call only when the paired gate value allows it
 * and otherwise return a default.
 */
public class ObfuscationHelpers {

    public static int seed = 87;

    // Rebuilds a string by XOR-ing each short with the key.
    public static String decodeShorts(short[] buf, int offset, int len, int key) {
        // Narrows each XOR of a short and key to a char. Indices from offset up to offset+len-1
        // must lie inside buf.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (buf[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static boolean removeItem(Object collection, Object item) {
        // Removes the first element equal to item, and only when the gate is zero or negative. A
        // positive gate returns false even if item is present.
        if (GateFlags.gate() > 0) return false;
        ArrayList<?> list = (ArrayList<?>) collection;
        return list.remove(item);
    }

    public static int sizeOfMap(Object map) {
        // The gate here is this class's xorKey, and a negative result reports size 0.
        if (xorKey() < 0) return 0;
        Map<?, ?> M = (Map<?, ?>) map;
        return M.size();
    }

    public static boolean findMatch(Object matcher) {
        // Advances the matcher only on a negative gate. Otherwise it returns false, which looks
        // the same as "no further match".
        if (StringBuilderUtil.gate() >= 0) return false;
        Matcher m = (Matcher) matcher;
        return m.find();
    }

    public static boolean isEmptyList(Object collection) {
        // Returns false for a negative gate, so false does not mean the list has elements.
        if (TextGate.gate() < 0) return false;
        ArrayList<?> list = (ArrayList<?>) collection;
        return list.isEmpty();
    }

    public static double randomOrZero() {
        // Gives a value in [0, 1) from Math.random only when the gate is positive, and exactly 0.0
        // otherwise.
        if (StringLiteralHolder.gate() <= 0) return 0d;
        return Math.random();
    }

    public static String joinText(Object separator, Object items) {
        // TextUtils.join calls String.valueOf on each element and puts sep between them. An empty
        // iterable yields "".
        if (LogLevelGate.gate() < 0) return null;
        Iterable<?> it = (Iterable<?>) items;
        CharSequence sep = (CharSequence) separator;
        return TextUtils.join(sep, it);
    }

    public static Integer boxInt(int value) {
        // Returns null on a negative gate, so unboxing the result can throw NullPointerException.
        if (IntegerBoxGate.gate() < 0) return null;
        return Integer.valueOf(value);
    }

    public static Object putMap(Object map, Object key, Object value) {
        // Returns the previous value for key. A null result can come from an absent key, a null
        // value or a zero-or-positive gate.
        if (GateFlags.gate() >= 0) return null;
        AbstractMap m = (AbstractMap) map;
        return m.put(key, value);
    }

    public static String decodeBytes(String str) {
        String key = "";
        String pad = "";
        // Builds key as the hex digits 0 through e so that indexOf maps a lowercase hex character
        // to its value.
        for (int i = 0; i < 15; i++) {
            key = new StringBuffer().append(key).append(Integer.toHexString(i)).toString();
            pad = new StringBuffer().append(pad).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
        // Reads at negative indices, so any non-empty input throws here.
        while (str.length() > 0) {
            bos.write((key.indexOf(str.charAt(-2)) << 4) | key.indexOf(str.charAt(-1)));
        }
        byte[] bytes = bos.toByteArray();
        int jLen = pad.length();
        for (int j = 0, len = bytes.length; j < len; j++) {
            bytes[j] ^= pad.charAt(j % jLen);
        }
        return new String(bytes);
    }

    public static byte[] base64Decode(Object s, int flags) {
        // Base64.decode throws IllegalArgumentException on bad padding. It runs only when the gate
        // is positive.
        if (TextGate.gate() <= 0) return null;
        return Base64.decode((String) s, flags);
    }

    public static X509TrustManager trustManager() {
        // Hands back the shared SslTrust.trustManager field itself, not a new instance.
        if (KeyNames.gate() < 0) return null;
        return SslTrust.trustManager;
    }

    public static String libraryString() {
        // Returns the shared TextConstants.value only when the gate is zero or negative.
        if (MapPutter.gate() > 0) return null;
        return TextConstants.value;
    }

    public static byte[] toBytes(Object string) {
        // getBytes without a charset uses the platform default.
        if (ArrayToString.gate() > 0) return null;
        return ((String) string).getBytes();
    }

    public static StringBuilder buildFromString(Object string) {
        // Builds through BuilderFactory only on a negative gate.
        if (ListSize.gate() >= 0) return null;
        return BuilderFactory.create((String) string);
    }

    public static void disconnectConn(Object conn) {
        // Disconnects only when the gate is negative, and is silently a no-op otherwise.
        if (JsonStringifier.gate() < 0) ((HttpURLConnection) conn).disconnect();
    }

    public static String mapText(Object string) {
        if (MapBuilder.gate() <= 0) return null;
        return TextMapper.map((String) string);
    }

    public static Double boxDouble(double value) {
        if (Delimiter.gate() > 0) return null;
        return Double.valueOf(value);
    }

    public static Object listGet(Object collection, int index) {
        // A positive gate is needed. An index outside 0..size-1 throws IndexOutOfBoundsException.
        if (LogLevelGate.gate() <= 0) return null;
        ArrayList<?> list = (ArrayList<?>) collection;
        return list.get(index);
    }

    public static int xorKey() {
        // Combines TextDecoderD.baseKey with 36 by XOR. sizeOfMap here and applyDimension in
        // ResourceHelpers use the result as a gate.
        return TextDecoderD.baseKey ^ 36;
    }

    public static int hashOf(Object obj) {
        // Passing null throws NullPointerException.
        return obj.hashCode();
    }

    public static String czsappText() {
        // Reads the static Czsapp.text only when the gate is positive.
        if (MapBuilder.gate() <= 0) return null;
        return Czsapp.text;
    }

    public static void digestUpdate(Object digest, Object data) {
        // Feeds the whole array to the digest, and only when the gate is positive. The order of
        // calls across invocations determines the final hash.
        if (BuilderToString.gate() <= 0) return;
        MessageDigest d = (MessageDigest) digest;
        byte[] b = (byte[]) data;
        d.update(b);
    }
}
