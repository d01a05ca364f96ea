// Replacement for the app's backend server: the JSON endpoints of start-up and accounts
// (handshake, login, sign-up, OAuth, password reset, profile, upload, version).
package com.valsania.stubserver;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/** Answers the app's *.php calls from the {@link Store}. Replies are plain JSON objects with "ret". */
public class AccountApi {
    /** Per-account limits the server hands out in login.php's config. */
    static final int MAX_CONTACT_CNT = 200, MAX_PENDING_REQ_CNT = 50, MAX_GROUP_JOIN_CNT = 20,
            MAX_GROUP_OWN_CNT = 5, MAX_GROUP_CAP = 200;
    static final int PAGE_SIZE = 20;
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private final Store store;
    private final StubServer server;

    public AccountApi(Store store, StubServer server) {
        this.store = store;
        this.server = server;
    }

    static Map<String, Object> ok() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("ret", 0);
        return map;
    }

    static Map<String, Object> fail(int ret, String error) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("ret", ret);
        map.put("error", error);
        return map;
    }

    static String b64(String text) {
        return Base64.getEncoder().encodeToString((text == null ? "" : text).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Dispatches on the script name (the last path segment), whatever directory the client put before it. */
    public Map<String, Object> handle(String script, ApiRequest r) {
        switch (script) {
            case "handshake.php": return handshake(r);
            case "set_server.php": return setServer(r);
            case "loginv2.php": return loginInfo(r);
            case "seed.php": return seed(r);
            case "login.php": return login(r);
            case "set_oauth.php": return setOAuth(r);
            case "checkmailaddr.php": return checkMailAddress(r);
            case "resetpwd_mail.php": return resetPasswordMail(r);
            case "resetpwd.php": return resetPassword(r);
            case "get_account.php": return getAccounts(r);
            case "get_userinfo.php": return getUserInfo(r);
            case "set_userinfo.php": return setUserInfo(r);
            case "upload.php": return upload(r);
            case "version.php": return version(r);
            default: return fail(1, "not served by this server: " + script);
        }
    }

    private Account session(ApiRequest r) {
        return store.session(r.getLong("user_id"), r.get("key"));
    }

    private Map<String, Object> handshake(ApiRequest r) {
        if (r.getInt("user_id") > 0 && session(r) == null) {
            return fail(2, "session invalid");
        }
        return ok();
    }

    private Map<String, Object> setServer(ApiRequest r) {
        Account account = session(r);
        if (account == null) {
            return fail(2, "session invalid");
        }
        synchronized (store) {
            store.userServers.put(account.userId, r.serverUrl);
        }
        return ok();
    }

    private Map<String, Object> loginInfo(ApiRequest r) {
        Map<String, String> device = new LinkedHashMap<>();
        device.put("pid", r.get("pid"));
        device.put("dev", r.get("dev"));
        device.put("osv", r.get("ios"));
        device.put("tz", r.get("timezone"));
        store.putDevice(r.get("dev_id"), device);

        Map<String, Object> a = new LinkedHashMap<>();
        List<Object> servers = new ArrayList<>();
        Map<String, Object> self = new LinkedHashMap<>();
        self.put("ip", r.serverUrl);
        servers.add(self);
        a.put("d", servers);
        if (server.grpcPort() > 0) {
            a.put("gs", grpcServers());
        }
        Map<String, Object> map = ok();
        map.put("a", a);
        map.put("b", server.radio.favouritesJson(r.get("dev_id")));
        map.put("c", server.radio.ratesJson(r.get("dev_id")));
        return map;
    }

    Map<String, Object> grpcServers() {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("a", server.host());
        entry.put("b", server.grpcPort());
        entry.put("c", 0); // plaintext
        List<Object> list = new ArrayList<>();
        list.add(entry);
        Map<String, Object> gs = new LinkedHashMap<>();
        gs.put("a", list);
        return gs;
    }

    private Map<String, Object> seed(ApiRequest r) {
        if (r.get("unm").trim().isEmpty()) {
            return fail(1, "unm missing");
        }
        Map<String, Object> map = ok();
        map.put("seed", store.newSeed(r.get("unm")));
        return map;
    }

    private Map<String, Object> login(ApiRequest r) {
        String name = r.get("uid");
        Account account;
        if (r.has("rs")) {
            // login with the stored session: user_id and session key of the running session
            account = session(r);
            if (account == null || !account.userName.equalsIgnoreCase(name.trim())) {
                return fail(2, "session invalid");
            }
            account.lastOnline = Store.now();
        } else {
            account = store.findByName(name);
            Integer seed = store.takeSeed(name);
            if (account == null || seed == null
                    || !Store.hashHex(account.passwordMd5 + seed).equals(r.get("passwd"))) {
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("ret", 3); // the client shows its own "wrong user name or password" text
                return map;
            }
            store.startSession(account, r.get("dev_id"));
        }
        applyDeviceFields(account, r);
        return loginBody(account);
    }

    private void applyDeviceFields(Account account, ApiRequest r) {
        synchronized (store) {
            if (r.has("pid")) {
                account.pushId = r.get("pid");
            }
            if (r.has("tz")) {
                account.timezone = r.get("tz");
            }
        }
    }

    /** The body login.php, and set_oauth.php on success, answer with. */
    Map<String, Object> loginBody(Account a) {
        Map<String, Object> user;
        List<Object> images = new ArrayList<>();
        List<Object> contacts = new ArrayList<>();
        Map<String, Object> config = new LinkedHashMap<>();
        synchronized (store) {
            user = userJson(a);
            user.put("user_id", a.userId);
            user.put("user_nm", a.userName);
            user.put("nick_nm", b64(a.nickName));
            user.put("birth_month", a.birthMonth);
            user.put("birth_day", a.birthDay);
            user.put("user_sign", a.userSign);
            user.put("pt", a.points);
            for (String key : new String[]{"dnd_on", "dnd_from", "dnd_from_mins", "dnd_to", "dnd_to_mins",
                    "friend_push_allow", "push_allow", "push_cleartext", "alert_sound_on", "alert_vibrate_on",
                    "friend_req_allow", "incognito_mode", "langex_on"}) {
                user.put(key, a.setting(key));
            }
            user.put("expire_date", a.expireDate);
            user.put("cur_contact_cnt", a.contacts.size());
            user.put("cur_pendingreq_cnt", server.chat.pendingSent(a));
            user.put("g2", a.countryCode);
            user.put("session_id", a.sessionId);
            int dispNo = 0;
            for (StoredFile file : a.images) {
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("image_id", file.id);
                image.put("image_url", file.url);
                image.put("image_thumb_url", file.url);
                image.put("disp_no", ++dispNo);
                images.add(image);
            }
            for (Integer palId : a.contacts) {
                Map<String, Object> contact = new LinkedHashMap<>();
                contact.put("a", palId);
                contacts.add(contact);
            }
            config.put("max_contact_cnt", MAX_CONTACT_CNT);
            config.put("max_pending_req_cnt", MAX_PENDING_REQ_CNT);
            config.put("max_group_join_cnt", MAX_GROUP_JOIN_CNT);
            config.put("max_group_own_cnt", MAX_GROUP_OWN_CNT);
            config.put("max_group_cap", MAX_GROUP_CAP);
            config.put("privacy", new LinkedHashMap<>(a.privacy));
            Map<String, Object> blog = new LinkedHashMap<>();
            blog.put("push_on_comment", a.setting("blog_push_on_comment"));
            blog.put("push_on_review", a.setting("blog_push_on_review"));
            blog.put("push_on_tip", a.setting("blog_push_on_tip"));
            blog.put("msg_friendpost", a.setting("blog_msg_friendpost"));
            config.put("blogSetting", blog);
            Map<String, Object> moment = new LinkedHashMap<>();
            moment.put("push_on_comment", a.setting("moment_push_on_comment"));
            moment.put("push_on_review", a.setting("moment_push_on_review"));
            moment.put("push_on_tip", a.setting("moment_push_on_tip"));
            config.put("momentSetting", moment);
        }
        if (server.grpcPort() > 0) {
            config.put("gs", grpcServers());
        }
        Map<String, Object> map = ok();
        map.put("user", user);
        map.put("images", images);
        map.put("contact", contacts);
        map.put("config", config);
        Map<String, Object> license = new LinkedHashMap<>();
        license.put("version", store.licenseVersion);
        license.put("content", b64(store.licenseText));
        map.put("license", license);
        return map;
    }

    /** A user in the one-letter keys of the client's UserInfo.load_fromJSON. */
    static Map<String, Object> userJson(Account a) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("a", a.userId);
        u.put("b", b64(a.nickName));
        u.put("c", b64(a.userSign));
        u.put("d", b64(a.profession));
        u.put("e", b64(a.interest));
        u.put("f", b64(a.userMemo));
        u.put("g", a.birthDay);
        u.put("h", a.birthMonth);
        u.put("i", a.birthYear);
        u.put("j", a.sex);
        u.put("k", a.interestSex);
        u.put("l", a.imageId);
        u.put("m", a.imageUrl);
        u.put("n", a.imageThumbUrl);
        u.put("p", b64(a.area));
        u.put("x", a.memberStatus);
        u.put("F", a.voiceMemo);
        u.put("G", a.updateTime);
        u.put("M", a.setting("langex_on"));
        u.put("N", a.langexUpdateTime);
        u.put("O", a.timezone);
        u.put("cc", a.countryCode);
        return u;
    }

    private Map<String, Object> setOAuth(ApiRequest r) {
        switch (r.getInt("act")) {
            case 2: return signUp(r);
            case 3: return linkAccount(r);
            case 4: return oauthLogin(r);
            case 5: {
                // request to send an e-mail sign-in link: one per device every 120 s
                Map<String, Object> map = ok();
                map.put("a", store.allowLinkRequest(r.get("dev_id")) ? 1 : 0);
                return map;
            }
            default: return fail(1, "unknown act");
        }
    }

    private Map<String, Object> signUp(ApiRequest r) {
        String email = r.get("email").trim().toLowerCase(Locale.US);
        if (!EMAIL.matcher(email).matches()) {
            return messageFail(1, "invalid e-mail address");
        }
        int om = r.getInt("om");
        Account account;
        synchronized (store) {
            if (store.findByName(email) != null) {
                return messageFail(1, "an account with this e-mail address exists");
            }
            if (om != 0 && store.findByOAuth(String.valueOf(om), r.get("uid")) != null) {
                return messageFail(1, "this sign-in is linked to another account");
            }
            account = store.createAccount(email);
            account.passwordMd5 = r.get("pwd");
            account.nickName = r.get("nick_nm");
            account.sex = r.getInt("sex");
            account.birthYear = r.getInt("birth_year");
            account.birthMonth = r.getInt("birth_month");
            account.birthDay = r.getInt("birth_day");
            account.timezone = r.get("tz");
            if (om != 0) {
                store.linkOAuth(account, String.valueOf(om), r.get("uid"));
            }
            store.startSession(account, r.get("dev_id"));
        }
        return loginBody(account);
    }

    private static Map<String, Object> messageFail(int ret, String message) {
        Map<String, Object> map = fail(ret, message);
        map.put("message", message);
        return map;
    }

    private Map<String, Object> linkAccount(ApiRequest r) {
        Account account;
        synchronized (store) {
            account = store.get(r.getInt("linkid"));
            // only the account that has the OAuth identity's e-mail address can be linked to it
            if (account == null || !account.userName.equalsIgnoreCase(r.get("email").trim())) {
                return fail(1, "no account with this e-mail address");
            }
            store.linkOAuth(account, r.get("om"), r.get("uid"));
            store.startSession(account, r.get("dev_id"));
        }
        return loginBody(account);
    }

    private Map<String, Object> oauthLogin(ApiRequest r) {
        if (r.get("uid").isEmpty()) {
            return fail(1, "uid missing");
        }
        Account account;
        synchronized (store) {
            account = store.findByOAuth(r.get("om"), r.get("uid"));
            if (account == null) {
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("ret", 4);
                Account sameMail = store.findByName(r.get("email"));
                if (sameMail != null) {
                    map.put("a", userJson(sameMail));
                }
                return map;
            }
            store.startSession(account, r.get("dev_id"));
        }
        applyDeviceFields(account, r);
        return loginBody(account);
    }

    private Map<String, Object> checkMailAddress(ApiRequest r) {
        String addr = r.get("addr").trim().toLowerCase(Locale.US);
        Map<String, Object> map = ok();
        map.put("valid", EMAIL.matcher(addr).matches() ? 1 : 0);
        map.put("exists", store.findByName(addr) != null ? 1 : 0);
        map.put("addr", addr);
        return map;
    }

    private Map<String, Object> resetPasswordMail(ApiRequest r) {
        String name = r.get("user_nm");
        if (store.findByName(name) == null) {
            return fail(4, "no account with this e-mail address");
        }
        String code = store.newResetCode(name);
        // no mail goes out from this server: the code is written to its log
        System.out.println("stubserver: password reset code for " + name.trim().toLowerCase(Locale.US) + ": " + code);
        return ok();
    }

    private Map<String, Object> resetPassword(ApiRequest r) {
        String name = r.get("user_nm");
        Account account = store.findByName(name);
        if (account == null) {
            return fail(4, "no account with this e-mail address");
        }
        if (!store.takeResetCode(name, r.get("code").trim())) {
            return fail(3, "wrong code");
        }
        synchronized (store) {
            account.passwordMd5 = r.get("newpwd");
            account.sessionId = null; // signs out everywhere
        }
        return ok();
    }

    private Map<String, Object> getAccounts(ApiRequest r) {
        List<Account> accounts = store.deviceAccounts(r.get("dev_id"));
        int page = Math.max(1, r.getInt("pg"));
        List<Object> list = new ArrayList<>();
        synchronized (store) {
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(accounts.size(), page * PAGE_SIZE); i++) {
                Map<String, Object> u = userJson(accounts.get(i));
                u.put("user_nm", accounts.get(i).userName);
                list.add(u);
            }
        }
        Map<String, Object> map = ok();
        map.put("user_list", list);
        map.put("is_eof", page * PAGE_SIZE >= accounts.size() ? 1 : 0);
        return map;
    }

    private Map<String, Object> getUserInfo(ApiRequest r) {
        Account account = store.get(r.getInt("pid"));
        if (account == null) {
            return fail(4, "no such user");
        }
        Map<String, Object> map = ok();
        synchronized (store) {
            Map<String, Object> user = userJson(account);
            server.blog.putAlbumCounts(session(r), account.userId, user);
            map.put("user", user);
        }
        return map;
    }

    private Map<String, Object> setUserInfo(ApiRequest r) {
        Account a = session(r);
        if (a == null) {
            return fail(2, "session invalid");
        }
        synchronized (store) {
            if (r.has("nick_nm")) a.nickName = r.get("nick_nm");
            if (r.has("user_sign")) a.userSign = r.get("user_sign");
            if (r.has("interest_sex")) a.interestSex = r.getInt("interest_sex");
            if (r.has("area")) a.area = r.get("area");
            if (r.has("profession")) a.profession = r.get("profession");
            if (r.has("interest")) a.interest = r.get("interest");
            if (r.has("user_memo")) a.userMemo = r.get("user_memo");
            if (r.has("sex") && r.getInt("sex") > 0) a.sex = r.getInt("sex");
            if (r.has("birth_year")) a.birthYear = r.getInt("birth_year");
            if (r.has("birth_month")) a.birthMonth = r.getInt("birth_month");
            if (r.has("birth_day")) a.birthDay = r.getInt("birth_day");
            if (r.has("image_id")) {
                int imageId = r.getInt("image_id");
                StoredFile image = imageId > 0 ? store.files.get(imageId) : null;
                if (imageId == -1) {
                    a.imageId = 0;
                    a.imageUrl = "";
                    a.imageThumbUrl = "";
                } else if (image != null && image.ownerId == a.userId) {
                    a.imageId = image.id;
                    a.imageUrl = image.url;
                    a.imageThumbUrl = image.url;
                    a.imageUpdateTime = image.uploadTime;
                }
            }
            a.updateTime = System.currentTimeMillis() / 1000;
        }
        Map<String, Object> map = ok();
        map.put("sex", a.sex);
        return map;
    }

    private Map<String, Object> upload(ApiRequest r) {
        Account a = session(r);
        if (a == null) {
            return fail(2, "session invalid");
        }
        if (r.fileData == null) {
            return fail(1, "file missing");
        }
        if (r.getInt("act") != 1) {
            return fail(1, "upload act " + r.get("act") + " not served by this server");
        }
        // act 1: a new portrait picture; set_userinfo.php then makes it the current one
        String name = r.fileName == null ? "" : r.fileName;
        String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String type = r.fileType == null ? "application/octet-stream" : r.fileType;
        StoredFile file = store.addFile(ext, type, r.fileData, a.userId, r.serverUrl);
        synchronized (store) {
            a.images.add(file);
        }
        Map<String, Object> map = ok();
        map.put("image_id", file.id);
        map.put("image_url", file.url);
        map.put("thumb_image_url", file.url);
        map.put("update_time", file.uploadTime);
        map.put("file_url", file.url);
        return map;
    }

    private Map<String, Object> version(ApiRequest r) {
        Map<String, Object> map = ok();
        synchronized (store) {
            map.putAll(store.release);
        }
        // the ad configuration the app hands to its ad manager: no outside ads, only the radio home's own banner size
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("target", 0);
        config.put("ad_service", new ArrayList<>());
        config.put("b", List.of(server.radio.bannerSize()));
        map.put("config", config);
        // the radio home's side category menu (AppVersionCache reads "m")
        map.put("m", server.radio.menuJson());
        return map;
    }
}
