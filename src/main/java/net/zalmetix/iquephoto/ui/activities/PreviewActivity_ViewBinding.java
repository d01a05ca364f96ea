/*
 * Binds PreviewActivity's toolbar, tab layout and crop view fields to views in the layout, and
 * sends clicks on four buttons to the activity's flip and rotate handlers. Each button view is
 * kept in its own field so unbind can detach its listener. unbind works only once: it clears
 * target first and throws IllegalStateException if called again.
 */
package net.zalmetix.iquephoto.ui.activities;

import com.valsania.englishradio.R;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.isseiaoki.simplecropview.CropImageView;

public class PreviewActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind, and that null check is what rejects
     * a second unbind.
     */
    private PreviewActivity target;

    private View flipHorizontalButtonView;

    private View flipVerticalButtonView;

    private View rotateLeftButtonView;

    private View rotateRightButtonView;

    public PreviewActivity_ViewBinding(PreviewActivity target, View source) {
        this.target = target;
        // Each findRequiredViewAsType throws if the id is absent from source or the view is not of
        // the given class, so a layout missing any of these views fails here rather than later.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.preview_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.preview_tabs, "field 'mTabLayout'", TabLayout.class);
        target.mCropImageView = Utils.findRequiredViewAsType(source, R.id.crop_image_view, "field 'mCropImageView'", CropImageView.class);

        View fliphoriBtnSource = Utils.findRequiredView(source, R.id.preview_flip_horizontal, "method 'onClickFlipHorizontal'");
        flipHorizontalButtonView = fliphoriBtnSource;
        // Debouncing listeners drop further clicks that arrive in quick succession, so a fast
        // double tap is less likely to flip or rotate twice.
        fliphoriBtnSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFlipHorizontal();
            }
        });

        View flipVerticalBtnSource = Utils.findRequiredView(source, R.id.preview_flip_vertical, "method 'onClickFlipVertical'");
        flipVerticalButtonView = flipVerticalBtnSource;
        flipVerticalBtnSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFlipVertical();
            }
        });

        View rotateLeftBtnSource = Utils.findRequiredView(source, R.id.preview_rotate_left, "method 'onClickRotateLeft'");
        rotateLeftButtonView = rotateLeftBtnSource;
        rotateLeftBtnSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRotateLeft();
            }
        });

        View rotateRightBtnSource = Utils.findRequiredView(source, R.id.preview_rotate_right, "method 'onClickRotateRight'");
        rotateRightButtonView = rotateRightBtnSource;
        rotateRightBtnSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRotateRight();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the field to a local before clearing it, so the rest of the method can still
        // reset the activity's fields.
        PreviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTabLayout = null;
        target.mCropImageView = null;

        // Removing each listener drops the anonymous listener's reference to the activity, which
        // it holds through the captured target.
        flipHorizontalButtonView.setOnClickListener(null);
        flipHorizontalButtonView = null;
        flipVerticalButtonView.setOnClickListener(null);
        flipVerticalButtonView = null;
        rotateLeftButtonView.setOnClickListener(null);
        rotateLeftButtonView = null;
        rotateRightButtonView.setOnClickListener(null);
        rotateRightButtonView = null;
    }
}
