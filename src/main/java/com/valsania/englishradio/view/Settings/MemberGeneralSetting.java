/*
 * Maps general preference switches onto static AppConfig flags and offers two navigation entries.
 * onCreate inflates the layout, raises the toolbar and copies the current flags into the switches
 * through loadSwitchStates. Each switch handler does the reverse: it reads the switch after the
 * tap, writes the flag and calls AppConfig.savePreferences. The friend request list needs a
 * logged-in session, and the like-me list needs a member_status other than 0.
 */
package com.valsania.englishradio.view.Settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Friend.FriendReqListActivity;

import app.base.BaseActivity;
import app.core.AppConfig;

public class MemberGeneralSetting extends BaseActivity
{
    /**
     * Each switch handler follows the same pattern and saves right after one flag changes, so no
     * separate save step is needed when leaving the screen.
     */
    public void OnClickSwitchAvatarOnly(View view) {
        SwitchMaterial switchAvatarOnly = (SwitchMaterial) findViewById(R.id.switch_avatar_only);
        AppConfig.enableAvatarOnly = switchAvatarOnly.isChecked();
        AppConfig.savePreferences(this);
    }

    public void OnClickSwitchAutoLogin(View view) {
        SwitchMaterial switchAutoLogin = (SwitchMaterial) findViewById(R.id.switch_auto_login);
        AppConfig.enableAutoLogin = switchAutoLogin.isChecked();
        AppConfig.savePreferences(this);
    }

    public void OnClickSwitchLowQuality(View view) {
        SwitchMaterial switchLowQuality = (SwitchMaterial) findViewById(R.id.switch_legacy_plugin);
        AppConfig.videoLowQuality = switchLowQuality.isChecked();
        AppConfig.savePreferences(this);
    }

    public void OnClickSwitchLegacyVideoPlugin(View view) {
        SwitchMaterial switchLegacyPlugin = (SwitchMaterial) findViewById(R.id.switch_legacy_plugin);
        // The switch means "legacy": checked sets videoLegacyPlugin.
        AppConfig.videoLegacyPlugin = switchLegacyPlugin.isChecked();
        AppConfig.savePreferences(this);
    }

    public void OnClickViewRequest(View view) {

        // Returns silently when not logged in, with no message to the user.
        if (!ERApplication.getSettingsManager().isLoggedIn()) return;

        Intent intent = new Intent(this, FriendReqListActivity.class);
        intent.putExtra("from_flag", true);
        startActivity(intent);
    }

    public void OnClickViewLikeMe(View view) {

        // Looks the user up through getSettingsManager. member_status 0 returns without opening
        // anything, and any other value opens UserLikeMeActivity.
        UserInfo userInfo = ERApplication.getServiceHub().chatDb.getUserInfo(ERApplication.getSettingsManager().getCurrentUser().user_id);
        if (userInfo.member_status == 0)
            return;

        startActivity(new Intent(this, UserLikeMeActivity.class));
    }

    /**
     * Copies AppConfig into the switches without saving; the click handlers save.
     */
    public void loadSwitchStates() {
        SwitchMaterial switchAvatarOnly = (SwitchMaterial) findViewById(R.id.switch_avatar_only);
        switchAvatarOnly.setChecked(AppConfig.enableAvatarOnly);

        SwitchMaterial switchAutoLogin = (SwitchMaterial) findViewById(R.id.switch_auto_login);
        switchAutoLogin.setChecked(AppConfig.enableAutoLogin);

        // The login settings block is always shown.
        findViewById(R.id.layout_login_settings).setVisibility(View.VISIBLE);

        SwitchMaterial switchLegacyPlugin = (SwitchMaterial) findViewById(R.id.switch_legacy_plugin);
        // Same as the click handler: the legacy switch shows videoLegacyPlugin.
        switchLegacyPlugin.setChecked(AppConfig.videoLegacyPlugin);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_general_setting);


        // The null check allows a layout without MsgToolbar. setElevation takes pixels, so 6.0f is
        // six pixels, not six dp.
        View thisView = findViewById(R.id.MsgToolbar);
        if (thisView != null)
            thisView.setElevation(6.0f);

        // Must follow setContentView so that findViewById can find the switches.
        loadSwitchStates();
    }
}
