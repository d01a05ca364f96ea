/*
 * Screen where a selected video is previewed and then posted with a description. onCreate reads
 * the public flag, file path and length from intent extras, builds an AudioUploader with this
 * activity as its listener, and binds views, which creates the ExoPlayer and loads the file
 * paused. The OK button disables submit and passes path, seconds and trimmed description to the
 * uploader. The uploader callbacks lock input and show progress on start, restore the controls on
 * failure, and on success broadcast the post and finish with RESULT_OK.
 */
package com.valsania.englishradio.view.Blog.BlogEdit;

import app.util.AppUtils;

import alarm.BroadcastHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Blog.BasicBlogActivity;
import com.vanniktech.emoji.EmojiEditText;

import java.io.File;

public class VideoBlogEditActivity extends Activity implements AudioUploader.UploadListener {

    protected int publicFlag;
    private String mp4FileName;
    private int maxSeconds;

    /**
     * Created in onCreate before bindViews; its start, success and failure callbacks come back to
     * the three UploadListener methods below.
     */
    private AudioUploader uploader;

    private ProgressBar progressBar;
    private Button submitButton;
    private TextView statusText;
    private EmojiEditText descriptionEdit;
    private ExoPlayer player;
    private StyledPlayerView playerView;

    @Override
    public void onUploadStarted() {
        // Submit is already disabled by OnClickOK; locking the description as well keeps the
        // posted text fixed while the upload runs.
        descriptionEdit.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        statusText.setText(getString(R.string.BlogMediaPostStatus));
    }

    @Override
    public void onUploadSucceeded() {
        // 发送广播
        Intent in = new Intent(BasicBlogActivity.actionPostSuccess);
        // The broadcast tells other blog screens about the new post, and RESULT_OK lets the caller
        // end its own flow, as VideoBlogSelectDummyActivity does for REQUEST_EDIT_VIDEO.
        BroadcastHelper.sendAppBroadcast(in);
        Intent i = new Intent();
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public void onUploadFailed() {
        // Reverses everything OnClickOK and onUploadStarted changed so the user can edit and
        // submit again.
        submitButton.setEnabled(true);
        descriptionEdit.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        statusText.setText(getString(R.string.BlogPostFailMsg));
    }

    private void initPlayer(Context context) {
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);

        player = new ExoPlayer.Builder(context)
                .setRenderersFactory(renderersFactory)
                .setTrackSelector(trackSelector)
                .build();

        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(PlaybackException error) {
                AppUtils.showToast(error.getLocalizedMessage());
                error.getLocalizedMessage();
            }
        });
        playerView.setPlayer(player);
        // Must run after the player is built and after onCreate has read mp4FileName, because
        // playVideo uses both.
        playVideo(this.mp4FileName);
    }

    private void bindViews() {
        progressBar = (ProgressBar) findViewById(R.id.process_bar_id);
        submitButton = (Button) findViewById(R.id.submit_button_id);
        statusText = (TextView) findViewById(R.id.status_text);
        descriptionEdit = (EmojiEditText) findViewById(R.id.descriptionEdit);
        playerView = (StyledPlayerView)  findViewById(R.id.player_view);
        // playerView has to be found first, since initPlayer attaches the new player to it.
        initPlayer(this);
    }

    public void OnClickOK(View view) {
        if( submitButton != null )
            submitButton.setEnabled(false);

        // A null text becomes an empty string, and surrounding whitespace is dropped, so "  hi "
        // is sent as "hi".
        final String description = descriptionEdit.getText() !=null?descriptionEdit.getText().toString().trim():"";
        // maxSeconds comes from the "secs" extra and is 0 when that extra is absent.
        uploader.checkAndUpload(mp4FileName, maxSeconds, description);
    }


    public void playVideo(String localVideoPath) {
        File videoFile = new File(localVideoPath);
        Uri videoUri = Uri.fromFile(videoFile);


        // FileDataSource reads the file straight from the local path, so mp4FileName has to name a
        // file on the device.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(
                new FileDataSource.Factory()
        ).createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(videoUri));

        player.setMediaSource(mediaSource);
        player.prepare();
        // The video is prepared but left paused until the user starts it in the player view.
        player.setPlayWhenReady(false); // 不自动播放
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Only stops playback here; the player is released and the field set to null in onDestroy.
        player.stop();
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_blog_edit);

        // 初始化参数
        publicFlag = getIntent().getIntExtra("public_flag", 0);
        mp4FileName = getIntent().getStringExtra("mp4_file_nm");
        maxSeconds = getIntent().getIntExtra("secs", 0);

        // 初始化上传器
        uploader = new AudioUploader(getApplicationContext(), publicFlag, this);
        bindViews();
    }
}
