/*
 * Feeds a grid of GiftItem cells from a list the caller owns and changes. getView inflates a cell
 * only when no recycled one is offered, then looks up the image, name and price views by id and
 * fills only those the layout has, so layouts without some of them still work.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsania.datastruct.GiftItem;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import java.util.ArrayList;

/**
 * Cells of the gift catalogue: image, name and price in coins. The list is the caller's own, so
 * after changing it the caller notifies the adapter.
 */
public class GiftGridAdapter extends BaseAdapter {
    private ArrayList<GiftItem> items;
    private LayoutInflater inflater;
    private int layoutResId;

    public GiftGridAdapter(Context context, ArrayList<GiftItem> items, int resourceId) {
        this.items = items;
        inflater = LayoutInflater.from(context);
        layoutResId = resourceId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the gift's own item_id rather than the position, so item click callbacks
        // receive the gift id.
        return items.get(position).item_id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is rebound in full below; only a missing one is inflated.
        if (convertView == null)
            convertView = inflater.inflate(layoutResId, parent, false);
        GiftItem item = items.get(position);
        ImageView image = (ImageView) convertView.findViewById(R.id.gift_image);
        TextView name = (TextView) convertView.findViewById(R.id.txt_name);
        TextView price = (TextView) convertView.findViewById(R.id.txt_gift_price);
        // Each view is optional: a layout without one of these ids just leaves that field out.
        if (image != null)
            ERApplication.getServiceHub().imageLoader.displayImage(item.image_url, image, R.drawable.loader_notfound);
        if (name != null)
            name.setText(item.item_nm);
        // String.valueOf is needed because setText with an int would treat the price as a string
        // resource id.
        if (price != null)
            price.setText(String.valueOf(item.price));
        return convertView;
    }
}
