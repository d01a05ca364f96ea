// Replacement for the app's backend server: the radio home and radio screens (radio pages, radio list, radio
// detail, now playing, podcasts, favourites, ratings, visits, radio comments) and the audio it streams.
package com.valsania.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The server's own radios, read from radios.json (categories, radios with a programme schedule and podcast
 * sections). Streams and podcasts are silent MP3 files made in memory and served under /media/.
 */
public class RadioApi {
    /** System property naming another radio list file; default stubs/server/radios.json. */
    public static final String DATA_SETTING = "stubserver.radios";
    static final int RSS_PAGE = 20;
    /** The size type of the radio home's banner in the ad configuration. */
    static final int BANNER_SIZE = 3;

    private final Store store;
    private final JsonArray categories;
    private final JsonArray radios;
    /** The radio home's link grid (its items open the app's own screens by cid) and its banner (get_ad.php). */
    private final JsonObject links;
    private final JsonObject banner;
    /** Favourite radio ids per device (set_fav.php), rates per device and radio (visit.php act 4). */
    final Map<String, Set<Integer>> favourites = new HashMap<>();
    final Map<String, Map<Integer, Integer>> rates = new HashMap<>();
    /** Visits (act 2, play) per radio id, from visit.php and GrpcSyncRadio. */
    final Map<Long, Integer> visits = new HashMap<>();
    private final List<Map<String, Object>> comments = new ArrayList<>();
    private int nextCommentId = 1;
    private final Map<String, byte[]> media = new HashMap<>();

    public RadioApi(Store store) {
        this.store = store;
        JsonObject data = load();
        categories = data.getAsJsonArray("categories");
        radios = data.getAsJsonArray("radios");
        links = data.getAsJsonObject("links");
        banner = data.getAsJsonObject("banner");
    }

    private static JsonObject load() {
        Path path = Paths.get(System.getProperty(DATA_SETTING, "stubs/server/radios.json"));
        try (Reader in = Files.exists(path) ? Files.newBufferedReader(path, StandardCharsets.UTF_8)
                : new InputStreamReader(RadioApi.class.getResourceAsStream("/radios.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("radio list not found: " + path.toAbsolutePath(), e);
        }
    }

    public Map<String, Object> handle(String script, ApiRequest r) {
        switch (script) {
            case "get_radiocategory.php": return radioPage(r);
            case "get_radiolist.php": return radioList(r);
            case "get_radio.php": return radioInfo(r);
            case "get_playlist.php": return playlist(r);
            case "get_radio_rss.php": return podcasts(r);
            case "set_fav.php": return setFavourites(r);
            case "visit.php": return visit(r);
            case "get_comment_new.php": return getComments(r);
            case "new_comment_2.php": case "comment_update.php": return saveComment(script, r);
            case "comment_del.php": return deleteComment(r);
            case "get_ad.php": return ads(r);
            default: return null;
        }
    }

    // ---- data ----

    JsonObject radio(long id) {
        for (JsonElement e : radios) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static int number(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    private static String device(ApiRequest r) {
        return r.get("dev_id");
    }

    private int commentCount(int radioId) {
        int n = 0;
        for (Map<String, Object> c : comments) {
            if ((Integer) c.get("radio_id") == radioId) {
                n++;
            }
        }
        return n;
    }

    /** A radio in the short keys of RadioInfo.load_fromJSON; the stream is {base}/media/rN.mp3 ("mpg"+"3"). */
    private Map<String, Object> radioJson(JsonObject radio, ApiRequest r) {
        int id = number(radio, "id");
        int sum = 0, count = 0;
        for (Map<Integer, Integer> deviceRates : rates.values()) {
            Integer rate = deviceRates.get(id);
            if (rate != null) {
                sum += rate;
                count++;
            }
        }
        Map<Integer, Integer> own = rates.get(device(r));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("s2", 1);
        m.put("a", id);
        m.put("b", text(radio, "title"));
        m.put("s9", text(radio, "title")); // the item's display name in a section
        m.put("c", text(radio, "info"));
        m.put("d", text(radio, "language"));
        m.put("o", r.serverUrl);
        m.put("q", "/media/r" + id + ".mp3");
        m.put("t", "mpg");
        m.put("u", "3");
        m.put("s3", number(radio, "category"));
        m.put("s4", 0);
        m.put("l", count == 0 ? 0 : (double) sum / count);
        m.put("r", count);
        m.put("s", commentCount(id));
        m.put("E", visits.getOrDefault((long) id, 0));
        m.put("z", own == null ? 0 : own.getOrDefault(id, 0));
        m.put("h", text(radio, "genre"));
        m.put("e", text(radio, "country"));
        m.put("G", 0);
        m.put("H", radio.getAsJsonArray("podcasts").size() > 0 ? 1 : 0);
        m.put("tm", Store.now());
        // its picture (RadioInfo img_url "A", icon_url "s5"): a placeholder served by Pictures
        m.put("A", r.serverUrl + "/media/radio" + id + ".png");
        m.put("s5", r.serverUrl + "/media/radio" + id + ".png");
        return m;
    }

    /** What is on air now: the programme entries follow each other round the clock from midnight. */
    JsonObject onAir(JsonObject radio) {
        JsonArray programme = radio.getAsJsonArray("programme");
        int total = 0;
        for (JsonElement e : programme) {
            total += number(e.getAsJsonObject(), "minutes");
        }
        if (total == 0) {
            return null;
        }
        long minute = (System.currentTimeMillis() / 60000) % total;
        for (JsonElement e : programme) {
            JsonObject item = e.getAsJsonObject();
            minute -= number(item, "minutes");
            if (minute < 0) {
                JsonObject now = item.deepCopy();
                now.addProperty("left", (int) -minute * 60);
                return now;
            }
        }
        return null;
    }

    /** RadioPlaylistData in short keys: a radio, b air time, c-e title/subtitle/desc, f refresh secs, g image. */
    Map<String, Object> playlistJson(JsonObject radio) {
        JsonObject now = onAir(radio);
        if (now == null) {
            return null;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("a", number(radio, "id"));
        m.put("b", Store.now());
        m.put("c", text(now, "title"));
        m.put("d", text(now, "subtitle"));
        m.put("e", text(now, "desc"));
        m.put("f", Math.max(60, number(now, "left")));
        m.put("g", "");
        m.put("tm", Store.now());
        return m;
    }

    // ---- radio home and lists ----

    /** target_page_id -1 (home): one section per category; a category's page: that category's radios. */
    private Map<String, Object> radioPage(ApiRequest r) {
        int page = r.getInt("target_page_id");
        List<Object> sections = new ArrayList<>();
        synchronized (store) {
            for (JsonElement e : categories) {
                JsonObject category = e.getAsJsonObject();
                if (page > 0 && number(category, "page") != page) {
                    continue;
                }
                List<Object> items = new ArrayList<>();
                for (JsonElement re : radios) {
                    if (number(re.getAsJsonObject(), "category") == number(category, "id")) {
                        items.add(radioJson(re.getAsJsonObject(), r));
                    }
                }
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("s1", number(category, "id"));
                s.put("sA", 2);
                s.put("s2", 0);
                s.put("sB", number(category, "cell_tmpl"));
                s.put("s9", text(category, "name"));
                s.put("s3", String.valueOf(number(category, "id")));
                s.put("s4", "0");
                // on the home page a section opens its category's page; there it is the last level
                s.put("sE", page > 0 ? 0 : number(category, "page"));
                s.put("sH", 1);
                s.put("sL", page > 0 ? 1 : 0);
                s.put("s5", r.serverUrl + "/media/category" + number(category, "id") + ".png"); // Pictures
                s.put("item_list", items);
                sections.add(s);
            }
        }
        if (page <= 0) {
            sections.add(linkSection(r));
            sections.add(bannerSection());
        }
        if (page > 0 && sections.isEmpty()) {
            return AccountApi.fail(4, "no such page");
        }
        Map<String, Object> map = AccountApi.ok();
        map.put("sync_time", Store.now());
        map.put("reload", 0);
        map.put("sect_list", sections);
        return map;
    }

    // ---- the radio home's link grid and banner ----

    /** A navigator section (sA 1): a grid of items, each with its cid (s3), name (s9) and picture (s5). */
    private Map<String, Object> linkSection(ApiRequest r) {
        List<Object> items = new ArrayList<>();
        for (JsonElement e : links.getAsJsonArray("items")) {
            JsonObject link = e.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("s2", 0);
            item.put("s9", text(link, "name"));
            item.put("s3", text(link, "cid"));
            item.put("s5", r.serverUrl + "/media/category" + number(link, "picture") + ".png"); // Pictures
            items.add(item);
        }
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("s1", number(links, "id"));
        s.put("sA", 1);
        s.put("s2", 0);
        s.put("item_list", items);
        return s;
    }

    /**
     * An ad-frame section (sA 3) whose config asks for the banner's size type ("sz_type"): the ad manager takes that
     * size's providers, and its height, from the ad configuration (see {@link #bannerSize()}).
     */
    private Map<String, Object> bannerSection() {
        Map<String, Object> service = new LinkedHashMap<>();
        service.put("st", 3);
        service.put("at", 0);
        service.put("sz_type", BANNER_SIZE);
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("s1", number(banner, "id"));
        s.put("sA", 3);
        s.put("s2", 0);
        s.put("config", Map.of("ad_service", List.of(service)));
        return s;
    }

    /**
     * version.php config "b": the banner's size (AdSizeConfig's keys) with the server's own banner as its one provider
     * ("sp": provider "st" 3, shown as a list item with a button).
     */
    Map<String, Object> bannerSize() {
        Map<String, Object> provider = new LinkedHashMap<>();
        provider.put("st", 3);
        provider.put("ad_unit_id", text(banner, "unit"));
        provider.put("utm", text(banner, "update_time"));
        Map<String, Object> size = new LinkedHashMap<>();
        size.put("sz_t", BANNER_SIZE);
        size.put("sz_w", 320);
        size.put("sz_h", number(banner, "height"));
        size.put("sp", List.of(provider));
        return size;
    }

    /** get_ad.php (unit_id): the unit's ads in AdItem's keys: a id, b title, c text, d button, t action. */
    private Map<String, Object> ads(ApiRequest r) {
        if (!text(banner, "unit").equals(r.get("unit_id"))) {
            return AccountApi.fail(4, "no such ad unit");
        }
        List<Object> list = new ArrayList<>();
        for (JsonElement e : banner.getAsJsonArray("ads")) {
            JsonObject ad = e.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("a", number(ad, "id"));
            item.put("b", text(ad, "title"));
            item.put("c", text(ad, "desc"));
            item.put("d", text(ad, "button"));
            item.put("t", text(ad, "action"));
            list.add(item);
        }
        Map<String, Object> map = AccountApi.ok();
        map.put("b", text(banner, "update_time"));
        map.put("c", list);
        return map;
    }

    /** version.php "m", CategoryItem's keys: a page id (-1 the home), b name, c icon name, d kind, e sub kind. */
    List<Object> menuJson() {
        List<Object> menu = new ArrayList<>();
        menu.add(Map.of("a", -1, "b", "Home", "c", "ic_home_w", "d", 0, "e", 0));
        for (JsonElement e : categories) {
            JsonObject category = e.getAsJsonObject();
            menu.add(Map.of("a", number(category, "page"), "b", text(category, "name"), "c", text(category, "icon"),
                    "d", 0, "e", 0));
        }
        return menu;
    }

    private Map<String, Object> radioList(ApiRequest r) {
        List<Object> list = new ArrayList<>();
        synchronized (store) {
            for (JsonElement e : radios) {
                list.add(radioJson(e.getAsJsonObject(), r));
            }
        }
        Map<String, Object> map = AccountApi.ok();
        map.put("rec_list", list);
        return map;
    }

    private Map<String, Object> radioInfo(ApiRequest r) {
        JsonObject radio = radio(r.getInt("radio_id"));
        if (radio == null) {
            return AccountApi.fail(4, "no such radio");
        }
        Map<String, Object> map = AccountApi.ok();
        synchronized (store) {
            map.put("podcast", radio.getAsJsonArray("podcasts").size() > 0 ? 1 : 0);
            map.put("comment_cnt", commentCount(number(radio, "id")));
        }
        map.put("schedule_url", "");
        map.put("config", new ArrayList<>()); // no home, wiki or schedule pages are held
        Map<String, Object> playlist = playlistJson(radio);
        if (playlist != null) {
            map.put("playlist", playlist);
        }
        return map;
    }

    private Map<String, Object> playlist(ApiRequest r) {
        JsonObject radio = radio(r.getInt("radio_id"));
        if (radio == null) {
            return AccountApi.fail(4, "no such radio");
        }
        Map<String, Object> playlist = playlistJson(radio);
        Map<String, Object> map = AccountApi.ok();
        map.put("found", playlist == null ? 0 : 1);
        if (playlist != null) {
            map.put("rec", playlist);
        }
        return map;
    }

    /** get_radio_rss.php: the radio's podcast sections, RSS_PAGE episodes a page. */
    private Map<String, Object> podcasts(ApiRequest r) {
        JsonObject radio = radio(r.getInt("rid"));
        if (radio == null) {
            return AccountApi.fail(4, "no such radio");
        }
        int id = number(radio, "id");
        int page = Math.max(1, r.getInt("pg"));
        Map<String, Object> rss = new LinkedHashMap<>();
        rss.put("a", id);
        rss.put("b", text(radio, "title"));
        rss.put("c", "");
        List<Object> sections = new ArrayList<>();
        int index = 0, from = (page - 1) * RSS_PAGE, to = page * RSS_PAGE;
        for (JsonElement se : radio.getAsJsonArray("podcasts")) {
            JsonObject section = se.getAsJsonObject();
            List<Object> items = new ArrayList<>();
            for (JsonElement ie : section.getAsJsonArray("items")) {
                JsonObject item = ie.getAsJsonObject();
                if (index >= from && index < to) {
                    Map<String, Object> p = new LinkedHashMap<>();
                    p.put("a", number(item, "id"));
                    p.put("b", AccountApi.b64(text(item, "title")));
                    p.put("c", AccountApi.b64(text(item, "desc")));
                    p.put("d", r.serverUrl + "/media/p" + number(item, "id") + ".mp3");
                    p.put("e", text(item, "date"));
                    p.put("f", id);
                    items.add(p);
                }
                index++;
            }
            if (!items.isEmpty()) {
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("a", text(section, "section"));
                s.put("b", items);
                sections.add(s);
            }
        }
        Map<String, Object> map = AccountApi.ok();
        map.put("a", List.of(rss));
        map.put("b", sections);
        map.put("c", 0);
        map.put("d", to >= index ? 1 : 0);
        return map;
    }

    // ---- favourites, rates, visits ----

    private Map<String, Object> setFavourites(ApiRequest r) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (String part : r.get("fav").split(",")) {
            if (!part.trim().isEmpty() && radio(Long.parseLong(part.trim())) != null) {
                ids.add(Integer.parseInt(part.trim()));
            }
        }
        synchronized (store) {
            favourites.put(device(r), ids);
        }
        return AccountApi.ok();
    }

    /** act 2 play, 3 favourite on, 4 rate (rate 0-5), 5 favourite off. */
    private Map<String, Object> visit(ApiRequest r) {
        int id = r.getInt("radio_id");
        if (radio(id) == null) {
            return AccountApi.fail(4, "no such radio");
        }
        synchronized (store) {
            switch (r.getInt("act")) {
                case 2: visits.merge((long) id, 1, Integer::sum); break;
                case 3: favourites.computeIfAbsent(device(r), k -> new LinkedHashSet<>()).add(id); break;
                case 4: rates.computeIfAbsent(device(r), k -> new HashMap<>()).put(id, Math.max(0, Math.min(5, r.getInt("rate")))); break;
                case 5: favourites.computeIfAbsent(device(r), k -> new LinkedHashSet<>()).remove(id); break;
                default: return AccountApi.fail(1, "unknown act");
            }
        }
        return AccountApi.ok();
    }

    /** loginv2.php "b": the device's favourite radios. */
    List<Object> favouritesJson(String devId) {
        List<Object> list = new ArrayList<>();
        synchronized (store) {
            for (Integer id : favourites.getOrDefault(devId, Set.of())) {
                list.add(Map.of("radio_id", id));
            }
        }
        return list;
    }

    /** loginv2.php "c": the device's rates, a radio id, b rate. */
    List<Object> ratesJson(String devId) {
        List<Object> list = new ArrayList<>();
        synchronized (store) {
            for (Map.Entry<Integer, Integer> e : rates.getOrDefault(devId, Map.of()).entrySet()) {
                list.add(Map.of("a", e.getKey(), "b", e.getValue()));
            }
        }
        return list;
    }

    // ---- comments ----

    private Map<String, Object> getComments(ApiRequest r) {
        int radioId = r.getInt("radio_id");
        int page = Math.max(1, r.getInt("pg"));
        List<Object> list = new ArrayList<>();
        int total = 0;
        synchronized (store) {
            for (int i = comments.size() - 1; i >= 0; i--) {
                Map<String, Object> c = comments.get(i);
                if ((Integer) c.get("radio_id") != radioId) {
                    continue;
                }
                if (total >= (page - 1) * AccountApi.PAGE_SIZE && total < page * AccountApi.PAGE_SIZE) {
                    Account a = store.get((Integer) c.get("a"));
                    Map<String, Object> row = a == null ? new LinkedHashMap<>() : AccountApi.userJson(a);
                    row.putAll(c);
                    row.put("comment_user_sign", a == null ? "" : a.userSign);
                    list.add(row);
                }
                total++;
            }
        }
        Map<String, Object> map = AccountApi.ok();
        map.put("commentlist", list);
        map.put("is_eof", page * AccountApi.PAGE_SIZE >= total ? 1 : 0);
        return map;
    }

    private Map<String, Object> saveComment(String script, ApiRequest r) {
        Account a = store.session(r.getLong("user_id"), r.get("key"));
        if (a == null) {
            return AccountApi.fail(2, "session invalid");
        }
        if (r.get("comment").trim().isEmpty()) {
            return AccountApi.fail(1, "comment missing");
        }
        synchronized (store) {
            if (script.equals("comment_update.php")) {
                Map<String, Object> c = comment(r.getInt("rec_id"));
                if (c == null || (Integer) c.get("a") != a.userId) {
                    return AccountApi.fail(4, "no such comment of yours");
                }
                c.put("comment", AccountApi.b64(r.get("comment")));
                c.put("update_time", Store.now());
                return AccountApi.ok();
            }
            if (radio(r.getInt("radio_id")) == null) {
                return AccountApi.fail(4, "no such radio");
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("rec_id", nextCommentId++);
            c.put("dev_id", device(r));
            c.put("radio_id", r.getInt("radio_id"));
            c.put("update_time", Store.now());
            c.put("comment", AccountApi.b64(r.get("comment")));
            c.put("user_nm", AccountApi.b64(r.has("user_nm") ? r.get("user_nm") : a.nickName));
            c.put("a", a.userId);
            comments.add(c);
            Map<String, Object> map = AccountApi.ok();
            map.put("rec_id", c.get("rec_id"));
            return map;
        }
    }

    private Map<String, Object> comment(int recId) {
        for (Map<String, Object> c : comments) {
            if ((Integer) c.get("rec_id") == recId) {
                return c;
            }
        }
        return null;
    }

    /** key = md5(user_id + md5(rec_id)), as CommentListActivity signs it. */
    private Map<String, Object> deleteComment(ApiRequest r) {
        int recId = r.getInt("rec_id");
        synchronized (store) {
            Map<String, Object> c = comment(recId);
            if (c == null) {
                return AccountApi.fail(4, "no such comment");
            }
            if (!Store.md5Hex(c.get("a") + Store.md5Hex(String.valueOf(recId))).equals(r.get("key"))) {
                return AccountApi.fail(2, "not your comment");
            }
            comments.remove(c);
        }
        return AccountApi.ok();
    }

    // ---- media ----

    /** The audio under /media/: rN.mp3 is radio N's stream, pN.mp3 podcast episode N; null if none. */
    public byte[] media(String name) {
        synchronized (media) {
            if (media.containsKey(name)) {
                return media.get(name);
            }
            int seconds = 0;
            if (name.matches("r\\d+\\.mp3")) {
                JsonObject radio = radio(Long.parseLong(name.substring(1, name.length() - 4)));
                seconds = radio == null ? 0 : Math.max(1, number(radio, "stream_seconds"));
            } else if (name.matches("p\\d+\\.mp3")) {
                long id = Long.parseLong(name.substring(1, name.length() - 4));
                for (JsonElement re : radios) {
                    for (JsonElement se : re.getAsJsonObject().getAsJsonArray("podcasts")) {
                        for (JsonElement ie : se.getAsJsonObject().getAsJsonArray("items")) {
                            if (ie.getAsJsonObject().get("id").getAsLong() == id) {
                                seconds = Math.max(1, number(ie.getAsJsonObject(), "seconds"));
                            }
                        }
                    }
                }
            }
            byte[] data = seconds == 0 ? null : silentMp3(seconds);
            media.put(name, data);
            return data;
        }
    }

    /**
     * Silent MPEG-1 Layer III, 32 kHz mono 32 kbit/s: 144-byte frames of 1152 samples (36 ms) whose side
     * information is all zero, so every granule decodes to silence.
     */
    static byte[] silentMp3(int seconds) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int frames = seconds * 32000 / 1152 + 1;
        byte[] frame = new byte[144];
        frame[0] = (byte) 0xFF; // sync
        frame[1] = (byte) 0xFB; // MPEG-1, layer III, no CRC
        frame[2] = (byte) 0x18; // 32 kbit/s, 32 kHz, no padding
        frame[3] = (byte) 0xC4; // mono, original
        for (int i = 0; i < frames; i++) {
            out.write(frame, 0, frame.length);
        }
        return out.toByteArray();
    }
}
