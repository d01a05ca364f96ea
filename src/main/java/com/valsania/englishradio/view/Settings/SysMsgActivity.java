/*
 * Lists system messages fetched page by page from the server in a pull-to-refresh list, marking
 * those newer than the last id the user has seen. loadPage parses each page into SysMessage
 * objects through addMessage, which skips repeated rec_ids and sets each message's new flag
 * against the saved last id before that id is advanced. refreshAdapter binds the messages list to
 * a MessageAdapter once and only notifies it afterwards. Tapping a message clears its new flag
 * and, if it has a link, opens it in the in-app browser with app, language, device and version
 * parameters added.
 */
package com.valsania.englishradio.view.Settings;

import app.base.PullRefreshActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import com.valsania.datastruct.SysMessage;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.WebBrowserActivity;

import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;
import http2.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.adapter.MessageAdapter;

public class SysMsgActivity extends PullRefreshActivity {
    /**
     * Starts at 0, but onCreate sets it to 1 through finishRefreshDelayed before any load.
     */
    private int page;
    private ProgressBar progressBar = null;
    protected MessageAdapter adapter;
    private ArrayList messages = new ArrayList();

    @Override
    public void stopRefreshDelayed() {
        // Loads the page held in page; after the final page this refetches it and addMessage drops
        // the repeated entries.
        loadPage(this.page);
    }

    @Override
    public void finishRefreshDelayed() {
        this.page = 1;
        loadPage(1);
    }

    public void loadPage(final int pg) {
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_sysmsg.php";
        HashMap<String, String> params = new HashMap<>();
        params.put("pg", String.valueOf(pg));
        ChatManager.addAuthParams(params);
        ERApplication.getNetwork().get(url, params, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    // Only a first-page load clears the list; later pages append.
                    boolean isFirstPage = pg == 1;
                    JSONObject json = new JSONObject(response);
                    int code = json.getInt("ret");
                    if (code != 0) {
                        return;
                    }
                    if (isFirstPage) {
                        SysMsgActivity.this.messages.clear();
                    }
                    JSONArray arrays = json.getJSONArray("commentlist");
                    for (int i = 0; i < arrays.length(); i++) {
                        JSONObject item = arrays.getJSONObject(i);
                        SysMsgActivity.this.addMessage(item);
                    }
                    // Remember the newest message id so later messages are flagged as new
                    if (SysMsgActivity.this.messages.size() > 0 && AppConfig.lastSysMsgId < ((SysMessage) SysMsgActivity.this.messages.get(0)).rec_id) {
                        AppConfig.lastSysMsgId = ((SysMessage) SysMsgActivity.this.messages.get(0)).rec_id;
                        AppConfig.savePreferences(SysMsgActivity.this);
                    }
                    // This endpoint reports the end of the list as is_eof; any other value moves
                    // page on for the next load-more.
                    int nEof = AppUtils.optInt(json, "is_eof");
                    if (nEof != 1) {
                        SysMsgActivity.this.page++;
                    }
                    SysMsgActivity.this.refreshAdapter();
                } catch (JSONException e) {
                }
            }

            @Override
            public void onFailure(int statusCode, Exception error) {
            }

            @Override
            public void onFinish() {
                // Runs after success or failure, ending both refresh indicators and hiding the
                // progress bar.
                SysMsgActivity.this.finishRefresh();
                SysMsgActivity.this.stopRefresh();
                SysMsgActivity.this.progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Returns early when the rec_id is already present, so reloading a page never duplicates rows;
     * title, content and link are base64-decoded.
     */
    public void addMessage(JSONObject item) {
        int rec_id = AppUtils.optInt(item, "rec_id");
        for (int i = 0; i < this.messages.size(); i++) {
            if (((SysMessage) this.messages.get(i)).rec_id == rec_id) {
                return;
            }
        }
        SysMessage msg = new SysMessage();
        msg.rec_id = rec_id;
        msg.title = AppUtils.optString(item, "title");
        msg.title = AppUtils.base64Decode(msg.title);
        msg.content = AppUtils.optString(item, "content");
        msg.content = AppUtils.base64Decode(msg.content);
        msg.date = AppUtils.optString(item, "update_time");
        msg.content_url = AppUtils.optString(item, "content_url");
        msg.content_url = AppUtils.base64Decode(msg.content_url);
        msg.new_flag = rec_id > AppConfig.lastSysMsgId;
        this.messages.add(msg);
    }

    public void refreshAdapter() {
        MessageAdapter messageAdapter = this.adapter;
        if (messageAdapter == null) {
            this.adapter = new MessageAdapter(this, this.messages, R.layout.feed_sysmessage);
            this.innerListView.setAdapter(this.adapter);
            this.innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    SysMessage item = (SysMessage) adapterView.getItemAtPosition(i);
                    // Clearing the flag and refreshing shows the message as read right away; the
                    // flag is not saved anywhere here.
                    item.new_flag = false;
                    SysMsgActivity.this.refreshAdapter();
                    if (!TextUtils.isEmpty(item.content_url)) {
                        String url = item.content_url;
                        String app_id = ERApplication.getServiceHub().appInfo.configKey;
                        String deviceID = ERApplication.getServiceHub().deviceInfo.devId;
                        String appVer = ERApplication.getServiceHub().appInfo.appVersion;
                        // Appends the query with "?", so content_url is expected to have no query
                        // string of its own.
                        String content_url = String.format("%s?app_id=%s&lang=%s&uid=%s&v=%s", url, app_id, AppConfig.language, deviceID, appVer);
                        Intent intent = new Intent(SysMsgActivity.this, WebBrowserActivity.class);
                        intent.putExtra("url", content_url);
                        SysMsgActivity.this.startActivity(intent);
                    }
                }
            });
            return;
        }
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sysmsg);
        initListView(R.id.inner_list_view);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar_upload);
        finishRefreshDelayed();
    }
}
