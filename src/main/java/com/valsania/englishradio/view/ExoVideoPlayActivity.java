/*
 * Plays one video in ExoPlayer, either from a local file path or from a URL, as the launching
 * intent says. onCreate reads url, position and isLocalFile and builds a player attached to the
 * StyledPlayerView. onResume calls play, which builds a progressive media source, starts playback
 * and seeks to the intent position when it is positive. onPause stores the current position in
 * FfmpegHelper.cacheTimestamp and stops the player, and onDestroy releases it.
 */
package com.valsania.englishradio.view;

import app.util.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.valsania.englishradio.R;

import alert.FfmpegHelper;

import java.io.File;

public class ExoVideoPlayActivity extends Activity {
    protected ExoPlayer player;
    private String url;
    /**
     * Start offset in milliseconds from the "position" extra, 0 when absent.
     */
    private int position;
    /**
     * Set from getBooleanExtra in onCreate, so it is non-null before play unboxes it.
     */
    private Boolean isLocalFile;
    private StyledPlayerView playerView;
    /**
     * Needs playerView to be found first, since the new player is attached to that view; a
     * playback error shows its message as a toast.
     */
    private void setupPlayer(final Context ctx) {
        DefaultTrackSelector trackSelector =
                new DefaultTrackSelector(ctx);
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(ctx);
        player = new ExoPlayer.Builder(ctx).setRenderersFactory(renderersFactory)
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
    }

    public void play(String url){
        // A local path is wrapped as a file Uri and read with FileDataSource; otherwise the string
        // is parsed as a Uri and fetched over HTTP.
        if (isLocalFile){
            // Build the media item.
            Uri uri = Uri.fromFile(new File(url));
            MediaSource mediaSource = new ProgressiveMediaSource.Factory(
                    new FileDataSource.Factory())
                    .createMediaSource(MediaItem.fromUri(uri));
            player.setMediaSource(mediaSource);
        }else{
            // Produces DataSource instances through which media data is loaded.
            DataSource.Factory dataSourceFactory =
                    new DefaultHttpDataSource.Factory();

            MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(url)));

            player.setMediaSource(mediaSource);
        }
        // prepare followed by setPlayWhenReady(true) makes playback begin as soon as enough media
        // is buffered.
        player.prepare();
        player.setPlayWhenReady(true);
        // position is in milliseconds. 0 means start from the beginning, so no seek is made. The
        // same intent position is used on every onResume.
        if (position>0) {
            player.seekTo(position);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exo_video_play);

        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        position = intent.getIntExtra("position",0);
        isLocalFile = intent.getBooleanExtra("isLocalFile",false);
        playerView = (StyledPlayerView)findViewById(R.id.player_view);
        setupPlayer(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The position is read before stop, and kept in a static field rather than in position.
        FfmpegHelper.cacheTimestamp = player.getCurrentPosition();
        player.stop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each time the activity resumes, the media source is rebuilt and playback
        // restarts.
        play(url);
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy; the player cannot be used after this.
        player.release();
        super.onDestroy();
    }
}
