/*
 * Shows the page at the url extra in a JavaScript-enabled WebView, with a spinner and a title bar
 * that takes the page title once loading ends. Leaving the screen pauses the WebView and blanks
 * it, and coming back resumes it and loads the url again from the start.
 */
package com.valsania.englishradio.view.Radio;

import com.valsania.englishradio.R;

import app.util.AppUtils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;

public class RadioHTMLWebView extends Activity {
    private WebView webView;

    public void OnClickBack(View view) {
        stopWebView();
        finish();
    }

    /**
     * Installs the client on every call, so the reload after a restart gets the same spinner and
     * title handling. An empty or null url sets up the views but loads nothing.
     */
    protected void loadPage(String url) {
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_web);
        progressBar.setVisibility(View.VISIBLE);
        final TextView textView = (TextView) findViewById(R.id.tv_page_title);
        textView.setText(R.string.web_loading);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String pageUrl, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView webView, String pageUrl) {
                textView.setText(webView.getTitle());
                progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                AppUtils.logDebug(description);
            }
        });
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.webView.loadUrl(url);
    }

    /**
     * WebView.onPause is called by reflection and any failure is ignored. Loading about:blank then
     * drops the current page, which is why onRestart must load the url again.
     */
    protected void stopWebView() {
        try {
            Class.forName("android.webkit.WebView").getMethod("onPause", new Class[0]).invoke(this.webView, new Object[0]);
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
        }
        this.webView.loadUrl("about:blank");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_radio_html_web);
        this.webView = (WebView) findViewById(R.id.web_radio_html);
        loadPage(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopWebView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Undoes the onPause from stopWebView before the page is loaded again.
        this.webView.onResume();
        loadPage(getIntent().getStringExtra("url"));
    }
}
