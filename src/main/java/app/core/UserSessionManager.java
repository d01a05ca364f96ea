/*
 * Holds the current login session, user info, per-user config and app data, and keeps them across
 * launches. The constructor restores the last user: it reads the "last_login_user" info, then that
 * user's session, and when both exist loads the user's config and app data. Otherwise it keeps an
 * empty session. saveSession writes the session, user info and config to the key store, and also
 * writes login fields to the "appPrefFile" preferences. A restored session does not count as
 * logged in, because isLoggedIn also needs the loggedIn flag to be set.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.valsania.datastruct.UserAppData;
import com.valsania.datastruct.UserConfigData;
import com.valsania.datastruct.UserInfo;
import com.valsania.datastruct.UserSessionData;
import com.valsania.englishradio.ERApplication;

import app.util.AppUtils;

public class UserSessionManager {
    public boolean loggedIn = false;
    public String loginHint = "";
    // The push id the server last accepted for this session; a differing device token is sent again.
    public String pushId = "";
    /**
     * Static, so it is shared by every instance; setAppActive sets it to the opposite of the flag
     * it is given.
     */
    public static transient boolean inBackground = false;

    private Context context;
    private UserAppData appData;
    private UserConfigData config;
    private UserInfo userInfo;
    private UserSessionData session;

    public static void setAppActive(boolean active) {
        inBackground = !active;
    }

    public UserSessionManager(Context c) {
        context = c;
        config = new UserConfigData();
        appData = new UserAppData(context);
        session = loadSession();
        // With no saved session, the default config stays in place and no app data is loaded.
        if (session == null) {
            session = new UserSessionData();
            return;
        } else {
            loggedIn = false;
        }
        int userId = session.user_id;
        // Config is stored per user id. If nothing is stored under that key, the default config is
        // kept.
        String cfgKey = UserConfigData.getPrimaryKey(userId);
        UserConfigData tmpCfg = UserConfigData.loadFromKeyStore(context, cfgKey);
        if (tmpCfg != null) {
            config = tmpCfg;
        }
        getAppData().load(userId);
    }

    /**
     * Exceptions are only printed. "session_pwd" is removed so that no password entry remains in
     * the file.
     */
    private void saveLoginState() {
        try {
            UserSessionData sess = getCurrentUser();
            int userId = sess.user_id;

            SharedPreferences prefs = context.getSharedPreferences("appPrefFile", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();

            editor.putString("session_user_id", String.valueOf(userId));
            editor.putString("session_id", sess.session_id);
            editor.putString("session_auth_method", String.valueOf(sess.oauthMethod));
            editor.putString("session_auth_uid", sess.oauthUID);

            UserInfo info = getUserInfo();
            // The user name is written under the "session_email" key.
            editor.putString("session_email", info.user_nm);
            editor.remove("session_pwd");

            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passing true also deletes the saved session from the key store. The in-memory session, app
     * data, hint, user info and incognito flag are reset either way.
     */
    public void logout(boolean deleteLoginState) {
        if (deleteLoginState) {
            UserSessionData.deleteFromKeyStore(context, session.getPrimaryKey());
        }

        session.clear();
        appData.clear(false);
        loginHint = "";
        userInfo = new UserInfo();
        config.incognito_mode = false;
    }

    public void deleteLastLogin() {
        UserInfo.deleteFromKeyStore(context, "last_login_user");
    }

    public UserAppData getAppData() {
        return appData;
    }

    public UserConfigData getUserConfig() {
        return config;
    }

    /**
     * Loaded lazily: from the chat database for a positive user id, otherwise an empty UserInfo.
     * The result is cached until logout replaces it.
     */
    public UserInfo getUserInfo() {
        if (userInfo != null) {
            return userInfo;
        }
        UserSessionData sess = getCurrentUser();

        if (sess.user_id > 0) {
            userInfo = ERApplication.getServiceHub().chatDb.getUserInfo(sess.user_id);
        } else {
            userInfo = new UserInfo();
        }
        return userInfo;
    }

    public UserSessionData getCurrentUser() {
        return session;
    }

    /**
     * Returns null when the stored info is missing, its user id is not positive, the session is
     * missing, or an exception occurs. userInfo is set only on success.
     */
    public UserSessionData loadSession() {
        try {
            UserSessionData userSess;
            UserInfo info = UserInfo.loadFromKeyStore(context, "last_login_user");
            if (info == null) {
                return null;
            } else if (info.user_id <= 0) {
                return null;
            }

            String saveId = UserSessionData.getPrimaryKey(info.user_id);
            userSess = UserSessionData.loadFromKeyStore(context, saveId);
            if (userSess == null) {
                return null;
            }
            userInfo = info;
            return userSess;
        } catch (Exception ex) {
            AppUtils.logException(ex);
            return null;
        }
    }

    public void clearAppData() {
        appData.clear(false);
        loggedIn = false;
    }

    /**
     * The session is saved only for a positive user id. Info, config and login fields are saved
     * even for id 0, with the config stored under the key for that id.
     */
    public void saveSession() {
        UserSessionData sess = getCurrentUser();
        int userId = sess.user_id;
        if (userId > 0) {
            sess.saveToKeyStore(context, sess.getPrimaryKey());
        }
        getUserInfo().saveToKeyStore(context, "last_login_user");
        getUserConfig().saveToKeyStore(context, UserConfigData.getPrimaryKey(userId));
        saveLoginState();
    }

    public void reloadAppData() {
        getAppData().load(getCurrentUser().user_id);
    }

    public void setUserLogout(boolean v) {
        session.user_logout = v;
    }

    public boolean isMember() {
        UserInfo info = getUserInfo();
        // A member needs a positive user id and member_status equal to 1.
        return info.user_id > 0 && info.member_status == 1;
    }

    public boolean isLoggedIn() {
        UserSessionData sess = getCurrentUser();
        // All three must hold: a positive user id, a non-empty session key and the loggedIn flag.
        return sess.user_id > 0 && !TextUtils.isEmpty(sess.user_session_key) && loggedIn;
    }
}
