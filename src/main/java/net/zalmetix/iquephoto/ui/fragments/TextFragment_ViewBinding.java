/*
 * Binds TextFragment's EditText and connects three buttons to its click methods through
 * DebouncedClickListener. add_text_button calls onClickAddText, color_text_button calls
 * onClickTextColorButton and text_background_button calls onClickTextButton. The button views are
 * kept in fields so unbind can remove their listeners and drop them.
 */
package net.zalmetix.iquephoto.ui.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsania.englishradio.R;

import ui.click.DebouncedClickListener;

public class TextFragment_ViewBinding implements Unbinder {
  private TextFragment target;

  private View addTextButton;

  private View textButton;

  private View textColorButton;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public TextFragment_ViewBinding(final TextFragment target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", EditText.class);
    // These lookups need only a View, so any view type with the id is accepted; a missing id still
    // throws.
    view = Utils.findRequiredView(source, R.id.add_text_button, "method 'onClickAddText'");
    addTextButton = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickAddText();
      }
    });
    view = Utils.findRequiredView(source, R.id.color_text_button, "method 'onClickTextColorButton'");
    textColorButton = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickTextColorButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_background_button, "method 'onClickTextButton'");
    textButton = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickTextButton();
      }
    });
  }

  @Override
  public void unbind() {
    TextFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;

    // Removing the listeners matters because each one holds the captured target, so the views
    // would otherwise keep the fragment reachable.
    addTextButton.setOnClickListener(null);
    addTextButton = null;
    textColorButton.setOnClickListener(null);
    textColorButton = null;
    textButton.setOnClickListener(null);
    textButton = null;
  }
}
