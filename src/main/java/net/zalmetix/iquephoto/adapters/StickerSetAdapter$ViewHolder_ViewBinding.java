/*
 * Fills the title and image fields of a StickerSetAdapter.ViewHolder from an inflated sticker-set
 * row; findRequiredViewAsType throws if either id is missing or is of another view type. unbind
 * clears target and then both fields, so calling it twice throws IllegalStateException.
 */
package net.zalmetix.iquephoto.adapters;

import com.valsania.englishradio.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StickerSetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StickerSetAdapter.ViewHolder target;

  public StickerSetAdapter$ViewHolder_ViewBinding(StickerSetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.sticker_set_title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.sticker_set_image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    StickerSetAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
  }
}
