/*
 * Lets the user write and send a reply to a received gift. onCreate reads the record id, pal id
 * and uniq id from the intent and seeds the canned replies. The dropdown dialog copies a chosen
 * reply into the edit field, and OnClickSend posts the trimmed text to set_gift.php with act=2.
 * When the server returns ret 0, the reply is written into the local record and the activity
 * finishes with RESULT_OK, returning rec_id and message. Any other result leaves it open so the
 * user can try again.
 */
package com.valsania.englishradio.view.Giftshop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.base.BaseActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import http2.HttpCallback;

import app.dialog.callback.ItemClickListener;

import app.dialog.ActionListDialog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class GiftReplyMsgActivity extends BaseActivity
{
    /**
     * Keys the local database update and the returned result only; it is never posted to the
     * server.
     */
    private long recId;
    private String uniqId;
    private int palId;
    private FloatingActionButton sendButton;
    /**
     * Canned reply texts, filled only in onCreate; dialog row positions index straight into this
     * list.
     */
    private ArrayList replyOptions = new ArrayList();

    private void sendReply(final long recId,
                           final String uniqId,
                           final int palId,
                           final String message)
    {
        final ProgressBar loadingBar = (ProgressBar)findViewById(R.id.loading);

        // The button stays disabled until onFinish, so a second tap cannot start a parallel post.
        if (loadingBar!=null) loadingBar.setVisibility(View.VISIBLE);
        if (sendButton!=null) sendButton.setEnabled(false);

        String posturl = ERApplication.getServerRegistry().getBaseUrl()+"/"+AppConfig.radioPath+"/set_gift.php";

        HashMap params = new HashMap();

        params.put("act", "2");
        params.put("uniq_id", uniqId);
        params.put("pal_id", String.valueOf(palId));
        params.put("msg", message);
        // Auth parameters are added after the gift fields into the same map.
        ChatManager.addAuthParams(params);


        ERApplication.getNetwork().post(posturl, params, new HttpCallback() {

            @Override
            public void onFailure(int statusCode, Exception error)
            {
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String content)
            {

                try
                {
                    JSONObject jObject = new JSONObject(content);

                    int ret = AppUtils.optInt(jObject, "ret");

                    // Only ret 0 counts as success; any other code, or unparsable content, keeps
                    // the screen open.
                    if (ret == 0)
                    {
                        Toast.makeText(GiftReplyMsgActivity.this, getString(R.string.msg_flower_msgsent), Toast.LENGTH_SHORT).show();

                        // The reply text is stored in the record's param3 column before finishing,
                        // so the caller already sees it locally.
                        ERApplication.getServiceHub().chatDb.updateAssistMsgField(recId, "param3", message);

                        Intent data = new Intent();
                        data.putExtra("rec_id", recId);
                        data.putExtra("message", message);
                        GiftReplyMsgActivity.this.setResult(RESULT_OK, data);
                        GiftReplyMsgActivity.this.finish();
                    }
                    else
                    {
                        AppUtils.showToast("");
                    }

                }
                catch (Exception ex)
                {
                    AppUtils.showToast("");
                }
            }

            @Override
            public void onFinish()
            {
                // Restores the bar and the button for both outcomes; after a success the activity
                // is already finishing.
                if (loadingBar!=null) loadingBar.setVisibility(View.INVISIBLE);
                if (sendButton!=null) sendButton.setEnabled(true);
            }
        });
    }

    public void OnClickDropdown(View v)
    {
        // The list is copied into a String[] in the same order, so the clicked position maps back
        // into replyOptions.
        ActionListDialog dlg = new ActionListDialog(this, (String[])replyOptions.toArray(new String[]{}));
        dlg.title(this.getString(R.string.title_replymsg)).content(null).setStyle(R.style.ServiceListViewDialog);

        dlg.setOnItemClickListener(new ItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                    long arg3)
            {
                String value = (String)replyOptions.get(position);

                EditText edtReply = (EditText)(findViewById(R.id.edt_reply));
                // Only fills the field; sending still needs OnClickSend.
                if (edtReply!=null) edtReply.setText(value);

                dlg.dismiss();
            }

        });
        dlg.show();

    }

    public void OnClickSend(View v)
    {
        EditText edtReply = (EditText)(findViewById(R.id.edt_reply));
        // Whitespace-only input trims to "" and is dropped with no feedback.
        String reply_string = edtReply.getText().toString().trim();
        if (TextUtils.isEmpty(reply_string)) return;

        sendReply(recId, uniqId, palId, reply_string);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_replymsg);

        // Missing extras default to 0 for the ids and null for uniq_id, and are posted as they
        // are.
        recId = getIntent().getLongExtra("rec_id", 0);
        palId = getIntent().getIntExtra("pal_id", 0);
        uniqId = getIntent().getStringExtra("uniq_id");

        // Only one option is added, so the dropdown shows one row.
        replyOptions.add("Thank you!");

        sendButton = (FloatingActionButton)findViewById(R.id.fab_send) ;
    }
}
