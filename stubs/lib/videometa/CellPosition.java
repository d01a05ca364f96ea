// Stands in for the video-player-manager library's CurrentItemMetaData (com.volokh.danylo, not
// served): the list position and row view of the video being played.
package videometa;

import android.view.View;

public class CellPosition implements PlaybackCallback {
    public final int position;
    public final View view;

    public CellPosition(int position, View view) {
        this.position = position;
        this.view = view;
    }

    @Override
    public String toString() {
        return "CellPosition{position=" + position + "}";
    }
}
