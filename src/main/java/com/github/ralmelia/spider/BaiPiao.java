package com.github.ralmelia.spider;

import android.content.Context;
import android.util.Base64;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.parser.SegmentTextDecoder;
import com.github.ralmelia.parser.ChunkTextDecoder;
import com.github.ralmelia.parser.ConstantStrings;
import com.github.ralmelia.parser.JsonHelper;
import com.github.ralmelia.parser.TextDecoderB;
import com.github.ralmelia.parser.StateCodeMapper;
import com.github.ralmelia.parser.ListIndexer;
import com.github.ralmelia.parser.TextDecoderD;
import com.github.ralmelia.parser.ObfuscationHelpers;
import com.github.ralmelia.parser.NetworkHelpers;
import com.github.ralmelia.parser.ResourceHelpers;
import com.github.ralmelia.parser.JsonStringifier;
import com.github.ralmelia.parser.LogLevelGate;
import com.github.ralmelia.parser.BufferConverter;
import com.github.ralmelia.spider.merge.StreamHolder;
import com.github.ralmelia.spider.merge.ArrayKeyStrings;
import com.github.ralmelia.spider.merge.ArrayToString;
import com.github.ralmelia.spider.merge.BuilderToString;
import com.github.ralmelia.spider.merge.MapKeyStrings;
import com.github.ralmelia.spider.merge.SliceTextReader;
import com.github.ralmelia.spider.merge.DigestFactory;
import com.github.ralmelia.spider.merge.JsonArrayHelper;
import com.github.ralmelia.spider.merge.StringBuilderUtil;
import com.github.ralmelia.spider.merge.MapBuilder;
import com.github.ralmelia.spider.merge.StringCodec;
import com.github.ralmelia.spider.merge.MapPutter;
import com.github.ralmelia.spider.merge.DetailBuilder;
import com.github.ralmelia.spider.merge.MapPutter2;
import com.github.ralmelia.spider.merge.ListSize;
import com.github.ralmelia.spider.merge.ClassItem;
import com.github.ralmelia.spider.merge.VodInfo;
import com.github.ralmelia.spider.merge.ListResult;
import com.github.ralmelia.spider.merge.NodeList;
import com.github.ralmelia.spider.merge.Document;
import com.github.ralmelia.spider.merge.DocumentNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * All state is the two decoded strings below. Every request reads them through the static
 * accessors rather than directly.
 */
public class BaiPiao extends Spider {
    /**
     * Default site root, decoded from entries 0 to 24 with key 1538. The static encodedShorts
     * array is initialized when the class initializes, before any instance field initializer runs,
     * so loadShorts can already hand it over here.
     */
    private String baseUrl = ObfuscationHelpers.decodeShorts(loadShorts(), 0, 25, 1538);
    /**
     * Decoded from entries 25 to 49 with key 1366. init never changes it, so it stays fixed even
     * when baseUrl is overridden, and it is used only to build the second request in
     * playerContent.
     */
    private String host = ObfuscationHelpers.decodeShorts(loadShorts(), 25, 25, 1366);

    /**
     * The constructor sets no fields. Both fields are already filled by their initializers, and
     * its body runs only when MapBuilder.seed() is not positive.
     */
    public BaiPiao() {
        if (MapBuilder.seed() <= 0) {
            double parsed = Double.parseDouble(ObfuscationHelpers.decodeBytes("2cuy3egmIvk73Yp"));
            System.out.println(parsed);
        }
    }

    /**
     * A new map is built on every call, starting from one decoded key/value pair taken from slices
     * 50 to 59 and 60 to 170. A second entry is then added whose value is the current baseUrl
     * followed by one decoded character. Because baseUrl is read at call time, a base url given to
     * init also changes this header.
     */
    private Map<String, String> buildHeaders() {
        Map<String, String> h = MapFactory.mapOf(ObfuscationHelpers.decodeShorts(loadShorts(), 50, 10, 1395),
                ObfuscationHelpers.decodeShorts(loadShorts(), 60, 111, 2421));
        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.append(builder, baseUrlOf(this));
        StringBuilderUtil.append(builder, ObfuscationHelpers.decodeShorts(loadShorts(), 171, 1, 2607));
        String value = BuilderToString.toString(builder);
        h.put(ObfuscationHelpers.decodeShorts(loadShorts(), 172, 7, 1109), value);
        return h;
    }

    // Each accessor below is guarded by a seed check and yields null when the check fails.
    public static String hostOf(Object o) {
        if (DetailBuilder.seed() > 0) {
            return ((BaiPiao) o).host;
        }
        return null;
    }

    /**
     * Returns the array itself rather than a copy, so every decodeShorts call in the class reads
     * from the same table.
     */
    public static short[] loadShorts() {
        if (SliceTextReader.seed() >= 0) {
            return encodedShorts;
        }
        return null;
    }

    public static String baseUrlOf(Object o) {
        if (ObfuscationHelpers.seed >= 0) {
            return ((BaiPiao) o).baseUrl;
        }
        return null;
    }

    /**
     * Unlike the other accessors, this one needs a negative seed to return a value. Each
     * successful call goes through buildHeaders and so yields a fresh map.
     */
    public static Map headersOf(Object o) {
        if (IndexHelper.seed() < 0) {
            return ((BaiPiao) o).buildHeaders();
        }
        return null;
    }

    /**
     * A blank extend keeps the decoded default. Any other value is taken as-is as the root for
     * every later request and for the header built in buildHeaders.
     */
    @Override
    public void init(Context context, String extend) {
        if (MapPutter.isBlank(extend)) {
            return;
        }
        baseUrl = extend;
    }

    /**
     * Builds a fixed category list, then fetches the root page and turns each selected item into a
     * VodInfo of title, link and cover. The filter flag is not read.
     */
    @Override
    public String homeContent(boolean filter) {
        List<ClassItem> classes = new ArrayList<>();
        // names and values are paired by index in the loop below, which runs over names.size().
        // Both lists therefore need the same length, five here, and each name is one decoded
        // character.
        List<String> names = MapBuilder.listOf(new String[]{
                ObfuscationHelpers.decodeShorts(loadShorts(), 433, 1, 637),
                ObfuscationHelpers.decodeShorts(loadShorts(), 434, 1, 2046),
                ObfuscationHelpers.decodeShorts(loadShorts(), 435, 1, 1564),
                ObfuscationHelpers.decodeShorts(loadShorts(), 436, 1, 2859),
                ObfuscationHelpers.decodeShorts(loadShorts(), 437, 1, 1723)
        });
        List<String> values = MapBuilder.listOf(new String[]{
                ObfuscationHelpers.decodeShorts(loadShorts(), 438, 2, 2593),
                ObfuscationHelpers.decodeShorts(loadShorts(), 440, 3, 3088),
                ObfuscationHelpers.decodeShorts(loadShorts(), 443, 2, 2831),
                ObfuscationHelpers.decodeShorts(loadShorts(), 445, 4, 1365),
                ObfuscationHelpers.decodeShorts(loadShorts(), 449, 2, 2359)
        });

        for (int idx = 0; idx < names.size(); idx++) {
            classes.add(new ClassItem((String) MapBuilder.get(names, idx), (String) MapBuilder.get(values, idx)));
        }
        // The page is fetched with two null arguments and the headers, then parsed into a Document
        // for the selector calls below.
        Document doc = BufferConverter.toDocument(StringLiteralHolder.parse(
                baseUrlOf(this), null, null, headersOf(this)));
        List<VodInfo> vods = new ArrayList<>();
        NodeList items = SwitchSeedProvider.select(doc,
                ObfuscationHelpers.decodeShorts(loadShorts(), 451, 18, 2458));
        Iterator iterator = SwitchSeedProvider.iterate(items);
        while (ArrayKeyStrings.hasNext(iterator)) {
            DocumentNode item = (DocumentNode) BuilderToString.next(iterator);
            String link = ObfuscationHelpers.decodeShorts(loadShorts(), 469, 34, 2849);
            String title = DigestFactory.attr(SwitchSeedProvider.select(item, link),
                    ObfuscationHelpers.decodeShorts(loadShorts(), 503, 4, 2430));
            String url = DigestFactory.attr(SwitchSeedProvider.select(item, link),
                    ObfuscationHelpers.decodeShorts(loadShorts(), 507, 5, 1800));
            // The cover comes from a different node than the title and link, and from a different
            // attribute.
            String cover = DigestFactory.attr(SwitchSeedProvider.select(item,
                    ObfuscationHelpers.decodeShorts(loadShorts(), 512, 20, 488)),
                    ObfuscationHelpers.decodeShorts(loadShorts(), 532, 13, 725));
            // A cover that does not begin with the decoded four-character prefix is treated as
            // relative and joined onto baseUrl. A cover that does begin with it is kept unchanged.
            boolean needsPrefix = !MapPutter.startsWith(cover,
                    ObfuscationHelpers.decodeShorts(loadShorts(), 545, 4, 1139));
            cover = needsPrefix ? MapKeyStrings.concat(new StringBuilder(),
                    baseUrlOf(this), cover) : cover;
            vods.add(new VodInfo(title, url, cover));
        }

        return DetailBuilder.homeJson(classes, vods);
    }

    /**
     * Only tid is put into the request. pg, filter and extend are never read, so every page number
     * fetches the same url and gets the same list.
     */
    @Override
    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) {
        String url = baseUrlOf(this);
        // A 22-character decoded template is formatted with two arguments, the base url first and
        // tid second. The order matters, because it has to match the placeholders in the template.
        Document doc = BufferConverter.toDocument(StringLiteralHolder.parse(ArrayToString.format(
                ObfuscationHelpers.decodeShorts(loadShorts(), 179, 22, 1874), new Object[]{url, tid}),
                null, null, headersOf(this)));
        List<VodInfo> vods = new ArrayList<>();
        NodeList items = SwitchSeedProvider.select(doc,
                ObfuscationHelpers.decodeShorts(loadShorts(), 201, 18, 583));
        Iterator iterator = SwitchSeedProvider.iterate(items);
        while (ArrayKeyStrings.hasNext(iterator)) {
            DocumentNode item = (DocumentNode) BuilderToString.next(iterator);
            String link = ObfuscationHelpers.decodeShorts(loadShorts(), 219, 1, 2326);
            // Unlike homeContent, all three attributes, including the cover, are read from the
            // same one-character selector on each item.
            String title = DigestFactory.attr(SwitchSeedProvider.select(
                    item, link), ObfuscationHelpers.decodeShorts(loadShorts(), 220, 4, 2819));
            String href = DigestFactory.attr(SwitchSeedProvider.select(
                    item, link), ObfuscationHelpers.decodeShorts(loadShorts(), 224, 5, 1556));
            String cover = DigestFactory.attr(SwitchSeedProvider.select(
                    item, link), ObfuscationHelpers.decodeShorts(loadShorts(), 229, 13, 3123));
            boolean needsPrefix = !MapPutter.startsWith(cover,
                    ObfuscationHelpers.decodeShorts(loadShorts(), 242, 4, 2824));
            cover = needsPrefix ? MapKeyStrings.concat(new StringBuilder(),
                    baseUrlOf(this), cover) : cover;
            vods.add(new VodInfo(title, href, cover));
        }
        ListResult result = new ListResult();
        ListHelper.setList(result, vods);
        // These fixed numbers are set on the result no matter what page was asked for or how many
        // items were found.
        StateCodeMapper.configure(result, 1, 1, 0, 1);
        return ListIndexer.toJson(result);
    }

    /**
     * Only the first id is used, appended to baseUrl to form the detail page address. An empty ids
     * list leaves MapBuilder.get with no element at index 0.
     */
    @Override
    public String detailContent(List<String> ids) {
        StringBuilder url = new StringBuilder();
        StringBuilderUtil.append(url, baseUrlOf(this));
        StringBuilderUtil.append(url, (String) MapBuilder.get(ids, 0));
        Document doc = BufferConverter.toDocument(StringLiteralHolder.parse(
                BuilderToString.toString(url), null, null, headersOf(this)));
        NodeList titles = SwitchSeedProvider.select(doc, ObfuscationHelpers.decodeShorts(loadShorts(), 246, 28, 2295));
        NodeList musics = SwitchSeedProvider.select(doc, ObfuscationHelpers.decodeShorts(loadShorts(), 274, 34, 1755));
        // musicTitle collects one name per group, each followed by the separator. musicBodys
        // collects, for every group, one entry per node in titles.
        StringBuilder musicBodys = new StringBuilder();
        StringBuilder musicTitle = new StringBuilder();
        String attrName = ObfuscationHelpers.decodeShorts(loadShorts(), 308, 4, 344);
        String linkSelector = ObfuscationHelpers.decodeShorts(loadShorts(), 312, 1, 3107);
        // For each group, its text and the separator go into musicTitle. Then every node in titles
        // is appended to musicBodys, not just the nodes belonging to that group.
        for (int idx = 0; idx < ListSize.size(musics); idx++) {
            StringBuilderUtil.append(musicTitle, StringCodec.textOf(SwitchSeedProvider.select(
                    ItemAccessor.getNode(musics, idx),
                    ObfuscationHelpers.decodeShorts(loadShorts(), 313, 2, 2514))));
            String separator = ObfuscationHelpers.decodeShorts(loadShorts(), 315, 3, 1275);
            StringBuilderUtil.append(musicTitle, separator);
            // Each entry is the node text, one decoded character, the link attribute and an end
            // mark. For example, two groups and three titles give six entries, laid out as t0 mark
            // t1 mark t2 separator, twice over.
            for (int i = 0; i < ListSize.size(titles); i++) {
                DocumentNode item = ItemAccessor.getNode(titles, i);
                String link = DigestFactory.attr(SwitchSeedProvider.select(
                        item, linkSelector), attrName);
                StringBuilderUtil.append(musicBodys, DigestFactory.text(item));
                StringBuilderUtil.append(musicBodys, ObfuscationHelpers.decodeShorts(loadShorts(), 318, 1, 2740));
                StringBuilderUtil.append(musicBodys, link);
                // The last entry of each group ends with the group separator instead.
                String entryEnd = (i < ListSize.size(titles) - 1)
                        ? ObfuscationHelpers.decodeShorts(loadShorts(), 319, 1, 594) : separator;
                StringBuilderUtil.append(musicBodys, entryEnd);
            }
        }
        // The first node of this selection is the script that the two-character pattern is run
        // against to collect vodid.
        NodeList scripts = SwitchSeedProvider.select(doc, ObfuscationHelpers.decodeShorts(loadShorts(), 320, 21, 552));
        DocumentNode scriptElement = ItemAccessor.getNode(scripts, 0);
        String pattern = ObfuscationHelpers.decodeShorts(loadShorts(), 341, 2, 1560);
        SwitchSeedProvider.consume(scriptElement);
        ChunkTextDecoder.consume(pattern);
        String vodid = StringCodec.textOf(StringLiteralHolder.collect(
                new StreamHolder.Wrapper(ArrayRangeReader.toStream(pattern)), scriptElement));
        // hrefval is an attribute of another selected node, and it ends up as the description.
        String hrefval = DigestFactory.attr(SwitchSeedProvider.select(doc,
                ObfuscationHelpers.decodeShorts(loadShorts(), 343, 26, 3234)),
                ObfuscationHelpers.decodeShorts(loadShorts(), 369, 13, 1674));
        // scripts is reused for a new selection. Its nodes 1, 2 and 4 are read below, so the page
        // is expected to yield at least five such nodes.
        scripts = SwitchSeedProvider.select(doc, ObfuscationHelpers.decodeShorts(loadShorts(), 382, 25, 375));
        String thumb = StringCodec.textOf(SwitchSeedProvider.select(
                ItemAccessor.getNode(scripts, 1), linkSelector));
        String title = StringCodec.textOf(SwitchSeedProvider.select(
                ItemAccessor.getNode(scripts, 2), linkSelector));
        String info = DigestFactory.text(ItemAccessor.getNode(scripts, 4));
        // The same constant fills every field the page does not supply, and it is also what the
        // year text is replaced with.
        String empty = ConstantStrings.constant();
        // Every match of a three-character decoded text is replaced in the info node text, and the
        // outcome is normalized to give the year.
        String year = ItemAccessor.normalize(TextUtils.replace(info,
                ObfuscationHelpers.decodeShorts(loadShorts(), 407, 3, 2713), empty));
        VodInfo vod = new VodInfo();
        // The summary is the attrName attribute of another selected node. This is the same
        // attribute name used for the track links above.
        JsonArrayHelper.setSummary(vod, DigestFactory.attr(
                SwitchSeedProvider.select(doc,
                        ObfuscationHelpers.decodeShorts(loadShorts(), 410, 23, 893)
                ), attrName));
        ConstantStrings.setDesc(vod, hrefval);
        TextDecoderD.setPlayFrom(vod, empty);
        // The code sets the name from vodid, the picture from thumb and the area from title, so a
        // field setter here does not always match its variable name.
        LogLevelGate.setVodName(vod, SliceTextReader.clean(vodid));
        StringBuilderUtil.setDirector(vod, empty);
        ListIndexer.setPic(vod, thumb);
        MapPutter2.setLanguage(vod, empty);
        MapPutter.setYear(vod, year);
        StringCodec.setArea(vod, title);
        ArrayKeyStrings.setType(vod, empty);
        // Trailing text is trimmed from musicTitle before it becomes the play names, which drops
        // the last group separator. musicBodys is stored as it is, through JsonHelper.setExtra.
        StringLiteralHolder.setPlayNames(vod, SwitchSeedProvider.trimEnd(BuilderToString.toString(musicTitle)));
        JsonHelper.setExtra(vod, BuilderToString.toString(musicBodys));
        return ResourceHelpers.formatInfo(vod);
    }

    /**
     * The search url is baseUrl, then a decoded 16-character path, then the key encoded by
     * TextUtils.encode. The filter flag is not read.
     */
    @Override
    public String searchContent(String key, boolean filter) {
        StringBuilder url = new StringBuilder();
        StringBuilderUtil.append(url, baseUrlOf(this));
        StringBuilderUtil.append(url, ObfuscationHelpers.decodeShorts(loadShorts(), 669, 16, 2029));
        StringBuilderUtil.append(url, TextUtils.encode(key));
        Document doc = BufferConverter.toDocument(StringLiteralHolder.parse(
                BuilderToString.toString(url), null, null, headersOf(this)));
        List<VodInfo> list = new ArrayList<>();
        NodeList videoList = SwitchSeedProvider.select(doc,
                ObfuscationHelpers.decodeShorts(loadShorts(), 685, 25, 1121));
        Iterator iterator = SwitchSeedProvider.iterate(videoList);
        while (ArrayKeyStrings.hasNext(iterator)) {
            DocumentNode item = (DocumentNode) BuilderToString.next(iterator);
            // The title, the description and the cover are all read from this one selector on each
            // result node, each from a different attribute.
            String sel = ObfuscationHelpers.decodeShorts(loadShorts(), 710, 10, 473);
            String title = DigestFactory.attr(SwitchSeedProvider.select(item,
                    sel), ObfuscationHelpers.decodeShorts(loadShorts(), 720, 4, 1450));
            String desc = DigestFactory.attr(SwitchSeedProvider.select(item,
                    sel), ObfuscationHelpers.decodeShorts(loadShorts(), 724, 5, 2190));
            String cover = DigestFactory.attr(SwitchSeedProvider.select(item,
                    sel), ObfuscationHelpers.decodeShorts(loadShorts(), 729, 13, 2526));
            boolean needsPrefix = !MapPutter.startsWith(cover,
                    ObfuscationHelpers.decodeShorts(loadShorts(), 742, 4, 2494));
            cover = needsPrefix ? MapKeyStrings.concat(new StringBuilder(), baseUrlOf(this), cover) : cover;
            list.add(new VodInfo(title, desc, cover));
        }
        return SwitchSeedProvider.toJson(list);
    }

    /**
     * Resolves the play address in two requests: the first page gives a JSON field, and that
     * field's value picks the second page. flag and vipFlags are not read.
     */
    @Override
    public String playerContent(String flag, String id, List<String> vipFlags) {
        try {
            String url = MapKeyStrings.concat(new StringBuilder(), baseUrlOf(this), id);
            String html = StringLiteralHolder.parse(url, null, null, headersOf(this));
            Matcher matcher = StringBuilderUtil.matcher(ArrayKeyStrings.compile(
                    ObfuscationHelpers.decodeShorts(loadShorts(), 549, 32, 3186)), html);
            // Without a match on the first page there is nothing to decode, so an error result is
            // returned before the second request is made. A second page without a match, or text
            // that fails to decrypt, leaves the url blank and gives the same error result.
            if (!ObfuscationHelpers.findMatch(matcher)) {
                return TextUtils.errorResult(ObfuscationHelpers.decodeShorts(loadShorts(), 581, 8, 2850));
            }
            // Capture group 1 of the first regex must be a JSON object. The field named by idx
            // supplies the key for the second url, and the same field name is read again after the
            // second match.
            String playData = ChunkTextDecoder.group(matcher, 1);
            JSONObject obj = new JSONObject(playData);
            String idx = ObfuscationHelpers.decodeShorts(loadShorts(), 589, 3, 483);
            String key = ListSize.getString(obj, idx);
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.append(builder, hostOf(this));
            // The second request goes to host, not baseUrl, then a decoded 23-character path, then
            // the key taken from the first page.
            StringBuilderUtil.append(builder, ObfuscationHelpers.decodeShorts(loadShorts(), 592, 23, 2558));
            StringBuilderUtil.append(builder, key);
            String pageHtml = StringLiteralHolder.parse(BuilderToString.toString(builder),
                    null, null, headersOf(this));
            Matcher m2 = StringBuilderUtil.matcher(ArrayKeyStrings.compile(
                    ObfuscationHelpers.decodeShorts(loadShorts(), 615, 27, 2707)), pageHtml);
            boolean found = ObfuscationHelpers.findMatch(m2);
            String jsonAfterReplace = ConstantStrings.constant();
            String url1;
            if (found) {
                String findHtml = ChunkTextDecoder.group(m2, 1);
                // The text is split at the first place the decoded one-character mark appears, and
                // the mark itself is dropped. For a five-character text with the mark at index 2,
                // characters 0 to 1 are joined with characters 3 to 4, and the result must parse
                // as JSON.
                int cutIndex = IndexHelper.indexOf(findHtml,
                        ObfuscationHelpers.decodeShorts(loadShorts(), 642, 1, 3005));
                StringBuilder joined = new StringBuilder();
                StringBuilderUtil.append(joined, NetworkHelpers.safeSubstring(findHtml, 0, cutIndex));
                StringBuilderUtil.append(joined, BufferConverter.substringFrom(findHtml, cutIndex + 1));
                url1 = ListSize.getString(new JSONObject(BuilderToString.toString(joined)), idx);
            } else {
                url1 = jsonAfterReplace;
            }
            // The three decoded strings hold the key text, the name passed both to SecretKeySpec
            // and to ListSize.getCipher, and the charset used to encode the key and decode the
            // plain text.
            String vector = ObfuscationHelpers.decodeShorts(loadShorts(), 643, 18, 1286);
            String cipher = ObfuscationHelpers.decodeShorts(loadShorts(), 661, 3, 1887);
            String charsetName = ObfuscationHelpers.decodeShorts(loadShorts(), 664, 5, 607);
            try {
                // url1 is taken to be Base64 text. If it is blank or not valid Base64, the catch
                // below logs the error and jsonAfterReplace keeps the constant.
                byte[] ciphText = ObfuscationHelpers.base64Decode(url1, Base64.DEFAULT);
                // The bytes of this decoded text, in the charset named by charsetName, become the
                // secret key itself. No separate IV is passed to initCipher.
                byte[] keyBytes = SegmentTextDecoder.toBytes(vector, charsetName);
                SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, cipher);
                Cipher dec = ListSize.getCipher(cipher);
                ArrayToString.initCipher(dec, Cipher.DECRYPT_MODE, secretKeySpec);
                byte[] plainText = ErrorLogger.doFinal(dec, ciphText);
                // The decrypted bytes are read in the same charset as the key and passed through
                // ListHelper.toCanonical before they become the play url.
                jsonAfterReplace = ListHelper.toCanonical(new String(plainText, charsetName));
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
            if (MapPutter.isBlank(jsonAfterReplace)) {
                return TextUtils.errorResult(ObfuscationHelpers.decodeShorts(loadShorts(), 581, 8, 2850));
            }
            ListResult lst = new ListResult();
            // The result holds the decrypted url and a fresh copy of the request headers.
            StringLookup.setUrl(lst, jsonAfterReplace);
            SwitchSeedProvider.setHeaders(lst, headersOf(this));
            return ListIndexer.toJson(lst);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One shared table holds every encoded text. Slices are laid out back to back, for example 0
     * to 24, 25 to 49, 50 to 59 and 60 to 170. Inserting or removing entries shifts every later
     * slice, so each offset passed to decodeShorts after that point would need updating, and every
     * offset plus length must stay inside the array.
     */
    private static final short[] encodedShorts = {
            1642, 1654, 1654, 1650, 1649, 1592, 1581, 1581, 1653, 1653, 1653, 1580, 1632, 1635, 1643, 1650, 1643, 1635, 1645, 1659, 1649, 1580, 1633, 1645, 1647, 1342, 1314, 1314, 1318, 1317, 1388, 1401, 1401, 1313, 1313, 1313, 1400, 1332, 1335, 1343, 1318, 1343, 1335, 1337, 1403, 1327, 1317, 1400, 1333, 1333, 1318, 1280, 1302, 1281, 1374, 1330, 1300, 1302, 1309, 1287, 2360, 2330, 2319, 2332, 2329, 2329, 2324, 2394, 2368, 2395, 2373, 2389, 2397, 2338, 2332, 2331, 2321, 2330, 2306, 2310, 2389, 2363, 2337, 2389, 2372, 2373, 2395, 2373, 2382, 2389, 2338, 2332, 2331, 2371, 2369, 2382, 2389, 2317, 2371, 2369, 2396, 2389, 2356, 2309, 2309, 2329, 2320, 2338, 2320, 2327, 2366, 2332, 2305, 2394, 2368, 2374, 2370, 2395, 2374, 2371, 2389, 2397, 2366, 2365, 2337, 2360, 2361, 2393, 2389, 2329, 2332, 2334, 2320, 2389, 2354, 2320, 2326, 2334, 2330, 2396, 2389, 2358, 2333, 2311, 2330, 2328, 2320, 2394, 2372, 2375, 2375, 2395, 2373, 2395, 2373, 2395, 2373, 2389, 2342, 2324, 2323, 2324, 2311, 2332, 2394, 2368, 2374, 2370, 2395, 2374, 2371, 2560, 1031, 1072, 1075, 1072, 1063, 1072, 1063, 1911, 1825, 1917, 1828, 1853, 1846, 1917, 1830, 1835, 1826, 1847, 1917, 1851, 1846, 1917, 1911, 1825, 1916, 1850, 1830, 1855, 1854, 617, 564, 563, 562, 558, 618, 561, 552, 547, 555, 558, 564, 563, 536, 536, 549, 552, 575, 2423, 2923, 2929, 2918, 2917, 1632, 1661, 1632, 1656, 1649, 3159, 3154, 3143, 3154, 3102, 3164, 3137, 3162, 3156, 3162, 3165, 3154, 3167, 2912, 2940, 2940, 2936, 2265, 2180, 2179, 2178, 2206, 2266, 2196, 2200, 2201, 2179, 2194, 2201, 2179, 2216, 2216, 2183, 2203, 2198, 2190, 2203, 2206, 2180, 2179, 2263, 2249, 2263, 2203, 2206, 1781, 1707, 1719, 1722, 1698, 1719, 1714, 1704, 1711, 1787, 1765, 1787, 1781, 1704, 1711, 1710, 1714, 1782, 1707, 1722, 1717, 1717, 1726, 1719, 1668, 1715, 1727, 1787, 1781, 1711, 1714, 1711, 1719, 1726, 304, 298, 317,
            318, 3138, 2490, 2529, 1247, 1247, 1247, 2704, 625, 518, 603, 604, 605, 577, 517, 587, 583, 582, 604, 589, 582, 604, 631, 631, 588, 589, 604, 585, 577, 580, 1648, 1577, 3212, 3281, 3286, 3287, 3275, 3215, 3284, 3277, 3270, 3278, 3275, 3281, 3286, 3325, 3325, 3286, 3274, 3287, 3279, 3264, 3202, 3228, 3202, 3275, 3279, 3269, 1774, 1771, 1790, 1771, 1703, 1765, 1784, 1763, 1773, 1763, 1764, 1771, 1766, 345, 260, 259, 258, 286, 346, 276, 280, 281, 259, 274, 281, 259, 296, 296, 275, 274, 259, 278, 286, 283, 343, 329, 343, 263, 28953, 17490, -2685, 851, 782, 777, 776, 788, 848, 798, 786, 787, 777, 792, 787, 777, 802, 802, 777, 789, 776, 784, 799, 861, 835, 796, 588, 1996, 1583, 2847, 1678, 32532, 21840, 31013, -31274, 24183, 22951, 25636, 30568, 24786, 29368, 22322, 30667, -29875, 2484, 2537, 2542, 2543, 2547, 2487, 2540, 2549, 2558, 2550, 2547, 2537, 2542, 2501, 2501, 2552, 2549, 2530, 2831, 2898, 2901, 2900, 2888, 2828, 2903, 2894, 2885, 2893, 2888, 2898, 2901, 2942, 2942, 2885, 2884, 2901, 2880, 2888, 2893, 2817, 2847, 2817, 2831, 2901, 2888, 2901, 2893, 2884, 2817, 2847, 2817, 2880, 2326, 2316, 2331, 2328, 1916, 1889, 1916, 1892, 1901, 454, 411, 412, 413, 385, 453, 414, 391, 396, 388, 385, 411, 412, 439, 439, 412, 384, 413, 389, 394, 689, 692, 673, 692, 760, 698, 679, 700, 690, 700, 699, 692, 697, 1051, 1031, 1031, 1027, 3076, 3091, 3072, 3154, 3074, 3102, 3091, 3083, 3095, 3072, 3117, 3091, 3091, 3091, 3091, 3151, 3162, 3113, 3116, 3150, 3119, 3161, 3163, 3150, 3165, 3073, 3089, 3072, 3099, 3074, 3078, 3148, 23256, -25029, 2830, 2818, 28975, 24364, 23215, -32521, 406, 401, 399, 2513, 2446, 2450, 2463, 2439, 2459, 2444, 2513, 2463, 2448, 2463, 2450, 2439, 2445, 2455, 2445, 2512, 2446, 2454, 2446, 2497, 2440, 2499, 2789, 2802, 2785, 2739, 2800, 2812, 2813, 2805, 2810, 2804, 2739, 2734, 2739, 2747, 2767, 2792, 2760, 2767, 2784, 2767, 2752, 2766, 2745, 2732, 2767, 2798, 2746, 2961, 1332, 1334, 1332, 1332, 1334, 1331, 1334, 1331, 1335, 1330, 1332, 1328, 1332, 1333, 1343, 1330, 1328, 1331, 1805, 1820, 1899, 522, 523, 537, 626, 615, 1986, 1950, 1928, 1932, 1951, 1934, 1925, 1987, 1925, 1945, 1920, 1921, 2002, 1946, 1929, 2000, 1103, 1042, 1045, 1044, 1032, 1100, 1047, 1038, 1029, 1037, 1032, 1042, 1045, 1086, 1086, 1036, 1028, 1029, 1032, 1024, 1089, 1119, 1089, 1037, 1032, 503, 429, 433, 428, 436, 443, 505, 487, 505, 440, 1474, 1496, 1487, 1484, 2298, 2279, 2298, 2274, 2283, 2490, 2495, 2474, 2495, 2547, 2481, 2476, 2487, 2489, 2487, 2480, 2495, 2482, 2518, 2506, 2506, 2510
    };
}
