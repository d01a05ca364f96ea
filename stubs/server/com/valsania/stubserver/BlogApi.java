// Replacement for the app's backend server: blog posts and moments (posting, images, voice and video posts,
// likes, comments, covers, notifications, tips) and photo albums, over HTTP and GrpcBlogService.
package com.valsania.stubserver;

import com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogComment;
import com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogImage;
import com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogInfo;
import com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogReview;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Posts, their reviews and comments, covers and albums, held in memory. */
public class BlogApi {
    /** The author of the "official" channel (channel 2). */
    static final int OFFICIAL_ID = 8888;
    static final int PAGE = AccountApi.PAGE_SIZE;

    static class Comment {
        int id, userId, replyTo, type, size;
        String content, time = Store.now();
    }

    static class Post {
        int id, userId, publicFlag, type, size, audit, coins, views;
        String content = "", location = "", memo = "", created = Store.now(), updated = created;
        final List<StoredFile> images = new ArrayList<>();
        /** reviewer id -> {rec id, 1 like / -1 dislike} */
        final Map<Integer, int[]> reviews = new LinkedHashMap<>();
        final List<Comment> comments = new ArrayList<>();

        int count(int review) {
            int n = 0;
            for (int[] r : reviews.values()) n += r[1] == review ? 1 : 0;
            return n;
        }
    }

    /** A like or comment on someone's post, for the author's notification list (syncblog.php). */
    static class Event {
        int id, blogId, ownerId, reviewerId, review, replyTo, type, size;
        String content = "", time = Store.now();
        boolean seen;
    }

    static class Album {
        int id, owner, publicFlag;
        String name = "", desc = "", updated = Store.now();
        final List<Picture> pictures = new ArrayList<>();
    }

    static class Picture {
        StoredFile file;
        int albumId, publicFlag, views;
        String desc = "", updated = Store.now();
        final Map<Integer, Integer> reviews = new HashMap<>();
        final List<Comment> comments = new ArrayList<>();
    }

    private final Store store;
    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;
    private final List<Post> posts = new ArrayList<>();
    private final List<Event> events = new ArrayList<>();
    /** "userId:publicFlag" -> {title, image url} */
    private final Map<String, String[]> covers = new HashMap<>();
    private final Map<Integer, Album> albums = new LinkedHashMap<>();
    /** Seeds handed out by set_userpt.php act 1, per user. */
    private final Map<Integer, Integer> tipSeeds = new HashMap<>();

    public BlogApi(Store store, StubServer server) {
        this.store = store;
        this.server = server;
    }

    public Map<String, Object> handle(String script, ApiRequest r) {
        int act = r.getInt("act");
        if (script.equals("upload.php") && !List.of(7, 8, 10, 13, 14, 16).contains(act)
                || script.equals("check_binmsg.php") && act != 3) {
            return null;
        }
        if (!List.of("get_blog.php", "set_blog.php", "upload.php", "check_binmsg.php", "get_blog_comment.php",
                "get_blog_reviewlist.php", "syncblog.php", "set_userpt.php", "get_album.php", "get_album_rand.php",
                "set_album.php", "set_album_pic.php").contains(script)) {
            return null;
        }
        Account a = store.session(r.getLong("user_id"), r.get("key"));
        boolean readOnly = List.of("get_blog.php", "get_blog_comment.php", "get_blog_reviewlist.php", "get_album.php",
                "get_album_rand.php").contains(script)
                || script.equals("syncblog.php"); // notice counts and lists, keyed by the device
        if (a == null && !readOnly) {
            return AccountApi.fail(2, "session invalid");
        }
        if (a == null) {
            // reads sign "key" their own way; a signed-in reader is still known by user_id
            Account known = store.get(r.getInt("user_id"));
            a = known != null && known.sessionId != null ? known : null;
        }
        synchronized (store) {
            switch (script) {
                case "get_blog.php": return getBlogs(a, r);
                case "set_blog.php": return setBlog(a, r);
                case "upload.php": case "check_binmsg.php": return upload(a, r, script);
                case "get_blog_comment.php": return getComments(a, r);
                case "get_blog_reviewlist.php": return reviewList(r);
                case "syncblog.php": return syncBlog(a, r);
                case "set_userpt.php": return tip(a, r);
                case "get_album.php": return getAlbum(a, r);
                case "get_album_rand.php": return albumWall(a, r);
                case "set_album.php": return setAlbum(a, r);
                default: return setPicture(a, r);
            }
        }
    }

    private static Map<String, Object> ok(String key, Object value) {
        Map<String, Object> map = AccountApi.ok();
        map.put(key, value);
        return map;
    }

    /** A text post written by a user straight into the store (the other party of a test); returns its id. */
    public int addPost(Account author, int publicFlag, String content) {
        synchronized (store) {
            Post p = new Post();
            p.id = nextId++;
            p.userId = author.userId;
            p.publicFlag = publicFlag;
            p.content = content;
            posts.add(p);
            return p.id;
        }
    }

    /**
     * One more picture in the owner's album of that name, open to everybody (made if missing), put by its owner
     * straight in the store; returns the picture's id.
     */
    public int addAlbumPicture(Account owner, String albumName, byte[] png) {
        synchronized (store) {
            Album album = null;
            for (Album a : albums.values()) if (a.owner == owner.userId && a.name.equals(albumName)) album = a;
            if (album == null) {
                album = new Album();
                album.id = nextId++;
                album.owner = owner.userId;
                album.name = albumName;
                albums.put(album.id, album);
            }
            Picture pic = new Picture();
            pic.file = store.addFile(".png", "image/png", png, owner.userId, server.baseUrl());
            pic.albumId = album.id;
            album.pictures.add(pic);
            return pic.file.id;
        }
    }

    /** The comment texts of a picture, oldest first. */
    public List<String> pictureComments(int imageId) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (Comment c : picture(imageId).comments) out.add(c.content);
            return out;
        }
    }

    /** A post's text, likes (review 1) and comment texts, as the server holds them; null if there is none. */
    public String[] describe(int blogId) {
        synchronized (store) {
            Post p = post(blogId);
            if (p == null) return null;
            List<String> out = new ArrayList<>(List.of(p.content, String.valueOf(p.count(1))));
            for (Comment c : p.comments) out.add(c.content);
            return out.toArray(new String[0]);
        }
    }

    private Post post(int id) {
        for (Post p : posts) {
            if (p.id == id) return p;
        }
        return null;
    }

    private boolean friends(Account viewer, int userId) {
        return viewer != null && (viewer.userId == userId || viewer.contacts.contains(userId));
    }

    /** Blogs are public unless audited; moments are for the author and their contacts. */
    private boolean visible(Post p, Account viewer) {
        if (viewer != null && server.chat.blocked(viewer.userId, p.userId)) return false;
        if (p.audit == 2 || p.publicFlag == 1) return p.audit == 2 ? viewer != null && viewer.userId == p.userId : friends(viewer, p.userId);
        return p.audit != 1 || friends(viewer, p.userId);
    }

    /** Feed selection shared by get_blog.php and getBlogs: channel 0 all, 1 contacts, 2 official; pal or one blog. */
    List<Post> feed(Account viewer, int publicFlag, int channel, int palId, int blogId) {
        List<Post> list = new ArrayList<>();
        synchronized (store) {
            for (int i = posts.size() - 1; i >= 0; i--) {
                Post p = posts.get(i);
                if (p.publicFlag != publicFlag || !visible(p, viewer)) continue;
                if (blogId > 0 ? p.id != blogId
                        : channel == 2 ? p.userId != OFFICIAL_ID
                        : palId > 0 ? p.userId != palId
                        : channel == 1 && (viewer == null || !viewer.contacts.contains(p.userId))) continue;
                p.views++;
                list.add(p);
            }
        }
        return list;
    }

    String[] cover(int userId, int publicFlag) {
        return covers.get(userId + ":" + publicFlag);
    }

    private String nick(int userId) {
        Account u = store.get(userId);
        return AccountApi.b64(u == null ? "" : u.nickName);
    }

    GrpcBlogInfo grpcPost(Post p) {
        synchronized (store) {
            GrpcBlogInfo.Builder b = GrpcBlogInfo.newBuilder().setBlogId(p.id).setUserId(p.userId)
                    .setContent(AccountApi.b64(p.content)).setContentType(p.type).setContentSize(p.size)
                    .setPublicFlag(p.publicFlag).setCommentFlag(1).setCommentCnt(p.comments.size()).setViewCnt(p.views)
                    .setPraiseCnt(p.count(1)).setNegativeCnt(p.count(-1)).setCoins(p.coins).setCreateDate(p.created)
                    .setUpdateTime(p.updated).setLocation(AccountApi.b64(p.location)).setMemo(AccountApi.b64(p.memo))
                    .setAuditLvl(p.audit);
            int n = 0;
            for (StoredFile f : p.images) {
                b.addImages(GrpcBlogImage.newBuilder().setRecId(f.id).setImageUrl(f.url).setThumbUrl(f.url)
                        .setDispNo(++n).setUpdateTime(f.uploadTime));
            }
            for (Map.Entry<Integer, int[]> e : p.reviews.entrySet()) {
                GrpcBlogReview review = GrpcBlogReview.newBuilder().setRecId(e.getValue()[0]).setReviewerId(e.getKey())
                        .setReview(e.getValue()[1]).setReviewerNicknm(nick(e.getKey())).build();
                if (e.getValue()[1] == 1) b.addLikes(review); else b.addDislikes(review);
            }
            for (Comment c : p.comments) {
                b.addComments(GrpcBlogComment.newBuilder().setRecId(c.id).setReviewerId(c.userId).setReplytoId(c.replyTo)
                        .setContent(AccountApi.b64(c.content)).setContentType(c.type).setContentSize(c.size)
                        .setReviewerNicknm(nick(c.userId)).setReplytoNicknm(c.replyTo > 0 ? nick(c.replyTo) : ""));
            }
            return b.build();
        }
    }

    /** Users who liked (review 1) or disliked (-1) a post, oldest first. */
    List<Integer> reviewers(int blogId, int review) {
        List<Integer> ids = new ArrayList<>();
        synchronized (store) {
            Post p = post(blogId);
            if (p != null) {
                for (Map.Entry<Integer, int[]> e : p.reviews.entrySet()) {
                    if (e.getValue()[1] == review) ids.add(e.getKey());
                }
            }
        }
        return ids;
    }

    private Map<String, Object> commentJson(Post p, Comment c) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("b", p.id);
        j.put("a", c.id);
        j.put("c", c.userId);
        j.put("h", nick(c.userId));
        j.put("d", c.replyTo);
        j.put("i", c.replyTo > 0 ? nick(c.replyTo) : "");
        j.put("e", AccountApi.b64(c.content));
        j.put("f", c.type);
        j.put("g", c.size);
        return j;
    }

    private Map<String, Object> getBlogs(Account a, ApiRequest r) {
        int page = Math.max(1, r.getInt("pg"));
        int flag = r.getInt("public_flag");
        int palId = r.getInt("pal_id");
        List<Post> all = feed(a, flag, r.getInt("act") == 1 ? 1 : palId == OFFICIAL_ID ? 2 : 0, palId, r.getInt("blog_id"));
        List<Object> blogs = new ArrayList<>(), reviews = new ArrayList<>(), dislikes = new ArrayList<>(),
                comments = new ArrayList<>(), users = new ArrayList<>();
        List<Integer> userIds = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) {
            Post p = all.get(i);
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("a", p.userId);
            j.put("b1", p.id);
            j.put("b2", AccountApi.b64(p.content));
            j.put("b3", p.type);
            j.put("b4", p.size);
            j.put("b5", p.publicFlag);
            j.put("b6", 1);
            j.put("b7", p.comments.size());
            j.put("b9", p.count(1));
            j.put("b11", p.created);
            j.put("b12", p.updated);
            j.put("b20", AccountApi.b64(p.location));
            j.put("b21", AccountApi.b64(p.memo));
            j.put("b22", p.coins);
            j.put("b23", p.audit);
            List<Object> images = new ArrayList<>();
            for (StoredFile f : p.images) images.add(Map.of("b13", f.id, "b14", f.url, "b15", f.url));
            j.put("image_list", images);
            blogs.add(j);
            for (Map.Entry<Integer, int[]> e : p.reviews.entrySet()) {
                (e.getValue()[1] == 1 ? reviews : dislikes).add(Map.of("b", p.id, "a", e.getValue()[0], "c", e.getKey(),
                        "d", e.getValue()[1], "e", nick(e.getKey())));
            }
            for (Comment c : p.comments) comments.add(commentJson(p, c));
            if (!userIds.contains(p.userId)) userIds.add(p.userId);
        }
        for (Integer id : userIds) {
            Account u = store.get(id);
            if (u != null) users.add(AccountApi.userJson(u));
        }
        Map<String, Object> map = ok("m", page == 1 ? 1 : 0);
        map.put("t2", Store.now());
        map.put("user_list", users);
        String[] cover = palId > 0 ? cover(palId, flag) : null;
        map.put("blog_setting", cover == null ? new ArrayList<>()
                : Map.of("blog_title", AccountApi.b64(cover[0]), "image_url", cover[1], "image_thumb_url", cover[1]));
        map.put("blog_list", blogs);
        map.put("review_list", reviews);
        map.put("dislike_list", dislikes);
        map.put("comment_list", comments);
        map.put("is_eof", page * PAGE >= all.size() ? 1 : 0);
        return map;
    }

    private Event event(Post p, Account reviewer) {
        Event e = new Event();
        e.id = nextId++;
        e.blogId = p.id;
        e.ownerId = p.userId;
        e.reviewerId = reviewer.userId;
        events.add(e);
        return e;
    }

    private Comment addComment(Account a, Post p, int replyTo, String content, int type, int size) {
        Comment c = new Comment();
        c.id = nextId++;
        c.userId = a.userId;
        c.replyTo = replyTo;
        c.content = content;
        c.type = type;
        c.size = size;
        p.comments.add(c);
        p.updated = Store.now();
        for (int owner : new int[]{p.userId, replyTo}) {
            if (owner > 0 && owner != a.userId && (owner == p.userId || replyTo != p.userId)) {
                Event e = event(p, a);
                e.ownerId = owner;
                e.replyTo = replyTo;
                e.content = content;
                e.type = type;
                e.size = size;
            }
        }
        return c;
    }

    private Map<String, Object> setBlog(Account a, ApiRequest r) {
        int act = r.getInt("act");
        int flag = r.getInt("public_flag");
        Post p = post(r.getInt(act == 7 ? "blog_id" : "rec_id"));
        switch (act) {
            case 1: {
                p = new Post();
                p.id = nextId++;
                p.userId = a.userId;
                p.publicFlag = flag;
                p.content = r.get("content");
                p.location = r.get("location");
                p.audit = r.getInt("audit");
                posts.add(p);
                Map<String, Object> map = ok("act", 1);
                map.put("rec_id", p.id);
                return map;
            }
            case 2: case 3: case 5: {
                if (p == null || p.userId != a.userId) return AccountApi.fail(4, "no such post of yours");
                if (act == 2) {
                    p.content = r.get("content");
                    p.location = r.get("location");
                    p.audit = r.getInt("audit");
                    p.updated = Store.now();
                } else if (act == 3) {
                    posts.remove(p);
                    int id = p.id;
                    events.removeIf(e -> e.blogId == id);
                } else {
                    p.images.removeIf(f -> f.id == r.getInt("image_id"));
                    p.updated = Store.now();
                }
                return ok("act", act);
            }
            case 4: {
                if (p == null || !visible(p, a)) return AccountApi.fail(4, "no such post");
                int review = Integer.signum(r.getInt("review"));
                if (review == 0) {
                    p.reviews.remove(a.userId);
                } else {
                    p.reviews.put(a.userId, new int[]{nextId++, review});
                    if (review == 1 && p.userId != a.userId) event(p, a).review = 1;
                }
                p.updated = Store.now();
                Map<String, Object> map = ok("review", review);
                map.put("negative_cnt", p.count(-1));
                map.put("active", 1);
                return map;
            }
            case 6: {
                if (p == null || !visible(p, a)) return AccountApi.fail(4, "no such post");
                if (r.get("comment").trim().isEmpty()) return AccountApi.fail(1, "comment missing");
                return ok("rec_id", addComment(a, p, r.getInt("reply_user_id"), r.get("comment"), 0, 0).id);
            }
            case 7: {
                if (p == null) return AccountApi.fail(4, "no such post");
                int id = r.getInt("rec_id");
                boolean own = p.userId == a.userId;
                if (!p.comments.removeIf(c -> c.id == id && (own || c.userId == a.userId))) return AccountApi.fail(4, "no such comment of yours");
                p.updated = Store.now();
                return AccountApi.ok();
            }
            case 8: case 9: {
                String[] cover = covers.computeIfAbsent(a.userId + ":" + flag, k -> new String[]{"", ""});
                if (act == 8) cover[0] = r.get("title"); else cover[1] = "";
                return AccountApi.ok();
            }
            case 10: {
                String[][] keys = {{"push_blog_comment", "blog_push_on_comment"}, {"push_blog_review", "blog_push_on_review"},
                        {"push_moment_comment", "moment_push_on_comment"}, {"push_moment_review", "moment_push_on_review"},
                        {"msg_friendblog", "blog_msg_friendpost"}, {"push_blog_tip", "blog_push_on_tip"},
                        {"push_moment_tip", "moment_push_on_tip"}};
                Map<String, Object> map = AccountApi.ok();
                for (String[] k : keys) {
                    if (r.has(k[0])) a.settings.put(k[1], r.getInt(k[0]) == 1 ? 1 : 0);
                    map.put(k[0], a.setting(k[1]));
                }
                return map;
            }
            default: return AccountApi.fail(1, "unknown act");
        }
    }

    private static String hash(byte[] data) {
        return Store.md5Hex(new String(data, StandardCharsets.ISO_8859_1));
    }

    /** upload.php acts 7 album picture, 8 post image, 10 cover, 13 voice post, 14 voice comment, 16 video post; check_binmsg act 3. */
    private Map<String, Object> upload(Account a, ApiRequest r, String script) {
        int act = r.getInt("act");
        int flag = r.getInt("public_flag");
        StoredFile file = null;
        if (script.equals("check_binmsg.php") || act == 16) {
            for (StoredFile f : store.files.values()) {
                if (!r.get("file_hash").isEmpty() && hash(f.data).equalsIgnoreCase(r.get("file_hash"))) file = f;
            }
            if (file == null && script.equals("check_binmsg.php")) return AccountApi.fail(4, "upload the file");
        }
        if (file == null) {
            if (r.fileData == null) return AccountApi.fail(1, "file missing");
            String name = r.fileName == null ? "" : r.fileName;
            String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : ".bin";
            file = store.addFile(ext, r.fileType == null ? "application/octet-stream" : r.fileType, r.fileData, a.userId, r.serverUrl);
        }
        switch (act) {
            case 7: {
                Album album = albums.get(r.getInt("album_id"));
                if (album == null || album.owner != a.userId) return AccountApi.fail(4, "no such album of yours");
                Picture pic = new Picture();
                pic.file = file;
                pic.albumId = album.id;
                pic.publicFlag = album.publicFlag;
                album.pictures.add(pic);
                album.updated = Store.now();
                Map<String, Object> map = pictureJson(pic, album.pictures.size());
                map.put("ret", 0);
                return map;
            }
            case 8: {
                Post p = post(r.getInt("rec_id"));
                if (p == null || p.userId != a.userId) return AccountApi.fail(4, "no such post of yours");
                if (p.images.size() >= 9) return AccountApi.fail(3, "nine pictures at most");
                p.images.add(file);
                p.updated = Store.now();
                return AccountApi.ok();
            }
            case 10: {
                covers.computeIfAbsent(a.userId + ":" + flag, k -> new String[]{"", ""})[1] = file.url;
                Map<String, Object> map = ok("image_url", file.url);
                map.put("image_thumb_url", file.url);
                return map;
            }
            case 14: {
                Post p = post(r.getInt("blog_id"));
                if (p == null || !visible(p, a)) return AccountApi.fail(4, "no such post");
                Comment c = addComment(a, p, r.getInt("reply_user_id"), file.url, 2, r.getInt("secs"));
                Map<String, Object> map = ok("comment", AccountApi.b64(file.url));
                map.put("rec_id", c.id);
                return map;
            }
            default: {
                // 13 voice post, 16 (and check_binmsg 3) video post
                Post p = new Post();
                p.id = nextId++;
                p.userId = a.userId;
                p.publicFlag = flag;
                p.type = act == 13 ? 2 : 4;
                p.size = r.getInt("secs");
                p.content = file.url;
                p.memo = r.get("memo");
                p.location = r.get("location");
                posts.add(p);
                Map<String, Object> map = ok("file_url", file.url);
                map.put("rec_id", p.id);
                return map;
            }
        }
    }

    private Map<String, Object> getComments(Account a, ApiRequest r) {
        Post p = post(r.getInt("blog_id"));
        if (p == null || !visible(p, a)) return AccountApi.fail(4, "no such post");
        List<Object> list = new ArrayList<>();
        for (Comment c : p.comments) list.add(commentJson(p, c));
        return ok("comment_list", list);
    }

    private Map<String, Object> reviewList(ApiRequest r) {
        List<Integer> ids = reviewers(r.getInt("blog_id"), r.getInt("review") < 0 ? -1 : 1);
        int page = Math.max(1, r.getInt("pg"));
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i < Math.min(ids.size(), page * PAGE); i++) {
            Account u = store.get(ids.get(i));
            if (u == null) continue;
            Map<String, Object> j = AccountApi.userJson(u);
            j.put("user_id", u.userId);
            list.add(j);
        }
        Map<String, Object> map = ok("rec_list", list);
        map.put("total_cnt", ids.size());
        map.put("is_eof", page * PAGE >= ids.size() ? 1 : 0);
        return map;
    }

    /** Unseen likes and comments on a user's posts (blog_msg_cnt / moment_msg_cnt of the message centre). */
    int newEvents(Account a, int publicFlag) {
        int n = 0;
        synchronized (store) {
            for (Event e : events) {
                Post p = post(e.blogId);
                n += e.ownerId == a.userId && !e.seen && p != null && p.publicFlag == publicFlag ? 1 : 0;
            }
        }
        return n;
    }

    private Map<String, Object> accountKeys(Map<String, Object> j, String prefix, int userId) {
        Account u = store.get(userId);
        j.put(prefix + "nick_nm", AccountApi.b64(u == null ? "" : u.nickName));
        j.put(prefix + "sex", u == null ? 0 : u.sex);
        j.put(prefix + "member_status", u == null ? 0 : u.memberStatus);
        j.put(prefix + "image_thumb_url", u == null ? "" : u.imageThumbUrl);
        return j;
    }

    /** act 1 count of new events, 2 the event list (cmd 1 new, 2 all), 3 events newer than blog_id. */
    private Map<String, Object> syncBlog(Account a, ApiRequest r) {
        int flag = r.getInt("public_flag");
        int act = r.getInt("act");
        if (act == 1) return ok("review_new_cnt", a == null ? 0 : newEvents(a, flag));
        List<Event> mine = new ArrayList<>();
        for (int i = events.size() - 1; i >= 0; i--) {
            Event e = events.get(i);
            Post p = post(e.blogId);
            if (a != null && e.ownerId == a.userId && p != null && p.publicFlag == flag
                    && (act == 3 ? e.id > r.getLong("blog_id") : r.getInt("cmd") != 1 || !e.seen)) mine.add(e);
        }
        if (act == 3) return ok("a", mine.size());
        if (act != 2) return AccountApi.fail(1, "unknown act");
        int page = Math.max(1, r.getInt("pg"));
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i < Math.min(mine.size(), page * PAGE); i++) {
            Event e = mine.get(i);
            Post p = post(e.blogId);
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("rec_id", e.id);
            j.put("blog_id", p.id);
            j.put("user_id", p.userId);
            j.put("blog_content", AccountApi.b64(p.content));
            j.put("blog_content_type", p.type);
            j.put("blog_content_size", p.size);
            j.put("blog_image_thumb_url", p.images.isEmpty() ? "" : p.images.get(0).url);
            j.put("review", e.review);
            j.put("update_time", e.time);
            j.put("content", AccountApi.b64(e.content));
            j.put("content_type", e.type);
            j.put("content_size", e.size);
            j.put("reviewer_id", e.reviewerId);
            accountKeys(j, "reviewer_", e.reviewerId);
            j.put("reply_user_id", e.replyTo);
            accountKeys(j, "reply_user_", e.replyTo);
            list.add(j);
            e.seen = true;
        }
        Map<String, Object> map = ok("review_list", list);
        map.put("total_cnt", mine.size());
        map.put("eof", page * PAGE >= mine.size());
        return map;
    }

    /** Tipping a post: act 1 hands out a seed; act 3 moves one point from the tipper to the post's author. */
    private Map<String, Object> tip(Account a, ApiRequest r) {
        if (r.getInt("act") == 1) {
            int seed = 100000 + random.nextInt(900000);
            tipSeeds.put(a.userId, seed);
            return ok("a", seed);
        }
        if (r.getInt("act") != 3) return AccountApi.fail(1, "unknown act");
        Post p = post(r.getInt("blog_id"));
        if (p == null || tipSeeds.remove(a.userId) == null) return AccountApi.fail(4, "no such post or no seed");
        if (a.points < 1) {
            Map<String, Object> map = AccountApi.fail(5, "not enough points");
            map.put("message", "not enough points");
            return map;
        }
        a.points--;
        Account author = store.get(p.userId);
        if (author != null) author.points++;
        p.coins++;
        Map<String, Object> map = ok("a", a.points);
        map.put("b", p.id);
        map.put("c", p.coins);
        return map;
    }

    // ---- albums ----

    /** Album and picture visibility: 0 everybody, 1 friends, 2 the owner only. */
    private boolean mayView(Account viewer, int owner, int publicFlag) {
        if (viewer != null && viewer.userId == owner) return true;
        return publicFlag == 0 || publicFlag == 1 && friends(viewer, owner);
    }

    /** The owner's albums (v) and pictures (w) that the viewer may see, as get_userinfo.php and the album wall hand them. */
    void putAlbumCounts(Account viewer, int owner, Map<String, Object> user) {
        int albumCount = 0, pictureCount = 0;
        for (Album album : albums.values()) {
            if (album.owner != owner || !mayView(viewer, owner, album.publicFlag)) continue;
            albumCount++;
            for (Picture p : album.pictures) pictureCount += mayView(viewer, owner, p.publicFlag) ? 1 : 0;
        }
        user.put("v", albumCount);
        user.put("w", pictureCount);
    }

    private Map<String, Object> albumJson(Album album, int dispNo) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("album_id", album.id);
        j.put("album_nm", AccountApi.b64(album.name));
        j.put("album_desc", AccountApi.b64(album.desc));
        j.put("public_flag", album.publicFlag);
        j.put("update_time", album.updated);
        j.put("image_thumb_url", album.pictures.isEmpty() ? "" : album.pictures.get(album.pictures.size() - 1).file.url);
        j.put("image_cnt", album.pictures.size());
        int comments = 0;
        for (Picture p : album.pictures) comments += p.comments.size();
        j.put("comment_cnt", comments);
        j.put("disp_no", dispNo);
        return j;
    }

    private Map<String, Object> pictureJson(Picture pic, int dispNo) {
        int pos = 0, neg = 0;
        for (int v : pic.reviews.values()) {
            pos += v == 1 ? 1 : 0;
            neg += v == -1 ? 1 : 0;
        }
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("image_id", pic.file.id);
        j.put("image_url", pic.file.url);
        j.put("image_thumb_url", pic.file.url);
        j.put("image_desc", AccountApi.b64(pic.desc));
        j.put("public_flag", pic.publicFlag);
        j.put("album_id", pic.albumId);
        j.put("disp_no", dispNo);
        j.put("praise_cnt", pos);
        j.put("negative_cnt", neg);
        j.put("comment_cnt", pic.comments.size());
        j.put("view_cnt", pic.views);
        j.put("update_time", pic.updated);
        return j;
    }

    private Picture picture(int imageId) {
        for (Album album : albums.values()) {
            for (Picture p : album.pictures) {
                if (p.file.id == imageId) return p;
            }
        }
        return null;
    }

    private static Map<String, Object> page(List<Object> all, int page, String key, String eofKey) {
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) list.add(all.get(i));
        Map<String, Object> map = ok(key, list);
        map.put(eofKey, page * PAGE >= all.size() ? 1 : 0);
        return map;
    }

    /** act 1 a user's albums, 2 an album's pictures, 3 users with albums, 4 a picture's comments. */
    private Map<String, Object> getAlbum(Account a, ApiRequest r) {
        int page = Math.max(1, r.getInt("pg"));
        List<Object> all = new ArrayList<>();
        switch (r.getInt("act")) {
            case 1:
                for (Album album : albums.values()) {
                    if (album.owner == r.getInt("pal_id") && mayView(a, album.owner, album.publicFlag)) all.add(albumJson(album, all.size() + 1));
                }
                return page(all, page, "rec_list", "is_eof");
            case 2: {
                Album album = albums.get(r.getInt("album_id"));
                if (album == null || !mayView(a, album.owner, album.publicFlag)) return AccountApi.fail(4, "no such album");
                for (Picture p : album.pictures) {
                    if (mayView(a, album.owner, p.publicFlag)) {
                        p.views++;
                        all.add(pictureJson(p, all.size() + 1));
                    }
                }
                return page(all, page, "rec_list", "is_eof");
            }
            case 3: {
                for (Account u : store.users.values()) {
                    int count = 0;
                    for (Album album : albums.values()) count += album.owner == u.userId && mayView(a, u.userId, album.publicFlag) ? 1 : 0;
                    if (count > 0) {
                        Map<String, Object> j = AccountApi.userJson(u);
                        j.put("v", count);
                        all.add(j);
                    }
                }
                return page(all, page, "user_list", "eof");
            }
            case 4: {
                Picture pic = picture(r.getInt("image_id"));
                if (pic == null) return AccountApi.fail(4, "no such picture");
                for (int i = pic.comments.size() - 1; i >= 0; i--) {
                    Comment c = pic.comments.get(i);
                    Account u = store.get(c.userId);
                    Map<String, Object> j = u == null ? new LinkedHashMap<>() : AccountApi.userJson(u);
                    j.put("rec_id", c.id);
                    j.put("comment", AccountApi.b64(c.content));
                    j.put("comment_user_sign", AccountApi.b64(u == null ? "" : u.userSign));
                    j.put("update_time", c.time);
                    j.put("nick_nm", nick(c.userId));
                    j.put("user_id", c.userId);
                    all.add(j);
                }
                return page(all, page, "commentlist", "is_eof");
            }
            default: return AccountApi.fail(1, "unknown act");
        }
    }

    /** The album wall: users with a picture anyone may see, newest picture as the cover (k2). */
    private Map<String, Object> albumWall(Account a, ApiRequest r) {
        Map<Integer, String> coverOf = new LinkedHashMap<>();
        for (Album album : albums.values()) {
            if (album.publicFlag != 0 && !mayView(a, album.owner, album.publicFlag)) continue;
            for (Picture p : album.pictures) {
                if (mayView(a, album.owner, p.publicFlag)) coverOf.put(album.owner, p.file.url);
            }
        }
        List<Object> all = new ArrayList<>();
        for (Map.Entry<Integer, String> e : coverOf.entrySet()) {
            Account u = store.get(e.getKey());
            if (u == null || a != null && server.chat.blocked(a.userId, u.userId)) continue;
            Map<String, Object> j = AccountApi.userJson(u);
            j.put("k2", e.getValue());
            putAlbumCounts(a, u.userId, j);
            all.add(j);
        }
        return page(all, Math.max(1, r.getInt("pg")), "user_list", "eof");
    }

    private Map<String, Object> setAlbum(Account a, ApiRequest r) {
        int act = r.getInt("act");
        Album album = albums.get(r.getInt("album_id"));
        if (act != 1 && (album == null || album.owner != a.userId)) return AccountApi.fail(4, "no such album of yours");
        switch (act) {
            case 1: case 2:
                if (act == 1) {
                    album = new Album();
                    album.id = nextId++;
                    album.owner = a.userId;
                    albums.put(album.id, album);
                }
                album.name = r.get("album_nm");
                album.desc = r.get("album_desc");
                album.publicFlag = r.getInt("public_flag");
                album.updated = Store.now();
                return ok("album_id", album.id);
            case 4:
                albums.remove(album.id);
                return AccountApi.ok();
            default: return AccountApi.fail(1, "unknown act");
        }
    }

    /** act 1 edit, 3 delete, 4 comment, 5 delete comment, 6 like/dislike. */
    private Map<String, Object> setPicture(Account a, ApiRequest r) {
        Picture pic = picture(r.getInt("image_id"));
        Album album = pic == null ? null : albums.get(pic.albumId);
        if (pic == null || !mayView(a, album.owner, pic.publicFlag)) return AccountApi.fail(4, "no such picture");
        int act = r.getInt("act");
        if ((act == 1 || act == 3) && album.owner != a.userId) return AccountApi.fail(5, "not your picture");
        switch (act) {
            case 1:
                pic.desc = r.get("desc");
                pic.publicFlag = r.getInt("public_flag");
                pic.updated = Store.now();
                return AccountApi.ok();
            case 3:
                album.pictures.remove(pic);
                return AccountApi.ok();
            case 4: {
                if (r.get("comment").trim().isEmpty()) return AccountApi.fail(1, "comment missing");
                Comment c = new Comment();
                c.id = nextId++;
                c.userId = a.userId;
                c.content = r.get("comment");
                pic.comments.add(c);
                return ok("rec_id", c.id);
            }
            case 5: {
                int id = r.getInt("rec_id");
                boolean own = album.owner == a.userId;
                return pic.comments.removeIf(c -> c.id == id && (own || c.userId == a.userId)) ? AccountApi.ok()
                        : AccountApi.fail(4, "no such comment of yours");
            }
            case 6: {
                int review = Integer.signum(r.getInt("review"));
                if (review == 0) pic.reviews.remove(a.userId); else pic.reviews.put(a.userId, review);
                int pos = 0, neg = 0;
                for (int v : pic.reviews.values()) {
                    pos += v == 1 ? 1 : 0;
                    neg += v == -1 ? 1 : 0;
                }
                Map<String, Object> map = ok("pos_cnt", pos);
                map.put("neg_cnt", neg);
                return map;
            }
            default: return AccountApi.fail(1, "unknown act");
        }
    }
}
