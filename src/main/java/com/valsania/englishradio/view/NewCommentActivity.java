/*
 * Lets the user post a comment under a display name and closes the screen on success. onCreate
 * prefills the name field from UserNameStore. OnClickSend validates both fields and posts them
 * with app and device details. On a ret of 0 it broadcasts USER_COMMENT_UPDATE before finishing.
 */
package com.valsania.englishradio.view;

import alarm.BroadcastHelper;
import alarm.UserNameStore;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import app.base.BaseActivity;
import app.core.AppConfig;
import app.util.AppUtils;

import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import http2.HttpCallback;

import java.util.HashMap;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONException;
import org.json.JSONObject;

public class NewCommentActivity extends BaseActivity {
    /**
     * Holds the user-name field (editUserName), not the comment text.
     */
    private EditText commentInput;
    private FancyButton sendButton;
    private ProgressBar progressBar;



    public void OnClickSend(View view) {

        // An empty comment, or a name equal to the reserved one ignoring case, stops here with a
        // field error and sends no request.
        EditText editComment = findViewById(R.id.editComment);
        editComment.setError(null);

        String s = editComment.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            editComment.setError(getString(R.string.err_no_comment_text));
            return;
        }

        String userName = commentInput.getText().toString().trim();
        if (userName.equalsIgnoreCase("ACME MEDIA")){
            commentInput.setError(getString(R.string.err_user_name_reserved));
            return;
        }

        // Send stays disabled while the request is in flight; both callbacks hide the progress bar
        // and enable it again.
        sendButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);

        String url = String.format("%s/%s/new_comment.php", ERApplication.getServerRegistry().getBaseUrl(),AppConfig.productPath);


        // product_id and app_id both carry configKey.
        HashMap<String,String> params2 = new HashMap<>();
        params2.put("uid", ERApplication.getServiceHub().deviceInfo.devId);
        params2.put("user_nm", userName);
        params2.put("product_id", ERApplication.getServiceHub().appInfo.configKey);
        params2.put("comment", s);

        params2.put("app_id", ERApplication.getServiceHub().appInfo.configKey);
        params2.put("v", ERApplication.getServiceHub().appInfo.appVersion);
        params2.put("lang", AppConfig.language);
        params2.put("os", ERApplication.getServiceHub().deviceInfo.osVersion);


        // All values go through encodeMapValues before posting.
        AppUtils.encodeMapValues(params2,true);

        ERApplication.getNetwork().post(url, params2, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode,String response) {

                try{
                    JSONObject json = new JSONObject(response);
                    // A ret of 0 means success; any other value or unparsable JSON shows a toast
                    // and leaves the screen open.
                    int ret = (int)json.getInt("ret");
                    if (ret==0) {

                        Intent intent = new Intent("USER_COMMENT_UPDATE");
                        BroadcastHelper.sendAppBroadcast(intent);

                        NewCommentActivity.this.finish();
                    }else
                        AppUtils.showToast("");

                }catch (JSONException e){
                    AppUtils.showToast("");

                }

                progressBar.setVisibility(View.INVISIBLE);
                sendButton.setEnabled(true);
            }

            @Override
            public void onFailure(int statusCode,Exception error) {
                AppUtils.showToast("");

                progressBar.setVisibility(View.INVISIBLE);
                sendButton.setEnabled(true);

                // A transport failure is also reported to the server registry.
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish() {

            }
        });




    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_comment_view);

        commentInput = (EditText) findViewById(R.id.editUserName);
        commentInput.setText(UserNameStore.getInstance(this).getUserName());


        progressBar = (ProgressBar) findViewById(R.id.pb_comment);
        sendButton = findViewById(R.id.sendBtn);
    }
}
