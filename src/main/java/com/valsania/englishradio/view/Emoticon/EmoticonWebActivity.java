/*
 * Shows a web page inside the activity and collects the GIF images on it that the user has not
 * stored yet, so they can be handed to the download screen. onCreate first posts the page URL's
 * MD5 hash to the server, and the reply's image URLs fill remoteEmoticons. Only the request's
 * onFinish callback loads the page. When the page finishes, injected JavaScript passes every img
 * src to HtmlBridge.showHTML, which filters them into selectedEmoticons and broadcasts
 * actionUpdate. The activity listens for that broadcast and calls refreshView to update the count
 * and the add button.
 */
package com.valsania.englishradio.view.Emoticon;

import alarm.BroadcastHelper;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.base.BaseActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;

import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import http2.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class EmoticonWebActivity extends BaseActivity {
    private String url = "";
    private ArrayList selectedEmoticons;           // 웹페이지에서 찾은 새 이모티콘들
    private ArrayList remoteEmoticons;           // 현재 서버에 등록되여있는 emoticon들
    private static String actionUpdate = "INTENT_ACTION_UPDATE";

    /**
     * Joins the selected URLs with a comma after each one, so ["a.gif","b.gif"] becomes
     * "a.gif,b.gif," and an empty list gives "". The button is only visible when at least one is
     * selected.
     */
    public void OnClickAdd(View v) {
        Intent it = new Intent(this, EmoticonDownloadActivity.class);
        String icon_list = "";
        for (int i = 0; i < selectedEmoticons.size(); i++) {
            String icon_src = (String) selectedEmoticons.get(i);
            icon_list += icon_src + ",";
        }
        it.putExtra("icon_list", icon_list);
        startActivity(it);
    }

    /**
     * Receives the update that showHTML broadcasts. The broadcast goes through the app-wide helper
     * rather than touching views directly from the bridge call.
     */
    @Override
    public void onAppBroadcast(Intent intent, String action) {
        if (action.equals(actionUpdate)) {
            refreshView();
        } else {
            super.onAppBroadcast(intent, action);
        }
    }

    /**
     * Without this registration, onAppBroadcast would never see actionUpdate and the screen would
     * not refresh after a page scan.
     */
    @Override
    public void addActions(IntentFilter intentFilter) {
        super.addActions(intentFilter);
        intentFilter.addAction(actionUpdate);
    }

    /**
     * Exact, case-sensitive match. Every element must be a String or the cast throws.
     */
    public boolean containsEmoticon(String icon_src, ArrayList aryList) {
        for (int i = 0; i < aryList.size(); i++) {
            String src = (String) aryList.get(i);
            if (src.equals(icon_src)) return true;
        }
        return false;
    }
    /**
     * Registered under the name "HTMLOUT" so the injected script can call window.HTMLOUT.showHTML.
     */
    public class HtmlBridge {
        @JavascriptInterface
        public void showHTML(String data) {
            // The script passes String(names), a comma-joined list of image sources.
            String[] ary_src = data.split(",");
            for (int i = 0; i < ary_src.length; i++) {
                String src = ary_src[i];
                // A URL is kept only if ".gif" appears anywhere in it, in any case. It is then
                // dropped if the server already lists it, if it was already picked (repeat page
                // loads add nothing twice), or if the local chat database already holds it.
                if (containsIgnoreCase(src, ".gif")) {
                    if (!containsEmoticon(src, remoteEmoticons)) {
                        if (!containsEmoticon(src, selectedEmoticons)) {
                            if (!ERApplication.getServiceHub().chatDb.hasEmoticonFromUrl(src)) {
                                selectedEmoticons.add(src);
                            }
                        }
                    }
                }
            }
            Intent it = new Intent(actionUpdate);
            BroadcastHelper.sendAppBroadcast(it);
        }
    }

    /**
     * A null argument counts as an empty string. An empty or null search string therefore matches
     * any source, and "IMG.GIF?x=1" matches ".gif".
     */
    public boolean containsIgnoreCase(String src, String what) {
        if (what == null) {
            what = "";
        }
        if (src == null) {
            src = "";
        }

        return src.toLowerCase().contains(what.toLowerCase());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoticon_webactivity);
        // The site name fills the title until onPageFinished replaces it with the page's own
        // title.
        url = getIntent().getStringExtra("url");
        String site_nm = getIntent().getStringExtra("site_nm");
        setTitleText(site_nm);

        // Both lists must exist before loadEmoticons runs, because its callbacks and the bridge
        // add to them.
        remoteEmoticons = new ArrayList();
        selectedEmoticons = new ArrayList();

        ProgressBar progressBar = (ProgressBar) findViewById(R.id.pb_loading);
        progressBar.setVisibility(View.VISIBLE);

        loadEmoticons();
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Drops picks that are now saved locally, for example after returning from the download
        // screen.
        if (selectedEmoticons.size() > 0) {
            // Walking backwards keeps the indices of entries not yet visited valid while entries
            // are removed.
            for (int i = selectedEmoticons.size()-1; i >= 0 ; i--) {
                String src = (String)selectedEmoticons.get(i);
                if (ERApplication.getServiceHub().chatDb.hasEmoticonFromUrl(src)) {
                    selectedEmoticons.remove(i);
                }
            }
            // This runs only if the list was non-empty on entry. If every entry was removed, it
            // switches to the empty title and hides the add button.
            refreshView();
        }
    }
    public void loadEmoticons() {
        // This local url is the server endpoint. The page address is read from this.url.
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_emoticon.php";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("act", "5");
        params.put("src_url_hash", AppUtils.md5Hex(this.url));

        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params,
                new HttpCallback() {
                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        ERApplication.getServerRegistry().reportFailure();
                    }

                    @Override
                    public void onFinish() {
                        setupWebView();
                    }

                    @Override
                    public void onSuccess(int code, String result) {
                        try {
                            JSONObject json = new JSONObject(result);
                            int ret = json.getInt("ret");
                            // ret 0 carries rec_list with image_url entries. ret 2 ends the
                            // session. Other values and parse errors leave remoteEmoticons as it
                            // is.
                            if (ret == 0) {
                                JSONArray list = json.getJSONArray("rec_list");
                                for (int i = 0; i < list.length(); i++) {
                                    JSONObject rec = list.getJSONObject(i);
                                    String image_url = AppUtils.optString(rec, "image_url");
                                    remoteEmoticons.add(image_url);
                                }
                            } else if (ret == 2) {
                                ERApplication.getServiceHub().chatManager.handleSessionExpired();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
    public void setupWebView() {
        WebView webView = (WebView) findViewById(R.id.pwv_content);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new HtmlBridge(), "HTMLOUT");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                AppUtils.logDebug("WebView onPageFinished");
                String title = view.getTitle();
                setTitleText(title);
                // Gathers the src of every image on the page and hands the joined string to the
                // bridge. This runs on each page finish, including navigations inside the view.
                view.loadUrl("javascript:var names = []; var a = document.getElementsByTagName(\"IMG\"); for (var i=0, len=a.length; i<len; i++){names.push(document.images[i].src);} window.HTMLOUT.showHTML(String(names));");
            }
        });
        // With no URL in the intent, nothing is loaded, so showHTML is never called and the
        // progress bar stays visible.
        if (!TextUtils.isEmpty(this.url)) {
            webView.loadUrl(this.url);
        }
    }

    public void refreshView() {
        TextView titleText = (TextView) findViewById(R.id.txt_title);
        View btnAdd = (ImageButton) findViewById(R.id.btn_bottom_menu1);
        if (selectedEmoticons.size() > 0) {
            // The count fills the format string, so two picks give title1 formatted with 2. This
            // sets txt_title, which is a different view from tv_title used by setTitleText.
            String s = String.format(getString(R.string.act_emoticon_webactivity_title1), selectedEmoticons.size());
            titleText.setText(s);
            btnAdd.setVisibility(View.VISIBLE);
        } else {
            String s = getString(R.string.act_emoticon_webactivity_title2);
            titleText.setText(s);
            btnAdd.setVisibility(View.INVISIBLE);
        }

        // The first refresh is what hides the loading indicator shown in onCreate.
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.pb_loading);
        progressBar.setVisibility(View.GONE);

        ImageView imageView = (ImageView) findViewById(R.id.iv_emoticon_web);
        imageView.setVisibility(View.VISIBLE);
    }

    public void setTitleText(String s) {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(s);
    }
}
