/*
 * View contract for receiving adapter items and a changed frame bitmap.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;

import android.graphics.Bitmap;

import java.util.List;

public interface FrameChangeListener extends MvpView {
    void setupAdapter(List items);

    void onFrameChanged(Bitmap bitmap);
}
