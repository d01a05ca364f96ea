// Replacement for the app's backend server: the product catalogue (product lists, a product's content, ratings,
// the product sections of the radio home, the products of podcast episodes) and the audio of its products.
package com.valsania.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's own products, read from products.json: courses whose lessons are its children, single lessons and a
 * chatroom product (view template 4, its content is the chatroom's record from chatroom.php). A lesson's media is a
 * silent MP3 served under /media/productN.mp3, or for a video lesson (format mpeg4) a test-pattern MP4 made with the
 * machine's ffmpeg under /media/productN.mp4.
 */
public class ProductApi {
    /** System property naming another product file; default stubs/server/products.json. */
    public static final String DATA_SETTING = "stubserver.products";

    private final Store store;
    private final JsonArray sections;
    private final JsonArray products;
    /** Rates per device and product (rate_product.php). */
    final Map<String, Map<Long, Integer>> rates = new HashMap<>();

    public ProductApi(Store store) {
        this.store = store;
        try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty(DATA_SETTING, "stubs/server/products.json")),
                StandardCharsets.UTF_8)) {
            JsonObject data = new Gson().fromJson(in, JsonObject.class);
            sections = data.getAsJsonArray("sections");
            products = data.getAsJsonArray("products");
        } catch (IOException e) {
            throw new IllegalStateException("product list not found", e);
        }
    }

    public Map<String, Object> handle(String script, ApiRequest r) {
        switch (script) {
            case "get_productlist2.php": return productList(r);
            case "get_product.php": return content(r);
            case "rate_product.php": return rate(r);
            default: return null;
        }
    }

    /** Adds the products to the radio replies: the home page's product sections, each podcast episode's product. */
    @SuppressWarnings("unchecked")
    public void addToRadioReply(String script, ApiRequest r, Map<String, Object> reply) {
        if (script.equals("get_radiocategory.php") && r.getInt("target_page_id") <= 0 && reply.containsKey("sect_list")) {
            List<Object> list = (List<Object>) reply.get("sect_list");
            for (JsonElement e : sections) {
                JsonObject section = e.getAsJsonObject();
                List<Object> items = new ArrayList<>();
                for (JsonElement id : section.getAsJsonArray("products")) {
                    Map<String, Object> item = compactJson(product(id.getAsLong()), r);
                    item.put("s2", 2);
                    items.add(item);
                }
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("s1", number(section, "id"));
                s.put("sA", 5); // a product section
                s.put("s2", 0);
                s.put("s9", text(section, "name"));
                s.put("sL", 1);
                s.put("item_list", items);
                list.add(s);
            }
        }
        if (script.equals("get_radio_rss.php") && reply.containsKey("b")) {
            for (Object section : (List<Object>) reply.get("b")) {
                for (Object item : (List<Object>) ((Map<String, Object>) section).get("b")) {
                    Map<String, Object> episode = (Map<String, Object>) item;
                    // an episode is a product of its own: its id, title, description, date and format
                    Map<String, Object> p = new LinkedHashMap<>();
                    p.put("pd", episode.get("a"));
                    p.put("d", plain(episode.get("b")));
                    p.put("k", plain(episode.get("c")));
                    p.put("u", episode.get("e"));
                    p.put("n", "mpg3");
                    p.put("v", 1);
                    episode.put("p", p);
                }
            }
        }
    }

    // ---- data ----

    private JsonObject product(long id) {
        for (JsonElement e : products) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private List<JsonObject> children(long id) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : products) {
            if (number(e.getAsJsonObject(), "parent") == id) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** A podcast field as get_radio_rss.php sends it (base64) in plain text. */
    private static String plain(Object base64) {
        return new String(Base64.getDecoder().decode((String) base64), StandardCharsets.UTF_8);
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static long number(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsLong() : 0;
    }

    /** Where the app fetches a product's content: a course's lessons, a lesson's text and media, a room's record. */
    private static String contentUrl(JsonObject p, ApiRequest r) {
        if (p.has("room")) {
            return r.serverUrl + "/ajax/chatroom/chatroom.php?room_id=" + number(p, "room");
        }
        return r.serverUrl + "/ajax/product/" + (p.has("tabs") ? "get_productlist2.php" : "get_product.php");
    }

    /** The product in ProductInfo's full keys, with the average of all rates and this device's own. */
    private Map<String, Object> fullJson(JsonObject p, ApiRequest r) {
        long id = number(p, "id");
        int sum = 0, count = 0;
        synchronized (store) {
            for (Map<Long, Integer> deviceRates : rates.values()) {
                Integer rate = deviceRates.get(id);
                if (rate != null) {
                    sum += rate;
                    count++;
                }
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("product_id", id);
        m.put("product_nm", text(p, "name"));
        m.put("product_desc", text(p, "desc"));
        m.put("product_lang", "en");
        m.put("image_url", "");
        m.put("has_children", p.has("tabs") ? 1 : 0);
        m.put("view_tmpl_id", number(p, "view_tmpl"));
        m.put("cell_tmpl_id", 0);
        m.put("content_url", contentUrl(p, r));
        m.put("last_update", text(p, "date"));
        m.put("format", text(p, "format"));
        m.put("flag", p.has("seconds") ? 1 : 0); // bit 0: its media can be downloaded
        m.put("avg_rating", count == 0 ? 0 : (double) sum / count);
        m.put("rate_cnt", count);
        synchronized (store) {
            m.put("user_rate", rates.getOrDefault(r.get("dev_id"), Map.of()).getOrDefault(id, 0));
        }
        return m;
    }

    /** The same in the compact keys of ProductInfo.readFromCompactJson (the radio home's product items). */
    private Map<String, Object> compactJson(JsonObject p, ApiRequest r) {
        Map<String, Object> full = fullJson(p, r);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pd", full.get("product_id"));
        m.put("d", full.get("product_nm"));
        m.put("k", full.get("product_desc"));
        m.put("l", full.get("product_lang"));
        m.put("m", full.get("image_url"));
        m.put("c", full.get("has_children"));
        m.put("j", full.get("view_tmpl_id"));
        m.put("i", full.get("cell_tmpl_id"));
        m.put("t", full.get("content_url"));
        m.put("u", full.get("last_update"));
        m.put("n", full.get("format"));
        m.put("v", full.get("flag"));
        m.put("o", full.get("avg_rating"));
        m.put("y", full.get("rate_cnt"));
        m.put("z", full.get("user_rate"));
        return m;
    }

    // ---- calls ----

    /** A course's tabs, each listing its lessons (first to last or last to first), AccountApi.PAGE_SIZE a page. */
    private Map<String, Object> productList(ApiRequest r) {
        JsonObject parent = product(r.getLong("product_id"));
        if (parent == null || !parent.has("tabs")) {
            return AccountApi.fail(4, "no such product list");
        }
        int page = Math.max(1, r.getInt("page"));
        List<Object> tabs = new ArrayList<>();
        for (JsonElement e : parent.getAsJsonArray("tabs")) {
            JsonObject tab = e.getAsJsonObject();
            List<JsonObject> lessons = children(number(parent, "id"));
            if (text(tab, "order").equals("last")) {
                Collections.reverse(lessons);
            }
            List<Object> recs = new ArrayList<>();
            int from = (page - 1) * AccountApi.PAGE_SIZE;
            for (int i = from; i < Math.min(lessons.size(), from + AccountApi.PAGE_SIZE); i++) {
                recs.add(fullJson(lessons.get(i), r));
            }
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("tab_nm", text(tab, "name"));
            t.put("field_nm", "order");
            t.put("field_val", text(tab, "order"));
            t.put("updated", 1);
            t.put("rec_is_eof", from + AccountApi.PAGE_SIZE >= lessons.size() ? 1 : 0);
            t.put("total_cnt", lessons.size());
            t.put("rec_list", recs);
            tabs.add(t);
        }
        Map<String, Object> map = AccountApi.ok();
        map.put("tab_list", tabs);
        return map;
    }

    /** A lesson's content: its text and the URL of its audio. */
    private Map<String, Object> content(ApiRequest r) {
        JsonObject p = product(r.getLong("product_id"));
        if (p == null || p.has("tabs") || p.has("room")) {
            return AccountApi.fail(4, "no such product");
        }
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("url", r.serverUrl + "/media/product" + number(p, "id") + (text(p, "format").equals("mpeg4") ? ".mp4" : ".mp3"));
        rec.put("script", text(p, "script"));
        rec.put("content_html", "");
        rec.put("last_update", text(p, "date"));
        rec.put("format", text(p, "format"));
        rec.put("download_enable", 1);
        Map<String, Object> map = AccountApi.ok();
        map.put("rec", rec);
        return map;
    }

    /** rate 0-5 of a product, one per device. */
    private Map<String, Object> rate(ApiRequest r) {
        long id = r.getLong("product_id");
        if (product(id) == null) {
            return AccountApi.fail(4, "no such product");
        }
        synchronized (store) {
            rates.computeIfAbsent(r.get("dev_id"), k -> new HashMap<>()).put(id, Math.max(0, Math.min(5, r.getInt("rate"))));
        }
        return AccountApi.ok();
    }

    /** The rate this device gave the product, 0 if none. */
    public int rateOf(String devId, long productId) {
        synchronized (store) {
            return rates.getOrDefault(devId, Map.of()).getOrDefault(productId, 0);
        }
    }

    /** The media under /media/: productN.mp3 is lesson N's audio, productN.mp4 video lesson N's; null if none. */
    public byte[] media(String name) {
        if (!name.matches("product\\d+\\.mp[34]")) {
            return null;
        }
        JsonObject p = product(Long.parseLong(name.substring(7, name.length() - 4)));
        return p == null || !p.has("seconds") ? null : name.endsWith(".mp4") ? video((int) number(p, "seconds"))
                : RadioApi.silentMp3((int) number(p, "seconds"));
    }

    /** A small real MP4 (160x120, 10 frames a second) of ffmpeg's test pattern, made with the machine's ffmpeg. */
    static byte[] video(int seconds) {
        try {
            File file = File.createTempFile("product", ".mp4");
            Process ffmpeg = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i",
                    "testsrc=duration=" + seconds + ":size=160x120:rate=10", "-pix_fmt", "yuv420p", file.getPath())
                    .redirectErrorStream(true).start();
            byte[] data = ffmpeg.waitFor() == 0 ? Files.readAllBytes(file.toPath()) : null;
            Files.delete(file.toPath());
            return data;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("ffmpeg could not make a video", e);
        }
    }
}
