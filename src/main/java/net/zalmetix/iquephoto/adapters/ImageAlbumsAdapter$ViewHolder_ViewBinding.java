/*
 * Fills the three view fields of an ImageAlbumsAdapter.ViewHolder from an inflated album row and
 * later clears them. The constructor looks up each view by its id in the source view, and
 * findRequiredViewAsType throws if one is missing or is of another type. unbind nulls the same
 * fields and can run only once per binding.
 */
package net.zalmetix.iquephoto.adapters;

import com.valsania.englishradio.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImageAlbumsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageAlbumsAdapter.ViewHolder target;

  public ImageAlbumsAdapter$ViewHolder_ViewBinding(ImageAlbumsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.album_title, "field 'title'", TextView.class);
    target.folderImage = Utils.findRequiredViewAsType(source, R.id.album_folder_image, "field 'folderImage'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.album_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ImageAlbumsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.folderImage = null;
    target.progressBar = null;
  }
}
