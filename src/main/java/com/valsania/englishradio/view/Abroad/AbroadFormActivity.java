/*
 * Shows a study-abroad enquiry form with a header image fetched from the server. On submit it
 * reads eight trimmed text fields and insists that the email or chat field is filled. It then
 * posts the fields with auth params to the set_form endpoint and acts on the reply's "ret" code.
 * The submit button and progress bar are disabled and shown before the request, and each exit path
 * has to restore them, either directly or through the HTTP callback.
 */
package com.valsania.englishradio.view.Abroad;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.core.ChatManager;
import http2.HttpCallback;
import app.widget.ToastHelper;
import app.util.AppUtils;

import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

/**
 * 留學諮詢表單 Activity
 * 對應 ajax/abroad/get_image.php?act=1 取得標頭圖片,
 *      set_form.php 提交表單
 */
public class AbroadFormActivity extends AppCompatActivity {

    protected FirebaseAnalytics analytics;

    /**
     * Returns quietly when the layout has no header view. Otherwise it hands the URL to the shared
     * image loader, with error2 as the fallback drawable.
     */
    private void loadHeaderImage() {
        ImageView ivHeader = (ImageView) findViewById(R.id.imageview_header);
        if (ivHeader == null) return;

        String url = ERApplication.getServerRegistry().getBaseUrl()
                + "/ajax/abroad/get_image.php?act=1";
        ERApplication.getServiceHub().imageLoader.displayImage(url, ivHeader, R.drawable.error2);
    }

    /**
     * Returns the trimmed text, or an empty string when the view is missing. This means a field
     * holding only spaces counts as empty in the email/chat check below.
     */
    private String getFieldText(int viewId) {
        EditText et = (EditText) findViewById(viewId);
        if (et != null) {
            return et.getText().toString().trim();
        }
        return "";
    }

    protected void logEvent(String id, String name, String content) {
        // 分析事件記錄已停用
    }

    /**
     * The button is disabled and the spinner shown first, so a second tap cannot start another
     * post while one is pending. Every return path below has to undo one or both of these.
     */
    public void OnClickSubmit(View view) {
        logEvent("1", "abroadForm", "abroadFormSubmit");
        final FancyButton buttonSubmit = (FancyButton) findViewById(R.id.btn_submit);
        buttonSubmit.setEnabled(false);
        final ProgressBar pbProgress = (ProgressBar) findViewById(R.id.progressBar);
        pbProgress.setVisibility(View.VISIBLE);

        String txtName = getFieldText(R.id.txt_name);
        String txtLanguage = getFieldText(R.id.txt_house_language);
        String txtEmail = getFieldText(R.id.txt_email);
        String txtChat = getFieldText(R.id.txt_chat);
        String txtVisa = getFieldText(R.id.txt_visa);
        String txtCountry = getFieldText(R.id.txt_country);
        String txtPlan = getFieldText(R.id.txt_plan);
        String txtMessage = getFieldText(R.id.txt_message);

        // Email 與微信號至少需有一項
        if (TextUtils.isEmpty(txtEmail) && TextUtils.isEmpty(txtChat)) {
            // Example: email "  " and chat "" both trim to empty, so this dialog appears and
            // nothing is posted. The OK button's listener is empty because the dialog only
            // informs.
            final String msg = getString(R.string.str_abroad_form_require_email);

            final AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
            builder.setTitle(getString(R.string.error))
                    .setMessage(msg)
                    .setPositiveButton(getString(R.string.confirm_ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {}
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
            // No request will run here, so no callback exists to restore the button and spinner;
            // they are reset by hand.
            buttonSubmit.setEnabled(true);
            pbProgress.setVisibility(View.INVISIBLE);
            return;
        }

        String url = ERApplication.getServerRegistry().getBaseUrl() + "/ajax/abroad/set_form.php";
        // Every field is sent, including empty ones. The server receives all eight keys on each
        // submit.
        HashMap<String, String> params = new HashMap();
        params.put("nm", txtName);
        params.put("nl", txtLanguage);
        params.put("email", txtEmail);
        params.put("wechat", txtChat);
        params.put("visa", txtVisa);
        params.put("country", txtCountry);
        params.put("plan", txtPlan);
        params.put("message", txtMessage);
        // Adds the session's auth values to the same map. A server reply of ret 2 is treated as an
        // expired session.
        ChatManager.addAuthParams(params);

        // onFinish hides the spinner on every outcome. onFailure and the error replies re-enable
        // the button. On ret 0 the activity finishes, so the button does not need to come back.
        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onFailure(int errno, Exception e) {
                AppUtils.showToast("");
                buttonSubmit.setEnabled(true);
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish() {
                pbProgress.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                try {
                    JSONObject json = new JSONObject(body);
                    // getInt throws if "ret" is missing or not numeric. That lands in the catch
                    // below, which re-enables the button.
                    int ret = json.getInt("ret");
                    if (ret == 0) {
                        AbroadFormActivity act = AbroadFormActivity.this;
                        ToastHelper.makeToast(act.getApplicationContext(), act.getString(R.string.str_abroad_form_submit), 1, true).show();
                        // On success the screen closes, so the form is not left open for a
                        // duplicate submit.
                        AbroadFormActivity.this.finish();
                    } else if (ret == 2) {
                        // ret 2 passes control to the chat manager's session-expired handling
                        // instead of showing an error toast.
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                    } else {
                        AppUtils.showToast("");
                        buttonSubmit.setEnabled(true);
                    }
                } catch (Exception e) {
                    AppUtils.showToast("");
                    buttonSubmit.setEnabled(true);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_abroad_form3);

        loadHeaderImage();

        // Analytics is created after the layout and image request are set up; logEvent is then
        // called with the open event.
        analytics = FirebaseAnalytics.getInstance(this);
        logEvent("1", "abroadForm", "abroadFormOpen");
    }
}
