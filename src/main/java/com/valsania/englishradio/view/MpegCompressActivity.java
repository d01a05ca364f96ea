/*
 * Prepares a picked video for upload by copying or transcoding the file named by the "file" extra
 * into the cached upload.mp4, then returns that path and a duration to the caller. onCreate either
 * copies an mp4 as is or calls checkBinaries, which installs and version-checks the ffmpeg and
 * ffprobe helpers, offers to download missing ones, and then calls startConversion.
 * startConversion probes the source, sizes the target and runs the transcode on a worker thread.
 * When the transcode returns, that thread posts refreshFileInfo through handler to show size,
 * resolution and duration and to enable OK. The scale, size and readiness fields are shared across
 * these steps.
 */
package com.valsania.englishradio.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import alert.FfmpegHelper;

import app.base.BaseActivity;
import app.core.AppConfig;
import app.util.AppUtils;

import com.valsania.datastruct.MediaMetaInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.sharelibrary.controls.SegmentedControlButton;

import http2.DownloadCallback;

import java.io.File;

public class MpegCompressActivity extends BaseActivity {


    protected TextView statusText;
    protected ProgressBar progressBar;
    /**
     * Created while the activity is constructed on the main thread, so runnables the worker thread
     * posts here run on the UI thread.
     */
    protected Handler handler = new Handler();

    protected String sourceFile;
    /**
     * Absolute path of upload.mp4 in the file cache, set in onCreate; both the copy path and the
     * transcode path write to it.
     */
    protected String outputPath = "";
    /**
     * Either 0.5 or 1.0, set by the segment buttons and applied in computeTargetSize after the
     * max-size clamp.
     */
    protected double scale = 0.5f;

    /**
     * Computed before a transcode, then overwritten in refreshFileInfo with the size probed from
     * the finished output.
     */
    protected int targetWidth;
    protected int targetHeight;
    protected int sourceWidth;
    protected int sourceHeight;
    /**
     * outputSecs is the duration returned in OnClickOK; only the conversion thread assigns it.
     */
    protected int sourceSecs,outputSecs;

    /**
     * checkBinaries clears these when a helper's version check does not return 1; downloadFfmpeg
     * reads ffprobeReady to decide whether ffprobe must be fetched next.
     */
    protected boolean ffmpegReady = true;
    protected boolean ffprobeReady = true;

    /**
     * Returns 0 for a missing or empty file and on any exception, so callers treat 0 as no usable
     * output.
     */
    private long getFileSize(String filename) {
        try{
            File file=new File(filename);

            return  file.length();
        }catch (Exception e){
            AppUtils.logException(e);
        }
        return 0;

    }


    public void OnClickCancel(View view) {
        finish();
    }

    /**
     * Refuses to return when upload.mp4 is absent or empty; otherwise it hands back its path and
     * outputSecs with RESULT_OK.
     */
    public void OnClickOK(View view) {

        if (getFileSize(outputPath)==0){
            Toast.makeText(this, getString(R.string.msg_convert_failure), Toast.LENGTH_LONG).show();
            return;
        }

        Intent returnIntent = new Intent();
        returnIntent.putExtra("mp4_file_nm", outputPath);
        returnIntent.putExtra("secs", outputSecs);
        setResult(RESULT_OK, returnIntent);
        finish();
    }


    public void OnClickPlay(View view) {
        FfmpegHelper.playVideo(this,outputPath);

    }

    /**
     * Converts again only when the choice changes, so tapping the already selected segment does
     * nothing.
     */
    public void OnClickSeg0(View view) {

        if (scale != 0.5f) {
            scale = 0.5f;
            startConversion();
        }

    }

    public void OnClickSeg1(View view) {

        if (scale != 1.0f){
            scale = 1.0f;
            startConversion();
        }

    }



    /**
     * Shown when a helper download fails; its only button closes the activity.
     */
    protected void showFinishDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(getResources()
                .getString(R.string.msg_ffmpeg_need))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        MpegCompressActivity.this.finish();
                    }

                });

        AlertDialog alert11 = builder.create();
        alert11.show();

    }

    /**
     * Shown when a helper cannot be installed or a downloaded one fails its version check; the
     * button closes the activity.
     */
    protected void showInstallDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(getResources()
                .getString(R.string.msg_ffmpeg_install_fail))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        MpegCompressActivity.this.finish();
                    }

                });

        AlertDialog alert11 = builder.create();
        alert11.show();


        // For mp4 sources this turns off videoFfmpegSupported and persists it, so later runs take
        // the plain-copy path in onCreate instead of transcoding.
        if (isMp4File(sourceFile)) {
            if(AppConfig.videoFfmpegSupported) {
                AppConfig.videoFfmpegSupported =false;
                AppConfig.savePreferences(this);
            }
        }
    }


    /**
     * Wraps refreshFileInfo so the worker thread can schedule it on the UI handler.
     */
    private Runnable pollRunnable = new Runnable(){
        @Override
        public void run() {
            refreshFileInfo();
        }
    };


    /**
     * Runs the transcode off the UI thread. On success it posts refreshFileInfo; on an exception
     * it posts a toast, hides the progress bar and re-enables the segment buttons, while OK stays
     * disabled from resetUiState.
     */
    protected void startConversionThread() {

        Thread threadSync = new Thread() {


            @Override
            public void run() {

                // Gives this worker thread a Looper, which Android requires before a Handler or
                // Toast can be created on the thread.
                Looper.prepare();
                try {

                    int startSec = 0;
                    int segSecs = AppConfig.videoMaxSecs;

                    // A source longer than videoMaxSecs starts at that offset and lasts
                    // videoMaxSecs. For example, a limit of 60 with a 90 s source gives startSec
                    // 60 and outputSecs 60, while a 45 s source gives startSec 0 and outputSecs
                    // 45.
                    if (segSecs < sourceSecs) {
                        startSec = segSecs;
                    }

                    if (startSec == 0)
                        outputSecs = sourceSecs;
                    else
                        outputSecs = segSecs;


                    FfmpegHelper.transcodeVideo(MpegCompressActivity.this
                            ,sourceFile,outputPath
                            ,startSec,targetWidth,targetHeight );

                    // Posting instead of calling refreshFileInfo directly keeps its view updates
                    // on the UI thread.
                    handler.postDelayed(pollRunnable, 10);


                } catch (Exception e) {

                    AppUtils.logException(e);
                    // Copied into a final local so the posted runnable can capture it.
                    final String msg = e.getMessage();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(MpegCompressActivity.this, msg, Toast.LENGTH_SHORT).show();
                            progressBar.setVisibility(View.GONE);
                            View btnSeg0 = findViewById(R.id.radionBtnSeg0);
                            if (btnSeg0 != null)
                                btnSeg0.setEnabled(true);
                            View btnSeg1 = findViewById(R.id.radionBtnSeg1);
                            if (btnSeg1 != null)
                                btnSeg1.setEnabled(true);
                        }
                    });
                }

            }//end run

        }; // end thread

        threadSync.start();
    }

    /**
     * Builds the helper download URL; the two download methods pass 1 for ffmpeg and 2 for ffprobe
     * as downloadType.
     */
    protected String buildDownloadUrl(int downloadType) {

        String abi = android.os.Build.CPU_ABI.toLowerCase();

        // Seconds since the epoch; the same value feeds the hash input and the time_stamp
        // parameter.
        long timeStamp = System.currentTimeMillis() / 1000;

        String appId = ERApplication.getServiceHub().appInfo.configKey;
        String appVer = ERApplication.getServiceHub().appInfo.appVersion;
        String devId = ERApplication.getServiceHub().deviceInfo.devId;
        String userId = String.valueOf(ERApplication.getSettingsManager().getCurrentUser().user_id);
        String timeText = String.valueOf(timeStamp);
        String osType = "2";

        // The hash input joins app id, version, language, device id, the os type "2", user id and
        // time stamp in that order. Changing any part or the order changes the derived hash_key.
        String s = String.format("%s%s%s%s%s%s%s", appId, appVer, AppConfig.language, devId, "2", userId, timeText);
        String hash = AppUtils.deriveKey3(s);


        // Each query value is base64-encoded and trimmed before it is inserted; arch carries the
        // lower-cased CPU ABI read above.
        String url = String.format("%s/android/plugin/download.php?b=1&user_id=%s&key=%s"
                        + "&app_id=%s&ver=%s&dev_id=%s&lang=%s&os_type=%s&hash=%s&time_stamp=%s&hash_key=%s&ct=%s&arch=%s"
                , ERApplication.getServerRegistry().getBaseUrl()
                , AppUtils.base64Encode(String.valueOf(ERApplication.getSettingsManager().getCurrentUser().user_id)).trim()
                , AppUtils.base64Encode(ERApplication.getSettingsManager().getCurrentUser().user_session_key).trim()
                , AppUtils.base64Encode(ERApplication.getServiceHub().appInfo.configKey).trim()
                , AppUtils.base64Encode(ERApplication.getServiceHub().appInfo.appVersion).trim()
                , AppUtils.base64Encode(ERApplication.getServiceHub().deviceInfo.devId).trim()
                , AppUtils.base64Encode(AppConfig.language).trim()
                , AppUtils.base64Encode(osType).trim()
                , AppUtils.base64Encode(ERApplication.getServiceHub().appInfo.appHash).trim()
                , AppUtils.base64Encode(String.valueOf(timeStamp)).trim()
                , AppUtils.base64Encode(hash).trim()
                , AppUtils.base64Encode(String.valueOf(downloadType)).trim()
                , AppUtils.base64Encode(abi).trim()
        );

        return url;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mpeg_compress_view);

        progressBar = (ProgressBar) findViewById(R.id.pb_loading);

        try{
            statusText = (TextView) findViewById(R.id.statustext);


            // Clears the info fields and disables OK and the segment buttons until a copy or
            // conversion finishes.
            resetUiState();

            Intent intent = getIntent();
            sourceFile = intent.getStringExtra("file");
            loadThumbnail(sourceFile);


            // Removes any upload.mp4 left from an earlier run, so an old file cannot pass the size
            // check in OnClickOK.
            File file = ERApplication.getServiceHub().fileCache.resolveFile("upload.mp4");
            if (file.exists())
                file.delete();

            outputPath = file.getAbsolutePath();


            initSegmentControls();

            // An mp4 with transcoding turned off is copied as is. If the copy fits within
            // maxUploadBytes the method stops here; otherwise it falls through to checkBinaries
            // and transcodes.
            if (isMp4File(sourceFile)) {
                if(!AppConfig.videoFfmpegSupported) {

                    //just copy
                    ERApplication.getServiceHub().fileCache.copyFile(sourceFile, outputPath);

                    refreshFileInfo();

                    File fileUpload = new File(outputPath);
                    if (fileUpload.length() <= AppConfig.maxUploadBytes)
                        return;

                }
            }

            checkBinaries();

        }catch (Exception e){
            AppUtils.logException(e);
        }


    }

    /**
     * Clamps the larger side to videoMaxWidth while keeping the aspect ratio, then applies scale
     * and rounds both sides up to even. For example, 1920x1080 with a limit of 640 gives ratios 3
     * and 1.6875, so 640x360; half scale then gives 320x180.
     */
    protected  void computeTargetSize(){

        targetWidth =sourceWidth;
        targetHeight = sourceHeight;



        // videoMaxWidth bounds the height as well as the width.
        if (sourceWidth>AppConfig.videoMaxWidth||sourceHeight>AppConfig.videoMaxWidth){

            if (sourceWidth/(AppConfig.videoMaxWidth*1.0)>=sourceHeight/(AppConfig.videoMaxWidth*1.0)  )
            {
                targetWidth =AppConfig.videoMaxWidth;
                targetHeight = (int)(sourceHeight/(sourceWidth/(AppConfig.videoMaxWidth*1.0)));
            }
            else{
                targetHeight = AppConfig.videoMaxWidth;
                targetWidth = (int)(sourceWidth/(sourceHeight/(AppConfig.videoMaxWidth*1.0)));
            }

        }


        if (scale!=1.0f) {
            // The compound assignment narrows back to int by truncation, so 361 * 0.5 becomes 180.
            targetWidth *= scale;
            targetHeight *=scale;
        }

        // An odd side is bumped up by one, so 179 becomes 180.
        if (targetWidth%2>0)
            targetWidth++;
        if (targetHeight%2>0)
            targetHeight++;
    }



    /**
     * Probes the source, computes the target size, deletes any earlier upload.mp4 and starts the
     * worker thread. When probing returns null, no conversion starts.
     */
    protected void startConversion(){


        try {

            resetUiState();

            File fileUpload;
            MediaMetaInfo mtInfo = FfmpegHelper.probeMediaInfo(this,sourceFile);

            if (mtInfo!=null) {

                sourceWidth = mtInfo.width;
                sourceHeight = mtInfo.height;
                sourceSecs = mtInfo.secs;

                computeTargetSize();

                String infoMsg;

                infoMsg = String.format("origin video size=%d x %d, %d secs, convert to %d x %d",sourceWidth,sourceHeight,sourceSecs
                        ,targetWidth,targetHeight);
                AppUtils.logDebug(infoMsg);

                if (statusText!=null)
                    statusText.setText(getString(R.string.msg_comversing_upload_video));

                // delete output file
                fileUpload = ERApplication.getServiceHub().fileCache.resolveFile("upload.mp4");
                if (fileUpload.exists())
                    fileUpload.delete();

                infoMsg = String.format("%s...",getString(R.string.msg_trans_video));
                Toast.makeText(this, infoMsg, Toast.LENGTH_LONG).show();
                startConversionThread();
            }

        }
        catch (Exception ex)
        {
            AppUtils.logException(ex);
        }
    }


    protected void initSegmentControls(){

        RadioGroup radioPlatformGroup = (RadioGroup) findViewById(R.id.segmentControlGroup);
        // INVISIBLE hides the quality selector but keeps its layout space.
        if (AppConfig.videoQualityEnabled)
            radioPlatformGroup.setVisibility(View.VISIBLE);
        else
            radioPlatformGroup.setVisibility(View.INVISIBLE);

        SegmentedControlButton btnSeg0 = (SegmentedControlButton) findViewById(R.id.radionBtnSeg0);
        if (btnSeg0!=null)
            btnSeg0.setText(getString(R.string.half_size));

        SegmentedControlButton btnSeg1 = (SegmentedControlButton) findViewById(R.id.radionBtnSeg1);

        if (btnSeg1!=null)
            btnSeg1.setText(R.string.full_size);

    }



    /**
     * Deletes any ffmpeg file in the app data directory and downloads a fresh one. After it passes
     * the version check, ffprobe is fetched next if it is also missing; otherwise conversion
     * starts.
     */
    protected void downloadFfmpeg() {

        String destFile = this.getApplicationInfo().dataDir + "/ffmpeg";

        File fileTarget = new File(destFile);
        if (fileTarget.exists())
            fileTarget.delete();


        String url = buildDownloadUrl(1);

        this.progressBar.setVisibility(View.VISIBLE);

        ERApplication.getNetwork().downloadTo(this, url, null, fileTarget, new DownloadCallback() {

            @Override
            public void onSuccess(byte[] headers) {

                // A version check of -1 means the downloaded binary is unusable, and the
                // install-failure dialog ends the activity.
                if (FfmpegHelper.checkBinaryVersion(MpegCompressActivity.this,"ffmpeg") == -1) {
                    MpegCompressActivity.this.showInstallDialog();
                    return;
                }

                if (!ffprobeReady) {
                    downloadFfprobe();
                }
                else
                    startConversion();

            }

            @Override
            public void onProgress(final long currentBytes, final long totalBytes) {

                // Shows progress in whole KB, and runOnUiThread applies the text change on the UI
                // thread.
                final int kb = (int) currentBytes / 1024;
                final int totalKb = (int) totalBytes / 1024;

                MpegCompressActivity.this.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (MpegCompressActivity.this.statusText!=null)
                            MpegCompressActivity.this.statusText.setText(String.format("%dKB/%dKB",kb,totalKb));
                        }

                });

            }

             @Override
             public void onFailure(String content) {
                MpegCompressActivity.this.showFinishDialog();
                MpegCompressActivity.this.progressBar.setVisibility(View.INVISIBLE);
            }


        });

    }

    /**
     * Same flow as downloadFfmpeg for ffprobe, ending in startConversion once the version check
     * passes.
     */
    protected void downloadFfprobe() {

        String destFile = this.getApplicationInfo().dataDir + "/ffprobe";

        File fileTarget = new File(destFile);
        if (fileTarget.exists())
            fileTarget.delete();

        String url = buildDownloadUrl(2);
        ERApplication.getNetwork().downloadTo(this, url, null, fileTarget, new DownloadCallback() {

            @Override
            public void onSuccess(byte[] headers) {

                if (FfmpegHelper.checkBinaryVersion(MpegCompressActivity.this,"ffprobe") == -1) {
                    MpegCompressActivity.this.showInstallDialog();
                    return;
                }

                startConversion();

            }

            @Override
            public void onFailure(String content) {
                MpegCompressActivity.this.showFinishDialog();
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes) {

                final int kb = (int) currentBytes / 1024;
                final int totalKb = (int) totalBytes / 1024;

                MpegCompressActivity.this.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (MpegCompressActivity.this.statusText!=null)
                            MpegCompressActivity.this.statusText.setText(String.format("%dKB/%dKB",kb,totalKb));
                        }
                    });
            }


        });

    }

    /**
     * Compares the text after the last dot with "mp4" exactly, so "clip.mp4" matches but
     * "clip.MP4" does not; a name with no dot is compared whole.
     */
    protected boolean isMp4File(String fileName){

        String[] files=fileName.split("\\.");
        int n=files.length;
        return (files[n-1].equals("mp4"));
    }

    //检查可执行文件是否已经发布，如果没有的话，需要安装
    protected void checkBinaries(){

        // Both helpers are installed before their versions are checked; a result of 1 marks a
        // helper ready.
        FfmpegHelper.installBinary(this, "ffmpeg");
        FfmpegHelper.installBinary(this, "ffprobe");

        int res1 = FfmpegHelper.checkBinaryVersion(this,"ffmpeg");
        int res0= FfmpegHelper.checkBinaryVersion(this,"ffprobe");

        if (res1!=1)
            ffmpegReady = false;

        if (res0!=1)
            ffprobeReady = false;

        if (ffmpegReady && ffprobeReady)
            startConversion();
        else {

            // When a helper is not ready and neither check returned 0, the install-failure dialog
            // is shown. Otherwise the user is offered a download, starting with ffmpeg when it
            // returned 0. For example, ffmpeg 0 and ffprobe 1 fetches only ffmpeg, while both 0
            // fetches ffmpeg and then ffprobe.
            if (res1!=0 && res0!=0){
                showInstallDialog();
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setMessage(getResources()
                    .getString(R.string.msg_need_download_ffmpeg))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            Toast.makeText(MpegCompressActivity.this, getString(R.string.msg_ffmpeg_downloading), Toast.LENGTH_SHORT).show();

                            // res1 and res0 are effectively final, so the listener can read them.
                            if (res1 == 0)
                                downloadFfmpeg();
                            else
                                downloadFfprobe();

                            dialog.cancel();
                        }

                    })
                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            MpegCompressActivity.this.finish();
                        }

                    });

            AlertDialog alert11 = builder.create();
            alert11.show();
        }

    }

    /**
     * Puts the screen into its busy state; refreshFileInfo or the conversion error handler undoes
     * it.
     */
    protected void resetUiState(){

        TextView textView = (TextView)findViewById(R.id.film_filesize);
        if (textView!=null)
            textView.setText("");
        textView = (TextView)findViewById(R.id.film_pixel);
        if (textView!=null)
            textView.setText("");
        textView = (TextView)findViewById(R.id.film_duration);
        if (textView!=null)
            textView.setText("");

        ImageButton btnPlayer = (ImageButton)(findViewById(R.id.btn_player));
        btnPlayer.setVisibility(View.INVISIBLE);

        ProgressBar pb=(ProgressBar)  findViewById(R.id.pb_loading);
        pb.setVisibility(View.VISIBLE);

        Button btnOk = (Button)this.findViewById(R.id.okBtn);
        btnOk.setEnabled(false);

        SegmentedControlButton btnSeg0 = (SegmentedControlButton) findViewById(R.id.radionBtnSeg0);
        if (btnSeg0!=null)
            btnSeg0.setEnabled(false);

        SegmentedControlButton btnSeg1 = (SegmentedControlButton) findViewById(R.id.radionBtnSeg1);

        if (btnSeg1!=null)
            btnSeg1.setEnabled(false);

    }



    /**
     * Shows the output's size and, when it exceeds maxUploadBytes, turns it red and disables OK.
     * It then hides the progress bar and probes the output for its real resolution and duration.
     * The segment buttons are re-enabled only when probing succeeds.
     */
    protected void refreshFileInfo(){
        // compute file size,duration to sec,secs
        File fileUpload = new File(outputPath);


        TextView textView = (TextView)findViewById(R.id.film_filesize);
        if (textView!=null)
            textView.setText(String.format("%dKB",((int) (fileUpload.length() / 1024))));

        Button btnOk = (Button)findViewById(R.id.okBtn);
        if (fileUpload.length()>AppConfig.maxUploadBytes){

            btnOk.setEnabled(false);
            textView.setTextColor(Color.RED);

            // The limit is shown in whole MB by integer division, so 10485760 bytes shows as 10.
            Toast.makeText(this, String.format(getString(R.string.msg_video_size_limit),AppConfig.maxUploadBytes/(1024*1024)),Toast.LENGTH_LONG).show();
            }
        else {

            btnOk.setEnabled(true);
            textView.setTextColor(Color.BLACK);

        }

        ImageButton btnPlayer = (ImageButton)(findViewById(R.id.btn_player));
        btnPlayer.setVisibility(View.VISIBLE);

        ProgressBar pb=(ProgressBar)  findViewById(R.id.pb_loading);
        pb.setVisibility(View.GONE);

        loadThumbnail(outputPath);



        TextView tvTitle = (TextView) findViewById(R.id.statustext);
        String s = getString(R.string.msg_finish);

        tvTitle.setText(s);

        MediaMetaInfo mtInfo = FfmpegHelper.probeMediaInfo(this,outputPath);
        if (mtInfo!=null) {

            // Replaces the computed target with the size the file actually holds.
            targetWidth = mtInfo.width;
            targetHeight = mtInfo.height;

            textView = (TextView) findViewById(R.id.film_pixel);
            if (textView != null)
                textView.setText(String.format("%d x %d", targetWidth, targetHeight));
            textView = (TextView) findViewById(R.id.film_duration);
            if (textView != null)
                textView.setText(String.format(getString(R.string.duration_secs), mtInfo.secs));

            SegmentedControlButton btnSeg0 = (SegmentedControlButton) findViewById(R.id.radionBtnSeg0);
            if (btnSeg0 != null)
                btnSeg0.setEnabled(true);

            SegmentedControlButton btnSeg1 = (SegmentedControlButton) findViewById(R.id.radionBtnSeg1);

            if (btnSeg1 != null)
                btnSeg1.setEnabled(true);

        }else{
            Toast.makeText(this, "failed to encode video data!", Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Makes a mini thumbnail of the video; if none can be made, the previous image stays.
     */
    protected void loadThumbnail(String fileName){
        Bitmap bmp=ThumbnailUtils.createVideoThumbnail(fileName,MediaStore.Images.Thumbnails.MINI_KIND);
        if (bmp!=null){
            ImageView imageView=(ImageView) findViewById(R.id.image_video_thumb);
            if (imageView!=null)
                imageView.setImageBitmap(bmp);
        }
    }
}
