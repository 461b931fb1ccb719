/*
 * Provides static wrappers around a single I/O, view, JSON, collection or executor call on Object
 * arguments cast to their real types. Each call is guarded by comparing a static gate() value, or
 * a local XOR accessor, with zero. When the guard fails, the wrapper returns null, 0, 0f or false,
 * or does nothing. Besides the wrappers, one routine XORs shorts into a string and another decodes
 * hex-pair text.
 */
package com.github.ralmelia.parser;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Window;

import com.github.ralmelia.spider.Nmys;
import com.github.ralmelia.spider.merge.JsonProvider;
import com.github.ralmelia.spider.merge.ArrayToString;
import com.github.ralmelia.spider.merge.MapKeyStrings;
import com.github.ralmelia.spider.merge.SliceTextReader;
import com.github.ralmelia.spider.merge.KeyNames;
import com.github.ralmelia.spider.merge.StringCodec;
import com.github.ralmelia.spider.merge.DetailBuilder;
import com.github.ralmelia.spider.merge.MapPutter2;
import com.github.ralmelia.spider.merge.TextCallback;
import com.github.ralmelia.spider.merge.VodInfo;
import com.github.ralmelia.spider.merge.ListResult;
import com.github.ralmelia.spider.merge.TextCheck;
import com.github.ralmelia.spider.merge.ClientRequests;
import com.github.ralmelia.spider.GateFlags;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

/**
 * Wrappers that perform a call only when the paired gate value allows it
 * and otherwise return a default.
 */
public class ResourceHelpers {

    public static int shift = -32;

    // Rebuilds a string by XOR-ing each short with the key.
    public static String decodeShorts(short[] buf, int offset, int len, int key) {
        // Reads shorts from offset up to offset+len-1 and XORs each with key into a char, so the
        // range must fit in buf.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (buf[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static InputStream openStream(Object conn) throws IOException {
        // Opening the stream can throw IOException. A negative gate returns null without
        // connecting.
        if (SliceTextReader.gate() < 0) return null;
        URLConnection c = (URLConnection) conn;
        return c.getInputStream();
    }

    public static String getPlayUrl(Object host, Object url) {
        // Resolves the play URL through the Nmys host only when the gate is exactly zero.
        if (MapPutter2.gate() != 0) return null;
        Nmys h = (Nmys) host;
        String u = (String) url;
        return h.getPlayUrl(u);
    }

    public static JSONObject providedJson() {
        // Returns JsonProvider's object only on a negative gate.
        if (TextDecoderB.gate() >= 0) return null;
        return JsonProvider.get();
    }

    public static float applyDimension(int unit, float value, Object metrics) {
        if (ObfuscationHelpers.xorKey() <= 0) return 0f;
        DisplayMetrics dm = (DisplayMetrics) metrics;
        return TypedValue.applyDimension(unit, value, dm);
    }

    public static String fetchWithClient(Object client, Object url, Object headers, Object cookies, Object params) {
        // Passes client, URL, headers, cookies and params to ClientRequests.fetch unchanged, and
        // only when the gate is zero or negative.
        if (JsonStringifier.gate() > 0) return null;
        return ClientRequests.fetch((OkHttpClient) client, (String) url, (Map) headers,
                (Map) cookies, (Map) params);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int detailXor() {
        // Combines DetailBuilder.detailKey with 62 by XOR.
        return DetailBuilder.detailKey ^ 62;
    }

    public static int stringHash(Object str) {
        // Returns 0 on a positive gate, which cannot be told apart from a string whose hash is 0.
        if (StringCodec.gate() > 0) return 0;
        return ((String) str).hashCode();
    }

    public static boolean testText(Object name) {
        // Tests the name only on a negative gate, and returns false otherwise.
        if (GateFlags.gate() >= 0) return false;
        return TextCheck.test((String) name);
    }

    public static Object removeAt(Object collection, int index) {
        // Because index is an int, this calls remove(int), which removes by position, not by
        // value. It returns the removed element.
        if (ArrayToString.gate() > 0) return null;
        ArrayList<?> list = (ArrayList<?>) collection;
        return list.remove(index);
    }

    public static void acceptText(Object callback, Object input) {
        // Hands the string to the callback only when the gate is negative.
        if (TextDecoderD.gate() >= 0) return;
        TextCallback cb = (TextCallback) callback;
        String s = (String) input;
        cb.accept(s);
    }

    public static boolean removeAll(Object list1, Object list2) {
        // Removes every element of l1 that l2 contains, and returns true if any was removed. A
        // positive gate skips this and returns false.
        if (TextDecoderB.gate() > 0) return false;
        ArrayList<?> l1 = (ArrayList<?>) list1;
        Collection<?> l2 = (Collection<?>) list2;
        return l1.removeAll(l2);
    }

    public static void setBackground(Object window, Object drawable) {
        // The window background changes only on a negative gate.
        if (GateFlags.gate() >= 0) return;
        Window w = (Window) window;
        w.setBackgroundDrawable((Drawable) drawable);
    }

    public static String encodeMap(Object map) {
        // Delegates to ClientRequests.encode, with the same gate as fetchWithClient.
        if (JsonStringifier.gate() > 0) return null;
        return ClientRequests.encode((Map) map);
    }

    public static String decodeHex(String str) {
        int pos = 0;
        String key = "";
        String pad = "";
        // Builds key as the hex digits 0 through e, so key.indexOf turns a lowercase hex character
        // into its value. For example, 'c' becomes 12.
        for (int i = 0; i < 15; i++) {
            key = new StringBuffer().append(key).append(Integer.toHexString(i)).toString();
            pad = new StringBuffer().append(pad).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // Each pair of characters becomes one byte, with the high nibble first. For example,
            // "1f" gives (1 << 4) | -1, because 'f' is missing from key.
            bos.write((key.indexOf(str.charAt(i)) << 4) | key.indexOf(str.charAt(i + 1)));
        }
        byte[] bytes = bos.toByteArray();
        for (int i = 0, len = bytes.length, keyLen = pad.length(); i < len; i++) {
            bytes[i] ^= pad.charAt(i % keyLen);
        }
        // Never ends once there is more than one byte.
        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static void runExecutor(Object executor, Object command) {
        // Submits the command only on a negative gate, so with other values the Runnable never
        // runs.
        if (StringCodec.gate() >= 0) return;
        Executor ex = (Executor) executor;
        Runnable r = (Runnable) command;
        ex.execute(r);
    }

    public static Object linkedGet(Object map, Object key) {
        // Looks up the key only when the gate is positive. A null result can also mean the key is
        // absent.
        if (KeyNames.gate() <= 0) return null;
        LinkedHashMap<?, ?> m = (LinkedHashMap<?, ?>) map;
        return m.get(key);
    }

    public static StackTraceElement[] stackTrace(Object thread) {
        // Returns the snapshot of the thread's frames only when the gate is exactly zero.
        if (MapPutter2.gate() != 0) return null;
        Thread t = (Thread) thread;
        return t.getStackTrace();
    }

    public static String formatInfo(Object info) {
        // Formats through ListResult only when the gate is positive, and a non-VodInfo argument
        // throws ClassCastException.
        if (MapKeyStrings.gate() <= 0) return null;
        return ListResult.format((VodInfo) info);
    }
}
