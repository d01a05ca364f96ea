/*
 * Keeps the user's blog and moment notification flags in fields, and sends them to the server only
 * when the screen is left with something changed. loadSettingsToUi copies seven flags from the
 * settings manager's user config into the fields and the matching toggles. Each click handler then
 * updates only its own field. onExit compares the fields with the config and calls
 * saveSettingsToServer only if they differ, and the config is rewritten from the server's reply.
 * The three video toggles work differently: they write static AppConfig fields and save
 * preferences at once, and they are never sent to the server.
 */
package com.valsania.englishradio.view.Blog;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.valsania.datastruct.UserConfigData;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.base.BaseActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;
import http2.HttpCallback;

import java.util.HashMap;

import org.json.JSONObject;

public class BlogSettingActivity extends BaseActivity {

    /**
     * These seven fields hold the user's pending choices. They start as copies of the config
     * values and change only through the click handlers, so comparing them with the config in
     * onExit shows whether anything must be posted.
     */
    private boolean pushBlogComment;
    private boolean pushBlogReview;
    private boolean pushMomentComment;
    private boolean pushMomentReview;
    private boolean msgNotiBlogPost;
    private boolean pushBlogTip;
    private boolean pushMomentTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blog_setting);
        loadSettingsToUi();
    }

    @Override
    public void onExit() {
        UserConfigData cfg = ERApplication.getSettingsManager().getUserConfig();
        // A single differing flag among the seven is enough to trigger a save. The video settings
        // are not compared because their click handlers already persisted them locally.
        boolean changed = pushBlogComment != cfg.push_blog_comment
                || pushBlogReview != cfg.push_blog_review
                || pushMomentComment != cfg.push_moment_comment
                || pushMomentReview != cfg.push_moment_review
                || msgNotiBlogPost != cfg.msg_noti_blog_post
                || pushBlogTip != cfg.push_blog_tip
                || pushMomentTip != cfg.push_moment_tip;
        if (!changed) {
            return;
        }
        // The config is not touched here. It is updated only when the server replies with ret 0,
        // so after a failed post the config still holds the old values.
        saveSettingsToServer();
    }

    protected void loadSettingsToUi() {
        // Fields and toggles are both set from the same config values, so the comparison in onExit
        // starts out with no differences.
        UserConfigData cfg = ERApplication.getSettingsManager().getUserConfig();
        pushBlogComment = cfg.push_blog_comment;
        pushBlogReview = cfg.push_blog_review;
        pushMomentComment = cfg.push_moment_comment;
        pushMomentReview = cfg.push_moment_review;
        msgNotiBlogPost = cfg.msg_noti_blog_post;
        pushBlogTip = cfg.push_blog_tip;
        pushMomentTip = cfg.push_moment_tip;

        ToggleButton toggButton;
        // Each toggle is null-checked in case the layout lacks that view. The field was already
        // set from the config above, so a missing toggle just leaves that flag unchanged.
        toggButton = findViewById(R.id.toggleButton_PushBlogComment);
        if (toggButton != null) {
            toggButton.setChecked(cfg.push_blog_comment);
        }
        toggButton = findViewById(R.id.toggleButton_PushBlogReview);
        if (toggButton != null) {
            toggButton.setChecked(cfg.push_blog_review);
        }
        toggButton = findViewById(R.id.toggleButton_PushMomentComment);
        if (toggButton != null) {
            toggButton.setChecked(cfg.push_moment_comment);
        }
        toggButton = findViewById(R.id.toggleButton_PushMomentReview);
        if (toggButton != null) {
            toggButton.setChecked(cfg.push_moment_review);
        }
        toggButton = findViewById(R.id.toggleButton_MsgNotiBlogPost);
        if (toggButton != null) {
            toggButton.setChecked(cfg.msg_noti_blog_post);
        }
        toggButton = findViewById(R.id.toggleButton_PushBlogTip);
        if (toggButton != null) {
            toggButton.setChecked(cfg.push_blog_tip);
        }
        toggButton = findViewById(R.id.toggleButton_PushMomentTip);
        if (toggButton != null) {
            toggButton.setChecked(cfg.push_moment_tip);
        }

        // The video toggles read static AppConfig values rather than the user config.
        toggButton = findViewById(R.id.toggleButton_VideoAutoPlay);
        if (toggButton != null) {
            toggButton.setChecked(AppConfig.blogVideoAutoPlay);
        }
        toggButton = findViewById(R.id.toggleButton_VideoAutoDownloadWiFi);
        if (toggButton != null) {
            toggButton.setChecked(AppConfig.blogVideoAutoDownloadWifi);
        }
        toggButton = findViewById(R.id.toggleButton_VideoAutoDownloadCellular);
        if (toggButton != null) {
            toggButton.setChecked(AppConfig.blogVideoAutoDownloadCellular);
        }
    }

    protected void saveSettingsToServer() {
        UserConfigData cfg = ERApplication.getSettingsManager().getUserConfig();
        // The spinner is captured by the callback below and hidden again in onFinish.
        final ProgressBar pb = findViewById(R.id.spinner_bar);
        pb.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.progress_wait), Toast.LENGTH_SHORT).show();
        String url = ERApplication.getServerRegistry().getBaseUrl()
                + "/" + AppConfig.radioPath + "/set_blog.php";
        HashMap<String, String> params = new HashMap<>();
        // Each flag is sent as "1" or "0". msgNotiBlogPost goes under the key msg_friendblog, and
        // the reply is read back under that same key.
        params.put("push_blog_comment", pushBlogComment ? "1" : "0");
        params.put("push_blog_review", pushBlogReview ? "1" : "0");
        params.put("push_moment_comment", pushMomentComment ? "1" : "0");
        params.put("push_moment_review", pushMomentReview ? "1" : "0");
        params.put("msg_friendblog", msgNotiBlogPost ? "1" : "0");
        params.put("push_blog_tip", pushBlogTip ? "1" : "0");
        params.put("push_moment_tip", pushMomentTip ? "1" : "0");
        params.put("act", "10");
        // Auth parameters are added to the same map after the setting keys, so they travel in one
        // POST.
        ChatManager.addAuthParams(params);
        ERApplication.getNetwork().post(url
                , params, new HttpCallback() {

                    @Override
                    public void onFailure(int statusCode, Exception error) {
                        AppUtils.showToast("");
                        // A transport failure is reported to the server registry, and both the
                        // config and the local fields are left as they were.
                        ERApplication.getServerRegistry().reportFailure();
                    }

                    @Override
                    public void onSuccess(int statusCode, String content) {
                        try {
                            final JSONObject jObject = new JSONObject(content);
                            int ret = jObject.getInt("ret");
                            // On ret 0 the config is set from the values echoed in the reply, not
                            // from the local fields. Any reply value other than 1 turns that flag
                            // false.
                            if (ret == 0) {
                                // 0 for okay
                                cfg.push_blog_comment = AppUtils.optInt(jObject, "push_blog_comment") == 1;
                                cfg.push_blog_review = AppUtils.optInt(jObject, "push_blog_review") == 1;
                                cfg.push_moment_comment = AppUtils.optInt(jObject, "push_moment_comment") == 1;
                                cfg.push_moment_review = AppUtils.optInt(jObject, "push_moment_review") == 1;
                                cfg.msg_noti_blog_post = AppUtils.optInt(jObject, "msg_friendblog") == 1;
                                cfg.push_blog_tip = AppUtils.optInt(jObject, "push_blog_tip") == 1;
                                cfg.push_moment_tip = AppUtils.optInt(jObject, "push_moment_tip") == 1;
                            } else if (ret == 2) {
                                // ret 2 hands control to the chat manager's session-expired
                                // handling, and the config keeps its old values.
                                ERApplication.getServiceHub().chatManager.handleSessionExpired();
                            } else {
                                AppUtils.showToast("");
                            }
                        } catch (Exception ex) {
                        }
                    }

                    @Override
                    public void onFinish() {
                        // The spinner that was made visible before the request is hidden again.
                        pb.setVisibility(View.INVISIBLE);
                    }
                });
    }

    /**
     * This and the six handlers after it only copy toggle state into a field; nothing is sent
     * until onExit.
     */
    public void OnClickSwitchPushBlogComment(View view) {
        ToggleButton toggButton = findViewById(R.id.toggleButton_PushBlogComment);
        if (toggButton != null) {
            pushBlogComment = toggButton.isChecked();
        }
    }

    /**
     * This handler is wired to the review toggle and stores into pushBlogReview.
     */
    public void OnClickSwitchPushBlogLike(View view) {
        ToggleButton toggButton = findViewById(R.id.toggleButton_PushBlogReview);
        if (toggButton != null) {
            pushBlogReview = toggButton.isChecked();
        }
    }

    public void OnClickSwitchPushMomentComment(View view) {
        ToggleButton toggButton = findViewById(R.id.toggleButton_PushMomentComment);
        if (toggButton != null) {
            pushMomentComment = toggButton.isChecked();
        }
    }

    /**
     * This handler is wired to the moment review toggle and stores into pushMomentReview.
     */
    public void OnClickSwitchPushMomentLike(View view) {
        ToggleButton toggButton = findViewById(R.id.toggleButton_PushMomentReview);
        if (toggButton != null) {
            pushMomentReview = toggButton.isChecked();
        }
    }

    public void OnClickSwitchMsgNotiBlogPost(View view) {
        ToggleButton toggButton = findViewById(R.id.toggleButton_MsgNotiBlogPost);
        if (toggButton != null) {
            msgNotiBlogPost = toggButton.isChecked();
        }
    }

    public void OnClickSwitchPushBlogTip(View view) {
        ToggleButton toggButton = findViewById(R.id.toggleButton_PushBlogTip);
        if (toggButton != null) {
            pushBlogTip = toggButton.isChecked();
        }
    }

    public void OnClickSwitchPushMomentTip(View view) {
        final ToggleButton toggButton = findViewById(R.id.toggleButton_PushMomentTip);
        if (toggButton != null) {
            pushMomentTip = toggButton.isChecked();
        }
    }

    /**
     * The video handlers persist right away through AppConfig.savePreferences, so these settings
     * survive even if no server save happens.
     */
    public void OnClickSwitchVideoAutoPlay(View view) {
        final ToggleButton toggButton = findViewById(R.id.toggleButton_VideoAutoPlay);
        if (toggButton != null) {
            AppConfig.blogVideoAutoPlay = toggButton.isChecked();
            AppConfig.savePreferences(getApplicationContext());
        }
    }

    public void OnClickSwitchVideoAutoDownloadWiFi(View view) {
        final ToggleButton toggButton = findViewById(R.id.toggleButton_VideoAutoDownloadWiFi);
        if (toggButton != null) {
            AppConfig.blogVideoAutoDownloadWifi = toggButton.isChecked();
            AppConfig.savePreferences(getApplicationContext());
        }
    }

    public void OnClickSwitchVideoAutoDownloadCellular(View view) {
        final ToggleButton toggButton = findViewById(R.id.toggleButton_VideoAutoDownloadCellular);
        if (toggButton != null) {
            AppConfig.blogVideoAutoDownloadCellular = toggButton.isChecked();
            AppConfig.savePreferences(getApplicationContext());
        }
    }
}
