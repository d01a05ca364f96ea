/*
 * Renders ProductInfo rows, choosing a layout per item from cellTmplId (1 small, 2 leading,
 * otherwise compact or regular by compactMode) and recycling views through a ViewHolder tag whose
 * type must match. Binding fills only the views present in the chosen layout and shows the new
 * badge and download check from the item's state. An exception is logged instead of failing the
 * list.
 */
package app.product.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.product.ProductInfo;
import app.util.AppUtils;

import java.util.ArrayList;

/**
 * Adapter for rendering {@link ProductInfo} items in product lists.
 */
public class ProductListAdapter extends ArrayAdapter {

    private final Context context;
    /**
     * The same list is passed to the superclass, so getView and the superclass's count read the
     * same contents.
     */
    private ArrayList items;

    /**
     * Read only when a row is inflated; a recycled row keeps its layout because the reuse check
     * compares cellTmplId alone.
     */
    public boolean compactMode = false;

    public ProductListAdapter(Context context, ArrayList items) {
        super(context, R.layout.product_list_item, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ProductInfo item = (ProductInfo) items.get(position);

            ViewHolder holder;
            // A recycled view is reused only when its tag is a ViewHolder recorded for the same
            // cellTmplId; otherwise a fresh row is inflated.
            if (convertView==null||!(convertView.getTag() instanceof ViewHolder)||((ViewHolder)convertView.getTag()).type!=item.cellTmplId) {
                int templId= compactMode? R.layout.product_list_item_compact : R.layout.product_list_item;
                if (item.cellTmplId==1)
                    templId=R.layout.product_list_item_small;
                else if (item.cellTmplId==2)
                    templId=R.layout.product_list_item_leading;
                convertView=inflater.inflate(templId, parent, false);
                holder = new ViewHolder();
                holder.type=item.cellTmplId;
                holder.title = (TextView)convertView.findViewById(R.id.title);
                holder.subtitle = (TextView)convertView.findViewById(R.id.subtitle);
                holder.thumbnail = (ImageView)convertView.findViewById(R.id.thumbnail);
                holder.icon = (ImageView)convertView.findViewById(R.id.icon);
                holder.badge = (ImageView)convertView.findViewById(R.id.badge);
                holder.note = (TextView)convertView.findViewById(R.id.note);
                holder.check = (ImageView)convertView.findViewById(R.id.check);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }

            // load item data
            if (holder.title!=null)
                holder.title.setText(item.productName);
            if (holder.subtitle!=null)
                holder.subtitle.setText(item.productDesc);
            if (holder.thumbnail!=null)
                ERApplication.getServiceHub().imageLoader.displayImage(item.imageUrl, holder.thumbnail);
            if (holder.icon!=null)
                holder.icon.setImageResource(AppUtils.starRatingImage(item.avgRating));

            if (holder.badge!=null) {
                // The badge shows only when bit 0x0004 of flag is clear and isNew is true,
                // matching addProduct, which never marks such items new.
                if ((item.flag & 0x0004) != 0x0004) {
                    if (item.isNew)
                        holder.badge.setVisibility(View.VISIBLE);
                    else
                        holder.badge.setVisibility(View.GONE);
                } else
                    holder.badge.setVisibility(View.GONE);
            }

            if (holder.note!=null)
                holder.note.setText(item.lastUpdate);
            if (holder.check!=null) {
                if (item.downloadQueued)
                    holder.check.setVisibility(View.VISIBLE);
                else
                    holder.check.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // On failure the recycled view is returned as far as it was bound.
            AppUtils.logException(e);
            // A list must not be handed a null row.
            if (convertView==null)
                convertView = new View(context);
        }

        return convertView;
    }

    /**
     * Caches child lookups per row; type holds the cellTmplId the row was inflated for, and fields
     * stay null when the layout lacks that view.
     */
    private class ViewHolder {
        public int type;
        public TextView title;
        public TextView subtitle;
        public ImageView thumbnail;
        public ImageView icon;
        public ImageView badge;
        public TextView note;
        public ImageView check;
    }
}
