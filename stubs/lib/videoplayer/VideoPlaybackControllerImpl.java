// Stands in for the video-player-manager library's SingleVideoPlayerManager (com.volokh.danylo,
// not served): at most one video plays at a time; starting another stops and releases the first.
package videoplayer;

import android.util.Log;

import com.volokh.danylo.video_player_manager.ui.VideoPlayerView;

import java.io.IOException;

import videometa.PlaybackCallback;

public class VideoPlaybackControllerImpl implements VideoPlaybackController {
    private static final String TAG = "VideoPlaybackController";
    private final ItemChangeListener listener;
    private VideoPlayerView currentView;
    private PlaybackCallback currentItem;

    public VideoPlaybackControllerImpl(ItemChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Opens, prepares and starts the view on the calling thread, unlike SingleVideoPlayerManager,
     * which queues these steps as messages on its own handler thread.
     */
    @Override
    public void play(PlaybackCallback item, VideoPlayerView playerView, String path) {
        stop();
        try {
            playerView.setDataSource(path);
        } catch (IOException e) {
            Log.w(TAG, "cannot open " + path, e);
            playerView.release();
            return;
        }
        currentView = playerView;
        currentItem = item;
        playerView.prepare();
        playerView.start();
        if (listener != null) {
            listener.onPlayerItemChanged(item);
        }
    }

    @Override
    public void stop() {
        if (currentView != null) {
            currentView.stop();
            currentView.release();
            currentView = null;
            currentItem = null;
        }
    }

    public PlaybackCallback getCurrentItem() {
        return currentItem;
    }
}
