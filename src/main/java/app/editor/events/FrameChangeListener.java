package app.editor.events;

import android.graphics.Bitmap;

import java.util.List;

import mvp.PresenterView;

/**
 * View contract that FrameChangeBroadcaster calls directly and replays through its commands.
 */
public interface FrameChangeListener extends PresenterView {
    void setupAdapter(List items);

    void onFrameChanged(Bitmap bitmap);
}
