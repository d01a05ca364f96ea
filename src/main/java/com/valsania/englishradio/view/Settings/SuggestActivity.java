/*
 * Shows a feedback thread where the user sends suggestions, with an optional image, and reads the
 * studio's replies, paged from the server into a pull-to-refresh list. Pages are fetched by
 * loadSuggestions; each JSON item becomes a SysMessage in messages through addSuggestion, which
 * skips repeated rec_ids. refreshAdapter then rebuilds the comments list from messages for
 * display. Sending posts the text first; only when that succeeds and an image is held does
 * uploadImage send the image against the returned rec_id. The send button stays disabled from the
 * tap until the text post, or the image upload that follows it, reports back.
 */
package com.valsania.englishradio.view.Settings;

import app.base.PullRefreshActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.valsania.datastruct.Comment;
import com.valsania.datastruct.SysMessage;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.WebBrowserActivity;
import com.valsania.sharelibrary.controls.XListView;

import app.core.ChatManager;
import app.core.AppConfig;

import app.list.CommentAdapter;
import app.util.AppUtils;
import alarm.DateUtil;
import http2.HttpCallback;
import alert.FileHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pull-to-refresh reloads from page 1 through onRefresh, and scrolling to the end loads the next
 * page through onLoadMore.
 */
public class SuggestActivity extends PullRefreshActivity implements XListView.RefreshListener {
    protected CommentAdapter adapter;
    private ProgressBar progressBar = null;
    private FancyButton sendButton;
    /**
     * Display rows derived from messages; it is cleared and refilled by convertToComments rather
     * than replaced, so the field always refers to the list first given to the adapter.
     */
    private ArrayList comments = new ArrayList();
    private ArrayList messages = new ArrayList();
    /**
     * Next page to request; it starts at 1 and moves past a page only when the server does not
     * report the end of the list.
     */
    private int page = 1;

    /**
     * Linear scan by rec_id, used by addSuggestion to drop entries already loaded, for example
     * when the same page is fetched again.
     */
    private boolean hasMessage(int recID) {
        for (int i = 0; i < this.messages.size(); i++) {
            if (((SysMessage) this.messages.get(i)).rec_id == recID) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the page held in page, which after a non-final load is already the next one; after the
     * final page it fetches that same page again and every entry is skipped as a duplicate.
     */
    @Override
    public void stopRefreshDelayed() {
        loadSuggestions(this.page);
    }

    /**
     * Resets paging, and loadSuggestions clears messages when pg is 1, so the list is rebuilt from
     * the newest entries.
     */
    @Override
    public void finishRefreshDelayed() {
        this.page = 1;
        loadSuggestions(1);
    }

    @Override
    public void onRefresh() {
        finishRefreshDelayed();
    }

    public void OnClickAddImage(View view) {
        pickImage();
    }

    /**
     * Clears both the preview and the held bytes, so the next send posts text only.
     */
    public void OnClickDelImage(View view) {
        setPhoto(null);
        this.imageBytes = null;
    }

    public void OnClickFAQ(View view) {
        // Locale.US keeps the %d user id in ASCII digits whatever the device locale; the link
        // carries the app, device, language and session values for the help page.
        String url = String.format(Locale.US, "%s/help/faq.php?app_id=%s&lang=%s&uid=%s&v=%s&user_id=%d&key=%s&os_type=2", ERApplication.getServerRegistry().getBaseUrl(), ERApplication.getServiceHub().appInfo.configKey, AppConfig.language, ERApplication.getServiceHub().deviceInfo.devId, ERApplication.getServiceHub().appInfo.appVersion, ERApplication.getSettingsManager().getCurrentUser().user_id, ERApplication.getSettingsManager().getCurrentUser().user_session_key);
        Intent intent = new Intent(this, WebBrowserActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Blank or whitespace-only text is rejected with an inline error before any request is made.
     */
    public void OnClickSend(View view) {
        final EditText et = (EditText) findViewById(R.id.editText);
        final String suggest = et.getText().toString().trim();
        if (TextUtils.isEmpty(suggest)) {
            et.setError(getString(R.string.STR_EMPTY));
            et.requestFocus();
            return;
        }
        // Disabled here to block a second send while one is in flight; every exit path in the
        // callbacks below re-enables it, except the image path, which leaves that to uploadImage.
        this.sendButton.setEnabled(false);
        this.progressBar.setVisibility(View.VISIBLE);
        String path = AppConfig.liveRadioPath + "/new_suggest.php";
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + path;
        HashMap<String, String> params = new HashMap<>();
        params.put("suggest", suggest);
        params.put("device", ERApplication.getServiceHub().deviceInfo.deviceName);
        params.put("os", ERApplication.getServiceHub().deviceInfo.osVersion);
        ChatManager.addAuthParams(params);
        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.showToast("");
                SuggestActivity.this.progressBar.setVisibility(View.INVISIBLE);
                SuggestActivity.this.sendButton.setEnabled(true);
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.getInt("ret");
                    if (code != 0) {
                        AppUtils.showToast("");
                        SuggestActivity.this.progressBar.setVisibility(View.INVISIBLE);
                        SuggestActivity.this.sendButton.setEnabled(true);
                        return;
                    }
                    // The text is cleared only once the server has accepted it, so on failure the
                    // user keeps what they typed.
                    et.setText("");
                    if (SuggestActivity.this.imageBytes == null) {
                        Toast.makeText(SuggestActivity.this, SuggestActivity.this.getString(R.string.STR_SUCCESS), Toast.LENGTH_LONG).show();
                        SuggestActivity.this.progressBar.setVisibility(View.INVISIBLE);
                        SuggestActivity.this.sendButton.setEnabled(true);
                        // Reloads from page 1 so the new suggestion shows up in the thread.
                        SuggestActivity.this.finishRefreshDelayed();
                        return;
                    }
                    // The suggestion has an attached image: upload it against the new record
                    int nRecID = AppUtils.optInt(json, "rec_id");
                    SuggestActivity.this.uploadImage(nRecID);
                } catch (JSONException e) {
                    AppUtils.logException(e);
                    SuggestActivity.this.progressBar.setVisibility(View.INVISIBLE);
                    SuggestActivity.this.sendButton.setEnabled(true);
                }
            }
        });
    }

    /**
     * Null resets the preview to the placeholder image and hides the delete button; non-null bytes
     * are decoded into the preview and show it. Nothing happens if the layout has no photo view.
     */
    public void setPhoto(byte[] data) {
        ImageView photo = (ImageView) findViewById(R.id.photo);
        if (photo != null) {
            ImageButton btnDel = (ImageButton) findViewById(R.id.btn_del_image);
            if (data != null) {
                photo.setImageBitmap(decodeBitmap(data));
                if (btnDel != null) {
                    btnDel.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            photo.setImageResource(R.drawable.real_estate_no_image_big);
            if (btnDel != null) {
                btnDel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A ret other than 0 leaves the list as it was; onFinish ends both refresh indicators and
     * hides the progress bar whatever the outcome.
     */
    public void loadSuggestions(final int pg) {
        this.progressBar.setVisibility(View.VISIBLE);
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_suggestion.php";
        HashMap<String, String> params = new HashMap<>();
        String key = AppUtils.deriveKey1(ERApplication.getServiceHub().deviceInfo.devId);
        params.put("key", key);
        params.put("pg", String.valueOf(pg));
        ChatManager.addAuthParams(params);
        ERApplication.getNetwork().get(url, params, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    // Only a first-page load replaces the list; later pages append to it.
                    boolean isFirstPage = pg == 1;
                    JSONObject json = new JSONObject(response);
                    int code = json.getInt("ret");
                    if (code != 0) {
                        return;
                    }
                    if (isFirstPage) {
                        SuggestActivity.this.messages.clear();
                    }
                    JSONArray arrays = json.getJSONArray("commentlist");
                    for (int i = 0; i < arrays.length(); i++) {
                        JSONObject item = arrays.getJSONObject(i);
                        SuggestActivity.this.addSuggestion(item);
                    }
                    // If eof is not 1 the page counter moves on, e.g. after page 1 with eof 0 the
                    // next load-more requests page 2.
                    int nEof = AppUtils.optInt(json, "eof");
                    if (nEof != 1) {
                        SuggestActivity.this.page++;
                    }
                    SuggestActivity.this.refreshAdapter();
                } catch (JSONException e) {
                    AppUtils.logException(e);
                }
            }

            @Override
            public void onFailure(int statusCode, Exception error) {
            }

            @Override
            public void onFinish() {
                SuggestActivity.this.finishRefresh();
                SuggestActivity.this.stopRefresh();
                SuggestActivity.this.progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Turns one JSON entry into a SysMessage; the suggestion text and link are base64-decoded, and
     * the time is converted from the Australia/Sydney zone and then shown as relative text.
     */
    public void addSuggestion(JSONObject item) {
        int rec_id = AppUtils.optInt(item, "rec_id");
        // The highest rec_id seen is saved before the duplicate check, so a repeated entry can
        // still advance it.
        if (rec_id > AppConfig.lastSuggestMsgId) {
            AppConfig.lastSuggestMsgId = rec_id;
            AppConfig.savePreferences(this);
        }
        if (hasMessage(rec_id)) {
            return;
        }
        SysMessage msg = new SysMessage();
        msg.rec_id = rec_id;
        msg.content = AppUtils.optBase64String(item, "suggest");
        msg.content_url = AppUtils.optString(item, "content_url");
        msg.content_url = AppUtils.base64Decode(msg.content_url);
        msg.date = AppUtils.optString(item, "update_time");
        msg.date = DateUtil.convertTimeZone(msg.date, "Australia/Sydney");
        msg.date = DateUtil.getRelativeTime(this, msg.date);
        // -1 marks a reply from the studio; otherwise the entry was written by the current user
        msg.user_id = -1;
        int system_flag = AppUtils.optInt(item, "system_flag");
        if (system_flag == 0) {
            msg.user_id = ERApplication.getSettingsManager().getCurrentUser().user_id;
        }
        this.messages.add(msg);
    }

    /**
     * Studio replies (user_id -1) get the fixed name shown below and no user object; other entries
     * take the user record looked up in the chat database.
     */
    public void convertToComments() {
        this.comments.clear();
        for (int i = 0; i < this.messages.size(); i++) {
            SysMessage sysmsg = (SysMessage) this.messages.get(i);
            Comment cmt = new Comment();
            cmt.rec_id = sysmsg.rec_id;
            if (sysmsg.user_id == -1) {
                cmt.user = null;
                cmt.user_nm = "ACME APPS";
                cmt.user_sign = "ACME APPS";
            } else {
                cmt.user = ERApplication.getServiceHub().chatDb.getUserInfo(sysmsg.user_id);
            }
            cmt.update_time = sysmsg.date;
            cmt.content = sysmsg.content;
            this.comments.add(cmt);
        }
    }

    /**
     * The adapter and its click handler are created on the first call only; later calls rebuild
     * comments and just notify the adapter.
     */
    public void refreshAdapter() {
        convertToComments();
        CommentAdapter commentAdapter = this.adapter;
        if (commentAdapter == null) {
            this.adapter = new CommentAdapter(this, this.comments, R.layout.feed_comment);
            this.innerListView.setAdapter(this.adapter);
            this.innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Comment cmt = (Comment) adapterView.getItemAtPosition(i);
                    // Matches the tapped row back to its message by rec_id to find its link; since
                    // addSuggestion keeps rec_ids unique, at most one browser is opened.
                    for (int x = 0; x < SuggestActivity.this.messages.size(); x++) {
                        SysMessage item = (SysMessage) SuggestActivity.this.messages.get(x);
                        if (item.rec_id == cmt.rec_id && !TextUtils.isEmpty(item.content_url)) {
                            Intent intent = new Intent(SuggestActivity.this, WebBrowserActivity.class);
                            intent.putExtra("url", item.content_url);
                            SuggestActivity.this.startActivity(intent);
                        }
                    }
                }
            });
            return;
        }
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Must run after the text post succeeds, since recID is the record returned by that post; the
     * image sent is the inherited imageBytes.
     */
    public void uploadImage(int recID) {
        // This is the same progress bar view that onCreate stores in progressBar.
        final ProgressBar progressBar1 = (ProgressBar) findViewById(R.id.progressBar_upload);
        progressBar1.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.STR_UPLOAD_BACKGROUND), Toast.LENGTH_LONG).show();
        // The key is the MD5 hex of the device id, user id and record id joined, e.g. device
        // "abc", user 5, record 12 gives md5Hex("abc512").
        String keyData = String.format(Locale.US, "%s%d%d", ERApplication.getServiceHub().deviceInfo.devId, Integer.valueOf(ERApplication.getSettingsManager().getCurrentUser().user_id), Integer.valueOf(recID));
        String data_key = AppUtils.md5Hex(keyData);
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/upload.php";
        HashMap<String, String> params = new HashMap<>();
        params.put("act", String.valueOf(19));
        params.put("rec_id", String.valueOf(recID));
        params.put("data_key", data_key);
        ChatManager.addAuthParams(params);
        ERApplication.getNetwork().upload(this, url, params, this.imageBytes, ".jpg", new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.getInt("ret");
                    if (code != 0) {
                        AppUtils.showToast("");
                        progressBar1.setVisibility(View.INVISIBLE);
                    } else {
                        Toast.makeText(SuggestActivity.this, SuggestActivity.this.getString(R.string.STR_SUCCESS), Toast.LENGTH_LONG).show();
                        // On success the preview and bytes are cleared and the list reloads; the
                        // progress bar is hidden by that reload's onFinish.
                        SuggestActivity.this.setPhoto(null);
                        SuggestActivity.this.imageBytes = null;
                        SuggestActivity.this.finishRefreshDelayed();
                    }
                } catch (JSONException je) {
                    AppUtils.showToast("");
                    progressBar1.setVisibility(View.INVISIBLE);
                }
                // Runs after both the success and the parse-error branches, ending the send that
                // OnClickSend began.
                SuggestActivity.this.sendButton.setEnabled(true);
            }

            @Override
            public void onFailure(int statusCode, Exception error) {
                AppUtils.showToast("");
                progressBar1.setVisibility(View.INVISIBLE);
                SuggestActivity.this.sendButton.setEnabled(true);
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
        setContentView(R.layout.activity_suggest);
        initListView(R.id.inner_list_view);
        // The send button and progress bar must be bound before the first load below, because
        // loadSuggestions and the send callbacks use them.
        this.sendButton = (FancyButton) findViewById(R.id.btn_send);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar_upload);
        this.progressBar.setVisibility(View.VISIBLE);
        ImageButton btnDel = (ImageButton) findViewById(R.id.btn_del_image);
        if (btnDel != null) {
            btnDel.setVisibility(View.GONE);
        }
        finishRefreshDelayed();
    }

    @Override
    public void onImageSelected(Uri uri) {
        if (uri != null && uri.getPath() != null) {
            FileHelper fh = new FileHelper(this);
            File file = new File(uri.getPath());
            setPhoto(fh.readBytes(file));
        }
    }

    @Override
    public void onLoadMore() {
        stopRefreshDelayed();
    }
}
