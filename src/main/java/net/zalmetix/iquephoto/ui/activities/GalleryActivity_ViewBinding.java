/*
 * Looks up the required Toolbar in source by a numeric resource id. findRequiredViewAsType throws
 * if that view is missing or has another type, and unbind throws IllegalStateException on every
 * call.
 */
package net.zalmetix.iquephoto.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GalleryActivity_ViewBinding implements Unbinder {

    public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
        Toolbar toolbar = Utils.findRequiredViewAsType(source, 2131364867, "field 'mToolbar'", Toolbar.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
