/*
 * Binds the four ImageAdjustmentFragment view fields to views in its layout and sets all of them
 * back to null on unbind. Three are TextViews for the minimum, current and maximum values, and one
 * is a DiscreteSeekBar.
 */
package net.zalmetix.iquephoto.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsania.englishradio.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ImageAdjustmentFragment_ViewBinding implements Unbinder {
  private ImageAdjustmentFragment target;

  public ImageAdjustmentFragment_ViewBinding(ImageAdjustmentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all four views.
    target.mMinValueTextView = Utils.findRequiredViewAsType(source, R.id.min_value_text_view, "field 'mMinValueTextView'", TextView.class);
    target.mCurrentValueTextView = Utils.findRequiredViewAsType(source, R.id.current_value_text_view, "field 'mCurrentValueTextView'", TextView.class);
    target.mMaxValueTextView = Utils.findRequiredViewAsType(source, R.id.max_value_text_view, "field 'mMaxValueTextView'", TextView.class);
    target.mToolSeekBar = Utils.findRequiredViewAsType(source, R.id.tool_seek_bar, "field 'mToolSeekBar'", DiscreteSeekBar.class);
  }

  @Override
  public void unbind() {
    ImageAdjustmentFragment target = this.target;
    // A cleared binding throws here, so unbind can run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMinValueTextView = null;
    target.mCurrentValueTextView = null;
    target.mMaxValueTextView = null;
    target.mToolSeekBar = null;
  }
}
