/*
 * Changes the login password: checks the new password locally, posts MD5 hashes of the old and new
 * values to set_userpwd.php, and on success saves the new hash in the local user record and
 * closes. Each time the screen starts, biometric login can fill the current-password field with
 * the password stored for the user. That stored value also goes into currentPassword, so it is
 * sent as is when the field is left unchanged. The save button stays disabled and the progress bar
 * visible until the request finishes.
 */
package com.valsania.englishradio.view.Settings;

import app.util.AppUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.core.AppConfig;
import app.core.BioAuthPrefs;
import app.core.ChatManager;
import biometric.BioAuthCallback;

import http2.HttpCallback;

import java.util.HashMap;

import org.json.JSONObject;

public class ChangePwdActivity extends Activity {
    /**
     * Either the stored password from biometric login or the hash of the last typed current
     * password. OnClickSave compares the field to it to decide whether to hash.
     */
    private String currentPassword="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepwd);
    }

    public void OnClickSave(View v)
    {
        EditText edtCurrentPwd = (EditText)findViewById(R.id.edtCurrentPwd);
        String oldpwd = edtCurrentPwd.getText().toString();

        EditText edtSecondPwd = (EditText)findViewById(R.id.edtSecondPwd);
        String newpwd = edtSecondPwd.getText().toString();

        // Checks run in order and stop at the first failure: the new password needs at least 6
        // characters, then the confirmation must match it exactly. A passing check clears that
        // field's earlier error.
        if( newpwd.length() < 6)
        {
            edtSecondPwd.setError(getResources().getString(R.string.error_invalid_password));
            return;
        }else{
            edtSecondPwd.setError(null);
        }
        EditText edtThirdPwd = (EditText)findViewById(R.id.edtThirdPwd);
        if( !edtThirdPwd.getText().toString().equals(newpwd)){
            edtThirdPwd.setError(getResources().getString(R.string.error_invalid_password2));
            return;
        }else{
            edtThirdPwd.setError(null);
        }
        // a typed current password is hashed unless it is the stored one
        if( !oldpwd.equals(currentPassword)){
            // Example: typing "abc" sends md5Hex("abc"); a field still holding the biometric value
            // is sent unchanged. The hash is kept here too, so a retry with the same typed text
            // hashes it again instead of sending the hash.
            currentPassword = AppUtils.md5Hex(oldpwd);
        }
        //
        newpwd = AppUtils.md5Hex(newpwd);

        FloatingActionButton ivStart =(FloatingActionButton) findViewById(R.id.btnSaveChangePwd);
        // Disabled until onFinish, so a second tap cannot send a second request.
        ivStart.setEnabled(false);

        ProgressBar progressBar = (ProgressBar)findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_userpwd.php";
        HashMap<String, String> params = new HashMap<>();

        params.put("oldpwd", currentPassword);
        params.put("newpwd", newpwd);

        ChatManager.addAuthParams(params);

        // async-http.
        final String md5pwd = newpwd;
        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String content) {
                try {
                    JSONObject json = new JSONObject(content);
                    int err = json.getInt("ret");
                    if( err == 0)
                    {
                        // update db, in case we changed password.
                        UserInfo savedUser = ERApplication.getSettingsManager().getUserInfo();
                        // Only the local record's password is updated, so later logins use the new
                        // hash.
                        savedUser.passwd = md5pwd; // login pwd.
                        ERApplication.getServiceHub().chatDb.saveUserInfo(savedUser);

                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.password_changed), Toast.LENGTH_LONG).show();
                        finish();
                        return;
                    }else if( err == 3)
                    {
                        AppUtils.showToast(getResources().getString(R.string.invalid_current_password));
                        return;
                    }
                    AppUtils.showToast("");
                    return;
                } catch (Exception e) {
                    // JSON error
                }
                AppUtils.showToast("");
            }

            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.showToast("");
                // Transport failures are also reported to the server registry, which parse errors
                // are not.
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish() {

                // Runs after both success and failure so the screen can be used again; after
                // success it runs on a screen that is already finishing.
                progressBar.setVisibility(View.INVISIBLE);
                ivStart.setEnabled(true);

            }
        });
    }
    @Override
    protected void onStart()
    {
        super.onStart();

        // Runs on every start, so returning to the screen can show the biometric dialog again.
        startBiometricAuth();
    }

    private void startBiometricAuth() {
        // Skipped silently unless biometric login is enabled for this user and available on the
        // device.
        if( !BioAuthPrefs.isBioAuthEnabledForUser(getApplicationContext())){
            return;
        }
        if( !BioAuthPrefs.isBioAuthAvailable(getApplicationContext())){
            return;
        }
        BioAuthPrefs.showBioAuthDialog(this, new BioAuthCallback() {
            @Override
            public void onNotAvailable() {
                String prompt = getString(R.string.error_no_bio_enrolled);
                AppUtils.showToast(prompt);
            }

            @Override
            public void onNotSupported() {
                String prompt = getString(R.string.error_bio_unavailable);
                AppUtils.showToast(prompt);
            }

            @Override
            public void onAuthenticationFailed() {

            }

            @Override
            public void onInternalError(String message) {
                // A null or empty message shows no toast.
                if( message == null || message.equals("")) {
                    return;
                }
                AppUtils.showToast(message);
            }

            @Override
            public void onAuthenticationError(int a, CharSequence e) {
            }

            @Override
            public void onAuthenticationHelp(final int helpMsgId, CharSequence helpString){
            }

            @Override
            public void onAuthenticationSuccessful() {
                // The value stored for the current user becomes currentPassword, so OnClickSave
                // sends it without hashing as long as the field is not edited.
                currentPassword = BioAuthPrefs.getUserPassword(getApplicationContext(), ERApplication.getSettingsManager().getCurrentUser().user_id);
                // fill in password.
                ((EditText)findViewById(R.id.edtCurrentPwd)).setText(currentPassword);
                // set focus, ready to input.
                if(((EditText)findViewById(R.id.edtSecondPwd)).requestFocus()) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }

            @Override
            public void onAuthenticationCancelled() {
            }
            @Override
            public void onNegative() {
            }

            @Override
            public void onLockout(){
                String prompt = getString(R.string.error_bio_locked);
                AppUtils.showToast(prompt);
            }
        });
    }
}
