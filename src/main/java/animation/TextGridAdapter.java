/*
 * Shows each GridItem's item_code as text in a grid cell and hides the cell's image view on every
 * bind. Cells are inflated only when there is no view to recycle, and their child lookups are
 * cached in a holder. A tap on the text first raises the item's count in EmojiDao, keyed by
 * item_id, and then passes item_code to the listener if one is set.
 */
package animation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import alert.EmojiDao;

import com.valsania.datastruct.GridItem;
import com.valsania.englishcornerframework.Emoji.EmojiTextClickedListener;
import com.valsania.englishradio.R;

import java.util.ArrayList;

public class TextGridAdapter extends BaseAdapter {
	public  ArrayList items = new ArrayList();
    private LayoutInflater inflater;
    private int layoutRes;
    protected EmojiTextClickedListener listener;
    /**
     * Kept only so the click handler can reach the application context for EmojiDao.
     */
    private Context context;
    

    public TextGridAdapter(Context context, int layoutRes) {
        inflater = LayoutInflater.from(context);
        this.layoutRes = layoutRes;
        this.context=context;
    }
    
    public void setListener(EmojiTextClickedListener e){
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
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        TextViewHolder holder;

        // Only a fresh view gets a new holder; recycled views reuse their tag.
        if (v == null) {
            v = inflater.inflate(layoutRes, parent, false);

            holder = new TextViewHolder();
            holder.imageView = (ImageView) v.findViewById(R.id.imageView);
            holder.textView = (TextView) v.findViewById(R.id.textView);
            v.setTag(holder);
        }
        
        holder = (TextViewHolder) v.getTag();
        final GridItem item=(GridItem)getItem(position);
        TextView tv=holder.textView;
        
        if (tv!=null){
        	// Visibility is set again on every bind, so a recycled cell always shows its text.
        	tv.setVisibility(View.VISIBLE);
        	holder.textView.setText(item.item_code);
        	holder.textView.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					// The count is raised even when no listener is set.
					EmojiDao.getInstance(context.getApplicationContext()).incrementRefCount(item.item_id);
		        	
					if (listener!=null){
						listener.onEmojiTextClicked(item.item_code);
					}
				}
	        });
        }
        
        ImageView img=holder.imageView;
        if (img!=null){
        	// The image view is hidden on every bind, so this adapter never shows images.
        	img.setVisibility(View.GONE);
        }

        return v;
    }

    private class TextViewHolder {
        public ImageView imageView;
        public TextView textView;
    }
    
}
