/*
 * Hosts the app's bottom tab screen and ties its lifecycle to background services. onCreate sets
 * up the periodic tasks, the data listener and the tabs, reads any pending OAuth request or alarm
 * from the launch intent, and loads the chat database off the main thread. onStart registers a
 * broadcast receiver that turns app-wide actions into badge refreshes, syncs and dialogs, and may
 * auto-login, behind a biometric check when enabled; onStop undoes the receiver and the listener.
 * onResume plays the last or alarm radio, refreshes badges, resumes a pending OAuth approval and
 * starts a 5-second activity timer that onPause stops. The static oauthUrl carries the pending
 * OAuth request between these steps.
 */
package activity;

import app.scheduler.NoticeTask;

import app.core.AppConfig;
import app.core.BioAuthPrefs;
import app.core.ChatManager;
import app.core.UserSessionManager;
import app.scheduler.LoggedInSyncTask;
import app.scheduler.MessageSyncTask;
import app.scheduler.SuggestionTask;
import app.scheduler.SysMsgTask;
import app.scheduler.TaskScheduler;
import app.util.AppUtils;
import alert.ChatFlashNotifier;
import app.data.AppDataManager;
import data.DataNotifier;
import app.widget.ToastHelper;
import biometric.BioAuthCallback;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.net.UrlQuerySanitizer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.valsania.datastruct.Badge;
import com.valsania.datastruct.UserConfigData;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Friend.FriendActivity;
import com.valsania.englishradio.view.PublicActivity;
import com.valsania.englishradio.view.Settings.AppRegulationActivity;
import com.valsania.englishradio.view.Settings.SettingActivity;
import com.valsania.englishradio.view.Settings.VersionCheckActivity;
import com.valsania.englishradio.view.User.UserTabActivity;

import java.net.URLEncoder;
import java.util.Locale;

/**
 * Subclasses supply setupViews and resetTabHost; userSession and homeController must be assigned
 * through MainActivityInjector before onStart, since onStart and onResume dereference both without
 * null checks.
 */
public abstract class MainActivity extends InterstitialAdActivity implements DataNotifier.DataChangeListener {
    /**
     * Holds the five periodic tasks from initModules; runAllIfDue is called after login or when
     * auto-login returns false, and tickAll on each onStop.
     */
    private TaskScheduler serviceManager;
    private AppDataManager dataSyncManager;
    /**
     * Per-instance flag so the last played radio resumes only on the first onResume, not after
     * every return to the screen.
     */
    private boolean initialized = false;
    /**
     * Static, so the low-memory warning appears at most once per process, even when the activity
     * is recreated.
     */
    protected static boolean memoryWarningShown;
    /**
     * Threshold in MB for checkMemory: the warning fires when the estimated available heap is at
     * or below this value.
     */
    protected int minFreeMemoryMb = 1;
    /**
     * Token for the 5-second loop started in onResume: the loop continues only while this field
     * still holds the Handler it started with, so nulling or replacing it stops the old loop.
     */
    private Handler handler;
    /**
     * Pending OAuth request URL, shared across instances; an empty string means none, and it is
     * cleared only after the user answers the approval dialog.
     */
    public static String oauthUrl = "";
    /**
     * Left package-private so MainActivityInjector can assign these two from outside the class.
     */
    UserSessionManager userSession;
    ChatManager homeController;
    private ActionReceiver actionReceiver;
    /**
     * Ensures the biometric auto-login dialog is shown at most once per instance, even though
     * onStart runs on every return to the screen.
     */
    private boolean loginDialogShown = false;
    /**
     * Pending alarm from the launch intent or a new intent, filled by readAlarmIntent and consumed
     * and reset by handleAlarm; 0 means no alarm.
     */
    private int alarmRadioId = 0;
    private String alarmExecTime = "";
    private int alarmAutoStopMins = 0;

    /**
     * Runs chatDb.loadAll with the application context on the AsyncTask worker thread so onCreate
     * does not block on it; the result is always 0.
     */
    private class LoadDataTask extends AsyncTask<String, Void, Integer> {
        protected Integer loadUserData(String... query) {
            ERApplication.getServiceHub().chatDb.loadAll(MainActivity.this.getApplicationContext());
            return 0;
        }

        @Override
        protected Integer doInBackground(String... query) {
            return loadUserData(query);
        }
    }

    /**
     * Dispatches the app-wide actions registered in onStart; it exists only between onStart and
     * onStop, so broadcasts sent while the activity is stopped are not handled here.
     */
    private class ActionReceiver extends BroadcastReceiver {
        private ActionReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            int user_id;
            // A null or empty action is dropped without any work.
            if (!TextUtils.isEmpty(action)) {
                if (action.equals("AUTOPLAY_AUDIO")) {
                    // Plays the radio whose id is in startup_radio_id, with 0 when the extra is
                    // missing.
                    user_id = intent.getIntExtra("startup_radio_id", 0);
                    ERApplication.getServiceHub().playRadio(user_id);
                } else if (action.equals("USER_MESSAGECNT_UPDATE")) {
                    MainActivity.this.updateBadgeCounts();
                } else if (action.equals("ACTION_SYNC_GROUP_REQUEST_SUCC")) {
                    MainActivity.this.updateBadgeCounts();
                } else if (action.equals("USER_FRIENDREQ_UPDATE")) {
                    MainActivity.this.updateBadgeCounts();
                } else if (action.equals("USER_SYSMSG_UPDATE")) {
                    MainActivity.this.updateBadgeCounts();
                } else if (action.equals("USER_MESSAGE_ALERT")) {
                    MainActivity.this.updateBadgeCounts();
                    // The uniq_id extra identifies the sender for the in-app notice shown after
                    // the badge refresh.
                    String user_nm = intent.getStringExtra("uniq_id");
                    ERApplication.getServiceHub().showUserMessageNotice(MainActivity.this, user_nm);
                } else if (action.equals("USER_GROUP_MESSAGE_ALERT")) {
                    MainActivity.this.updateBadgeCounts();
                    String group_id = intent.getStringExtra("uniq_id");
                    ERApplication.getServiceHub().showGroupMessageNotice(MainActivity.this, group_id);
                } else if (action.equals("USER_LOGIN_SUCC")) {
                    // Login completion: resume a waiting OAuth approval, enforce the regulation
                    // screen, normalize the badge settings, then start due tasks and a message
                    // check.
                    user_id = MainActivity.this.userSession.getCurrentUser().user_id;
                    if (!MainActivity.oauthUrl.equals("")) {
                        MainActivity.this.handleOauthLogin();
                    }
                    // The regulation screen opens when license info exists and this user's stored
                    // value under the license key is 0, which is also the default when nothing is
                    // stored, so a user with no record sees it.
                    if (MainActivity.this.homeController.licenseInfo != null && ERApplication.getServiceHub().chatDb.getIntConfigFor(String.valueOf(user_id), MainActivity.this.homeController.licenseInfo.get_licensekey(user_id), 0) == 0) {
                        MainActivity.this.startActivity(new Intent(MainActivity.this.getApplicationContext(), AppRegulationActivity.class));
                    }
                    UserConfigData config = MainActivity.this.userSession.getUserConfig();
                    boolean z = false;
                    // Badge flags are read with defaults of all-requests off and new-requests on.
                    if (ERApplication.getServiceHub().chatDb.getIntConfigFor(String.valueOf(user_id), "enable_badge_allreq", 0) == 1) {
                        z = true;
                    }
                    config.enable_badge_allreq = z;
                    z = ERApplication.getServiceHub().chatDb.getIntConfigFor(String.valueOf(user_id), "enable_badge_newreq", 1) == 1;
                    config.enable_badge_newreq = z;
                    // The two badge modes must not both be on; when they are, all-requests is
                    // switched off in memory and in storage. Example: stored allreq 1 and no
                    // newreq row gives newreq true by default, so allreq is rewritten to 0.
                    if (config.enable_badge_allreq && config.enable_badge_newreq) {
                        config.enable_badge_allreq = false;
                        ERApplication.getServiceHub().chatDb.upsertConfig(String.valueOf(user_id), "enable_badge_allreq", "0");
                    }
                    MainActivity.this.serviceManager.runAllIfDue();
                    MainActivity.this.homeController.checkNewMessages();
                } else if (action.equals("USER_LOGOUT")) {
                    MainActivity.this.updateBadgeCounts();
                    ERApplication.getSettingsManager().clearAppData();
                } else if (action.equals("ACTION_QUERY_MESSAGE")) {
                    MainActivity.this.homeController.checkNewMessages();
                } else if (action.equals("ACTION_QUERY_GROUP_MESSAGE")) {
                    // Group sync is skipped entirely while the group manager is busy; a positive
                    // max_rec_id is stored into groupSyncDelay before syncing, while 0 or a
                    // missing extra keeps the previous value.
                    if (!ERApplication.getServiceHub().groupManager.isBusy()) {
                        long max_rec_id = intent.getLongExtra("max_rec_id", 0);
                        if (max_rec_id > 0) {
                            MainActivity.this.homeController.groupSyncDelay = max_rec_id;
                        }
                        MainActivity.this.homeController.syncGroupMessages();
                    } else {
                        return;
                    }
                } else if (action.equals("ACTION_SYNC_USERINFO")) {
                    ERApplication.getServiceHub().groupManager.syncPendingUsers();
                } else if (action.equals("ACTION_QUERY_USERGROUP")) {
                    ERApplication.getServiceHub().groupManager.fetchGroups(false);
                } else if (action.equals("ACTION_QUERY_REPORTACTIVE")) {
                    MainActivity.this.homeController.onAppStateChanged(true);
                } else if (action.equals("ACTION_NEWVERSION_CHECKED")) {
                    MainActivity.this.launchVersionCheck();
                } else if (action.equals("ACTION_BIOAUTH_ENABLE_DIALOG")) {
                    String user_nm2 = intent.getStringExtra("user_nm");
                    MainActivity.this.promptBioAuthEnable(user_nm2);
                } else if (action.equals("ACTION_PERMISSOIN_REQUIRE_TAKEVIDEO")) {
                    MainActivity.this.requestCameraAndStoragePermissions();
                } else if (action.equals("ACTION_PERMISSOIN_REQUIRE_SELECTVIDEO")) {
                    MainActivity.this.requestCameraAndStoragePermissions();
                } else if ("ACTION_GEO_LOCATION_MOCKED".equals(action)) {
                    ERApplication.getProxyManager().userService.deleteLocation();
                }
            }
        }
    }

    /**
     * Registers five tasks on a new scheduler, each given the application context; onStart and the
     * login branch of the receiver call serviceManager without a null check, so this must run in
     * onCreate first.
     */
    private void initModules() {
        serviceManager = new TaskScheduler();
        Context context = getApplicationContext();
        serviceManager.addTask(new SysMsgTask(context));
        serviceManager.addTask(new SuggestionTask(context));
        serviceManager.addTask(new LoggedInSyncTask(context));
        serviceManager.addTask(new MessageSyncTask(context));
        serviceManager.addTask(new NoticeTask(context));
    }

    /**
     * Registers this activity as the AppDataManager listener so data changes reach onDataChanged
     * and refresh the badges; onStop clears it and onStart sets it again.
     */
    private void initDataSync() {
        dataSyncManager = AppDataManager.getInstance(getApplicationContext());
        dataSyncManager.setListener(this);
    }

    /**
     * Consumes the pending alarm once: plays its radio, applies a positive auto-stop time, and
     * resets the fields so a later onResume does not replay it. Example: alarmRadioID 12 and
     * alarmAutoStopMins 30 play radio 12, set a 30-minute sleep, then both fields return to 0;
     * alarmExecTime is only logged.
     */
    private void handleAlarm() {
        if (alarmRadioId > 0) {
            if (!TextUtils.isEmpty(alarmExecTime)) {
                AppUtils.logDebug("alarm fired. playing " + alarmRadioId + ", alarmExecTime=" + alarmExecTime);
            }
            ERApplication.getServiceHub().playRadio(alarmRadioId);
            if (alarmAutoStopMins > 0) {
                ERApplication.getServiceHub().setAutoSleepTime(alarmAutoStopMins);
                alarmAutoStopMins = 0;
            }
            alarmRadioId = 0;
        }
    }

    /**
     * Runs the biometric check that turns on biometric login for nick_nm. Success enables it;
     * cancel, negative, lockout and not-available mark the user as already prompted so
     * promptBioAuthEnable will not ask again, while internal error, no hardware and missing
     * permission only show a toast, leaving the prompt free to appear again.
     */
    private void authenticateBiometric(final String nick_nm) {
        BioAuthPrefs.showBioAuthDialog(this, new BioAuthCallback() {
            @Override
            public void onInternalError(String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    AppUtils.showToast(errorMsg);
                }
            }

            @Override
            public void onLockout() {
                AppUtils.showToast(MainActivity.this.getString(R.string.bio_auth_lockout));
                BioAuthPrefs.setBioAuthPromoted(MainActivity.this.getApplicationContext(), nick_nm, true);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            }

            @Override
            public void onNotSupported() {
                AppUtils.showToast(MainActivity.this.getString(R.string.bio_auth_no_hardware));
            }

            @Override
            public void onAuthenticationCancelled() {
                BioAuthPrefs.setBioAuthPromoted(MainActivity.this.getApplicationContext(), nick_nm, true);
            }

            @Override
            public void onPermissionNotGranted() {
                AppUtils.showToast(MainActivity.this.getString(R.string.bio_auth_no_permission));
            }

            @Override
            public void onNotAvailable() {
                BioAuthPrefs.setBioAuthPromoted(MainActivity.this.getApplicationContext(), nick_nm, true);
            }

            @Override
            public void onNegative() {
                BioAuthPrefs.setBioAuthPromoted(MainActivity.this.getApplicationContext(), nick_nm, true);
            }

            @Override
            public void onAuthenticationSuccessful() {
                BioAuthPrefs.setBioAuthEnabled(MainActivity.this.getApplicationContext(), nick_nm, true);
                ToastHelper.makeToast(MainActivity.this.getApplicationContext(), MainActivity.this.getString(R.string.bio_auth_enabled)).show();
            }
        });
    }

    /**
     * Does nothing while oauthUrl is empty; a user id of 0 or a missing local UserInfo shows the
     * login-required toast and keeps oauthUrl, so the request is tried again on the next resume or
     * login broadcast.
     */
    private void handleOauthLogin() {
        // Verifies the key of the OAuth request and asks the user whether to authorize the calling app;
        // the answer is returned to the caller as an EnglishCorner://authLogin url.
        if (!oauthUrl.equals("")) {
            int user_id = userSession.getCurrentUser().user_id;
            if (user_id == 0) {
                ToastHelper.makeToast(getApplicationContext(), getString(R.string.oauth_login_required), Toast.LENGTH_LONG).show();
            } else {
                UserInfo ub = ERApplication.getServiceHub().chatDb.getUserInfo(user_id);
                if (ub == null) {
                    ToastHelper.makeToast(getApplicationContext(), getString(R.string.oauth_login_required), Toast.LENGTH_LONG).show();
                    return;
                }
                UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(oauthUrl);
                String proj_id = sanitizer.getValue("pid");
                String proj_nm = sanitizer.getValue("pnm");
                String proj_pkg = sanitizer.getValue("pkg");
                String projKey = sanitizer.getValue("key");
                // The request goes ahead only when its key equals deriveKey3 of pid, pnm and pkg
                // joined without separators, e.g. pid 7, pnm Quiz and pkg a.b give the input
                // 7Quiza.b; a missing or different key drops the request without a message and
                // leaves oauthUrl set.
                String tmpKey = AppUtils.deriveKey3(String.format("%s%s%s", new Object[]{proj_id, proj_nm, proj_pkg}));
                if (projKey != null && projKey.equals(tmpKey)) {
                    String nick_nm = ub.nick_nm;
                    String thumb_url = ub.image_thumb_url;
                    int sex = ub.sex;
                    String alertText = String.format(getString(R.string.oauth_confirm), new Object[]{proj_nm, nick_nm});
                    try {
                        // Nick name and thumbnail URL are Base64-encoded and then URL-encoded so
                        // they fit as query values; URLEncoder.encode declares
                        // UnsupportedEncodingException, which the catch logs.
                        String usernm = URLEncoder.encode(AppUtils.base64Encode(nick_nm), "UTF-8");
                        final String thumbUrl = URLEncoder.encode(AppUtils.base64Encode(thumb_url), "UTF-8");
                        final int i = sex;
                        ChatFlashNotifier.newDialogBuilder(this).setTitle(getString(R.string.oauth_title)).setMessage(alertText).
                                setPositiveButton(getString(R.string.dialog_yes), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        Intent localIntent = new Intent();
                                        // Approval returns RESULT_OK (-1) with the app config key,
                                        // then user id, encoded nick, encoded thumbnail, sex and
                                        // session id as a, b, c, d and e in that order.
                                        localIntent.putExtra("url", String.format(Locale.US, "EnglishCorner://authLogin?ret=1&app_id=%s&a=%d&b=%s&c=%s&d=%d&e=%s", new Object[]{ERApplication.getServiceHub().appInfo.configKey, Integer.valueOf(MainActivity.this.userSession.getCurrentUser().user_id), usernm, thumbUrl, Integer.valueOf(i), MainActivity.this.userSession.getCurrentUser().session_id}));
                                        MainActivity.this.setResult(-1, localIntent);
                                        // Cleared before finishing so no later onResume or login
                                        // broadcast raises the dialog again.
                                        MainActivity.oauthUrl = "";
                                        MainActivity.this.finish();
                                    }
                                }).setNegativeButton(getString(R.string.dialog_no), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        Intent localIntent = new Intent();
                                        localIntent.putExtra("url", String.format(Locale.US, "EnglishCorner://authLogin?ret=0&app_id=%s", new Object[]{ERApplication.getServiceHub().appInfo.configKey}));
                                        // Refusal returns RESULT_CANCELED (0) with ret=0 and the
                                        // app key only.
                                        MainActivity.this.setResult(0, localIntent);
                                        MainActivity.oauthUrl = "";
                                        MainActivity.this.finish();
                                    }
                                }).setIcon(android.R.drawable.ic_dialog_alert).show();
                    } catch (Exception ex) {
                        AppUtils.logException(ex);
                    }
                }
            }
        }
    }

    /**
     * Asks once per nick_nm whether to enable biometric login; the dialog cannot be dismissed
     * without a choice, Yes runs authenticateBiometric and No marks the user as prompted so the
     * question does not return.
     */
    private void promptBioAuthEnable(final String nick_nm) {
        if (!BioAuthPrefs.isBioAuthPromoted(getApplicationContext(), nick_nm)) {
            AlertDialog.Builder builder = ChatFlashNotifier.newDialogBuilder(this);
            builder.setMessage(getResources().getString(R.string.bio_auth_enable_prompt)).setCancelable(false).setPositiveButton(getString(R.string.dialog_yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    MainActivity.this.authenticateBiometric(nick_nm);
                    dialog.cancel();
                }
            }).setNegativeButton(getString(R.string.dialog_no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    BioAuthPrefs.setBioAuthPromoted(MainActivity.this.getApplicationContext(), nick_nm, true);
                    dialog.cancel();
                }
            });
            builder.create().show();
        }
    }

    /**
     * Reads alarm extras only from intents whose actionName is Alarm and returns whether it did;
     * other intents leave the pending alarm untouched. alarmExecTime may be null when the extra is
     * absent, which the isEmpty check in handleAlarm tolerates.
     */
    private boolean readAlarmIntent(Intent intent) {
        if (!"Alarm".equals(intent.getStringExtra("actionName"))) {
            return false;
        }
        alarmRadioId = intent.getIntExtra("alarmRadioID", 0);
        alarmExecTime = intent.getStringExtra("alarmExecTime");
        alarmAutoStopMins = intent.getIntExtra("alarmAutoStopMins", 0);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.logDebug("MainActivity onCreate");
        super.onCreate(savedInstanceState);
        // Runs before injection and before setupTabs, so subclass view setup cannot rely on
        // userSession or homeController yet.
        setupViews();
        ERApplication.getActivityComponent().injectMainActivity(this);
        checkMemory();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        initModules();
        initDataSync();
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        // An OAuth request arrives as this action with a text/plain type; its text extra becomes
        // the pending oauthUrl, a missing text leaves it empty, and onResume handles it later.
        if ("com.valsania.englishcorner.oauth".equals(action) && type != null && "text/plain".equals(type)) {
            String text = intent.getStringExtra("android.intent.extra.TEXT");
            oauthUrl = text != null ? text : "";
        }
        // The boolean result is not needed here because onResume always calls handleAlarm
        // afterwards.
        readAlarmIntent(intent);
        // Hook for subclasses, run after the intent is parsed and before the tabs are built.
        onExtraSetup();
        setupTabs();

        new LoadDataTask().execute(new String[0]);
    }

    /**
     * Sets the public, friend and help totals on the badges at baseTabCount+1, +2 and +3. Example:
     * baseTabCount 0 updates badges 1, 2 and 3, while badge 0 keeps the zero count from
     * initBadges.
     */
    private void updateBadgeCounts() {
        ERApplication.getServiceHub().setMainTabBadge((ERApplication.getServiceHub().baseTabCount + 1), AppDataManager.getInstance(getApplicationContext()).publicTotal());
        ERApplication.getServiceHub().setMainTabBadge((ERApplication.getServiceHub().baseTabCount + 2), AppDataManager.getInstance(getApplicationContext()).friendTotal());
        ERApplication.getServiceHub().setMainTabBadge((ERApplication.getServiceHub().baseTabCount + 3), AppDataManager.getInstance(getApplicationContext()).helpTotal());
    }

    private void launchVersionCheck() {
        startActivity(new Intent(getApplicationContext(), VersionCheckActivity.class));
    }

    /**
     * Estimates free heap as maximum heap minus used heap, each in whole MB. Example: max 256 MB,
     * total 200 MB and free 50 MB give used 150 and available 106, so there is no warning unless
     * minFreeMemoryMb is 106 or more.
     */
    private void checkMemory() {
        if (!memoryWarningShown) {
            long MEGABYTE = 1048576;
            Runtime runtime = Runtime.getRuntime();
            long usedMemInMB = (runtime.totalMemory() - runtime.freeMemory()) / MEGABYTE;
            long maxHeapSizeInMB = runtime.maxMemory() / MEGABYTE;
            long availHeapSizeInMB = maxHeapSizeInMB - usedMemInMB;

            AppUtils.logDebug(String.format(Locale.getDefault(), "memory available=%dMB, total=%dMB", new Object[]{Long.valueOf(availHeapSizeInMB), Long.valueOf(maxHeapSizeInMB)}));
            if (availHeapSizeInMB <= ((long) minFreeMemoryMb)) {
                // memory low
                ToastHelper.makeWarningToast(getApplicationContext(), getString(R.string.memory_low_warning), Toast.LENGTH_LONG, true).show();
                MainActivity.memoryWarningShown = true;
            }
        }
    }

    protected void onExtraSetup() {
    }

    /**
     * Resumes a pending OAuth request only when logged in; otherwise it shows a warning that
     * depends on the auto-login setting and keeps oauthUrl, so the USER_LOGIN_SUCC broadcast can
     * pick it up.
     */
    private void handleOauthResult() {
        if (this.userSession.isLoggedIn()) {
            handleOauthLogin();
        } else if (AppConfig.enableAutoLogin) {
            ToastHelper.makeWarningToast(getApplicationContext(), getString(R.string.oauth_login_disabled), Toast.LENGTH_LONG, true).show();
        } else {
            ToastHelper.makeWarningToast(getApplicationContext(), getString(R.string.oauth_login_required), Toast.LENGTH_LONG, true).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldShowAd()) {
            loadAd();
        }

        AppUtils.logDebug("MainActivity onResume");
        // Restores the last played radio only on the first resume of this instance, and only for a
        // positive id.
        if (!this.initialized) {
            if (AppConfig.lastPlayRadioId > 0) {
                ERApplication.getServiceHub().playRadio(AppConfig.lastPlayRadioId);
            }
            this.initialized = true;
        }
        // Handles an alarm read in onCreate; an alarm from onNewIntent has already been consumed
        // there.
        handleAlarm();
        resetPendingUi();
        // All of the app's notifications are dismissed whenever this screen comes to the front.
        NotificationManager manager = (NotificationManager) getSystemService("notification");
        if (manager != null) {
            manager.cancelAll();
        }
        ERApplication.getServiceHub().inForeground = false;
        // The version check is requested only until homeController marks it done.
        if (!this.homeController.versionChecked) {
            this.homeController.checkVersion();
        }
        if (ERApplication.getSettingsManager().isLoggedIn()) {
            this.homeController.checkNewMessages();
        }
        updateBadgeCounts();
        if (!oauthUrl.equals("")) {
            handleOauthResult();
        }
        // The first run() is a direct call, so each resume credits 5 seconds at once before the
        // delayed ticks begin.
        this.handler = new Handler();
        // Repeats every 5 seconds until the handler is replaced or cleared in onPause
        new Runnable() {
            // Captures the Handler current at creation; a later onResume installs a new Handler,
            // so an older loop sees the mismatch and stops instead of running twice.
            private Handler ownerHandler = MainActivity.this.handler;

            public void run() {
                if (MainActivity.this.handler == this.ownerHandler) {
                    MainActivity.this.bumpHomeTimer();
                    MainActivity.this.handler.postDelayed(this, 5000);
                }
            }
        }.run();
    }

    private void resetPendingUi() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (readAlarmIntent(intent)) {
            handleAlarm();
        }
    }

    @Override
    public void onStart() {
        AppUtils.logDebug("MainActivity onStart");
        super.onStart();
        // Location tracking starts only when fine location permission has been granted.
        if (hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
            ERApplication.getServiceHub().locationTracker.start();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("AUTOPLAY_AUDIO");
        filter.addAction("USER_MESSAGECNT_UPDATE");
        filter.addAction("USER_FRIENDREQ_UPDATE");
        filter.addAction("USER_MESSAGE_ALERT");
        filter.addAction("USER_GROUP_MESSAGE_ALERT");
        filter.addAction("USER_SYSMSG_UPDATE");
        filter.addAction("USER_LOGIN_SUCC");
        filter.addAction("USER_LOGOUT");
        filter.addAction("ACTION_NEWVERSION_CHECKED");
        filter.addAction("ACTION_QUERY_MESSAGE");
        filter.addAction("ACTION_QUERY_GROUP_MESSAGE");
        filter.addAction("ACTION_SYNC_USERINFO");
        filter.addAction("ACTION_QUERY_REPORTACTIVE");
        filter.addAction("ACTION_SYNC_GROUP_REQUEST_SUCC");
        filter.addAction("ACTION_BIOAUTH_ENABLE_DIALOG");
        filter.addAction("ACTION_PERMISSOIN_REQUIRE_TAKEVIDEO");
        filter.addAction("ACTION_PERMISSOIN_REQUIRE_SELECTVIDEO");
        filter.addAction("ACTION_GEO_LOCATION_MOCKED");
        this.actionReceiver = new ActionReceiver();
        // On API 33 and above the receiver is registered directly with the not-exported flag;
        // below that ContextCompat applies the same flag, so broadcasts from other apps do not
        // reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(this.actionReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            ContextCompat.registerReceiver(this, this.actionReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        }
        // Re-attaches the data listener removed in onStop.
        dataSyncManager.setListener(this);
        initBadges();
        UserInfo ub = this.userSession.getUserInfo();
        boolean bioAuthReady = false;

        if (null != ub) {
            bioAuthReady = BioAuthPrefs.isBioAuthEnabled(getApplicationContext(), ub.user_nm);
        }
        // Preferences are loaded before enableAutoLogin is read below.
        AppConfig.loadPreferences(getApplicationContext());
        // Auto-login is tried only when it is enabled, the stored user did not log out, has a
        // non-zero id, is not already logged in, and this instance has not yet shown the biometric
        // dialog.
        if (AppConfig.enableAutoLogin && !this.userSession.getCurrentUser().user_logout && this.userSession.getCurrentUser().user_id > 0 && !this.userSession.loggedIn && !this.loginDialogShown) {
            // Without biometric login enabled for this user name or available on the device,
            // auto-login runs directly; when tryAutoLogin returns false the due tasks start at
            // once.
            if (!bioAuthReady || !BioAuthPrefs.isBioAuthAvailable(getApplicationContext())) {
                if (!this.homeController.tryAutoLogin()) {
                    serviceManager.runAllIfDue();
                }
            } else {
                // Negative, not-available, cancelled and successful outcomes all still call
                // tryAutoLogin; lockout, no hardware, internal error, missing permission, error
                // and help do not.
                loginDialogShown = true;
                BioAuthPrefs.showBioAuthDialog(this, new BioAuthCallback() {

                    @Override
                    public void onPermissionNotGranted() {
                    }

                    @Override
                    public void onNegative() {
                        homeController.tryAutoLogin();
                    }

                    @Override
                    public void onNotAvailable() {
                        homeController.tryAutoLogin();
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                    }

                    @Override
                    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                    }

                    @Override
                    public void onInternalError(String errorMsg) {
                        if (!TextUtils.isEmpty(errorMsg)) {
                            AppUtils.showToast(errorMsg);
                        }
                    }

                    @Override
                    public void onLockout() {
                        AppUtils.showToast(MainActivity.this.getString(R.string.bio_auth_lockout));
                    }

                    @Override
                    public void onNotSupported() {
                        AppUtils.showToast(MainActivity.this.getString(R.string.bio_auth_no_hardware));
                    }

                    @Override
                    public void onAuthenticationCancelled() {
                        homeController.tryAutoLogin();
                    }

                    @Override
                    public void onAuthenticationSuccessful() {
                        homeController.tryAutoLogin();
                    }
                });
            }
        }
    }

    @Override
    public void onStop() {
        AppUtils.logDebug("MainActivity onStop");
        super.onStop();
        if (null != this.serviceManager) {
            this.serviceManager.tickAll();
        }
        // Unregistered and nulled together so the receiver is registered once per onStart/onStop
        // pair and a repeated onStop does not unregister it twice.
        if (this.actionReceiver != null) {
            unregisterReceiver(this.actionReceiver);
            this.actionReceiver = null;
        }
        // Detached so data changes no longer refresh badges while stopped.
        dataSyncManager.setListener(null);
    }

    @Override
    public void onPause() {
        AppUtils.logDebug("MainActivity onPause");
        // Nulling the handler ends the 5-second loop at its next tick, so activeSeconds stops
        // growing while paused.
        this.handler = null;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        AppUtils.logDebug("MainActivity onDestroy");
        super.onDestroy();
        // Removes this activity from the process-wide tracker only when one exists.
        if (null != ERApplication.processState) {
            ERApplication.processState.untrack(this);
        }
    }

    /**
     * Each tab's tag is tab plus the text resource id, and its content launches targetClass. The
     * tab added while the widget is still empty is drawn selected, matching the TabHost's initial
     * current tab.
     */
    protected void addTab(int textId, int imgId, Class<?> targetClass) {
        TabHost tabHost = getTabHost();
        Intent intent = new Intent().setClass(getApplicationContext(), targetClass);
        TabHost.TabSpec tabItem = tabHost.newTabSpec("tab" + textId);
        View tabIndicator = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bottom_navigation_item_icon_container, getTabWidget(), false);
        TextView icon = (TextView) tabIndicator.findViewById(R.id.bn_item_title);
        ImageView title = (ImageView) tabIndicator.findViewById(R.id.bn_item_icon_image);
        icon.setText(textId);
        title.setImageResource(imgId);
        styleTabItem(title, icon, tabHost.getTabWidget().getTabCount() == 0);
        tabItem.setIndicator(tabIndicator);
        tabItem.setContent(intent);
        tabHost.addTab(tabItem);
    }

    /**
     * Sets the label color and tints the icon by multiplying with the same color; selected tabs
     * use tab_selected and others tab_normal.
     */
    protected void styleTabItem(ImageView icon, TextView title, boolean selected) {
        if (selected) {

            title.setTextColor(getResources().getColor(R.color.tab_selected));
            icon.setColorFilter(ContextCompat.getColor(this, R.color.tab_selected), PorterDuff.Mode.MULTIPLY);
            return;

        }
        title.setTextColor(getResources().getColor(R.color.tab_normal));
        icon.setColorFilter(getResources().getColor(R.color.tab_normal), PorterDuff.Mode.MULTIPLY);

    }

    /**
     * Adds 5 to match the 5000 ms period of the onResume loop, so activeSeconds tracks time spent
     * resumed in 5-second steps.
     */
    public void bumpHomeTimer() {
        this.homeController.activeSeconds += 5;
    }

    /**
     * Clears the badge list, lets the subclass reset the tab host, then adds the user, public,
     * friend and setting tabs in that order; initBadges in onStart rebuilds the badges after the
     * tabs exist.
     */
    protected void setupTabs() {
        ERApplication.getServiceHub().mainTabBadges.clear();
        resetTabHost();
        addTab(R.string.tab_user, R.drawable.ic_tab_user, UserTabActivity.class);
        addTab(R.string.tab_public, R.drawable.ic_tab_public, PublicActivity.class);
        addTab(R.string.tab_friend, R.drawable.ic_tab_friend, FriendActivity.class);
        addTab(R.string.tab_setting, R.drawable.ic_tab_setting, SettingActivity.class);
        TabHost tabHost = getTabHost();
        // On every change each tab is restyled, so only the current tab is highlighted.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                int selectedIndex = tabHost.getCurrentTab();
                for (int i = 0; i < tabHost.getTabWidget().getTabCount(); i++) {
                    ViewGroup v = (ViewGroup) tabHost.getTabWidget().getChildTabViewAt(i);
                    TextView label = (TextView) v.findViewById(R.id.bn_item_title);
                    ImageView icon = (ImageView) v.findViewById(R.id.bn_item_icon_image);
                    styleTabItem(icon, label, i == selectedIndex);
                }
            }
        });
    }

    protected abstract void setupViews();

    /**
     * Reached through the AppDataManager listener set in initDataSync and onStart.
     */
    @Override
    public void onDataChanged() {
        updateBadgeCounts();
    }

    /**
     * Clears and rebuilds one zero-count Badge per tab index from 0 to baseTabCount+3, binding
     * each to its tab view's draw_relative layout and count text. The tab widget must already hold
     * that many tabs for each index to yield a view. Clearing first keeps repeated onStart calls
     * from appending duplicates.
     */
    public void initBadges() {
        ERApplication.getServiceHub().mainTabBadges.clear();
        for (int i = 0; i < ERApplication.getServiceHub().baseTabCount + 4; i++) {
            View v = (ViewGroup) getTabHost().getTabWidget().getChildTabViewAt(i);
            Badge badge = new Badge();
            badge.layout = v.findViewById(R.id.draw_relative);
            badge.tvBadgeCnt = (TextView) v.findViewById(R.id.tv_badgecount);
            badge.set_cnt(0);

            ERApplication.getServiceHub().mainTabBadges.add(badge);
        }
    }

    /**
     * Called by setupTabs before the four tabs are added.
     */
    protected abstract void resetTabHost();
}
