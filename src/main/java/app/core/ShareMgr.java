/*
 * Holds the app-wide services and shared data and runs the background loop that drives periodic
 * work; it extends AdSlot. init() builds the helpers (databases, broadcaster, player, chat, ad and
 * login managers) and loads the radio list, then starts a thread that wakes once a second. On each
 * pass the thread detects screen-off and foreground changes, ticks polling timers that broadcast
 * message and user-info query intents, refreshes the wifi flag and counts down auto-sleep. Other
 * methods play and look up radios, keep in-memory ratings, upload favourites, record visits, show
 * chat banners and the lock-screen notification, open product screens and set tab badges. The
 * static alarm helpers find the alarm's radio in the live instance or the local database.
 */
package app.core;

import ads.AdServiceManager;
import alarm.AlarmSettings;
import alarm.AppInfo;
import alarm.BroadcastHelper;
import alarm.DeviceInfo2;
import alarm.MusicPlayer;
import alert.AdUnitConfig;
import alert.ChatDatabase;
import alert.ChatFlashNotifier;
import alert.FfmpegHelper;
import alert.FileHelper;
import alert.ImageLoader2;
import alert.RadioInfoDao;
import app.group.GroupManager;
import app.login.SocialLoginManager;
import app.product.ProductDao;
import app.product.ProductInfo;
import app.stats.StatsTracker;
import app.network.ServiceContainer;
import app.util.AppUtils;
import http2.DownloadQueue;
import http2.HttpCallback;
import http2.HttpMgr;
import location.LocationTracker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.display.DisplayManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;

import com.google.firebase.FirebaseApp;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.valsania.datastruct.Badge;
import com.valsania.datastruct.ChatMsg;
import com.valsania.datastruct.MyTimer;
import com.valsania.datastruct.RadioInfo;
import com.valsania.datastruct.UserGroup;
import com.valsania.datastruct.UserInfo;
import com.valsania.datastruct.define;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.ChatroomActivity;
import com.valsania.englishradio.view.Login.LoginActivity;
import com.valsania.englishradio.view.Product.ProductDetailActivity;
import com.valsania.englishradio.view.Product.ProductSubItemsActivity;
import com.valsania.sharelibrary.sharemgr.EncryptMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

// 全域資料管理
public class ShareMgr extends AdSlot {
    public FileHelper fileCache;
    public DownloadQueue downloadQueue;
    public MusicPlayer player;
    public BroadcastHelper broadcaster;

    // 手機參數
    public boolean wifiConnected;
    public AppInfo appInfo;
    public DeviceInfo2 deviceInfo;
    private Context appContext;
    public EncryptMgr encryptMgr;

    public StatsTracker statsMgr;
    public PendingLoader pendingLoader = null;

    /**
     * Written by the timer thread; it trails UserSessionManager.inBackground until chatManager has
     * been told about the change.
     */
    public boolean appInactive = false;
    public AppConfig appConfig;
    public ChatManager chatManager;

    public int autoSleepCount = 0;
    public boolean autoSleepOn = false;
    public int autoSleepMinutes = 30;

    public  ChatFlashNotifier flashNotifier;
    public  ChatDatabase chatDb;

    public GroupManager groupManager; // 群組資料
    public RadioInfoDao radioDb; // radio db
    /**
     * RadioInfo entries loaded from radioDb in init, upserted by updateRadio and searched linearly
     * by getRadioById.
     */
    public ArrayList radioList = new ArrayList();

    /**
     * Holds RadioInfo objects used only as radio_id/rate pairs by setRate and getRate.
     */
    public ArrayList rateList = new ArrayList(); // rating
    /**
     * Serialized into a comma-terminated string by uploadFavoriteRadios.
     */
    public ArrayList favIds = new ArrayList();

    public BlogEditCallback dataMgr;
    public  ImageLoader2 imageLoader;
    /**
     * Set by onLoginInfoLoaded just before the USER_DEVICE_LOGIN_SUCC broadcast.
     */
    public boolean deviceLoginDone = false;

    public ServerManager pushMgr;

    // Tabs the home screen adds before the four fixed tabs of the main tab bar; main-bar badges
    // are counted from it.
    public int baseTabCount = 0;
    public boolean splashStarted = false;
    public boolean inForeground = false;
    // OpenGraph previews of links, shared by the chat and blog screens.
    public OgCache ogCache = new OgCache();
    public LocationTracker locationTracker;

    /**
     * Wifi counts as connected only when it is enabled and associated with a network; getNetworkId
     * returns -1 when there is none. Called every 10 seconds by the timer thread's tag 13 timer.
     */
    private boolean isWifiConnected() {
        WifiManager wifiManager = (WifiManager) appContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int ipAddress = wifiInfo.getNetworkId();
            return ipAddress != -1;
        }
        return false;
    }

    /**
     * Shows a group chat banner for a stored message when banner alerts are enabled. It returns
     * silently if the message or its group is not found. The group name falls back to the
     * empty_name string when the group has no data. Content type 0 shows the text itself; 1, 2 and
     * 3 show image, video and voice labels; any other type shows the join-request text.
     */
    public void showGroupMessageNotice(Activity act, String uniq_id) {
        if (!AppConfig.enableBannerAlert)
            return;

        ChatMsg chat_msg = chatDb.getGroupMsgByUniqId(uniq_id);
        if (chat_msg == null)
            return;

        UserGroup ug = groupManager.findGroup(chat_msg.group_id);
        if (ug == null)
            return;

        String grp_nm = appContext.getResources().getString(R.string.empty_name);
        String msg_content = "";
        if (ug.data != null) {
            grp_nm = ug.data.group_nm;
        }

        if (chat_msg.content_type == 0)
            msg_content = chat_msg.content;
        else if (chat_msg.content_type == 1)
            msg_content = appContext.getResources().getString(R.string.ts_image);
        else if (chat_msg.content_type == 2)
            msg_content = appContext.getResources().getString(R.string.ts_video);
        else if (chat_msg.content_type == 3)
            msg_content = appContext.getString(R.string.posting_voce);
        else
            msg_content = appContext.getString(R.string.gp_req_join);

        showGroupNotification(act, chat_msg.group_id, grp_nm, msg_content);
    }

    /**
     * Same flow as showGroupMessageNotice, but the banner title is the sender's nickname from
     * chatDb, and nothing is shown when the sender is unknown.
     */
    public void showUserMessageNotice(Activity act, String uniq_id) {
        if (!AppConfig.enableBannerAlert)
            return;

        ChatMsg chat_msg = chatDb.getUserMsgByUniqId(uniq_id);
        if (chat_msg == null)
            return;

        UserInfo user = chatDb.getUserInfo(chat_msg.user_id);
        if (user == null)
            return;

        String nick_nm = user.nick_nm;
        String msg_content = "";
        if (chat_msg.content_type == 0)
            msg_content = chat_msg.content;
        else if (chat_msg.content_type == 1)
            msg_content = appContext.getResources().getString(R.string.ts_image);
        else if (chat_msg.content_type == 2)
            msg_content = appContext.getResources().getString(R.string.ts_video);
        else if (chat_msg.content_type == 3)
            msg_content = appContext.getString(R.string.posting_voce);
        else
            msg_content = appContext.getString(R.string.gp_req_join);

        showUserNotification(act, chat_msg.user_id, nick_nm, msg_content);
    }

    /**
     * When there is no live service hub or its list is empty, the whole radio table is loaded from
     * a new RadioInfoDao on each call and scanned linearly. Otherwise the lookup goes to the hub's
     * in-memory list. Returns null when no radio matches.
     */
    private static RadioInfo findRadio(Context context, long radioId) {
        if (ERApplication.getServiceHub() == null || ERApplication.getServiceHub().radioList.size() == 0) {
            // 從本地資料庫載入電台清單
            RadioInfoDao dbHelper = new RadioInfoDao(context);
            ArrayList list = new ArrayList();
            dbHelper.loadAll(list);
            for (int i = 0; i < list.size(); i++) {
                RadioInfo radio = (RadioInfo) list.get(i);
                if (radio.radio_id == radioId) {
                    return radio;
                }
            }
            return null;
        } else {
            return ERApplication.getServiceHub().getRadioById(radioId);
        }
    }

    /**
     * Runs on the calling thread, including any database load and save. With a null settings
     * object the stored settings are read. An enabled alarm with a nonzero radioId is registered
     * as the player listener even when its radio is not found; applyRadioInfo then just skips the
     * update.
     */
    public static void refreshAlarm(Context context, AlarmSettings settings) {
        if (settings == null) settings = new AlarmSettings(context);
        if (settings.enabled && settings.radioId != 0) {
            applyRadioInfo(context, settings, findRadio(context, settings.radioId));
            MusicPlayer.setListener(settings);
        } else {
            MusicPlayer.setListener(null);
        }
    }

    /**
     * Unlike refreshAlarm, this leaves the listener untouched when radioId is 0 or the radio
     * cannot be found. Exceptions are logged, never rethrown.
     */
    public static void refreshAlarmInBackground(Context context) {
        try {
            final AlarmSettings settings = new AlarmSettings(context);
            if (!settings.enabled) {
                MusicPlayer.setListener(null);
                return;
            }
            if (settings.radioId == 0) {
                return;
            }

            final RadioInfo info = findRadio(context, settings.radioId);
            if (info == null) {
                return;
            }

            // The settings update and save happen in doInBackground. The listener is registered in
            // onPostExecute only after the save completes.
            new AsyncTask<Void, Void, AlarmSettings>() {
                @Override
                protected AlarmSettings doInBackground(Void... voids) {
                    applyRadioInfo(context, settings, info);
                    return settings;
                }

                @Override
                protected void onPostExecute(AlarmSettings s) {
                    MusicPlayer.setListener(s);
                }
            }.execute();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Copies the radio's title into the alarm, recomputes the next trigger time and persists it. A
     * null radio leaves the settings unchanged.
     */
    private static void applyRadioInfo(Context context, AlarmSettings settings, RadioInfo r) {
        if (r == null) return;
        settings.audioTitle = r.title;
        settings.updateNextAlarmTime();
        settings.save();
    }

    /**
     * The callback is stored before init so that init can signal onInitStart and onInitFinish on
     * it; init then drops the reference.
     */
    public ShareMgr(Context context, AdData callback) {
        super();
        AppUtils.logDebug("[static] ShareMgr created with callback");
        adData = callback;
        init(context);
    }

    /**
     * Starts the endless once-a-second housekeeping loop. Any exception ends the loop for good: it
     * is logged, the thread's looper is quit and nothing restarts the thread.
     */
    private void startTimerThread() {
        new Thread() {
            private ArrayList timers;

            @Override
            public void run() {
                // Gives this thread its own Looper, which it quits on the way out after an
                // exception.
                Looper.prepare();

                try {
                    timers = new ArrayList();
                    // Timer tags: 2 polls user messages, 11 polls group messages, 9 syncs user
                    // info every 10 s, and 13 refreshes wifi state every 10 s. The two polls start
                    // at pageSize seconds.
                    MyTimer newTimer = new MyTimer(AppConfig.pageSize * 1000, true, 2);
                    timers.add(newTimer);

                    newTimer = new MyTimer(AppConfig.pageSize * 1000, true, 11);
                    timers.add(newTimer);

                    newTimer = new MyTimer(10000, true, 9); // user info query
                    timers.add(newTimer);

                    newTimer = new MyTimer(10000, true, 13); // wifi 狀態檢查
                    timers.add(newTimer);


                    while (true) {
                        // 螢幕全部關閉時，將 app 設為 inactive
                        if (!UserSessionManager.inBackground) {
                            if (!isAnyDisplayOn(appContext)) {
                                AppUtils.logDebug("screen off, set app inactive");
                                UserSessionManager.inBackground = true;
                                appInactive = true;
                                chatManager.onAppStateChanged(false);
                            }
                        }

                        // chatManager is notified once per change. appInactive then mirrors the flag
                        // so the next pass does not notify again.
                        if (UserSessionManager.inBackground != appInactive) {
                            AppUtils.logDebug("set app active");
                            chatManager.onAppStateChanged(!UserSessionManager.inBackground);
                            appInactive = UserSessionManager.inBackground;
                        }

                        // Timers advance only in the foreground, so polling pauses in the
                        // background and resumes where the counts left off.
                        if (!UserSessionManager.inBackground) {
                            for (int i = 0; i < timers.size(); i++) {
                                MyTimer timer = (MyTimer)timers.get(i);
                                // Each tick adds 1000 ms to match the one-second sleep at the end
                                // of the pass. Time spent doing work is not counted, so timers run
                                // slightly slow.
                                timer.tick(1000);

                                // The timeout is recomputed on every tick. It uses
                                // foregroundMsgInterval while a chat is open (id > 0) and pageSize
                                // otherwise, so opening a chat takes effect without restarting the
                                // thread.
                                if (timer.tag == 2) {
                                    // 抓聊天資料時，需根據是否在聊天室 調整抓取頻率
                                    if (ERApplication.getSettingsManager().isLoggedIn() && chatManager.activeChatUserId > 0)
                                        timer.setTimeout(AppConfig.foregroundMsgInterval * 1000);
                                    else
                                        timer.setTimeout(AppConfig.pageSize * 1000);
                                } else if (timer.tag == 11) {
                                    // 抓群組聊天資料時，需根據是否在群組聊天室 調整抓取頻率
                                    if (ERApplication.getSettingsManager().isLoggedIn() && chatManager.activeGroupId > 0) {
                                        timer.setTimeout(AppConfig.foregroundMsgInterval * 1000);
                                    } else
                                        timer.setTimeout(AppConfig.pageSize * 1000);
                                }

                                // Every fired timer is reset whether or not its broadcast was
                                // sent, so a logged-out user is checked again only after a full
                                // timeout.
                                if (timer.is_timeout()) {
                                    if (timer.tag == 2) {
                                        if (ERApplication.getSettingsManager().isLoggedIn()) {
                                            Intent intent = new Intent("ACTION_QUERY_MESSAGE");
                                            broadcaster.sendAppBroadcast(intent);
                                        }

                                        timer.reset(true);
                                    } else if (timer.tag == 11) {
                                        // The group poll also requires chatManager.loggedIn, not just
                                        // the settings login.
                                        if (ERApplication.getSettingsManager().isLoggedIn() && chatManager.loggedIn) {
                                            Intent intent = new Intent("ACTION_QUERY_GROUP_MESSAGE");
                                            broadcaster.sendAppBroadcast(intent);
                                        }

                                        timer.reset(true);
                                    } else if (timer.tag == 9) { // 定期更新個人資料
                                        if (ERApplication.getSettingsManager().isLoggedIn()) {
                                            Intent intent = new Intent("ACTION_SYNC_USERINFO");
                                            broadcaster.sendAppBroadcast(intent);
                                        }
                                        timer.reset(true);
                                    } else if (timer.tag == 13) {
                                        wifiConnected = isWifiConnected();
                                        timer.reset(true);
                                    }
                                }
                            }
                        }

                        // enable auto sleep time
                        if (AppConfig.autoSleepEnabled) {
                            AppConfig.autoSleepSeconds -= 1;
                            if (AppConfig.autoSleepSeconds < 0) {
                                if (MusicPlayer.isPlaying()) {
                                    player.stopPlayback();
                                }
                                AppConfig.autoSleepEnabled = false;
                            }
                        }

                        Thread.sleep(1000);
                    }

                } catch (Exception ex) {
                    AppUtils.logException(ex);
                    if (Looper.myLooper() != null)
                        Looper.myLooper().quit();
                }
            }
        }.start();
    }

    /**
     * The image is fetched synchronously on the AsyncTask's worker and fitted to 160 x 160. If the
     * fetch or fit yields null, the launcher icon is fitted instead. The lock-screen info is set
     * in onPostExecute, with an empty radio_title replaced by the please_hit_play string.
     */
    public static void showNotification(
            final Context context, final String title, final String radio_title, final String scheduleTitle, final String imageURL) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                Bitmap bitmap = ImageLoader.getInstance().loadImageSync(imageURL);

                // 將 Bitmap 縮放至指定大小
                int desiredWidth = 160;
                int desiredHeight = 160;

                Bitmap scaledBitmap = null;
                if (bitmap != null) {
                    scaledBitmap = AppUtils.fitBitmap(bitmap, desiredWidth, desiredHeight);
                }

                if (scaledBitmap == null) {
                    // 無法載入網路圖片時改用本地圖示
                    Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);

                    // 縮放 Bitmap
                    int logoWidth = 160;
                    int logoHeight = 160;
                    scaledBitmap = AppUtils.fitBitmap(logo, logoWidth, logoHeight);

                }

                return scaledBitmap;
            }

            @Override
            protected void onPostExecute(Bitmap scaledBitmap) {
                String radio_title2 = radio_title;
                if (TextUtils.isEmpty(radio_title2)) {
                    radio_title2 = context.getString(R.string.please_hit_play);
                }

                MusicPlayer.showLockScreenInfo(title, radio_title2, scheduleTitle, scaledBitmap);
            }
        }.execute();
    }

    /**
     * The radio title is the main line. The second line is the current playlist's airTitle when
     * present, otherwise the genre. The schedule title is always passed as empty.
     */
    public void showRadioNotification(Context context, RadioInfo r) {
        if (r == null)
            return;

        String grp_nm = r.title; // xx電台
        String uni_nm = r.genre;
        String scheduleTitle = ""; // 節目名稱
        String desc_nm = "";
        if (r.playlistData != null && TextUtils.isEmpty(r.playlistData.airTitle) == false) // 播放中的內容描述
            desc_nm = r.playlistData.airTitle;
        else
            desc_nm = uni_nm;

        showNotification(context, grp_nm, desc_nm, scheduleTitle, r.icon_url);
    }

    public void showGroupNotification(Activity act, final int groupId, String group_name, String message) {
        flashNotifier.showGroupFlashbar(act, group_name, message, groupId);
    }

    public void showUserNotification(Activity act, final int userId, String user_name, String message) {
        flashNotifier.showChatFlashbar(act, user_name, message, userId);
    }

    /**
     * Unknown ids are ignored. Switching to another radio, or from another media type, first stops
     * playback and takes the status 1 path. That path releases the player, starts the stream,
     * shows the notification, persists the id as lastPlayRadioId and records a visit with action
     * 2. With status 2 or 3 on the same radio, playback is stopped instead.
     */
    public void playRadio(int p) {
        RadioInfo ext_radio = getRadioById(p);
        if (ext_radio == null) {
            return;
        }

        int nCheckStatus = MusicPlayer.getStatus();

        // 切換到其他電台時先停止播放
        if (p != MusicPlayer.getUniqueId() || MusicPlayer.mediaType != 0) {
            player.stopPlayback();
            nCheckStatus = 1;
        }

        if (nCheckStatus == 1) {
            player.release();

            player.setTitle(ext_radio.title);
            player.setMediaType(0);
            player.playFrom(p, ext_radio.url, ext_radio.format);

            showRadioNotification(appContext, ext_radio);

            AppConfig.lastPlayRadioId = p;
            AppConfig.savePreferences(appContext);
            recordVisit(ext_radio.radio_id, 2, 0);

        } else if (nCheckStatus == 2)
            player.stopPlayback();
        else if (nCheckStatus == 3)
            player.stopPlayback();
    }

    /**
     * Only points the player's static fields at the last played radio under the unique id p; it
     * starts nothing. Values of p at or below zero are ignored.
     */
    public void seekRadio(int p) {
        if (p > 0) {
            RadioInfo radio = getRadioById(AppConfig.lastPlayRadioId); // 目前播的內容
            if (radio != null) {
                // 設定player basic info
                MusicPlayer.setUniqueId(p);
                MusicPlayer.format = radio.format;
                MusicPlayer.title  = radio.title;
                MusicPlayer.url    = radio.url;
            }
        }
    }

    public void onLoginInfoLoaded() {
        deviceLoginDone = true;

        Intent intent = new Intent("USER_DEVICE_LOGIN_SUCC");
        broadcaster.sendAppBroadcast(intent);
    }



    /**
     * Builds a list with a trailing comma, e.g. [3, 7] gives "3,7,". An empty list sends "". A
     * failure triggers reportFailure, and the success response is ignored.
     */
    public void uploadFavoriteRadios() {
        String fav = "";
        for (int i = 0; i < favIds.size(); i++) {
            fav += favIds.get(i) + ",";
        }

        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.liveRadioPath + "/set_fav.php";
        HashMap map = new HashMap();
        map.put("fav", fav);

        // set auth
        ChatManager.addAuthParams(map);

        ERApplication.getNetwork().post(url, map, new HttpCallback() {
            @Override
            public void onFailure(int errorCode, Exception e) {
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String content) {
            }
        });
    }

    /**
     * A value of zero or less leaves any running countdown untouched rather than cancelling it,
     * but USER_SETTING_UPDATE is still broadcast. For example, 45 minutes gives 2700 seconds.
     */
    public void setAutoSleepTime(int autoSleepTimeMinutes) {
        if (autoSleepTimeMinutes > 0) {
            AppUtils.logDebug("AutoSleepTime = " + autoSleepTimeMinutes + " minutes");

            AppConfig.autoSleepEnabled = true;
            AppConfig.autoSleepSeconds = autoSleepTimeMinutes * 60; // in seconds
        }

        Intent intent = new Intent("USER_SETTING_UPDATE");
        broadcaster.sendAppBroadcast(intent);
    }

    /**
     * Action 4 also stores the rating locally. The visit goes through radioService when it is
     * connected and otherwise as an HTTP GET. For example, (12, 4, 5) sets rate 5 for radio 12 and
     * sends radio_id=12, act=4 and rate=5.
     */
    public void recordVisit(int p, int a, int r) {
        if (a == 4) {
            setRate(p, r);
        }

        // 根據是否連線, 記錄visit
        ServiceContainer omc = ERApplication.getProxyManager();
        if (omc.radioService.isConnected()) {
            omc.radioService.sendRadioVisit(p, a, r);
        } else {
            String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.liveRadioPath + "/visit.php";
            HashMap map = new HashMap();
            map.put("radio_id", String.valueOf(p));
            map.put("act", String.valueOf(a));
            map.put("rate", String.valueOf(r));

            // set auth
            ChatManager.addAuthParams(map);

            ERApplication.getNetwork().get(url, map, new HttpCallback() {
                @Override
                public void onFailure(int errorCode, Exception e) {
                    ERApplication.getServerRegistry().reportFailure();
                }

                @Override
                public void onSuccess(int statusCode, String content) {
                }
            });
        }
    }

    /**
     * Logs the current thread's priority and whether the caller runs on the main looper.
     */
    public void logThreadInfo(String phase) {
        int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AppUtils.logDebug(String.format("[%d]%s Running UI Thread", threadPriority, phase));
        } else {
            AppUtils.logDebug(String.format("[%d]%s Running on other Thread", threadPriority, phase));
        }
    }

    /**
     * Order matters. chatDb must exist before nextMsgRecId is computed. radioList is loaded before
     * the timer thread starts. The thread starts last because it uses chatManager, broadcaster,
     * player and appContext.
     */
    public void init(Context context) {
        // Set first because isWifiConnected, the notices and the timer thread all read appContext.
        appContext = context;

        FirebaseApp.initializeApp(context);

        // adData is the callback from the constructor; it gets onInitStart here and onInitFinish
        // after the ad setup below.
        if (adData!=null)
            adData.onInitStart();

        String a1 = AppUtils.deriveKey1("");
        String a2 = AppUtils.deriveKey2("");
        define.COPYRIGHT = AppUtils.md5Hex(a1 + a2);

        encryptMgr = EncryptMgr.getInstance();
        encryptMgr.setStdKey("STD_KEY_PLACEHOLDER"); // use fixed key

        // initial
        deviceInfo = new DeviceInfo2(context);
        appInfo = new AdUnitConfig(context);
        fileCache = new FileHelper(context);
        chatDb = ChatDatabase.getInstance(context);
        appConfig = AppConfig.getInstance(context);
        broadcaster = BroadcastHelper.getInstance(context);
        player = MusicPlayer.getInstance(context);
        MusicPlayer.defaultTitle = context.getResources().getString(R.string.please_hit_play);
        chatManager = new ChatManager(context);

        // Continues numbering after the highest server record id stored locally, e.g. 250 stored
        // gives 251.
        chatManager.nextMsgRecId = chatDb.getMaxChatSrvRecId() + 1; // 取 next max srv rec id

        imageLoader = ImageLoader2.getInstance(context);

        // init group data
        groupManager = GroupManager.getInstance(context);

        adConfig = AdServiceManager.getInstance(context);

        productDao = new ProductDao(context);
        flashNotifier = new ChatFlashNotifier(context);
        ffmpegHelper = new FfmpegHelper(context);
        socialLogin = new SocialLoginManager();
        app.core.AdServiceManager.initAds(context);

        radioDb = new RadioInfoDao(context);
        radioDb.loadAll(radioList); // init

        // The density factor is converted back to dpi, e.g. 2.75 * 160 = 440.
        int densityDpi = (int) (context.getResources().getDisplayMetrics().density * 160f);
        AppUtils.logDebug("device Layout=" + AppConfig.getScreenSizeName(context));
        AppUtils.logDebug("densityDpi=" + String.valueOf(densityDpi));
        AppUtils.logDebug("device Density=" + AppConfig.getDensityName(context));
        AppUtils.logDebug("CPU_ABI = " + Build.CPU_ABI);
        AppUtils.logDebug("lang=" + AppConfig.language);
        AppUtils.logDebug(String.format(Locale.getDefault(), "os=%s(%d)", deviceInfo.osVersion, Build.VERSION.SDK_INT));

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // dp conversion...
        int dpHeight = displayMetrics.heightPixels;
        float density = displayMetrics.density;
        int dpWidth = displayMetrics.widthPixels;

        AppUtils.logDebug(String.format(Locale.getDefault(), "Screen=%d x %d pixels", displayMetrics.widthPixels, displayMetrics.heightPixels));
        // Pixels are divided by density to log dp, e.g. 1080 px at 2.75 logs 393 dp.
        AppUtils.logDebug(String.format(Locale.getDefault(), "Screen Width=%.0f dp, Height=%.0f dp", dpWidth/density, dpHeight/density));

        // setup admob rewardVideo only if video
        rewardAds = new AdRewardManager(context);
        // The reward ad manager is always created, but it gets a unit id only when one is
        // configured.
        if (!TextUtils.isEmpty(define.ADMOB_VIDEO_UNIT)) {
            rewardAds.setAdUnitId(define.ADMOB_VIDEO_UNIT);
        }

        // free object
        if (adData!=null) {
            adData.onInitFinish();
            // Cleared after onInitFinish so that init no longer holds the callback.
            adData = null;
        }

        settingsManager = new UserSessionManager(context);
        blockList = new BlacklistManager(context);
        locationTracker = new LocationTracker(context);

        dataMgr = new BlogEditCallback();

        // timer thread
        startTimerThread();
    }

    // 是否有任一螢幕未關閉
    public boolean isAnyDisplayOn(Context context) {
        DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        for (Display display : dm.getDisplays()) {
            if (display.getState() == Display.STATE_OFF) {
                continue;
            }

            return true;
        }

        return false;
    }

    /**
     * Template 4 opens the chatroom with only the product id. Other templates open the sub-items
     * list when hasChildren is 1 and the detail screen otherwise. The installed flag is added only
     * when both an external app id and a package name are set. FLAG_ACTIVITY_NEW_TASK lets a
     * non-activity context start the screen.
     */
    public void openProduct(Context context, final ProductInfo product) {
        if (product.viewTmplId == 4) {
            Intent intent = new Intent(context, ChatroomActivity.class);
            intent.putExtra("product_id", product.productId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Intent intent;
            if (product.hasChildren == 1) {
                intent = new Intent(context, ProductSubItemsActivity.class);
            } else {
                intent = new Intent(context, ProductDetailActivity.class);
            }
            intent.putExtra("product_id", product.productId);
            intent.putExtra("view_tmpl_id", product.viewTmplId);
            if (!AppUtils.isEmptyString(product.externAppId)) {
                intent.putExtra("product_app_id", product.externAppId);
            }
            if (!AppUtils.isEmptyString(product.externAppId) && !AppUtils.isEmptyString(product.packageName)) {
                intent.putExtra("product_app_installed", AppUtils.isPackageInstalled(context, product.packageName));
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // Clear NEW flag
            if (product.isNew) {
                productDao.clearNewFlag(product.productId);
                product.isNew = false;
            }
        }
    }

    /**
     * When the user is not logged in, the login screen is launched and false is returned; no login
     * result is awaited.
     */
    public boolean checkLogin(Context context) {
        if (ERApplication.getSettingsManager().isLoggedIn())
            return true;
        else {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            return false;
        }
    }

    /**
     * Upsert by radio_id. An existing entry is updated in place with copyFrom, so objects already
     * handed out see the new values.
     */
    public void updateRadio(RadioInfo radio) {
        // radio是否存在在連表中
        for (int i = 0; i < radioList.size(); i++) {
            RadioInfo r1 = (RadioInfo)radioList.get(i);
            if (r1.radio_id==radio.radio_id) {
                r1.copyFrom(radio);
                return;
            }
        }

        // add new item
        radioList.add(radio);
    }

    /**
     * Upsert into rateList by radio id. A new entry is a bare RadioInfo carrying only the id and
     * the rate.
     */
    public void setRate(int p, int r) {
        // radio是否存在在連表中
        for (int i = 0; i < rateList.size(); i++) {
            RadioInfo r1 = (RadioInfo)rateList.get(i);
            if (r1.radio_id==p) {
                r1.rate = r;  // update
                return;
            }
        }

        // if not found
        RadioInfo r1 = new RadioInfo();
        r1.radio_id = p;
        r1.rate = r;
        rateList.add(r1); // add new
    }

    /**
     * Linear scan by id; returns null when the id is absent.
     */
    public RadioInfo getRadioById(long uid) {
        for (int i = 0; i < radioList.size(); i++) {
            RadioInfo r1 = (RadioInfo)radioList.get(i);

            if (r1.radio_id==uid)
                return r1;
        }

        return null;
    }

    /**
     * Returns 0 for an unrated radio, which is indistinguishable from a stored rate of 0.
     */
    public int getRate(int p) {
        for (int i = 0; i < rateList.size(); i++) {
            RadioInfo r1 = (RadioInfo)rateList.get(i);

            if (r1.radio_id==p)
                return (int)r1.rate;
        }

        return 0;
    }

    /**
     * An index past the end is ignored. A negative index passes the check, throws on get, and the
     * exception is caught and logged.
     */
    public void setMainTabBadge(int index, int cnt) {
        try {
            if (index < mainTabBadges.size()) {
                Badge b = (Badge) mainTabBadges.get(index);
                b.set_cnt(cnt);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Same index handling as setMainTabBadge, applied to friendTabBadges.
     */
    public void setFriendTabBadge(int index, int cnt) {
        try {
            if (index < friendTabBadges.size()) {
                Badge b = (Badge) friendTabBadges.get(index);
                b.set_cnt(cnt);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Same index handling as setMainTabBadge, applied to publicTabBadges.
     */
    public void setPublicTabBadge(int index, int cnt) {
        try {
            if (index < publicTabBadges.size()) {
                Badge b = (Badge) publicTabBadges.get(index);
                b.set_cnt(cnt);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public AdServiceManager adConfig;
    /**
     * Badge lists indexed by tab position; the set*TabBadge methods update counts in place and
     * never add entries.
     */
    public ArrayList mainTabBadges = new ArrayList();
    public ArrayList friendTabBadges = new ArrayList();
    public ArrayList publicTabBadges = new ArrayList();
    public  AdRewardManager rewardAds; // admob for video ad
    public ProductDao productDao; // 商店資料管理
    public FfmpegHelper ffmpegHelper;
    public SocialLoginManager socialLogin;
    public HttpMgr netMgr;
    public UserSessionManager settingsManager;
    public BlacklistManager blockList;
}
