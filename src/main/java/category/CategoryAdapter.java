/*
 * Fills list rows for CategoryItem objects, highlighting the row whose id equals selectedId.
 * getView inflates a row only when no recycled view is given and keeps its child views in a holder
 * stored as the view's tag. It then sets the background, badge visibility, icon and title for the
 * item at that position.
 */
package category;

import app.util.AppUtils;
import com.valsania.englishradio.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class CategoryAdapter extends ArrayAdapter {
    private class CategoryRowHolder
    {
        public View rowView;
        public TextView badgeView;
        public ImageView iconView;
        public TextView titleView;
    }
    private int layoutResId;

    /**
     * Callers change this to move the highlight; it starts at 100.
     */
    public int selectedId=100;
    public CategoryAdapter(Context context, int layoutResourceId, List items)
    {
        super(context,layoutResourceId, items);
        layoutResId=layoutResourceId;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        try {
            LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A recycled convertView already carries its holder in its tag, so lookups run once
            // per inflated row.
            CategoryRowHolder holder = null;
            if (convertView == null)
            {
                convertView = inflater.inflate(layoutResId, parent, false);

                holder = new CategoryRowHolder();
                holder.rowView = convertView.findViewById(R.id.rlay_row);
                holder.badgeView = convertView.findViewById(R.id.tv_badge);
                holder.iconView = convertView.findViewById(R.id.iv_icon);
                holder.titleView = convertView.findViewById(R.id.tv_title);
                convertView.setTag(holder);
            } else {
                holder = (CategoryRowHolder) convertView.getTag();
            }

            CategoryItem item = (CategoryItem) this.getItem(position);
            // highlight selected element
            if (holder.rowView != null) {
                if (item.id== selectedId) {
                    holder.rowView.setBackgroundColor(getContext().getResources().getColor(R.color.category_row_bg));
                } else {
                    // Color 0 clears the highlight on a recycled row.
                    holder.rowView.setBackgroundColor(0);
                }
            }

            // hide badge for default items
            if (holder.badgeView != null) {
                // The badge hides for kind 0 with subKind 0 and for any kind 1; kind 0 with
                // subKind 2, or kind 2, shows it.
                if ((item.kind==0 && item.subKind == 0) || (item.kind == 1 )) {
                    holder.badgeView.setVisibility(View.GONE);
                } else {
                    holder.badgeView.setVisibility(View.VISIBLE);
                }
            }
            if (holder.iconView != null) {
                holder.iconView.setImageResource(item.iconRes);
            }
            if (holder.titleView != null) {
                holder.titleView.setText(item.name);
            }

        } catch (Exception e) {
            // Any failure is logged, and the view is returned as far as it was filled.
            AppUtils.logException(e);
        }
        return convertView;
    }

}
