/*
 * Shows the signed-in user's membership screen (activity level icons, member or non-member label,
 * gender icon colour, expiry date and an incognito switch) and sends taps to other settings
 * screens or to web pages whose URLs carry the server base URL and the session credentials.
 * onResume finishes the screen when nobody is logged in. Otherwise it passes MEMBER_STATUS_UPDATE
 * to chatManager.fetchMembership and draws right away from the local chat database. addActions
 * registers that same action string, so a broadcast carrying it makes onAppBroadcast redraw.
 * userManager is filled by the injection call in onCreate, and every handler and onResume read it
 * afterwards.
 */
package com.valsania.englishradio.view.Settings;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Giftshop.GiftShopActivity;
import com.valsania.englishradio.view.WebBrowserActivity;

import app.base.BaseActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import app.core.UserSessionManager;
import app.util.AppUtils;
import http2.HttpCallback;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

public class MemberCenterSettingActivity extends BaseActivity
{
    /**
     * Set by injectMemberCenterSettingActivity in onCreate; each click handler, updateMemberStatus
     * and onResume dereference it, so they depend on that injection having run first.
     */
    UserSessionManager userManager;

    public void OnClickGeneralSetting(View view) {
        Intent intent = new Intent(this, MemberGeneralSetting.class);
        startActivity(intent);
    }

    public void OnClickChatSetting(View view) {
        Intent intent = new Intent(this, ChatSettingActivity.class);
        startActivity(intent);
    }

    public void OnClickPrivacySetting(View view) {
        Intent intent = new Intent(this, PrivacySettingActivity.class);
        startActivity(intent);
    }

    public void OnClickGiftShop(View view) {
        Intent intent = new Intent(this, GiftShopActivity.class);
        // Passes the current user's own id as pal_id, so the gift shop opens for this user rather
        // than for another member.
        intent.putExtra("pal_id", userManager.getCurrentUser().user_id);
        startActivity(intent);
    }

    public void OnClickViewMemberLevel(View view) {
        Locale usLocale = Locale.US;
        // Six %s slots and one %d for user_id. Locale.US keeps that number in ASCII digits
        // whatever the device locale is; for example, user_id 42 always becomes "user_id=42". The
        // session key goes in the query string and os=2 is fixed.
        String memberlevelURLTemplate = "%s/help/activity.php?app_id=%s&lang=%s&uid=%s&v=%s&user_id=%d&key=%s&os=2";
        String memberlevelURL = String.format(usLocale, memberlevelURLTemplate,
                ERApplication.getServerRegistry().getBaseUrl(),
                ERApplication.getServiceHub().appInfo.configKey,
                AppConfig.language,
                ERApplication.getServiceHub().deviceInfo.devId,
                ERApplication.getServiceHub().appInfo.appVersion,
                userManager.getCurrentUser().user_id,
                userManager.getCurrentUser().user_session_key);

        Intent intent = new Intent(this, WebBrowserActivity.class);
        intent.putExtra("url", memberlevelURL);
        startActivity(intent);
    }

    public void OnClickMemberStatus(View view) {
        Locale usLocale = Locale.US;
        // Same parameter order as the member level URL, but a different page and no os parameter.
        String memberstatusURLTemplate = "%s/help/vip_android.php?app_id=%s&lang=%s&uid=%s&v=%s&user_id=%d&key=%s";
        String memberstatusURL = String.format(usLocale, memberstatusURLTemplate,
                ERApplication.getServerRegistry().getBaseUrl(),
                ERApplication.getServiceHub().appInfo.configKey,
                AppConfig.language,
                ERApplication.getServiceHub().deviceInfo.devId,
                ERApplication.getServiceHub().appInfo.appVersion,
                userManager.getCurrentUser().user_id,
                userManager.getCurrentUser().user_session_key);

        Intent intent = new Intent(this, WebBrowserActivity.class);
        intent.putExtra("url", memberstatusURL);
        startActivity(intent);
    }

    public void OnClickDelAccount(View view) {
        Intent intent = new Intent(this, DelAccountActivity.class);
        startActivity(intent);
    }

    public void OnClickSwitchIncognitoMode(View v) {
        // The switch is read inside the click handler, so checked is the state the user just set,
        // and that state is what gets sent as mode.
        final SwitchMaterial switchIncognitoMode = (SwitchMaterial) findViewById(R.id.switchIncognitoMode);
        boolean checked = switchIncognitoMode.isChecked();
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        progressBar.setVisibility(View.VISIBLE);

        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_incognito.php";
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("mode", checked?"1":"0");
        // addAuthParams adds the authentication fields to the same map, so it must run before the
        // post.
        ChatManager.addAuthParams(map);

        ERApplication.getNetwork().post(url, map, new HttpCallback() {
            @Override
            public void onFailure(int errorType, Exception e) {

                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int responseCode, String responseMessage) {
                try {
                    JSONObject json = new JSONObject(responseMessage);
                    int ret = json.getInt("ret");
                    // On ret 0 the switch and userConfig take the mode the server echoes back, not
                    // the local value. If the server answers mode 0 after a tap to on, the switch
                    // goes back to off.
                    if ( ret == 0) {
                        int mode = AppUtils.optInt(json, "mode");
                        userManager.getUserConfig().incognito_mode = mode==1?true:false;
                        switchIncognitoMode.setChecked(userManager.getUserConfig().incognito_mode);
                    } else if ( ret == 2 ) {
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                    } else {
                        AppUtils.showToast("");
                    }

                } catch (Exception e) {
                    AppUtils.showToast("");
                }
            }

            @Override
            public void onFinish() {
                progressBar.setVisibility(View.INVISIBLE);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_center_setting);

        // Injection runs after setContentView; userManager stays null until this line.
        ERApplication.getActivityComponent().injectMemberCenterSettingActivity(this);
    }

    /**
     * The same string is added to the broadcast filter in addActions and passed to
     * fetchMembership, which ties the fetch to the redraw in onAppBroadcast.
     */
    private static String memberStatusAction = "MEMBER_STATUS_UPDATE";

    /**
     * Draws everything from the locally stored UserInfo for the current user_id. member_status 1
     * gives the member text, a pink gender icon and the expiry line; any other value gives the
     * non-member text, a black icon and a hidden expiry line. sex 2 picks the female drawable and
     * every other value picks the male one.
     */
    public void updateMemberStatus()
    {
        UserInfo userInfo = ERApplication.getServiceHub().chatDb.getUserInfo( userManager.getCurrentUser().user_id);

        // User Activity Level
        ImageView imgActLevel1 = (ImageView) findViewById(R.id.imgActLevel1);
        ImageView imgActLevel2 = (ImageView) findViewById(R.id.imgActLevel2);
        ImageView imgActLevel3 = (ImageView) findViewById(R.id.imgActLevel3);
        ImageView imgActLevel4 = (ImageView) findViewById(R.id.imgActLevel4);
        ImageView imgActLevel5 = (ImageView) findViewById(R.id.imgActLevel5);
        ERApplication.getServiceHub().imageLoader.showActivityLevel(userInfo.activity_level, imgActLevel1, imgActLevel2, imgActLevel3, imgActLevel4, imgActLevel5);


        // User Member Level
        TextView txtUserLevelString = (TextView) findViewById(R.id.txtUserLevelString);
        ImageView imgGender= (ImageView) findViewById(R.id.imgGender);

        if (userInfo.member_status == 1)
        {
            txtUserLevelString.setText(getResources().getText(R.string.UserMemberStatusWithMember));

            if (userInfo.sex == 2) {
                imgGender.setImageResource(R.drawable.f_pink);
            } else {
                imgGender.setImageResource(R.drawable.m_pink);
            }
            TextView txtMemberExpiredate;
            txtMemberExpiredate = (TextView) findViewById(R.id.txtMemberExpiredate);
            // The expiry text is written only when the stored date is non-empty. Otherwise the
            // view keeps its previous text but is still made visible below.
            if (!TextUtils.isEmpty(userManager.getUserConfig().member_expire_date)) {
                // The label and the date are joined with a single space.
                String str = String.format("%s %s", getResources().getString(R.string.member_expire_date), userManager.getUserConfig().member_expire_date);
                txtMemberExpiredate.setText(str);
            }
            txtMemberExpiredate.setVisibility(View.VISIBLE);

        }
        else
        {
            txtUserLevelString.setText(getResources().getText(R.string.UserMemberStatusWithNonMember));

            if (userInfo.sex == 2) {
                imgGender.setImageResource(R.drawable.f_black);
            } else {
                imgGender.setImageResource(R.drawable.m_black);
            }

            TextView txtMemberExpireDate = (TextView) findViewById(R.id.txtMemberExpiredate);
            txtMemberExpireDate.setText("");
            txtMemberExpireDate.setVisibility(View.GONE);
        }

        // Re-syncs the switch from the stored incognito_mode on every redraw, including after each
        // membership broadcast.
        SwitchMaterial switchIncognitoMode = (SwitchMaterial) findViewById(R.id.switchIncognitoMode);
        switchIncognitoMode.setChecked(userManager.getUserConfig().incognito_mode);
    }

    @Override
    public void onAppBroadcast(Intent intent, String action) {

        // Other actions registered by the base class in super.addActions are ignored here.
        if (action.equals(memberStatusAction)) {
            updateMemberStatus();
        }
    }

    @Override
    public void onUserLogout()
    {
        finish();
    }

    @Override
    public void addActions(IntentFilter filter)
    {
        // Keeps the base class's actions and adds the membership action on top.
        super.addActions(filter);
        filter.addAction(memberStatusAction);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume, so returning to this screen after a logout elsewhere closes it.
        if (userManager.isLoggedIn())
        {
            ERApplication.getServiceHub().chatManager.fetchMembership(userManager.getCurrentUser().user_id, memberStatusAction);

            // Draws cached data at once; the broadcast triggered by the fetch redraws later with
            // fresh values.
            updateMemberStatus();
        }
        else
        {
            finish();
        }
    }

}
