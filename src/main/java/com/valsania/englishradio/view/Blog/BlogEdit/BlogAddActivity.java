/*
 * Hosts the screen for writing a new blog post. onCreate inflates the layout, passes the launching
 * intent's public_flag to the embedded BlogEditView and registers itself as that editor's panel
 * listener. When the editor reports any panel expanded, the activity broadcasts a post-success
 * action and closes with RESULT_OK. App broadcasts about location either fill the editor's
 * location or show a short failure toast.
 */
package com.valsania.englishradio.view.Blog.BlogEdit;

import alarm.BroadcastHelper;

import app.base.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Blog.BasicBlogActivity;

import app.location.DefaultStrings;

import app.widget.ToastHelper;

public class BlogAddActivity extends BaseActivity implements BlogEditPanelListener {
    private BlogEditView editView;

    @Override
    public void onPanelExpanded(int panelIndex) {
        finishWithResult();
    }

    @Override
    public void onPanelCollapsed(int panelIndex) {

    }

    @Override
    public void onPanelHidden(int panelIndex) {

    }

    @Override
    public void onPanelShown(int panelIndex) {

    }

    @Override
    public void onPanelDeleted(int panelIndex) {

    }

    @Override
    public void onAppBroadcast(Intent intent, String strAction) {
        // The location text comes from the shared DefaultStrings field, not from the intent. Both
        // failure actions show the same toast.
        if (strAction.equals("ACTION_LOCATION_UPDATED")) {
            editView.setLocation(DefaultStrings.locationText);
        } else if (strAction.equals("ACTION_LOCATION_FAILED")) {
            ToastHelper.makeToast(this, getString(R.string.location_failed), Toast.LENGTH_SHORT, true).show();
        } else if (strAction.equals("ACTION_ADDRESS_FAILED")) {
            ToastHelper.makeToast(this, getString(R.string.location_failed), Toast.LENGTH_SHORT, true).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_add);

        // Defaults to 0 when the launching intent carries no public_flag extra.
        int public_flag = getIntent().getIntExtra("public_flag", 0);
        editView = findViewById(R.id.postEditorView);
        if (editView != null) {
            // attach registers the editor's photo picker through registerForActivityResult, which
            // AndroidX only allows before the activity is started, so this belongs in onCreate.
            // Index 1 is what the editor passes back in each panel callback.
            editView.attach(this, this, 1);
            editView.setPublic_flag(public_flag);
            editView.initViews();
        }
    }

    public void finishWithResult() {
        // The broadcast lets other screens that listen for BasicBlogActivity.actionPostSuccess
        // hear of the post apart from the result sent to the caller. The result Intent carries no
        // extras.
        BroadcastHelper.sendAppBroadcast(new Intent(BasicBlogActivity.actionPostSuccess));
        Intent data = new Intent();
        setResult(RESULT_OK, data);
        finish();
    }
}
