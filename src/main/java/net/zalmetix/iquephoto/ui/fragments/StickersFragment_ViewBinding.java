/*
 * Links StickersFragment.mRecyclerView to the stickers_recycler_view view and drops that link when
 * unbound.
 */
package net.zalmetix.iquephoto.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsania.englishradio.R;

public class StickersFragment_ViewBinding implements Unbinder {
  private StickersFragment target;

  public StickersFragment_ViewBinding(StickersFragment target, View source) {
    this.target = target;

    // The view must exist in the layout and be a RecyclerView, otherwise this throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.stickers_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StickersFragment target = this.target;
    // target doubles as the bound flag: null means already unbound, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
