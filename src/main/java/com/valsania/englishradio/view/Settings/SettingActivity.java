/*
 * A settings screen that shows the user's profile summary, the sleep timer and account actions,
 * and sends taps on to the related screens. updateAllViews is the one refresh path: it redraws the
 * profile block, then the login icon and sleep timer, then the message badge. It runs on resume,
 * on login or logout, and when a coin update broadcast arrives. Profile state is read from
 * userManager, while sleep state lives in static AppConfig fields, which a one-second handler loop
 * redraws while the activity is resumed. Account menu choices send incognito changes to a server
 * request and biometric lock changes to BioAuthPrefs, and a successful incognito change triggers a
 * refresh.
 */
package com.valsania.englishradio.view.Settings;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Blog.BlogListActivity;
import com.valsania.englishradio.view.Blog.MomentListActivity;
import com.valsania.englishradio.view.Login.LoginActivity;
import com.valsania.englishradio.view.Product.ProductDownloadedListActivity;
import com.valsania.englishradio.view.User.UserInfoActivity;

import app.base.BaseActivity;
import app.core.AppConfig;
import app.core.BioAuthPrefs;
import app.core.ChatManager;
import app.core.UserSessionManager;
import app.util.AppUtils;
import activity.ItemClickListener;
import http2.HttpCallback;
import biometric.BioAuthCallback;
import app.widget.ToastHelper;
import app.data.AppDataManager;
import app.dialog.ListDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

public class SettingActivity extends BaseActivity implements ItemClickListener {
    private SwitchMaterial sleepSwitch;

    private ImageButton loginButton;

    private ImageView avatarView;

    private ImageView incognitoView;

    private ImageView genderView;

    private TextView userNameText;

    private ImageView discusIcon;

    private ImageView pointsIcon;

    private ImageView viewIcon;

    private TextView discusCountText;

    private TextView viewCountText;

    private TextView pointsCountText;

    private ImageView levelBadge1;

    private ImageView levelBadge2;

    private ImageView levelBadge3;

    private ImageView levelBadge4;

    private ImageView levelBadge5;

    private SwitchMaterial alarmSwitch;

    /**
     * Non-null only between onResume and onPause; the timer runnable compares its captured copy
     * against this field to learn whether its chain is still the current one.
     */
    private Handler handler;
    UserSessionManager userManager;
    ChatManager sessionManager;

    /**
     * Puts AppDataManager.helpTotal() into TwNewMessageCount and ties btn_setting_back to it: a
     * zero total hides the button and clears the text, while any other total shows the button and
     * the number.
     */
    private void updateNewMessageBadge() {
        ImageButton imageButton = (ImageButton) findViewById(R.id.btn_setting_back);
        TextView textView = (TextView) findViewById(R.id.TwNewMessageCount);
        if (AppDataManager.getInstance(getApplicationContext()).helpTotal() == 0) {
            if (imageButton != null) {
                imageButton.setVisibility(View.GONE);
            }
            if (textView != null) {
                textView.setText("");
                return;
            }
            return;
        }
        imageButton.setVisibility(View.VISIBLE);
        textView.setText(String.valueOf(AppDataManager.getInstance(getApplicationContext()).helpTotal()));
    }

    /**
     * Redraws the profile block from userManager's UserInfo. A logged-out user gets the
     * placeholder avatar, an empty name and counters, and hidden icons and level badges. A
     * logged-in user gets the name, the three counters and the level badges.
     */
    private void updateUserInfo() {
        UserInfo info = this.userManager.getUserInfo();
        // member_status 1 is the only value treated as a member; it gates the gender icon and the
        // net discus count below.
        boolean isMember = info.member_status == 1;
        boolean loggedIn = this.userManager.isLoggedIn();
        ImageView avatarView = this.avatarView;
        if (avatarView != null) {
            // A remote thumbnail is loaded only when a URL exists and the user is logged in;
            // otherwise the bundled noavatar_small image is shown.
            if (!AppUtils.isEmptyString(info.image_thumb_url) && loggedIn) {
                ERApplication.getServiceHub().imageLoader.displayImage(info.image_thumb_url, this.avatarView);
            } else {
                this.avatarView.setImageResource(R.drawable.noavatar_small);
            }
        }
        // The incognito mark and a half-transparent avatar (alpha 128 of 255) appear only for a
        // logged-in user whose config has incognito_mode set. Otherwise the mark is hidden and
        // full opacity is restored, so a logout also clears the incognito look.
        if (!loggedIn || !this.userManager.getUserConfig().incognito_mode) {
            ImageView incognitoView = this.incognitoView;
            if (incognitoView != null) {
                incognitoView.setVisibility(View.INVISIBLE);
            }
            ImageView avatar = this.avatarView;
            if (avatar != null) {
                avatar.setImageAlpha(255);
            }
        } else {
            ImageView incognitoView = this.incognitoView;
            if (incognitoView != null) {
                incognitoView.setVisibility(View.VISIBLE);
            }
            ImageView avatar = this.avatarView;
            if (avatar != null) {
                avatar.setImageAlpha(128);
            }
        }
        ImageView genderView = this.genderView;
        if (genderView != null) {
            // The gender icon is removed from the layout for guests and for logged-in users who
            // are not members.
            if (!loggedIn || !isMember) {
                genderView.setVisibility(View.GONE);
            } else {
                // Only sex value 2 selects the female icon; every other value shows the male icon.
                if (info.sex == 2) {
                    genderView.setImageResource(R.drawable.sf_icon_female);
                } else {
                    genderView.setImageResource(R.drawable.sf_icon_male);
                }
                this.genderView.setVisibility(View.VISIBLE);
            }
        }
        if (loggedIn) {
            TextView userNameText = this.userNameText;
            if (userNameText != null) {
                userNameText.setText(info.user_nm);
            }
            ImageView discusIcon = this.discusIcon;
            if (discusIcon != null) {
                discusIcon.setVisibility(View.VISIBLE);
            }
            ImageView pointsIcon = this.pointsIcon;
            if (pointsIcon != null) {
                pointsIcon.setVisibility(View.VISIBLE);
            }
            ImageView viewIcon = this.viewIcon;
            if (viewIcon != null) {
                viewIcon.setVisibility(View.VISIBLE);
            }
            TextView discusCountText = this.discusCountText;
            if (discusCountText != null) {
                if (isMember) {
                    int praiseCount = info.praise_cnt;
                    int negativeCount = info.negative_cnt;
                    // Members see praise minus negative only when praise is larger, otherwise the
                    // raw praise count; for example, 10 and 3 give 7, while 2 and 5 give 2, so the
                    // subtraction is never applied when it would reach zero or below.
                    discusCountText.setText(String.valueOf(praiseCount > negativeCount ? praiseCount - negativeCount : praiseCount));
                } else {
                    discusCountText.setText(String.valueOf(info.praise_cnt));
                }
            }
            TextView pointsCountText = this.pointsCountText;
            if (pointsCountText != null) {
                pointsCountText.setText(String.valueOf(info.points));
            }
            TextView viewCountText = this.viewCountText;
            if (viewCountText != null) {
                viewCountText.setText(String.valueOf(info.view_cnt));
            }
            // showActivityLevel takes all five badge views at once, so if any one is missing the
            // whole level display is skipped.
            if (this.levelBadge1 == null || this.levelBadge2 == null || this.levelBadge3 == null || this.levelBadge4 == null || this.levelBadge5 == null) {
                return;
            }
            ERApplication.getServiceHub().imageLoader.showActivityLevel(info.activity_level, this.levelBadge1, this.levelBadge2, this.levelBadge3, this.levelBadge4, this.levelBadge5);
            return;
        }
        TextView userNameText = this.userNameText;
        if (userNameText != null) {
            userNameText.setText("");
        }
        ImageView discusIcon = this.discusIcon;
        if (discusIcon != null) {
            discusIcon.setVisibility(View.INVISIBLE);
        }
        ImageView pointsIcon = this.pointsIcon;
        if (pointsIcon != null) {
            pointsIcon.setVisibility(View.INVISIBLE);
        }
        ImageView viewIcon = this.viewIcon;
        if (viewIcon != null) {
            viewIcon.setVisibility(View.INVISIBLE);
        }
        TextView discusCountText = this.discusCountText;
        if (discusCountText != null) {
            discusCountText.setText("");
        }
        TextView pointsCountText = this.pointsCountText;
        if (pointsCountText != null) {
            pointsCountText.setText("");
        }
        TextView viewCountText = this.viewCountText;
        if (viewCountText != null) {
            viewCountText.setText("");
        }
        // Guests get the badges set to GONE, so they take no space, while the counter icons above
        // stay INVISIBLE and keep theirs.
        ImageView levelBadge1 = this.levelBadge1;
        if (levelBadge1 != null) {
            levelBadge1.setVisibility(View.GONE);
        }
        ImageView levelBadge2 = this.levelBadge2;
        if (levelBadge2 != null) {
            levelBadge2.setVisibility(View.GONE);
        }
        ImageView levelBadge3 = this.levelBadge3;
        if (levelBadge3 != null) {
            levelBadge3.setVisibility(View.GONE);
        }
        ImageView levelBadge4 = this.levelBadge4;
        if (levelBadge4 != null) {
            levelBadge4.setVisibility(View.GONE);
        }
        ImageView levelBadge5 = this.levelBadge5;
        if (levelBadge5 != null) {
            levelBadge5.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for a biometric check first and flips the app lock only after it succeeds. The setting
     * is keyed by the user name from the settings manager. Error, help, permission, SDK and
     * not-supported callbacks do nothing; cancel, failure, unavailable and non-empty internal
     * errors show a toast.
     */
    private void toggleAppLock() {
        BioAuthPrefs.showBioAuthDialog(this, new BioAuthCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence message) {
            }

            @Override
            public void onAuthenticationSuccessful() {
                String userName = ERApplication.getSettingsManager().getUserInfo().user_nm;
                if (BioAuthPrefs.isBioAuthEnabledForUser(SettingActivity.this.getApplicationContext())) {
                    // Turning the lock off also stores the promoted flag as true for this user;
                    // turning it on leaves that flag alone.
                    BioAuthPrefs.setBioAuthEnabled(SettingActivity.this.getApplicationContext(), userName, false);
                    ToastHelper.makeToast(SettingActivity.this.getApplicationContext(), SettingActivity.this.getString(R.string.bioauth_disabled)).show();
                    BioAuthPrefs.setBioAuthPromoted(SettingActivity.this.getApplicationContext(), userName, true);
                    return;
                }
                BioAuthPrefs.setBioAuthEnabled(SettingActivity.this.getApplicationContext(), userName, true);
                ToastHelper.makeToast(SettingActivity.this.getApplicationContext(), SettingActivity.this.getString(R.string.bioauth_enabled)).show();
            }

            @Override
            public void onNotSupported() {
            }

            @Override
            public void onInternalError(String message) {
                if (TextUtils.isEmpty(message)) {
                    return;
                }
                AppUtils.showToast(message);
            }

            @Override
            public void onAuthenticationCancelled() {
                AppUtils.showToast(SettingActivity.this.getString(R.string.bioauth_cancel_tip));
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence message) {
            }

            @Override
            public void onPermissionNotGranted() {
            }

            @Override
            public void onAuthenticationFailed() {
                AppUtils.showToast(SettingActivity.this.getString(R.string.bioauth_authentication_failed));
            }

            @Override
            public void onSdkNotSupported() {
            }

            @Override
            public void onNotAvailable() {
                AppUtils.showToast(SettingActivity.this.getString(R.string.bioauth_not_available));
            }
        });
    }

    public void OnClickAlarm(View view) {
        startActivity(new Intent(this, AlarmSettingActivity.class));
    }

    public void OnClickFileManager(View view) {
        startActivity(new Intent(this, ProductDownloadedListActivity.class));
    }

    /**
     * One button: it opens the logoff screen when signed in and the login screen otherwise.
     */
    public void OnClickLogin(View view) {
        if (this.userManager.isLoggedIn()) {
            startActivity(new Intent(this, LogoffActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    public void OnClickMemberCenter(View view) {
        // checkLogin decides whether to go on; when it returns false, this method opens nothing.
        if (!ERApplication.getServiceHub().checkLogin(this)) {
            return;
        }
        startActivity(new Intent(this, MemberCenterSettingActivity.class));
    }

    public void OnClickMyBlog(View view) {
        if (!ERApplication.getServiceHub().checkLogin(this)) {
            return;
        }
        Intent intent = new Intent(this, BlogListActivity.class);
        // Passes the current user's own id as pal_id, with window_mode true; the moment list below
        // gets the same pair.
        intent.putExtra("pal_id", this.userManager.getCurrentUser().user_id);
        intent.putExtra("window_mode", true);
        startActivity(intent);
    }

    public void OnClickMyMoment(View view) {
        if (!ERApplication.getServiceHub().checkLogin(this)) {
            return;
        }
        Intent intent = new Intent(this, MomentListActivity.class);
        intent.putExtra("pal_id", this.userManager.getCurrentUser().user_id);
        intent.putExtra("window_mode", true);
        startActivity(intent);
    }

    public void OnClickSleepTime(View view) {
        startActivity(new Intent(this, SleepSettingActivity.class));
    }

    public void OnClickSwitchAlarm(View view) {
    }

    /**
     * Reads the switch after the tap has toggled it. Unchecking turns auto sleep off and redraws
     * through updateLoginIcon. Checking does not set the flag here; it only opens the sleep
     * picker, and updateSleepTimerView later sets the switch from AppConfig.autoSleepEnabled.
     */
    public void OnClickSwitchSleep(View view) {
        SwitchMaterial switchMaterial = this.sleepSwitch;
        if (switchMaterial == null) {
            return;
        }
        if (!switchMaterial.isChecked()) {
            AppConfig.autoSleepEnabled = false;
            updateLoginIcon();
            return;
        }
        startActivity(new Intent(this, SleepSettingActivity.class));
    }

    public void OnClickSystemHelp(View view) {
        startActivity(new Intent(this, HelpSettingActivity.class));
    }

    @Override
    public void addActions(IntentFilter intentFilter) {
        super.addActions(intentFilter);
        intentFilter.addAction("USER_SETTING_UPDATE");
        intentFilter.addAction("ACTION_USERCOINS_UPDATED");
    }

    @Override
    public void onAppBroadcast(Intent intent, String str) {
        if (str.equals("USER_PROFILE_UPDATE")) {
            onUserLogin();
        } else if (str.equals("USER_SETTING_UPDATE")) {
            updateLoginIcon();
        } else if (str.equals("ACTION_USERCOINS_UPDATED")) {
            updateAllViews();
        }
    }

    @Override
    public void onUserLogin() {
        this.userManager.setUserLogout(false);
        updateAllViews();
    }

    @Override
    public void onUserLogout() {
        this.userManager.setUserLogout(true);
        // Hides any spinner left by a pending incognito request before the logged-out redraw.
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_loading);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        updateAllViews();
    }

    @Override
    public void onItemClick2(int position) {
    }

    /**
     * Posts the opposite of the current incognito_mode to set_incognito.php with auth params,
     * showing progress_loading until onFinish hides it. Local state changes only when the server
     * answers ret 0, and then it takes the mode the server returns rather than the one requested;
     * ret 2 goes to session-expiry handling.
     */
    public void toggleIncognitoMode() {
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_loading);
        progressBar.setVisibility(View.VISIBLE);
        String str = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_incognito.php";
        HashMap map = new HashMap();
        // Currently on sends 0 and currently off sends 1.
        map.put("mode", this.userManager.getUserConfig().incognito_mode ? "0" : "1");
        ChatManager.addAuthParams(map);
        ERApplication.getNetwork().post(str, map, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception exc) {
                AppUtils.showToast("");
                // A network failure is also reported to the server registry, besides the toast.
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish() {
                progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject jSONObject = new JSONObject(response);
                    int ret = jSONObject.getInt("ret");
                    if (ret == 0) {
                        // Only a returned mode of 1 counts as incognito on; any other value turns
                        // it off.
                        SettingActivity.this.userManager.getUserConfig().incognito_mode = AppUtils.optInt(jSONObject, "mode") == 1;
                        SettingActivity.this.updateAllViews();
                    } else if (ret == 2) {
                        SettingActivity.this.sessionManager.handleSessionExpired();
                    } else {
                        AppUtils.showToast("");
                    }
                } catch (Exception e) {
                    AppUtils.showToast("");
                }
            }
        });
    }

    /**
     * Logged-out users go straight to login. The item order must match the position checks below:
     * 0 is the profile, 1 is account management, 2 turns incognito on or off, and 3 is the
     * biometric lock, which is added only when biometrics are available.
     */
    public void showAccountMenu() {
        if (!this.userManager.isLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(getString(R.string.text_my_profile));
        arrayList.add(getString(R.string.text_account_manage));
        if (!this.userManager.getUserConfig().incognito_mode) {
            arrayList.add(getString(R.string.text_enable_invincognito));
        } else {
            arrayList.add(getString(R.string.text_disable_incognito));
        }
        if (BioAuthPrefs.isBioAuthAvailable(getApplicationContext())) {
            if (BioAuthPrefs.isBioAuthEnabledForUser(getApplicationContext())) {
                arrayList.add(getString(R.string.bioauth_disable_menu));
            } else {
                arrayList.add(getString(R.string.bioauth_enable_menu));
            }
        }
        final ListDialog listDialog = new ListDialog(this, (String[]) arrayList.toArray(new String[0]), null);
        listDialog.setTitleVisible(false).title(getString(R.string.text_operation)).show();
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView adapterView, View view, int position, long id) {
                listDialog.dismiss();
                // Positions 0, 1 and 2 return after their own action; only position 3 falls
                // through to toggleAppLock, and any other position does nothing.
                if (position != 0) {
                    if (position != 1) {
                        if (position == 2) {
                            SettingActivity.this.toggleIncognitoMode();
                            return;
                        } else if (position != 3) {
                            return;
                        }
                    } else {
                        Intent intent = new Intent(SettingActivity.this, UserAccountActivity.class);
                        SettingActivity.this.startActivity(intent);
                        return;
                    }
                } else {
                    SettingActivity.this.openMyProfile();
                    return;
                }
                SettingActivity.this.toggleAppLock();
            }
        });
    }

    /**
     * Opens the current user's own profile with readonly set to true.
     */
    public void openMyProfile() {
        Intent intent = new Intent(this, UserInfoActivity.class);
        intent.putExtra("user_id", this.userManager.getCurrentUser().user_id);
        intent.putExtra("readonly", true);
        startActivity(intent);
    }

    public void onClickAccount(View view) {
        showAccountMenu();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // bindViews sets the content view and fills every view field, so it runs before anything
        // that reads them.
        bindViews();
        ERApplication.getActivityComponent().injectSettingActivity(this);
        // A root tab of the main screen: BaseActivity exits on a second back press.
        this.exitOnDoubleBack = true;
    }

    @Override
    protected void onPause() {
        // Clearing the field ends the sleep timer loop: on its next run, the runnable finds a
        // handler that differs from its token and stops reposting.
        this.handler = null;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateAllViews();
        // Each resume gets a new handler, so a loop started by an earlier resume can never match
        // the field again.
        this.handler = new Handler();
        // Refreshes the sleep timer every second until the handler is replaced or cleared
        new Runnable() {

            // Captured when the runnable is built, right after the new handler is assigned.
            private final Handler token = SettingActivity.this.handler;

            @Override
            public void run() {
                // The first run is a direct call; each later one comes from postDelayed about 1000
                // ms after the last.
                if (SettingActivity.this.handler == this.token) {
                    SettingActivity.this.refreshSleepTimerView();
                    SettingActivity.this.handler.postDelayed(this, 1000);
                }
            }
        }.run();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * The order is profile block, then login icon (which also redraws the sleep timer), then the
     * message badge.
     */
    public void updateAllViews() {
        updateUserInfo();
        updateLoginIcon();
        updateNewMessageBadge();
    }

    /**
     * The icon shows only the login state; the sleep timer redraw at the end lets the setting
     * broadcast and the sleep switch refresh both with one call.
     */
    public void updateLoginIcon() {
        if (this.userManager.isLoggedIn()) {
            ImageButton imageButton = this.loginButton;
            if (imageButton != null) {
                imageButton.setImageResource(R.drawable.btn_user_online);
            }
        } else {
            ImageButton imageButton = this.loginButton;
            if (imageButton != null) {
                imageButton.setImageResource(R.drawable.btn_user_offline);
            }
        }
        updateSleepTimerView();
    }

    /**
     * Any lookup can return null if the layout lacks that id; the update methods null-check these
     * fields before use.
     */
    protected void bindViews() {
        setContentView(R.layout.fragment_setting);
        this.loginButton = (ImageButton) findViewById(R.id.igLogin);
        this.avatarView = (ImageView) findViewById(R.id.imAvatar);
        this.incognitoView = (ImageView) findViewById(R.id.imAvatarIncognito);
        this.genderView = (ImageView) findViewById(R.id.imGender);
        this.userNameText = (TextView) findViewById(R.id.TWUserNM);
        this.discusIcon = (ImageView) findViewById(R.id.ImDiscus);
        this.pointsIcon = (ImageView) findViewById(R.id.ImPoints);
        this.viewIcon = (ImageView) findViewById(R.id.ImView);
        this.discusCountText = (TextView) findViewById(R.id.TWDiscusCount);
        this.viewCountText = (TextView) findViewById(R.id.TWViewCount);
        this.pointsCountText = (TextView) findViewById(R.id.TWPointsCount);
        this.levelBadge1 = (ImageView) findViewById(R.id.ImActLevel1);
        this.levelBadge2 = (ImageView) findViewById(R.id.ImActLevel2);
        this.levelBadge3 = (ImageView) findViewById(R.id.ImActLevel3);
        this.levelBadge4 = (ImageView) findViewById(R.id.ImActLevel4);
        this.levelBadge5 = (ImageView) findViewById(R.id.ImActLevel5);
        this.alarmSwitch = (SwitchMaterial) findViewById(R.id.SwitchAlarm);
        this.sleepSwitch = (SwitchMaterial) findViewById(R.id.SwitchSleep);
    }

    /**
     * Called once per second by the resume loop.
     */
    public void refreshSleepTimerView() {
        updateSleepTimerView();
    }

    /**
     * Sets the switch from AppConfig.autoSleepEnabled and, while it is true, shows the remaining
     * AppConfig.autoSleepSeconds; otherwise the text is cleared.
     */
    public void updateSleepTimerView() {
        SwitchMaterial switchMaterial = this.sleepSwitch;
        if (switchMaterial != null) {
            switchMaterial.setChecked(AppConfig.autoSleepEnabled);
        }
        TextView textView = (TextView) findViewById(R.id.TWSleepTimer);
        if (textView == null) {
            return;
        }
        if (AppConfig.autoSleepEnabled) {
            long remaining = AppConfig.autoSleepSeconds;
            // Split into whole hours, minutes and seconds; for example, 3725 gives 1, 2 and 5,
            // shown as 01:02:05, while 125 gives 0, 2 and 5, shown as 02:05 because the hour field
            // is dropped below one hour.
            int hours = (int) (remaining / 3600);
            int minutes = (int) ((remaining - ((long) (hours * 3600))) / 60);
            int seconds = (int) ((remaining - ((long) (hours * 3600))) - ((long) (minutes * 60)));
            if (hours > 0) {
                // Locale.US keeps the digits ASCII whatever the device locale is.
                textView.setText(String.format(Locale.US, "%02d:%02d:%02d", Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)));
            } else {
                textView.setText(String.format(Locale.US, "%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds)));
            }
        } else {
            textView.setText("");
        }
    }
}
