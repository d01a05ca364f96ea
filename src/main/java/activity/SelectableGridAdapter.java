/*
 * Binds GridItem objects into grid cells whose layout, given to the constructor, may contain any
 * subset of image, GIF, title, description, selection, edit, memo, label, extra-image and unread
 * views; each view is null-checked before use. Views are found once at inflation and cached in a
 * holder stored as the cell's tag. The public darkBackground and showGifs flags change how images
 * are drawn on the next bind, and taps on the edit button report the cell's position to the
 * ItemActionListener. An exception during binding is logged through AppUtils, and the cell is
 * returned as far as it was bound.
 */
package activity;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;

import com.valsania.datastruct.GridItem;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifIOException;
import pl.droidsonroids.gif.GifImageView;

public class SelectableGridAdapter extends ArrayAdapter {
    private final Context context;
    private ArrayList items;
    private int layoutResId;
    /**
     * Read on each bind; when true, the image and GIF views get a black background behind the
     * picture.
     */
    public boolean darkBackground;
    /**
     * When true, the GIF view is filled from the item's raw bytes or from loading and failed
     * placeholders instead of from its URL.
     */
    public boolean showGifs;//show animated gif
    /**
     * May be null, in which case edit taps are ignored.
     */
    private ItemActionListener listener;

    public SelectableGridAdapter(Context context, ArrayList items,int aLayoutResId, ItemActionListener aListener) {
        super(context, aLayoutResId, items);
        this.context = context;
        this.items = items;
        listener=aListener;
        layoutResId=aLayoutResId;
    }


    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        try {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Unchecked cast: a non-GridItem element or a bad position throws, and the catch below
            // only logs it.
            final GridItem i = (GridItem) items.get(position);

            SelectableGridViewHolder holder; //to reference the child views for later actions
            //cell is empty. Cache the inflated layout and
            //construct and link the pieces
            if (convertView == null) {
                //cache view fields. Remember that this is on the UI thread
                holder = new SelectableGridViewHolder();
                // Inflating against parent without attaching lets the layout's own LayoutParams
                // apply while the AdapterView adds the cell itself.
                convertView = inflater.inflate(layoutResId, parent, false);
                holder.imageView = (ImageView) convertView.findViewById(R.id.image);
                holder.gifView = (GifImageView) convertView.findViewById(R.id.gifImageView);
                holder.titleView = (TextView) convertView.findViewById(R.id.title);
                holder.descriptionView = (TextView) convertView.findViewById(R.id.description);
                holder.selectedView = (ImageView) convertView.findViewById(R.id.selected_bg);
                holder.editButton=(ImageButton)convertView.findViewById(R.id.editButton);
                holder.memoView=(TextView)convertView.findViewById(R.id.memo);
                holder.labelView=(TextView)convertView.findViewById(R.id.item_label);
                holder.extraImageView=(ImageView)convertView.findViewById(R.id.extra_image);
                holder.unreadView=(ImageView)convertView.findViewById(R.id.unread);
                if (holder.editButton!=null) {
                    // The click handler is attached once per inflated view and reads the position
                    // from the button's tag at click time, so the tag must be refreshed whenever
                    // the view is reused for another position.
                    holder.editButton.setTag(position);
                    holder.editButton
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener!=null){
                                        listener.onItemAction((Integer) v.getTag());
                                    }
                                }
                            });
                }
                convertView.setTag(holder);
            } else {
                holder = (SelectableGridViewHolder) convertView.getTag();
                if (holder.imageView!=null)
                    holder.imageView.setTag(position);
                if (holder.titleView!=null)
                    holder.titleView.setTag(position);
                // Without this, a recycled cell's edit button would report the position it was
                // first inflated for.
                if (holder.editButton!=null)
                    holder.editButton.setTag(position);
            }
            if (holder.imageView != null) {
                // A URL takes priority over a drawable; with neither, the image is cleared so a
                // recycled cell does not keep the previous item's picture.
                if (!TextUtils.isEmpty(i.image_url))
                {
                    ERApplication.getServiceHub().imageLoader.displayImage(i.image_url, holder.imageView);
                    if (darkBackground)//image background fill with black
                        holder.imageView.setBackgroundColor(Color.BLACK);

                }
                else if (i.image_drawable!=null) {
                    holder.imageView.setImageDrawable(i.image_drawable);
                    if (darkBackground)
                        holder.imageView.setBackgroundColor(Color.BLACK);
                }
                else {
                    holder.imageView.setImageDrawable(null);
                }
            }
            if (holder.titleView != null) {
                // An empty title or description is hidden with GONE so the remaining views close
                // up.
                if (TextUtils.isEmpty(i.item_nm)){
                    holder.titleView.setVisibility(View.GONE);
                }
                else {
                    holder.titleView.setText(i.item_nm);
                    holder.titleView.setVisibility(View.VISIBLE);
                }
            }
            if (holder.descriptionView!=null){
                if (TextUtils.isEmpty(i.item_desc)){
                    holder.descriptionView.setVisibility(View.GONE);
                }
                else{
                    holder.descriptionView.setText(i.item_desc);
                    holder.descriptionView.setVisibility(View.VISIBLE);
                }
            }
            if (holder.gifView!=null){
                if (darkBackground)//image background fill with black
                    holder.gifView.setBackgroundColor(Color.BLACK);
                // In GIF mode decoded bytes come first; with no bytes yet, the failed flag chooses
                // between the loading and failed placeholders.
                if (showGifs){
                    if (i.image_data!=null){
                        try {
                            // If the bytes are not a valid GIF, the GifIOException handler loads
                            // image_url through the shared image loader instead.
                            GifDrawable gifFromBytes = new GifDrawable(i.image_data);
                            holder.gifView.setImageDrawable(gifFromBytes);
                        } catch (GifIOException e){
                            //image may be broken
                            ERApplication.getServiceHub().imageLoader.displayImage(i.image_url, holder.gifView);
                        }
                    }
                    else if (i.failed==false)
                        holder.gifView.setImageResource(R.drawable.gif_loading);
                    else
                        holder.gifView.setImageResource(R.drawable.gif_failed);
                }
                else{
                    // Outside GIF mode only a non-empty URL is loaded; otherwise the view keeps
                    // what it already shows.
                    if (!TextUtils.isEmpty(i.image_url))
                        ERApplication.getServiceHub().imageLoader.displayImage(i.image_url, holder.gifView);
                }
            }
            if (holder.selectedView != null) {
                if (i.selected) {
                    holder.selectedView.setVisibility(View.VISIBLE);
                    //change drawable according to status
                    if (showGifs){
                        if (i.image_data==null)//pending
                            holder.selectedView.setImageResource(R.drawable.refresh);
                        else
                            holder.selectedView.setImageResource(R.drawable.remove_pic);
                    }
                }
                else {
                    holder.selectedView.setVisibility(View.GONE);
                }
            }
            if (holder.editButton!=null) {
                if (i.editing)
                    holder.editButton.setVisibility(View.VISIBLE);
                else
                    holder.editButton.setVisibility(View.GONE);
            }
            if (holder.memoView!=null) {
                // Memo, label and extra image each show only when their text or URL is non-empty
                // and are removed with GONE otherwise.
                if (!TextUtils.isEmpty(i.item_memo)){
                    holder.memoView.setText(i.item_memo);
                    holder.memoView.setVisibility(View.VISIBLE);
                }
                else{
                    holder.memoView.setVisibility(View.GONE);
                }
            }
            if (holder.labelView!=null) {
                if (!TextUtils.isEmpty(i.item_label)){
                    holder.labelView.setText(i.item_label);
                    holder.labelView.setVisibility(View.VISIBLE);
                }
                else{
                    holder.labelView.setVisibility(View.GONE);
                }
            }
            if (holder.extraImageView!=null) {
                if (!TextUtils.isEmpty(i.extra_image_url)){
                    ERApplication.getServiceHub().imageLoader.displayImage(i.extra_image_url, holder.extraImageView);
                    holder.extraImageView.setVisibility(View.VISIBLE);
                }
                else{
                    holder.extraImageView.setVisibility(View.GONE);
                }
            }
            if (holder.unreadView!=null) {
                // INVISIBLE keeps the unread marker's space in the layout, unlike the GONE used
                // for the other optional views.
                if (i.unread_flg)
                    holder.unreadView.setVisibility(View.VISIBLE);
                else
                    holder.unreadView.setVisibility(View.INVISIBLE);
            }
        } catch (Exception aE) {
            // Errors are logged and the partly bound, possibly null, convertView is still
            // returned.
            AppUtils.logException(aE);
        }

        return convertView;
    }

    /**
     * A ViewHolder keeps references to children views to avoid unneccessary calls
     * to findViewById() on each row.
     */
    private class SelectableGridViewHolder {
        public TextView titleView;
        public TextView descriptionView;
        /**
         * A GifImageView from the GIF library, so it can hold a GifDrawable as well as ordinary
         * images.
         */
        public GifImageView gifView;
        public ImageView imageView;
        public ImageView selectedView;
        public ImageView extraImageView;
        public ImageButton editButton;
        public TextView memoView;
        public TextView labelView;
        public ImageView unreadView;

    }
}
