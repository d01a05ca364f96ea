/*
 * Lets a user write a new comment on a radio or edit an existing one, depending on the update_mode
 * extra. The send handler checks login, rejects blank text, and posts the text with the radio id,
 * rec_id and user details. It goes to either the create or the update endpoint. A ret of 0
 * broadcasts USER_COMMENT_UPDATE, which the comment list answers with a page-1 reload, and closes
 * the screen. The header shows the logged-in user's avatar and nickname, or a login button
 * otherwise.
 */
package com.valsania.englishradio.view.Radio;

import com.valsania.englishradio.R;

import alarm.BroadcastHelper;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.base.BaseActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;
import http2.HttpCallback;

import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;

import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONException;
import org.json.JSONObject;

public class NewCommentActivity extends BaseActivity {
    private FancyButton loginButton;
    private ProgressBar progressBar;
    private int radioId;
    private FancyButton sendButton;
    /**
     * Comment being edited; stays 0 when writing a new comment, and is posted either way.
     */
    private int recId = 0;
    private boolean updateMode = false;
    /**
     * Prefill text for update mode, never null after onCreate.
     */
    private String content = "";

    public void OnClickLogin(View view) {
        ERApplication.getServiceHub().checkLogin(this);
    }

    public void OnClickSend(View view) {
        if (ERApplication.getServiceHub().checkLogin(this)) {
            EditText editText = (EditText) findViewById(R.id.et_comment);
            // Clears an earlier error before validating again; the text is trimmed, so whitespace
            // alone counts as empty.
            editText.setError(null);
            String comment = editText.getText().toString().trim();
            if (TextUtils.isEmpty(comment)) {
                editText.setError(getString(R.string.comment_empty_error));
                return;
            }
            // The send button stays disabled until onFinish, which blocks a second post while one
            // is in flight.
            this.sendButton.setEnabled(false);
            this.progressBar.setVisibility(View.VISIBLE);
            int userId = ERApplication.getSettingsManager().getCurrentUser().user_id;
            UserInfo userInfo = ERApplication.getServiceHub().chatDb.getUserInfo(userId);
            // The nickname comes from the local chat database; a user with no stored record posts
            // an empty name.
            String userName = userInfo != null ? userInfo.nick_nm : "";
            String baseUrl = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.liveRadioPath;
            // Update mode posts to the update endpoint, otherwise to the create endpoint; the
            // parameters are the same for both.
            String url = !this.updateMode ? baseUrl + "/new_comment_2.php" : baseUrl + "/comment_update.php";
            HashMap<String, String> map = new HashMap<>();
            map.put("user_nm", userName);
            map.put("radio_id", String.valueOf(this.radioId));
            map.put("comment", comment);
            map.put("sys_user_id", String.valueOf(userId));
            map.put("rec_id", String.valueOf(this.recId));
            ChatManager.addAuthParams(map);
            ERApplication.getNetwork().post(url, map, new HttpCallback() {
                @Override
                public void onSuccess(int statusCode, String response) {
                    try {
                        if (new JSONObject(response).getInt("ret") == 0) {
                            // The list screen listens for this broadcast and reloads page 1 with
                            // the refresh flag; this screen then closes.
                            BroadcastHelper.sendAppBroadcast(new Intent("USER_COMMENT_UPDATE"));
                            NewCommentActivity.this.finish();
                        } else {
                            AppUtils.showToast("");
                        }
                    } catch (JSONException e) {
                        AppUtils.showToast("");
                    }
                }

                @Override
                public void onFailure(int statusCode, Exception e) {
                    AppUtils.showToast("");
                    ERApplication.getServerRegistry().reportFailure();
                }

                @Override
                public void onFinish() {
                    NewCommentActivity.this.progressBar.setVisibility(View.INVISIBLE);
                    NewCommentActivity.this.sendButton.setEnabled(true);
                }
            });
        }
    }

    @Override
    public void onUserLogin() {
        refreshUserView();
    }

    @Override
    public void onUserLogout() {
        refreshUserView();
    }

    /**
     * Called at creation and on login or logout. loginButton must already be assigned, which
     * onCreate ensures by looking it up first.
     */
    public void refreshUserView() {
        ImageView imageView = (ImageView) findViewById(R.id.iv_comment_avatar);
        if (ERApplication.getSettingsManager().isLoggedIn()) {
            this.loginButton.setVisibility(View.INVISIBLE);
            UserInfo userInfo = ERApplication.getServiceHub().chatDb.getUserInfo(ERApplication.getSettingsManager().getCurrentUser().user_id);
            // Falls back to the default avatar when there is no stored user or thumbnail URL.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.image_thumb_url)) {
                ERApplication.getServiceHub().imageLoader.displayImage(userInfo.image_thumb_url, imageView);
            } else {
                imageView.setImageResource(R.drawable.ic_comment_avatar_default);
            }
            ((TextView) findViewById(R.id.tv_comment_nick)).setText(userInfo != null ? userInfo.nick_nm : "");
        } else {
            this.loginButton.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_comment_avatar_default);
        }
        ((EditText) findViewById(R.id.et_comment)).requestFocus();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_new_comment);
        Intent intent = getIntent();
        this.radioId = intent.getIntExtra("radio_id", 0);
        this.recId = intent.getIntExtra("rec_id", 0);
        this.updateMode = intent.getBooleanExtra("update_mode", false);
        // Only edit mode prefills the editor; a missing content extra becomes an empty string.
        if (this.updateMode) {
            String stringExtra = intent.getStringExtra("content");
            this.content = stringExtra;
            if (stringExtra == null) {
                this.content = "";
            }
            ((EditText) findViewById(R.id.et_comment)).setText(this.content);
        }
        this.progressBar = (ProgressBar) findViewById(R.id.progress_loading);
        this.loginButton = (FancyButton) findViewById(R.id.btn_comment_login);
        this.sendButton = (FancyButton) findViewById(R.id.btn_comment_send);
        refreshUserView();
    }
}
