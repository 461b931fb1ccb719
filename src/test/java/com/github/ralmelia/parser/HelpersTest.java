/*
 * Checks that each wrapper makes its real call under the current gate values, that the GET builds
 * its query, cookies and headers and gives empty text on failure, and that Gson writes result
 * fields by name and leaves nulls out. Runs with Robolectric so that Android's Uri works on the
 * JVM.
 */
package com.github.ralmelia.parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.github.ralmelia.spider.StringLiteralHolder;
import com.github.ralmelia.spider.merge.ClassItem;
import com.github.ralmelia.spider.merge.DetailBuilder;
import com.github.ralmelia.spider.merge.ListResult;
import com.github.ralmelia.spider.merge.VodInfo;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules that the jobs rest on: the gates, the GET and the JSON of the results.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void gatesLetTheWrappersMakeTheirRealCall() throws Exception {
        // Each assert fails if a gate makes its wrapper skip the real call, so changing a gate
        // value means checking these first.
        assertTrue(ObfuscationHelpers.findMatch(Pattern.compile("b").matcher("abc")));
        // Flags 0 decode standard Base64: "aGk=" gives the bytes of "hi".
        assertArrayEquals("hi".getBytes(), ObfuscationHelpers.base64Decode("aGk=", 0));
        Map<String, String> map = new HashMap<>(Collections.singletonMap("k", "old"));
        // putMap gives back the value it replaced, and the map keeps one entry because the key is
        // reused.
        assertEquals("old", ObfuscationHelpers.putMap(map, "k", "new"));
        assertEquals(1, ObfuscationHelpers.sizeOfMap(map));
        assertEquals("a,b", ObfuscationHelpers.joinText(",", Arrays.asList("a", "b")));

        // Begin 1 and end 3 of "abcd" give "bc"; end is exclusive.
        assertEquals("bc", NetworkHelpers.safeSubstring("abcd", 1, 3));
        // uriHost gives the host without scheme or path.
        assertEquals("example.org", NetworkHelpers.uriHost(Uri.parse("http://example.org/x")));
        assertEquals(3, NetworkHelpers.lengthOf(new StringBuilder("abc")));
        assertTrue(NetworkHelpers.unboxBool(Boolean.TRUE));

        ArrayList<String> list = new ArrayList<>(Arrays.asList("x", "y"));
        // removeAt gives back the element it removed, here the first.
        assertEquals("x", ResourceHelpers.removeAt(list, 0));
        assertEquals("abc".hashCode(), ResourceHelpers.stringHash("abc"));
        // A space encodes as +, the same as in ClientRequests.encode.
        assertEquals("q=a+b", ResourceHelpers.encodeMap(Collections.singletonMap("q", "a b")));
        JSONObject detail = new JSONObject(ResourceHelpers.formatInfo(new VodInfo("n", "d", "p")));
        // The detail JSON holds the one video as the first item of its list.
        assertEquals("n", detail.getJSONArray("list").getJSONObject(0).getString("vodName"));
    }

    @Test
    public void getSendsHeadersCookiesAndParamsAndGivesEmptyTextOnFailure() throws Exception {
        // Responses are served in the order they are queued: the first request gets "page", the
        // second the 500.
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("page"));
        server.enqueue(new MockResponse().setResponseCode(500).setBody("error page"));
        server.start();
        Map<String, String> cookies = new LinkedHashMap<>();
        cookies.put("a", "1");
        cookies.put("b", "2");
        String url = server.url("/p").toString();
        // params, cookies and headers go in that order, the reverse of fetch's order.
        assertEquals("page", StringLiteralHolder.parse(url, Collections.singletonMap("q", "x y"),
                cookies, Collections.singletonMap("X-Test", "v")));
        RecordedRequest request = server.takeRequest();
        // The path carries the encoded query: "x y" becomes "x+y".
        assertEquals("/p?q=x+y", request.getPath());
        // LinkedHashMap keeps a before b, so the joined header has a known order.
        assertEquals("a=1; b=2", request.getHeader("Cookie"));
        assertEquals("v", request.getHeader("X-Test"));

        // The second request meets the 500 and gets an empty text, not "error page".
        assertEquals("", StringLiteralHolder.parse(url, null, null, null));
        server.shutdown();
        int closedPort;
        // Binding port 0 and then closing gives a port that was just freed, so the request is
        // refused and fetch gives an empty text.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertEquals("", StringLiteralHolder.parse("http://127.0.0.1:" + closedPort + "/", null, null, null));
    }

    @Test
    public void resultsKeepTheirFieldsAndLeaveOutNulls() throws Exception {
        JSONObject home = new JSONObject(DetailBuilder.homeJson(
                Collections.singletonList(new ClassItem("1", "Films")),
                Collections.singletonList(new VodInfo("n", "d", "p"))));
        // ClassItem fields keep their Java names as keys.
        assertEquals("1", home.getJSONArray("class").getJSONObject(0).getString("typeId"));
        assertEquals("Films", home.getJSONArray("class").getJSONObject(0).getString("typeName"));
        JSONObject vod = home.getJSONArray("list").getJSONObject(0);
        assertEquals("d", vod.getString("desc"));
        // 3 members: only vodName, desc and pic were set, and the null fields are left out.
        assertEquals(3, vod.length());

        ListResult player = new ListResult();
        player.url = "http://video";
        player.headers = Collections.singletonMap("Referer", "r");
        // Only url and headers are set, so no list key appears.
        JSONObject result = new JSONObject(ListIndexer.toJson(player));
        assertEquals("http://video", result.getString("url"));
        assertEquals("r", result.getJSONObject("headers").getString("Referer"));
        assertFalse(result.has("list"));
    }
}
