/*
 * Links OverlaysFragment.mRecyclerView to the overlays_recycler_view view and clears that link on
 * unbind.
 */
package net.zalmetix.iquephoto.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsania.englishradio.R;

public class OverlaysFragment_ViewBinding implements Unbinder {
  private OverlaysFragment target;

  public OverlaysFragment_ViewBinding(OverlaysFragment target, View source) {
    this.target = target;

    // Fails with an exception if the layout lacks this id or holds a different view type there.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.overlays_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OverlaysFragment target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
