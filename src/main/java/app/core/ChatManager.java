/*
 * Client side of the chat features: it builds signed request parameters, sends private, group and
 * chat-room messages, logs in and out, and keeps local message, contact and group state in step
 * with the server's answers. Most calls post or get a server script through
 * ERApplication.getNetwork() and read a JSON answer whose ret field is 0 on success, while ret 2
 * mostly leads to handleSessionExpired and a local logout. Some calls first try a gRPC service or
 * the open message channel and fall back to HTTP when that cannot be used or reports an error.
 * Each parameter map sent to a script passes through addCommonParams, which increments the shared
 * sequence number and adds the signing keys, so entries a caller sets for user_id or key must be
 * put in before it. A credential login runs startGrpcLogin or fetchLoginSeed for a seed, then
 * loginAfterSeed, then handleLoginResponse, which fills the session and starts the first syncs;
 * results reach the UI as app broadcasts.
 */
package app.core;

import com.valsania.englishradio.R;

import alarm.AppInfo;
import alarm.BroadcastHelper;
import alarm.DateUtil;
import alarm.MusicPlayer;
import alarm.DeviceInfo2;
import alert.FfmpegHelper;
import app.network.ServerEntry;
import app.util.AppUtils;
import app.data.AppDataManager;
import http2.DownloadCallback;
import http2.HttpCallback;
import app.location.DefaultStrings;
import app.widget.ToastHelper;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.valsania.app.grpc.GrpcAuthServiceOuterClass;
import com.valsania.app.grpc.GrpcPackage;
import com.valsania.app.grpc.GrpcUserServiceOuterClass;
import com.valsania.datastruct.AssistMsg;
import com.valsania.datastruct.ChatMsg;
import com.valsania.datastruct.Emoticon;
import com.valsania.datastruct.GroupInfo;
import com.valsania.datastruct.LicenseInfo;
import com.valsania.datastruct.RadioInfo;
import com.valsania.datastruct.UserAppData;
import com.valsania.datastruct.UserConfigData;
import com.valsania.datastruct.UserContact;
import com.valsania.datastruct.UserGroup;
import com.valsania.datastruct.UserImage;
import com.valsania.datastruct.UserInfo;
import com.valsania.datastruct.UserSessionData;
import com.valsania.datastruct.VersionInfo;
import com.valsania.englishradio.ERApplication;

import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatManager {
    /**
     * One past the highest server record id of a group message this client sent; it starts at 0
     * and onGroupSendSuccess only moves it forward, e.g. from 10 to 13 after record 12.
     */
    public long nextGroupRecId;
    /**
     * Created by checkVersion on its first successful answer and reloaded in place by later ones;
     * null until a version answer has arrived.
     */
    public VersionInfo versionInfo;
    /**
     * Created lazily by handleLoginResponse from the license object of a login answer; stays null
     * when no login answer carried one.
     */
    public LicenseInfo licenseInfo;
    /**
     * In-memory cache of UserInfo records, filled from the database by findOrLoadUser and updated
     * in place by replaceUserInfo; the list is raw, but every reader here casts its entries to
     * UserInfo.
     */
    public ArrayList userInfoList;
    public ArrayList pendingMsgList;
    /**
     * Highest private-message record id known locally; checkNewMessages asks the server for
     * records after it, login sets it from the database and receivePrivateMsg raises it.
     */
    public long lastRecId;
    /**
     * Id of the open private conversation, or 0; notifyPrivateMsg sends an in-screen update
     * instead of an alert when a message belongs to it.
     */
    public int activeChatUserId;
    /**
     * Id of the open group conversation, or 0; setActiveChatUser and setActiveGroup keep at most
     * one of the two positive, so an incoming message updates a single open screen.
     */
    public int activeGroupId;
    /**
     * Cleared by clearSession; addAuthParams and checkPushIdChanged consult the settings manager's
     * own logged-in state instead of this field.
     */
    public boolean loggedIn;
    public int sessionState;
    /**
     * Set by onGroupMsgsReceived and cleared by a successful group sync answer; while set,
     * syncGroupMessages adds s_flag=1 to its request.
     */
    public boolean groupSyncForced;
    /**
     * When positive and below lastGroupRecId, the next syncGroupMessages call sends nothing and
     * resets this to 0; 0 or below lets every call run.
     */
    public long groupSyncDelay;
    /**
     * Highest group-message record id stored locally; syncGroupMessages requests records after it
     * and receiveGroupMsg raises it with each saved message.
     */
    public long lastGroupRecId;
    /**
     * Cache for getHashKey; an empty value means the key has not been computed yet.
     */
    public String hashKey;
    /**
     * Credentials for the seed login; loginAfterSeed sends only hashes derived from the password
     * together with the seed, never the password as given.
     */
    public String userName;
    public String password;
    /**
     * Copied into the session by handleLoginResponse, so tryAutoLogin can later choose between a
     * session login (method 0) and a social-login restore.
     */
    public int oauthMethod;
    public String oauthUid;
    /**
     * Set when a login request goes out and cleared on the failure paths of the login requests and
     * after a successful handleLoginResponse; a ret 2 login answer leaves it set while a new seed
     * is requested.
     */
    public boolean loginInProgress;
    public boolean pendingFlag;
    /**
     * Seconds of activity not yet reported; syncMessageCenter sends whole minutes from it and
     * keeps the remainder for the next report.
     */
    public long activeSeconds;
    /**
     * Set after the first successful version answer, so the new-version broadcast is sent at most
     * once per instance.
     */
    public boolean versionChecked;
    /**
     * Used for string resources, toasts, the package name of scoped broadcasts and the database
     * and upload calls that need a Context.
     */
    private Context context;
    // request sequence number, starts at the creation time in seconds
    private long seqNo;
    /**
     * One past the highest server record id of a private message sent or received; starts at 1 and
     * every update here only moves it forward.
     */
    public long nextMsgRecId;

    /**
     * Current user's session from the settings manager; callers read user_id and user_session_key
     * from it directly, without a null check.
     */
    private static UserSessionData getSession() {
        return ERApplication.getSettingsManager().getCurrentUser();
    }

    /**
     * Fetches version.php and applies the version, ad config and menu it carries; a ret other than
     * 0 changes nothing, and a failed request only reports the failure to the server registry.
     */
    public void checkVersion() {
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        // The version script lives under the live-radio path, as does loginv2.php, while the other
        // scripts in this class use radioPath.
        String url = baseUrl + "/" + AppConfig.liveRadioPath + "/version.php";
        HashMap map = new HashMap();
        addAuthParams(map);
        ERApplication.getNetwork().get(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("ret") == 0) {
                        // Created once and then reloaded in place, so code holding the reference
                        // sees each new answer.
                        if (ChatManager.this.versionInfo == null) {
                            ChatManager.this.versionInfo = new VersionInfo();
                        }

                        ChatManager.this.versionInfo.load_fromJSON(object);
                        // The versions compare as floats, e.g. server 2.1 against local 2.0 sends
                        // the broadcast; the test runs only before the first success because
                        // versionChecked is set right after it.
                        if (!ChatManager.this.versionChecked && ChatManager.this.versionInfo.version > ERApplication.getServiceHub().appInfo.getVersionAsFloat()) {
                            BroadcastHelper.sendAppBroadcast(new Intent("ACTION_NEWVERSION_CHECKED"));
                        }

                        ChatManager.this.versionChecked = true;
                        // The config object is applied to the running ad config and also written
                        // to the cache with the context; an answer without config leaves both as
                        // they were.
                        if (object.has("config")) {
                            JSONObject config = object.getJSONObject("config");
                            ERApplication.getServiceHub().adConfig.applyConfig(config);
                            ERApplication.getServiceHub().adConfig.saveToCache(ChatManager.this.context, config);
                        }

                        // The whole response text, not only the menu array, is stored by saveData
                        // after parseItems has read the array; the UI learns of the new menu
                        // through ACTION_APP_MENU_UPDATED.
                        if (object.has("m")) {
                            JSONArray menu = object.getJSONArray("m");
                            ERApplication.getMenuManager().parseItems(menu);
                            ERApplication.getMenuManager().saveData(response);
                            BroadcastHelper.sendAppBroadcast(new Intent("ACTION_APP_MENU_UPDATED"));
                            return;
                        }
                    }
                } catch (JSONException e) {
                    // A parse error is only logged; if it happens before versionChecked is set,
                    // the next call can still send the new-version broadcast.
                    AppUtils.logException(e);
                }
            }
        });
    }

    /**
     * Starts logged out with empty credentials and no active conversation; nextMsgRecId starts at
     * 1 while nextGroupRecId keeps Java's default of 0.
     */
    public ChatManager(Context context) {
        this.userInfoList = new ArrayList();
        this.pendingMsgList = new ArrayList();
        this.lastRecId = 0L;
        this.activeChatUserId = 0;
        this.activeGroupId = 0;
        this.loggedIn = false;
        this.sessionState = 0;
        this.groupSyncForced = false;
        this.groupSyncDelay = 0L;
        this.lastGroupRecId = 0L;
        this.hashKey = "";
        this.userName = "";
        this.password = "";
        this.oauthMethod = 0;
        this.oauthUid = "";
        this.loginInProgress = false;
        this.pendingFlag = false;
        this.activeSeconds = 0L;
        this.versionChecked = false;
        this.context = context;
        this.seqNo = System.currentTimeMillis() / 1000L;
        this.nextMsgRecId = 1L;
    }

    /**
     * Stores a group message with its send state; across this class 0 marks pending, 1 sent and -1
     * failed.
     */
    private void saveMessage(ChatMsg msg, int sendFlag) {
        msg.send_flg = sendFlag;
        ERApplication.getServiceHub().chatDb.saveGroupMsg(msg);
    }

    /**
     * Reports foreground (true) or background (false) over the gRPC user service; when setUser
     * returns false or the call reports an error, the same state is sent through reportActive over
     * HTTP instead.
     */
    private void sendActiveStatus(final boolean active) {
        HashMap map = new HashMap();
        map.put("a", active ? "1" : "0");
        if (!ERApplication.getProxyManager().userService.setUser(GrpcUserServiceOuterClass.SET_USER_ACT.UPDATE_ACTIVE, map, new StreamObserver() {
            // Only the expired-session code is acted on; any other code from the gRPC answer is
            // ignored.
            public void handleResponse(GrpcUserServiceOuterClass.GrpcSetUserResponse response) {
                if (response.getResp().getRetCode() == GrpcPackage.GrpcResponseHeader.RESPONSE_CODE.ST_ERR_SESSION) {
                    ChatManager.this.handleSessionExpired();
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable error) {
                ChatManager.this.reportActive(active);
            }

            @Override
            public void onNext(Object value) {
                // Streamed values are cast to the set-user response before handling, so a value of
                // another type would throw a ClassCastException inside the observer.
                this.handleResponse((GrpcUserServiceOuterClass.GrpcSetUserResponse) value);
            }
        })) {
            this.reportActive(active);
        }
    }

    private void sendPosition(final double lon, final double lat) {
        HashMap map = new HashMap();
        // Locale.US keeps the decimal separator a dot whatever the device locale, and %.8f gives
        // eight decimals, e.g. 151.2 becomes 151.20000000.
        Locale locale = Locale.US;
        map.put("lon", String.format(locale, "%.8f", Double.valueOf(lon)));
        map.put("lat", String.format(locale, "%.8f", Double.valueOf(lat)));
        if (!ERApplication.getProxyManager().userService.setUser(GrpcUserServiceOuterClass.SET_USER_ACT.UPDATE_POS, map, new StreamObserver() {
            public void handleResponse(GrpcUserServiceOuterClass.GrpcSetUserResponse response) {
                GrpcPackage.GrpcResponseHeader.RESPONSE_CODE retCode = response.getResp().getRetCode();
                if (retCode == GrpcPackage.GrpcResponseHeader.RESPONSE_CODE.ST_SUCCESS) {
                    // On success the country may arrive as extra a; it is stored and geolocation
                    // marked configured, and the update broadcast goes out even when that extra is
                    // absent.
                    for (GrpcPackage.GrpcKeyValuePair pair : response.getExtrasList()) {
                        if ("a".equals(pair.getKey())) {
                            ERApplication.getSettingsManager().getUserConfig().user_geo_country = pair.getValue();
                            ERApplication.getSettingsManager().getUserConfig().user_geo_configured = true;
                        }
                    }
                    BroadcastHelper.sendAppBroadcast(new Intent("ACTION_GEO_LOCATION_UPDATED"));
                    return;
                }
                if (retCode == GrpcPackage.GrpcResponseHeader.RESPONSE_CODE.ST_ERR_SESSION) {
                    ChatManager.this.handleSessionExpired();
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable error) {
                ChatManager.this.reportPosition(lon, lat);
            }

            @Override
            public void onNext(Object value) {
                this.handleResponse((GrpcUserServiceOuterClass.GrpcSetUserResponse) value);
            }
        })) {
            // When setUser returns false the HTTP fallback runs at once, the same path onError
            // takes for a call that failed later.
            this.reportPosition(lon, lat);
        }
    }

    /**
     * Registers the push id over gRPC and records it in the settings only on success, so
     * checkPushIdChanged keeps seeing a difference and sends it again while it is unconfirmed.
     */
    private void sendPushId(final String pushId) {
        HashMap map = new HashMap();
        map.put("p", pushId);
        if (!ERApplication.getProxyManager().userService.setUser(GrpcUserServiceOuterClass.SET_USER_ACT.UPDATE_PUSH_ID, map, new StreamObserver() {
            public void handleResponse(GrpcUserServiceOuterClass.GrpcSetUserResponse response) {
                if (response.getResp().getRetCode() == GrpcPackage.GrpcResponseHeader.RESPONSE_CODE.ST_SUCCESS) {
                    AppUtils.logDebug("push_id " + pushId + " updated");
                    ERApplication.getSettingsManager().pushId = pushId;
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable error) {
                ChatManager.this.reportPushId(pushId);
            }

            @Override
            public void onNext(Object value) {
                this.handleResponse((GrpcUserServiceOuterClass.GrpcSetUserResponse) value);
            }
        })) {
            this.reportPushId(pushId);
        }
    }

    /**
     * Completes the credential login with a seed: passwd is deriveKey2 of the password followed by
     * the seed and key is deriveKey2 of the user name followed by that passwd, e.g. password pw
     * and seed 42 hash the text pw42. pseed is the seed's own deriveKey2 hash.
     */
    private void loginAfterSeed(int seed) {
        final String pushId = ERApplication.getServiceHub().deviceInfo.pushId;
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/login.php";
        String passwordHash = AppUtils.deriveKey2(this.password + seed);
        String key = AppUtils.deriveKey2(this.userName + passwordHash);
        String seedHash = AppUtils.deriveKey2(String.valueOf(seed));
        String timeZoneId = TimeZone.getDefault().getID();
        HashMap map = new HashMap();
        map.put("uid", this.userName);
        map.put("passwd", passwordHash);
        map.put("key", key);
        map.put("pseed", seedHash);
        map.put("tz", timeZoneId);
        // The push id sent with the login is the one handleLoginResponse records as confirmed, so
        // checkPushIdChanged sends nothing afterwards unless the device's push id changes.
        map.put("pid", pushId);
        map.put("ios_version", ERApplication.getServiceHub().deviceInfo.osVersion);
        map.put("asyb", "1");
        // Contact sync time stored for the lower-cased user name, the same value syncContactsAsync
        // writes after each contact batch; the third argument is the value used when none is
        // stored.
        map.put("sync_time", ERApplication.getServiceHub().chatDb.getConfigFor(this.userName.toLowerCase(), "ct_sync_time", ""));
        // Called after key is set, so addCommonParams keeps this login key instead of putting in
        // the session key.
        addAuthParams(map);
        // Set before posting, so the flag is on while the request is open; failures clear it here
        // or in handleLoginResponse.
        this.loginInProgress = true;
        ERApplication.getNetwork().post(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                ChatManager.this.loginInProgress = false;
                ChatManager.this.showErrorMessage(ChatManager.this.context, "");
                BroadcastHelper.sendAppBroadcast(new Intent("USER_LOGIN_FAIL"));
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                // After a successful login, a device that offers biometric login but has it off
                // for this user name gets a broadcast asking the UI to offer enabling it.
                if (ChatManager.this.handleLoginResponse(statusCode, response, pushId)) {
                    UserInfo info = ERApplication.getSettingsManager().getUserInfo();
                    if (info != null && BioAuthPrefs.isBioAuthAvailable(ChatManager.this.context) && !BioAuthPrefs.isBioAuthEnabled(ChatManager.this.context, info.user_nm)) {
                        Intent intent = new Intent("ACTION_BIOAUTH_ENABLE_DIALOG");
                        intent.putExtra("user_nm", info.user_nm);
                        BroadcastHelper.sendAppBroadcast(intent);
                    }
                }
            }
        });
    }

    /**
     * HTTP fallback for sendActiveStatus: act is 1 for foreground and 0 for background, and only a
     * ret 2 answer is acted on.
     */
    private void reportActive(boolean active) {
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/report_active.php";
        HashMap map = new HashMap();
        map.put("act", active ? "1" : "0");
        addAuthParams(map);
        ERApplication.getNetwork().get(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    if (new JSONObject(response).getInt("ret") == 2) {
                        ChatManager.this.handleSessionExpired();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * HTTP fallback for sendPosition with the same number formatting; a ret 0 answer with a
     * non-empty cc country updates the geo settings and broadcasts, while an empty cc changes
     * nothing.
     */
    private void reportPosition(double lon, double lat) {
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/update_pos.php";
        HashMap map = new HashMap();
        Locale locale = Locale.US;
        map.put("lon", String.format(locale, "%.8f", Double.valueOf(lon)));
        map.put("lat", String.format(locale, "%.8f", Double.valueOf(lat)));
        addAuthParams(map);
        ERApplication.getNetwork().get(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("ret") == 0) {
                        String country = AppUtils.optString(object, "cc");
                        if (!TextUtils.isEmpty(country)) {
                            ERApplication.getSettingsManager().getUserConfig().user_geo_configured = true;
                            ERApplication.getSettingsManager().getUserConfig().user_geo_country = country;
                            BroadcastHelper.sendAppBroadcast(new Intent("ACTION_GEO_LOCATION_UPDATED"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * HTTP path for the login seed, taken when the gRPC seed request cannot be made or fails; on
     * ret 0 the integer seed continues into loginAfterSeed, otherwise the login ends with a toast
     * and USER_LOGIN_FAIL.
     */
    private void fetchLoginSeed() {
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/seed.php";
        HashMap map = new HashMap();
        map.put("unm", this.userName);
        addAuthParams(map);
        ERApplication.getNetwork().get(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                ChatManager.this.loginInProgress = false;
                try {
                    BroadcastHelper.sendAppBroadcast(new Intent("USER_LOGIN_FAIL"));
                    ChatManager.this.showErrorMessage(ChatManager.this.context, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (AppUtils.optInt(object, "ret") == 0) {
                        int seed = object.getInt("seed");
                        ChatManager.this.handleLoginSeed(seed);
                        return;
                    }
                    String message = AppUtils.optBase64String(object, "message");
                    ChatManager.this.showErrorMessage(ChatManager.this.context, message);
                    BroadcastHelper.sendAppBroadcast(new Intent("USER_LOGIN_FAIL"));
                    ChatManager.this.loginInProgress = false;
                } catch (Exception e) {
                    ChatManager.this.showErrorMessage(ChatManager.this.context, "");
                    BroadcastHelper.sendAppBroadcast(new Intent("USER_LOGIN_FAIL"));
                    ChatManager.this.loginInProgress = false;
                }
            }
        });
    }

    /**
     * HTTP fallback for sendPushId; the settings keep the new id only after a ret 0 answer, so an
     * unconfirmed id is sent again later.
     */
    private void reportPushId(final String pushId) {
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/update_push.php";
        HashMap map = new HashMap();
        map.put("pid", pushId);
        addAuthParams(map);
        ERApplication.getNetwork().get(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    if (new JSONObject(response).getInt("ret") == 0) {
                        ERApplication.getSettingsManager().pushId = pushId;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shared continuation of both seed paths, gRPC and HTTP, into the credential login.
     */
    private void handleLoginSeed(int seed) {
        this.loginAfterSeed(seed);
    }

    /**
     * Transport or parse failure of a group send: the message is saved as failed and the fail
     * broadcast carries only uniq_id, unlike onGroupSendError, which adds the code and any server
     * text.
     */
    private void onGroupSendFailed(ChatMsg msg) {
        this.saveMessage(msg, -1);
        Intent intent = new Intent("USER_SEND_GROUP_MESSAGE_FAIL");
        intent.putExtra("uniq_id", msg.uniq_id);
        BroadcastHelper.sendAppBroadcast(intent);
    }

    /**
     * Server refusal other than session expiry: ret is always added, the message extra only when
     * the server sent non-empty text.
     */
    private void onGroupSendError(int ret, JSONObject object, ChatMsg msg) {
        this.saveMessage(msg, -1);
        String message = AppUtils.optString(object, "message");
        Intent intent = new Intent("USER_SEND_GROUP_MESSAGE_FAIL");
        intent.putExtra("uniq_id", msg.uniq_id);
        intent.putExtra("ret", ret);
        if (!AppUtils.isEmptyString(message)) {
            intent.putExtra("message", message);
        }
        BroadcastHelper.sendAppBroadcast(intent);
    }

    /**
     * Marks the group message sent and moves nextGroupRecId past it; with nextGroupRecId 10,
     * record 12 sets 13, while record 8 leaves 10.
     */
    private void onGroupSendSuccess(ChatMsg msg) {
        this.saveMessage(msg, 1);
        if (this.nextGroupRecId <= msg.srv_rec_id) {
            this.nextGroupRecId = msg.srv_rec_id + 1L;
        }
        Intent intent = new Intent("USER_SEND_GROUP_MESSAGE_SUCC");
        intent.putExtra("uniq_id", msg.uniq_id);
        BroadcastHelper.sendAppBroadcast(intent);
    }

    /**
     * Uploads group video bytes (act 23) with their file hash and length in seconds; on ret 0 the
     * server record id arrives as a and the file URL as b.
     */
    public void uploadVideoMsg(final ChatMsg msg) {
        msg.send_flg = 0;
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/upload.php";
        HashMap map = new HashMap();
        map.put("act", "23");
        map.put("group_id", String.valueOf(msg.group_id));
        map.put("uniq_id", msg.uniq_id);
        map.put("file_hash", msg.file_hash);
        map.put("secs", String.valueOf(msg.content_len));
        addAuthParams(map);
        // msg.data is handed to the upload as it is, with a .mp4 suffix, so the caller must have
        // filled it before this call.
        ERApplication.getNetwork().upload(this.context, url, map, msg.data, ".mp4", new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                ChatManager.this.onGroupSendFailed(msg);
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int ret = object.getInt("ret");
                    if (ret == 0) {
                        msg.srv_rec_id = AppUtils.optLong(object, "a");
                        String fileUrl = AppUtils.optString(object, "b");
                        msg.content = fileUrl;
                        // The local bytes are stored under the cache name FfmpegHelper derives
                        // from the returned URL, the same derivation the other sent videos in this
                        // class use, and msg.data is then set to null to release them.
                        String cacheName = FfmpegHelper.getVideoCacheName(fileUrl);
                        ERApplication.getServiceHub().fileCache.writeBytesNamed(cacheName, msg.data);
                        msg.data = null;
                        ChatManager.this.onGroupSendSuccess(msg);
                    } else if (ret == 2) {
                        ChatManager.this.saveMessage(msg, -1);
                        ChatManager.this.handleSessionExpired();
                    } else {
                        ChatManager.this.onGroupSendError(ret, object, msg);
                    }
                } catch (Exception e) {
                    ChatManager.this.onGroupSendFailed(msg);
                }
            }
        });
    }

    /**
     * Tries to send a private video by its file hash alone through check_binmsg.php (act 4); a ret
     * 4 answer falls back to a full upload in sendPrivateVideo, so msg.data must still hold the
     * bytes when this is called.
     */
    public void checkAndSendBinMsg(final ChatMsg msg) {
        final UserSessionData session = getSession();
        msg.send_flg = 0;
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/check_binmsg.php";
        HashMap map = new HashMap();
        map.put("file_hash", msg.file_hash);
        map.put("uniq_id", msg.uniq_id);
        map.put("receiver_id", msg.receiver_id);
        map.put("act", "4");
        addAuthParams(map);
        ERApplication.getNetwork().post(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                msg.send_flg = -1;
                // Private messages are saved under the session's user id captured when the send
                // started, not under whoever is logged in when the answer arrives.
                ERApplication.getServiceHub().chatDb.saveChatMsg(msg, session.user_id);
                Intent intent = new Intent("USER_SEND_MESSAGE_FAIL");
                intent.putExtra("uniq_id", msg.uniq_id);
                BroadcastHelper.sendAppBroadcast(intent);
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int ret = object.getInt("ret");
                    if (ret == 0) {
                        String fileUrl = AppUtils.optString(object, "file_url");
                        msg.srv_rec_id = AppUtils.optLong(object, "rec_id");
                        String cacheName = FfmpegHelper.getVideoCacheName(fileUrl);
                        ERApplication.getServiceHub().fileCache.writeBytesNamed(cacheName, msg.data);
                        msg.data = null;
                        msg.content = fileUrl;
                        msg.send_flg = 1;
                        ERApplication.getServiceHub().chatDb.saveChatMsg(msg, session.user_id);
                        // Same forward-only step as in handleSendSuccess: nextMsgRecId 5 and
                        // record 9 give 10, while record 3 leaves 5.
                        if (ChatManager.this.nextMsgRecId <= msg.srv_rec_id) {
                            ChatManager.this.nextMsgRecId = msg.srv_rec_id + 1L;
                        }

                        Intent intent = new Intent("USER_SEND_MESSAGE_SUCC");
                        intent.putExtra("uniq_id", msg.uniq_id);
                        BroadcastHelper.sendAppBroadcast(intent);
                    } else {
                        // A ret 4 answer leaves the message pending and passes it to
                        // sendPrivateVideo, which uploads the bytes and settles the message
                        // itself.
                        if (ret == 4) {
                            ChatManager.this.sendPrivateVideo(msg);
                            return;
                        }

                        if (ret == 2) {
                            msg.send_flg = -1;
                            ERApplication.getServiceHub().chatDb.saveChatMsg(msg, session.user_id);
                            ChatManager.this.handleSessionExpired();
                            return;
                        }

                        msg.send_flg = -1;
                        ERApplication.getServiceHub().chatDb.saveChatMsg(msg, session.user_id);
                        String message = AppUtils.optString(object, "message");
                        Intent intent = new Intent("USER_SEND_MESSAGE_FAIL");
                        intent.putExtra("uniq_id", msg.uniq_id);
                        intent.putExtra("ret", ret);
                        intent.putExtra("message", message);
                        BroadcastHelper.sendAppBroadcast(intent);
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                    msg.send_flg = -1;
                    ERApplication.getServiceHub().chatDb.saveChatMsg(msg, session.user_id);
                    Intent intent = new Intent("USER_SEND_MESSAGE_FAIL");
                    intent.putExtra("uniq_id", msg.uniq_id);
                    intent.putExtra("ret", 1);
                    BroadcastHelper.sendAppBroadcast(intent);
                }
            }
        });
    }

    /**
     * Uploads group voice bytes (act 22) as .m4a with their length in seconds; unlike the video
     * path it keeps msg.data and writes nothing to the file cache.
     */
    public void uploadVoiceMsg(final ChatMsg msg) {
        msg.send_flg = 0;
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/upload.php";
        HashMap map = new HashMap();
        map.put("act", "22");
        map.put("group_id", String.valueOf(msg.group_id));
        map.put("secs", String.valueOf(msg.content_len));
        map.put("uniq_id", msg.uniq_id);
        addAuthParams(map);
        ERApplication.getNetwork().upload(this.context, url, map, msg.data, ".m4a", new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                ChatManager.this.onGroupSendFailed(msg);
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int ret = object.getInt("ret");
                    if (ret == 0) {
                        msg.srv_rec_id = AppUtils.optLong(object, "a");
                        ChatManager.this.onGroupSendSuccess(msg);
                    } else if (ret == 2) {
                        ChatManager.this.saveMessage(msg, -1);
                        ChatManager.this.handleSessionExpired();
                    } else {
                        ChatManager.this.onGroupSendError(ret, object, msg);
                    }
                } catch (Exception e) {
                    ChatManager.this.onGroupSendFailed(msg);
                }
            }
        });
    }

    /**
     * Reads the image from the file cache by msg.image_file and uploads it (act 2); when the cache
     * returns null the message fails at once with a toast, before any request.
     */
    public void sendPrivateImage(final ChatMsg msg) {
        byte[] imageData = ERApplication.getServiceHub().fileCache.readBytesNamed(msg.image_file);
        if (imageData == null) {
            ToastHelper.makeToast(this.context, "failed to read image data").show();
            this.handleSendFailure(msg, -1, "");
            return;
        }
        getSession();
        msg.send_flg = 0;
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/upload.php";
        HashMap map = new HashMap();
        map.put("receiver_id", msg.receiver_id);
        map.put("uniq_id", msg.uniq_id);
        map.put("act", "2");
        addAuthParams(map);
        ERApplication.getNetwork().upload(this.context, url, map, imageData, ".jpg", new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                ChatManager.this.handleSendFailure(msg, -1, "");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int ret = object.getInt("ret");
                    if (ret == 0) {
                        msg.srv_rec_id = AppUtils.optLong(object, "rec_id");
                        ChatManager.this.handleSendSuccess(msg);
                    } else {
                        String message = AppUtils.optString(object, "message");
                        ChatManager.this.handleSendFailure(msg, ret, message);
                    }
                } catch (Exception e) {
                    ChatManager.this.handleSendFailure(msg, -1, "");
                }
            }
        });
    }

    /**
     * Deletes one comment (act 7) from blog blogId; blogId, publicFlag and recId are echoed in the
     * outcome broadcast and in the finish broadcast.
     */
    public void deleteBlogComment(final long blogId, final int publicFlag, final long recId) {
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/set_blog.php";
        HashMap map = new HashMap();
        map.put("public_flag", String.valueOf(publicFlag));
        map.put("blog_id", String.valueOf(blogId));
        map.put("rec_id", String.valueOf(recId));
        map.put("act", "7");
        addAuthParams(map);
        ERApplication.getNetwork().post(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int ret = object.getInt("ret");
                    if (ret == 0) {
                        Intent intent = new Intent("ACTION_BLOG_COMMENT_DEL");
                        intent.setPackage(ChatManager.this.context.getPackageName());
                        intent.putExtra("blog_id", blogId);
                        intent.putExtra("public_flag", publicFlag);
                        intent.putExtra("rec_id", recId);
                        BroadcastHelper.sendAppBroadcast(intent);
                    } else if (ret == 2) {
                        ChatManager.this.handleSessionExpired();
                    } else {
                        AppUtils.showToast(AppUtils.optString(object, "error"));
                    }
                } catch (Exception e) {
                    AppUtils.showToast("");
                }
            }

            // Sent from onFinish, apart from the outcome broadcasts, with the same three extras so
            // a listener can match it to this request.
            @Override
            public void onFinish() {
                Intent intent = new Intent("ACTION_BLOG_ACT_FINISHED");
                intent.setPackage(ChatManager.this.context.getPackageName());
                intent.putExtra("blog_id", blogId);
                intent.putExtra("public_flag", publicFlag);
                intent.putExtra("rec_id", recId);
                BroadcastHelper.sendAppBroadcast(intent);
            }
        });
    }

    /**
     * With the message channel connected, the text goes through sendChatMessage and this method
     * returns without touching send_flg or the database; otherwise it posts send_text.php and
     * settles through handleSendSuccess or handleSendFailure.
     */
    public void sendPrivateText(final ChatMsg msg) {
        if (ERApplication.getProxyManager().msgChannel.isConnected2()) {
            ERApplication.getProxyManager().msgChannel.sendChatMessage(msg);
            return;
        }
        getSession();
        msg.send_flg = 0;
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/send_text.php";
        HashMap map = new HashMap();
        map.put("receiver_id", msg.receiver_id);
        map.put("content", msg.content);
        map.put("uniq_id", msg.uniq_id);
        addAuthParams(map);
        ERApplication.getNetwork().post(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                ChatManager.this.handleSendFailure(msg, -1, "");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int ret = object.getInt("ret");
                    if (ret == 0) {
                        msg.srv_rec_id = AppUtils.optLong(object, "rec_id");
                        ChatManager.this.handleSendSuccess(msg);
                    } else {
                        String message = AppUtils.optString(object, "message");
                        ChatManager.this.handleSendFailure(msg, ret, message);
                    }
                } catch (Exception e) {
                    ChatManager.this.handleSendFailure(msg, -1, "");
                }
            }
        });
    }

    /**
     * Deletes the history with palId on the server; pal_key is deriveKey2 of user id, pal id and
     * session key written one after another, e.g. user 42, pal 7 and key k give 427k.
     */
    public void deleteChatHistory(final int palId, final boolean logoff) {
        final UserSessionData session = getSession();
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/del_chathistory.php";
        HashMap map = new HashMap();
        map.put("pal_id", String.valueOf(palId));
        map.put("pal_key", AppUtils.deriveKey2(String.format(Locale.US, "%d%d%s", Integer.valueOf(session.user_id), Integer.valueOf(palId), session.user_session_key)));
        map.put("logoff", logoff ? "1" : "0");
        addAuthParams(map);
        ERApplication.getNetwork().get(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                ChatManager.this.showErrorMessage(ChatManager.this.context, "");
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    int ret = new JSONObject(response).getInt("ret");
                    if (ret == 0) {
                        // A palId of 0 or below skips the local delete and unread reset, but still
                        // broadcasts success and honours logoff.
                        if (palId > 0) {
                            ERApplication.getServiceHub().chatDb.deleteChatHistory(session.user_id, palId);
                            ERApplication.getServiceHub().chatDb.clearUnreadCount(palId);
                        }

                        Intent intent = new Intent("USER_HISTORYDELETE_SUCC");
                        intent.setPackage(ChatManager.this.context.getPackageName());
                        BroadcastHelper.sendAppBroadcast(intent);
                        // With logoff the session is dropped only after the server confirmed the
                        // delete with ret 0.
                        if (logoff) {
                            ChatManager.this.clearSession();
                        }
                    } else if (ret == 2) {
                        ChatManager.this.handleSessionExpired();
                    } else {
                        ChatManager.this.showErrorMessage(ChatManager.this.context, "");
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });
    }

    /**
     * Full upload of private video bytes (act 15) with hash and seconds; checkAndSendBinMsg
     * reaches it after its hash-only attempt returned ret 4.
     */
    public void sendPrivateVideo(final ChatMsg msg) {
        if (msg.data == null) {
            ToastHelper.makeToast(this.context, "failed to read video data").show();
            this.handleSendFailure(msg, -1, "");
            return;
        }
        getSession();
        msg.send_flg = 0;
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/upload.php";
        HashMap map = new HashMap();
        map.put("receiver_id", msg.receiver_id);
        map.put("uniq_id", msg.uniq_id);
        map.put("file_hash", msg.file_hash);
        map.put("secs", String.valueOf(msg.content_len));
        map.put("act", "15");
        addAuthParams(map);
        ERApplication.getNetwork().upload(this.context, url, map, msg.data, ".mp4", new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                ChatManager.this.handleSendFailure(msg, -1, "");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int ret = object.getInt("ret");
                    if (ret == 0) {
                        String fileUrl = AppUtils.optString(object, "file_url");
                        msg.srv_rec_id = AppUtils.optLong(object, "rec_id");
                        msg.content = fileUrl;
                        msg.send_flg = 1;
                        // Only content_type 4 gets its bytes cached under the URL-derived name and
                        // msg.data released; other types keep msg.data.
                        if (msg.content_type == 4) {
                            String cacheName = FfmpegHelper.getVideoCacheName(fileUrl);
                            ERApplication.getServiceHub().fileCache.writeBytesNamed(cacheName, msg.data);
                            msg.data = null;
                        }

                        ChatManager.this.handleSendSuccess(msg);
                    } else {
                        String message = AppUtils.optString(object, "message");
                        ChatManager.this.handleSendFailure(msg, ret, message);
                    }
                } catch (Exception e) {
                    ChatManager.this.handleSendFailure(msg, -1, "");
                }
            }
        });
    }

    /**
     * Loads app-wide settings from loginv2.php: favourite radio ids, refresh intervals, server
     * addresses, the message-channel server pool and per-radio rates, then saves AppConfig and
     * tells the service hub. A failed request or an answer with ret other than 0 changes nothing
     * and shows nothing.
     */
    public void fetchLoginInfo() {
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.liveRadioPath + "/loginv2.php";
        HashMap map = new HashMap();
        map.put("pid", ERApplication.getServiceHub().deviceInfo.pushId);
        map.put("dev", ERApplication.getServiceHub().deviceInfo.deviceName);
        map.put("ios", ERApplication.getServiceHub().deviceInfo.osVersion);
        map.put("timezone", AppConfig.timeZoneOffset);
        addAuthParams(map);
        ERApplication.getNetwork().post(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("ret") != 0) {
                        return;
                    }

                    JSONArray radios = object.getJSONArray("b");
                    // Cleared before refilling, so the list mirrors the answer; the b array is
                    // read before the clear, so an answer without it throws first and keeps the
                    // old list.
                    ERApplication.getServiceHub().favIds.clear();

                    for (int i = 0; i < radios.length(); ++i) {
                        JSONObject radio = radios.getJSONObject(i);
                        ERApplication.getServiceHub().favIds.add(Integer.valueOf(AppUtils.optInt(radio, "radio_id")));
                    }

                    JSONObject settings = object.getJSONObject("a");
                    // Each interval replaces the configured one only when positive, so a value of
                    // zero or below keeps the previous setting.
                    int value = AppUtils.optInt(settings, "tm_chatroom_sync");
                    if (value > 0) {
                        AppConfig.chatroomSyncInterval = value;
                    }

                    value = AppUtils.optInt(settings, "tm_background_msg");
                    if (value > 0) {
                        AppConfig.pageSize = value;
                    }

                    value = AppUtils.optInt(settings, "tm_foreground_msg");
                    if (value > 0) {
                        AppConfig.foregroundMsgInterval = value;
                    }

                    value = AppUtils.optInt(settings, "tm_contact_reload");
                    if (value > 0) {
                        AppConfig.contactReloadInterval = value;
                    }

                    value = AppUtils.optInt(settings, "tm_nearby_reload");
                    if (value > 0) {
                        AppConfig.nearbyReloadInterval = value;
                    }

                    value = AppUtils.optInt(settings, "tm_moment_reload");
                    if (value > 0) {
                        AppConfig.momentReloadInterval = value;
                    }

                    value = AppUtils.optInt(settings, "tm_blog_reload");
                    if (value > 0) {
                        AppConfig.blogReloadInterval = value;
                    }

                    value = AppUtils.optInt(settings, "tm_album_reload");
                    if (value > 0) {
                        AppConfig.albumReloadInterval = value;
                    }

                    AppConfig.loginOptionEnabled = AppUtils.optInt(settings, "a") == 1;
                    if (TextUtils.isEmpty("")) {
                        JSONArray servers = settings.getJSONArray("d");

                        for (int i = 0; i < servers.length(); ++i) {
                            JSONObject server = servers.getJSONObject(i);
                            ERApplication.getServerRegistry().addServer(AppUtils.optString(server, "ip"));
                        }

                        ERApplication.getServerRegistry().reportFailure();
                    }

                    // The gs block has its own try, so a malformed pool entry cannot stop the rest
                    // of the settings; unlike the login answer, this path does not reconnect the
                    // channel after updating the pool.
                    try {
                        if (settings.has("gs")) {
                            JSONObject gs = settings.getJSONObject("gs");
                            JSONArray entries = gs.getJSONArray("a");
                            ArrayList list = new ArrayList();

                            for (int i = 0; i < entries.length(); ++i) {
                                JSONObject entry = entries.getJSONObject(i);
                                String host = AppUtils.optString(entry, "a");
                                int port = AppUtils.optInt(entry, "b");
                                boolean secure = AppUtils.optInt(entry, "c") == 1;
                                list.add(new ServerEntry(host, port, secure));
                            }

                            ERApplication.getProxyManager().serverPool.updateServers(list);
                            int delay = AppUtils.optInt(gs, "b");
                            if (delay > 0) {
                                // Seconds to milliseconds, e.g. 30 becomes 30000.
                                ERApplication.getProxyManager().msgChannel.idleTimeoutMs = delay * 1000;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The rate list is rebuilt from scratch as well; an answer without c throws
                    // into the outer catch after the earlier settings were applied in memory, and
                    // savePreferences is then skipped.
                    JSONArray rates = object.getJSONArray("c");
                    ERApplication.getServiceHub().rateList.clear();

                    for (int i = 0; i < rates.length(); ++i) {
                        JSONObject rate = rates.getJSONObject(i);
                        RadioInfo info = new RadioInfo();
                        info.radio_id = AppUtils.optInt(rate, "a");
                        info.rate = AppUtils.optInt(rate, "b");
                        ERApplication.getServiceHub().rateList.add(info);
                    }

                    // Persisted only after every section parsed, so a parse error leaves the
                    // stored preferences as they were even though AppConfig fields already changed
                    // in memory.
                    AppConfig.savePreferences(ChatManager.this.context);
                    ERApplication.getServiceHub().onLoginInfoLoaded();
                } catch (JSONException e) {
                    AppUtils.logException(e);
                }
            }
        });
    }

    /**
     * Uploads private voice bytes from msg.data (act 3) as .m4a with their length in seconds and
     * settles through handleSendSuccess or handleSendFailure.
     */
    public void sendPrivateVoice(final ChatMsg msg) {
        getSession();
        msg.send_flg = 0;
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/upload.php";
        HashMap map = new HashMap();
        map.put("receiver_id", msg.receiver_id);
        map.put("act", "3");
        map.put("secs", String.valueOf(msg.content_len));
        map.put("uniq_id", msg.uniq_id);
        addAuthParams(map);
        ERApplication.getNetwork().upload(this.context, url, map, msg.data, ".m4a", new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                ChatManager.this.handleSendFailure(msg, -1, "");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int ret = object.getInt("ret");
                    if (ret == 0) {
                        msg.srv_rec_id = AppUtils.optLong(object, "rec_id");
                        ChatManager.this.handleSendSuccess(msg);
                    } else {
                        String message = AppUtils.optString(object, "message");
                        ChatManager.this.handleSendFailure(msg, ret, message);
                    }
                } catch (Exception e) {
                    ChatManager.this.handleSendFailure(msg, -1, "");
                }
            }
        });
    }

    /**
     * Starts a full assist-message resync at page 1; syncAssistPage then chains through the
     * following pages.
     */
    public void syncAssistMessages() {
        this.syncAssistPage(1);
    }

    /**
     * Fetches one page; page 1 clears the local assist table first, so the pages together replace
     * it. The next page is requested from this callback until the answer's is_eof is 1, and only
     * then is the notice refreshed, so a failed page stops the chain with the table partly
     * refilled.
     */
    private void syncAssistPage(final int page) {
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/get_assistmsg.php";
        HashMap map = new HashMap();
        map.put("act", "1");
        map.put("refresh", "1");
        map.put("pg", String.valueOf(page));
        addAuthParams(map);
        ERApplication.getNetwork().get(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int ret = object.getInt("ret");
                    if (ret == 0) {
                        JSONArray records = object.getJSONArray("rec_list");
                        if (page == 1) {
                            ERApplication.getServiceHub().chatDb.clearAssistMsgs();
                        }

                        for (int i = 0; i < records.length(); ++i) {
                            JSONObject record = records.getJSONObject(i);
                            AssistMsg assistMsg = new AssistMsg();
                            assistMsg.read_fromJSON(ChatManager.this.context, record);
                            ERApplication.getServiceHub().chatDb.insertAssistMsg(assistMsg);
                        }

                        ERApplication.getServiceHub().chatDb.flushAssistMsgs();
                        // Each page that brought records vibrates and plays a sound when those
                        // alerts are on, unless the user's do-not-disturb time is in effect; a
                        // resync over several pages can therefore alert once per page.
                        if (records.length() > 0) {
                            UserSessionManager sessionManager = ERApplication.getSettingsManager();
                            if (!sessionManager.getUserConfig().is_dnd_time()) {
                                if (sessionManager.getUserConfig().alert_vibrate_on) {
                                    DeviceInfo2.vibrate2(ChatManager.this.context);
                                }

                                if (sessionManager.getUserConfig().alert_sound_on) {
                                    MusicPlayer.playNotificationSound(ChatManager.this.context);
                                }
                            }
                        }

                        if (AppUtils.optInt(object, "is_eof") == 1) {
                            ChatManager.this.updateAssistNotice();
                        } else {
                            ChatManager.this.syncAssistPage(page + 1);
                        }
                    } else if (ret == 2) {
                        ChatManager.this.handleSessionExpired();
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });
    }

    /**
     * Opening a group (id above 0) clears the active private chat; 0 or below only closes the
     * group and leaves the private one as it is.
     */
    public void setActiveGroup(int groupId) {
        this.activeGroupId = groupId;
        if (groupId > 0) {
            this.activeChatUserId = 0;
        }
    }

    /**
     * Fetches the new count for the blog list (publicFlag 0) or the moment list (1) of userId and
     * stores it in the matching badge; a user id of 0 sends nothing.
     */
    public void syncBlogNewCount(int userId, final int publicFlag) {
        if (userId == 0) {
            return;
        }
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/syncblog.php";
        HashMap map = new HashMap();
        map.put("user_id", String.valueOf(userId));
        // The moment list is keyed with the session key and the blog list with deriveKey1 of the
        // device id; both survive addCommonParams because key is already in the map.
        map.put("key", publicFlag == 1 ? getSession().user_session_key : AppUtils.deriveKey1(ERApplication.getServiceHub().deviceInfo.devId));
        map.put("public_flag", String.valueOf(publicFlag));
        map.put("act", "1");
        addAuthParams(map);
        ERApplication.getNetwork().get(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int ret = object.getInt("ret");
                    if (ret == 0) {
                        int count = AppUtils.optInt(object, "review_new_cnt");
                        if (publicFlag == 0) {
                            AppDataManager.getInstance(ChatManager.this.context).blog.setCount(count);
                        } else {
                            AppDataManager.getInstance(ChatManager.this.context).moment.setCount(count);
                        }

                        Intent intent = new Intent("USER_MESSAGECNT_UPDATE");
                        intent.setPackage(ChatManager.this.context.getPackageName());
                        BroadcastHelper.sendAppBroadcast(intent);
                    } else if (ret == 2) {
                        ChatManager.this.handleSessionExpired();
                    } else {
                        AppUtils.logDebug("failed to sync blog new msg count");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opening a private chat (id above 0) clears the active group; 0 or below only closes the chat
     * and leaves the group as it is.
     */
    public void setActiveChatUser(int userId) {
        this.activeChatUserId = userId;
        if (userId > 0) {
            this.activeGroupId = 0;
        }
    }

    /**
     * Two-step fetch: get_emoticon.php returns image and thumbnail URLs, then the image bytes are
     * downloaded and stored with the thumbnail URL in the record for imageHash. With a non-empty
     * action, a broadcast with success true or false ends the request, except when the image URL
     * is empty or ret is neither 0 nor 2, where none is sent.
     */
    public void fetchEmoticon(final String imageHash, final String action) {
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/get_emoticon.php";
        HashMap map = new HashMap();
        map.put("act", "4");
        map.put("image_hash", imageHash);
        addAuthParams(map);
        ERApplication.getNetwork().get(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                // A failed metadata request reports success false at once, so a listener waiting
                // on action does not wait for a download that never starts.
                if (!TextUtils.isEmpty(action)) {
                    Intent intent = new Intent(action);
                    intent.setPackage(ChatManager.this.context.getPackageName());
                    intent.putExtra("image_hash", imageHash);
                    intent.putExtra("success", false);
                    BroadcastHelper.sendAppBroadcast(intent);
                }

                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int ret = object.getInt("ret");
                    if (ret == 0) {
                        final String imageUrl = AppUtils.optString(object, "image_url");
                        final String thumbUrl = AppUtils.optString(object, "image_thumb_url");
                        if (!TextUtils.isEmpty(imageUrl)) {
                            // The image URL is downloaded directly with no parameter map, so this
                            // second request carries no signed parameters.
                            ERApplication.getNetwork().download(ChatManager.this.context, imageUrl, null, new DownloadCallback() {
                                @Override
                                public void onProgress(long current, long total) {
                                }

                                @Override
                                public void onSuccess(byte[] imgData) {
                                    ERApplication.getServiceHub().logThreadInfo("ChatMgr.get_emoticon");
                                    // An existing record is updated in place, so a refetch keeps
                                    // that record and replaces its image data and thumbnail URL.
                                    Emoticon emoticon = ERApplication.getServiceHub().chatDb.findEmoticon(imageHash);
                                    if (emoticon == null) {
                                        emoticon = new Emoticon();
                                        emoticon.image_hash = imageHash;
                                    }

                                    emoticon.image_thumb_url = thumbUrl;
                                    emoticon.img_data = imgData;
                                    ERApplication.getServiceHub().chatDb.saveEmoticon(emoticon);
                                    if (!TextUtils.isEmpty(action)) {
                                        Intent intent = new Intent(action);
                                        intent.setPackage(ChatManager.this.context.getPackageName());
                                        intent.putExtra("image_hash", imageHash);
                                        intent.putExtra("success", true);
                                        BroadcastHelper.sendAppBroadcast(intent);
                                    }
                                }

                                @Override
                                public void onFailure(String error) {
                                    AppUtils.logDebug("download " + imageUrl + " failed");
                                    if (!TextUtils.isEmpty(action)) {
                                        Intent intent = new Intent(action);
                                        intent.setPackage(ChatManager.this.context.getPackageName());
                                        intent.putExtra("image_hash", imageHash);
                                        intent.putExtra("success", false);
                                        BroadcastHelper.sendAppBroadcast(intent);
                                    }
                                }
                            });
                        }
                    } else if (ret == 2) {
                        ChatManager.this.handleSessionExpired();
                        if (!TextUtils.isEmpty(action)) {
                            Intent intent = new Intent(action);
                            intent.setPackage(ChatManager.this.context.getPackageName());
                            intent.putExtra("image_hash", imageHash);
                            intent.putExtra("success", false);
                            BroadcastHelper.sendAppBroadcast(intent);
                        }
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });
    }

    /**
     * Refreshes badge counts and assist messages; when the channel is connected and
     * requestMessageCenter returns true, the channel handles it and no HTTP request is made.
     */
    public void syncMessageCenter() {
        if (ERApplication.getProxyManager().msgChannel.isConnected2() && ERApplication.getProxyManager().msgChannel.requestMessageCenter()) {
            return;
        }
        final UserSessionData session = getSession();
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/sync_msg_center.php";
        HashMap map = new HashMap();
        // Reports whole minutes of activity and keeps the leftover seconds: 150 seconds send mins
        // 2 and leave 30; under 60 sends 0 and leaves the counter untouched.
        long seconds = this.activeSeconds;
        int minutes;
        if (seconds >= 60L) {
            minutes = (int) (seconds / 60L);
            this.activeSeconds = seconds - minutes * 60;
        } else {
            minutes = 0;
        }

        // data_key is deriveKey1 of the minute count as decimal text, so it changes with each
        // different minute value.
        String dataKey = AppUtils.deriveKey1(String.valueOf(minutes));
        map.put("mins", String.valueOf(minutes));
        map.put("data_key", dataKey);
        addAuthParams(map);
        ERApplication.getNetwork().get(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int ret = AppUtils.optInt(object, "ret");
                    if (ret == 0) {
                        int suggestCount = AppUtils.optInt(object, "suggest_msg_cnt");
                        // The suggestion badge takes the answered count every time, including 0,
                        // which clears it.
                        AppDataManager.getInstance(ChatManager.this.context).suggest.setCount(suggestCount);
                        boolean hasNew;
                        // A positive blog count sets no badge here; syncBlogNewCount fetches the
                        // actual count and sets the blog badge from its own answer.
                        int blogCount = AppUtils.optInt(object, "blog_msg_cnt");
                        if (blogCount > 0) {
                            ChatManager.this.syncBlogNewCount(session.user_id, 0);
                            hasNew = true;
                        } else {
                            hasNew = false;
                        }

                        int momentCount = AppUtils.optInt(object, "moment_msg_cnt");
                        AppDataManager.getInstance(ChatManager.this.context).moment.setCount(momentCount);
                        // The moment badge is set from this answer first and, when positive,
                        // replaced later by the count syncBlogNewCount fetches with publicFlag 1.
                        if (momentCount > 0) {
                            ChatManager.this.syncBlogNewCount(session.user_id, 1);
                            hasNew = true;
                        }

                        int friendReqCount = AppUtils.optInt(object, "friend_req_cnt");
                        AppDataManager.getInstance(ChatManager.this.context).friendReq.setCount(friendReqCount);
                        if (friendReqCount > 0) {
                            Intent intent = new Intent("USER_FRIENDREQ_UPDATE");
                            intent.setPackage(ChatManager.this.context.getPackageName());
                            BroadcastHelper.sendAppBroadcast(intent);
                        }

                        int friendReqNewCount = AppUtils.optInt(object, "friend_req_newcnt");
                        AppDataManager.getInstance(ChatManager.this.context).friendReqNew.setCount(friendReqNewCount);
                        if (friendReqNewCount > 0) {
                            hasNew = true;
                        }

                        Intent intent = new Intent("USER_FRIENDREQ_UPDATE");
                        intent.setPackage(ChatManager.this.context.getPackageName());
                        BroadcastHelper.sendAppBroadcast(intent);
                        // The alert is raised only inside this block: when the answer has
                        // assist_msg_list and it brought records, or any new blog, moment or
                        // friend-request count was seen; the list replaces the stored assist
                        // messages.
                        if (object.has("assist_msg_list")) {
                            JSONArray records = object.getJSONArray("assist_msg_list");
                            ERApplication.getServiceHub().chatDb.clearAssistMsgs();

                            for (int i = 0; i < records.length(); ++i) {
                                JSONObject record = records.getJSONObject(i);
                                AssistMsg assistMsg = new AssistMsg();
                                assistMsg.read_fromJSON(ChatManager.this.context, record);
                                ERApplication.getServiceHub().chatDb.insertAssistMsg(assistMsg);
                            }

                            ERApplication.getServiceHub().chatDb.flushAssistMsgs();
                            boolean alert = records.length() > 0 || hasNew;
                            ChatManager.this.updateAssistNotice();
                            if (alert) {
                                AlertNotifier.notifyAlert(ChatManager.this.context);
                            }
                        }
                    } else if (ret == 2) {
                        ChatManager.this.handleSessionExpired();
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });
    }

    /**
     * Looks up userId in list, then in the database (adding a hit to list), and otherwise saves a
     * placeholder with sex 1 and asks the group manager for the profile. The placeholder is not
     * added to list, so the next call finds it in the database and caches it then.
     */
    public UserInfo findOrLoadUser(int userId, ArrayList list) {
        for (UserInfo info : (ArrayList<UserInfo>) list) {
            if (info.user_id == userId) {
                return info;
            }
        }

        UserInfo info = ERApplication.getServiceHub().chatDb.getUserInfo(userId);
        if (info != null) {
            list.add(info);
            return info;
        }

        UserInfo newInfo = new UserInfo();
        newInfo.user_id = userId;
        newInfo.sex = 1;
        // Saved before the fetch request, so a lookup while the fetch runs finds the placeholder
        // in the database instead of creating another one.
        ERApplication.getServiceHub().chatDb.saveUserInfo(newInfo);
        ERApplication.getServiceHub().groupManager.requestUserInfo(userId);
        return newInfo;
    }

    /**
     * Reads the logged-in account's membership, the request carrying only the auth fields, and
     * stores status and expiry on the local record of userId; when no local record exists, nothing
     * changes and no broadcast goes out.
     */
    public void fetchMembership(final int userId, final String action) {
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/get_user_membership.php";
        HashMap map = new HashMap();
        addAuthParams(map);
        ERApplication.getNetwork().get(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int ret = object.getInt("ret");
                    if (ret == 0) {
                        int memberStatus = AppUtils.optInt(object, "member_status");
                        String expireDate = AppUtils.optString(object, "expire_date");
                        UserInfo info = ERApplication.getServiceHub().chatDb.getUserInfo(userId);
                        if (info != null) {
                            info.member_status = memberStatus;
                            ERApplication.getServiceHub().chatDb.saveUserInfo(info);
                            // The expiry date is converted with DateUtil into the named zone
                            // before it is stored, the same conversion the message parsers apply
                            // to dates.
                            ERApplication.getSettingsManager().getUserConfig().member_expire_date = DateUtil.convertTimeZone(expireDate, "Australia/Sydney");
                            if (!TextUtils.isEmpty(action)) {
                                Intent intent = new Intent(action);
                                intent.setPackage(ChatManager.this.context.getPackageName());
                                intent.putExtra("user_id", userId);
                                BroadcastHelper.sendAppBroadcast(intent);
                            }
                        }
                    } else if (ret == 2) {
                        ChatManager.this.handleSessionExpired();
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });
    }

    /**
     * Mirrors the stored assist messages into the conversation list as a system entry for user id
     * 1: the count sets the badge and the first loaded message gives the summary text and time.
     * With no stored messages nothing is updated, so an earlier badge stays.
     */
    public void updateAssistNotice() {
        ArrayList list = new ArrayList();
        ERApplication.getServiceHub().chatDb.loadAssistMsgs(list);
        if (list.size() > 0) {
            AppDataManager.getInstance(this.context).assistMsg.setCount(list.size());
            AssistMsg latest = (AssistMsg) list.get(0);
            // A minimal record for user 1 with empty image fields is saved first when none exists,
            // before the summary is written for that id.
            if (ERApplication.getServiceHub().chatDb.getUserInfo(1) == null) {
                UserInfo info = new UserInfo();
                info.user_id = 1;
                info.image_thumb_url = "";
                info.image_url = "";
                info.image_update_time = "";
                ERApplication.getServiceHub().chatDb.saveUserInfo(info);
            }

            ERApplication.getServiceHub().chatDb.updateSystemMsg(1, latest.content, list.size(), latest.update_time);
            BroadcastHelper.sendAppBroadcast(new Intent("USER_MESSAGE_UPDATE"));
            BroadcastHelper.sendAppBroadcast(new Intent("USER_MESSAGECNT_UPDATE"));
        }
    }

    /**
     * Chat-room sends keep no local copy: only send_flg changes and a success or fail broadcast
     * goes out. The key is md5Hex of the room id followed by deriveKey2 of the device id, e.g.
     * room 5 hashes 5 followed by that derived text.
     */
    public void sendChatroomImage(final ChatMsg msg, int roomId) {
        byte[] imageData = ERApplication.getServiceHub().fileCache.readBytesNamed(msg.image_file);
        if (imageData == null) {
            ToastHelper.makeToast(this.context, "failed to read image data").show();
            msg.send_flg = -1;
            Intent intent = new Intent("USER_SEND_MESSAGE_FAIL");
            intent.putExtra("uniq_id", msg.uniq_id);
            BroadcastHelper.sendAppBroadcast(intent);
            return;
        }
        msg.send_flg = 0;
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/upload.php";
        HashMap map = new HashMap();
        map.put("room_id", String.valueOf(roomId));
        map.put("act", "4");
        map.put("key", AppUtils.md5Hex(String.format(Locale.US, "%d%s", Integer.valueOf(roomId), AppUtils.deriveKey2(ERApplication.getServiceHub().deviceInfo.devId))));
        map.put("uniq_id", msg.uniq_id);
        addAuthParams(map);
        ERApplication.getNetwork().upload(this.context, url, map, imageData, ".jpg", new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                msg.send_flg = -1;
                Intent intent = new Intent("USER_SEND_MESSAGE_FAIL");
                intent.putExtra("uniq_id", msg.uniq_id);
                BroadcastHelper.sendAppBroadcast(intent);
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("ret") == 0) {
                        msg.srv_rec_id = AppUtils.optLong(object, "rec_id");
                        msg.send_flg = 1;
                        Intent intent = new Intent("USER_SEND_MESSAGE_SUCC");
                        intent.putExtra("uniq_id", msg.uniq_id);
                        BroadcastHelper.sendAppBroadcast(intent);
                    } else {
                        msg.send_flg = -1;
                        Intent intent = new Intent("USER_SEND_MESSAGE_FAIL");
                        intent.putExtra("uniq_id", msg.uniq_id);
                        BroadcastHelper.sendAppBroadcast(intent);
                    }
                } catch (Exception e) {
                    msg.send_flg = -1;
                    Intent intent = new Intent("USER_SEND_MESSAGE_FAIL");
                    intent.putExtra("uniq_id", msg.uniq_id);
                    BroadcastHelper.sendAppBroadcast(intent);
                }
            }
        });
    }

    /**
     * Computed on the first call and cached in hashKey, which stays empty until then.
     */
    public String getHashKey() {
        if (this.hashKey.equals("")) {
            this.hashKey = AppUtils.deriveKey2("");
        }

        return this.hashKey;
    }

    /**
     * Recomputes the private unread badge for the current user and broadcasts it; a positive recId
     * is also recorded through updateChatRecId. Any exception is logged and not passed on.
     */
    public void updateUnreadCount(int recId) {
        try {
            AppDataManager.getInstance(this.context).unreadMsg.setCount(ERApplication.getServiceHub().chatDb.getUnreadCount(getSession().user_id));
            BroadcastHelper.sendAppBroadcast(new Intent("USER_MESSAGECNT_UPDATE"));
            if (recId > 0) {
                ERApplication.getServiceHub().chatDb.updateChatRecId(getSession().user_id, recId);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * The badge always takes getGroupUnreadCount(0); a positive groupId also recounts that group
     * and writes the value to the database field and, when the group is loaded, to the in-memory
     * group.
     */
    public void updateGroupUnreadCount(int groupId) {
        AppDataManager.getInstance(this.context).groupUnread.setCount(ERApplication.getServiceHub().chatDb.getGroupUnreadCount(0));
        BroadcastHelper.sendAppBroadcast(new Intent("USER_MESSAGECNT_UPDATE"));
        if (groupId > 0) {
            int unread = ERApplication.getServiceHub().chatDb.getGroupUnreadCount(groupId);
            ERApplication.getServiceHub().chatDb.updateUserGroupField(groupId, "unreadmsg_cnt", String.valueOf(unread));
            UserGroup group = ERApplication.getServiceHub().groupManager.findGroup(groupId);
            if (group != null) {
                group.unreadmsg_cnt = unread;
            }
        }
    }

    /**
     * Posts chat-room text whose key binds the content: md5Hex of the room id followed by
     * deriveKey2 of the device id plus the text, so the key must be rebuilt whenever content
     * changes.
     */
    public void sendChatroomText(final ChatMsg msg, int roomId) {
        msg.send_flg = 0;
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/chatroom_send_text.php";
        HashMap map = new HashMap();
        map.put("room_id", String.valueOf(roomId));
        map.put("key", AppUtils.md5Hex(String.format(Locale.US, "%d%s", Integer.valueOf(roomId),
                AppUtils.deriveKey2(String.format("%s%s", ERApplication.getServiceHub().deviceInfo.devId, msg.content)))));
        map.put("uniq_id", msg.uniq_id);
        map.put("content", msg.content);
        addAuthParams(map);
        ERApplication.getNetwork().post(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                msg.send_flg = -1;
                Intent intent = new Intent("USER_SEND_MESSAGE_FAIL");
                intent.putExtra("uniq_id", msg.uniq_id);
                BroadcastHelper.sendAppBroadcast(intent);
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("ret") == 0) {
                        msg.srv_rec_id = AppUtils.optLong(object, "rec_id");
                        msg.send_flg = 1;
                        Intent intent = new Intent("USER_SEND_MESSAGE_SUCC");
                        intent.putExtra("uniq_id", msg.uniq_id);
                        BroadcastHelper.sendAppBroadcast(intent);
                    } else {
                        msg.send_flg = -1;
                        Intent intent = new Intent("USER_SEND_MESSAGE_FAIL");
                        intent.putExtra("uniq_id", msg.uniq_id);
                        BroadcastHelper.sendAppBroadcast(intent);
                    }
                } catch (Exception e) {
                    msg.send_flg = -1;
                    Intent intent = new Intent("USER_SEND_MESSAGE_FAIL");
                    intent.putExtra("uniq_id", msg.uniq_id);
                    BroadcastHelper.sendAppBroadcast(intent);
                }
            }
        });
    }

    /**
     * Filter hook for incoming group messages; it accepts every message, so parseGroupMsg returns
     * each message it builds.
     */
    public boolean shouldShowMsg(ChatMsg msg) {
        return true;
    }

    /**
     * Linear search of the UserInfo entries by id; an empty list gives false.
     */
    public boolean containsUser(int userId, ArrayList list) {
        for (UserInfo info : (ArrayList<UserInfo>) list) {
            if (info.user_id == userId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the device's push id only when logged in, the id is non-empty, and it differs from the
     * last one the server confirmed.
     */
    public void checkPushIdChanged() {
        String pushId = ERApplication.getServiceHub().deviceInfo.pushId;
        if (ERApplication.getSettingsManager().isLoggedIn() && !TextUtils.isEmpty(pushId) && !pushId.equals(ERApplication.getSettingsManager().pushId)) {
            this.sendPushId(pushId);
        }
    }

    /**
     * Sends a positive (1) or negative (-1) verdict on palId and stores the returned totals on the
     * local user record when one exists; the action broadcast goes out even without a local
     * record.
     */
    public void setUserReview(final int palId, boolean positive, final String action) {
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/set_userreview.php";
        HashMap map = new HashMap();
        map.put("pal_id", String.valueOf(palId));
        map.put("review", positive ? "1" : "-1");
        addAuthParams(map);
        ERApplication.getNetwork().get(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int ret = object.getInt("ret");
                    if (ret == 0) {
                        int posCount = AppUtils.optInt(object, "pos_cnt");
                        int negCount = AppUtils.optInt(object, "neg_cnt");
                        UserInfo info = ERApplication.getServiceHub().chatDb.getUserInfo(palId);
                        if (info != null) {
                            info.praise_cnt = posCount;
                            info.negative_cnt = negCount;
                            ERApplication.getServiceHub().chatDb.saveUserInfo(info);
                        }

                        if (!TextUtils.isEmpty(action)) {
                            Intent intent = new Intent(action);
                            intent.setPackage(ChatManager.this.context.getPackageName());
                            intent.putExtra("user_id", palId);
                            intent.putExtra("pos_cnt", posCount);
                            intent.putExtra("neg_cnt", negCount);
                            BroadcastHelper.sendAppBroadcast(intent);
                        }
                    } else if (ret == 2) {
                        ChatManager.this.handleSessionExpired();
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });
    }

    /**
     * Builds a private message from short keys: a record id, b sender, c receiver, d type, g
     * length, e content, i date, j system flag. Type 0 and type 3 content is passed through
     * base64Decode; other types keep e as given. The result is marked read and sent;
     * checkNewMessages then overrides flag and read_flg for new arrivals.
     */
    public ChatMsg parseChatMsg(JSONObject object) {
        ChatMsg msg = new ChatMsg();
        msg.srv_rec_id = AppUtils.optLong(object, "a");
        msg.user_id = AppUtils.optInt(object, "b");
        msg.receiver_id = AppUtils.optString(object, "c");
        msg.content_type = AppUtils.optInt(object, "d");
        msg.content_len = AppUtils.optInt(object, "g");
        msg.content = AppUtils.optString(object, "e");
        if (msg.content_type == 0) {
            msg.content = AppUtils.base64Decode(msg.content);
        } else if (msg.content_type == 3) {
            msg.content = AppUtils.base64Decode(msg.content);
        }

        msg.create_date = AppUtils.optString(object, "i");
        msg.create_date = DateUtil.convertTimeZone(msg.create_date, "Australia/Sydney");
        msg.system_flag = AppUtils.optInt(object, "j");
        msg.flag = false;
        msg.read_flg = true;
        msg.send_flg = 1;
        return msg;
    }

    /**
     * Builds a group message from its own key set, which differs from the private one: b is the
     * group id, c the sender and r the base64 nick. flag is false for types 0 and 3 and true
     * otherwise, and l to q fill param1 to param6, which formatSystemMsg reads for system
     * messages.
     */
    public ChatMsg parseGroupMsg(Context context, JSONObject object) {
        int userId = getSession().user_id;
        ChatMsg msg = new ChatMsg();
        msg.srv_rec_id = AppUtils.optLong(object, "a");
        msg.group_id = AppUtils.optInt(object, "b");
        msg.user_id = AppUtils.optInt(object, "c");
        msg.nick_nm = AppUtils.base64Decode(AppUtils.optString(object, "r"));
        msg.system_flag = AppUtils.optInt(object, "j");
        msg.receiver_id = AppUtils.optString(object, "d");
        msg.content_type = AppUtils.optInt(object, "e");
        msg.content_size = AppUtils.optInt(object, "g");
        msg.content_len = AppUtils.optInt(object, "h");
        msg.content = AppUtils.optString(object, "f");
        if (msg.content_type == 0 || msg.content_type == 3) {
            msg.content = AppUtils.base64Decode(msg.content);
        }

        msg.create_date = DateUtil.convertTimeZone(AppUtils.optString(object, "i"), "Australia/Sydney");
        msg.flag = true;
        if (msg.content_type == 0 || msg.content_type == 3) {
            msg.flag = false;
        }

        msg.send_flg = 1;
        msg.notice_flag = AppUtils.optInt(object, "k");
        msg.param1 = AppUtils.optString(object, "l");
        msg.param2 = AppUtils.optString(object, "m");
        msg.param3 = AppUtils.optString(object, "n");
        msg.param4 = AppUtils.optString(object, "o");
        msg.param5 = AppUtils.optString(object, "p");
        msg.param6 = AppUtils.optString(object, "q");
        // With shouldShowMsg accepting every message, the message is formatted and returned; the
        // null return could only follow if that filter rejected it.
        if (msg.system_flag == 1 && msg.param1.equals("1") && msg.user_id == userId || this.shouldShowMsg(msg)) {
            this.formatSystemMsg(msg, context);
            return msg;
        }
        return null;
    }

    /**
     * Stores the credentials and starts the seed login; an empty user name or password does
     * nothing, not even a failure broadcast.
     */
    public void loginWithCredentials(String userName, String password) {
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
            this.userName = userName;
            this.password = password;
            this.startGrpcLogin();
        }
    }

    /**
     * Called after a sync batch: the next group sync is forced with s_flag 1, groups reload, the
     * list is told to refresh, and the total group badge is recounted.
     */
    public void onGroupMsgsReceived() {
        this.groupSyncForced = true;
        ERApplication.getServiceHub().groupManager.loadGroups();
        BroadcastHelper.sendAppBroadcast(new Intent("USER_GROUP_MESSAGE_UPDATE"));
        this.updateGroupUnreadCount(0);
    }

    /**
     * Saves a failed private message and tells the UI; ret 2 instead expires the session with no
     * fail broadcast. ret is added only when positive, so the -1 used for transport and parse
     * errors is left out, and message only when non-empty.
     */
    public void handleSendFailure(ChatMsg msg, int ret, String message) {
        if (ret == 2) {
            msg.send_flg = -1;
            // Saved under the message's own user_id, unlike checkAndSendBinMsg and
            // sendPrivateMsgWithType, which use the session id captured when the send began.
            ERApplication.getServiceHub().chatDb.saveChatMsg(msg, msg.user_id);
            this.handleSessionExpired();
        } else {
            msg.send_flg = -1;
            ERApplication.getServiceHub().chatDb.saveChatMsg(msg, msg.user_id);
            Intent intent = new Intent("USER_SEND_MESSAGE_FAIL");
            intent.putExtra("uniq_id", msg.uniq_id);
            if (ret > 0) {
                intent.putExtra("ret", ret);
            }

            if (!AppUtils.isEmptyString(message)) {
                intent.putExtra("message", message);
            }

            BroadcastHelper.sendAppBroadcast(intent);
        }
    }

    /**
     * Marks the private message sent, saves it, moves nextMsgRecId past its record id and
     * broadcasts success by uniq_id.
     */
    public void handleSendSuccess(ChatMsg msg) {
        msg.send_flg = 1;
        ERApplication.getServiceHub().chatDb.saveChatMsg(msg, msg.user_id);
        if (this.nextMsgRecId <= msg.srv_rec_id) {
            this.nextMsgRecId = msg.srv_rec_id + 1L;
        }

        Intent intent = new Intent("USER_SEND_MESSAGE_SUCC");
        intent.putExtra("uniq_id", msg.uniq_id);
        BroadcastHelper.sendAppBroadcast(intent);
    }

    /**
     * Turns a login answer into local state and returns true only when ret is 0 and the whole
     * answer parsed. ret 2 restarts the seed login through startGrpcLogin; any other code ends the
     * login with a toast and USER_LOGIN_FAIL. Both the credential login and the session login pass
     * their answers here.
     */
    public boolean handleLoginResponse(int statusCode, String response, String pushId) {
        try {
            JSONObject object = new JSONObject(response);
            int ret = object.getInt("ret");
            if (ret == 0) {
                // Badge counters are reset first, so counts from an earlier account are not
                // carried into this login.
                AppDataManager.getInstance(this.context).reset();
                UserSessionManager sessionManager = ERApplication.getSettingsManager();
                UserInfo info = sessionManager.getUserInfo();
                UserSessionData session = sessionManager.getCurrentUser();
                UserConfigData config = sessionManager.getUserConfig();
                sessionManager.getAppData();
                JSONObject user = object.getJSONObject("user");
                // The chained assignment stores the id on info and in the local userId that the
                // block list receives at the end.
                int userId = info.user_id = AppUtils.optInt(user, "user_id");
                info.user_nm = AppUtils.optString(user, "user_nm");
                // The password is kept only when this login had one; loginWithSession copies it
                // from the stored user info beforehand, so a session login writes back the same
                // value.
                if (!TextUtils.isEmpty(this.password)) {
                    info.passwd = this.password;
                }

                info.nick_nm = AppUtils.base64Decode(AppUtils.optString(user, "nick_nm"));
                info.birth_month = AppUtils.optInt(user, "birth_month");
                info.birth_day = AppUtils.optInt(user, "birth_day");
                info.user_sign = AppUtils.optString(user, "user_sign");
                // Points go to both the profile and the config in one chained assignment.
                info.points = config.points = AppUtils.optInt(user, "pt");
                config.enable_dnd = AppUtils.optInt(user, "dnd_on") == 1;
                config.dnd_from = AppUtils.optInt(user, "dnd_from");
                config.dnd_from_mins = AppUtils.optInt(user, "dnd_from_mins");
                config.dnd_to = AppUtils.optInt(user, "dnd_to");
                config.dnd_to_mins = AppUtils.optInt(user, "dnd_to_mins");
                config.enable_friend_push = AppUtils.optInt(user, "friend_push_allow") == 1;
                config.enable_push = AppUtils.optInt(user, "push_allow") == 1;
                config.enable_cleartext_push = AppUtils.optInt(user, "push_cleartext") == 1;
                config.alert_sound_on = AppUtils.optInt(user, "alert_sound_on") == 1;
                config.alert_vibrate_on = AppUtils.optInt(user, "alert_vibrate_on") == 1;
                config.friend_request_filter = AppUtils.optInt(user, "friend_req_allow");
                config.member_expire_date = AppUtils.optString(user, "expire_date");
                config.cur_contact_cnt = AppUtils.optInt(user, "cur_contact_cnt");
                config.cur_pendingreq_cnt = AppUtils.optInt(user, "cur_pendingreq_cnt");
                config.incognito_mode = AppUtils.optInt(user, "incognito_mode") == 1;
                config.langex_on = AppUtils.optInt(user, "langex_on") == 1;
                config.langex_update_time = AppUtils.optString(user, "langex_update_time");
                config.user_group_update_time = AppUtils.optString(user, "g_tm");
                // g_id is the server's group sync point, combined with the local maximum below to
                // set lastGroupRecId.
                config.sync_grp_msg_id = AppUtils.optLong(user, "g_id");
                // g1 to g3 give the geo state: the configured flag, the country text and the
                // disabled flag, each flag true only for 1.
                config.user_geo_configured = AppUtils.optInt(user, "g1") == 1;
                config.user_geo_country = AppUtils.optString(user, "g2");
                config.user_geo_disabled = AppUtils.optInt(user, "g3") == 1;
                config.geo_verify_start = AppUtils.optString(user, "geo_verify_start");
                session.user_id = info.user_id;
                session.session_id = AppUtils.optString(user, "session_id");
                // The session key is md5Hex of the user id followed by the session id, e.g. user
                // 42 and session abc hash 42abc; addAuthParams sends it as key on later requests.
                session.user_session_key = AppUtils.md5Hex(String.valueOf(info.user_id) + session.session_id);
                session.user_logout = false;
                session.oauthMethod = this.oauthMethod;
                session.oauthUID = this.oauthUid;
                sessionManager.loggedIn = true;
                sessionManager.pushId = pushId;
                // Saved before the record-id lookups below, which read the current user's id back
                // from the settings manager.
                sessionManager.saveSession();
                this.lastRecId = ERApplication.getServiceHub().chatDb.getLastRecId(sessionManager.getCurrentUser().user_id);
                // Group sync resumes from the higher of the newest stored group record and the
                // server's g_id, e.g. local 120 and server 150 give 150.
                this.lastGroupRecId = Math.max(ERApplication.getServiceHub().chatDb.getMaxGroupRecId(), sessionManager.getUserConfig().sync_grp_msg_id);
                ERApplication.getServiceHub().chatDb.saveUserInfoFromJson(user, info);
                // images, contact and config must be present: getJSONArray and getJSONObject throw
                // without them, and the outer catch then reports a failed login while the session
                // saved above stays as it is.
                JSONArray images = object.getJSONArray("images");

                for (int i = 0; i < images.length(); ++i) {
                    this.parseUserImage(info, images.getJSONObject(i));
                }

                JSONArray contacts = object.getJSONArray("contact");
                String contactSyncTime = AppUtils.optString(user, "contact_sync_time");
                // Contacts are merged in the background through saveContactList, so they may still
                // be loading when this method returns.
                this.saveContactList(info.user_id, contacts, info.user_nm.toLowerCase(), contactSyncTime, true);
                JSONObject serverConfig = object.getJSONObject("config");
                if (serverConfig != null) {
                    config.max_contact_cnt = AppUtils.optInt(serverConfig, "max_contact_cnt");
                    config.max_pending_req_cnt = AppUtils.optInt(serverConfig, "max_pending_req_cnt");
                    config.max_group_join_cnt = AppUtils.optInt(serverConfig, "max_group_join_cnt");
                    config.max_group_own_cnt = AppUtils.optInt(serverConfig, "max_group_own_cnt");
                    config.max_group_cap = AppUtils.optInt(serverConfig, "max_group_cap");
                    // videoQualityEnabled takes whatever the answer says, while the size, length,
                    // width and sync-interval limits below replace the current value only when
                    // positive.
                    AppConfig.videoQualityEnabled = AppUtils.optInt(serverConfig, "video_enable_quality") == 1;
                    int value = AppUtils.optInt(serverConfig, "video_max_size");
                    if (value > 0) {
                        AppConfig.videoMaxSize = value;
                    }

                    value = AppUtils.optInt(serverConfig, "video_max_secs");
                    if (value > 0) {
                        AppConfig.videoMaxSecs = value;
                    }

                    value = AppUtils.optInt(serverConfig, "video_max_width");
                    if (value > 0) {
                        AppConfig.videoMaxWidth = value;
                    }

                    value = AppUtils.optInt(serverConfig, "tm_msgcenter_sync");
                    if (value > 0) {
                        AppConfig.msgCenterSyncInterval = value;
                    }

                    try {
                        JSONObject sa = serverConfig.getJSONObject("sa");
                        AppConfig.saPrimaryList.clear();
                        AppConfig.saSecondaryList.clear();
                        // Comma-separated lists; empty items are skipped, e.g. a,,b gives a and b
                        // and an empty value gives nothing. sa's secondary items are lower-cased,
                        // sb's are stored as given.
                        for (String item : AppUtils.optString(sa, "a").split(",")) {
                            if (!TextUtils.isEmpty(item)) {
                                AppConfig.saPrimaryList.add(item);
                            }
                        }

                        for (String item : AppUtils.optString(sa, "b").split(",")) {
                            if (!TextUtils.isEmpty(item)) {
                                AppConfig.saSecondaryList.add(item.toLowerCase());
                            }
                        }
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }

                    try {
                        JSONObject sb = serverConfig.getJSONObject("sb");
                        AppConfig.sbPrimaryList.clear();
                        AppConfig.sbSecondaryList.clear();
                        for (String item : AppUtils.optString(sb, "1").split(",")) {
                            if (!TextUtils.isEmpty(item)) {
                                AppConfig.sbPrimaryList.add(item);
                            }
                        }

                        for (String item : AppUtils.optString(sb, "2").split(",")) {
                            if (!TextUtils.isEmpty(item)) {
                                AppConfig.sbSecondaryList.add(item);
                            }
                        }
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }

                    // privacy is read outside the inner try, so a config without it fails the
                    // whole login; the fields read from it are then guarded separately.
                    JSONObject privacy = serverConfig.getJSONObject("privacy");

                    try {
                        config.req_online_mins = AppUtils.optInt(privacy, "req_online_mins");
                        config.max_online_time_require = AppUtils.optInt(privacy, "max_online_time_require");
                        config.req_record_clear = AppUtils.optInt(privacy, "req_record_clear") == 1;
                        config.req_avatar = AppUtils.optInt(privacy, "req_avatar") == 1;
                        config.req_image_verify = AppUtils.optInt(privacy, "req_image_verify") == 1;
                        config.pwd_req_dlhist = AppUtils.optInt(privacy, "pwd_req_dlhist") == 1;
                        config.chathist_local = AppUtils.optInt(privacy, "chathist_local") == 1;
                        config.chathist_remote = AppUtils.optInt(privacy, "chathist_remote") == 1;
                        // A positive chathist_remote_reqlogin_days replaces the stored value; 0 or
                        // below keeps it.
                        int days = AppUtils.optInt(privacy, "chathist_remote_reqlogin_days");
                        if (days > 0) {
                            config.chathist_remote_reqlogin_days = days;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        JSONObject blogSetting = serverConfig.getJSONObject("blogSetting");
                        config.push_blog_comment = AppUtils.optInt(blogSetting, "push_on_comment") == 1;
                        config.push_blog_review = AppUtils.optInt(blogSetting, "push_on_review") == 1;
                        config.push_blog_tip = AppUtils.optInt(blogSetting, "push_on_tip") == 1;
                        config.msg_noti_blog_post = AppUtils.optInt(blogSetting, "msg_friendpost") == 1;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        JSONObject momentSetting = serverConfig.getJSONObject("momentSetting");
                        config.push_moment_comment = AppUtils.optInt(momentSetting, "push_on_comment") == 1;
                        config.push_moment_review = AppUtils.optInt(momentSetting, "push_on_review") == 1;
                        config.push_moment_tip = AppUtils.optInt(momentSetting, "push_on_tip") == 1;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (serverConfig.has("gs")) {
                            JSONObject gs = serverConfig.getJSONObject("gs");
                            JSONArray entries = gs.getJSONArray("a");
                            ArrayList list = new ArrayList();
                            for (int i = 0; i < entries.length(); ++i) {
                                JSONObject entry = entries.getJSONObject(i);
                                String host = AppUtils.optString(entry, "a");
                                int port = AppUtils.optInt(entry, "b");
                                boolean secure = AppUtils.optInt(entry, "c") == 1;
                                list.add(new ServerEntry(host, port, secure));
                            }

                            ERApplication.getProxyManager().serverPool.updateServers(list);
                            // The channel is reconnected right after the pool update so it can
                            // pick from the new servers; its idle timeout is set after that.
                            ERApplication.getProxyManager().msgChannel.reconnect();
                            int delay = AppUtils.optInt(gs, "b");
                            if (delay > 0) {
                                ERApplication.getProxyManager().msgChannel.idleTimeoutMs = delay * 1000;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A non-empty message on a successful login is decoded with base64Decode and shown
                // as a toast, without ending the login.
                String message = AppUtils.optString(object, "message");
                if (!TextUtils.isEmpty(message)) {
                    this.showErrorMessage(this.context, AppUtils.base64Decode(message));
                }

                // The license object is optional: an answer without it is logged and leaves
                // licenseInfo as it was.
                try {
                    JSONObject license = object.getJSONObject("license");
                    if (this.licenseInfo == null) {
                        this.licenseInfo = new LicenseInfo();
                    }

                    this.licenseInfo.load_fromJSON(license);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }

                sessionManager.saveSession();
                // Post-login sequence: onLoginSuccess loads groups and broadcasts USER_LOGIN_SUCC,
                // then the flag clears, both unread badges are recounted and the message center
                // syncs.
                this.onLoginSuccess(info.user_id);
                this.loginInProgress = false;
                ERApplication.getServiceHub().chatDb.markLoggedIn(this.context);
                this.updateUnreadCount(0);
                this.updateGroupUnreadCount(0);
                this.syncMessageCenter();
                ERApplication.getServiceHub().blockList.setUserId(userId);
                return true;
            }

            // ret 2 asks for a new seed; loginInProgress stays set and no failure broadcast is
            // sent.
            if (ret == 2) {
                this.startGrpcLogin();
                return false;
            }

            this.loginInProgress = false;
            String message = AppUtils.optString(object, "message");
            if (!TextUtils.isEmpty(message)) {
                this.showErrorMessage(this.context, AppUtils.base64Decode(message));
            } else if (ret == 3) {
                this.showErrorMessage(this.context, this.context.getString(R.string.login_error_ret3));
            } else {
                this.showErrorMessage(this.context, "");
            }

            BroadcastHelper.sendAppBroadcast(new Intent("USER_LOGIN_FAIL"));
            return false;
        } catch (Exception e) {
            AppUtils.logException(e);
            this.loginInProgress = false;
            this.showErrorMessage(this.context, "");
            BroadcastHelper.sendAppBroadcast(new Intent("USER_LOGIN_FAIL"));
            return false;
        }
    }

    /**
     * Stores an incoming private message, raises nextMsgRecId and lastRecId, alerts or updates the
     * open chat, ensures the sender's profile and refreshes the conversation summary. For record 9
     * with nextMsgRecId 5 and lastRecId 7, they become 10 and 9.
     */
    public void receivePrivateMsg(ChatMsg msg) {
        ERApplication.getServiceHub().chatDb.saveChatMsg(msg, getSession().user_id);
        if (this.nextMsgRecId <= msg.srv_rec_id) {
            this.nextMsgRecId = msg.srv_rec_id + 1L;
        }

        if (this.lastRecId < msg.srv_rec_id) {
            this.lastRecId = msg.srv_rec_id;
        }

        this.notifyPrivateMsg(msg);
        // a sender not known yet gets its profile fetched, for the conversation list's row
        this.findOrLoadUser(msg.user_id, this.userInfoList);
        this.updateChatListMsg(this.context, msg);
    }

    /**
     * Writes the conversation summary as label, date, a newline, then the text for type 0 or a
     * type label otherwise; voice adds a duration formatted from content_len. Each known content
     * type maps to its resource label, and any other type gets the generic one.
     */
    public void updateChatListMsg(Context context, ChatMsg msg) {
        String label = context.getString(R.string.chat_summary_last);
        String summary;
        if (msg.content_type == 0) {
            summary = String.format("%s %s\n%s", label, msg.create_date, msg.content);
        } else if (msg.content_type == 2) {
            String duration = String.format(context.getString(R.string.chat_summary_duration), Integer.valueOf(msg.content_len));
            summary = String.format("%s %s\n%s %s", label, msg.create_date, context.getString(R.string.chat_summary_voice), duration);
        } else if (msg.content_type == 1) {
            summary = String.format("%s %s\n%s", label, msg.create_date, context.getString(R.string.chat_summary_image));
        } else if (msg.content_type == 3) {
            summary = String.format("%s %s\n%s", label, msg.create_date, context.getString(R.string.chat_summary_gift));
        } else if (msg.content_type == 4) {
            summary = String.format("%s %s\n%s", label, msg.create_date, context.getString(R.string.chat_summary_sticker));
        } else {
            summary = String.format("%s %s\n%s", label, msg.create_date, context.getString(R.string.chat_summary_other));
        }
        ERApplication.getServiceHub().chatDb.updateChatSummary(getSession().user_id, msg, summary);
        BroadcastHelper.sendAppBroadcast(new Intent("USER_MESSAGE_UPDATE"));
    }

    /**
     * Appends one profile image to info.imagelist; nothing checks for an entry with the same
     * img_id, so parsing the same image twice adds it twice.
     */
    public void parseUserImage(UserInfo info, JSONObject object) {
        UserImage image = new UserImage();
        image.img_id = AppUtils.optInt(object, "image_id");
        image.img_url = AppUtils.optString(object, "image_url");
        image.image_thumb_url = AppUtils.optString(object, "image_thumb_url");
        image.disp_no = AppUtils.optInt(object, "disp_no");
        info.imagelist.add(image);
    }

    /**
     * Replaces the first cached entry with the same user_id; a user not in the cache is not added.
     */
    public void replaceUserInfo(UserInfo info) {
        for (int i = 0; i < this.userInfoList.size(); i++) {
            if (((UserInfo) this.userInfoList.get(i)).user_id == info.user_id) {
                this.userInfoList.set(i, info);
                return;
            }
        }
    }

    /**
     * For system messages (system_flag 1), turns param1 to param6 into display text and applies
     * the group change they describe; param1 picks the event, going by the texts used: 1 join, 2
     * owner change, 3 leave, 4 removal, 5 setting change, 6 dismissal, 7 capacity. Stored group
     * info changes only when its local_update_time is older than the event's time, so an event no
     * newer than the stored data leaves it as is.
     */
    public void formatSystemMsg(ChatMsg msg, Context context) {
        if (msg == null) {
            return;
        }
        int userId = getSession().user_id;
        // Read before the flag test and may be null when the group is not stored; then only the
        // text and the membership records change.
        GroupInfo info = ERApplication.getServiceHub().chatDb.getGroupInfo(msg.group_id);
        if (msg.system_flag != 1) {
            return;
        }
        // Matches any param1 ending in 1, while the other events need an exact value.
        if (msg.param1.endsWith("1")) {
            if (msg.param2.endsWith("0")) {
                if (msg.user_id == userId) {
                    msg.content = context.getString(R.string.group_msg_you_joined);
                } else {
                    msg.content = String.format(context.getString(R.string.group_msg_member_joined), msg.nick_nm);
                }
            } else if (msg.param2.equals("1")) {
                msg.content = String.format(context.getString(R.string.group_msg_invited_member), AppUtils.base64Decode(msg.param6), msg.nick_nm);
            } else if (msg.param2.equals("2")) {
                if (msg.user_id == userId) {
                    msg.content = context.getString(R.string.group_msg_you_joined);
                } else {
                    msg.content = String.format(context.getString(R.string.group_msg_member_joined), msg.nick_nm);
                }
            }

            String updateTime = msg.param5;
            boolean changed;
            // Unlike the other events, a join sets only remote_update_time and
            // remote_member_update_time, leaving local_update_time, which the comparison reads,
            // unchanged.
            if (info != null && DateUtil.compareDates(info.local_update_time, updateTime) < 0) {
                info.members = msg.param3;
                // param4 must hold an integer here or parseInt throws out to the caller.
                info.cur_user_cnt = Integer.parseInt(msg.param4);
                info.remote_update_time = updateTime;
                info.remote_member_update_time = updateTime;
                info.add_group_member(msg.user_id, msg.nick_nm);
                ERApplication.getServiceHub().chatDb.saveGroupInfo(info);
                if (msg.user_id != userId) {
                    ERApplication.getServiceHub().groupManager.updateGroupData(info);
                }
                changed = true;
            } else {
                changed = false;
            }

            // Own join: the group is created when unknown, marked present again and added to the
            // group manager, whether or not the group info was updated.
            if (msg.user_id == userId) {
                UserGroup group = ERApplication.getServiceHub().groupManager.findGroup(msg.group_id);
                if (group == null) {
                    group = new UserGroup();
                    group.group_id = msg.group_id;
                }
                group.removed = 0;
                group.remove_sync_flag = 0;
                ERApplication.getServiceHub().chatDb.saveUserGroup(group);
                group.data = info;
                ERApplication.getServiceHub().groupManager.addGroup(group);
            }

            if (changed) {
                if (msg.user_id == userId) {
                    Intent intent = new Intent("NOTIFICATION_GROUP_MEMBERSHIP_CHANGED");
                    intent.setPackage(this.context.getPackageName());
                    intent.putExtra("GROUP_ID", msg.group_id);
                    intent.putExtra("GROUP_MEMBERSHIP", 1);
                    BroadcastHelper.sendAppBroadcast(intent);
                }

                Intent intent = new Intent("NOTIFICATION_GROUP_INFO_CHANGED");
                intent.setPackage(this.context.getPackageName());
                intent.putExtra("GROUP_ID", msg.group_id);
                // info is non-null here, because changed is true only after the update branch ran.
                intent.putExtra("GROUP_MEMBERS", info.members);
                BroadcastHelper.sendAppBroadcast(intent);
            }
        } else if (msg.param1.equals("2")) {
            if (msg.user_id == userId) {
                msg.content = context.getString(R.string.group_msg_you_owner);
            } else {
                msg.content = String.format(context.getString(R.string.group_msg_new_owner), msg.nick_nm);
            }

            // Owner changes carry the member list in param3 and the update time in param4.
            String updateTime = msg.param4;
            if (info != null && DateUtil.compareDates(info.local_update_time, updateTime) < 0) {
                info.owner_id = msg.user_id;
                info.members = msg.param3;
                info.remote_update_time = updateTime;
                info.local_update_time = updateTime;
                ERApplication.getServiceHub().chatDb.saveGroupInfo(info);
                ERApplication.getServiceHub().groupManager.updateGroupData(info);
                Intent intent = new Intent("NOTIFICATION_GROUP_INFO_CHANGED");
                intent.setPackage(this.context.getPackageName());
                intent.putExtra("GROUP_ID", msg.group_id);
                intent.putExtra("GROUP_MEMBERS", info.members);
                BroadcastHelper.sendAppBroadcast(intent);
            }
        } else if (msg.param1.equals("3")) {
            msg.content = String.format(context.getString(R.string.group_msg_member_left), msg.nick_nm);
            // Own leave marks the group removed with remove_sync_flag 1, whereas a removal (event
            // 4) or a dismissal by another member uses 0.
            if (msg.user_id == userId) {
                UserGroup group = ERApplication.getServiceHub().groupManager.findGroup(msg.group_id);
                if (group != null) {
                    group.removed = 1;
                    group.remove_sync_flag = 1;
                    ERApplication.getServiceHub().chatDb.saveUserGroup(group);
                }
            }

            String updateTime = msg.param4;
            if (info != null && DateUtil.compareDates(info.local_update_time, updateTime) < 0) {
                info.members = msg.param2;
                info.cur_user_cnt = Integer.parseInt(msg.param3);
                info.remote_update_time = updateTime;
                info.local_update_time = updateTime;
                info.remote_member_update_time = updateTime;
                info.del_group_member(msg.user_id);
                ERApplication.getServiceHub().chatDb.saveGroupInfo(info);
                ERApplication.getServiceHub().groupManager.updateGroupData(info);
                if (msg.user_id == userId) {
                    Intent intent = new Intent("NOTIFICATION_GROUP_MEMBERSHIP_CHANGED");
                    intent.setPackage(this.context.getPackageName());
                    intent.putExtra("GROUP_ID", msg.group_id);
                    intent.putExtra("GROUP_MEMBERSHIP", 0);
                    BroadcastHelper.sendAppBroadcast(intent);
                }

                Intent intent = new Intent("NOTIFICATION_GROUP_INFO_CHANGED");
                intent.setPackage(this.context.getPackageName());
                intent.putExtra("GROUP_ID", msg.group_id);
                intent.putExtra("GROUP_MEMBERS", info.members);
                BroadcastHelper.sendAppBroadcast(intent);
            }
        } else if (msg.param1.equals("4")) {
            if (msg.user_id == userId) {
                msg.content = String.format(context.getString(R.string.group_msg_you_removed), AppUtils.base64Decode(msg.param5));
                UserGroup group = ERApplication.getServiceHub().groupManager.findGroup(msg.group_id);
                if (group != null) {
                    group.removed = 1;
                    group.remove_sync_flag = 0;
                    ERApplication.getServiceHub().chatDb.saveUserGroup(group);
                }
            } else {
                msg.content = String.format(context.getString(R.string.group_msg_member_removed), msg.nick_nm, AppUtils.base64Decode(msg.param5));
            }

            String updateTime = msg.param4;
            if (info != null && DateUtil.compareDates(info.local_update_time, updateTime) < 0) {
                info.members = msg.param2;
                info.cur_user_cnt = Integer.parseInt(msg.param3);
                info.remote_update_time = updateTime;
                info.local_update_time = updateTime;
                info.remote_member_update_time = updateTime;
                info.del_group_member(msg.user_id);
                ERApplication.getServiceHub().chatDb.saveGroupInfo(info);
                ERApplication.getServiceHub().groupManager.updateGroupData(info);
                if (msg.user_id == userId) {
                    Intent intent = new Intent("NOTIFICATION_GROUP_MEMBERSHIP_CHANGED");
                    intent.setPackage(this.context.getPackageName());
                    intent.putExtra("GROUP_ID", msg.group_id);
                    intent.putExtra("GROUP_MEMBERSHIP", 0);
                    BroadcastHelper.sendAppBroadcast(intent);
                }

                Intent intent = new Intent("NOTIFICATION_GROUP_INFO_CHANGED");
                intent.setPackage(this.context.getPackageName());
                intent.putExtra("GROUP_ID", msg.group_id);
                intent.putExtra("GROUP_MEMBERS", info.members);
                BroadcastHelper.sendAppBroadcast(intent);
            }
        } else if (msg.param1.equals("5")) {
            // Renames return early, after their own broadcast with GROUP_NAME.
            if (msg.param2.equals("1")) {
                String groupName = AppUtils.base64Decode(msg.param3);
                msg.content = String.format(context.getString(R.string.group_msg_renamed), msg.nick_nm, groupName);
                String updateTime = msg.param4;
                if (info != null && DateUtil.compareDates(info.local_update_time, updateTime) < 0) {
                    info.group_nm = groupName;
                    info.remote_update_time = updateTime;
                    info.local_update_time = updateTime;
                    ERApplication.getServiceHub().chatDb.saveGroupInfo(info);
                    ERApplication.getServiceHub().groupManager.updateGroupData(info);
                    Intent intent = new Intent("NOTIFICATION_GROUP_INFO_CHANGED");
                    intent.setPackage(this.context.getPackageName());
                    intent.putExtra("GROUP_ID", msg.group_id);
                    intent.putExtra("GROUP_NAME", info.group_nm);
                    BroadcastHelper.sendAppBroadcast(intent);
                }
                return;
            }

            String updateTime = msg.param4;
            if (msg.param2.equals("2")) {
                msg.content = String.format(context.getString(R.string.group_msg_setting_2), msg.nick_nm);
            } else if (msg.param2.equals("3")) {
                msg.content = String.format(context.getString(R.string.group_msg_setting_3), msg.nick_nm);
            } else if (msg.param2.equals("4")) {
                msg.content = String.format(context.getString(R.string.group_msg_setting_4), msg.nick_nm);
            } else if (msg.param2.equals("5")) {
                // A param3 of 0 picks the approval-off text and any other integer the approval-on
                // text.
                if (Integer.parseInt(msg.param3) == 0) {
                    msg.content = String.format(context.getString(R.string.group_msg_join_approval_off), msg.nick_nm);
                } else {
                    msg.content = String.format(context.getString(R.string.group_msg_join_approval_on), msg.nick_nm);
                }
            }

            // Setting changes update and save the group info but send no
            // NOTIFICATION_GROUP_INFO_CHANGED broadcast.
            if (info != null && DateUtil.compareDates(info.local_update_time, updateTime) < 0) {
                if (msg.param2.equals("3")) {
                    // param3 holds image and thumbnail entries split by a comma, each cut at @:
                    // img@x,thumb@y sets image_url img and image_thumb_url thumb; fewer than two
                    // entries leave the image fields but still move the times.
                    String[] urls = msg.param3.split(",");
                    if (urls.length >= 2) {
                        String[] imageParts = urls[0].split("@");
                        String[] thumbParts = urls[1].split("@");
                        info.image_url = imageParts[0];
                        info.image_thumb_url = thumbParts[0];
                        info.image_id = Integer.parseInt(msg.param5);
                    }
                } else if (msg.param2.equals("5")) {
                    info.free_to_join = Integer.parseInt(msg.param3);
                }

                info.remote_update_time = updateTime;
                info.local_update_time = updateTime;
                ERApplication.getServiceHub().chatDb.saveGroupInfo(info);
                ERApplication.getServiceHub().groupManager.updateGroupData(info);
            }
        } else if (msg.param1.equals("6")) {
            msg.content = String.format(context.getString(R.string.group_msg_dismissed), msg.nick_nm);
            // When the dismissal message is the user's own, the group's messages and membership
            // are deleted; otherwise the group is marked removed and groups reload. The dismissal
            // broadcast goes out in both cases, without any time comparison.
            if (msg.user_id == userId) {
                ERApplication.getServiceHub().chatDb.deleteGroupMessages(msg.group_id);
                ERApplication.getServiceHub().chatDb.deleteUserGroup(msg.group_id);
            } else {
                UserGroup group = ERApplication.getServiceHub().groupManager.findGroup(msg.group_id);
                if (group != null) {
                    group.removed = 1;
                    group.remove_sync_flag = 0;
                    ERApplication.getServiceHub().chatDb.saveUserGroup(group);
                    ERApplication.getServiceHub().groupManager.loadGroups();
                }
            }

            Intent intent = new Intent("NOTIFICATION_GROUP_DISMISSED");
            intent.setPackage(this.context.getPackageName());
            intent.putExtra("GROUP_ID", msg.group_id);
            BroadcastHelper.sendAppBroadcast(intent);
        } else if (msg.param1.equals("7")) {
            msg.content = String.format(context.getString(R.string.group_msg_max_members), Integer.valueOf(msg.param3));
            String updateTime = msg.param4;
            // The capacity is applied only for param2 1; other subtypes only set the text, which
            // still shows param3.
            if (msg.param2.equals("1") && info != null && DateUtil.compareDates(info.local_update_time, updateTime) < 0) {
                info.max_user_cnt = Integer.parseInt(msg.param3);
                info.remote_update_time = updateTime;
                info.local_update_time = updateTime;
                ERApplication.getServiceHub().chatDb.saveGroupInfo(info);
                ERApplication.getServiceHub().groupManager.updateGroupData(info);
                Intent intent = new Intent("NOTIFICATION_GROUP_INFO_CHANGED");
                intent.setPackage(this.context.getPackageName());
                intent.putExtra("GROUP_ID", msg.group_id);
                intent.putExtra("GROUP_CAPACITY", info.max_user_cnt);
                BroadcastHelper.sendAppBroadcast(intent);
            }
        }
    }

    /**
     * Incremental contact fetch: sends the position and the last contact sync time, then merges
     * the answer through saveContactList; a user id of 0 sends nothing.
     */
    public void fetchContacts() {
        final String userNm = ERApplication.getSettingsManager().getUserInfo().user_nm;
        final int userId = ERApplication.getSettingsManager().getCurrentUser().user_id;
        if (userId == 0) {
            return;
        }
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/contact.php";
        HashMap map = new HashMap();
        map.put("lon", String.valueOf(DefaultStrings.getLongitude()));
        map.put("lat", String.valueOf(DefaultStrings.getLatitude()));
        map.put("sync_time", ERApplication.getServiceHub().settingsManager.getAppData().userContactData.contactSyncTime);
        addAuthParams(map);
        ERApplication.getNetwork().get(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int ret = AppUtils.optInt(object, "ret");
                    if (ret == 0) {
                        String syncTime = AppUtils.optString(object, "sync_time");
                        JSONArray contacts = object.getJSONArray("contact_list");
                        ChatManager.this.saveContactList(userId, contacts, userNm, syncTime, true);
                    } else if (ret == 2) {
                        ChatManager.this.handleSessionExpired();
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });
    }

    /**
     * Pulls group messages after lastGroupRecId and chains itself until the answer's b equals 1,
     * each round between ACTION_GROUP_SYNC_START and ACTION_GROUP_SYNC_END broadcasts. A positive
     * groupSyncDelay below lastGroupRecId skips one call and resets the delay: with delay 50 and
     * lastGroupRecId 100 nothing is sent and the next call runs.
     */
    public void syncGroupMessages() {
        if (this.groupSyncDelay <= 0L || this.groupSyncDelay >= this.lastGroupRecId) {
            Intent startIntent = new Intent("ACTION_GROUP_SYNC_START");
            startIntent.setPackage(this.context.getPackageName());
            BroadcastHelper.sendAppBroadcast(startIntent);
            String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
            String url = baseUrl + "/" + AppConfig.radioPath + "/check_grpmsg.php";
            HashMap map = new HashMap();
            map.put("act", "4");
            map.put("rec_id", String.valueOf(this.lastGroupRecId));
            if (this.groupSyncForced) {
                map.put("s_flag", "1");
            }

            addAuthParams(map);
            ERApplication.getNetwork().post(url, map, new HttpCallback() {
                @Override
                public void onFailure(int statusCode, Exception error) {
                    AppUtils.showToast("");
                    Intent intent = new Intent("ACTION_GROUP_SYNC_END");
                    intent.setPackage(ChatManager.this.context.getPackageName());
                    BroadcastHelper.sendAppBroadcast(intent);
                    ERApplication.getServerRegistry().reportFailure();
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onSuccess(int statusCode, String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        int ret = object.getInt("ret");
                        if (ret == 0) {
                            ChatManager.this.groupSyncForced = false;
                            JSONArray records = object.getJSONArray("a");
                            int received = 0;

                            for (int i = 0; i < records.length(); ++i) {
                                JSONObject record = records.getJSONObject(i);
                                long recId = AppUtils.optLong(record, "a");
                                // A record is taken only when newer than lastGroupRecId and not
                                // already stored; receiveGroupMsg raises lastGroupRecId as it
                                // goes, so the next round asks from the newest record.
                                if (recId > ChatManager.this.lastGroupRecId && !ERApplication.getServiceHub().chatDb.hasGroupMsg(recId)) {
                                    ChatMsg msg = ChatManager.this.parseGroupMsg(ChatManager.this.context, record);
                                    ChatManager.this.receiveGroupMsg(msg);
                                    ++received;
                                }
                            }

                            if (received > 0) {
                                ChatManager.this.onGroupMsgsReceived();
                            }

                            // The chained call sends its START before this round's END, so two
                            // rounds show START, START, END, END to listeners.
                            if (AppUtils.optInt(object, "b") != 1) {
                                ChatManager.this.syncGroupMessages();
                            }
                        } else if (ret == 2) {
                            ChatManager.this.handleSessionExpired();
                        } else {
                            AppUtils.showToast(AppUtils.optString(object, "error"));
                        }
                    } catch (Exception e) {
                        AppUtils.logException(e);
                        AppUtils.showToast("");
                    }

                    // Sent after every answer, including error codes and parse failures, so a
                    // listener's progress state is always closed.
                    Intent intent = new Intent("ACTION_GROUP_SYNC_END");
                    intent.setPackage(ChatManager.this.context.getPackageName());
                    BroadcastHelper.sendAppBroadcast(intent);
                }
            });
        } else {
            this.groupSyncDelay = 0L;
        }
    }

    public void saveContactList(int userId, JSONArray contacts, String userNm, String syncTime, boolean notify) {
        UserAppData appData = ERApplication.getSettingsManager().getAppData();
        if (appData.user_id == 0) {
            appData.user_id = userId;
        }

        syncContactsAsync(appData, contacts, userNm, syncTime, notify);
    }

    public void clearSession() {
        ERApplication.getSettingsManager().clearAppData();
        AppDataManager.getInstance(this.context).reset();
        this.sessionState = 0;
        this.loggedIn = false;
        ERApplication.getServiceHub().groupManager.clear();
        ERApplication.getServiceHub().chatDb.setLoginRecId(0);
        BroadcastHelper.sendAppBroadcast(new Intent("USER_LOGOUT"));
        BroadcastHelper.sendAppBroadcast(new Intent("USER_FRIENDREQ_UPDATE"));
        ERApplication.getProxyManager().msgChannel.close();
    }

    /**
     * HTTP polling for private messages after lastRecId, used only while the message channel is
     * disconnected. New records are marked unread, passed one by one to receivePrivateMsg and
     * followed by one badge recount; a system message among them also reloads contacts.
     */
    public void checkNewMessages() {
        if (ERApplication.getProxyManager().msgChannel.isConnected2()) {
            return;
        }
        getSession();
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/check_msg_v2.php";
        HashMap map = new HashMap();
        map.put("rec_id", String.valueOf(this.lastRecId));
        addAuthParams(map);
        ERApplication.getNetwork().get(url, map, new HttpCallback() {
            // Failures are ignored and lastRecId stays, so a later call asks for the same records
            // again.
            @Override
            public void onFailure(int statusCode, Exception error) {
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int ret = object.getInt("ret");
                    if (ret == 0) {
                        JSONArray records = object.getJSONArray("rec_list");
                        // One vibration or sound per batch with records, not per message, and none
                        // during do-not-disturb time.
                        if (records.length() > 0 && !ERApplication.getSettingsManager().getUserConfig().is_dnd_time()) {
                            if (ERApplication.getSettingsManager().getUserConfig().alert_vibrate_on) {
                                DeviceInfo2.vibrate2(ChatManager.this.context);
                            }

                            if (ERApplication.getSettingsManager().getUserConfig().alert_sound_on) {
                                MusicPlayer.playNotificationSound(ChatManager.this.context);
                            }
                        }

                        boolean hasSystemMsg = false;

                        for (int i = 0; i < records.length(); ++i) {
                            JSONObject record = records.getJSONObject(i);
                            ChatMsg msg = ChatManager.this.parseChatMsg(record);
                            msg.flag = true;
                            msg.read_flg = false;
                            if (msg.system_flag == 1) {
                                hasSystemMsg = true;
                            }

                            ChatManager.this.receivePrivateMsg(msg);
                        }

                        ChatManager.this.updateUnreadCount(0);
                        if (hasSystemMsg) {
                            ChatManager.this.fetchContacts();
                        }
                    } else if (ret == 2) {
                        ChatManager.this.handleSessionExpired();
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });
    }

    /**
     * Asks the server to end the session; local state is cleared on ret 0, and ret 2 clears it
     * through handleSessionExpired, while other codes leave it.
     */
    public void logoutRemote() {
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/logout.php";
        HashMap map = new HashMap();
        addAuthParams(map);
        ERApplication.getNetwork().get(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                // showErrorMessage does not use its context, so passing null is accepted here.
                ChatManager.this.showErrorMessage(null, "");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    int ret = new JSONObject(response).getInt("ret");
                    if (ret == 0) {
                        ChatManager.this.clearSession();
                    } else if (ret == 2) {
                        ChatManager.this.handleSessionExpired();
                    }
                } catch (JSONException e) {
                    ChatManager.this.showErrorMessage(null, "");
                }
            }
        });
    }

    /**
     * Removes the first entry with userId; the loop breaks right after remove, which keeps the
     * for-each iterator from throwing ConcurrentModificationException.
     */
    public void removeUser(ArrayList list, int userId) {
        for (UserInfo info : (ArrayList<UserInfo>) list) {
            if (info.user_id == userId) {
                list.remove(info);
                break;
            }
        }
    }

    /**
     * Runs inside handleLoginResponse after the session is saved: groups reload, login success is
     * broadcast, the login record id is set and the push id is sent again if it changed.
     */
    public void onLoginSuccess(int userId) {
        ERApplication.getServiceHub().groupManager.loadGroups();
        BroadcastHelper.sendAppBroadcast(new Intent("USER_LOGIN_SUCC"));
        ERApplication.getServiceHub().chatDb.setLoginRecId(userId);
        this.checkPushIdChanged();
    }

    /**
     * true reports the app active, false inactive, over gRPC with the HTTP fallback.
     */
    public void onAppStateChanged(boolean foreground) {
        AppUtils.logDebug("app is running in " + (foreground ? "Foreground" : "Background"));
        this.sendActiveStatus(foreground);
    }

    /**
     * Session expiry is handled as a plain local logout, without contacting the server.
     */
    public void handleSessionExpired() {
        clearSession();
    }

    /**
     * First step of the credential login: asks the gRPC auth service for a seed for userName.
     * Extra a carries the seed as a decimal integer and continues into handleLoginSeed; a
     * non-success code ends the login, while requestSeed returning false or an error falls back to
     * fetchLoginSeed.
     */
    public void startGrpcLogin() {
        if (!ERApplication.getProxyManager().authService.requestSeed(this.userName, new StreamObserver() {
            public void handleResponse(GrpcAuthServiceOuterClass.GrpcAuthResponse response) {
                if (response.getResp().getRetCode() == GrpcPackage.GrpcResponseHeader.RESPONSE_CODE.ST_SUCCESS) {
                    for (GrpcPackage.GrpcKeyValuePair pair : response.getExtrasList()) {
                        String key = pair.getKey();
                        String value = pair.getValue();
                        if ("a".equals(key)) {
                            ChatManager.this.handleLoginSeed(Integer.parseInt(value));
                        }
                    }
                } else {
                    ChatManager.this.loginInProgress = false;
                    BroadcastHelper.sendAppBroadcast(new Intent("USER_LOGIN_FAIL"));
                    // gRPC answers on its own thread; a toast needs the main one.
                    new Handler(Looper.getMainLooper()).post(() -> ChatManager.this.showErrorMessage(ChatManager.this.context, ""));
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable error) {
                ChatManager.this.fetchLoginSeed();
            }

            @Override
            public void onNext(Object value) {
                this.handleResponse((GrpcAuthServiceOuterClass.GrpcAuthResponse) value);
            }
        })) {
            this.fetchLoginSeed();
        }
    }

    /**
     * Position reports need a session with a positive user id; otherwise the call is dropped.
     */
    public void updatePosition(double lon, double lat) {
        if (getSession().user_id > 0) {
            this.sendPosition(lon, lat);
        }
    }

    /**
     * Performs friend-request action act on palId and mirrors it in the app data on ret 0: 1
     * stores the new pending count, 2 adds palId as a contact and drops it from friendreq_list, 3
     * drops it from pendingreq_list, 4 from friendreq_list, 5 deletes the contact. With a non-null
     * action a broadcast with result true or false follows, except on ret 2.
     */
    public void actFriendRequest(final int act, final int palId, final String action) {
        final int userId = getSession().user_id;
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/act_friendreq.php";
        HashMap map = new HashMap();
        map.put("act", String.valueOf(act));
        map.put("pal_id", String.valueOf(palId));
        addAuthParams(map);
        ERApplication.getNetwork().get(url, map, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    UserAppData appData = ERApplication.getSettingsManager().getAppData();
                    int ret = AppUtils.optInt(object, "ret");
                    if (ret == 0) {
                        // For act 2 the answer's own error field decides: 0 adds the contact, 1 to
                        // 3 fall back to their resource text when the server gave none, and any
                        // text is shown as a toast, even after a successful add.
                        if (act == 2) {
                            int error = AppUtils.optInt(object, "error");
                            String message = AppUtils.optString(object, "message");
                            if (error == 0) {
                                appData.addContact(ERApplication.getServiceHub().chatDb.parseContact(palId, null));
                                appData.sortContact();
                                appData.saveUserContact();
                                ChatManager.this.removeUser(appData.friendreq_list, palId);
                                BroadcastHelper.sendAppBroadcast(new Intent("USER_CONTACT_UPDATE"));
                            } else if (error == 1) {
                                if (TextUtils.isEmpty(message)) {
                                    message = ChatManager.this.context.getString(R.string.friend_request_error_1);
                                }
                            } else if (error == 2) {
                                if (TextUtils.isEmpty(message)) {
                                    message = ChatManager.this.context.getString(R.string.friend_request_error_2);
                                }
                            } else if (error == 3 && TextUtils.isEmpty(message)) {
                                message = ChatManager.this.context.getString(R.string.friend_request_error_3);
                            }

                            if (!TextUtils.isEmpty(message)) {
                                AppUtils.showToast(message);
                            }
                        } else if (act == 3) {
                            ChatManager.this.removeUser(appData.pendingreq_list, palId);
                        } else if (act == 4) {
                            ChatManager.this.removeUser(appData.friendreq_list, palId);
                        } else if (act == 5) {
                            appData.userContactData.contact_list.remove(appData.findContact(palId));
                            appData.saveUserContact();
                        } else if (act == 1) {
                            ERApplication.getSettingsManager().getUserConfig().cur_pendingreq_cnt = AppUtils.optInt(object, "cur_pendingreq_cnt");
                        }

                        if (action != null) {
                            Intent intent = new Intent(action);
                            intent.putExtra("result", true);
                            BroadcastHelper.sendAppBroadcast(intent);
                        }

                        // Act 5 changes the contact list, so it gets USER_CONTACT_UPDATE; every
                        // other act gets USER_FRIENDREQ_UPDATE.
                        if (act != 5) {
                            BroadcastHelper.sendAppBroadcast(new Intent("USER_FRIENDREQ_UPDATE"));
                            return;
                        }
                        BroadcastHelper.sendAppBroadcast(new Intent("USER_CONTACT_UPDATE"));
                        return;
                    }

                    if (ret == 2) {
                        ChatManager.this.handleSessionExpired();
                        return;
                    }

                    ChatManager.this.showErrorMessage(ChatManager.this.context, "");
                    if (action != null) {
                        Intent intent = new Intent(action);
                        intent.putExtra("result", false);
                        BroadcastHelper.sendAppBroadcast(intent);
                    }
                } catch (Exception e) {
                    ChatManager.this.showErrorMessage(ChatManager.this.context, "");
                    AppUtils.logException(e);
                    if (action != null) {
                        Intent intent = new Intent(action);
                        intent.putExtra("result", false);
                        BroadcastHelper.sendAppBroadcast(intent);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Exception error) {
                ChatManager.this.showErrorMessage(ChatManager.this.context, "");
                if (action != null) {
                    Intent intent = new Intent(action);
                    intent.putExtra("result", false);
                    BroadcastHelper.sendAppBroadcast(intent);
                }

                ERApplication.getServerRegistry().reportFailure();
            }
        });
    }

    /**
     * Picks the first available way to log in and returns whether one was started: a saved session
     * with oauthMethod 0 logs in by session, another method returns socialLogin's restore result,
     * and otherwise stored credentials start the seed login. Returns false when none applies.
     */
    public boolean tryAutoLogin() {
        UserSessionData session = ERApplication.getSettingsManager().getCurrentUser();
        if (session.user_id > 0 && !TextUtils.isEmpty(session.session_id)) {
            if (session.oauthMethod == 0) {
                this.loginWithSession(session);
                return true;
            }
            return ERApplication.getServiceHub().socialLogin.restoreLogin(session.oauthMethod);
        }

        // A last-login record from the database is copied into the current user info when it has
        // both name and password, and is cleared either way, so it is used at most once.
        UserInfo lastLogin = ERApplication.getServiceHub().chatDb.getLastLoginInfo();
        if (lastLogin != null) {
            if (!TextUtils.isEmpty(lastLogin.user_nm) && !TextUtils.isEmpty(lastLogin.passwd)) {
                UserInfo current = ERApplication.getSettingsManager().getUserInfo();
                current.user_nm = lastLogin.user_nm;
                current.passwd = lastLogin.passwd;
            }

            ERApplication.getServiceHub().chatDb.clearLoginInfo();
        }

        UserInfo current = ERApplication.getSettingsManager().getUserInfo();
        if (!TextUtils.isEmpty(current.user_nm) && !TextUtils.isEmpty(current.passwd)) {
            this.loginWithCredentials(current.user_nm, current.passwd);
            return true;
        }
        return false;
    }

    /**
     * Stores one group message and updates its group's unread count and summary; null is ignored.
     * The user counts as receiver when notice_flag is 1 or the user id is in the comma list
     * receiver_id, e.g. 3,42,7 for user 42. A message for a group not loaded is stored but raises
     * no notification.
     */
    public void receiveGroupMsg(ChatMsg msg) {
        if (msg == null) {
            return;
        }
        boolean alert = false;
        msg.user_is_receiver = msg.notice_flag == 1;
        msg.is_sysmsg = msg.system_flag == 1;
        int userId = getSession().user_id;
        if (!msg.user_is_receiver) {
            for (String receiver : msg.receiver_id.split(",")) {
                // Empty items are skipped, but non-empty ones must be integers or parseInt throws
                // to the caller.
                if (!AppUtils.isEmptyString(receiver) && Integer.parseInt(receiver) == userId) {
                    msg.user_is_receiver = true;
                    break;
                }
            }
        }
        // A removal event (param1 4) reloads the group list before the message is saved.
        if (msg.is_sysmsg && msg.param1.equals("4")) {
            ERApplication.getServiceHub().groupManager.loadGroups();
        }
        ERApplication.getServiceHub().chatDb.saveGroupMsg(msg);
        this.lastGroupRecId = Math.max(this.lastGroupRecId, msg.srv_rec_id);
        UserGroup group = ERApplication.getServiceHub().groupManager.findGroup(msg.group_id);
        if (group != null) {
            group.unreadmsg_cnt++;
            this.updateGroupLastMsg(this.context, group, msg, false);
            // An alert needs both: the user is a receiver and the group has enable_notify 1.
            if (msg.user_is_receiver && group.enable_notify == 1) {
                alert = true;
            }
            this.notifyGroupMsg(msg, alert);
            if (alert) {
                AlertNotifier.notifyAlert(this.context);
            }
        }
    }

    /**
     * Logs in again with the saved session: rs is deriveKey2 of session id followed by session
     * key, and the stored user id and key go straight into addCommonParams, so they are sent
     * whatever isLoggedIn returns. Success and failure handling match loginAfterSeed.
     */
    public void loginWithSession(UserSessionData session) {
        this.userName = ERApplication.getSettingsManager().getUserInfo().user_nm;
        this.password = ERApplication.getSettingsManager().getUserInfo().passwd;
        final String pushId = ERApplication.getServiceHub().deviceInfo.pushId;
        String timeZoneId = TimeZone.getDefault().getID();
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/login.php";
        HashMap map = new HashMap();
        map.put("uid", ERApplication.getSettingsManager().getUserInfo().user_nm);
        map.put("rs", AppUtils.deriveKey2(String.format("%s%s", session.session_id, session.user_session_key)));
        map.put("pid", pushId);
        map.put("tz", timeZoneId);
        map.put("ios_version", ERApplication.getServiceHub().deviceInfo.osVersion);
        map.put("sync_time", ERApplication.getServiceHub().chatDb.getConfigFor(this.userName.toLowerCase(), "ct_sync_time", ""));
        map.put("asyb", "1");
        addCommonParams(map, session.user_id, session.user_session_key);
        this.loginInProgress = true;
        ERApplication.getNetwork().post(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                ChatManager.this.loginInProgress = false;
                ChatManager.this.showErrorMessage(ChatManager.this.context, "");
                BroadcastHelper.sendAppBroadcast(new Intent("USER_LOGIN_FAIL"));
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                if (ChatManager.this.handleLoginResponse(statusCode, response, pushId)) {
                    UserInfo info = ERApplication.getSettingsManager().getUserInfo();
                    if (info != null && BioAuthPrefs.isBioAuthAvailable(ChatManager.this.context) && !BioAuthPrefs.isBioAuthEnabled(ChatManager.this.context, info.user_nm)) {
                        Intent intent = new Intent("ACTION_BIOAUTH_ENABLE_DIALOG");
                        intent.putExtra("user_nm", info.user_nm);
                        BroadcastHelper.sendAppBroadcast(intent);
                    }
                }
            }
        });
    }

    /**
     * Posts a comment on blog blogId; the blog id travels as rec_id, and the answer's rec_id is
     * passed on as rec_id in ACTION_BLOG_COMMENT_ADD, next to the echoed blog id.
     */
    public void addBlogComment(final long blogId, final int publicFlag, final int replyUserId, final String comment) {
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/set_blog.php";
        HashMap map = new HashMap();
        map.put("rec_id", String.valueOf(blogId));
        map.put("reply_user_id", String.valueOf(replyUserId));
        map.put("comment", comment);
        map.put("public_flag", String.valueOf(publicFlag));
        map.put("act", "6");
        addAuthParams(map);
        ERApplication.getNetwork().post(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish() {
                Intent intent = new Intent("ACTION_BLOG_ACT_FINISHED");
                intent.setPackage(ChatManager.this.context.getPackageName());
                intent.putExtra("blog_id", blogId);
                intent.putExtra("public_flag", publicFlag);
                intent.putExtra("reply_user_id", replyUserId);
                intent.putExtra("comment", comment);
                BroadcastHelper.sendAppBroadcast(intent);
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int ret = object.getInt("ret");
                    if (ret == 0) {
                        ToastHelper.makeToast(ChatManager.this.context, ChatManager.this.context.getString(R.string.friend_request_sent), 0, true).show();
                        long recId = AppUtils.optLong(object, "rec_id");
                        Intent intent = new Intent("ACTION_BLOG_COMMENT_ADD");
                        intent.setPackage(ChatManager.this.context.getPackageName());
                        intent.putExtra("blog_id", blogId);
                        intent.putExtra("public_flag", publicFlag);
                        intent.putExtra("rec_id", recId);
                        intent.putExtra("reply_user_id", replyUserId);
                        intent.putExtra("comment", comment);
                        BroadcastHelper.sendAppBroadcast(intent);
                    } else if (ret == 2) {
                        ChatManager.this.handleSessionExpired();
                    } else {
                        AppUtils.showToast(AppUtils.optString(object, "error"));
                    }
                } catch (Exception e) {
                    AppUtils.showToast("");
                }
            }
        });
    }

    /**
     * An open screen for this group gets USER_GET_GROUP_MESSAGE with the record id; otherwise an
     * alert broadcast goes out only when alert is true.
     */
    public void notifyGroupMsg(ChatMsg msg, boolean alert) {
        if (this.activeGroupId > 0 && msg.group_id == this.activeGroupId) {
            Intent intent = new Intent("USER_GET_GROUP_MESSAGE");
            intent.setPackage(this.context.getPackageName());
            intent.putExtra("group_id", msg.group_id);
            intent.putExtra("rec_id", msg.srv_rec_id);
            BroadcastHelper.sendAppBroadcast(intent);
        } else if (alert) {
            Intent intent = new Intent("USER_GROUP_MESSAGE_ALERT");
            intent.setPackage(this.context.getPackageName());
            intent.putExtra("uniq_id", msg.uniq_id);
            BroadcastHelper.sendAppBroadcast(intent);
        }
    }

    /**
     * Same flow and key derivation as sendChatroomText, posting the emoticon content to
     * chatroom_send_emoticon.php.
     */
    public void sendChatroomEmoticon(final ChatMsg msg, int roomId) {
        msg.send_flg = 0;
        String content = msg.content;
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/chatroom_send_emoticon.php";
        HashMap map = new HashMap();
        map.put("room_id", String.valueOf(roomId));
        map.put("content", content);
        map.put("key", AppUtils.md5Hex(String.format(Locale.US, "%d%s", Integer.valueOf(roomId),
                AppUtils.deriveKey2(String.format("%s%s", ERApplication.getServiceHub().deviceInfo.devId, content)))));
        map.put("uniq_id", msg.uniq_id);
        addAuthParams(map);
        ERApplication.getNetwork().post(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                msg.send_flg = -1;
                Intent intent = new Intent("USER_SEND_MESSAGE_FAIL");
                intent.putExtra("uniq_id", msg.uniq_id);
                BroadcastHelper.sendAppBroadcast(intent);
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("ret") == 0) {
                        msg.srv_rec_id = AppUtils.optLong(object, "rec_id");
                        msg.send_flg = 1;
                        Intent intent = new Intent("USER_SEND_MESSAGE_SUCC");
                        intent.putExtra("uniq_id", msg.uniq_id);
                        BroadcastHelper.sendAppBroadcast(intent);
                    } else {
                        msg.send_flg = -1;
                        Intent intent = new Intent("USER_SEND_MESSAGE_FAIL");
                        intent.putExtra("uniq_id", msg.uniq_id);
                        BroadcastHelper.sendAppBroadcast(intent);
                    }
                } catch (Exception e) {
                    msg.send_flg = -1;
                    Intent intent = new Intent("USER_SEND_MESSAGE_FAIL");
                    intent.putExtra("uniq_id", msg.uniq_id);
                    BroadcastHelper.sendAppBroadcast(intent);
                }
            }
        });
    }

    /**
     * The open chat matches when its user is the sender or the receiver; receiver_id is parsed
     * only if the sender did not match, and a non-numeric value throws into the catch, so no
     * broadcast is sent then.
     */
    public void notifyPrivateMsg(ChatMsg msg) {
        try {
            if (this.activeChatUserId > 0 && (msg.user_id == this.activeChatUserId || Integer.parseInt(msg.receiver_id) == this.activeChatUserId)) {
                Intent intent = new Intent("USER_GET_MESSAGE");
                intent.setPackage(this.context.getPackageName());
                intent.putExtra("rec_id", msg.srv_rec_id);
                BroadcastHelper.sendAppBroadcast(intent);
            } else {
                Intent intent = new Intent("USER_MESSAGE_ALERT");
                intent.setPackage(this.context.getPackageName());
                intent.putExtra("uniq_id", msg.uniq_id);
                BroadcastHelper.sendAppBroadcast(intent);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Chat-room video upload (act 17) with the same room key as the image path; on success the
     * bytes are cached under the name derived from the returned URL, like a sent private video.
     */
    public void sendChatroomVideo(final ChatMsg msg, int roomId) {
        if (msg.data == null) {
            ToastHelper.makeToast(this.context, "failed to read video data").show();
            msg.send_flg = -1;
            Intent intent = new Intent("USER_SEND_MESSAGE_FAIL");
            intent.putExtra("uniq_id", msg.uniq_id);
            BroadcastHelper.sendAppBroadcast(intent);
            return;
        }
        msg.send_flg = 0;
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/upload.php";
        HashMap map = new HashMap();
        map.put("room_id", String.valueOf(roomId));
        map.put("key", AppUtils.md5Hex(String.format(Locale.US, "%d%s", Integer.valueOf(roomId), AppUtils.deriveKey2(ERApplication.getServiceHub().deviceInfo.devId))));
        map.put("act", "17");
        map.put("secs", String.valueOf(msg.content_len));
        map.put("uniq_id", msg.uniq_id);
        addAuthParams(map);
        ERApplication.getNetwork().upload(this.context, url, map, msg.data, ".mp4", new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                msg.send_flg = -1;
                Intent intent = new Intent("USER_SEND_MESSAGE_FAIL");
                intent.putExtra("uniq_id", msg.uniq_id);
                BroadcastHelper.sendAppBroadcast(intent);
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("ret") == 0) {
                        msg.srv_rec_id = AppUtils.optLong(object, "rec_id");
                        String fileUrl = AppUtils.optString(object, "file_url");
                        String cacheName = FfmpegHelper.getVideoCacheName(fileUrl);
                        ERApplication.getServiceHub().fileCache.writeBytesNamed(cacheName, msg.data);
                        msg.data = null;
                        msg.content = fileUrl;
                        msg.send_flg = 1;
                        Intent intent = new Intent("USER_SEND_MESSAGE_SUCC");
                        intent.putExtra("uniq_id", msg.uniq_id);
                        BroadcastHelper.sendAppBroadcast(intent);
                    } else {
                        msg.send_flg = -1;
                        Intent intent = new Intent("USER_SEND_MESSAGE_FAIL");
                        intent.putExtra("uniq_id", msg.uniq_id);
                        BroadcastHelper.sendAppBroadcast(intent);
                    }
                } catch (Exception e) {
                    msg.send_flg = -1;
                    Intent intent = new Intent("USER_SEND_MESSAGE_FAIL");
                    intent.putExtra("uniq_id", msg.uniq_id);
                    BroadcastHelper.sendAppBroadcast(intent);
                }
            }
        });
    }

    /**
     * Chat-room voice upload (act 5) with the same room key as the video path; the bytes are not
     * cached after success.
     */
    public void sendChatroomVoice(final ChatMsg msg, int roomId) {
        if (msg.data == null) {
            ToastHelper.makeToast(this.context, "failed to read voice data").show();
            msg.send_flg = -1;
            Intent intent = new Intent("USER_SEND_MESSAGE_FAIL");
            intent.putExtra("uniq_id", msg.uniq_id);
            BroadcastHelper.sendAppBroadcast(intent);
            return;
        }
        msg.send_flg = 0;
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/upload.php";
        HashMap map = new HashMap();
        map.put("room_id", String.valueOf(roomId));
        map.put("key", AppUtils.md5Hex(String.format(Locale.US, "%d%s", Integer.valueOf(roomId), AppUtils.deriveKey2(ERApplication.getServiceHub().deviceInfo.devId))));
        map.put("act", "5");
        map.put("secs", String.valueOf(msg.content_len));
        map.put("uniq_id", msg.uniq_id);
        addAuthParams(map);
        ERApplication.getNetwork().upload(this.context, url, map, msg.data, ".m4a", new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                msg.send_flg = -1;
                Intent intent = new Intent("USER_SEND_MESSAGE_FAIL");
                intent.putExtra("uniq_id", msg.uniq_id);
                BroadcastHelper.sendAppBroadcast(intent);
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("ret") == 0) {
                        msg.srv_rec_id = AppUtils.optLong(object, "rec_id");
                        msg.send_flg = 1;
                        Intent intent = new Intent("USER_SEND_MESSAGE_SUCC");
                        intent.putExtra("uniq_id", msg.uniq_id);
                        BroadcastHelper.sendAppBroadcast(intent);
                    } else {
                        msg.send_flg = -1;
                        Intent intent = new Intent("USER_SEND_MESSAGE_FAIL");
                        intent.putExtra("uniq_id", msg.uniq_id);
                        BroadcastHelper.sendAppBroadcast(intent);
                    }
                } catch (Exception e) {
                    msg.send_flg = -1;
                    Intent intent = new Intent("USER_SEND_MESSAGE_FAIL");
                    intent.putExtra("uniq_id", msg.uniq_id);
                    BroadcastHelper.sendAppBroadcast(intent);
                }
            }
        });
    }

    /**
     * Same routing as sendPrivateText: the connected message channel takes it, otherwise
     * send_emoticon.php does.
     */
    public void sendPrivateEmoticon(final ChatMsg msg) {
        if (ERApplication.getProxyManager().msgChannel.isConnected2()) {
            ERApplication.getProxyManager().msgChannel.sendChatMessage(msg);
            return;
        }
        getSession();
        msg.send_flg = 0;
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/send_emoticon.php";
        HashMap map = new HashMap();
        map.put("receiver_id", msg.receiver_id);
        map.put("content", msg.content);
        map.put("uniq_id", msg.uniq_id);
        addAuthParams(map);
        ERApplication.getNetwork().post(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                ChatManager.this.handleSendFailure(msg, -1, "");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int ret = object.getInt("ret");
                    if (ret == 0) {
                        msg.srv_rec_id = AppUtils.optLong(object, "rec_id");
                        ChatManager.this.handleSendSuccess(msg);
                    } else {
                        String message = AppUtils.optString(object, "message");
                        ChatManager.this.handleSendFailure(msg, ret, message);
                    }
                } catch (Exception e) {
                    ChatManager.this.handleSendFailure(msg, -1, "");
                }
            }
        });
    }

    /**
     * Merges a contact array into appData on an AsyncTask background thread, then sorts, saves and
     * records the sync time. If any parsed contact reports dataFailed, an empty sync time is
     * stored instead of syncTime, in both the app data and the config table, so the next request
     * does not resume from this batch. Exceptions are logged and the task still returns 0.
     */
    private static void syncContactsAsync(final UserAppData appData, final JSONArray contacts, final String userNm, final String syncTime, final boolean notify) {
        (new AsyncTask<Void, Void, Integer>() {
            protected Integer syncInBackground(Void... params) {
                try {
                    boolean dataFailed = false;
                    for (int idx = 0; idx < contacts.length(); idx++) {
                        JSONObject contactJson = contacts.getJSONObject(idx);
                        int userId = AppUtils.optInt(contactJson, "a");
                        UserContact contact = ERApplication.getServiceHub().chatDb.parseContact(userId, contactJson);
                        appData.addContact(contact);
                        if (contact.dataFailed) {
                            dataFailed = true;
                        }
                    }
                    appData.sortContact();
                    appData.userContactData.contactSyncTime = dataFailed ? "" : syncTime;
                    appData.saveUserContact();
                    ERApplication.getServiceHub().chatDb.upsertConfig(userNm.toLowerCase(), "ct_sync_time", dataFailed ? "" : syncTime);
                    if (notify) {
                        // The update broadcast is sent from the background thread, before
                        // onPostExecute runs.
                        BroadcastHelper.sendAppBroadcast(new Intent("USER_CONTACT_UPDATE"));
                    }
                } catch (Exception exception) {
                    AppUtils.logException(exception);
                }
                return 0;
            }

            // Runs on the main thread with the result 0 and does nothing.
            protected void onSyncResult(Integer result) {
            }

            @Override
            protected Integer doInBackground(Void... params) {
                return syncInBackground(params);
            }

            @Override
            protected void onPostExecute(Integer result) {
                onSyncResult(result);
            }
        }).execute(new Void[0]);
    }

    /**
     * Signs a request as the logged-in user with the session's id and key or, when logged out, as
     * user 0 with an empty key; user_id and key entries already in the map are kept.
     */
    public static void addAuthParams(HashMap map) {
        if (ERApplication.getSettingsManager().isLoggedIn()) {
            UserSessionData session = getSession();
            addCommonParams(map, session.user_id, session.user_session_key);
            return;
        }
        addCommonParams(map, 0, "");
    }

    /**
     * Adds the device, app and signing fields to map. seqNo is incremented on the service hub's
     * ChatManager before use, so each call gets a new number, e.g. 1000 becomes 1001, which is
     * sent as seq_no and mixed into both derived keys.
     */
    public static void addCommonParams(HashMap map, int userId, String key) {
        ShareMgr hub = ERApplication.getServiceHub();
        hub.chatManager.seqNo += 1L;
        // Entries already present win, which lets the login, chat-room, blog-count and
        // typed-message requests keep their own user_id or key.
        if (!map.containsKey("user_id")) {
            map.put("user_id", String.valueOf(userId));
        }

        if (!map.containsKey("key")) {
            map.put("key", key);
        }

        map.put("app_id", hub.appInfo.configKey);
        map.put("ver", hub.appInfo.appVersion);
        map.put("dev_id", hub.deviceInfo.devId);
        map.put("lang", AppConfig.language);
        map.put("os_type", "2");
        map.put("hash", hub.appInfo.appHash);
        map.put("seq_no", String.valueOf(hub.chatManager.seqNo));
        AppInfo appInfo = hub.appInfo;
        String appId = appInfo.configKey;
        String appVersion = appInfo.appVersion;
        String devId = hub.deviceInfo.devId;
        String userIdText = String.valueOf(userId);
        String seqNoText = String.valueOf(hub.chatManager.seqNo);
        // req_key covers app id, version, language, device id, the fixed os type 2, user id and
        // seq_no written one after another in that order; changing any of them or the order
        // changes the key.
        map.put("req_key", AppUtils.deriveKey3(String.format("%s%s%s%s%s%s%s", appId, appVersion, AppConfig.language, devId, "2", userIdText, seqNoText)));
        map.put("sec_key", AppUtils.deriveKey4(hub.deviceInfo.devId, hub.chatManager.seqNo));
        // Runs last, after every field above is in the map; values put into map after this call do
        // not pass through encodeMapValues.
        AppUtils.encodeMapValues(map, true);
    }

    /**
     * Parameters for reading a chat room from recId, with history 1 or 0; the key is md5Hex of the
     * room id followed by deriveKey2 of the device id plus recId, so room 5 and record 30 derive
     * from the device id followed by 30.
     */
    public static HashMap buildHistoryParams(boolean history, int roomId, int recId) {
        HashMap map = new HashMap();
        map.put("room_id", String.valueOf(roomId));
        map.put("rec_id", String.valueOf(recId));
        map.put("history", history ? "1" : "0");
        map.put("key", AppUtils.md5Hex(String.format(Locale.US, "%d%s", Integer.valueOf(roomId),
                AppUtils.deriveKey2(String.format(Locale.US, "%s%d", ERApplication.getServiceHub().deviceInfo.devId, Integer.valueOf(recId))))));
        addAuthParams(map);
        return map;
    }

    /**
     * Sets the group's summary and last-update time from msg and returns the summary; a message
     * older than the current last_update, or a null group or message, leaves the group and returns
     * an empty string.
     */
    public String updateGroupLastMsg(Context context, UserGroup group, ChatMsg msg, boolean notify) {
        if (group != null && msg != null) {
            if (!TextUtils.isEmpty(group.last_update) && DateUtil.compareDates(msg.create_date, group.last_update) < 0) {
                return "";
            }
            String prefix = "";
            // Non-system messages with a nick get a prefix, e.g. name: hello; system messages show
            // only their text.
            if (msg.system_flag == 0 && !AppUtils.isEmptyString(msg.nick_nm)) {
                prefix = String.format("%s: ", msg.nick_nm);
            }

            String summary;
            if (msg.content_type == 0) {
                summary = String.format("%s%s", prefix, msg.content);
            } else if (msg.content_type == 2) {
                String duration = String.format(context.getString(R.string.chat_summary_duration), Integer.valueOf(msg.content_len));
                summary = String.format("%s%s %s", prefix, context.getString(R.string.chat_summary_voice), duration);
            } else if (msg.content_type == 1) {
                summary = String.format("%s%s", prefix, context.getString(R.string.chat_summary_image));
            } else if (msg.content_type == 3) {
                summary = String.format("%s%s", prefix, context.getString(R.string.chat_summary_gift));
            } else if (msg.content_type == 4) {
                summary = String.format("%s%s", prefix, context.getString(R.string.chat_summary_sticker));
            } else {
                summary = String.format("%s%s", prefix, context.getString(R.string.chat_summary_other));
            }

            group.last_msg = summary;
            group.last_update = msg.create_date;
            // time_stamp is derived from the same date, so both fields change together before the
            // group is saved.
            group.time_stamp = DateUtil.parseDate(group.last_update).getTime();
            ERApplication.getServiceHub().chatDb.saveUserGroup(group);
            if (notify) {
                BroadcastHelper.sendAppBroadcast(new Intent("USER_GROUP_MESSAGE_UPDATE"));
            }

            return summary;
        }
        return "";
    }

    /**
     * Posts group text (act 1) and settles through the group helpers; ret 2 saves it as failed and
     * expires the session.
     */
    public void sendGroupText(final ChatMsg msg) {
        msg.send_flg = 0;
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/send_grp_msg.php";
        HashMap map = new HashMap();
        map.put("act", "1");
        map.put("group_id", String.valueOf(msg.group_id));
        map.put("content", msg.content);
        map.put("uniq_id", msg.uniq_id);
        addAuthParams(map);
        ERApplication.getNetwork().post(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                ChatManager.this.onGroupSendFailed(msg);
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int ret = object.getInt("ret");
                    if (ret == 0) {
                        msg.srv_rec_id = AppUtils.optLong(object, "a");
                        ChatManager.this.onGroupSendSuccess(msg);
                    } else if (ret == 2) {
                        ChatManager.this.saveMessage(msg, -1);
                        ChatManager.this.handleSessionExpired();
                    } else {
                        ChatManager.this.onGroupSendError(ret, object, msg);
                    }
                } catch (Exception e) {
                    ChatManager.this.onGroupSendFailed(msg);
                }
            }
        });
    }

    /**
     * Hash-only send of a private image or voice by content_type; ret 4 falls back to the full
     * upload for types 1 and 2, and any other type then stays pending with no broadcast.
     */
    public void sendPrivateMsgWithType(final ChatMsg msg) {
        final UserSessionData session = getSession();
        msg.send_flg = 0;
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/check_binmsg.php";
        HashMap map = new HashMap();
        // user_id and key are put in before addAuthParams, so these session values stay; uid
        // repeats the user id.
        map.put("uid", String.valueOf(session.user_id));
        map.put("key", session.user_session_key);
        map.put("receiver_id", msg.receiver_id);
        map.put("content_type", String.valueOf(msg.content_type));
        map.put("user_id", String.valueOf(session.user_id));
        map.put("uniq_id", msg.uniq_id);
        addAuthParams(map);
        ERApplication.getNetwork().post(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                msg.send_flg = -1;
                ERApplication.getServiceHub().chatDb.saveChatMsg(msg, session.user_id);
                Intent intent = new Intent("USER_SEND_MESSAGE_FAIL");
                intent.putExtra("uniq_id", msg.uniq_id);
                BroadcastHelper.sendAppBroadcast(intent);
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int ret = object.getInt("ret");
                    if (ret == 0) {
                        msg.srv_rec_id = AppUtils.optLong(object, "rec_id");
                        msg.send_flg = 1;
                        ERApplication.getServiceHub().chatDb.saveChatMsg(msg, session.user_id);
                        if (ChatManager.this.nextMsgRecId <= msg.srv_rec_id) {
                            ChatManager.this.nextMsgRecId = msg.srv_rec_id + 1L;
                        }

                        Intent intent = new Intent("USER_SEND_MESSAGE_SUCC");
                        intent.putExtra("uniq_id", msg.uniq_id);
                        BroadcastHelper.sendAppBroadcast(intent);
                    } else if (ret == 4) {
                        if (msg.content_type == 1) {
                            ChatManager.this.sendPrivateImage(msg);
                        } else if (msg.content_type == 2) {
                            ChatManager.this.sendPrivateVoice(msg);
                        }
                    } else if (ret == 2) {
                        msg.send_flg = -1;
                        ERApplication.getServiceHub().chatDb.saveChatMsg(msg, session.user_id);
                        ChatManager.this.handleSessionExpired();
                    } else {
                        msg.send_flg = -1;
                        ERApplication.getServiceHub().chatDb.saveChatMsg(msg, session.user_id);
                        Intent intent = new Intent("USER_SEND_MESSAGE_FAIL");
                        intent.putExtra("uniq_id", msg.uniq_id);
                        intent.putExtra("ret", ret);
                        BroadcastHelper.sendAppBroadcast(intent);
                    }
                } catch (Exception e) {
                    msg.send_flg = -1;
                    ERApplication.getServiceHub().chatDb.saveChatMsg(msg, session.user_id);
                    Intent intent = new Intent("USER_SEND_MESSAGE_FAIL");
                    intent.putExtra("uniq_id", msg.uniq_id);
                    BroadcastHelper.sendAppBroadcast(intent);
                }
            }
        });
    }

    /**
     * The context is not used, so callers may pass null; an empty message is still handed to
     * showToast.
     */
    public void showErrorMessage(Context context, String message) {
        AppUtils.showToast(message);
    }

    /**
     * Uploads a group image read from the file cache (act 21) and settles through the group
     * helpers; the cache is read after the map is built, just before the upload.
     */
    public void uploadGroupImageRecord(final ChatMsg msg) {
        msg.send_flg = 0;
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/upload.php";
        HashMap map = new HashMap();
        map.put("act", "21");
        map.put("group_id", String.valueOf(msg.group_id));
        map.put("uniq_id", msg.uniq_id);
        addAuthParams(map);
        byte[] imageData = ERApplication.getServiceHub().fileCache.readBytesNamed(msg.image_file);
        ERApplication.getNetwork().upload(this.context, url, map, imageData, ".jpg", new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                ChatManager.this.onGroupSendFailed(msg);
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int ret = object.getInt("ret");
                    if (ret == 0) {
                        msg.srv_rec_id = AppUtils.optLong(object, "a");
                        ChatManager.this.onGroupSendSuccess(msg);
                    } else if (ret == 2) {
                        ChatManager.this.saveMessage(msg, -1);
                        ChatManager.this.handleSessionExpired();
                    } else {
                        ChatManager.this.onGroupSendError(ret, object, msg);
                    }
                } catch (Exception e) {
                    ChatManager.this.onGroupSendFailed(msg);
                }
            }
        });
    }

    /**
     * Hash-only group media send (act 2); ret 4 uploads the bytes by content_type: 4 video, 1
     * image, 2 voice, while other types stay pending. A video accepted by hash has its bytes
     * cached under the returned URL's name.
     */
    public void sendGroupMedia(final ChatMsg msg) {
        msg.send_flg = 0;
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/send_grp_msg.php";
        HashMap map = new HashMap();
        map.put("act", "2");
        map.put("group_id", String.valueOf(msg.group_id));
        map.put("uniq_id", msg.uniq_id);
        map.put("file_hash", msg.file_hash);
        addAuthParams(map);
        ERApplication.getNetwork().post(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                ChatManager.this.onGroupSendFailed(msg);
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int ret = object.getInt("ret");
                    if (ret == 0) {
                        msg.srv_rec_id = AppUtils.optLong(object, "a");
                        if (msg.content_type == 4) {
                            String fileUrl = AppUtils.optString(object, "b");
                            String cacheName = FfmpegHelper.getVideoCacheName(fileUrl);
                            ERApplication.getServiceHub().fileCache.writeBytesNamed(cacheName, msg.data);
                            msg.data = null;
                            msg.content = fileUrl;
                        }

                        ChatManager.this.onGroupSendSuccess(msg);
                    } else if (ret == 4) {
                        if (msg.content_type == 4) {
                            ChatManager.this.uploadVideoMsg(msg);
                        } else if (msg.content_type == 1) {
                            ChatManager.this.uploadGroupImageRecord(msg);
                        } else if (msg.content_type == 2) {
                            ChatManager.this.uploadVoiceMsg(msg);
                        }
                    } else if (ret == 2) {
                        ChatManager.this.saveMessage(msg, -1);
                        ChatManager.this.handleSessionExpired();
                    } else {
                        ChatManager.this.onGroupSendError(ret, object, msg);
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                    ChatManager.this.onGroupSendFailed(msg);
                }
            }
        });
    }

    /**
     * Posts group text with an explicit receiver list (act 0), the same comma list receiveGroupMsg
     * later checks for the user's id.
     */
    public void sendGroupMessage(final ChatMsg msg) {
        msg.send_flg = 0;
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl + "/" + AppConfig.radioPath + "/send_grp_msg.php";
        HashMap map = new HashMap();
        map.put("act", "0");
        map.put("group_id", String.valueOf(msg.group_id));
        map.put("receiver_id", msg.receiver_id);
        map.put("content", msg.content);
        map.put("uniq_id", msg.uniq_id);
        addAuthParams(map);
        ERApplication.getNetwork().post(url, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                ChatManager.this.onGroupSendFailed(msg);
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int ret = object.getInt("ret");
                    if (ret == 0) {
                        msg.srv_rec_id = AppUtils.optLong(object, "a");
                        ChatManager.this.onGroupSendSuccess(msg);
                    } else if (ret == 2) {
                        ChatManager.this.saveMessage(msg, -1);
                        ChatManager.this.handleSessionExpired();
                    } else {
                        ChatManager.this.onGroupSendError(ret, object, msg);
                    }
                } catch (Exception e) {
                    ChatManager.this.onGroupSendFailed(msg);
                }
            }
        });
    }

    /**
     * Logs out on the server (logoutRemote) and drops the session at once; deleteLoginState also
     * deletes the stored login (UserSessionManager.logout), so it is not restored. reason is not
     * sent (the logoff screen passes 0).
     */
    public void logout(int reason, boolean deleteLoginState) {
        // logoutRemote builds its parameters, including the session key, before the settings
        // manager logs out, so the server still receives the old session; clearSession follows
        // when the server answers ret 0.
        logoutRemote();
        ERApplication.getSettingsManager().logout(deleteLoginState);
    }

    /** Forgets the sync positions and the login of a deleted account. */
    public void reset() {
        // Only sync positions, active conversations and login credentials are cleared; the
        // sequence number, hash key and record-id counters stay.
        this.lastRecId = 0;
        this.lastGroupRecId = 0;
        this.activeChatUserId = 0;
        this.activeGroupId = 0;
        this.userName = "";
        this.password = "";
        this.oauthMethod = 0;
        this.oauthUid = "";
        this.loginInProgress = false;
    }

    /**
     * The user declined the licence (AppRegulationActivity): the account is logged out, so it is
     * not used without agreeing; the next login asks again.
     */
    public void clearLicense() {
        // Only the server logout is started here; local state clears when the server answers ret 0
        // or 2.
        logoutRemote();
    }
}
