package activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsania.datastruct.GridItem;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import java.util.ArrayList;

/**
 * items is public and read directly by getCount and getView. Callers that change it must notify
 * the adapter.
 */
public class GridItemAdapter extends BaseAdapter {
    public ArrayList<GridItem> items = new ArrayList<GridItem>();
    private LayoutInflater inflater;
    private int layoutResId;
    public long selectedId;

    public GridItemAdapter(Context context, int resourceId) {
        inflater = LayoutInflater.from(context);
        layoutResId = resourceId;
    }

    /**
     * The number of items in the list.
     *
     * @see android.widget.ListAdapter#getCount()
     */
    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Returns the item at the given position.
     *
     * @see android.widget.ListAdapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Use the item's id as the row id.
     *
     * @see android.widget.ListAdapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        // The row id is the item's item_id, not its position.
        return items.get(position).item_id;
    }

    /**
     * Make a view to hold each row.
     *
     * @see android.widget.ListAdapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A GridViewHolder keeps references to children views to avoid unneccessary calls
        // to findViewById() on each row.
        GridViewHolder holder;

        // When convertView is not null, we can reuse it directly, there is no need
        // to reinflate it. We only inflate a new View when the convertView supplied
        // by ListView is null.
        if (convertView == null) {
            //cache view fields. Remember that this is on the UI thread
            convertView = inflater.inflate(layoutResId, parent, false);

            // Creates a ViewHolder and store references to the children views
            holder = new GridViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.image);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            // These fields are null when the layout lacks the id; every use below checks for that.
            holder.statusIconView=(ImageView)convertView.findViewById(R.id.selected);
            holder.descriptionView= (TextView) convertView.findViewById(R.id.description);
            convertView.setTag(holder);
        } else {
            // Get the ViewHolder back to get fast access to the TextView
            // and the ImageView.
            holder = (GridViewHolder) convertView.getTag();
        }

        GridItem item = (GridItem) getItem(position);

        // Image
        if (holder.imageView!=null){
            // Image precedence: a URL (with the not-found placeholder), then a positive resource
            // id, then a drawable. If none is set, the image view is not touched.
            if (!TextUtils.isEmpty(item.image_url))
                ERApplication.getServiceHub().imageLoader.displayImage(item.image_url, holder.imageView, R.drawable.loader_notfound);
            else if (item.image_resource>0){
                holder.imageView.setImageResource(item.image_resource);
            }
            else if (item.image_drawable!=null){
                holder.imageView.setImageDrawable(item.image_drawable);
            }
        }
        // Title
        if (holder.titleView != null) {
            if (TextUtils.isEmpty(item.item_nm)){
                // An empty title is removed from the layout, while an empty description below is
                // made INVISIBLE so it keeps its layout space.
                holder.titleView.setVisibility(View.GONE);
            }
            else {
                holder.titleView.setText(item.item_nm);
                holder.titleView.setVisibility(View.VISIBLE);
            }
        }
        if (holder.descriptionView != null){
            if (TextUtils.isEmpty(item.item_desc)){
                holder.descriptionView.setVisibility(View.INVISIBLE);
            }else {
                holder.descriptionView.setVisibility(View.VISIBLE);
                holder.descriptionView.setText(item.item_desc);
            }
        }
        // status_flg controls whether the selected icon is shown.
        if ((holder.statusIconView!=null)){
            if (item.status_flg)
                holder.statusIconView.setVisibility(View.VISIBLE);
            else {
                holder.statusIconView.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * A ViewHolder keeps references to children views to avoid unneccessary calls
     * to findViewById() on each row.
     */
    private class GridViewHolder {
        public TextView titleView;
        public TextView descriptionView;
        public ImageView imageView;
        public ImageView statusIconView;

    }


}
