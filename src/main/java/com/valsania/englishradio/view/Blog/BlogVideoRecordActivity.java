/*
 * Adds an upload step to the video compress screen, handing the compressed output to an
 * AudioUploader and reporting back to the caller. onCreate reads the public_flag extra and builds
 * the uploader with this activity as its listener. OnClickOK disables the OK button and passes
 * outputPath and outputDuration to the uploader. The listener callbacks then show progress and
 * either finish with RESULT_OK or re-enable OK for a retry.
 */
package com.valsania.englishradio.view.Blog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Blog.BlogEdit.AudioUploader;
import com.valsania.englishradio.view.VideoCompressActivity;

public class BlogVideoRecordActivity extends VideoCompressActivity implements AudioUploader.UploadListener {

    private ProgressBar progressBar2;
    private Button okButton2;
    private TextView statusText2;
    protected int publicFlag;
    private AudioUploader uploader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        publicFlag = getIntent().getIntExtra("public_flag", 0);
        // The uploader is built with this activity as the listener, so its callbacks arrive in the
        // UploadListener methods below.
        uploader = new AudioUploader(getApplicationContext(), publicFlag, this);
        initViews();
    }

    @Override
    public void OnClickOK(View view) {
        if (okButton2 != null) {
            // OK is disabled while an upload runs to prevent duplicate submissions, and it is
            // re-enabled only in onUploadFailed.
            okButton2.setEnabled(false);
        }
        uploader.checkAndUpload(outputPath, outputDuration, "");
    }

    private void initViews() {
        progressBar2 = findViewById(R.id.spinner_bar);
        okButton2 = findViewById(R.id.btnOK);
        statusText2 = findViewById(R.id.txtStatus);
    }

    // UploadListener

    @Override
    public void onUploadStarted() {
        if (progressBar2 != null) {
            progressBar2.setVisibility(View.VISIBLE);
        }
        if (statusText2 != null) {
            statusText2.setText(getString(R.string.uploading_video));
        }
    }

    @Override
    public void onUploadSucceeded() {
        // The result intent carries no extras, only RESULT_OK.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onUploadFailed() {
        if (okButton2 != null) {
            okButton2.setEnabled(true);
        }
        if (progressBar2 != null) {
            progressBar2.setVisibility(View.GONE);
        }
        if (statusText2 != null) {
            statusText2.setText(getString(R.string.upload_failed));
        }
    }
}
