/*
 * Settings screen for chat alerts, push, e-mail subscription and the image-verification privacy
 * flag, with links to do-not-disturb, emoticon download and friend-push screens. Most switch
 * handlers copy the switch state into the shared UserConfigData from the settings manager and post
 * the whole group to set_chatsetting.php or set_privacy.php. On ret 0 the values echoed by the
 * server overwrite the config and refreshSwitches redraws every control from it. ret 2 hands off
 * to the chat manager's session-expired handling. The banner alert is the exception: it is stored
 * only in local preferences.
 */
package com.valsania.englishradio.view.Settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valsania.datastruct.UserConfigData;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Emoticon.EmoticonCategoryActivity;

import app.base.BaseActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;

import http2.HttpCallback;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

public class ChatSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings_chatsetting);
    }
    /**
     * Asks the server for the e-mail subscription state each time the screen resumes and puts it
     * into the shared config.
     */
    private void loadEmailSubscription(){
        // Read before the request so the reply writes into the same config object the switches are
        // drawn from.
        UserConfigData cfg = ERApplication.getSettingsManager().getUserConfig();

        //
        ProgressBar progressBar = (ProgressBar)findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_emailsubscribe.php";
        HashMap<String, String> params = new HashMap<>();

        ChatManager.addAuthParams(params);
        // async-http.
        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String content) {
                try {
                    JSONObject json = new JSONObject(content);
                    int err = json.getInt("ret");
                    if( err == 0)
                    {
                        int subscribe = AppUtils.optInt(json,"subscribe");
                        // Only a returned value of 1 turns the option on; any other value turns it
                        // off.
                        cfg.email_notification = (subscribe==1)?true:false;
                        // refresh the switches.
                        refreshSwitches();
                        return;
                    }else if(err == 2)
                    {
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                        return;
                    }
                    // Any other ret value only shows a toast with an empty message; the config and
                    // switches are not touched.
                    AppUtils.showToast("");
                } catch (Exception e) {
                    // JSON error
                    AppUtils.logException(e);
                }
            }

            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();

            }

            @Override
            public void onFinish() {
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }
    public void OnClickDoNotDisturb(View v)
    {
        // Does nothing when logged out; the emoticon entry below has the same check, but the
        // friend-push screen does not.
        if( !ERApplication.getSettingsManager().isLoggedIn()) return;

        Intent intent = new Intent(this, com.valsania.englishradio.view.Settings.DndSettingActivity.class);
        startActivity(intent);
    }
    public void OnClickEmoticonDownload(View v)
    {
        if( !ERApplication.getSettingsManager().isLoggedIn()) return;

        Intent intent = new Intent(this, EmoticonCategoryActivity.class);
        // Tells the emoticon screen to open in its browser_mode.
        intent.putExtra("browser_mode", true);
        startActivity(intent);
    }
    public void OnClickFriendPushSetting(View v) {
        Intent intent = new Intent(this, FriendPushSettingActivity.class);
        startActivity(intent);
    }
    public void OnClickSwitchBannerAlert(View v)
    {
        SwitchMaterial sw = (SwitchMaterial)findViewById(R.id.txvSwitchBannerAlert);
        // Saved locally through AppConfig with no server call, which is why refreshSwitches reads
        // it from AppConfig and not from the user config.
        AppConfig.enableBannerAlert = sw.isChecked();
        // save to preference.
        AppConfig.savePreferences(this);
    }
    public void OnClickSwitchCleartextPush(View v)
    {
        SwitchMaterial sw = (SwitchMaterial)findViewById(R.id.txvCleartextPush);
        UserConfigData cfg = ERApplication.getSettingsManager().getUserConfig();
        // The config is changed before the request, so it keeps the new value even if the server
        // rejects it.
        cfg.enable_cleartext_push = sw.isChecked();
        saveChatSettings();
    }
    public void OnClickSwitchEmailNotification(View v)
    {
        if( !ERApplication.getSettingsManager().isLoggedIn()) return;

        SwitchMaterial sw = (SwitchMaterial)findViewById(R.id.txvEmailNotification);
        // Unlike the other switches, the config is not changed here; only the server's reply sets
        // email_notification. If the call fails, the switch keeps its new position until the next
        // refreshSwitches.
        boolean newVal = sw.isChecked();
        UserConfigData cfg = ERApplication.getSettingsManager().getUserConfig();

        //
        ProgressBar progressBar = (ProgressBar)findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_emailsubscribe.php";
        HashMap<String, String> params = new HashMap<>();
        params.put("subscribe", (newVal)?"1":"0");

        ChatManager.addAuthParams(params);
        // async-http.
        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String content) {
                try {
                    JSONObject json = new JSONObject(content);
                    int err = json.getInt("ret");
                    if( err == 0)
                    {
                        int subscribe = AppUtils.optInt(json,"subscribe");
                        cfg.email_notification = (subscribe==1)?true:false;
                        // refresh the switches.
                        refreshSwitches();
                        return;
                    }else if(err == 2)
                    {
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                        return;
                    }
                    AppUtils.showToast("");
                } catch (Exception e) {
                    // JSON error
                    AppUtils.logException(e);
                }
            }

            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();

            }

            @Override
            public void onFinish() {
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }
    public void OnClickSwitchImageVerification(View v)
    {
        SwitchMaterial sw = (SwitchMaterial)findViewById(R.id.txvImageVerification);
        UserConfigData cfg = ERApplication.getSettingsManager().getUserConfig();
        // Saved through the privacy endpoint, which sends every privacy field from the config, not
        // only this one.
        cfg.req_image_verify = sw.isChecked();
        savePrivacySettings();
    }
    public void OnClickSwitchPushNotification(View v)
    {
        SwitchMaterial sw = (SwitchMaterial)findViewById(R.id.txvPushNotification);
        UserConfigData cfg = ERApplication.getSettingsManager().getUserConfig();
        // Turning push off also shows the txvMsgPush view on the next redraw.
        cfg.enable_push = sw.isChecked();
        saveChatSettings();
    }
    public void OnClickSwitchSoundAlert(View v)
    {
        SwitchMaterial sw = (SwitchMaterial)findViewById(R.id.txvSwitchSoundAlert);
        UserConfigData cfg = ERApplication.getSettingsManager().getUserConfig();
        // Example: turning the switch off sends sound_on "-1", not "0". The reply does not echo
        // this field, so the local value is kept.
        cfg.alert_sound_on = sw.isChecked();

        // call api to update user configuration.
        saveChatSettings();
    }
    public void OnClickSwitchVibrationAlert(View v)
    {
        SwitchMaterial sw = (SwitchMaterial)findViewById(R.id.txvSwitchVibrationAlert);
        UserConfigData cfg = ERApplication.getSettingsManager().getUserConfig();
        cfg.alert_vibrate_on = sw.isChecked();
        // call api to update user configuration.
        saveChatSettings();
    }
    //
    protected void refreshSwitches() {
        // Every control is redrawn from the current config, so the screen matches whatever the
        // last server reply or local change wrote there.
        UserConfigData cfg = ERApplication.getSettingsManager().getUserConfig();

        SwitchMaterial txvSwitchBannerAlert = (SwitchMaterial)findViewById(R.id.txvSwitchBannerAlert);
        txvSwitchBannerAlert.setChecked(AppConfig.enableBannerAlert);

        SwitchMaterial txvSwitchSoundAlert = (SwitchMaterial)findViewById(R.id.txvSwitchSoundAlert);
        txvSwitchSoundAlert.setChecked(cfg.alert_sound_on);

        SwitchMaterial txvSwitchVibrationAlert = (SwitchMaterial)findViewById(R.id.txvSwitchVibrationAlert);
        txvSwitchVibrationAlert.setChecked(cfg.alert_vibrate_on);

        SwitchMaterial txvSwitchPushEnable = (SwitchMaterial)findViewById(R.id.txvPushNotification);
        txvSwitchPushEnable.setChecked(cfg.enable_push);

        SwitchMaterial txvCleartextPushEnable = (SwitchMaterial)findViewById(R.id.txvCleartextPush);
        txvCleartextPushEnable.setChecked(cfg.enable_cleartext_push);

        SwitchMaterial txvSwitchImageVerification = (SwitchMaterial)findViewById(R.id.txvImageVerification);
        txvSwitchImageVerification.setChecked(cfg.req_image_verify);

        TextView txvDoNotDisturb = (TextView)findViewById(R.id.txvStatus);
        if( cfg.enable_dnd) {
            // Zero-padded 24-hour range; for example dnd_from 22, dnd_from_mins 5, dnd_to 7,
            // dnd_to_mins 30 shows "22:05 - 07:30". Locale.US keeps the digits ASCII.
            txvDoNotDisturb.setText( String.format(Locale.US, "%02d:%02d - %02d:%02d",
                cfg.dnd_from, cfg.dnd_from_mins,
                cfg.dnd_to, cfg.dnd_to_mins) );
        }else{
            txvDoNotDisturb.setText( getString(R.string.prompt_never) );
        }

        SwitchMaterial txvEmailNotification = (SwitchMaterial)findViewById(R.id.txvEmailNotification);
        txvEmailNotification.setChecked(cfg.email_notification);

        View txvPushSetting = findViewById(R.id.txvMsgPush);
        // Optional views are null-checked because the layout may not contain them; the other
        // lookups assume their views exist.
        if( txvPushSetting != null)
        {
            if( !cfg.enable_push) {
                txvPushSetting.setVisibility(View.VISIBLE);
            }else{
                txvPushSetting.setVisibility(View.GONE);
            }
        }

        SwitchMaterial txvFriendPushSwitch = (SwitchMaterial)findViewById(R.id.txvFriendPushSwitch);
        if (txvFriendPushSwitch != null) {
            txvFriendPushSwitch.setChecked(ERApplication.getSettingsManager().getUserConfig().enable_friend_push);
        }
    }
    protected void saveChatSettings() {
        UserConfigData cfg = ERApplication.getSettingsManager().getUserConfig();

        ProgressBar progressBar = (ProgressBar)findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_chatsetting.php";
        HashMap<String, String> params = new HashMap<>();
        // All push flags are sent together, so toggling one switch sends the current state of the
        // others too. Push flags use "1"/"0" while sound and vibration use "1"/"-1".
        params.put("push_allow", (cfg.enable_push)?"1":"0");
        params.put("friend_push_allow", (cfg.enable_friend_push)?"1":"0");
        params.put("push_cleartext", (cfg.enable_cleartext_push)?"1":"0");
        params.put("sound_on", (cfg.alert_sound_on)?"1":"-1");
        params.put("vibrate_on", (cfg.alert_vibrate_on)?"1":"-1");
        ChatManager.addAuthParams(params);
        // async-http.
        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String content) {
                try {
                    JSONObject json = new JSONObject(content);
                    int err = json.getInt("ret");
                    if( err == 0)
                    {
                        // Only the three push flags are taken back from the reply; missing keys
                        // count as off.
                        cfg.enable_push = AppUtils.optInt(json,"push_allow") == 1;
                        cfg.enable_cleartext_push = AppUtils.optInt(json, "push_cleartext") == 1;
                        cfg.enable_friend_push = AppUtils.optInt(json,"friend_push_allow") == 1;
                        // refresh the switches.
                        refreshSwitches();
                        return;
                    }else if(err == 2)
                    {
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                        return;
                    }
                    // Other ret values show a toast with an empty message and skip the redraw,
                    // leaving the config at the locally set value.
                    AppUtils.showToast("");
                    return;
                } catch (Exception e) {
                    // JSON error
                }
            }

            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();

            }

            @Override
            public void onFinish() {
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }

    public void savePrivacySettings()
    {
        UserConfigData cfg = ERApplication.getSettingsManager().getUserConfig();

        ProgressBar progressBar = (ProgressBar)findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_privacy.php";
        HashMap<String, String> params = new HashMap<>();
        // Privacy flags other than image verification are sent from the config as they stand;
        // pwd_req_dlhist and the two chat-history flags use "-1" for off.
        params.put("req_online_mins", String.valueOf(cfg.req_online_mins));
        params.put("req_record_clear", (cfg.req_record_clear)?"1":"0");
        params.put("req_avatar", (cfg.req_avatar)?"1":"0");
        params.put("req_image_verify", (cfg.req_image_verify)?"1":"0");
        params.put("pwd_req_dlhist", (cfg.pwd_req_dlhist)?"1":"-1");
        params.put("chathist_local", (cfg.chathist_local)?"1":"-1");
        params.put("chathist_remote", (cfg.chathist_remote)?"1":"-1");
        ChatManager.addAuthParams(params);

        // async-http.
        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String content) {
                try {
                    JSONObject json = new JSONObject(content);
                    int err = json.getInt("ret");
                    if( err == 0)
                    {
                        // Only req_image_verify is read back from the reply.
                        cfg.req_image_verify = AppUtils.optInt(json,"req_image_verify") == 1;
                        // refresh the switches.
                        refreshSwitches();
                        return;
                    }else if(err == 2)
                    {
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                        return;
                    }
                    AppUtils.showToast("");
                } catch (Exception e) {
                    // JSON error
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();

            }

            @Override
            public void onFinish() {
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }
    @Override
    protected void onResume()
    {
        super.onResume();

        //
        loadEmailSubscription();
        refreshSwitches();
    }

    public void onSwitchFriendPush(View v) {
        SwitchMaterial sw = (SwitchMaterial)findViewById(R.id.txvFriendPushSwitch);
        UserConfigData cfg = ERApplication.getSettingsManager().getUserConfig();
        cfg.enable_friend_push = sw.isChecked();
        // The save request is sent in both directions, but the friend-push settings screen opens
        // only when the switch is turned on.
        saveChatSettings();
        if (sw.isChecked()) {
            OnClickFriendPushSetting(v);
        }
    }
}
