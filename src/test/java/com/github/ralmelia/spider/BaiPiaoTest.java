/*
 * Runs BaiPiao through the calls a host makes, with a MockWebServer in place of the site, one test
 * per call. Each test queues one canned HTML body, calls the spider, then checks the JSON it
 * returns and the request the server recorded. Before every test, setUp starts the server and
 * hands its root URL to init, so every request lands locally; tearDown stops it afterwards.
 * Expected strings are read from the spider's own table through hidden, so they match the values
 * the spider itself produces.
 */
package com.github.ralmelia.spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.github.ralmelia.parser.ObfuscationHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * One test a job, through BaiPiao as the host calls it, with a local server as the site.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiPiaoTest {

    private final MockWebServer server = new MockWebServer();
    private final BaiPiao spider = new BaiPiao();
    private String address;

    // The program's own text at that slice of its table, decoded at run time.
    private static String hidden(int offset, int len, int key) {
        // Loads the table on each call and decodes len entries from offset with key, so each
        // expected value is a slice of the spider's table.
        return ObfuscationHelpers.decodeShorts(BaiPiao.loadShorts(), offset, len, key);
    }

    @Before
    public void setUp() throws Exception {
        server.start();
        // The root URL ends in a slash, and the header check in the home test uses it as a prefix.
        address = server.url("/").toString();
        spider.init(null, address);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void answer(String body) {
        // The server answers requests in the order the bodies were queued, one body per request.
        server.enqueue(new MockResponse().setBody(body));
    }

    @Test
    public void initKeepsTheBuiltInAddressOnlyWhenBlank() {
        BaiPiao fresh = new BaiPiao();
        // Both a blank string and null must leave the built-in address in place, while the spider
        // from setUp must keep the server's URL.
        fresh.init(null, " ");
        assertEquals(hidden(0, 25, 1538), BaiPiao.baseUrlOf(fresh));
        fresh.init(null, null);
        assertEquals(hidden(0, 25, 1538), BaiPiao.baseUrlOf(fresh));
        assertEquals(address, BaiPiao.baseUrlOf(spider));
    }

    @Test
    public void homeListsTheFiveClassesAndSendsBothHeaders() throws Exception {
        answer("<html><body></body></html>");
        JSONObject home = new JSONObject(spider.homeContent(false));
        JSONArray classes = home.getJSONArray("class");
        // Each row in ids is an offset and key for a one-entry slice, and each row in names is an
        // offset, length and key. The row order therefore fixes the expected order of the classes.
        int[][] ids = {{433, 637}, {434, 2046}, {435, 1564}, {436, 2859}, {437, 1723}};
        int[][] names = {{438, 2, 2593}, {440, 3, 3088}, {443, 2, 2831}, {445, 4, 1365}, {449, 2, 2359}};
        assertEquals(5, classes.length());
        for (int i = 0; i < 5; i++) {
            assertEquals(hidden(ids[i][0], 1, ids[i][1]), classes.getJSONObject(i).getString("typeId"));
            assertEquals(hidden(names[i][0], names[i][1], names[i][2]),
                    classes.getJSONObject(i).getString("typeName"));
        }
        // The body has no items, so the list is empty even though the classes are fixed.
        assertEquals(0, home.getJSONArray("list").length());
        RecordedRequest request = server.takeRequest();
        assertEquals("/", request.getPath());
        // The header name and its value both come from the table; the second header must be the
        // server address followed by one further entry.
        assertEquals(hidden(60, 111, 2421), request.getHeader(hidden(50, 10, 1395)));
        assertEquals(address + hidden(171, 1, 2607), request.getHeader(hidden(172, 7, 1109)));
    }

    @Test
    public void categoryAsksForTheTidAndGivesThePaging() throws Exception {
        answer("<html></html>");
        JSONObject result = new JSONObject(spider.categoryContent("tid42", "1", false, new HashMap<>()));
        assertTrue(server.takeRequest().getPath().contains("tid42"));
        assertEquals(0, result.getJSONArray("list").length());
        // On an empty page the paging still comes back: page echoes the requested "1", and
        // pageCount, limit and total are 1, 0 and 1.
        assertEquals(1, result.getInt("page"));
        assertEquals(1, result.getInt("pageCount"));
        assertEquals(0, result.getInt("limit"));
        assertEquals(1, result.getInt("total"));
    }

    @Test
    public void detailAsksForTheAddressFollowedByTheId() throws Exception {
        answer("<html></html>");
        // A page without the nodes that detail reads ends in the program's own exception.
        assertThrows(IndexOutOfBoundsException.class,
                () -> spider.detailContent(Collections.singletonList("vod/12.html")));
        // The request has been sent before parsing fails, and its path is the id placed after the
        // root.
        assertEquals("/vod/12.html", server.takeRequest().getPath());
    }

    @Test
    public void searchPutsTheKeyIntoTheUrlEncoded() throws Exception {
        answer("<html></html>");
        JSONObject result = new JSONObject(spider.searchContent("a b&c", false));
        // Form encoding turns the space into + and & into %26, so the ampersand stays inside the
        // key.
        assertTrue(server.takeRequest().getPath().endsWith("a+b%26c"));
        assertEquals(0, result.getJSONArray("list").length());
    }

    @Test
    public void playerWithoutThePatternGivesTheErrorAndNoSecondRequest() throws Exception {
        answer("<html>no play data</html>");
        JSONObject result = new JSONObject(spider.playerContent("", "play/1.html", new ArrayList<>()));
        assertEquals(hidden(581, 8, 2850), result.getString("msg"));
        assertEquals("/play/1.html", server.takeRequest().getPath());
        // When the pattern is missing, the player returns the message after the first page and
        // makes no second request.
        assertEquals(1, server.getRequestCount());
    }
}
