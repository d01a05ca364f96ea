// Stands in for VideoPlayerManager's VideoPlayerView (com.volokh.danylo.video_player_manager, not
// served): a TextureView that plays a video file through a MediaPlayerWrapper. The player is
// made on setDataSource, prepared with prepare(), and start() plays it once prepared; listeners
// hear its events on the main thread.
package com.volokh.danylo.video_player_manager.ui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VideoPlayerView extends TextureView implements TextureView.SurfaceTextureListener {

    private MediaPlayerWrapper mediaPlayer;
    private Surface surface;
    private final List<MediaPlayerWrapper.MainThreadMediaPlayerListener> listeners = new ArrayList<>();

    public VideoPlayerView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
    }

    public void addMediaPlayerListener(MediaPlayerWrapper.MainThreadMediaPlayerListener listener) {
        listeners.add(listener);
        if (mediaPlayer != null) mediaPlayer.addMediaPlayerListener(listener);
    }

    /** Drops any earlier player and opens the file in a new one. */
    public void setDataSource(String path) throws IOException {
        release();
        mediaPlayer = new MediaPlayerWrapper();
        for (MediaPlayerWrapper.MainThreadMediaPlayerListener l : listeners) {
            mediaPlayer.addMediaPlayerListener(l);
        }
        if (surface != null) mediaPlayer.setSurface(surface);
        mediaPlayer.setDataSource(path);
    }

    public void prepare() {
        if (mediaPlayer != null) mediaPlayer.prepareAsync();
    }

    public void start() {
        if (mediaPlayer != null) mediaPlayer.start();
    }

    public void pause() {
        if (mediaPlayer != null) mediaPlayer.pause();
    }

    public void stop() {
        if (mediaPlayer != null) mediaPlayer.stop();
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) mediaPlayer.setSurface(null);
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
