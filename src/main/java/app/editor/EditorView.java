package app.editor;

import P0.h_2;

import android.graphics.Bitmap;

/**
 * Calls reach implementations through EditorViewState, which also builds a command for each one.
 */
public interface EditorView extends h_2 {
    void showAlertDialog();

    void navigateBack(boolean needUpdateAd1);

    void startEditing(Bitmap bitmap);
}
