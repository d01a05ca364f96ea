/*
 * Shows SysMessage rows with title, date, content, an attachment icon and a new-item badge,
 * inflating rows from the layout id given to the constructor. Views are looked up once per
 * inflated row and kept in a holder stored as the row's tag, so recycled rows skip the lookups.
 * Each bind sets every present view on both branches, so a recycled row never keeps visibility or
 * text from its previous message. Exceptions while binding are logged and the row is returned as
 * it stands.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsania.datastruct.SysMessage;
import com.valsania.englishradio.R;

import java.util.ArrayList;

import app.util.AppUtils;

public class MessageAdapter extends ArrayAdapter {
  private final Context context;
  private ArrayList items;
  private int layoutId;

  private class MessageViewHolder {
    public ImageView attachIcon;
    public TextView title;
    public TextView date;
    public TextView content;
    public ImageView newBadge;
  }

  public MessageAdapter(Context ctx, ArrayList values, int rsId) {
    // The superclass gets R.layout.fake_row while rows are inflated from layoutId; since getView
    // is overridden, fake_row is used only by ArrayAdapter paths left as default, such as the
    // drop-down view.
    super(ctx, R.layout.fake_row, values);
    context = ctx;
    items = values;
    layoutId = rsId;
  }


  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View rowView = convertView;
    try {
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

      SysMessage p = (SysMessage)items.get(position);

      MessageViewHolder viewHolder = null;

      if (rowView == null) {
        rowView = inflater.inflate(layoutId, parent, false);
        viewHolder = new MessageViewHolder();

        viewHolder.attachIcon = (ImageView) rowView.findViewById(R.id.attachIcon);
        viewHolder.title = (TextView)rowView.findViewById(R.id.tv_page_title);
        viewHolder.date = (TextView)rowView.findViewById(R.id.date);
        viewHolder.content = (TextView)rowView.findViewById(R.id.content);
        viewHolder.newBadge = (ImageView)rowView.findViewById(R.id.newBadge);
        rowView.setTag(viewHolder);
      } else {
        viewHolder = (MessageViewHolder)rowView.getTag();
      }

      if (viewHolder.attachIcon != null) {
        // INVISIBLE keeps the icon's space so text stays aligned; a null or empty content_url
        // hides it, any other string shows it.
        if (TextUtils.isEmpty(p.content_url)) {
          viewHolder.attachIcon.setVisibility(View.INVISIBLE);
        } else {
          viewHolder.attachIcon.setVisibility(View.VISIBLE);
        }
      }
      if (viewHolder.title != null) {
        viewHolder.title.setText(p.title);
      }
      if (viewHolder.date != null) {
        viewHolder.date.setText(p.date);
      }
      if (viewHolder.content != null) {
        viewHolder.content.setText(p.content);
      }
      if (viewHolder.newBadge != null) {
        // Unlike the attachment icon, the badge uses GONE, so an old message gives up the badge's
        // space entirely.
        if (p.new_flag) {
          viewHolder.newBadge.setVisibility(View.VISIBLE);
        } else {
          viewHolder.newBadge.setVisibility(View.GONE);
        }
      }
    } catch (Exception e) {
      // If the failure happens before inflation, rowView is still convertView and may be null.
      AppUtils.logException(e);
    }
    return rowView;
  }
}
