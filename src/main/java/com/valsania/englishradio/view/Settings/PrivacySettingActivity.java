/*
 * Shows the account's privacy options as switches, labels and dialogs, and keeps the server-side
 * values in pending fields that mirror the shared user config. Each switch or dialog change
 * updates one pending field and then calls uploadPrivacySettings, which posts every pending value
 * at once. The values are copied into the config and the switches redrawn only when the server
 * answers ret 0. On any other outcome, restorePendingSettings reloads the fields from the config,
 * so the toggled switch snaps back. The friend request filter goes to its own endpoint, while
 * badge and distance switches are stored on the device without a server call.
 */
package com.valsania.englishradio.view.Settings;

import alarm.BroadcastHelper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.base.BaseActivity;
import app.core.AppConfig;
import app.core.BioAuthPrefs;
import app.core.ChatManager;
import app.util.AppUtils;

import biometric.BioAuthCallback;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valsania.datastruct.UserConfigData;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Login.ResetPwdActivity;

import http2.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

public class PrivacySettingActivity extends BaseActivity {

  /**
   * Filter code: 0 shows rb_none, 1 rb_any, 2 rb_androidios, and 3 (or any other value when
   * displayed) rb_allowed. It is loaded from the config in onCreate.
   */
  private int friendRequestFilter = 0;
  /**
   * Pending copies of server-side values. A handler changes one, uploadPrivacySettings sends all
   * of them, and they reach the user config only after a ret 0 reply.
   */
  private boolean reqAvatar;
  private boolean reqRecordClear;
  private int reqOnlineMins;
  private boolean chatHistLocal;
  private boolean chatHistRemote;
  private boolean pwdReqDlHist;

  /**
   * Discards unconfirmed edits: the fields are reloaded from the config, and refreshSwitches
   * redraws from the config too, so every switch shows the last value the server accepted.
   */
  private void restorePendingSettings() {
    UserConfigData settingdata = ERApplication.getSettingsManager().getUserConfig();
    reqAvatar = settingdata.req_avatar;
    reqOnlineMins = settingdata.req_online_mins;
    reqRecordClear = settingdata.req_record_clear;
    chatHistLocal = settingdata.chathist_local;
    chatHistRemote = settingdata.chathist_remote;
    pwdReqDlHist = settingdata.pwd_req_dlhist;
    refreshSwitches();
  }

  /**
   * Reached only when the confirmed pwd_req_dlhist is true, so each outcome that gives up
   * re-checks the switch. A no-match, help or started event leaves the switch as it is, and only
   * success commits the switch's current state and uploads it.
   */
  private void authenticateBeforeEnable() {
    SwitchMaterial sw = findViewById(R.id.switch_password);
    BioAuthPrefs.showBioAuthDialog(this, new BioAuthCallback() {
      @Override public void onAuthenticationSuccessful() {
        // The switch is read at success time; the user unchecked it to get here, so this normally
        // stores false.
        pwdReqDlHist = sw.isChecked();
        uploadPrivacySettings();
      }
      @Override public void onNegative() { sw.setChecked(true); }
      @Override public void onAuthenticationCancelled() { sw.setChecked(true); }
      @Override public void onAuthenticationError(int code, CharSequence msg) { sw.setChecked(true); }
      @Override public void onInternalError(String msg) {
        sw.setChecked(true);
        if (!TextUtils.isEmpty(msg)) AppUtils.showToast(msg);
      }
      @Override public void onAuthenticationFailed() {
        AppUtils.showToast(getString(R.string.bio_auth_error_no_match));
      }
      @Override public void onLockout() {
        sw.setChecked(true);
        AppUtils.showToast(getString(R.string.bio_auth_error_lockout));
      }
      @Override public void onNotAvailable() {
        sw.setChecked(true);
        AppUtils.showToast(getString(R.string.bio_auth_error_not_enrolled));
      }
      @Override public void onAuthenticationHelp(int id, CharSequence msg) { }
      @Override public void onAuthenticationStarted() { }
      @Override public void onNotSupported() { sw.setChecked(true); }
      @Override public void onSdkNotSupported() { sw.setChecked(true); }
      @Override public void onPermissionNotGranted() { sw.setChecked(true); }
    });
  }

  /**
   * Password fallback when biometrics are not enabled for the user. Cancel or a wrong password
   * re-checks the switch, and only a matching password commits and uploads the change.
   */
  private void showPasswordDialog() {
    SwitchMaterial sw = findViewById(R.id.switch_password);
    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
    builder.setTitle(getString(R.string.pwd_confirm));
    builder.setMessage(getString(R.string.pwd_please_input_your_pwd));
    final EditText input = new EditText(this);
    input.setTransformationMethod(PasswordTransformationMethod.getInstance());
    builder.setView(input);
    builder.setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> sw.setChecked(true));
    builder.setPositiveButton(getString(R.string.ok), (dialogInterface, i) -> {
      String pwd = input.getText().toString();
      // The stored password is held as an MD5 hex digest, so the typed text is hashed before
      // comparing. An empty entry is hashed the same way and simply fails the match.
      if (AppUtils.md5Hex(pwd).equals(ERApplication.getServiceHub().chatManager.password)) {
        pwdReqDlHist = sw.isChecked();
        uploadPrivacySettings();
      } else {
        Toast.makeText(PrivacySettingActivity.this, getString(R.string.pwd_error), Toast.LENGTH_LONG).show();
        sw.setChecked(true);
      }
    });
    builder.show();
  }

    /**
     * checkLogin decides whether the screen opens; when it returns false this handler does nothing
     * more.
     */
    public  void OnClickBlacklist(View v){
        if(!ERApplication.getServiceHub().checkLogin(this))
            return;

        Intent intent=new Intent(this, BlacklistActivity.class);
        startActivity(intent);
    }

    public  void OnClickChangePwd(View view){
        if(!ERApplication.getServiceHub().checkLogin(this))
            return;

        Intent intent=new Intent(this, ChangePwdActivity.class);
        startActivity(intent);
    }

    /**
     * Opens a radio dialog preset from friendRequestFilter. Save maps the checked button back to a
     * code, updates the label and posts the new code.
     */
    public void OnClickFriendReqSetting(View view){

        final Dialog dialog= new Dialog(this, 0);
        // call this before setting any content
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // then set your content
        dialog.setContentView(R.layout.friendreq_filter_dialog);

        final RadioGroup group=(RadioGroup) dialog.findViewById(R.id.group);

        // Values outside 0 to 2 fall through to rb_allowed, matching the last branch of
        // updateFriendReqText.
        if(friendRequestFilter==1)
            group.check(R.id.rb_any);
        else if(friendRequestFilter==2)
            group.check(R.id.rb_androidios);
        else
            if(friendRequestFilter==0)
                group.check(R.id.rb_none);
            else
                group.check(R.id.rb_allowed);


        ((FancyButton)dialog.findViewById(R.id.btn_save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no button is checked, no branch matches, so the filter keeps its value and is
                // still posted.
                int id=group.getCheckedRadioButtonId();
                TextView txtFilter=( TextView) findViewById(R.id.txt_onlinetime);
                if(id==R.id.rb_any) {
                    friendRequestFilter=1;
                    txtFilter.setText(getString(R.string.friendreq_clickyellowtofriendreq));
                }else
                    if(id==R.id.rb_androidios) {
                        friendRequestFilter=2;
                        txtFilter.setText(getString(R.string.friendrequest_android_ios));
                    }else
                        if(id==R.id.rb_none) {
                            friendRequestFilter=0;
                            txtFilter.setText(getString(R.string.friendreq_neveraccept));
                        }
                        else
                        if(id==R.id.rb_allowed){
                            // friendRequestFilter changes here before the request is sent. Only
                            // the config waits for ret 0; this field keeps the new value whatever
                            // the server answers.
                            friendRequestFilter=3;
                            txtFilter.setText(getString(R.string.notificatoin_allowed));
                        }

                updateFriendReqText();

                uploadFriendReqFilter();
                dialog.dismiss();
            }
        });
        ((FancyButton)dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // getWindow can return null, so the animation and gravity are set only when a window
        // exists.
        if(dialog.getWindow()!=null) {
            dialog.getWindow().getAttributes().windowAnimations = 2130772000;

            dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        }
        dialog.show();
    }

        /**
         * Builds the choices "user default" followed by hour counts that double from 1. A count is
         * added while twice the current hours, in minutes, stays within max_online_time_require,
         * with at most 11 hour entries. Example with max 480: 1, 2, 4 and 8 hours are added, and
         * doubling to 16 hours (960 minutes) stops the loop. At least the 1-hour entry always
         * appears, even when the max is 0.
         */
        public void OnClickReqOnlineTime(View view){

            UserConfigData settingdata=ERApplication.getSettingsManager().getUserConfig();

            List<String> arrayList=new ArrayList<>();
            arrayList.add(this.getString(R.string.privacy_userdefault));

            int val=1;
            int defaultselvalue=0;	//default selection
            int selIndex=1;
            int maxduration= settingdata.max_online_time_require;
            while (selIndex<12) {

                String txt=String.format(Locale.US,"%d Hours",val);
                arrayList.add(txt);

                // Preselects the entry whose minutes equal the saved req_online_mins. With no
                // match, such as 0 or a value that is not a power-of-two hour count, index 0
                // ("user default") stays selected.
                if(val*60== settingdata.req_online_mins) {	//old selected value
                    defaultselvalue=selIndex;
                }
                selIndex++;

                int nextval=val*2;

                // Compares the doubled hours in minutes against the limit before adding the next
                // entry. The loop also ends once selIndex reaches 12.
                if(val*60*2 <= maxduration)
                    val=nextval;
                else
                    break;
            }


            ArrayAdapter<String> adapter1=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arrayList.toArray(new String[arrayList.size()]));

            final Spinner v1=new Spinner(this);
            v1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));

                 v1.setAdapter(adapter1);
                v1.setSelection(defaultselvalue);
                final int initialSel = defaultselvalue;
                final boolean[] firstSel = {true};

               v1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        // A Spinner reports its initial selection once after being shown. Skipping
                        // that first call when it equals the preset entry avoids an upload just
                        // from opening the dialog.
                        if (firstSel[0]) {
                            firstSel[0] = false;
                            if (position == initialSel)
                                return;
                        }
                        int index = position;
                        int val = 0;

                        // Index 0 means no requirement (0 minutes). Index n is 2^(n-1) hours, so
                        // index 3 gives 4 hours, or 240 minutes. This inverts the list built
                        // above.
                        if(index>0)
                            val = (int) Math.pow(2, index - 1);

                        reqOnlineMins = val*60;   //In minutes
                        uploadPrivacySettings();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                        reqOnlineMins = 0;   //In minutes
                        uploadPrivacySettings();
                    }
                });


            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(v1);
            AlertDialog dialog = builder.create();
            dialog.show();

        }

        /**
         * Passes the current user name as the "user_nm" extra, after the same login check as the
         * other screens.
         */
        public void OnClickResetPwd(View view){

            if(!ERApplication.getServiceHub().checkLogin(this))
                return;

            Intent intent=new Intent(this, ResetPwdActivity.class);

            intent.putExtra("user_nm", ERApplication.getSettingsManager().getUserInfo().user_nm);
            startActivity(intent);
        }

    //----switch badge ---------
    public void OnClickSwitchBadgeNotification(View view){
       // The two badge switches exclude each other. Setting "all requests" from its switch turns
       // "new requests" off if it was on, so at most one is on, though both may be off. The config
       // is changed directly, stored per user, and announced with a USER_FRIENDREQ_UPDATE
       // broadcast.
       UserConfigData settingdata=ERApplication.getSettingsManager().getUserConfig();

        SwitchMaterial switchMaterial_Region =  findViewById(R.id.switch_badge_allreq);

        settingdata.enable_badge_allreq=switchMaterial_Region.isChecked();

        //Changing allreq always turns newreq off
        if(settingdata.enable_badge_newreq) {
            settingdata.enable_badge_newreq = false;
            switchMaterial_Region = findViewById(R.id.switch_badge_newreq);
            switchMaterial_Region.setChecked(settingdata.enable_badge_newreq);
        }

        saveBadgeSettings();
        BroadcastHelper.sendAppBroadcast(new Intent("USER_FRIENDREQ_UPDATE"));
    }

    public void OnClickSwitchBadgeNotificationNewReq(View view){
        // Mirror of the handler above with the roles of the two badge flags swapped.
        UserConfigData settingdata=ERApplication.getSettingsManager().getUserConfig();

        SwitchMaterial switchMaterial_Region =  findViewById(R.id.switch_badge_newreq);

        settingdata.enable_badge_newreq=switchMaterial_Region.isChecked();

        //Changing newreq always turns allreq off
        if(settingdata.enable_badge_allreq) {
            settingdata.enable_badge_allreq = false;
            switchMaterial_Region = findViewById(R.id.switch_badge_allreq);
            switchMaterial_Region.setChecked(settingdata.enable_badge_allreq);
        }

        saveBadgeSettings();
        BroadcastHelper.sendAppBroadcast(new Intent("USER_FRIENDREQ_UPDATE"));
    }

    /**
     * Stored in AppConfig and saved to preferences rather than sent to the server, then a fresh
     * location is requested.
     */
    public void OnClickSwitchDisableDistance(View view){
        SwitchMaterial switchMaterial_Region =  findViewById(R.id.switch_disable_distance);

        AppConfig.disableGpsDistance=switchMaterial_Region.isChecked();

        AppConfig.savePreferences(getApplicationContext());

        ERApplication.getServiceHub().locationTracker.requestLocation();
        ERApplication.getServiceHub().locationTracker.requestLocation();
    }

    public void OnClickSwitchLocalbackup(View view){
        SwitchMaterial switchMaterial_Region =  findViewById(R.id.switch_local_history);

        chatHistLocal=switchMaterial_Region.isChecked();

        uploadPrivacySettings();
    }

    /**
     * Branches on the confirmed config value, not the switch. If the config is true, the user is
     * turning the protection off, so identity is checked first: biometrics when enabled for this
     * user, otherwise the password. Turning it on commits at once.
     */
    public void OnClickSwitchPasswdAuth(View view){
        if(ERApplication.getSettingsManager().getUserConfig().pwd_req_dlhist) {
            // Turning OFF -- authenticate before disabling
            if (BioAuthPrefs.isBioAuthEnabledForUser(getApplicationContext())) {
                authenticateBeforeEnable();
            } else {
                showPasswordDialog();
            }
        } else {
            // Turning ON -- no authentication needed
            SwitchMaterial switchMaterial_Region = findViewById(R.id.switch_password);
            pwdReqDlHist = switchMaterial_Region.isChecked();
            uploadPrivacySettings();
        }
    }

    public void OnClickSwitchRemotebackup(View view){
        SwitchMaterial switchMaterial_Region =  findViewById(R.id.switch_remote_history);

        chatHistRemote=switchMaterial_Region.isChecked();

        uploadPrivacySettings();
    }

    public void OnClickSwitchReqAvatar(View view){

        SwitchMaterial switchMaterial_Region =  findViewById(R.id.switch_req_avatar);

        reqAvatar=switchMaterial_Region.isChecked();
        uploadPrivacySettings();
    }

    public void OnClickSwitchReqRecordClear(View view){
        SwitchMaterial switchMaterial_Region =  findViewById(R.id.switch_req_record_clear);

        reqRecordClear=switchMaterial_Region.isChecked();
        uploadPrivacySettings();
    }

    /**
     * setContentView must run before updateFriendReqText and restorePendingSettings, because both
     * look up views. The friend filter is restored separately, since restorePendingSettings does
     * not touch it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);


        UserConfigData settingdata= ERApplication.getSettingsManager().getUserConfig();

        //Restore from settings
        friendRequestFilter=settingdata.friend_request_filter;
        updateFriendReqText();

        restorePendingSettings();
    }

    /**
     * Draws every switch and label from the user config and AppConfig, never from the pending
     * fields. This is why a successful upload copies the fields into the config before calling it.
     */
    protected void refreshSwitches(){
        UserConfigData settingdata= ERApplication.getSettingsManager().getUserConfig();
        SwitchMaterial switchMaterial_Region =  findViewById(R.id.switch_badge_allreq);
        switchMaterial_Region.setChecked( settingdata.enable_badge_allreq);

        switchMaterial_Region =  findViewById(R.id.switch_badge_newreq);
        switchMaterial_Region.setChecked( settingdata.enable_badge_newreq);

        switchMaterial_Region =  findViewById(R.id.switch_disable_distance);
        switchMaterial_Region.setChecked( AppConfig.disableGpsDistance);

        switchMaterial_Region =  findViewById(R.id.switch_req_record_clear);
        switchMaterial_Region.setChecked( settingdata.req_record_clear);

        switchMaterial_Region =  findViewById(R.id.switch_req_avatar);
        switchMaterial_Region.setChecked( settingdata.req_avatar);

        TextView txtReqOnlineDebug=findViewById(R.id.req_online_duration);

        // Shown in whole hours by integer division: 240 minutes shows 4, and 90 would show 1. Zero
        // or less shows the "user default" text.
        if(settingdata.req_online_mins>0)
            txtReqOnlineDebug.setText(String.format(this.getString(R.string.privacy_onlinetime_duration), settingdata.req_online_mins/60));
        else
            txtReqOnlineDebug.setText(this.getString(R.string.privacy_userdefault));

        switchMaterial_Region =  findViewById(R.id.switch_local_history);
        switchMaterial_Region.setChecked( settingdata.chathist_local);

        switchMaterial_Region =  findViewById(R.id.switch_remote_history);
        switchMaterial_Region.setChecked( settingdata.chathist_remote);

        switchMaterial_Region =  findViewById(R.id.switch_password);
        switchMaterial_Region.setChecked( settingdata.pwd_req_dlhist);

        TextView txtRemotebackupDesc=findViewById(R.id.txt_remote_history_desc);
        txtRemotebackupDesc.setText(String.format(this.getString(R.string.privacy_remote_history_desc), settingdata.chathist_remote_reqlogin_days));
    }

    /**
     * Sets the filter label from friendRequestFilter with the same code-to-text mapping as the
     * dialog's preselection.
     */
    public void updateFriendReqText(){
        TextView txtT=findViewById(R.id.txt_onlinetime);

        if(friendRequestFilter==1)
            txtT.setText(getString(R.string.friendreq_clickyellowtofriendreq));
        else
            if(friendRequestFilter==2)
                txtT.setText(getString(R.string.friendrequest_android_ios));
            else
            if(friendRequestFilter==0)
                txtT.setText(getString(R.string.friendreq_neveraccept));
            else

                txtT.setText(getString(R.string.notificatoin_allowed));
    }
    
    /**
     * Writes both badge flags as "1"/"0" config entries keyed by the current user id in the local
     * chat database.
     */
    public void saveBadgeSettings(){
        int userId= ERApplication.getSettingsManager().getUserInfo().user_id;
        UserConfigData settingdata= ERApplication.getSettingsManager().getUserConfig();
        ERApplication.getServiceHub().chatDb.upsertConfig(String.valueOf(userId), "enable_badge_allreq", settingdata.enable_badge_allreq?"1":"0");
        ERApplication.getServiceHub().chatDb.upsertConfig(String.valueOf(userId), "enable_badge_newreq", settingdata.enable_badge_newreq?"1":"0");
    }

    /**
     * Posts the full set of pending values plus the auth parameters, and shows the progress bar
     * until onFinish. A reply that is not ret 0, or a network failure, rolls the screen back
     * through restorePendingSettings.
     */
    public void uploadPrivacySettings() {

        final UserConfigData settingdata = ERApplication.getSettingsManager().getUserConfig();

        final ProgressBar progressBar = findViewById(R.id.prog_waitloading);
        progressBar.setVisibility(View.VISIBLE);

        //Submit request to server
        String strUrl = ERApplication.getServerRegistry().getBaseUrl()+"/"+ AppConfig.radioPath+"/set_privacy.php";

        HashMap<String, String> params = new HashMap<String, String>();

        //Parameter
        params.put("req_online_mins", String.valueOf(reqOnlineMins));	//in minutes

        // Encodings differ by key: the req_ flags use 1/0, while pwd_req_dlhist and the two chat
        // history flags below use 1/-1.
        params.put("req_record_clear", reqRecordClear?"1":"0");
        params.put("req_avatar", reqAvatar?"1":"0");

        // req_image_verify has no switch here, so the confirmed config value is sent unchanged.
        params.put("req_image_verify", settingdata.req_image_verify?"1":"0");

        params.put("pwd_req_dlhist", pwdReqDlHist?"1":"-1");
        params.put("chathist_local", chatHistLocal?"1":"-1");
        params.put("chathist_remote", chatHistRemote?"1":"-1");

        ChatManager.addAuthParams(params);
        ERApplication.getNetwork().post(strUrl, params, new HttpCallback() {
            @Override public void onFailure(int statusCode, Exception e) {
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();
                restorePendingSettings();
            }
            @Override public void onFinish() {
                progressBar.setVisibility(View.INVISIBLE);
            }
            // ret 0 commits the pending fields and redraws. ret 2 rolls back and hands control to
            // the session-expired handling. Any other ret, or a body that is not JSON with an int
            // "ret", rolls back with a toast.
            @Override public void onSuccess(int statusCode, String body) {
                try {
                    JSONObject jsonObj = new JSONObject(body);
                    int ret = jsonObj.getInt("ret");
                    if (ret == 0) {
                        settingdata.req_avatar = reqAvatar;
                        settingdata.req_online_mins = reqOnlineMins;
                        settingdata.req_record_clear = reqRecordClear;
                        settingdata.chathist_local = chatHistLocal;
                        settingdata.chathist_remote = chatHistRemote;
                        settingdata.pwd_req_dlhist = pwdReqDlHist;
                        refreshSwitches();
                    } else if (ret == 2) {
                        restorePendingSettings();
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                    } else {
                        AppUtils.showToast("");
                        restorePendingSettings();
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                    AppUtils.showToast("");
                    restorePendingSettings();
                }
            }
        });

    }

    /**
     * Sends only the filter code. Unlike uploadPrivacySettings, failures show a toast and report
     * the server failure, but nothing on screen is rolled back.
     */
    public void uploadFriendReqFilter() {



        final ProgressBar progressBar = findViewById(R.id.prog_waitloading);
        progressBar.setVisibility(View.VISIBLE);

        //Submit request to server
        String strUrl = ERApplication.getServerRegistry().getBaseUrl()+"/"+ AppConfig.radioPath+"/update_friendreq.php";

        HashMap<String, String> params = new HashMap<String, String>();

        //Parameter
        params.put("val", String.valueOf(friendRequestFilter));

        ChatManager.addAuthParams(params);
        ERApplication.getNetwork().post(strUrl, params, new HttpCallback() {
            @Override public void onFailure(int statusCode, Exception e) {
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();
            }
            @Override public void onSuccess(int statusCode, String body) {
                try {
                    JSONObject jsonObj = new JSONObject(body);
                    int ret = jsonObj.getInt("ret");
                    if (ret == 0) {
                        // The shared config takes the new code only after the server confirms it.
                        ERApplication.getSettingsManager().getUserConfig().friend_request_filter = friendRequestFilter;
                    } else if (ret == 2) {
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                    } else {
                        AppUtils.showToast("");
                    }
                } catch (Exception e) {
                    AppUtils.showToast("");
                }
            }
            @Override public void onFinish() {
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }

}
