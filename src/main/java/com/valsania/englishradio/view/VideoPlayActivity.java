/*
 * Plays the video named by the "url" extra in a VideoView with media controls, seeking to the
 * "position" extra when it is above zero. onCreate only reads the extras and binds the view;
 * playback is set up in onStart, which also stops the shared MusicPlayer if it is playing, and
 * onPause pauses the video.
 */
package com.valsania.englishradio.view;

import alarm.MusicPlayer;
import app.util.AppUtils;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.valsania.englishradio.R;

public class VideoPlayActivity extends Activity {
    private String url;
    private int position;
    private VideoView videoView;
    public void playVideo(String url) {
        try {
            MediaController controller = new MediaController(this);
            controller.setAnchorView(videoView);
            Uri uri = Uri.parse(url);
            videoView.setMediaController(controller);
            videoView.setVideoURI(uri);
            // A position of 0, the default when the extra is absent, plays from the start; seekTo
            // takes milliseconds.
            if(position>0){
                videoView.seekTo(position);
            }
            videoView.start();
            if(MusicPlayer.isPlaying()){
                MusicPlayer mp = MusicPlayer.getInstance(getApplicationContext());
                mp.stopPlayback();
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_play);

        url = getIntent().getStringExtra("url");
        position = getIntent().getIntExtra("position", 0);
        videoView =(VideoView)findViewById(R.id.videoview);

    }
    @Override
    protected void onPause() {
        if (videoView.isPlaying()) {
            videoView .pause();
        }
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the activity rebuilds the controller and URI and
        // seeks again to the extra's position, not to the point where playback was paused.
        playVideo(this.url);
    }
}
