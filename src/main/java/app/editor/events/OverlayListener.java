package app.editor.events;

import com.arellomobile.mvp.MvpView;

import android.graphics.Bitmap;

import java.util.List;

/**
 * View contract that OverlayBroadcaster calls directly and replays.
 */
public interface OverlayListener extends MvpView {
    void setupAdapter(List items);

    void onOverlayChanged(Bitmap bitmap);
}
