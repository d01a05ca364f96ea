/*
 * Fills the sticker image field of a StickersAdapter.ViewHolder from an inflated sticker cell,
 * throwing if the id is missing or not an ImageView; unbind nulls the field and throws if the
 * bindings are already cleared.
 */
package net.zalmetix.iquephoto.adapters;

import com.valsania.englishradio.R;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StickersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StickersAdapter.ViewHolder target;

  public StickersAdapter$ViewHolder_ViewBinding(StickersAdapter.ViewHolder target, View source) {
    this.target = target;

    target.sticker = Utils.findRequiredViewAsType(source, R.id.sticker_image, "field 'sticker'", ImageView.class);
  }

  @Override
  public void unbind() {
    StickersAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sticker = null;
  }
}
