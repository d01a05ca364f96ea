package app.editor.events;

import android.graphics.Bitmap;

import java.util.List;

import mvp.PresenterView;

/**
 * View contract that OverlayBroadcaster calls directly and replays.
 */
public interface OverlayListener extends PresenterView {
    void setupAdapter(List items);

    void onOverlayChanged(Bitmap bitmap);
}
