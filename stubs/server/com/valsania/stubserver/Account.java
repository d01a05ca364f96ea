// Replacement for the app's backend server: one user account as the replacement server holds it.
package com.valsania.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One account: profile, password, session, the OAuth identities linked to it and its settings. */
public class Account {
    public final int userId;
    /** The sign-in name, an e-mail address, kept lower-case. */
    public String userName;
    /** MD5 hex of the password, as the client sends it (pwd / newpwd). */
    public String passwordMd5 = "";
    public String sessionId;
    public String nickName = "";
    public String userSign = "";
    public String area = "";
    public String profession = "";
    public String interest = "";
    public String userMemo = "";
    public int sex;
    public int interestSex;
    public int birthYear;
    public int birthMonth;
    public int birthDay;
    public int imageId;
    public String imageUrl = "";
    public String imageThumbUrl = "";
    public String imageUpdateTime = "";
    public String voiceMemo = "";
    public String timezone = "";
    public String countryCode = "";
    public String pushId = "";
    public boolean active;
    public double lon;
    public double lat;
    public boolean hasPosition;
    public int points;
    public int memberStatus;
    public String expireDate = "";
    public long updateTime;
    public String lastOnline = "";
    /** When the user last changed their language-exchange entries. */
    public String langexUpdateTime = "";
    /** Portrait pictures uploaded with upload.php act 1, oldest first. */
    public final List<StoredFile> images = new ArrayList<>();
    /** Contacts' user ids. */
    public final List<Integer> contacts = new ArrayList<>();
    /** "om:uid" of each OAuth identity linked to this account. */
    public final List<String> oauthIds = new ArrayList<>();
    /** Account switches sent back in login.php's user{} (push_allow, dnd_on, ...), 1/0 or numbers. */
    public final Map<String, Integer> settings = new LinkedHashMap<>();
    /** Privacy settings sent back in login.php's config.privacy. */
    public final Map<String, Integer> privacy = new LinkedHashMap<>();

    public Account(int userId, String userName) {
        this.userId = userId;
        this.userName = userName;
        // a new account starts with notifications on and no do-not-disturb window
        for (String key : new String[]{"push_allow", "friend_push_allow", "alert_sound_on", "alert_vibrate_on"}) {
            settings.put(key, 1);
        }
        for (String key : new String[]{"dnd_on", "dnd_from", "dnd_from_mins", "dnd_to", "dnd_to_mins",
                "push_cleartext", "friend_req_allow", "incognito_mode", "langex_on"}) {
            settings.put(key, 0);
        }
        for (String key : new String[]{"blog_push_on_comment", "blog_push_on_review", "blog_push_on_tip",
                "blog_msg_friendpost", "moment_push_on_comment", "moment_push_on_review", "moment_push_on_tip"}) {
            settings.put(key, 1);
        }
        for (String key : new String[]{"req_online_mins", "max_online_time_require", "req_record_clear", "req_avatar",
                "req_image_verify", "pwd_req_dlhist", "chathist_local", "chathist_remote",
                "chathist_remote_reqlogin_days"}) {
            privacy.put(key, 0);
        }
    }

    public int setting(String key) {
        Integer value = settings.get(key);
        return value == null ? 0 : value;
    }
}
