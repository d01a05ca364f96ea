/*
 * Compresses a video picked by the caller and returns the result. onCreate clears any earlier
 * upload.mp4 in the file cache, reads the source's metadata from the "uri" extra, creates the
 * progress listener and starts compression at quality level 8, or 7 in low-quality mode. The
 * listener drives the progress UI; on success it reads the output's size and metadata, lets
 * updateInfo enable OK only for a non-empty file within AppConfig.videoMaxSize, and loads a
 * thumbnail in the background. The low-quality toggle recompresses into the same output path. OK
 * hands the output path and its duration back as the activity result.
 */
package com.valsania.englishradio.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.vincent.videocompressor.VideoCompress;

import alert.FfmpegHelper;
import alert.MediaThumbnailer;
import app.core.AppConfig;
import app.util.AppUtils;

import java.io.File;
import java.util.Locale;

public class VideoCompressActivity extends Activity {
    protected TextView progressText;
    protected TextView statusText;
    protected TextView sizeText;
    protected TextView resolutionText;
    protected TextView durationText;
    protected ImageButton playButton;
    protected ToggleButton lowQualityToggle;
    protected Button okButton;
    protected ProgressBar progressBar;

    protected String sourcePath;
    protected Uri sourceUri;
    protected int sourceWidth;
    protected int sourceHeight;
    protected int sourceBitrate;
    protected long sourceSize;
    protected int sourceDuration;

    /**
     * Empty until onCreate sets it to the cached upload.mp4 path; every compression writes to this
     * one path, so recompressing overwrites the previous output.
     */
    protected String outputPath = "";
    protected int outputWidth;
    protected int outputHeight;
    protected int outputBitrate;
    /**
     * Stays 0 until readOutputMetadata finds a file; OnClickOK and updateInfo treat 0 as having no
     * usable output.
     */
    protected long outputSize;
    protected int outputDuration;
    protected VideoCompress.CompressListener progressListener;
    /**
     * Chooses the quality level passed to VideoCompress.compress: 7 when true, 8 when false.
     */
    protected boolean lowQuality = false;

    /**
     * OK stays disabled until updateInfo finds an output within AppConfig.videoMaxSize.
     */
    protected void resetUi(){
        resolutionText.setText("");
        durationText.setText("");
        sizeText.setText("");
        playButton.setVisibility(View.INVISIBLE);
        okButton.setEnabled(false);
        lowQualityToggle.setChecked(lowQuality);
        progressText.setText("");
        progressBar.setProgress(0);
    }

    /**
     * Each callback wraps its UI work in try/catch, so an exception while updating views is logged
     * instead of leaving the callback.
     */
    private void createProgressListener(){
        progressListener = new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                try {
                    // Locking the toggle and OK while compression runs stops a second compression
                    // onto the same output file and stops a partly written file from being
                    // returned.
                    lowQualityToggle.setEnabled(false);
                    okButton.setEnabled(false);

                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(0);
                    Toast.makeText(VideoCompressActivity.this, String.format("%s...", getString(R.string.compress)), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }

            @Override
            public void onProgress(float percent) {
                try {
                    // The percentage is rounded to a whole number for both bar and label, e.g.
                    // 42.6 becomes 43 and shows "43%".
                    int v = Math.round(percent);
                    progressBar.setProgress(v);
                    progressText.setText(String.format(Locale.getDefault(), "%d%%", v));
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }

            @Override
            public void onSuccess() {
                try {
                    progressText.setText("100%");
                    progressBar.setProgress(100);
                    lowQualityToggle.setEnabled(true);
                    playButton.setVisibility(View.VISIBLE);
                    // Metadata must be read before updateInfo, because updateInfo decides whether
                    // OK is enabled from the outputSize set here.
                    readOutputMetadata(outputPath);
                    updateInfo();

                    // The thumbnail is decoded on a background thread and posted to the view when
                    // it is ready.
                    new ThumbnailTask().execute(outputPath);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }

            @Override
            public void onFail() {
                try {
                    lowQualityToggle.setEnabled(true);
                    // resetUi disables OK and clears the size, resolution and duration, so no
                    // output from a failed run can be accepted; the toggle is re-enabled first so
                    // the other quality can be tried.
                    resetUi();

                    showMessage(VideoCompressActivity.this, getString(R.string.compress_failed));
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        };
    }
    /**
     * Static helper that forwards to the given activity's instance toast method.
     */
    static void showMessage(VideoCompressActivity activity,String msg){
        activity.showToast(msg);
    }
    private void showToast(String msg){
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }
    /**
     * Has the public (View) signature that an Android onClick handler needs. The result carries
     * the absolute output path as "mp4_file_nm" and the duration in whole seconds as "secs".
     */
    public void OnClickOK(View view){
        // A size of 0 means no compressed output has been read yet, or the file is empty or
        // missing.
        if(outputSize==0){
            showToast( getString(R.string.video_not_compressed));
            return;
        }
        Intent intData = new Intent();
        intData.putExtra("mp4_file_nm", outputPath);
        intData.putExtra("secs",outputDuration);
        setResult(RESULT_OK, intData);
        finish();
    }
    public void OnClickPlay(View view){
        FfmpegHelper.playVideo(this, outputPath);
    }
    public void OnClickSwitchLowQuality(View view){
        // Reads the toggle's state after the click, then starts a fresh compression of the same
        // source into the same outputPath.
        lowQuality = lowQualityToggle.isChecked();
        if(lowQuality){
            compressLowQuality(sourceUri, outputPath);
        }else{
            compressHighQuality(sourceUri, outputPath);
        }
    }
    private void compressLowQuality(Uri src, String output){
        VideoCompress.compress(getApplicationContext(), src, output, 7, progressListener);
    }
    private void compressHighQuality(Uri src, String output){
        VideoCompress.compress(getApplicationContext(), src, output, 8, progressListener);
    }
    private void showSizeWarning(){
        // videoMaxSize is compared with byte counts, so dividing twice by 1024 gives whole
        // megabytes for the message, e.g. 10485760 becomes 10.
        Toast.makeText(this, String.format(getString(R.string.video_size_warning), (int)(AppConfig.videoMaxSize/1024/1024)), Toast.LENGTH_LONG).show();
    }
    protected void compressVideo(){
        if(lowQuality){
            compressLowQuality(sourceUri, outputPath);
        }else {
            compressHighQuality(sourceUri, outputPath);
        }
    }

    protected void updateInfo(){
        // Duration is in whole seconds; zero or less leaves the label blank.
        if(outputDuration>0){
            durationText.setText(String.format(Locale.getDefault(), "%d secs",outputDuration));
        }else{
            durationText.setText("");
        }

        if(outputWidth>0 && outputHeight > 0){
            resolutionText.setText(String.format(Locale.getDefault(), "%d x %d", this.outputWidth, this.outputHeight));
        }else{
            resolutionText.setText("");
        }

        // Size is shown in whole kilobytes, truncated, e.g. 1536000 bytes shows "1500KB".
        sizeText.setText(String.format(Locale.getDefault(), "%dKB", (int)(this.outputSize/1024)));
        // OK is enabled only for a non-empty output no larger than the limit; otherwise the size
        // turns red and a warning toast names the limit.
        if(this.outputSize>0 && this.outputSize <= AppConfig.videoMaxSize){
            okButton.setEnabled(true);
            sizeText.setTextColor(Color.BLACK);
        }else{
            okButton.setEnabled(false);
            sizeText.setTextColor(Color.RED);
            showSizeWarning();
        }

        // Keeps the toggle in step with the mode that produced this output.
        lowQualityToggle.setChecked(lowQuality);
    }
    protected void readOutputMetadata(String path){
        try {
            File f = new File(path);
            // File.length returns 0 for a missing file, so a failed compression leaves outputSize
            // at 0.
            outputSize = f.length();

            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
            retriever.setDataSource(this, Uri.fromFile(f));
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // If a metadata key is absent, parseInt throws; the outer catch logs it and the fields
            // not yet set keep their earlier values, but outputSize has already been updated.
            outputWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            outputHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            outputBitrate = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
            // Duration arrives in milliseconds and is cut to whole seconds, e.g. "65400" becomes
            // 65.
            outputDuration = ((int)Long.parseLong(duration))/1000;

            } finally {
                // The retriever is released in finally, so it is freed even when parsing fails.
                retriever.release();
            }

            AppUtils.logDebug(String.format(Locale.getDefault(), "compresed video size = %d bytes", outputSize));
            AppUtils.logDebug(String.format(Locale.getDefault(), "compressed video resolution = %d x %d", outputWidth, outputHeight));
            AppUtils.logDebug(String.format(Locale.getDefault(), "compressed video bitrate = %d", outputBitrate));

        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    protected void readSourceMetadata(Uri src){
        // With no source URI the source fields stay at their defaults.
        if (src == null) {
            return;
        }
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
            retriever.setDataSource(this, src);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            sourceWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            sourceHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            sourceBitrate = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
            sourceDuration = ((int)Long.parseLong(duration))/1000;

            } finally {
                retriever.release();
            }

            // The source size comes from the file path resolved from the URI, not from the
            // retriever.
            File f = new File(MediaThumbnailer.getPathFromUri(this, src));
            sourceSize = f.length();

            AppUtils.logDebug(String.format(Locale.getDefault(), "src video size = %d bytes", sourceSize));
            AppUtils.logDebug(String.format(Locale.getDefault(), "src video resolution = %d x %d", sourceWidth, sourceHeight));
            AppUtils.logDebug(String.format(Locale.getDefault(), "src video bitrate = %d", sourceBitrate));

        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_compress);

        progressBar = (ProgressBar) findViewById(R.id.progress);
        progressText = (TextView) findViewById(R.id.textViewProgress);
        statusText = (TextView) findViewById(R.id.textViewStatus);
        sizeText = (TextView) findViewById(R.id.textViewSize);
        resolutionText = (TextView) findViewById(R.id.textViewResolution);
        durationText = (TextView) findViewById(R.id.textViewDuration);
        playButton = (ImageButton)findViewById(R.id.imageButtonPlay);
        lowQualityToggle = (ToggleButton)findViewById(R.id.toggleButtonLowQuality);
        okButton = (Button)findViewById(R.id.buttonOK);

        resetUi();

        // An upload.mp4 left from an earlier run is deleted, so an old file cannot be taken as
        // this run's output.
        File fFile = ERApplication.getServiceHub().fileCache.resolveFile("upload.mp4");
        if (fFile.exists())
            fFile.delete();
        outputPath = fFile.getAbsolutePath();

        sourcePath = getIntent().getStringExtra("file");
        try{
            String sourceUriStr = getIntent().getStringExtra("uri");
            // Any failure while parsing the URI or reading its metadata is logged, and the
            // activity still goes on to compress.
            sourceUri = Uri.parse(sourceUriStr);
            readSourceMetadata(sourceUri);
        }catch (Exception e){
            AppUtils.logException(e);
        }
        // The listener must exist before compressVideo, because each compress call receives it.
        createProgressListener();
        compressVideo();
    }

    /**
     * Builds a mini-size frame thumbnail of the compressed file off the main thread and shows it
     * in imageViewThumb.
     */
    private class ThumbnailTask extends AsyncTask<String, Integer, Bitmap>{
        private Bitmap thumbnail;

        protected Bitmap createThumbnail(String... params) {
            try {
                String vPath = params[0];
                thumbnail = ThumbnailUtils.createVideoThumbnail(vPath, MediaStore.Video.Thumbnails.MINI_KIND);
                return thumbnail;
            } catch (Exception e) {
                AppUtils.logException(e);
            }
            return null;

        }

        protected void showThumbnail(Bitmap bitmap) {
            try {
                super.onPostExecute(bitmap);
                ImageView ivThumb = (ImageView) findViewById(R.id.imageViewThumb);
                // Uses the field set during the background step; it is null when thumbnail
                // creation failed, and the image view is then left unchanged.
                if (thumbnail != null && ivThumb != null) {
                    ivThumb.setImageBitmap(thumbnail);
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            return createThumbnail(params);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            showThumbnail(bitmap);
        }
    }
}
