/*
 * Runs a two-step password reset screen. On step 1, OnClickNext checks the email and posts it to
 * resetpwd_mail.php. A ret of 0 swaps the email panel for the code-and-password panel and sets
 * step to 2. On step 2, the same handler checks the code, the new password and its confirmation,
 * then posts to resetpwd.php and closes the activity on ret 0. OnClickNext and onBackPressed share
 * the step field, so Back on step 2 returns to the email panel instead of leaving. Both requests
 * add ChatManager auth params and report transport failures to the server registry.
 */
package com.valsania.englishradio.view.Login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import http2.HttpCallback;

import java.util.HashMap;

import org.json.JSONObject;

public class ResetPwdActivity extends Activity {
    private View emailPanel;
    private View passwordPanel;
    // 1: email input, 2: code and new password input
    private int step = 1;
    /**
     * onCreate overwrites this with the user_nm intent extra, which is null when the extra is
     * absent. Step 1 then refills it from the email field.
     */
    private String userName = "";

    public void OnClickNext(View v) {
        if (step == 1) {
            EditText emailView = findViewById(R.id.input_email);
            userName = emailView.getText().toString().trim();
            // The check only needs a non-empty trimmed value containing an @ sign, so "a@" passes
            // and "abc" is rejected.
            if (TextUtils.isEmpty(userName) || !userName.contains("@")) {
                emailView.setError(getResources().getString(R.string.ERR_INVALID_EMAIL));
                return;
            }
            emailView.setError(null);
            ProgressBar pb = findViewById(R.id.login_loading);
            pb.setVisibility(View.VISIBLE);
            String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/resetpwd_mail.php";
            HashMap<String, String> params = new HashMap<>();
            params.put("user_nm", userName);
            // The key is computed from the same trimmed userName that is sent as user_nm, so the
            // two values always agree.
            params.put("key", AppUtils.deriveKey1(userName));
            ChatManager.addAuthParams(params);
            ERApplication.getNetwork().post(url, params, new HttpCallback() {
                @Override
                public void onFailure(int statusCode, Exception e) {
                    AppUtils.showToast("");
                    pb.setVisibility(View.INVISIBLE);
                    ERApplication.getServerRegistry().reportFailure();
                }

                @Override
                public void onSuccess(int statusCode, String response) {
                    try {
                        JSONObject o = new JSONObject(response);
                        int retValue = o.getInt("ret");
                        // ret 0 advances to step 2. ret 4 shows the invalid-email message. Any
                        // other value, or a body without an integer ret, shows an empty toast and
                        // stays on step 1.
                        if (retValue == 0) {
                            emailPanel.setVisibility(View.GONE);
                            passwordPanel.setVisibility(View.VISIBLE);
                            step = 2;
                        } else if (retValue == 4) {
                            AppUtils.showToast(getResources().getString(R.string.ERR_INVALID_EMAIL));
                        } else {
                            AppUtils.showToast("");
                        }
                    } catch (Exception e2) {
                        AppUtils.showToast("");
                    }
                    // This sits after the try/catch, so the spinner is hidden on every
                    // success-callback path, including unparsable replies.
                    pb.setVisibility(View.INVISIBLE);
                }
            });
            return;
        }

        // The email field is read again here instead of reusing the stored value. After Back and
        // an edit, the name sent here is the edited one.
        userName = ((EditText) findViewById(R.id.input_email)).getText().toString().trim();
        EditText codeEdit = findViewById(R.id.text_code);
        String code = codeEdit.getText().toString();
        if (TextUtils.isEmpty(code)) {
            codeEdit.setError(getResources().getString(R.string.invalid_field));
            return;
        }
        codeEdit.setError(null);

        EditText pwdView = findViewById(R.id.password_new);
        String newPwd = pwdView.getText().toString();
        // Only length is checked: five characters are rejected and six are accepted.
        if (newPwd.length() < 6) {
            pwdView.setError(getResources().getString(R.string.ERR_INVALID_PASSWORD));
            return;
        }
        pwdView.setError(null);

        EditText confirm = findViewById(R.id.password_confirm);
        if (!newPwd.equals(confirm.getText().toString())) {
            confirm.setError(getResources().getString(R.string.ERR_PASSWORD_NOT_MATCH));
            return;
        }
        confirm.setError(null);

        View pbView = findViewById(R.id.login_loading);
        if (pbView != null) {
            pbView.setVisibility(View.VISIBLE);
        }

        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/resetpwd.php";
        HashMap<String, String> params = new HashMap<>();
        params.put("user_nm", userName);
        // The key is the MD5 hex of the derived user-name key followed by the code, so it depends
        // on both. The code is also sent in plain form. The new password leaves only as its MD5
        // hex digest.
        params.put("key", AppUtils.md5Hex(String.format("%s%s", AppUtils.deriveKey1(userName), code)));
        params.put("newpwd", AppUtils.md5Hex(newPwd));
        params.put("code", code);

        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.showToast("");
                View pb = findViewById(R.id.login_loading);
                if (pb != null) {
                    pb.setVisibility(View.INVISIBLE);
                }
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject o = new JSONObject(response);
                    int retValue = o.getInt("ret");
                    // ret 0 shows a long confirmation toast and closes the screen. ret 4 means
                    // invalid email and ret 3 means invalid user. Other values and parse errors
                    // show an empty toast, and the screen stays on step 2.
                    if (retValue == 0) {
                        Toast.makeText(getApplicationContext(),
                                getResources().getString(R.string.ERR_RESETPWD_OK), Toast.LENGTH_LONG).show();
                        finish();
                    } else if (retValue == 4) {
                        AppUtils.showToast(getResources().getString(R.string.ERR_INVALID_EMAIL));
                    } else if (retValue == 3) {
                        AppUtils.showToast(getResources().getString(R.string.ERR_INVALID_USER));
                    } else {
                        AppUtils.showToast("");
                    }
                } catch (Exception e2) {
                    AppUtils.showToast("");
                }
                View pb = findViewById(R.id.login_loading);
                if (pb != null) {
                    pb.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Back on step 2 returns to the email panel without closing the activity. Only Back on step 1
     * leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (step == 1) {
            super.onBackPressed();
        } else {
            emailPanel.setVisibility(View.VISIBLE);
            passwordPanel.setVisibility(View.GONE);
            step = 1;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);

        emailPanel = findViewById(R.id.layout_input_email);
        passwordPanel = findViewById(R.id.layout_input_password);
        emailPanel.setVisibility(View.VISIBLE);
        passwordPanel.setVisibility(View.GONE);

        // A non-empty extra pre-fills the email field and locks it, so the reset runs for that
        // user. Without the extra the field stays editable.
        userName = getIntent().getStringExtra("user_nm");
        EditText emailView = findViewById(R.id.input_email);
        emailView.setText(userName);
        if (!TextUtils.isEmpty(userName)) {
            emailView.setEnabled(false);
        }
    }
}
