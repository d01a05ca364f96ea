/*
 * Connects TiltShiftFragment's linear_button and radial_button to onClickLinear and onClickRadial
 * through DebouncedClickListener. It binds no fields on the fragment itself, and it removes both
 * listeners on unbind.
 */
package net.zalmetix.iquephoto.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsania.englishradio.R;

import ui.click.DebouncedClickListener;

public class TiltShiftFragment_ViewBinding implements Unbinder {
  private TiltShiftFragment target;

  private View linearButton;

  private View radialButton;

  /**
   * target is final so the two anonymous listeners can call back into it.
   */
  public TiltShiftFragment_ViewBinding(final TiltShiftFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear_button, "method 'onClickLinear'");
    linearButton = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickLinear();
      }
    });
    view = Utils.findRequiredView(source, R.id.radial_button, "method 'onClickRadial'");
    radialButton = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickRadial();
      }
    });
  }

  @Override
  public void unbind() {
    // With no fragment fields to clear, the check reads this.target directly instead of copying it
    // to a local.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners releases the fragment that they captured.
    linearButton.setOnClickListener(null);
    linearButton = null;
    radialButton.setOnClickListener(null);
    radialButton = null;
  }
}
