/*
 * Declares the three calls an editor view accepts; EditorViewState records and forwards each of
 * them.
 */
package app.editor;

import com.arellomobile.mvp.MvpView;

import android.graphics.Bitmap;

public interface EditorView extends MvpView {
    void showAlertDialog();

    void navigateBack(boolean needUpdateAd1);

    void startEditing(Bitmap bitmap);
}
