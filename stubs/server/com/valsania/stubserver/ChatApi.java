// Replacement for the app's backend server: contacts, friend requests, blacklist, private messages over HTTP,
// the message centre, groups (info, members, requests, messages) and chatrooms.
package com.valsania.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsg;
import com.valsania.app.grpc.GrpcMessageServiceOuterClass.SYNC_ACT;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Answers the app's social and messaging *.php calls from state held here and in the {@link Store}. */
public class ChatApi {
    /** System property naming another chatroom list file; default stubs/server/chatrooms.json. */
    public static final String ROOMS_SETTING = "stubserver.chatrooms";
    static final int PAGE = AccountApi.PAGE_SIZE;

    /** A friend request or a group join request / invitation. */
    static class Request {
        int recId, groupId, from, to, inviter, status, type;
        String message = "", time = Store.now();
        boolean fresh = true;
    }

    static class Group {
        int id, owner, imageId, freeToJoin, capacity = AccountApi.MAX_GROUP_CAP;
        String name = "", desc = "", notice = "", noticeTime = "", created = Store.now(), updated = Store.now(),
                imageUrl = "", memberTime = Store.now();
        final Map<Integer, String> members = new LinkedHashMap<>(); // user id -> nickname in the group
        final Set<Integer> muted = new LinkedHashSet<>();
    }

    static class RoomMsg {
        int recId, userId, type, length, groupId;
        String content, receivers = "", time = Store.now();
    }

    private final Store store;
    private final StubServer server;
    private final JsonObject[] rooms;
    private int nextId = 1;
    private final List<Request> friendRequests = new ArrayList<>();
    private final List<Request> groupRequests = new ArrayList<>();
    /** Who blocks whom: blocker -> blocked ids; unblocked pairs remembered for the sync acts 4 and 5. */
    private final Map<Integer, Set<Integer>> blocks = new HashMap<>();
    private final Map<Integer, Set<Integer>> unblocked = new HashMap<>();
    private final Map<String, String> customDesc = new HashMap<>();
    private final Map<Integer, Set<Integer>> friendPush = new HashMap<>();
    /** "receiver:sender" -> 1/0: whether the receiver takes pictures from the sender (set_imgrecv_permit.php). */
    private final Map<String, Integer> imagePermits = new HashMap<>();
    private final Map<Integer, Group> groups = new LinkedHashMap<>();
    private final List<RoomMsg> groupMessages = new ArrayList<>();
    private final List<RoomMsg> roomMessages = new ArrayList<>();
    /** Last time (ms) each user or device fetched each chatroom's messages. */
    private final Map<Integer, Map<String, Long>> roomVisitors = new HashMap<>();

    public ChatApi(Store store, StubServer server) {
        this.store = store;
        this.server = server;
        try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty(ROOMS_SETTING, "stubs/server/chatrooms.json")),
                StandardCharsets.UTF_8)) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : new Gson().fromJson(in, JsonObject.class).getAsJsonArray("chatrooms")) {
                list.add(e.getAsJsonObject());
            }
            rooms = list.toArray(new JsonObject[0]);
        } catch (IOException e) {
            throw new IllegalStateException("chatroom list not found", e);
        }
    }

    public Map<String, Object> handle(String script, ApiRequest r) {
        switch (script) {
            case "chatroom_get_list.php": return roomList();
            case "chatroom.php": return room(r);
            case "chatroom_get_msg_v2.php": return roomMessages(r);
            case "upload.php": if (r.getInt("act") == 1) return null; break;
            default: break;
        }
        Account a = store.session(r.getLong("user_id"), r.get("key"));
        boolean signedKey = script.startsWith("chatroom_send") || (script.equals("upload.php") && r.has("room_id"));
        if (a == null && !signedKey) {
            if (!isServed(script)) {
                return null;
            }
            return AccountApi.fail(2, "session invalid");
        }
        if (signedKey) {
            // the chatroom calls put their own signature in "key": the session is found from user_id alone
            a = store.get(r.getInt("user_id"));
            if (a == null || a.sessionId == null) {
                return AccountApi.fail(2, "session invalid");
            }
        }
        synchronized (store) {
            switch (script) {
                case "contact.php": return contacts(a);
                case "set_contact.php": return setContact(a, r);
                case "act_friendreq.php": return friendRequest(a, r);
                case "get_friendreq.php": return getFriendRequests(a, r);
                case "blacklist.php": return blacklist(a, r);
                case "send_text.php": return sendPrivate(a, r, 0);
                case "send_emoticon.php": return sendPrivate(a, r, 3);
                case "check_msg_v2.php": return checkMessages(a, r);
                case "check_binmsg.php": return checkBinary(a, r);
                case "del_chathistory.php": return deleteHistory(a, r);
                case "get_historycnt.php": return historyCount(a, r);
                case "synchistory_v2.php": return history(a, r);
                case "set_msg.php": return setMessage(a, r);
                case "get_geo.php": return geo(r);
                case "get_imgrecv_permit.php": case "set_imgrecv_permit.php": return imagePermit(a, r, script);
                case "get_assistmsg.php": return assistMessages(a, r);
                case "sync_msg_center.php": return messageCenter(a);
                case "get_group.php": return getGroup(a, r);
                case "set_group.php": return setGroup(a, r);
                case "send_grp_msg.php": return sendGroupMessage(a, r);
                case "check_grpmsg.php": return checkGroupMessages(a, r);
                case "upload.php": return upload(a, r);
                case "chatroom_send_text.php": return sendRoom(a, r, 0);
                case "chatroom_send_emoticon.php": return sendRoom(a, r, 3);
                default: return null;
            }
        }
    }

    private static boolean isServed(String script) {
        return List.of("contact.php", "set_contact.php", "act_friendreq.php", "get_friendreq.php", "blacklist.php",
                "send_text.php", "send_emoticon.php", "check_msg_v2.php", "check_binmsg.php", "del_chathistory.php",
                "get_historycnt.php", "synchistory_v2.php", "set_msg.php", "get_assistmsg.php", "sync_msg_center.php",
                "get_group.php", "set_group.php", "send_grp_msg.php", "check_grpmsg.php", "upload.php", "get_geo.php",
                "get_imgrecv_permit.php", "set_imgrecv_permit.php").contains(script);
    }

    public boolean blocked(int blocker, int other) {
        synchronized (store) {
            return blocks.getOrDefault(blocker, Set.of()).contains(other);
        }
    }

    private static Map<String, Object> ok(String key, Object value) {
        Map<String, Object> map = AccountApi.ok();
        map.put(key, value);
        return map;
    }

    private static Map<String, Object> page(List<?> all, int page, String key) {
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) {
            list.add(all.get(i));
        }
        Map<String, Object> map = ok(key, list);
        map.put("is_eof", page * PAGE >= all.size() ? 1 : 0);
        return map;
    }

    // ---- contacts and friend requests ----

    private Map<String, Object> contactJson(Account me, Account pal) {
        Map<String, Object> u = AccountApi.userJson(pal);
        String desc = customDesc.get(me.userId + ":" + pal.userId);
        if (desc != null) {
            u.put("custom_desc", AccountApi.b64(desc));
        }
        return u;
    }

    private Map<String, Object> contacts(Account a) {
        List<Object> list = new ArrayList<>();
        for (Integer id : a.contacts) {
            Account pal = store.get(id);
            if (pal != null) {
                list.add(contactJson(a, pal));
            }
        }
        Map<String, Object> map = ok("contact_list", list);
        map.put("sync_time", Store.now());
        return map;
    }

    private Map<String, Object> setContact(Account a, ApiRequest r) {
        if (!a.contacts.contains(r.getInt("pal_id"))) {
            return AccountApi.fail(4, "not a contact");
        }
        customDesc.put(a.userId + ":" + r.getInt("pal_id"), r.get("custom_desc"));
        return ok("custom_desc", AccountApi.b64(r.get("custom_desc")));
    }

    private Request friendRequest(int from, int to) {
        for (Request q : friendRequests) {
            if (q.from == from && q.to == to) {
                return q;
            }
        }
        return null;
    }

    int pendingSent(Account a) {
        int n = 0;
        for (Request q : friendRequests) {
            n += q.from == a.userId ? 1 : 0;
        }
        return n;
    }

    /** act 1 send, 2 accept, 3 withdraw own, 4 reject, 5 delete contact, 6/7 clear received/sent, 8 push per pal, 9 list push. */
    private Map<String, Object> friendRequest(Account a, ApiRequest r) {
        int act = r.getInt("act");
        int palId = r.getInt("pal_id");
        Account pal = store.get(palId);
        switch (act) {
            case 1: {
                if (pal == null || pal == a) return AccountApi.fail(4, "no such user");
                if (blocked(palId, a.userId)) return AccountApi.fail(5, "this user does not take requests from you");
                if (pal.setting("friend_req_allow") == 2) return AccountApi.fail(5, "this user takes no friend requests");
                if (a.contacts.contains(palId)) return ok("cur_pendingreq_cnt", pendingSent(a));
                Request back = friendRequest(palId, a.userId);
                if (back != null) {
                    return accept(a, pal, back); // both asked: they are friends now
                }
                if (pendingSent(a) >= AccountApi.MAX_PENDING_REQ_CNT) return AccountApi.fail(3, "too many pending requests");
                Request q = friendRequest(a.userId, palId);
                if (q == null) {
                    q = new Request();
                    q.recId = nextId++;
                    q.from = a.userId;
                    q.to = palId;
                    friendRequests.add(q);
                }
                q.message = r.get("request_msg");
                q.time = Store.now();
                q.fresh = true;
                server.grpc.tell(palId, SYNC_ACT.FRIEND_INVITATION, a.userId, "");
                Map<String, Object> map = ok("cur_pendingreq_cnt", pendingSent(a));
                map.put("error", 0);
                return map;
            }
            case 2: {
                Request q = friendRequest(palId, a.userId);
                if (pal == null || q == null) return AccountApi.fail(4, "no such request");
                return accept(a, pal, q);
            }
            case 3: friendRequests.remove(friendRequest(a.userId, palId)); return AccountApi.ok();
            case 4: friendRequests.remove(friendRequest(palId, a.userId)); return AccountApi.ok();
            case 5:
                a.contacts.remove((Integer) palId);
                if (pal != null) pal.contacts.remove((Integer) a.userId);
                return AccountApi.ok();
            case 6: friendRequests.removeIf(q -> q.to == a.userId); return AccountApi.ok();
            case 7: friendRequests.removeIf(q -> q.from == a.userId); return AccountApi.ok();
            case 8: {
                Set<Integer> ids = friendPush.computeIfAbsent(a.userId, k -> new LinkedHashSet<>());
                if ("1".equals(r.get("val"))) ids.add(palId); else ids.remove(palId);
                return AccountApi.ok();
            }
            case 9: {
                List<Object> list = new ArrayList<>();
                for (Integer id : friendPush.getOrDefault(a.userId, Set.of())) {
                    if (a.contacts.contains(id)) list.add(Map.of("a", id));
                }
                return ok("a", list);
            }
            default: return AccountApi.fail(1, "unknown act");
        }
    }

    /** error 1: my contact list is full, 2: the pal's is. */
    private Map<String, Object> accept(Account a, Account pal, Request q) {
        Map<String, Object> map = AccountApi.ok();
        if (a.contacts.size() >= AccountApi.MAX_CONTACT_CNT) {
            map.put("error", 1);
            return map;
        }
        if (pal.contacts.size() >= AccountApi.MAX_CONTACT_CNT) {
            map.put("error", 2);
            return map;
        }
        friendRequests.remove(q);
        friendRequests.remove(friendRequest(a.userId, pal.userId));
        if (!a.contacts.contains(pal.userId)) a.contacts.add(pal.userId);
        if (!pal.contacts.contains(a.userId)) pal.contacts.add(a.userId);
        server.grpc.tell(pal.userId, SYNC_ACT.FRIEND_INVITATION, a.userId, "");
        map.put("error", 0);
        map.put("cur_pendingreq_cnt", pendingSent(a));
        return map;
    }

    private Map<String, Object> getFriendRequests(Account a, ApiRequest r) {
        boolean sent = r.getInt("from_flg") == 1;
        List<Object> all = new ArrayList<>();
        for (int i = friendRequests.size() - 1; i >= 0; i--) {
            Request q = friendRequests.get(i);
            if ((sent ? q.from : q.to) != a.userId) continue;
            Account other = store.get(sent ? q.to : q.from);
            if (other == null) continue;
            Map<String, Object> u = AccountApi.userJson(other);
            u.put("request_msg", AccountApi.b64(q.message));
            u.put("update_time", q.time);
            u.put("user_geo_country", other.countryCode);
            u.put("new_flg", q.fresh ? 1 : 0);
            all.add(u);
            if (!sent && r.getInt("refresh") == 1) q.fresh = false;
        }
        Map<String, Object> map = page(all, Math.max(1, r.getInt("pg")), "user_list");
        map.put("cnt", all.size());
        return map;
    }

    // ---- blacklist ----

    /** act 1 list (pg), 2 block, 3 unblock, 4 my blocks since tm, 5 who blocks me since tm. */
    private Map<String, Object> blacklist(Account a, ApiRequest r) {
        int act = r.getInt("act");
        int palId = r.getInt("pal_id");
        switch (act) {
            case 1: {
                List<Object> all = new ArrayList<>();
                for (Integer id : blocks.getOrDefault(a.userId, Set.of())) {
                    Account u = store.get(id);
                    if (u == null) continue;
                    // BlacklistActivity keys its rows by user_id
                    Map<String, Object> row = AccountApi.userJson(u);
                    row.put("user_id", u.userId);
                    all.add(row);
                }
                return page(all, Math.max(1, r.getInt("pg")), "rec_list");
            }
            case 2: case 3: {
                if (store.get(palId) == null) return AccountApi.fail(4, "no such user");
                boolean block = act == 2;
                (block ? blocks : unblocked).computeIfAbsent(a.userId, k -> new LinkedHashSet<>()).add(palId);
                (block ? unblocked : blocks).computeIfAbsent(a.userId, k -> new LinkedHashSet<>()).remove(palId);
                server.grpc.tell(palId, SYNC_ACT.BLACKLIST_UPDATE, a.userId, block ? "1" : "0");
                return AccountApi.ok();
            }
            case 4: case 5: {
                List<Object> added = new ArrayList<>();
                List<Object> removed = new ArrayList<>();
                for (Map.Entry<Integer, Set<Integer>> e : blocks.entrySet()) {
                    for (Integer id : e.getValue()) {
                        if (act == 4 && e.getKey() == a.userId) added.add(Map.of("a", id));
                        if (act == 5 && id == a.userId) added.add(Map.of("a", e.getKey()));
                    }
                }
                for (Map.Entry<Integer, Set<Integer>> e : unblocked.entrySet()) {
                    for (Integer id : e.getValue()) {
                        if (act == 4 && e.getKey() == a.userId) removed.add(Map.of("a", id));
                        if (act == 5 && id == a.userId) removed.add(Map.of("a", e.getKey()));
                    }
                }
                Map<String, Object> map = ok("a", added);
                map.put("b", removed);
                map.put("c", Store.now());
                return map;
            }
            default: return AccountApi.fail(1, "unknown act");
        }
    }

    // ---- private messages ----

    private Map<String, Object> sendPrivate(Account a, ApiRequest r, int type) {
        Account to = store.get(r.getInt("receiver_id"));
        if (to == null) return AccountApi.fail(4, "no such user");
        if (blocked(to.userId, a.userId)) return AccountApi.fail(5, "blocked by the receiver");
        String content = r.get("content");
        GrpcChatMsg msg = server.grpc.addPrivate(a.userId, to.userId, type, AccountApi.b64(content), content.length(), r.get("uniq_id"));
        return ok("rec_id", msg.getRecId());
    }

    private static Map<String, Object> messageJson(GrpcChatMsg m) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("a", m.getRecId());
        j.put("b", m.getUserId());
        j.put("c", m.getReceiverId());
        j.put("d", m.getContentType());
        j.put("g", m.getContentLen());
        j.put("e", m.getContent());
        j.put("i", m.getCreateDate());
        j.put("j", m.getSystemFlag());
        return j;
    }

    private Map<String, Object> checkMessages(Account a, ApiRequest r) {
        List<Object> list = new ArrayList<>();
        for (GrpcChatMsg m : server.grpc.privateMessages()) {
            if (m.getRecId() > r.getLong("rec_id") && m.getReceiverId().equals(String.valueOf(a.userId))) {
                list.add(messageJson(m));
            }
        }
        return ok("rec_list", list);
    }

    private static boolean between(GrpcChatMsg m, int one, int other) {
        return (m.getUserId() == one && m.getReceiverId().equals(String.valueOf(other)))
                || (m.getUserId() == other && m.getReceiverId().equals(String.valueOf(one)));
    }

    /** Videos already held are sent again by their file_hash; anything else has to be uploaded (ret 4). */
    private Map<String, Object> checkBinary(Account a, ApiRequest r) {
        Account to = store.get(r.getInt("receiver_id"));
        if (to == null) return AccountApi.fail(4, "no such user");
        for (StoredFile f : store.files.values()) {
            if (!r.get("file_hash").isEmpty() && Store.md5Hex(new String(f.data, StandardCharsets.ISO_8859_1)).equals(r.get("file_hash"))) {
                GrpcChatMsg msg = server.grpc.addPrivate(a.userId, to.userId, 4, f.url, 0, r.get("uniq_id"));
                Map<String, Object> map = ok("rec_id", msg.getRecId());
                map.put("file_url", f.url);
                return map;
            }
        }
        return AccountApi.fail(4, "upload the file");
    }

    private Map<String, Object> deleteHistory(Account a, ApiRequest r) {
        int pal = r.getInt("pal_id");
        server.grpc.removePrivate(m -> between(m, a.userId, pal));
        return AccountApi.ok();
    }

    private Map<String, Object> historyCount(Account a, ApiRequest r) {
        int n = 0;
        for (GrpcChatMsg m : server.grpc.privateMessages()) {
            n += between(m, a.userId, r.getInt("pal_id")) ? 1 : 0;
        }
        return ok("cnt", n);
    }

    /**
     * page_id counts from 1, newest messages first; eof is a JSON boolean. The app asks in two passes: hist_flag 0
     * the messages the user sent to the pal, hist_flag 1 those the pal sent to the user.
     */
    private Map<String, Object> history(Account a, ApiRequest r) {
        List<Object> all = new ArrayList<>();
        List<GrpcChatMsg> msgs = server.grpc.privateMessages();
        int pal = r.getInt("pal_id");
        boolean fromPal = r.getInt("hist_flag") == 1;
        for (int i = msgs.size() - 1; i >= 0; i--) {
            GrpcChatMsg m = msgs.get(i);
            if (between(m, a.userId, pal) && (m.getUserId() == pal) == fromPal) all.add(messageJson(m));
        }
        Map<String, Object> map = page(all, Math.max(1, r.getInt("page_id")), "rec_list");
        map.put("eof", (Integer) map.remove("is_eof") == 1);
        return map;
    }

    private Map<String, Object> setMessage(Account a, ApiRequest r) {
        if (r.getInt("act") != 1) return AccountApi.fail(1, "unknown act");
        long recId = r.getLong("rec_id");
        server.grpc.removePrivate(m -> m.getRecId() == recId && m.getUserId() == a.userId);
        return AccountApi.ok();
    }

    private Map<String, Object> geo(ApiRequest r) {
        Account pal = store.get(r.getInt("pal_id"));
        return pal == null ? AccountApi.fail(4, "no such user") : ok("b", pal.countryCode);
    }

    /** Message-centre counts: friend requests received, unseen blog and moment events. */
    int[] centreCounts(Account a) {
        int received = 0;
        synchronized (store) {
            for (Request q : friendRequests) received += q.to == a.userId ? 1 : 0;
        }
        return new int[]{received, server.blog.newEvents(a, 0), server.blog.newEvents(a, 1)};
    }

    /** A permission one user gives another over gRPC UPDATE_PERMISSION ("1" granted); pictures use set_imgrecv_permit's map. */
    void setPermission(int userId, int palId, String permission, String value) {
        synchronized (store) {
            imagePermits.put(userId + ":" + palId + (permission.isEmpty() ? "" : ":" + permission), "1".equals(value) ? 1 : 0);
        }
    }

    /** Contacts take each other's pictures unless one says otherwise; others only once allowed. */
    boolean takesPictures(Account receiver, int sender) {
        Integer permit = imagePermits.get(receiver.userId + ":" + sender);
        return permit != null ? permit == 1 : receiver.contacts.contains(sender);
    }

    private Map<String, Object> imagePermit(Account a, ApiRequest r, String script) {
        Account pal = store.get(r.getInt("pal_id"));
        if (pal == null) return AccountApi.fail(4, "no such user");
        if (script.startsWith("set")) imagePermits.put(a.userId + ":" + pal.userId, r.getInt("recv_flag") == 1 ? 1 : 0);
        Map<String, Object> map = ok("recv_flag", takesPictures(a, pal.userId) ? 1 : 0);
        map.put("pal_recv_flag", takesPictures(pal, a.userId) ? 1 : 0);
        return map;
    }

    // ---- assistant notices ----

    /** A notice of the app's assistant (user 1) to a user. */
    static class AssistNotice {
        long recId;
        String content, time = Store.now();
    }

    /** user id -> the assistant's notices to that user, oldest first. */
    private final Map<Integer, List<AssistNotice>> assistNotices = new HashMap<>();

    /** The assistant sends the user a notice: held for get_assistmsg.php and the message centre, pushed to a connected app. */
    public long addAssistNotice(int userId, String content) {
        AssistNotice n = new AssistNotice();
        synchronized (store) {
            n.recId = nextId++;
            n.content = content;
            assistNotices.computeIfAbsent(userId, k -> new ArrayList<>()).add(n);
        }
        server.grpc.pushAssistNotices(userId, List.of(n));
        return n.recId;
    }

    /** The user's notices after recId, oldest first. */
    List<AssistNotice> assistNotices(int userId, long recId) {
        List<AssistNotice> list = new ArrayList<>();
        synchronized (store) {
            for (AssistNotice n : assistNotices.getOrDefault(userId, List.of())) {
                if (n.recId > recId) list.add(n);
            }
        }
        return list;
    }

    List<Object> assistJson(Account a) {
        List<Object> list = new ArrayList<>();
        for (AssistNotice n : assistNotices(a.userId, 0)) {
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("rec_id", n.recId);
            j.put("content", AccountApi.b64(n.content));
            j.put("content_url", "");
            j.put("action", "");
            j.put("new_flag", 1);
            j.put("create_date", n.time);
            list.add(j);
        }
        list.addAll(server.user.assistMessages(a)); // and the notices of gifts received
        return list;
    }

    /** act 1: all of the user's notices in one page (the app asks for page 1 until is_eof). */
    private Map<String, Object> assistMessages(Account a, ApiRequest r) {
        Map<String, Object> map = ok("rec_list", assistJson(a));
        map.put("is_eof", 1);
        return map;
    }

    private Map<String, Object> messageCenter(Account a) {
        int received = 0, fresh = 0;
        for (Request q : friendRequests) {
            if (q.to == a.userId) {
                received++;
                fresh += q.fresh ? 1 : 0;
            }
        }
        Map<String, Object> map = ok("friend_req_cnt", received);
        map.put("friend_req_newcnt", fresh);
        map.put("suggest_msg_cnt", 0);
        map.put("blog_msg_cnt", server.blog.newEvents(a, 0));
        map.put("moment_msg_cnt", server.blog.newEvents(a, 1));
        map.put("assist_msg_list", assistJson(a));
        return map;
    }

    // ---- groups ----

    private Map<String, Object> groupJson(Group g) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("a", g.id);
        j.put("i", g.updated);
        j.put("b", AccountApi.b64(g.name));
        j.put("c", AccountApi.b64(g.desc));
        j.put("d", AccountApi.b64(g.notice));
        j.put("e", g.noticeTime);
        j.put("g", g.owner);
        j.put("h", g.created);
        j.put("j", g.freeToJoin);
        j.put("k", g.capacity);
        j.put("l", g.members.size());
        j.put("m", g.imageUrl);
        j.put("o", g.imageUrl);
        j.put("s", g.imageId);
        StringBuilder ids = new StringBuilder();
        for (Integer id : g.members.keySet()) {
            ids.append(ids.length() == 0 ? "" : ",").append(id);
        }
        j.put("r", ids.toString());
        j.put("t", g.memberTime);
        return j;
    }

    private List<Object> memberJson(Group g) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, String> m : g.members.entrySet()) {
            list.add(Map.of("a", m.getKey(), "a1", AccountApi.b64(m.getValue())));
        }
        return list;
    }

    private void changed(Group g, boolean members) {
        g.updated = Store.now();
        if (members) g.memberTime = g.updated;
        for (Integer id : g.members.keySet()) {
            server.grpc.tell(id, SYNC_ACT.GROUP, g.id, "");
        }
    }

    private int ownedGroups(Account a) {
        int n = 0;
        for (Group g : groups.values()) n += g.owner == a.userId ? 1 : 0;
        return n;
    }

    private int joinedGroups(Account a) {
        int n = 0;
        for (Group g : groups.values()) n += g.members.containsKey(a.userId) ? 1 : 0;
        return n;
    }

    private Map<String, Object> requestJson(Request q) {
        Group g = groups.get(q.groupId);
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("a", q.recId);
        j.put("b", q.groupId);
        j.put("c", q.from);
        j.put("d", q.inviter);
        j.put("e", q.time);
        j.put("f", q.status);
        j.put("g", q.type - 1); // the app's req_type: 0 a join request, 1 an invitation
        j.put("h", AccountApi.b64(g == null ? "" : g.name));
        j.put("i", AccountApi.b64(g == null ? "" : g.desc));
        return j;
    }

    /** The requests a user answers: joins to groups they own (type 1) and invitations to them (type 2). */
    private boolean answers(Account a, Request q) {
        Group g = groups.get(q.groupId);
        return g != null && (q.type == 1 ? g.owner == a.userId : q.to == a.userId);
    }

    private Map<String, Object> getGroup(Account a, ApiRequest r) {
        Group g = groups.get(r.getInt("group_id"));
        switch (r.getInt("act")) {
            case 1: {
                for (Group other : groups.values()) {
                    if (other.name.equalsIgnoreCase(r.get("grp_nm").trim())) {
                        Map<String, Object> map = ok("a", 0);
                        map.put("message", "a group with this name exists");
                        return map;
                    }
                }
                return ok("a", 1);
            }
            case 2: {
                List<Object> list = new ArrayList<>();
                for (Group mine : groups.values()) {
                    if (mine.members.containsKey(a.userId)) {
                        Map<String, Object> j = groupJson(mine);
                        j.put("ab", memberJson(mine));
                        j.put("a1", AccountApi.b64(mine.members.get(a.userId)));
                        j.put("a2", mine.muted.contains(a.userId) ? 0 : 1);
                        j.put("a3", 0);
                        list.add(j);
                    }
                }
                return ok("a", list);
            }
            case 3: {
                List<Object> all = new ArrayList<>();
                String keyword = r.get("keyword").trim().toLowerCase();
                for (Group other : groups.values()) {
                    if (other.name.toLowerCase().contains(keyword) || other.desc.toLowerCase().contains(keyword)) {
                        all.add(groupJson(other));
                    }
                }
                Map<String, Object> map = page(all, Math.max(1, r.getInt("pg")), "a");
                map.remove("is_eof");
                return map;
            }
            case 5:
                if (g == null) return AccountApi.fail(4, "no such group");
                Map<String, Object> j = groupJson(g);
                j.put("ab", memberJson(g));
                return ok("a", j);
            case 6: {
                List<Object> list = new ArrayList<>();
                for (String id : r.get("id").split(",")) {
                    Account u = id.trim().isEmpty() ? null : store.get(Integer.parseInt(id.trim()));
                    if (u != null && list.size() < 21) list.add(AccountApi.userJson(u));
                }
                return ok("a", list);
            }
            case 8: {
                if (g == null) return AccountApi.fail(4, "no such group");
                Map<String, Object> map = ok("a", memberJson(g));
                map.put("b", g.memberTime);
                return map;
            }
            case 9: {
                List<Object> all = new ArrayList<>();
                Set<Integer> groupIds = new LinkedHashSet<>();
                for (int i = groupRequests.size() - 1; i >= 0; i--) {
                    Request q = groupRequests.get(i);
                    if (answers(a, q)) {
                        all.add(requestJson(q));
                        groupIds.add(q.groupId);
                    }
                }
                int page = Math.max(1, r.getInt("pg"));
                Map<String, Object> map = page(all, page, "a");
                List<Object> gl = new ArrayList<>();
                for (Integer id : groupIds) gl.add(groupJson(groups.get(id)));
                map.put("b", gl);
                map.put("c", (Integer) map.remove("is_eof") == 1 ? 1 : 0);
                return map;
            }
            case 10: {
                int n = 0;
                for (Request q : groupRequests) n += answers(a, q) && q.recId > r.getInt("rec_id") ? 1 : 0;
                return ok("a", n);
            }
            default: return AccountApi.fail(1, "unknown act");
        }
    }

    private Map<String, Object> addMember(Group g, Account u) {
        if (g.members.containsKey(u.userId)) return null;
        if (g.members.size() >= g.capacity) return AccountApi.fail(3, "the group is full");
        if (joinedGroups(u) >= AccountApi.MAX_GROUP_JOIN_CNT) return AccountApi.fail(3, "too many groups joined");
        g.members.put(u.userId, u.nickName);
        changed(g, true);
        return null;
    }

    private Map<String, Object> setGroup(Account a, ApiRequest r) {
        int act = r.getInt("act");
        Group g = groups.get(r.getInt("group_id"));
        if (act != 6 && act != 9 && act != 10 && g == null) return AccountApi.fail(4, "no such group");
        boolean owner = g != null && g.owner == a.userId;
        switch (act) {
            case 1: {
                if (!owner) return AccountApi.fail(5, "only the owner can change the group");
                if (r.has("grp_nm")) g.name = r.get("grp_nm");
                if (r.has("grp_desc")) g.desc = r.get("grp_desc");
                if (r.has("notice")) {
                    g.notice = r.get("notice");
                    g.noticeTime = Store.now();
                }
                changed(g, false);
                Map<String, Object> map = ok("a", g.id);
                map.put("b", AccountApi.b64(g.name));
                map.put("c", AccountApi.b64(g.desc));
                map.put("d", AccountApi.b64(g.notice));
                map.put("e", g.noticeTime);
                return map;
            }
            case 2: {
                if (g.freeToJoin != 1) {
                    Request q = new Request();
                    q.recId = nextId++;
                    q.groupId = g.id;
                    q.from = a.userId;
                    q.type = 1;
                    groupRequests.add(q);
                    server.grpc.tell(g.owner, SYNC_ACT.GROUP_REQUEST, g.id, "");
                    Map<String, Object> map = AccountApi.fail(6, "the owner has been asked to let you in");
                    map.put("message", map.get("error"));
                    return map;
                }
                Map<String, Object> fail = addMember(g, a);
                if (fail != null) return fail;
                Map<String, Object> map = groupJson(g);
                map.put("ab", memberJson(g));
                map.put("ret", 0);
                return map;
            }
            case 3: {
                if (owner) return AccountApi.fail(5, "the owner hands the group on or dismisses it");
                g.members.remove(a.userId);
                changed(g, true);
                Map<String, Object> map = ok("a", g.id);
                map.put("z", 1);
                map.put("b", groupJson(g).get("r"));
                map.put("c", g.members.size());
                map.put("d", g.memberTime);
                return map;
            }
            case 4: {
                if (!owner) return AccountApi.fail(5, "only the owner can remove members");
                List<Integer> removed = new ArrayList<>();
                for (String id : r.get("id").split(",")) {
                    if (!id.trim().isEmpty() && Integer.parseInt(id.trim()) != a.userId
                            && g.members.remove(Integer.parseInt(id.trim())) != null) {
                        removed.add(Integer.parseInt(id.trim()));
                        server.grpc.tell(Integer.parseInt(id.trim()), SYNC_ACT.GROUP, g.id, "");
                    }
                }
                changed(g, true);
                Map<String, Object> map = ok("a", groupJson(g).get("r"));
                map.put("b", g.members.size());
                map.put("c", String.join(",", removed.stream().map(String::valueOf).toArray(String[]::new)));
                return map;
            }
            case 5: {
                if (!owner) return AccountApi.fail(5, "only the owner can hand the group on");
                if (!g.members.containsKey(r.getInt("pal_id"))) return AccountApi.fail(4, "not a member");
                g.owner = r.getInt("pal_id");
                changed(g, false);
                Map<String, Object> map = ok("a", g.id);
                map.put("b", g.owner);
                map.put("c", groupJson(g).get("r"));
                map.put("d", g.updated);
                return map;
            }
            case 6: return ok("id", r.get("id")); // groups the client removed locally: nothing held for them
            case 7: {
                if (!g.members.containsKey(a.userId)) return AccountApi.fail(4, "not a member");
                g.members.put(a.userId, r.get("nicknm"));
                changed(g, true);
                Map<String, Object> map = ok("a", g.id);
                map.put("b", AccountApi.b64(r.get("nicknm")));
                map.put("c", g.memberTime);
                return map;
            }
            case 8: {
                if ("1".equals(r.get("val"))) g.muted.remove(a.userId); else g.muted.add(a.userId);
                Map<String, Object> map = ok("a", g.id);
                map.put("b", r.getInt("val"));
                return map;
            }
            case 9: case 10: {
                long recId = r.getLong("rec_id");
                List<Request> mine = new ArrayList<>();
                for (Request q : groupRequests) {
                    if (answers(a, q) && (recId == 0 && act == 9 || q.recId == recId)) mine.add(q);
                }
                if (mine.isEmpty()) return AccountApi.fail(6, "already handled");
                groupRequests.removeAll(mine);
                if (act == 10) {
                    Request q = mine.get(0);
                    Account joiner = store.get(q.type == 1 ? q.from : q.to);
                    Map<String, Object> fail = joiner == null ? null : addMember(groups.get(q.groupId), joiner);
                    if (fail != null) return fail;
                }
                return ok("rec_id", recId);
            }
            case 11: {
                if (!owner) return AccountApi.fail(5, "only the owner can change the group");
                g.freeToJoin = r.getInt("val");
                changed(g, false);
                Map<String, Object> map = ok("a", g.id);
                map.put("b", g.freeToJoin);
                map.put("c", g.updated);
                return map;
            }
            case 12: {
                if (!g.members.containsKey(a.userId)) return AccountApi.fail(5, "not a member");
                int n = 0;
                for (String id : r.get("val").split(",")) {
                    Account u = id.trim().isEmpty() ? null : store.get(Integer.parseInt(id.trim()));
                    if (u == null || g.members.containsKey(u.userId)) continue;
                    Request q = new Request();
                    q.recId = nextId++;
                    q.groupId = g.id;
                    q.from = u.userId;
                    q.to = u.userId;
                    q.inviter = a.userId;
                    q.type = 2;
                    groupRequests.add(q);
                    server.grpc.tell(u.userId, SYNC_ACT.GROUP_REQUEST, g.id, "");
                    n++;
                }
                Map<String, Object> map = ok("a", n);
                map.put("message", "");
                return map;
            }
            case 13: {
                if (!owner) return AccountApi.fail(5, "only the owner can dismiss the group");
                if (!Store.hashHex(r.get("pwd")).equals(a.passwordMd5) && !r.get("pwd").equals(a.passwordMd5)) {
                    return AccountApi.fail(3, "wrong password");
                }
                changed(g, true);
                groups.remove(g.id);
                groupRequests.removeIf(q -> q.groupId == g.id);
                return ok("a", g.id);
            }
            default: return AccountApi.fail(1, "unknown act");
        }
    }

    private RoomMsg addGroupMessage(Group g, Account a, int type, String content, int length, String receivers) {
        RoomMsg m = new RoomMsg();
        m.recId = nextId++;
        m.groupId = g.id;
        m.userId = a.userId;
        m.type = type;
        m.content = content;
        m.length = length;
        m.receivers = receivers;
        groupMessages.add(m);
        GrpcChatMsg msg = GrpcChatMsg.newBuilder().setRecId(m.recId).setParentId(g.id).setUserId(a.userId)
                .setNickNm(AccountApi.b64(g.members.get(a.userId))).setReceiverId(receivers).setContentType(type)
                .setContentLen(length).setContent(content).setCreateDate(m.time).build();
        for (Integer id : g.members.keySet()) {
            if (id != a.userId) server.grpc.pushGroupMessage(id, msg);
        }
        return m;
    }

    /** act 0 text with mentions, 1 text, 2 video by file_hash (ret 4: upload it). */
    private Map<String, Object> sendGroupMessage(Account a, ApiRequest r) {
        Group g = groups.get(r.getInt("group_id"));
        if (g == null || !g.members.containsKey(a.userId)) return AccountApi.fail(5, "not a member of this group");
        if (r.getInt("act") == 2) {
            return AccountApi.fail(4, "upload the file");
        }
        RoomMsg m = addGroupMessage(g, a, 0, AccountApi.b64(r.get("content")), r.get("content").length(),
                r.getInt("act") == 0 ? r.get("receiver_id") : "");
        return ok("a", m.recId);
    }

    private Map<String, Object> checkGroupMessages(Account a, ApiRequest r) {
        List<Object> list = new ArrayList<>();
        for (RoomMsg m : groupMessages) {
            Group g = groups.get(m.groupId);
            if (m.recId <= r.getLong("rec_id") || g == null || !g.members.containsKey(a.userId) || list.size() >= 50) continue;
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("a", m.recId);
            j.put("b", m.groupId);
            j.put("c", m.userId);
            j.put("r", AccountApi.b64(g.members.getOrDefault(m.userId, "")));
            j.put("j", 0);
            j.put("d", m.receivers);
            j.put("e", m.type);
            j.put("g", 0);
            j.put("h", m.length);
            j.put("f", m.content);
            j.put("i", m.time);
            j.put("k", 0);
            list.add(j);
        }
        Map<String, Object> map = ok("a", list);
        map.put("b", list.size() < 50 ? 1 : 0);
        return map;
    }

    // ---- uploads of chat media and group pictures ----

    private Map<String, Object> upload(Account a, ApiRequest r) {
        int act = r.getInt("act");
        if (r.fileData == null && act != 20) return AccountApi.fail(1, "file missing");
        StoredFile file = null;
        if (r.fileData != null) {
            String name = r.fileName == null ? "" : r.fileName;
            String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : ".bin";
            file = store.addFile(ext, r.fileType == null ? "application/octet-stream" : r.fileType, r.fileData, a.userId, r.serverUrl);
        }
        switch (act) {
            case 2: case 3: case 15: {
                Account to = store.get(r.getInt("receiver_id"));
                if (to == null) return AccountApi.fail(4, "no such user");
                if (blocked(to.userId, a.userId)) return AccountApi.fail(5, "blocked by the receiver");
                if (act == 2 && to.privacy.getOrDefault("req_image_verify", 0) == 1 && !takesPictures(to, a.userId)) {
                    return AccountApi.fail(5, "the receiver does not take pictures from you");
                }
                int type = act == 2 ? 1 : act == 3 ? 2 : 4;
                GrpcChatMsg msg = server.grpc.addPrivate(a.userId, to.userId, type, file.url, r.getInt("secs"), r.get("uniq_id"));
                Map<String, Object> map = ok("rec_id", msg.getRecId());
                map.put("file_url", file.url);
                return map;
            }
            case 4: case 5: case 17: {
                JsonObject room = roomById(r.getInt("room_id"));
                if (room == null) return AccountApi.fail(4, "no such chatroom");
                RoomMsg m = addRoomMessage(room, a, act == 4 ? 1 : act == 5 ? 2 : 4, file.url, r.getInt("secs"));
                Map<String, Object> map = ok("rec_id", m.recId);
                map.put("file_url", file.url);
                return map;
            }
            case 21: case 22: case 23: {
                Group g = groups.get(r.getInt("group_id"));
                if (g == null || !g.members.containsKey(a.userId)) return AccountApi.fail(5, "not a member of this group");
                RoomMsg m = addGroupMessage(g, a, act == 21 ? 1 : act == 22 ? 2 : 4, file.url, r.getInt("secs"), "");
                Map<String, Object> map = ok("a", m.recId);
                map.put("b", file.url);
                return map;
            }
            case 20: {
                Group g;
                if (r.has("grp_id")) {
                    g = groups.get(r.getInt("grp_id"));
                    if (g == null || g.owner != a.userId) return AccountApi.fail(5, "only the owner can change the group");
                } else {
                    if (r.get("grp_nm").trim().isEmpty()) return AccountApi.fail(1, "group name missing");
                    if (ownedGroups(a) >= AccountApi.MAX_GROUP_OWN_CNT) return AccountApi.fail(3, "too many groups owned");
                    g = new Group();
                    g.id = nextId++;
                    g.owner = a.userId;
                    g.name = r.get("grp_nm");
                    g.desc = r.get("grp_desc");
                    g.freeToJoin = r.getInt("join_flg");
                    g.members.put(a.userId, a.nickName);
                    groups.put(g.id, g);
                }
                if (file != null) {
                    g.imageId = file.id;
                    g.imageUrl = file.url;
                }
                changed(g, false);
                Map<String, Object> j = groupJson(g);
                j.put("ab", memberJson(g));
                return ok("a", j);
            }
            case 24: {
                Group g = groups.get(r.getInt("group_id"));
                if (g == null) return AccountApi.fail(4, "no such group");
                // the report is kept with its screenshot for whoever runs the server
                System.out.println("stubserver: group " + g.id + " reported by " + a.userId + ": " + r.get("reason") + " " + file.url);
                return AccountApi.ok();
            }
            default: return AccountApi.fail(1, "upload act " + act + " not served by this server");
        }
    }

    /** A group made on the server by its owner (e.g. the other party of a test), with the given members. */
    public int createGroup(Account owner, String name, String desc, Account... members) {
        synchronized (store) {
            Group g = new Group();
            g.id = nextId++;
            g.owner = owner.userId;
            g.name = name;
            g.desc = desc;
            g.members.put(owner.userId, owner.nickName);
            for (Account m : members) g.members.put(m.userId, m.nickName);
            groups.put(g.id, g);
            changed(g, true);
            return g.id;
        }
    }

    /** The texts (content type 0) the server holds for a group, oldest first. */
    public List<String> groupTexts(int groupId) {
        return texts(groupMessages, groupId);
    }

    /** The texts (content type 0) the server holds for a chatroom, oldest first. */
    public List<String> roomTexts(int roomId) {
        return texts(roomMessages, roomId);
    }

    private List<String> texts(List<RoomMsg> messages, int id) {
        List<String> list = new ArrayList<>();
        synchronized (store) {
            for (RoomMsg m : messages) {
                if (m.groupId == id && m.type == 0) {
                    list.add(new String(java.util.Base64.getDecoder().decode(m.content), java.nio.charset.StandardCharsets.UTF_8));
                }
            }
        }
        return list;
    }

    // ---- chatrooms ----

    private JsonObject roomById(int id) {
        for (JsonObject room : rooms) {
            if (room.get("id").getAsInt() == id) return room;
        }
        return null;
    }

    private int roomUsers(int id) {
        long since = System.currentTimeMillis() - 10 * 60_000;
        int n = 0;
        synchronized (store) {
            for (Long seen : roomVisitors.getOrDefault(id, Map.of()).values()) n += seen > since ? 1 : 0;
        }
        return n;
    }

    private Map<String, Object> roomList() {
        List<Object> list = new ArrayList<>();
        for (JsonObject room : rooms) {
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("a", room.get("id").getAsInt());
            j.put("b", room.get("name").getAsString());
            j.put("c", "");
            j.put("d", room.get("desc").getAsString());
            list.add(j);
        }
        return ok("a", list);
    }

    private Map<String, Object> room(ApiRequest r) {
        JsonObject room = roomById(r.getInt("room_id"));
        if (room == null) return AccountApi.fail(4, "no such chatroom");
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("room_id", room.get("id").getAsInt());
        rec.put("room_nm", room.get("name").getAsString());
        rec.put("room_desc", room.get("desc").getAsString());
        rec.put("room_pic", "");
        rec.put("enable_text", room.get("text").getAsInt());
        rec.put("enable_image", room.get("image").getAsInt());
        rec.put("enable_voice", room.get("voice").getAsInt());
        rec.put("user_cnt", roomUsers(room.get("id").getAsInt()));
        return ok("rec", rec);
    }

    private RoomMsg addRoomMessage(JsonObject room, Account a, int type, String content, int length) {
        RoomMsg m = new RoomMsg();
        m.recId = nextId++;
        m.groupId = room.get("id").getAsInt();
        m.userId = a.userId;
        m.type = type;
        m.content = content;
        m.length = length;
        roomMessages.add(m);
        return m;
    }

    private Map<String, Object> sendRoom(Account a, ApiRequest r, int type) {
        JsonObject room = roomById(r.getInt("room_id"));
        if (room == null) return AccountApi.fail(4, "no such chatroom");
        if (room.get("text").getAsInt() != 1) return AccountApi.fail(5, "no text in this chatroom");
        return ok("rec_id", addRoomMessage(room, a, type, AccountApi.b64(r.get("content")), r.get("content").length()).recId);
    }

    /** history 1: up to a page older than rec_id; else everything newer than rec_id. */
    private Map<String, Object> roomMessages(ApiRequest r) {
        int roomId = r.getInt("room_id");
        if (roomById(roomId) == null) return AccountApi.fail(4, "no such chatroom");
        long recId = r.getLong("rec_id");
        boolean older = r.getInt("history") == 1;
        List<Object> list = new ArrayList<>();
        synchronized (store) {
            roomVisitors.computeIfAbsent(roomId, k -> new HashMap<>())
                    .put(r.getInt("user_id") > 0 ? "u" + r.getInt("user_id") : "d" + r.get("dev_id"), System.currentTimeMillis());
            for (int i = roomMessages.size() - 1; i >= 0 && list.size() < PAGE; i--) {
                RoomMsg m = roomMessages.get(i);
                if (m.groupId != roomId || (older ? recId > 0 && m.recId >= recId : m.recId <= recId)) continue;
                Account u = store.get(m.userId);
                Map<String, Object> j = u == null ? new LinkedHashMap<>() : AccountApi.userJson(u);
                j.put("c1", m.recId);
                j.put("c2", m.userId);
                j.put("c4", m.type);
                j.put("c6", m.length);
                j.put("c7", m.content);
                j.put("c8", m.time);
                j.put("c9", 0);
                list.add(0, j);
            }
        }
        return ok("rec_list", list);
    }
}
