/*
 * Binds each UserContact to a ContactViewHolder, drawing the user from item.data and the toggle's
 * checked state from enable_push. Toggle clicks go to the ItemToggleListener with the row's
 * position, which is stored in the toggle's tag and rewritten on every bind so it follows view
 * recycling.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.valsania.datastruct.UserContact;

import java.util.ArrayList;

public class UserContactAdapter extends ArrayAdapter {
  private ArrayList contacts;
  private int layoutId;
  private ItemToggleListener listener;

  public UserContactAdapter(Context context, ArrayList items, int rsId, ItemToggleListener pressListener) {
    super(context, rsId, items);
    contacts = items;
    layoutId = rsId;
    listener = pressListener;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
    LayoutInflater inflater = ((LayoutInflater) getContext().getSystemService("layout_inflater"));
    UserContact item = (UserContact) contacts.get(position);
    ContactViewHolder viewHolder = null;
    if (convertView == null) {
      convertView = inflater.inflate(layoutId, parent, false);
      viewHolder = new ContactViewHolder(convertView);
      // Set only when the holder is created; recycled rows keep these values, as they never
      // change.
      viewHolder.showOnline = false;
      viewHolder.showStatus = false;

      if (viewHolder.toggle != null) {
        viewHolder.toggle.setTag(position);
        // Installed once per inflated row; the position is read from the tag at click time, not
        // captured here, so a reused row reports its current item.
        viewHolder.toggle.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (listener != null) {
              // The tag holds an Integer from setTag(position) and is unboxed here.
              listener.onToggleClick((int) view.getTag());
            }
          }
        });
      }
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ContactViewHolder) convertView.getTag();
      if (viewHolder.toggle != null) {
        viewHolder.toggle.setTag(position);
      }
    }

    viewHolder.bindUser(getContext(), item.data);

    if (viewHolder.toggle != null) {
      // Setting the checked state from code does not fire the OnClickListener, so rebinding never
      // reports a spurious toggle.
      viewHolder.toggle.setChecked(item.enable_push);
    }

    return convertView;
  }
}
