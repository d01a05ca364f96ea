/*
 * An activity with an empty layout that opens the system video picker as soon as it is created and
 * then passes the chosen video through further screens before finishing with a result. A picked
 * uri is checked to be a video, copied to selectedVideo.mp4 in the cache, and forwarded according
 * to AppConfig to the legacy recorder, the trimmer with membership-based limits, or the regular
 * recorder. onActivityResult routes by request code: a successful trim opens
 * VideoBlogEditActivity, edit results become OK or cancel, and a recorder result of RESULT_OK
 * broadcasts actionPostSuccess.
 */
package com.valsania.englishradio.view.Blog.BlogEdit;

import alarm.BroadcastHelper;

import alert.FileHelper;
import alert.MediaThumbnailer;

import app.base.BaseActivity;
import app.core.AppConfig;
import app.util.AppUtils;

import androidx.activity.result.contract.ActivityResultContracts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.appcompat.app.AppCompatActivity;

import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Blog.BasicBlogActivity;
import com.valsania.englishradio.view.Blog.BlogVideoRecordActivity;
import com.valsania.englishradio.view.Blog.LegacyBlogVideoRecordActivity;
import com.valsania.englishradio.view.VideoTrimmerActivity;

import java.io.File;

public class VideoBlogSelectDummyActivity extends BaseActivity {
    private int publicFlag;
    private ActivityResultLauncher<PickVisualMediaRequest> videoPickerLauncher;

    /**
     * Request codes for the trimmer and edit screens; onActivityResult tells them apart from
     * BasicBlogActivity.requestVideoSelect, which both recorder screens use.
     */
    public static int REQUEST_TRIM_VIDEO = 102;
    public static int REQUEST_EDIT_VIDEO = 103;

    // 处理选中的视频
    private void handleSelectedVideo(Uri videoUri) {
        try {
            // 获取视频文件路径
            String videoPath = MediaThumbnailer.getPathFromUri(this,videoUri);

            // 兼容路径为空的情况
            if (videoPath == null && videoUri.toString().startsWith("file://")) {
                // Covers file uris such as the cache copy built by processPickedVideo with
                // Uri.fromFile.
                videoPath = videoUri.getPath();
            }

            Intent i_x = null;
            // The legacy flag is checked first, so it wins when useVideoTrimmer is also set.
            if( AppConfig.videoLegacyPlugin ) {
                i_x = new Intent(this, LegacyBlogVideoRecordActivity.class);
                i_x.putExtra("file", videoPath);
                i_x.putExtra("uri", videoUri.toString());
                i_x.putExtra("public_flag", publicFlag);
                this.startActivityForResult(i_x, BasicBlogActivity.requestVideoSelect);
            }else if( AppConfig.useVideoTrimmer) {
                i_x = new Intent(this, VideoTrimmerActivity.class);
                i_x.putExtra("file", videoPath);
                i_x.putExtra("uri", videoUri.toString());
                // Limits depend on membership: a member gets 60 seconds and 6 MiB, anyone else 15
                // seconds and 2 MiB.
                i_x.putExtra("maxSecs", getMaxDurationSecs());
                i_x.putExtra("maxFileSize", getMaxFileSize());
                this.startActivityForResult(i_x, REQUEST_TRIM_VIDEO);
            }
            else {
                i_x = new Intent(this, BlogVideoRecordActivity.class);
                i_x.putExtra("file", videoPath);
                i_x.putExtra("uri", videoUri.toString());
                i_x.putExtra("public_flag", publicFlag);
                this.startActivityForResult(i_x, BasicBlogActivity.requestVideoSelect);
            }
        } catch (Exception e) {
            // Failures are only logged; the activity stays open without setting a result.
            AppUtils.logException(e);
        }
    }

    private void cancelSelection() {
        Intent it = new Intent();
        setResult(RESULT_CANCELED, it);
        finish();
    }

    private void finishWithResult() {
        Intent it = new Intent();
        setResult(RESULT_OK, it);
        finish();
    }


    private int getMaxFileSize(){
        if (ERApplication.getSettingsManager().isMember()){
            // 6 * 1048576 = 6,291,456 bytes; the non-member limit is 2,097,152.
            return 6 * 1048576;
        }
        return 2 * 1048576;
    }
    private int getMaxDurationSecs(){
        if( ERApplication.getSettingsManager().isMember() )
            return 60;
        return 15;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dummy);
        publicFlag = getIntent().getIntExtra("public_flag", 0);
        // Registration has to happen during onCreate, before the activity starts; the picker is
        // then launched at once, so it opens as soon as this activity is created.
        registerVideoPicker(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void registerVideoPicker(AppCompatActivity activity) {
        videoPickerLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(),
                uri -> onVideoPicked(uri)
        );

        videoPickerLauncher.launch(
                new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE)
                        .build()
        );

    }

    private void onVideoPicked(Uri uri) {
        // A null uri means the user left the picker without choosing, so the activity finishes
        // with RESULT_CANCELED.
        if (uri == null) {
            cancelSelection();
            return;
        }
        // The uri is wrapped in an Intent so that picks from the launcher and from the
        // onActivityResult fallback share one processing path.
        processPickedVideo(RESULT_OK, new Intent().setData(uri));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 优先处理 Trim 逻辑，无论结果是否成功
        if (requestCode == REQUEST_TRIM_VIDEO) {
            if (resultCode == RESULT_OK) {
                // The trimmer's output file and length are passed on to the edit screen under the
                // same extra keys, together with publicFlag.
                String fileNm = data.getStringExtra("mp4_file_nm");
                int secs = data.getIntExtra("secs", 0);

                // 继续跳转到编辑界面
                Intent i_x = new Intent(this, VideoBlogEditActivity.class);
                i_x.putExtra("mp4_file_nm", fileNm);
                i_x.putExtra("secs", secs);
                i_x.putExtra("public_flag", publicFlag);
                this.startActivityForResult(i_x, REQUEST_EDIT_VIDEO);

            } else {
                finishWithResult();
            }
            return;
        }

        // VideoBlogEditActivity broadcasts actionPostSuccess itself.
        if (requestCode == REQUEST_EDIT_VIDEO) {
            if (resultCode == RESULT_OK)
                finishWithResult();
            else
                cancelSelection();
            return;
        }

        // 处理编辑页结束逻辑
        if (requestCode == BasicBlogActivity.requestVideoSelect) {
            // 发送广播
            Intent in = new Intent(BasicBlogActivity.actionPostSuccess);
            // Only a RESULT_OK return from the record screens broadcasts
            // actionPostSuccess and finishes with RESULT_OK; any other result is a cancel.
            if (resultCode != RESULT_OK) {
                cancelSelection();
                return;
            }
            // The broadcast is sent only after the non-OK case has returned, so a cancelled
            // recording never announces a post.
            BroadcastHelper.sendAppBroadcast(in);
            finishWithResult();
            return;
        }

        // 这部分逻辑仅用于处理 Picker 返回的结果
        if (data ==null || data.getData() == null){
            return;
        }
        processPickedVideo(resultCode, data);
    }

    // A picked video is copied into the cache and handed to handleSelectedVideo.
    private void processPickedVideo(int resultCode, Intent data) {
        final MediaThumbnailer mediaThumbnailer = new MediaThumbnailer(this);

        Uri originalUri = data.getData();

        // 只处理视频类型
        String mimeType = getContentResolver().getType(originalUri);
        // A null type or one without "video" returns quietly and leaves the activity open;
        // "video/mp4" passes the check.
        if( mimeType == null || mimeType.toLowerCase().contains("video") == false)
            return;

        // 获取选中视频的 Uri
        Uri selectedVideoUri = mediaThumbnailer.getResultUri(this, resultCode, data);
        FileHelper fileHelper = new FileHelper(this);
        // A fixed cache name, so each pick overwrites the previous copy.
        File selectedVideoFile = new File(getCacheDir(), "selectedVideo.mp4");
        String srcFileName = MediaThumbnailer.getPathFromUri(this,selectedVideoUri);

        // A direct file copy is tried when a path is known; otherwise the content is copied
        // through the uri. Either copy failing finishes with RESULT_OK.
        if( srcFileName!=null ) {
            // 能取得文件路径时直接复制文件
            if (fileHelper.copyFile(srcFileName, selectedVideoFile.getAbsolutePath())) {
                // 复制成功后，将新的 file Uri 传递给 handleSelectedVideo
                handleSelectedVideo(Uri.fromFile(selectedVideoFile));
                return;
            }
            else{
                finishWithResult();
            }
        }
        else{
            // 取不到路径时通过 Uri 复制
            if (fileHelper.copyUriToFile(originalUri, selectedVideoFile)) {
                handleSelectedVideo(Uri.fromFile(selectedVideoFile));
            }
            else{
                finishWithResult();
            }
        }
    }
}
