/*
 * Shows one web page whose address comes from the url intent extra, with JavaScript enabled and
 * allowed to open windows automatically. A progress overlay is hidden once a page finishes
 * loading. The WebView's own state is carried across recreation in the instance-state bundle. Two
 * broadcast actions are handed to the chat manager, and the rest go to BaseActivity.
 */
package com.valsania.englishradio.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import app.base.BaseActivity;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

public class WebBrowserActivity extends BaseActivity {
    private WebView webView;
    private String url;

    protected void setLayout()
    {
        setContentView(R.layout.layout_web_view);
    }
    protected void loadInitialUrl()
    {
        // Nothing is loaded when the extra is missing or empty.
        if(!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below can find the WebView and
        // overlay.
        setLayout();
        url = getIntent().getStringExtra("url");
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        RelativeLayout rlProgressWebView = (RelativeLayout) findViewById(R.id.rlProgressWebView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the overlay after each finished page; nothing here shows it again.
                rlProgressWebView.setVisibility(View.GONE);

            }
        });
        loadInitialUrl();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        webView.saveState(outState); // adds the webview state to the saved instance state
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores the WebView's page history from the bundle written in onSaveInstanceState.
        webView.restoreState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onAppBroadcast(Intent intent,String strAction)
    {
        // Any action other than the two chat actions falls through to BaseActivity's handling;
        // strAction must be non-null.
        if(strAction.equals("ACTION_QUERY_MESSAGE"))
        {
            ERApplication.getServiceHub().chatManager.checkNewMessages();
        }else if(strAction.equals("ACTION_SYNC_MSG_CENTER"))
        {
            ERApplication.getServiceHub().chatManager.syncMessageCenter();
        }else {
            super.onAppBroadcast(intent,strAction);
        }

    }

}
