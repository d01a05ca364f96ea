/*
 * View contract for receiving Overlay items for an adapter and a changed overlay bitmap.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;

import android.graphics.Bitmap;

import java.util.List;

import model.Overlay;

public interface OverlayListener extends MvpView {
    void setupAdapter(List<Overlay> items);

    void onOverlayChanged(Bitmap bitmap);
}
