/*
 * Binds each DownloadItem to a reusable row view through a ViewHolder. The text shows the date and
 * a size in KB or MB. The player icon appears only on the row whose product id matches the
 * player's current one. The check mark follows the item's selected flag, and the delete button
 * follows editMode. Clicks on the delete button go to the listener's onItemClick2 with the row's
 * current position.
 */
package app.product.list;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import activity.ItemClickListener;
import alarm.MusicPlayer;
import app.product.DownloadItem;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Rows of downloaded products (DownloadItem): title, date and size, the player's state on the
 * product now playing, a check on items selected for deletion and, in edit mode, a delete button
 * that reports the row position to the listener's onItemClick2.
 */
public class DownloadedListAdapter extends ArrayAdapter {
    private final Activity activity;
    private final ArrayList items;
    private final ItemClickListener listener;
    /**
     * Read on every bind, so a change shows on the rows drawn after it.
     */
    public boolean editMode = false;

    public DownloadedListAdapter(Activity activity, ArrayList items, ItemClickListener listener) {
        super(activity, R.layout.list_cell_downloaded_product, items);
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            DownloadItem item = (DownloadItem) items.get(position);
            ViewHolder holder;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.list_cell_downloaded_product, parent, false);
                holder = new ViewHolder();
                holder.thumbnail = (ImageView) convertView.findViewById(R.id.thumbnail);
                holder.title = (TextView) convertView.findViewById(R.id.title);
                holder.subtitle = (TextView) convertView.findViewById(R.id.subtitle);
                holder.status = (ImageView) convertView.findViewById(R.id.vstatus);
                holder.check = (ImageView) convertView.findViewById(R.id.check);
                holder.deleteButton = (ImageButton) convertView.findViewById(R.id.control_button);
                // Set once per inflated row. The position is read from the tag at click time,
                // because a reused row shows other items later.
                holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onItemClick2((Integer) v.getTag());
                    }
                });
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Refreshed on every bind, so the button reports the position the row shows now, not
            // the one it was inflated for.
            holder.deleteButton.setTag(position);

            holder.title.setText(item.productName);
            // Files of 1 MB and up show one decimal place, e.g. 1572864 bytes gives 1.5MB. Smaller
            // files show whole KB rounded down, e.g. 512000 gives 500KB and anything under 1024
            // gives 0KB. The default locale sets the decimal sign.
            String sizeText = item.fileSize >= 1024 * 1024
                    ? String.format(Locale.getDefault(), "%.1fMB", (double) item.fileSize / (1024 * 1024))
                    : String.format(Locale.getDefault(), "%dKB", item.fileSize / 1024);
            holder.subtitle.setText(item.lastUpdate + "  " + sizeText);
            ERApplication.getServiceHub().imageLoader.displayImage(item.imageUrl, holder.thumbnail);

            // 2 buffering, 3 playing, 4 paused (MusicPlayer status codes); stopped shows nothing
            int status = MusicPlayer.getUniqueId() == item.productId ? MusicPlayer.getStatus() : 1;
            if (status == 2) {
                holder.status.setImageResource(R.drawable.ic_player_status_loading);
            } else if (status == 3) {
                holder.status.setImageResource(R.drawable.ic_player_status_playing);
            } else if (status == 4) {
                holder.status.setImageResource(R.drawable.ic_player_status_paused);
            }
            // Items other than the playing one get status 1, which falls outside 2 to 4 and hides
            // the icon.
            holder.status.setVisibility(status >= 2 && status <= 4 ? View.VISIBLE : View.GONE);

            // Selection lives on the item, not the row, so a reused row shows the right check
            // mark.
            holder.check.setVisibility(item.selected ? View.VISIBLE : View.GONE);
            holder.deleteButton.setVisibility(editMode ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            // An exception while binding is logged, and the row is returned as far as it was
            // filled.
            AppUtils.logException(e);
        }
        return convertView;
    }

    /**
     * Holds the looked-up child views, so findViewById runs once per inflated row instead of on
     * every bind.
     */
    private static class ViewHolder {
        ImageView thumbnail;
        TextView title;
        TextView subtitle;
        ImageView status;
        ImageView check;
        ImageButton deleteButton;
    }
}
