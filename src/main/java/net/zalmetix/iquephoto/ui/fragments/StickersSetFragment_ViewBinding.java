/*
 * Attaches StickersSetFragment.mRecyclerView to the sticker_sets_recycler_view view and detaches
 * it on unbind.
 */
package net.zalmetix.iquephoto.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsania.englishradio.R;

public class StickersSetFragment_ViewBinding implements Unbinder {
  private StickersSetFragment target;

  public StickersSetFragment_ViewBinding(StickersSetFragment target, View source) {
    this.target = target;

    // Throws when the id is absent from the layout or names a view that is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.sticker_sets_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StickersSetFragment target = this.target;
    // A second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
