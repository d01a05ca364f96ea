/*
 * Fills the title, image and selection-marker fields of an OverlaysAdapter.ViewHolder from an
 * inflated overlay row; findRequiredViewAsType throws if any of the three ids is missing or holds
 * a view of another type. unbind clears target before nulling the fields, so a second call throws
 * IllegalStateException.
 */
package net.zalmetix.iquephoto.adapters;

import com.valsania.englishradio.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OverlaysAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OverlaysAdapter.ViewHolder target;

  public OverlaysAdapter$ViewHolder_ViewBinding(OverlaysAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.overlay_title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.overlay_image, "field 'image'", ImageView.class);
    target.overlaySelected = Utils.findRequiredViewAsType(source, R.id.overlay_selected, "field 'overlaySelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    OverlaysAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
    target.overlaySelected = null;
  }
}
