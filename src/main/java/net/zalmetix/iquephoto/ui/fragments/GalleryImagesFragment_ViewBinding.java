/*
 * Wires GalleryImagesFragment's mRecyclerView to the view with id gallery_images_recycler_view and
 * clears it again on unbind.
 */
package net.zalmetix.iquephoto.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsania.englishradio.R;

public class GalleryImagesFragment_ViewBinding implements Unbinder {
  private GalleryImagesFragment target;

  public GalleryImagesFragment_ViewBinding(GalleryImagesFragment target, View source) {
    this.target = target;

    // Throws if the layout has no such view or the view is not a RecyclerView; the quoted field
    // name appears in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.gallery_images_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GalleryImagesFragment target = this.target;
    // Nulling target first makes a second unbind fail fast instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
