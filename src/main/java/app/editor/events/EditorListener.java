/*
 * Describes the view that gets an editor tool list, the bitmap being edited and a size.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;

import android.graphics.Bitmap;

import java.util.List;

public interface EditorListener extends MvpView {
    void setupAdapter(List editorTools);

    void onBitmapChanged(Bitmap editingBitmap);

    void onSizeChanged(int size);
}
