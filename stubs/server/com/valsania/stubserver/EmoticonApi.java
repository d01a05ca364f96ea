// Replacement for the app's backend server: stickers and text emoji (get_emoticon_v2.php, get_emoticon.php,
// get_emojitext.php, upload.php act 11) from a small catalogue of its own, read from emoticons.json.
package com.valsania.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The sticker catalogue: collections of stickers (get_emoticon_v2.php), sticker web sites and the stickers users
 * harvested from web pages (get_emoticon.php, upload.php act 11), and text emoji (get_emojitext.php). Catalogue
 * stickers are one-colour GIFs under /media/emoC-N.gif, a site's pictures /media/siteS-N.gif; an image's hash is
 * the MD5 of its bytes.
 */
public class EmoticonApi {
    /** System property naming another catalogue file; default stubs/server/emoticons.json. */
    public static final String DATA_SETTING = "stubserver.emoticons";
    static final int PAGE = 20;

    private final Store store;
    private final JsonArray collections;
    private final JsonArray sites;
    private final JsonArray texts;
    /** The pictures under /media/ by name, and the catalogue's and users' images by hash (url, thumb url). */
    private final Map<String, byte[]> media = new HashMap<>();
    private final Map<String, String[]> images = new LinkedHashMap<>();
    /** Harvested images: MD5 of the source URL → image hash (act 6, upload act 11). */
    private final Map<String, String> sources = new HashMap<>();
    /** Installs per collection (get_emoticon_v2.php act 3). */
    public final Map<Integer, Integer> installs = new HashMap<>();

    public EmoticonApi(Store store) {
        this.store = store;
        JsonObject data = load();
        collections = data.getAsJsonArray("collections");
        sites = data.getAsJsonArray("sites");
        texts = data.getAsJsonArray("texts");
        for (JsonElement e : collections) {
            JsonArray colors = e.getAsJsonObject().getAsJsonArray("colors");
            for (int i = 0; i < colors.size(); i++) {
                String name = "emo" + e.getAsJsonObject().get("id").getAsInt() + "-" + i + ".gif";
                byte[] gif = Pictures.picture(colors.get(i).getAsString(), "gif");
                media.put(name, gif);
                images.put(md5(gif), new String[] {"/media/" + name, "/media/" + name});
            }
        }
        for (JsonElement e : sites) {
            JsonArray colors = e.getAsJsonObject().getAsJsonArray("colors");
            for (int i = 0; i < colors.size(); i++) {
                media.put("site" + e.getAsJsonObject().get("id").getAsInt() + "-" + i + ".gif",
                        Pictures.picture(colors.get(i).getAsString(), "gif"));
            }
        }
    }

    private static JsonObject load() {
        Path path = Paths.get(System.getProperty(DATA_SETTING, "stubs/server/emoticons.json"));
        try (Reader in = Files.exists(path) ? Files.newBufferedReader(path, StandardCharsets.UTF_8)
                : new InputStreamReader(EmoticonApi.class.getResourceAsStream("/emoticons.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("sticker catalogue not found: " + path.toAbsolutePath(), e);
        }
    }

    static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The catalogue's pictures under /media/ (emoC-N.gif, siteS-N.gif); null for any other name. */
    public byte[] media(String name) {
        return media.get(name);
    }

    public Map<String, Object> handle(String script, ApiRequest r) {
        switch (script) {
            case "get_emoticon_v2.php": return catalogue(r);
            case "get_emoticon.php": return harvested(r);
            case "get_emojitext.php": return texts(r);
            case "upload.php": return r.getInt("act") == 11 ? upload(r) : null;
            default: return null;
        }
    }

    private String url(ApiRequest r, String path) {
        return path.startsWith("/") ? r.serverUrl + path : path;
    }

    private Map<String, Object> image(ApiRequest r, String hash) {
        String[] urls = images.get(hash);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("image_hash", hash);
        m.put("image_url", url(r, urls[0]));
        m.put("image_thumb_url", url(r, urls[1]));
        return m;
    }

    // ---- get_emoticon_v2.php: 1 collections (clang, query, pg), 2 a collection's stickers (cid, pg), 3 install ----

    private Map<String, Object> catalogue(ApiRequest r) {
        int page = Math.max(1, r.getInt("pg"));
        List<Object> list = new ArrayList<>();
        int total = 0;
        switch (r.getInt("act")) {
            case 1:
                for (JsonElement e : collections) {
                    JsonObject c = e.getAsJsonObject();
                    String name = c.get("name").getAsString();
                    if (!r.get("clang").isEmpty() && !r.get("clang").equals(c.get("lang").getAsString())
                            || !name.toLowerCase().contains(r.get("query").trim().toLowerCase())) {
                        continue;
                    }
                    if (total++ / PAGE == page - 1) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("item_id", c.get("id").getAsInt());
                        m.put("item_nm", name);
                        m.put("item_count", c.getAsJsonArray("colors").size());
                        m.put("image_url", r.serverUrl + "/media/emo" + c.get("id").getAsInt() + "-0.gif");
                        list.add(m);
                    }
                }
                break;
            case 2:
                JsonObject c = collection(r.getInt("cid"));
                if (c == null) {
                    return AccountApi.fail(4, "no such collection");
                }
                for (int i = 0; i < c.getAsJsonArray("colors").size(); i++) {
                    if (total++ / PAGE == page - 1) {
                        list.add(image(r, md5(media.get("emo" + r.getInt("cid") + "-" + i + ".gif"))));
                    }
                }
                break;
            case 3:
                if (collection(r.getInt("cid")) == null) {
                    return AccountApi.fail(4, "no such collection");
                }
                synchronized (store) {
                    installs.merge(r.getInt("cid"), 1, Integer::sum);
                }
                return AccountApi.ok();
            default:
                return AccountApi.fail(1, "unknown act");
        }
        Map<String, Object> map = AccountApi.ok();
        map.put("a", list);
        map.put("b", page * PAGE >= total ? 1 : 0);
        return map;
    }

    private JsonObject collection(int id) {
        for (JsonElement e : collections) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- get_emoticon.php: 1 sites, 2 by source URL hashes, 3 by image hashes, 4 one image, 5 a page's known
    //      pictures, 6 a source URL for a known image ----

    private Map<String, Object> harvested(ApiRequest r) {
        Map<String, Object> map = AccountApi.ok();
        List<Object> list = new ArrayList<>();
        synchronized (store) {
            switch (r.getInt("act")) {
                case 1:
                    int page = Math.max(1, r.getInt("pg"));
                    for (int i = (page - 1) * PAGE; i < Math.min(sites.size(), page * PAGE); i++) {
                        JsonObject s = sites.get(i).getAsJsonObject();
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("rec_id", s.get("id").getAsInt());
                        m.put("site_url", r.serverUrl + s.get("path").getAsString());
                        m.put("site_nm", AccountApi.b64(s.get("name").getAsString()));
                        m.put("site_desc", AccountApi.b64(s.get("desc").getAsString()));
                        m.put("image_url", r.serverUrl + "/media/site" + s.get("id").getAsInt() + "-0.gif");
                        m.put("dl_cnt", 0);
                        m.put("praise_cnt", 0);
                        m.put("negative_cnt", 0);
                        list.add(m);
                    }
                    map.put("is_eof", page * PAGE >= sites.size() ? 1 : 0);
                    break;
                case 2:
                    for (String srcHash : r.get("src_url_hash").split(",")) {
                        if (sources.containsKey(srcHash)) {
                            Map<String, Object> m = image(r, sources.get(srcHash));
                            m.put("src_url_hash", srcHash);
                            list.add(m);
                        }
                    }
                    break;
                case 3:
                    for (String hash : r.get("image_hash").split(",")) {
                        if (images.containsKey(hash)) {
                            list.add(image(r, hash));
                        }
                    }
                    break;
                case 4:
                    if (!images.containsKey(r.get("image_hash"))) {
                        return AccountApi.fail(4, "no such image");
                    }
                    map.putAll(image(r, r.get("image_hash")));
                    return map;
                case 5:
                    for (JsonElement e : sites) {
                        JsonObject s = e.getAsJsonObject();
                        if (!Store.md5Hex(r.serverUrl + s.get("path").getAsString()).equals(r.get("src_url_hash"))) {
                            continue;
                        }
                        for (int i = 0; i < s.getAsJsonArray("colors").size(); i++) {
                            String src = r.serverUrl + "/media/site" + s.get("id").getAsInt() + "-" + i + ".gif";
                            if (sources.containsKey(Store.md5Hex(src))) {
                                list.add(Map.of("image_url", src));
                            }
                        }
                    }
                    break;
                case 6:
                    if (!images.containsKey(r.get("image_hash"))
                            || !Store.md5Hex(r.get("src_url")).equals(r.get("src_url_hash"))) {
                        return AccountApi.fail(4, "no such image");
                    }
                    sources.put(r.get("src_url_hash"), r.get("image_hash"));
                    return map;
                default:
                    return AccountApi.fail(1, "unknown act");
            }
        }
        map.put("rec_list", list);
        return map;
    }

    /** upload.php act 11: a GIF harvested from src_url; the reply's rec names it on the server. */
    private Map<String, Object> upload(ApiRequest r) {
        Account a = store.session(r.getLong("user_id"), r.get("key"));
        if (a == null) {
            return AccountApi.fail(2, "session invalid");
        }
        if (r.fileData == null || r.fileData.length == 0) {
            return AccountApi.fail(1, "file missing");
        }
        String hash = md5(r.fileData);
        synchronized (store) {
            if (!images.containsKey(hash)) {
                StoredFile file = store.addFile(".gif", "image/gif", r.fileData, a.userId, r.serverUrl);
                images.put(hash, new String[] {file.url, file.url});
            }
            if (!r.get("src_url").isEmpty()) {
                sources.put(Store.md5Hex(r.get("src_url")), hash);
            }
        }
        Map<String, Object> map = AccountApi.ok();
        map.put("rec", image(r, hash));
        return map;
    }

    // ---- get_emojitext.php: the text emoji, all in one page of category 2 (texts the app stores) ----

    private Map<String, Object> texts(ApiRequest r) {
        List<Object> list = new ArrayList<>();
        if (Math.max(1, r.getInt("pg")) == 1) {
            for (int i = 0; i < texts.size(); i++) {
                String text = texts.get(i).getAsString();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("rec_id", i + 1);
                m.put("content", AccountApi.b64(text));
                m.put("hash", Store.md5Hex(text));
                m.put("ref_cnt", 0);
                list.add(m);
            }
        }
        Map<String, Object> map = AccountApi.ok();
        map.put("category", 2);
        map.put("rec_list", list);
        return map;
    }
}
