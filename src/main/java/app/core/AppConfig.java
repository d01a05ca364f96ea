/*
 * Holds app-wide settings as static fields, with their defaults in the initializers. Building the
 * single instance through getInstance sets the package name and language and adds two trusted
 * hosts. It then loads the saved subset of settings from the private "UserConfig" preferences and
 * computes the time-zone offset in whole hours. savePreferences writes those keys back, plus three
 * blog resource ids, after first making sure the chat database instance exists. Two helpers turn
 * display density and screen-size class into names.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import alert.ChatDatabase;
import app.util.AppUtils;

// 应用整体配置
public class AppConfig extends AdSlot {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile AppConfig instance = null;

    public static boolean debugEnabled = true;

    public static boolean reservedFlag = false;
    public static boolean auxiliaryFlag = false;
    public static boolean spareFlag = false;

    public static String pendingMessage = "";
    public static ArrayList cachedItems = new ArrayList();
    public static boolean defaultEnabledFlag = true;
    /**
     * Path segments placed between the base URL and a script name, as in base + "/" + radioPath +
     * "/set_userpt.php".
     */
    public static String liveRadioPath = "ajax/liveradio";
    public static String radioPath = "ajax/radio";
    public static String productPath = "ajax/product";

    public static String packageName = "";
    public static String language = "en";

    /**
     * Replaced in the constructor by the device's current UTC offset in whole hours.
     */
    public static String timeZoneOffset = "8";
    public static boolean sslEnabled = false;

    public static int startupPageId = 8;
    public static int pageSize = 40;
    public static int maxAttempts = 5;
    public static int connectTimeoutMs = 300;
    public static int readTimeoutMs = 300;
    public static int writeTimeoutMs = 300;

    public static int pollIntervalMs = 300;
    public static int cacheTimeoutMs = 300;
    public static int syncIntervalMs = 300;
    public static boolean enableIs = false;
    public static boolean offlineMode = false;
    public static String sessionToken = "";
    public static String deviceId = "";
    public static String appVersion = "";
    public static String deviceModel = "";

    public static boolean flagStarted = false;
    public static long lastSyncTime = 0;


    public static int defaultSleepMinutes = 30;

    public static boolean notifyEnabled = true;

    /**
     * 2 * 1024 * 1024 = 2097152 bytes.
     */
    public static int maxUploadBytes = 2 * 1024 * 1024;
    public static int maxImageSize = 640;
    public static float imageQuality = 0.5f;
    public static int maxPageItems = 10;
    public static boolean videoLowQuality = false;
    public static boolean videoLegacyPlugin = false;
    public static boolean videoFfmpegSupported = true;
    /**
     * Loaded from "startup_page_id" with -1 when that key is absent, not this initializer's 0.
     */
    public static int startupPageIdValue = 0;
    public static boolean alertReportShowed = false;
    public static boolean allowImageWarned = false;
    public static boolean enableAvatarOnly = true;
    public static boolean enableAutoLogin = true;
    public static boolean enableBannerAlert = true;
    public static boolean userlistGridMode = false;
    /**
     * Both message ids read back as 1 when their keys are absent from the preferences.
     */
    public static int lastSysMsgId = 0;
    public static int lastSuggestMsgId = 0;
    public static int scriptFontSize = 0;
    public static boolean appRegulationAgreed = false;
    public static int lastPlayRadioId = 0;
    public static ArrayList blockedHosts = new ArrayList<>();
    public static ArrayList recentItems = new ArrayList<>();
    /**
     * The constructor adds two hosts here. A second construction would add them again, since add
     * does not check for duplicates.
     */
    public static ArrayList trustedHosts = new ArrayList<>();
    public static ArrayList favoriteItems = new ArrayList<>();

    /**
     * Kept as a long and stored with putLong under "max_notification_id".
     */
    public static long maxNotificationId = 0;

    // Blog video auto play/download settings
    public static boolean blogVideoAutoPlay = true;
    public static boolean blogVideoAutoDownloadWifi = true;
    public static boolean blogVideoAutoDownloadCellular = false;

    /**
     * savePreferences writes these three, but loadPreferences does not read them, so each launch
     * starts them at 0.
     */
    public static int blog0HeaderResId = 0;
    public static int blog1HeaderResId = 0;
    public static int blogNewIconResId = 0;
    public static boolean tutorialRadioMenu = false;
    public static boolean cacheInitialized = false;
    public static boolean disableGpsDistance = false;

    // Refresh and poll intervals in seconds; the login and contact responses replace them
    // (ChatManager, keys tm_*).
    public static int foregroundMsgInterval = 5;
    public static int chatroomSyncInterval = 40;
    public static int contactReloadInterval = 300;
    public static int nearbyReloadInterval = 60;
    public static int momentReloadInterval = 300;
    public static int blogReloadInterval = 300;
    public static int albumReloadInterval = 60;
    public static int msgCenterSyncInterval = 60;

    // Video limits from the server config: bytes, seconds and the longer side in pixels.
    public static boolean videoQualityEnabled = false;
    /**
     * 10 * 1024 * 1024 = 10485760 bytes.
     */
    public static int videoMaxSize = 10 * 1024 * 1024;
    public static int videoMaxSecs = 60;
    public static int videoMaxWidth = 640;
    public static boolean useVideoTrimmer = false;
    public static boolean USE_MPEG_COMPRESS = true;

    // Server word lists: "sa" (a: country codes, b: lowercase chat keywords) and "sb" (1: high,
    // 2: low audit keywords for posts).
    public static ArrayList<String> saPrimaryList = new ArrayList<>();
    public static ArrayList<String> saSecondaryList = new ArrayList<>();
    public static ArrayList<String> sbPrimaryList = new ArrayList<>();
    public static ArrayList<String> sbSecondaryList = new ArrayList<>();

    public static boolean loginOptionEnabled = false;
    public static boolean chatroomEnabled = true;
    public static boolean huaweiEnabled = false;
    public static boolean showPrivacySetting = true;
    public static boolean showListenerCount = true;

    // Sleep timer: ShareMgr counts autoSleepSeconds down once a second while it is enabled.
    public static boolean autoSleepEnabled = false;
    public static int autoSleepSeconds = 0;

    public static String reminderHour = "";
    public static String reminderMinute = "";

    /**
     * Only exact densityDpi values match. A device reporting 420 or 560 gets "Unknown", and 213
     * maps to "TV".
     */
    public static String getDensityName(Context ctx) {
        int i = ctx.getResources().getDisplayMetrics().densityDpi;
        if (i == 120) {
            return "LDPI";
        } else if (i == 160) {
            return "MDPI";
        } else if (i == 213) {
            return "TV";
        } else if (i == 240) {
            return "HDPI";
        } else if (i == 320) {
            return "XHDPI";
        } else if (i == 480) {
            return "XXHDPI";
        } else if (i == 640) {
            return "XXXHDPI";
        }
        return "Unknown";
    }

    /**
     * Double-checked locking. Only the first caller's context is used; later callers get the same
     * instance whatever context they pass.
     */
    public static AppConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null)
                    instance = new AppConfig(context);
            }
        }
        return instance;
    }

    public static String getScreenSizeName(Context ctx) {
        // Keeps only the size bits of screenLayout. Anything other than the four named sizes,
        // including the undefined size, gives "undefined".
        int i = ctx.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        switch (i) {
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                return "xlarge";
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                return "large";
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                return "normal";
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                return "small";
            default:
                return "undefined";
        }
    }

    /**
     * Each missing key falls back to the default given in its call. If an exception occurs, it is
     * logged: fields read before it keep their new values and the rest keep their old ones.
     */
    public static void loadPreferences(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("UserConfig", Context.MODE_PRIVATE);
            startupPageIdValue = prefs.getInt("startup_page_id", -1);
            lastPlayRadioId = prefs.getInt("last_play_radio_id", 0);
            lastSysMsgId = prefs.getInt("last_sysmsg_id", 1);
            lastSuggestMsgId = prefs.getInt("last_suggestmsg_id", 1);
            scriptFontSize = prefs.getInt("script_font_sz", 0);

            enableBannerAlert = prefs.getBoolean("enable_banner_alert", true);

            enableAvatarOnly = prefs.getBoolean("enable_avatar_only", true);
            allowImageWarned = prefs.getBoolean("allow_image_warned", false);

            enableAutoLogin = prefs.getBoolean("enable_auto_login", true);

            alertReportShowed = prefs.getBoolean("alert_report_showed", false);
            userlistGridMode = prefs.getBoolean("userlist_grid_mode", false);
            // The key must match the one used in savePreferences exactly, or the saved answer
            // would not be found.
            appRegulationAgreed = prefs.getBoolean("app_regualtion_agreed", false);
            videoLowQuality = prefs.getBoolean("video_low_quality", false);
            videoLegacyPlugin = prefs.getBoolean("video_legacy_plugin", false);
            videoFfmpegSupported = prefs.getBoolean("video_ffmpeg_supported", true);
            enableIs = prefs.getBoolean("enable_is", false);

            maxNotificationId = prefs.getLong("max_notification_id", 0);

            blogVideoAutoPlay = prefs.getBoolean("blog_video_auto_play", true);
            blogVideoAutoDownloadWifi = prefs.getBoolean("blog_video_auto_download_wifi", true);
            blogVideoAutoDownloadCellular = prefs.getBoolean("blog_video_auto_download_cellular", false);
            tutorialRadioMenu = prefs.getBoolean("tutorial_radio_menu", false);
            cacheInitialized = prefs.getBoolean("cache_initialized", false);
            defaultSleepMinutes = prefs.getInt("default_sleep_minutes", 30);
            disableGpsDistance = prefs.getBoolean("disable_gps_distance", false);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Empty; the constructor calls it after loading preferences.
     */
    public static void init(Context ctx) {
    }

    /**
     * ensureChatDatabase runs before the write and outside the try, so an exception from it skips saving
     * entirely.
     */
    public static void savePreferences(Context ctx) {
        ensureChatDatabase(ctx);
        try {
            // Uses the same "UserConfig" file and key names that loadPreferences reads.
            SharedPreferences prefs = ctx.getSharedPreferences("UserConfig", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("startup_page_id", startupPageIdValue);
            editor.putInt("last_play_radio_id", lastPlayRadioId);
            editor.putInt("last_sysmsg_id", lastSysMsgId);
            editor.putInt("last_suggestmsg_id", lastSuggestMsgId);
            editor.putInt("script_font_sz", scriptFontSize);

            editor.putBoolean("enable_banner_alert", enableBannerAlert);

            editor.putBoolean("enable_avatar_only", enableAvatarOnly);
            editor.putBoolean("allow_image_warned", allowImageWarned);

            editor.putBoolean("enable_auto_login", enableAutoLogin);
            editor.putBoolean("alert_report_showed", alertReportShowed);
            editor.putBoolean("userlist_grid_mode", userlistGridMode);
            editor.putBoolean("video_low_quality", videoLowQuality);
            editor.putBoolean("video_legacy_plugin", videoLegacyPlugin);
            editor.putBoolean("video_ffmpeg_supported", videoFfmpegSupported);
            editor.putBoolean("app_regualtion_agreed", appRegulationAgreed);
            editor.putBoolean("enable_is", enableIs);
            editor.putLong("max_notification_id", maxNotificationId);

            editor.putBoolean("blog_video_auto_play", blogVideoAutoPlay);
            editor.putBoolean("blog_video_auto_download_wifi", blogVideoAutoDownloadWifi);
            editor.putBoolean("blog_video_auto_download_cellular", blogVideoAutoDownloadCellular);

            editor.putInt("blog_0_header_res_id", blog0HeaderResId);
            editor.putInt("blog_1_header_res_id", blog1HeaderResId);
            editor.putInt("blog_new_icon_res_id", blogNewIconResId);

            editor.putInt("default_sleep_minutes", defaultSleepMinutes);
            editor.putBoolean("tutorial_radio_menu", tutorialRadioMenu);
            editor.putBoolean("cache_initialized", cacheInitialized);
            editor.putBoolean("disable_gps_distance", disableGpsDistance);

            // apply updates the in-memory preferences at once and writes them to disk in the
            // background.
            editor.apply();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public static void ensureChatDatabase(Context context) {
        // Called only for its side effect of creating the chat database instance; the return value
        // is dropped.
        ChatDatabase.getInstance(context);
    }

    /**
     * Everything set here is static, so construction changes global state. getInstance ensures
     * this happens once per process.
     */
    public AppConfig(Context context) {

        packageName = context.getPackageName();
        // Turns on AppUtils logging regardless of this class's debugEnabled.
        AppUtils.debugEnabled = true;
        AppUtils.logDebug(String.format("package name=%s", packageName));
        // The language code of the default locale, such as "en".
        language = Locale.getDefault().getLanguage();

        trustedHosts.add("wechat.com");
        trustedHosts.add("weixin.qq.com");

        loadPreferences(context);
        init(context);



        Date d = new Date();
        // getOffset at the current time includes daylight saving. Integer division truncates
        // toward zero, so +5:30 (19800000 ms) gives "5" and -3:30 gives "-3".
        int offset = TimeZone.getDefault().getOffset(d.getTime()) / (1000 * 60 * 60);
        timeZoneOffset = Integer.toString(offset);
    }
}
