/*
 * Row holder that adds a SwitchMaterial toggle to UserItemHolder; the view lookup extends
 * findViews, while binding a normal user is left entirely to the superclass.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.R;

import activity.UserItemHolder;

public class ContactViewHolder extends UserItemHolder {
  public SwitchMaterial toggle;

  public ContactViewHolder(View row) {
    super(row);
  }

  @Override
  public void findViews(View row) {
    super.findViews(row);
    // Stays null when the row layout has no R.id.toggle, so callers test it before use.
    toggle = (SwitchMaterial)row.findViewById(R.id.toggle);
  }

  @Override
  public void bindNormalUser(Context context, UserInfo p) {
    super.bindNormalUser(context, p);
  }
}
