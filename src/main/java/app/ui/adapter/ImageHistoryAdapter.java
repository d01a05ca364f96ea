/*
 * Feeds a list with one row per UserImageHistory, showing a thumbnail fetched by the application's
 * image loader from image_thumb_url and the update_time text. Rows are reused: a freshly inflated
 * row stores its view lookups in a holder kept as the view's tag, and recycled rows read that
 * holder back.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsania.datastruct.UserImageHistory;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import java.util.ArrayList;

public class ImageHistoryAdapter extends ArrayAdapter {
  private final Context context;
  /**
   * Same list object passed to the superclass, so getView reads the elements the adapter was built
   * with.
   */
  private ArrayList items;
  private int layoutId;

  private class ImageHistoryViewHolder {
    public ImageView thumbnail;
    public TextView time;
  }

  public ImageHistoryAdapter(Context ctx, ArrayList values, int rsId) {
    super(ctx, rsId, values);
    context = ctx;
    items = values;
    layoutId = rsId;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View rowView = convertView;
    try {
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

      // Any exception in this block, such as a cast failure or a bad position, is caught and
      // ignored, so the method returns whatever rowView held at that point, which may be the
      // recycled view or null.
      UserImageHistory p = (UserImageHistory)items.get(position);

      ImageHistoryViewHolder viewHolder = null;

      // Inflate and look views up only for a new row; recycled rows get their holder from the tag
      // and skip findViewById.
      if (rowView == null) {
        rowView = inflater.inflate(layoutId, parent, false);
        viewHolder = new ImageHistoryViewHolder();

        viewHolder.thumbnail = (ImageView) rowView.findViewById(R.id.thumbnail);
        viewHolder.time = (TextView) rowView.findViewById(R.id.time);

        rowView.setTag(viewHolder);
      } else {
        viewHolder = (ImageHistoryViewHolder) rowView.getTag();
      }

      // Null checks let layouts that omit either view still be used.
      if (viewHolder.thumbnail != null) {
        ERApplication.getServiceHub().imageLoader.displayImage(p.image_thumb_url, viewHolder.thumbnail);
      }
      if (viewHolder.time != null) {
        viewHolder.time.setText(p.update_time);
      }

    } catch (Exception e) {
    }
    return rowView;
  }
}
