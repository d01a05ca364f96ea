/*
 * Shows UserVoiceMemo rows with a duration label, an update time, a play icon and a selection
 * marker. A freshly inflated row keeps its view lookups in a holder stored as the view's tag, and
 * recycled rows reuse it. Rows whose rec_id is 0 get the recording text and a gray microphone icon
 * in place of the duration and play-state icon. Every present view is set on each bind, so
 * recycled rows carry no state from an earlier memo, and any exception is logged and the row
 * returned as it stands.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsania.datastruct.UserVoiceMemo;
import com.valsania.englishradio.R;

import java.util.ArrayList;

import app.util.AppUtils;

public class VoiceMemoAdapter extends ArrayAdapter {
  private final Context context;
  private ArrayList items;
  private int layoutId;

  private class VoiceMemoViewHolder {
    public ImageView playIcon;
    public TextView duration;
    public TextView time;
    public ImageView selectedIcon;
  }

  public VoiceMemoAdapter(Context ctx, ArrayList values, int rsId) {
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

      UserVoiceMemo p = (UserVoiceMemo)items.get(position);

      VoiceMemoViewHolder viewHolder = null;

      if (rowView == null) {
        rowView = inflater.inflate(layoutId, parent, false);
        viewHolder = new VoiceMemoViewHolder();

        viewHolder.playIcon = rowView.findViewById(R.id.playIcon);
        // The duration label is found under the tv_page_title id.
        viewHolder.duration = rowView.findViewById(R.id.tv_page_title);
        viewHolder.time = rowView.findViewById(R.id.time);
        viewHolder.selectedIcon = rowView.findViewById(R.id.selectedIcon);
        rowView.setTag(viewHolder);
      } else {
        viewHolder = (VoiceMemoViewHolder)rowView.getTag();
      }

      if (viewHolder.duration != null) {
      	// rec_id 0 selects the text_recording string; otherwise p.secs is substituted into the
      	// text_voice_memo_duration format string with String.format.
      	if (p.rec_id == 0) {
      		viewHolder.duration.setText(context.getResources().getString(R.string.text_recording));
	      } else {
      		viewHolder.duration.setText(String.format(context.getResources().getString(R.string.text_voice_memo_duration), p.secs));
	      }
      }
      if (viewHolder.time != null) {
        viewHolder.time.setText(p.update_time);
      }

      if (viewHolder.playIcon != null) {
      	if (p.rec_id == 0) {
      		// rec_id 0 takes the microphone image whatever playStatus holds.
      		viewHolder.playIcon.setImageResource(R.drawable.mic_gray);
	      } else {
		      // icon depends on the memo's play status
		      if (p.playStatus == 1) {
			      // Status 3 shows stop and 2 shows wait; 1 and every other value, e.g. 0 or 5,
			      // show the play image.
			      viewHolder.playIcon.setImageResource(R.drawable.voice_memo_play);
		      } else if (p.playStatus == 3) {
			      viewHolder.playIcon.setImageResource(R.drawable.voice_memo_stop);
		      } else if (p.playStatus == 2) {
			      viewHolder.playIcon.setImageResource(R.drawable.voice_memo_wait);
		      } else {
			      viewHolder.playIcon.setImageResource(R.drawable.voice_memo_play);
		      }
	      }
      }

      if (viewHolder.selectedIcon != null) {
        if (p.selected) {
          // INVISIBLE rather than GONE keeps the row layout the same whether or not the memo is
          // selected.
          viewHolder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
          viewHolder.selectedIcon.setVisibility(View.INVISIBLE);
        }
      }
    } catch (Exception e) {
      // If the failure happens before inflation, the returned rowView is convertView and may be
      // null.
      AppUtils.logException(e);
    }
    return rowView;
  }
}
