package app.editor.events;

import android.graphics.Bitmap;

import app.view.BaseView;

import java.util.List;

/**
 * View contract for the editor screen: the tool list, the bitmap being edited, and size changes.
 */
public interface EditorListener extends BaseView {
    void setupAdapter(List editorTools);

    void onBitmapChanged(Bitmap editingBitmap);

    void onSizeChanged(int size);
}
