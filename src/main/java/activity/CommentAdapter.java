/*
 * Binds Comment objects into rows inflated from the layout id given to the constructor, caching
 * the name, content and time views in a holder stored as the row's tag. Each of those views is
 * null-checked, so a layout may omit any of them.
 */
package activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valsania.datastruct.Comment;
import com.valsania.englishradio.R;

import java.util.ArrayList;

public class CommentAdapter extends ArrayAdapter {
    private final Context context;
    private ArrayList comments;
    private int layoutResId;

    public CommentAdapter(Context context, ArrayList items, int aLayoutResId) {
        // The draft_item layout passed to the base class is not what getView inflates; rows come
        // from aLayoutResId.
        super(context, R.layout.draft_item, items);
        this.context = context;
        this.layoutResId=aLayoutResId;
        comments = items;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        try {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final Comment i = (Comment) comments.get(position);

            CommentViewHolder holder; //to reference the child views for later actions
            //cell is empty. Cache the inflated layout and
            //construct and link the pieces
            if (convertView == null) {
                //cache view fields. Remember that this is on the UI thread
                holder = new CommentViewHolder();
                convertView = inflater.inflate(this.layoutResId, parent, false);
                holder.nameView = (TextView) convertView.findViewById(R.id.more_name);
                holder.contentView = (TextView) convertView.findViewById(R.id.comment_content);
                holder.timeView = (TextView) convertView.findViewById(R.id.comment_time);
                convertView.setTag(holder);
            } else {
                holder = (CommentViewHolder) convertView.getTag();
            }
            if (holder.nameView != null) {
                // An empty or null user name shows the anonymous string resource instead.
                if (!TextUtils.isEmpty(i.user_nm)){
                    holder.nameView.setText(i.user_nm);
                }
                else{
                    holder.nameView.setText(context.getString(R.string.anonymous));
                }
            }
            if (holder.timeView != null) {
                holder.timeView.setText(i.update_time);
            }
            if (holder.contentView != null)
                holder.contentView.setText(i.content);

        } catch (Exception aE) {
            //Ignore
        }

        // Any exception above, such as a non-Comment element or an out-of-range position, is
        // swallowed, and convertView is returned as far as it was bound, which is null if the
        // failure came before inflation.
        return convertView;
    }

    /**
     * Holder kept in each row's tag so recycled rows skip the findViewById lookups.
     */
    private class CommentViewHolder{
        public TextView nameView;
        public TextView contentView;
        public TextView timeView;
    }
}
