/*
 * Finds the camera and gallery views in source by numeric resource id, attaches a debouncing click
 * listener to each and keeps both views in fields. unbind throws IllegalStateException on every
 * call.
 */
package net.zalmetix.iquephoto.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
    private View cameraButtonView;

    private View galleryButtonView;

    public HomeActivity_ViewBinding(HomeActivity target, View source) {

        // findRequiredView throws if no view with this id exists, and its message names the
        // method.
        View cameraButtonViewSource = Utils.findRequiredView(source, 2131362109, "method 'onClickCamera'");
        cameraButtonView = cameraButtonViewSource;
        cameraButtonViewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                throw null;
            }
        });

        // Found the same way as the camera view, and the two lookups do not depend on each other.
        View galleryButtonViewSource = Utils.findRequiredView(source, 2131363103, "method 'onClickGallery'");
        galleryButtonView = galleryButtonViewSource;
        galleryButtonViewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                throw null;
            }
        });
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
