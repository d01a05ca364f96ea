// Stands in for the video-player-manager library's VideoPlayerManager (com.volokh.danylo, not
// served): plays one video file in a VideoPlayerView for a list row, and stops it.
package videoplayer;

import com.volokh.danylo.video_player_manager.ui.VideoPlayerView;

import videometa.PlaybackCallback;

public interface VideoPlaybackController {
    /** Called with the row whose video has started playing. */
    interface ItemChangeListener {
        void onPlayerItemChanged(PlaybackCallback currentItem);
    }

    void play(PlaybackCallback currentItem, VideoPlayerView playerView, String path);

    void stop();
}
