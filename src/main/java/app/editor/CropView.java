/*
 * Lists the seven calls a crop screen view accepts. CropImageViewState implements each one with a
 * matching command, so a new method here needs a method and a command there as well.
 */
package app.editor;

import com.arellomobile.mvp.MvpView;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.isseiaoki.simplecropview.CropImageView;

public interface CropView extends MvpView {
    void flipImage(Drawable imageDrawable);

    void setupImage(Bitmap bitmap);

    void dismissProgress();

    void onCropModeChanged(CropImageView.CropMode cropMode);

    void showProgress();

    void createTab(int id, boolean skipAnimation);

    void startEditingImage(Uri imageUri);
}
