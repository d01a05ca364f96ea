/*
 * Fills the button field of a ToolsAdapter.ViewHolder from an inflated tool item, throwing if the
 * id is missing or not a Button; unbind nulls it once and throws on any later call.
 */
package net.zalmetix.iquephoto.adapters;

import com.valsania.englishradio.R;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ToolsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ToolsAdapter.ViewHolder target;

  public ToolsAdapter$ViewHolder_ViewBinding(ToolsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.tool_button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    ToolsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
  }
}
