/*
 * Fills the single sizeImageView field of a SizesAdapter.ViewHolder from an inflated size item,
 * throwing if the id is absent or not an ImageView; unbind nulls it and refuses a second call.
 */
package net.zalmetix.iquephoto.adapters;

import com.valsania.englishradio.R;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SizesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SizesAdapter.ViewHolder target;

  public SizesAdapter$ViewHolder_ViewBinding(SizesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.sizeImageView = Utils.findRequiredViewAsType(source, R.id.size_image, "field 'sizeImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SizesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sizeImageView = null;
  }
}
