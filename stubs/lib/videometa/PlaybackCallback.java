// Stands in for the video-player-manager library's MetaData (com.volokh.danylo, not served): what a
// player manager knows of the list row whose video it plays.
package videometa;

public interface PlaybackCallback {
}
