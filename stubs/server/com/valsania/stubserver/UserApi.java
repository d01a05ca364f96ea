// Replacement for the app's backend server: finding users (lists, nearby, search, likes), language exchange,
// gifts, and the settings screens' calls (privacy, chat, do-not-disturb, password, account deletion,
// portraits, voice memos, suggestions, system messages, presence).
package com.valsania.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;

/** User discovery, language exchange, gifts and settings, answered from the {@link Store} and state held here. */
public class UserApi {
    /** System property naming another catalogue file (languages, gifts); default stubs/server/catalogue.json. */
    public static final String CATALOGUE_SETTING = "stubserver.catalogue";
    static final int PAGE = AccountApi.PAGE_SIZE;

    /** One language a user teaches (type 1) or learns (type 2). */
    static class LangEntry {
        int userId, type, langId, level, secs;
        String voiceUrl = "", memo = "";
    }

    static class Gift {
        int recId, itemId, senderId, receiverId;
        String message = "", time = Store.now();
        /** The receiver's thanks (set_gift.php act 2), empty until sent. */
        String reply = "";
    }

    static class Note {
        int recId, userId, systemFlag;
        String text = "", url = "", time = Store.now();
    }

    private final Store store;
    private final StubServer server;
    private final JsonObject catalogue;
    private int nextId = 1;
    private final List<LangEntry> langEntries = new ArrayList<>();
    private final List<Gift> gifts = new ArrayList<>();
    /** liker -> liked -> 1 / -1 (set_userreview.php) */
    private final Map<Integer, Map<Integer, Integer>> userReviews = new HashMap<>();
    private final Map<Integer, Set<Integer>> profileViews = new HashMap<>();
    private final List<Map<String, Object>> reports = new ArrayList<>();
    private final List<Note> suggestions = new ArrayList<>();
    /** System messages the server's operator posts with {@link #postSystemMessage}. */
    private final List<Note> systemMessages = new ArrayList<>();
    /** Voice memos per user: rec id -> stored file, plus secs. */
    private final Map<Integer, List<Object[]>> voiceMemos = new HashMap<>();
    private final Set<Integer> emailSubscribers = new LinkedHashSet<>();

    public UserApi(Store store, StubServer server) {
        this.store = store;
        this.server = server;
        try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty(CATALOGUE_SETTING, "stubs/server/catalogue.json")),
                StandardCharsets.UTF_8)) {
            catalogue = new Gson().fromJson(in, JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException("catalogue not found", e);
        }
    }

    /** Adds a system message for every user (get_sysmsg.php). */
    public void postSystemMessage(String title, String content, String url) {
        synchronized (store) {
            Note n = new Note();
            n.recId = nextId++;
            n.text = title + "\n" + content;
            n.url = url;
            systemMessages.add(n);
        }
    }

    /** Notices the server's operator posts with {@link #postNotice}, shown once each by the app (check_notice.php). */
    private final List<Note> notices = new ArrayList<>();

    public void postNotice(String text) {
        synchronized (store) {
            Note n = new Note();
            n.recId = nextId++;
            n.text = text;
            notices.add(n);
        }
    }

    /** n_id is the last notice the app showed: the answer is the first later one (msg base64), or none. */
    private Map<String, Object> notice(ApiRequest r) {
        Map<String, Object> map = AccountApi.ok();
        map.put("n_id", r.getInt("n_id"));
        map.put("msg", "");
        for (Note n : notices) {
            if (n.recId > r.getInt("n_id")) {
                map.put("n_id", n.recId);
                map.put("msg", AccountApi.b64(n.text));
                break;
            }
        }
        return map;
    }

    public Map<String, Object> handle(String script, ApiRequest r) {
        if (script.equals("check_notice.php")) {
            synchronized (store) {
                return notice(r);
            }
        }
        int act = r.getInt("act");
        if (script.equals("upload.php") && act != 6 && act != 12 && act != 18 && act != 19) {
            return null;
        }
        if (script.equals("get_userlist.php") || script.equals("search_user.php") || script.equals("get_sysmsg.php")) {
            synchronized (store) {
                Account viewer = store.get(r.getInt("user_id"));
                return script.equals("get_sysmsg.php") ? sysMessages(r)
                        : script.equals("search_user.php") ? search(viewer, r) : userList(viewer, r);
            }
        }
        if (script.equals("get_gift.php") && act == 1) {
            return giftCatalogue(r);
        }
        if (script.equals("get_data.php")) {
            return areas(act);
        }
        if (!SERVED.contains(script)) {
            return null;
        }
        Account a = store.session(r.getLong("user_id"), r.get("key"));
        if (a == null) {
            // some calls sign "key" their own way: the caller is known by user_id and a live session
            Account known = store.get(r.getInt("user_id"));
            a = SIGNED.contains(script) && known != null && known.sessionId != null ? known : null;
        }
        if (a == null) {
            return AccountApi.fail(2, "session invalid");
        }
        synchronized (store) {
            switch (script) {
                case "set_incognito.php": return setting(a, "incognito_mode", r.getInt("mode"), "mode");
                case "report_userview.php": return reportView(a, r);
                case "report_user.php": return reportUser(a, r);
                case "set_userreview.php": return review(a, r);
                case "get_likeuser_list.php": return likers(a, r);
                case "get_userlangex.php": return getLangex(a, r);
                case "set_userlangex.php": return setLangex(a, r);
                case "get_gift.php": return receivedGifts(r);
                case "set_gift.php": return sendGift(a, r);
                case "upload.php": return upload(a, r);
                case "set_chatsetting.php": return chatSetting(a, r);
                case "set_privacy.php": return privacy(a, r);
                case "update_friendreq.php": return setting(a, "friend_req_allow", r.getInt("val"), "val");
                case "set_dnd.php": return dnd(a, r);
                case "get_emailsubscribe.php": case "set_emailsubscribe.php": return subscribe(a, r, script);
                case "set_userpwd.php": return password(a, r);
                case "del_account_chk.php": return deleteCheck(a);
                case "del_account.php": return deleteAccount(a, r);
                case "user_image_history.php": return portraits(a, r);
                case "del_image.php": return deletePortrait(a, r.getInt("image_id"));
                case "user_voice_memo.php": return voiceMemo(a, r);
                case "new_suggest.php": return suggest(a, r);
                case "get_suggestion.php": return suggestions(a, r);
                case "get_user_membership.php": return membership(a);
                case "set_geo.php": a.hasPosition = r.getInt("val") == 1 && a.hasPosition; return AccountApi.ok();
                case "report_active.php": a.active = r.getInt("act") == 1; a.lastOnline = Store.now(); return AccountApi.ok();
                case "update_pos.php": return position(a, r);
                case "update_push.php": a.pushId = r.get("pid"); return AccountApi.ok();
                case "logout.php": a.sessionId = null; return AccountApi.ok();
                default: return null;
            }
        }
    }

    private static final List<String> SERVED = List.of("set_incognito.php", "report_userview.php", "report_user.php",
            "set_userreview.php", "get_likeuser_list.php", "get_userlangex.php", "set_userlangex.php", "get_gift.php",
            "set_gift.php", "upload.php", "set_chatsetting.php", "set_privacy.php", "update_friendreq.php", "set_dnd.php",
            "get_emailsubscribe.php", "set_emailsubscribe.php", "set_userpwd.php", "del_account_chk.php", "del_account.php",
            "user_image_history.php", "del_image.php", "user_voice_memo.php", "new_suggest.php", "get_suggestion.php",
            "get_user_membership.php", "set_geo.php", "report_active.php", "update_pos.php", "update_push.php", "logout.php");
    /** Calls whose "key" is the client's own signature rather than the session key. */
    private static final List<String> SIGNED = List.of("get_userlangex.php", "get_suggestion.php", "get_likeuser_list.php");

    private static Map<String, Object> ok(String key, Object value) {
        Map<String, Object> map = AccountApi.ok();
        map.put(key, value);
        return map;
    }

    private static int toInt(String text) {
        try {
            return Integer.parseInt(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double distanceKm(Account from, Account to) {
        double dLat = Math.toRadians(to.lat - from.lat), dLon = Math.toRadians(to.lon - from.lon);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(from.lat))
                * Math.cos(Math.toRadians(to.lat)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /**
     * The users a list shows: act 0 newest first, 1 popular (most contacts), 2 nearby (nearest first). params:
     * sex, if (1 = with a picture only), es (1 = include the viewer), lat/lon (the viewer's position),
     * cf=1 with fv2/fv3 (age range) and fv4 (country code). Incognito users are left out.
     */
    List<Account> select(Account viewer, int act, Map<String, String> params) {
        synchronized (store) {
            if (viewer != null && params.containsKey("lat") && !params.get("lat").isEmpty()) {
                try {
                    viewer.lat = Double.parseDouble(params.get("lat"));
                    viewer.lon = Double.parseDouble(params.get("lon"));
                    viewer.hasPosition = true;
                } catch (NumberFormatException e) {
                    // no usable position sent: the stored one stays
                }
            }
            int sex = toInt(params.get("sex"));
            boolean withImage = "1".equals(params.get("if"));
            boolean excludeSelf = !"1".equals(params.get("es"));
            boolean filtered = "1".equals(params.get("cf"));
            int year = Calendar.getInstance().get(Calendar.YEAR);
            List<Account> list = new ArrayList<>();
            for (Account a : store.users.values()) {
                int age = a.birthYear > 0 ? year - a.birthYear : -1;
                if ((sex == 0 || a.sex == sex) && (!withImage || a.imageId > 0)
                        && !(excludeSelf && viewer != null && a.userId == viewer.userId)
                        && (viewer == null || a.userId == viewer.userId || a.setting("incognito_mode") == 0)
                        && (viewer == null || !server.chat.blocked(viewer.userId, a.userId))
                        && (act != 2 || (a.hasPosition && viewer != null && viewer.hasPosition))
                        && (!filtered || ((toInt(params.get("fv2")) == 0 || age >= toInt(params.get("fv2")))
                        && (toInt(params.get("fv3")) == 0 || (age >= 0 && age <= toInt(params.get("fv3"))))
                        && (params.getOrDefault("fv4", "").isEmpty() || params.get("fv4").equalsIgnoreCase(a.countryCode))))) {
                    list.add(a);
                }
            }
            if (act == 2) {
                list.sort(Comparator.comparingDouble(a -> distanceKm(viewer, a)));
            } else if (act == 1) {
                list.sort(Comparator.comparingInt((Account a) -> a.contacts.size()).reversed());
            } else {
                list.sort(Comparator.comparingLong((Account a) -> a.updateTime).reversed());
            }
            return list;
        }
    }

    private Map<String, Object> userPage(Account viewer, List<Account> all, int page) {
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) {
            Account u = all.get(i);
            Map<String, Object> j = AccountApi.userJson(u);
            j.put("user_id", u.userId);
            if (viewer != null && viewer.hasPosition && u.hasPosition) j.put("D", (int) Math.round(distanceKm(viewer, u)));
            list.add(j);
        }
        Map<String, Object> map = ok("user_list", list);
        map.put("eof", page * PAGE >= all.size());
        return map;
    }

    private Map<String, Object> userList(Account viewer, ApiRequest r) {
        Map<String, String> params = new HashMap<>(r.params);
        params.put("if", r.has("image_filter") ? r.get("image_filter") : r.get("if"));
        return userPage(viewer, select(viewer, r.getInt("act"), params), Math.max(1, r.getInt("pg")));
    }

    private Map<String, Object> search(Account viewer, ApiRequest r) {
        String text = r.get("search").trim().toLowerCase(Locale.US);
        if (text.isEmpty()) return AccountApi.fail(1, "nothing to search for");
        List<Account> all = new ArrayList<>();
        for (Account a : select(viewer, 0, Map.of("sex", r.get("sex"), "lat", r.get("lat"), "lon", r.get("lon")))) {
            if (a.nickName.toLowerCase(Locale.US).contains(text) || String.valueOf(a.userId).equals(text)) all.add(a);
        }
        Map<String, Object> map = userPage(viewer, all, Math.max(1, r.getInt("pg")));
        if (all.isEmpty()) map.put("message", "no user found");
        return map;
    }

    private Map<String, Object> setting(Account a, String key, int value, String replyKey) {
        a.settings.put(key, value);
        a.updateTime = System.currentTimeMillis() / 1000;
        return ok(replyKey, value);
    }

    private Map<String, Object> reportView(Account a, ApiRequest r) {
        if (store.get(r.getInt("pal_id")) == null) return AccountApi.fail(4, "no such user");
        profileViews.computeIfAbsent(r.getInt("pal_id"), k -> new LinkedHashSet<>()).add(a.userId);
        return AccountApi.ok();
    }

    private Map<String, Object> reportUser(Account a, ApiRequest r) {
        if (store.get(r.getInt("pal_id")) == null) return AccountApi.fail(4, "no such user");
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("rec_id", nextId++);
        report.put("from", a.userId);
        report.put("pal_id", r.getInt("pal_id"));
        report.put("reason_id", r.getInt("reason_id"));
        report.put("reason", r.get("reason"));
        reports.add(report);
        // kept for whoever runs the server
        System.out.println("stubserver: user report " + report);
        return ok("rec_id", report.get("rec_id"));
    }

    private int[] reviewCounts(int userId) {
        int pos = 0, neg = 0;
        for (Map<Integer, Integer> given : userReviews.values()) {
            Integer v = given.get(userId);
            pos += v != null && v == 1 ? 1 : 0;
            neg += v != null && v == -1 ? 1 : 0;
        }
        return new int[]{pos, neg};
    }

    private Map<String, Object> review(Account a, ApiRequest r) {
        int pal = r.getInt("pal_id");
        if (store.get(pal) == null || pal == a.userId) return AccountApi.fail(4, "no such user");
        userReviews.computeIfAbsent(a.userId, k -> new HashMap<>()).put(pal, Integer.signum(r.getInt("review")));
        int[] counts = reviewCounts(pal);
        Map<String, Object> map = ok("pos_cnt", counts[0]);
        map.put("neg_cnt", counts[1]);
        return map;
    }

    private Map<String, Object> likers(Account a, ApiRequest r) {
        List<Account> all = new ArrayList<>();
        for (Map.Entry<Integer, Map<Integer, Integer>> e : userReviews.entrySet()) {
            Account u = store.get(e.getKey());
            if (u != null && Integer.valueOf(1).equals(e.getValue().get(a.userId))) all.add(u);
        }
        return userPage(a, all, Math.max(1, r.getInt("pg")));
    }

    // ---- language exchange ----

    private String languageName(int id) {
        for (JsonElement e : catalogue.getAsJsonArray("languages")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject().get("name").getAsString();
        }
        return null;
    }

    private Map<String, Object> langJson(LangEntry e) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("a", e.userId);
        j.put("b", e.langId);
        j.put("c", e.level);
        j.put("d", e.voiceUrl);
        j.put("e", e.secs);
        j.put("f", AccountApi.b64(e.memo));
        j.put("g", languageName(e.langId));
        return j;
    }

    private List<Object> entries(int userId, int type) {
        List<Object> list = new ArrayList<>();
        for (LangEntry e : langEntries) {
            if (e.userId == userId && e.type == type) list.add(langJson(e));
        }
        return list;
    }

    private LangEntry entry(int userId, int type, int langId) {
        for (LangEntry e : langEntries) {
            if (e.userId == userId && e.type == type && e.langId == langId) return e;
        }
        return null;
    }

    private void langexChanged(Account a) {
        a.langexUpdateTime = Store.now();
        a.updateTime = System.currentTimeMillis() / 1000;
    }

    /** act 1 my teach (a) / learn (b) lists, 2 the language list, 4 users for lang_id, 5 a pal's lists. */
    private Map<String, Object> getLangex(Account a, ApiRequest r) {
        switch (r.getInt("act")) {
            case 1: case 5: {
                int userId = r.getInt("act") == 1 ? a.userId : r.getInt("pal_id");
                Map<String, Object> map = ok("a", entries(userId, 1));
                map.put("b", entries(userId, 2));
                Account owner = store.get(userId);
                map.put("c", owner == null ? "" : owner.langexUpdateTime);
                return map;
            }
            case 2: {
                List<Object> list = new ArrayList<>();
                for (JsonElement e : catalogue.getAsJsonArray("languages")) {
                    list.add(Map.of("a", e.getAsJsonObject().get("id").getAsInt(), "b", e.getAsJsonObject().get("name").getAsString()));
                }
                Map<String, Object> map = ok("a", list);
                map.put("b", Store.now());
                return map;
            }
            case 4: {
                int langId = r.getInt("lang_id");
                int filterId = r.getInt("filter_id");
                List<Account> all = new ArrayList<>();
                Map<String, String> params = new HashMap<>(r.params);
                params.put("es", "0");
                for (Account u : select(a, 0, params)) {
                    boolean has = false, hasFilter = filterId == 0;
                    for (LangEntry e : langEntries) {
                        has |= e.userId == u.userId && e.langId == langId;
                        hasFilter |= e.userId == u.userId && e.langId == filterId;
                    }
                    if (has && hasFilter && u.setting("langex_on") == 1) all.add(u);
                }
                return userPage(a, all, Math.max(1, r.getInt("pg")));
            }
            default: return AccountApi.fail(1, "unknown act");
        }
    }

    /** act 1 langex on/off (val), 2 edit an entry, 3 delete an entry, 4 leave language exchange. */
    private Map<String, Object> setLangex(Account a, ApiRequest r) {
        int type = r.getInt("type");
        int langId = r.getInt("lang_id");
        switch (r.getInt("act")) {
            case 1:
                if (r.getInt("val") == 1 && entries(a.userId, 1).isEmpty() && entries(a.userId, 2).isEmpty()) {
                    return AccountApi.fail(1, "add a language first");
                }
                a.settings.put("langex_on", r.getInt("val") == 1 ? 1 : 0);
                break;
            case 2: {
                LangEntry e = entry(a.userId, type, langId);
                if (e == null) return AccountApi.fail(4, "no such language of yours");
                e.level = r.getInt("lang_lvl");
                e.memo = r.get("memo");
                break;
            }
            case 3:
                langEntries.remove(entry(a.userId, type, langId));
                break;
            case 4:
                a.settings.put("langex_on", 0);
                break;
            default: return AccountApi.fail(1, "unknown act");
        }
        langexChanged(a);
        return AccountApi.ok();
    }

    /** act 1: the areas (countries) a user list can be filtered by (UserFilterActivity), as {a: code, b: name}. */
    private Map<String, Object> areas(int act) {
        if (act != 1) return AccountApi.fail(1, "unknown act");
        List<Object> list = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("areas")) {
            list.add(Map.of("a", e.getAsJsonObject().get("code").getAsString(), "b", e.getAsJsonObject().get("name").getAsString()));
        }
        return ok("data", list);
    }

    // ---- gifts ----

    private JsonObject giftItem(int id) {
        for (JsonElement e : catalogue.getAsJsonArray("gifts")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private Map<String, Object> giftJson(JsonObject item, String baseUrl) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("a", item.get("id").getAsInt());
        j.put("b", item.get("name").getAsString());
        j.put("c", baseUrl + "/media/gift" + item.get("id").getAsInt() + ".png");
        j.put("e", item.get("price").getAsInt());
        j.put("f", item.get("msg_slot").getAsInt());
        return j;
    }

    private Map<String, Object> giftCatalogue(ApiRequest r) {
        List<Object> all = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("gifts")) all.add(giftJson(e.getAsJsonObject(), r.serverUrl));
        int page = Math.max(1, r.getInt("pg"));
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) list.add(all.get(i));
        Map<String, Object> map = ok("a", list);
        map.put("b", page * PAGE >= all.size() ? 1 : 0);
        return map;
    }

    /** act 2 / 3: gifts pal_id received, newest first. */
    private Map<String, Object> receivedGifts(ApiRequest r) {
        int act = r.getInt("act");
        if (act != 2 && act != 3) return AccountApi.fail(1, "unknown act");
        List<Object> all = new ArrayList<>();
        for (int i = gifts.size() - 1; i >= 0; i--) {
            Gift g = gifts.get(i);
            JsonObject item = giftItem(g.itemId);
            if (g.receiverId != r.getInt("pal_id") || item == null) continue;
            Map<String, Object> j = giftJson(item, r.serverUrl);
            Account sender = store.get(g.senderId);
            j.put("n", g.recId);
            j.put("o", g.senderId);
            j.put("p", AccountApi.b64(sender == null ? "" : sender.nickName));
            j.put("q", AccountApi.b64(g.message));
            j.put("r", g.time);
            all.add(j);
        }
        int page = Math.max(1, r.getInt("pg"));
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) list.add(all.get(i));
        Map<String, Object> map = ok("a", list);
        map.put("b", page * PAGE >= all.size() ? 1 : 0);
        return map;
    }

    /** act 1 buys gift item_id for pal_id with the sender's points; act 2 thanks the sender with a chat message. */
    private Map<String, Object> sendGift(Account a, ApiRequest r) {
        Account pal = store.get(r.getInt("pal_id"));
        if (pal == null) return AccountApi.fail(4, "no such user");
        if (r.getInt("act") == 2) {
            for (Gift g : gifts) {
                if (g.receiverId == a.userId && g.senderId == pal.userId && giftUniqId(g).equals(r.get("uniq_id"))) g.reply = r.get("msg");
            }
            server.grpc.addPrivate(a.userId, pal.userId, 0, AccountApi.b64(r.get("msg")), r.get("msg").length(), r.get("uniq_id"));
            return AccountApi.ok();
        }
        if (r.getInt("act") != 1) return AccountApi.fail(1, "unknown act");
        JsonObject item = giftItem(r.getInt("item_id"));
        if (item == null) return AccountApi.fail(4, "no such gift");
        int price = item.get("price").getAsInt();
        if (a.points < price) {
            Map<String, Object> map = AccountApi.fail(5, "not enough points");
            map.put("message", "not enough points");
            return map;
        }
        a.points -= price;
        Gift g = new Gift();
        g.recId = nextId++;
        g.itemId = item.get("id").getAsInt();
        g.senderId = a.userId;
        g.receiverId = pal.userId;
        g.message = r.get("msg");
        gifts.add(g);
        Map<String, Object> map = ok("a", a.points);
        map.put("message", "");
        return map;
    }

    private static String giftUniqId(Gift g) {
        return "gift" + g.recId;
    }

    /**
     * The user's assistant messages (get_assistmsg.php, sync_msg_center.php): a notice of each gift received
     * (action 8), newest first. param1 the sender, param2 the gift's id for the reply, param3 the reply sent,
     * param4 the gift's picture.
     */
    public List<Object> assistMessages(Account a) {
        synchronized (store) {
            List<Object> list = new ArrayList<>();
            for (int i = gifts.size() - 1; i >= 0; i--) {
                Gift g = gifts.get(i);
                JsonObject item = giftItem(g.itemId);
                Account sender = store.get(g.senderId);
                if (g.receiverId != a.userId || item == null) continue;
                Map<String, Object> j = new LinkedHashMap<>();
                j.put("rec_id", g.recId);
                j.put("content", AccountApi.b64((sender == null ? "" : sender.nickName) + ": " + item.get("name").getAsString()));
                j.put("action", "8");
                j.put("param1", String.valueOf(g.senderId));
                j.put("param2", giftUniqId(g));
                j.put("param3", g.reply);
                j.put("param4", server.baseUrl() + "/media/gift" + g.itemId + ".png");
                j.put("new_flag", g.reply.isEmpty() ? 1 : 0);
                j.put("create_date", g.time);
                list.add(j);
            }
            return list;
        }
    }

    // ---- uploads: 6 report screenshot, 12 voice memo, 18 language voice intro, 19 suggestion picture ----

    private Map<String, Object> upload(Account a, ApiRequest r) {
        if (r.fileData == null) return AccountApi.fail(1, "file missing");
        String name = r.fileName == null ? "" : r.fileName;
        String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : ".bin";
        StoredFile file = store.addFile(ext, r.fileType == null ? "application/octet-stream" : r.fileType, r.fileData, a.userId, r.serverUrl);
        switch (r.getInt("act")) {
            case 6:
                for (Map<String, Object> report : reports) {
                    if (Integer.valueOf(r.getInt("rec_id")).equals(report.get("rec_id")) && report.get("from").equals(a.userId)) {
                        report.put("file_url", file.url);
                    }
                }
                break;
            case 12:
                voiceMemos.computeIfAbsent(a.userId, k -> new ArrayList<>()).add(new Object[]{nextId++, file, r.getInt("secs")});
                break;
            case 18: {
                int type = r.getInt("type"), langId = r.getInt("lang_id");
                if (languageName(langId) == null) return AccountApi.fail(4, "no such language");
                LangEntry e = entry(a.userId, type, langId);
                if (e == null) {
                    e = new LangEntry();
                    e.userId = a.userId;
                    e.type = type;
                    e.langId = langId;
                    langEntries.add(e);
                }
                e.level = r.getInt("lang_lvl");
                e.secs = r.getInt("secs");
                e.memo = r.get("memo");
                e.voiceUrl = file.url;
                langexChanged(a);
                break;
            }
            default:
                for (Note n : suggestions) {
                    if (n.recId == r.getInt("rec_id") && n.userId == a.userId) n.url = file.url;
                }
        }
        return ok("file_url", file.url);
    }

    // ---- settings ----

    private Map<String, Object> chatSetting(Account a, ApiRequest r) {
        for (String[] k : new String[][]{{"push_allow", "push_allow"}, {"friend_push_allow", "friend_push_allow"},
                {"push_cleartext", "push_cleartext"}, {"sound_on", "alert_sound_on"}, {"vibrate_on", "alert_vibrate_on"}}) {
            if (r.has(k[0])) a.settings.put(k[1], r.getInt(k[0]) == 1 ? 1 : 0);
        }
        Map<String, Object> map = ok("push_allow", a.setting("push_allow"));
        map.put("push_cleartext", a.setting("push_cleartext"));
        map.put("friend_push_allow", a.setting("friend_push_allow"));
        return map;
    }

    private Map<String, Object> privacy(Account a, ApiRequest r) {
        for (String key : a.privacy.keySet()) {
            if (r.has(key)) a.privacy.put(key, key.equals("req_online_mins") ? r.getInt(key) : r.getInt(key) == 1 ? 1 : 0);
        }
        return ok("req_image_verify", a.privacy.get("req_image_verify"));
    }

    private Map<String, Object> dnd(Account a, ApiRequest r) {
        Map<String, Object> map = AccountApi.ok();
        for (String key : new String[]{"dnd_on", "dnd_from", "dnd_from_mins", "dnd_to", "dnd_to_mins"}) {
            if (r.has(key)) a.settings.put(key, r.getInt(key));
            map.put(key, a.setting(key));
        }
        return map;
    }

    private Map<String, Object> subscribe(Account a, ApiRequest r, String script) {
        if (script.startsWith("set")) {
            if (r.getInt("subscribe") == 1) emailSubscribers.add(a.userId); else emailSubscribers.remove(a.userId);
        }
        return ok("subscribe", emailSubscribers.contains(a.userId) ? 1 : 0);
    }

    private Map<String, Object> password(Account a, ApiRequest r) {
        if (!a.passwordMd5.equals(r.get("oldpwd"))) return AccountApi.fail(3, "wrong password");
        if (r.get("newpwd").isEmpty()) return AccountApi.fail(1, "new password missing");
        a.passwordMd5 = r.get("newpwd");
        return AccountApi.ok();
    }

    private Map<String, Object> deleteCheck(Account a) {
        Map<String, Object> map = AccountApi.ok();
        // plain text: DelAccountActivity shows this message as it comes
        map.put("message", "Deleting the account removes your profile, contacts and messages for good."
                + (a.points > 0 ? " Your " + a.points + " points are lost." : ""));
        return map;
    }

    /** pwd is the MD5 of the password; the account, its sign-in names and its contacts' links go. */
    private Map<String, Object> deleteAccount(Account a, ApiRequest r) {
        if (!a.passwordMd5.equals(r.get("pwd"))) {
            Map<String, Object> map = AccountApi.fail(3, "wrong password");
            map.put("message", AccountApi.b64("wrong password"));
            return map;
        }
        for (Account other : store.users.values()) other.contacts.remove((Integer) a.userId);
        store.deleteAccount(a);
        System.out.println("stubserver: account " + a.userId + " deleted: " + r.get("reason"));
        Map<String, Object> map = AccountApi.ok();
        map.put("message", AccountApi.b64("account deleted"));
        return map;
    }

    /** act 1 earlier portraits, 2 make one current again, 3 delete one. */
    private Map<String, Object> portraits(Account a, ApiRequest r) {
        int act = r.getInt("act");
        if (act == 3) return deletePortrait(a, r.getInt("image_id"));
        if (act == 2) {
            for (StoredFile f : a.images) {
                if (f.id == r.getInt("image_id")) {
                    a.imageId = f.id;
                    a.imageUrl = f.url;
                    a.imageThumbUrl = f.url;
                    a.imageUpdateTime = Store.now();
                    a.updateTime = System.currentTimeMillis() / 1000;
                    Map<String, Object> map = ok("image_id", f.id);
                    map.put("image_url", f.url);
                    map.put("image_thumb_url", f.url);
                    map.put("update_time", a.imageUpdateTime);
                    return map;
                }
            }
            return AccountApi.fail(4, "no such picture of yours");
        }
        List<Object> all = new ArrayList<>();
        for (int i = a.images.size() - 1; i >= 0; i--) {
            StoredFile f = a.images.get(i);
            all.add(Map.of("image_id", f.id, "image_url", f.url, "image_thumb_url", f.url, "update_time", f.uploadTime));
        }
        int page = Math.max(1, r.getInt("pg"));
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) list.add(all.get(i));
        Map<String, Object> map = ok("rec_list", list);
        map.put("is_eof", page * PAGE >= all.size() ? 1 : 0);
        return map;
    }

    private Map<String, Object> deletePortrait(Account a, int imageId) {
        if (!a.images.removeIf(f -> f.id == imageId)) return AccountApi.fail(4, "no such picture of yours");
        if (a.imageId == imageId) {
            a.imageId = 0;
            a.imageUrl = "";
            a.imageThumbUrl = "";
        }
        return AccountApi.ok();
    }

    /** act 1 my voice memos, 2 use one as the profile's, 3 delete one. */
    private Map<String, Object> voiceMemo(Account a, ApiRequest r) {
        List<Object[]> memos = voiceMemos.computeIfAbsent(a.userId, k -> new ArrayList<>());
        int act = r.getInt("act");
        if (act == 2 && r.getInt("rec_id") == 0) { // the list's first row: no greeting
            a.voiceMemo = "";
            Map<String, Object> map = ok("rec_id", 0);
            map.put("file_url", "");
            return map;
        }
        if (act == 2 || act == 3) {
            for (Object[] m : memos) {
                if ((Integer) m[0] == r.getInt("rec_id")) {
                    String url = ((StoredFile) m[1]).url;
                    if (act == 3) {
                        memos.remove(m);
                        if (a.voiceMemo.equals(url)) a.voiceMemo = "";
                    } else {
                        a.voiceMemo = url;
                    }
                    a.updateTime = System.currentTimeMillis() / 1000;
                    Map<String, Object> map = ok("rec_id", m[0]);
                    map.put("file_url", url);
                    return map;
                }
            }
            return AccountApi.fail(4, "no such voice memo");
        }
        List<Object> list = new ArrayList<>();
        for (int i = memos.size() - 1; i >= 0; i--) {
            StoredFile f = (StoredFile) memos.get(i)[1];
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("rec_id", memos.get(i)[0]);
            j.put("file_url", f.url);
            j.put("file_size", f.data.length);
            j.put("secs", memos.get(i)[2]);
            j.put("update_time", f.uploadTime);
            j.put("deleted", f.url.equals(a.voiceMemo) ? 0 : 1); // 0: the profile's greeting
            list.add(j);
        }
        Map<String, Object> map = ok("rec_list", list);
        map.put("is_eof", 1);
        return map;
    }

    private Map<String, Object> suggest(Account a, ApiRequest r) {
        if (r.get("suggest").trim().isEmpty()) return AccountApi.fail(1, "suggestion missing");
        Note n = new Note();
        n.recId = nextId++;
        n.userId = a.userId;
        n.text = r.get("suggest");
        suggestions.add(n);
        System.out.println("stubserver: suggestion from " + a.userId + " (" + r.get("device") + ", " + r.get("os") + "): " + n.text);
        return ok("rec_id", n.recId);
    }

    /** The user's suggestions and the replies to them (system_flag 1); with rec_id only the count of newer replies. */
    private Map<String, Object> suggestions(Account a, ApiRequest r) {
        List<Object> all = new ArrayList<>();
        int newer = 0;
        for (int i = suggestions.size() - 1; i >= 0; i--) {
            Note n = suggestions.get(i);
            if (n.userId != a.userId) continue;
            newer += n.systemFlag == 1 && n.recId > r.getInt("rec_id") ? 1 : 0;
            all.add(Map.of("rec_id", n.recId, "suggest", AccountApi.b64(n.text), "content_url", AccountApi.b64(n.url),
                    "update_time", n.time, "system_flag", n.systemFlag));
        }
        if (r.has("rec_id") && !r.has("pg")) return ok("message_cnt", newer);
        int page = Math.max(1, r.getInt("pg"));
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) list.add(all.get(i));
        Map<String, Object> map = ok("commentlist", list);
        map.put("eof", page * PAGE >= all.size() ? 1 : 0);
        return map;
    }

    private Map<String, Object> sysMessages(ApiRequest r) {
        if (r.has("rec_id") && !r.has("pg")) {
            int n = 0;
            for (Note m : systemMessages) n += m.recId > r.getInt("rec_id") ? 1 : 0;
            return ok("message_cnt", n);
        }
        List<Object> all = new ArrayList<>();
        for (int i = systemMessages.size() - 1; i >= 0; i--) {
            Note m = systemMessages.get(i);
            String[] parts = m.text.split("\n", 2);
            all.add(Map.of("rec_id", m.recId, "title", AccountApi.b64(parts[0]),
                    "content", AccountApi.b64(parts.length > 1 ? parts[1] : ""), "update_time", m.time,
                    "content_url", AccountApi.b64(m.url)));
        }
        int page = Math.max(1, r.getInt("pg"));
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) list.add(all.get(i));
        Map<String, Object> map = ok("commentlist", list);
        map.put("is_eof", page * PAGE >= all.size() ? 1 : 0);
        return map;
    }

    private Map<String, Object> membership(Account a) {
        Map<String, Object> map = ok("member_status", a.memberStatus);
        map.put("expire_date", a.expireDate);
        return map;
    }

    private Map<String, Object> position(Account a, ApiRequest r) {
        try {
            a.lon = Double.parseDouble(r.get("lon"));
            a.lat = Double.parseDouble(r.get("lat"));
            a.hasPosition = true;
        } catch (NumberFormatException e) {
            return AccountApi.fail(1, "lon/lat missing");
        }
        return ok("cc", a.countryCode);
    }

    // ---- gift pictures ----

    /** giftN.png: a plain 96x96 picture in the gift's colour from the catalogue; null for anything else. */
    public byte[] media(String name) {
        if (!name.matches("gift\\d+\\.png")) return null;
        JsonObject item = giftItem(Integer.parseInt(name.substring(4, name.length() - 4)));
        if (item == null) return null;
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(item.get("color").getAsString().substring(1), 16);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) image.setRGB(x, y, new Color(rgb).getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            return null;
        }
        return out.toByteArray();
    }
}
