/*
 * Tracks ids the signed-in user has blocked, in a user list and a pal list that are stored per
 * user id and synced with the server, and merges both into blockedKeys for lookup. blockedKeys is
 * also saved to a file cache so lookups work from construction, before setUserId loads the
 * per-user lists. setUserId rebuilds blockedKeys from both lists and starts both syncs, and add
 * and remove calls update a list and blockedKeys together. filterBlog and filterBlogs then strip
 * blocked people's comments, likes and dislikes from blog objects.
 */
package app.core;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valsania.datastruct.BlogComment;
import com.valsania.datastruct.BlogInfo;
import com.valsania.datastruct.BlogReview;
import com.valsania.datastruct.Cache.BasicCacheObject;
import com.valsania.datastruct.Cache.FileCacheObject;
import com.valsania.datastruct.UserBlacklist;
import com.valsania.englishradio.ERApplication;

import app.util.AppUtils;
import http2.HttpCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlacklistManager {
    /**
     * Membership is the key set of palmap; lookups go through blockedKeys instead.
     */
    public UserBlacklist userBlacklist;
    public UserBlacklist palBlacklist;
    /**
     * Keys look like "u_42" or "p_42"; isBlocked only tests whether a key is present.
     */
    public HashMap blockedKeys;
    /**
     * 0 until setUserId; it forms part of the per-user store keys.
     */
    private long userId;
    private Context context;

    public BlacklistManager(Context c) {
        userBlacklist = new UserBlacklist();
        palBlacklist = new UserBlacklist();

        blockedKeys = new HashMap();

        this.userId = 0;
        context = c;

        loadCache();
    }

    /**
     * One fixed key for all users, so the file holds whatever blockedKeys was last saved.
     */
    private String getFinalBlacklistKey() {
        String key = "final_blacklist";
        return AppUtils.md5Hex(key);
    }

    private String palKey(long palId) {
        return "p_" + String.valueOf(palId);
    }

    private String userKey(long palId) {
        return "u_" + String.valueOf(palId);
    }

    /**
     * Missing data keeps the empty map; a parse failure or null result also leaves an empty map.
     */
    private void loadCache() {
        try {
            Type typeToken = new TypeToken<HashMap>() {
            }.getType();
            BasicCacheObject obj = new FileCacheObject(getFinalBlacklistKey());
            obj.load(context);

            if (obj.getData() == null)
                return;

            blockedKeys = new Gson().fromJson(new String(obj.getData()), typeToken);
        } catch (Exception e) {
            AppUtils.logException(e);
        }

        if (blockedKeys == null)
            blockedKeys = new HashMap();

    }

    /**
     * Loads this userId's pal list, falling back to an empty one, and adds a p_ key per id. It
     * only adds keys, so it relies on setUserId having reset blockedKeys.
     */
    private void loadPalBlacklist() {
        palBlacklist = UserBlacklist.loadFromKeyStore(context, palBlacklistKey());

        if (palBlacklist == null)
            palBlacklist = new UserBlacklist();

        for (long l : palBlacklist.palmap.keySet()) {
            blockedKeys.put(palKey(l), true);
        }
    }

    private void loadUserBlacklist() {
        userBlacklist = UserBlacklist.loadFromKeyStore(context, userBlacklistKey());

        if (userBlacklist == null)
            userBlacklist = new UserBlacklist();

        for (long l : userBlacklist.palmap.keySet()) {
            blockedKeys.put(userKey(l), true);
        }
    }

    /**
     * Example: userId 42 hashes "42_pal_blacklist".
     */
    private String palBlacklistKey() {
        String key = userId + "_" + "pal_blacklist";
        return AppUtils.md5Hex(key);
    }

    private void saveCache() {
        try {
            String s = new Gson().toJson(blockedKeys);

            if (s != null) {
                BasicCacheObject obj = new FileCacheObject(getFinalBlacklistKey());
                obj.save(context, s.getBytes());
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    private void savePalBlacklist() {
        palBlacklist.saveToKeyStore(context, palBlacklistKey());
    }

    private void saveUserBlacklist() {
        userBlacklist.saveToKeyStore(context, userBlacklistKey());
    }

    /**
     * Requests pal changes since syncTime with act 5. On ret 0, ids under "a" are added and ids
     * under "b" removed without saving each, then syncTime takes "c" and both stores are saved
     * once. A non-zero ret or a failure changes nothing; a JSONException midway leaves earlier
     * changes in memory unsaved.
     */
    private void syncPalBlacklist() {
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/blacklist.php";
        HashMap params = new HashMap();
        params.put("act", "5");
        params.put("tm", palBlacklist.syncTime);
        ChatManager.addAuthParams(params);

        HttpCallback rspHandler = new HttpCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                try {
                    JSONObject jsonObj = new JSONObject(content);

                    int errcode = jsonObj.getInt("ret");

                    if (errcode == 0) {

                        JSONArray a = jsonObj.getJSONArray("a");
                        for (int i = 0; i < a.length(); i++) {
                            JSONObject l = a.getJSONObject(i);
                            int palId = AppUtils.optInt(l, "a");
                            addPal(palId, false);
                        }

                        a = jsonObj.getJSONArray("b");
                        for (int i = 0; i < a.length(); i++) {
                            JSONObject l = a.getJSONObject(i);
                            int palId = AppUtils.optInt(l, "a");
                            removePal(palId, false);
                        }

                        palBlacklist.syncTime = AppUtils.optString(jsonObj, "c");

                        savePalBlacklist();
                        saveCache();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Exception exception) {
            }
        };

        ERApplication.getNetwork().post(url, params, rspHandler);
    }

    /**
     * Same exchange as syncPalBlacklist for user blocks, with act 4.
     */
    private void syncUserBlacklist() {
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/blacklist.php";
        HashMap params = new HashMap();
        params.put("act", "4");
        params.put("tm", userBlacklist.syncTime);
        ChatManager.addAuthParams(params);

        HttpCallback rspHandler = new HttpCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                try {
                    JSONObject jsonObj = new JSONObject(content);

                    int errcode = jsonObj.getInt("ret");

                    if (errcode == 0) {

                        JSONArray a = jsonObj.getJSONArray("a");
                        for (int i = 0; i < a.length(); i++) {
                            JSONObject l = a.getJSONObject(i);
                            int palId = AppUtils.optInt(l, "a");
                            addUser(palId, false);
                        }

                        a = jsonObj.getJSONArray("b");
                        for (int i = 0; i < a.length(); i++) {
                            JSONObject l = a.getJSONObject(i);
                            int palId = AppUtils.optInt(l, "a");
                            removeUser(palId, false);
                        }

                        userBlacklist.syncTime = AppUtils.optString(jsonObj, "c");

                        saveUserBlacklist();
                        saveCache();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Exception exception) {
            }
        };

        ERApplication.getNetwork().post(url, params, rspHandler);
    }

    private String userBlacklistKey() {
        String key = userId + "_" + "user_blacklist";
        return AppUtils.md5Hex(key);
    }

    /**
     * Adding an id already present changes nothing; saveRecord false leaves saving to the caller,
     * as the sync loops do.
     */
    public void addPal(long palId, boolean saveRecord) {
        palBlacklist.palmap.put(palId, true);
        blockedKeys.put(palKey(palId), true);

        if (saveRecord) {
            savePalBlacklist();
            saveCache();
        }

    }

    public void addUser(long userId, boolean saveRecord) {
        userBlacklist.palmap.put(userId, true);
        blockedKeys.put(userKey(userId), true);

        if (saveRecord) {
            saveUserBlacklist();
            saveCache();
        }
    }

    public void filterBlogs(ArrayList blogs) {
        for (Object o : blogs) {
            BlogInfo b = (BlogInfo) o;
            filterBlog(b);
        }
    }

    /**
     * A missing id is a no-op apart from the optional save.
     */
    public void removePal(long palId, boolean saveRecord) {
        palBlacklist.palmap.remove(palId);
        blockedKeys.remove(palKey(palId));
        if (saveRecord) {
            savePalBlacklist();
            saveCache();
        }
    }

    public void removeUser(long userId, boolean saveRecord) {
        userBlacklist.palmap.remove(userId);
        blockedKeys.remove(userKey(userId));
        if (saveRecord) {
            saveUserBlacklist();
            saveCache();
        }
    }

    /**
     * Switching users discards blockedKeys, rebuilds it from this user's stored lists and saves
     * it, then starts both syncs, whose results arrive later through callbacks.
     */
    public void setUserId(long userId) {

        this.userId = userId;

        blockedKeys = new HashMap();
        loadUserBlacklist();
        loadPalBlacklist();
        saveCache();

        syncUserBlacklist();
        syncPalBlacklist();
    }

    /**
     * Matches are gathered in removedList and removed after each loop, since removing during a
     * for-each would throw ConcurrentModificationException.
     */
    public void filterBlog(BlogInfo b) {

        boolean changed = false;

        // filter comments
        ArrayList removedList = new ArrayList();

        for (Object o : b.comment_list) {
            BlogComment c = (BlogComment) o;
            if (isBlocked(c.reviewer_id)) {
                removedList.add(c);
                continue;
            }

            // A comment is also dropped when it replies to a blocked id; replyto_id 0 or less
            // means no reply target.
            if (c.replyto_id > 0) {
                if (isBlocked(c.replyto_id))
                    removedList.add(c);
            }
        }

        // Comment removals do not set changed, so build_review_string runs only when likes or
        // dislikes were dropped.
        if (removedList.size() > 0) {
            for (Object o : removedList) {
                b.comment_list.remove(o);
            }
            removedList.clear();
        }

        // filter likes
        for (Object o : b.review_list) {
            BlogReview c = (BlogReview) o;
            if (isBlocked(c.reviewer_id)) {
                removedList.add(c);
            }
        }

        if (removedList.size() > 0) {
            changed = true;
            for (Object o : removedList) {
                b.review_list.remove(o);
            }
            removedList.clear();
        }

        // filter dis-likes
        for (Object o : b.dislike_list) {
            BlogReview c = (BlogReview) o;
            if (isBlocked(c.reviewer_id)) {
                removedList.add(c);
            }
        }

        if (removedList.size() > 0) {
            changed = true;
            for (Object o : removedList) {
                b.dislike_list.remove(o);
            }
            removedList.clear();
        }

        if (changed)
            b.build_review_string(context);
    }

    /**
     * An id is blocked if it is in either list; 42 is checked as "u_42" and as "p_42".
     */
    public boolean isBlocked(long id) {
        return (blockedKeys.get(userKey(id)) != null || blockedKeys.get(palKey(id)) != null);
    }
}
