/*
 * Binds GridItem entries to grid cells, each with an optional ImageView and an optional
 * GifImageView. A cell is inflated from layoutRes only when there is no view to recycle, and a
 * holder caches its child lookups. For each view that exists, the image source is chosen by
 * priority, and a tap reports the item's item_code to the listener. items is a raw public list
 * that callers fill directly, and every entry is cast to GridItem.
 */
package animation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.util.AppUtils;

import com.valsania.datastruct.GridItem;
import com.valsania.englishcornerframework.Emoji.EmojiPicClickedListener;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifIOException;
import pl.droidsonroids.gif.GifImageView;

public class ImageGridAdapter extends BaseAdapter {
	public  ArrayList items = new ArrayList();
    private LayoutInflater inflater;
    private int layoutRes;
    /**
     * May be null or set later; the click handlers read it at tap time, so cells that are already
     * bound see the current listener.
     */
    protected EmojiPicClickedListener listener;
    

    public ImageGridAdapter(Context context, int layoutRes) {
        inflater = LayoutInflater.from(context);
        this.layoutRes = layoutRes;
    }
    
    public void setListener(EmojiPicClickedListener e){
    	listener=e;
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
        return ((GridItem)items.get(position)).item_id;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ImageViewHolder holder;

        // Only new views get a holder; a recycled view keeps the tag set when it was inflated.
        if (v == null) {
            v = inflater.inflate(layoutRes, parent, false);

            holder = new ImageViewHolder();
            holder.imageView = (ImageView) v.findViewById(R.id.imageView);
            holder.gifView = (GifImageView) v.findViewById(R.id.gifImageView);
            v.setTag(holder);
        }
        
        holder = (ImageViewHolder) v.getTag();
        
        ImageView img=holder.imageView;
        final GridItem item=(GridItem)getItem(position);
        
        if (img!=null){
	        // The order is a non-empty URL, then a positive resource id, then a drawable. If none
	        // is present, a recycled view keeps the image from its earlier item.
	        if (!TextUtils.isEmpty(item.image_url)){
	        	ERApplication.getServiceHub().imageLoader.displayImage(item.image_url, img);
	        }
	        else if (item.image_resource>0){
	        	holder.imageView.setImageResource(item.image_resource);
	        }
	        else if (item.image_drawable!=null){
	        	holder.imageView.setImageDrawable(item.image_drawable);
	        }
	        
	        // Each bind replaces the cell's listener with one that holds this position's item.
	        holder.imageView.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					if (listener!=null){
						listener.onEmojiconPicClicked(item.item_code);
					}
				}
	        });
        }
        
        GifImageView iv=holder.gifView;
        
        // Any other exception from this half is logged, and the view is still returned with
        // whatever it showed before.
        try{
        	if (iv!=null){
				// Raw image_data takes priority and is decoded as a GIF. When decoding fails with
				// GifIOException, the URL is tried instead.
				if (item.image_data!=null){
					try {
						GifDrawable drawable=new GifDrawable(item.image_data);
						iv.setImageDrawable(drawable);
					} catch (GifIOException e) {
						// Fall back to loading the image from its URL
						if (!TextUtils.isEmpty(item.image_url)){
				        	ERApplication.getServiceHub().imageLoader.displayImage(item.image_url, iv);
				        }
					}
				}
				else if (!TextUtils.isEmpty(item.image_url)){
		        	ERApplication.getServiceHub().imageLoader.displayImage(item.image_url, iv);
		        }
		        else if (item.image_resource>0){
		        	iv.setImageResource(item.image_resource);
		        }
		        
		        iv.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						if (listener!=null){
							listener.onEmojiconPicClicked(item.item_code);
						}
					}
		        });
		        
			}
        }
        catch(Exception ex){
        	AppUtils.logException(ex);
        }

        return v;
    }

    /**
     * Either field stays null when the layout has no view with that id, and getView then skips
     * that half.
     */
    private class ImageViewHolder {
        public ImageView imageView;
        public GifImageView gifView;
    }
    
}
