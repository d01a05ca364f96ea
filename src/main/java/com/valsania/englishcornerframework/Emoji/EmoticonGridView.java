/*
 * Displays one emoticon category as an auto-fitting grid. The constructor loads that category's
 * emoticons from the chat database and builds one GridItem per emoticon, then appends a delete
 * item at the end. For each item, a bundled drawable mapped by image hash is preferred; otherwise
 * the image URL, then the thumbnail URL, plus any image data. Clicks go to the listener handed to
 * the adapter.
 */
package com.valsania.englishcornerframework.Emoji;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.GridView;

import com.valsania.datastruct.Emoticon;
import com.valsania.datastruct.GridItem;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import alert.ResourceIdMap;
import animation.ImageGridAdapter;

import java.util.ArrayList;

public class EmoticonGridView extends GridView {

	protected EmojiPicClickedListener pickClickedListener;
	protected ImageGridAdapter adapter;
	protected ArrayList emoticons;
	
	public EmoticonGridView(Context context,String category_id) {
		super(context);
		
		// Column width is 40dp for "DEFAULT01" and 60dp otherwise, converted to pixels by screen
		// density; 60dp at density 2.0 gives 120px.
		int columnWidth=(category_id.equals("DEFAULT01")?40:60);
		setColumnWidth((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, columnWidth, context.getResources().getDisplayMetrics()));
		setNumColumns(GridView.AUTO_FIT);				
		
		emoticons=new ArrayList();
		
		ERApplication.getServiceHub().chatDb.loadEmoticons(category_id, emoticons);
		
		if(adapter == null){
			if(category_id.equals("DEFAULT01"))
				adapter = new ImageGridAdapter(context, R.layout.item_cell_grid);
			else
				adapter = new ImageGridAdapter(context, R.layout.item_cell_grid_love);


			adapter.items = new ArrayList();
			for(int i = 0; i < emoticons.size(); i++){ 
				Emoticon emo=(Emoticon)emoticons.get(i);
				GridItem item = new GridItem();
				// item_id is the position in the list, not an id stored with the emoticon.
				item.item_id = i;
				item.item_code = emo.image_hash;

				if (ResourceIdMap.resourceIds.containsKey(item.item_code))
				{
					item.image_resource= (Integer) ResourceIdMap.resourceIds.get(emo.image_hash);
				}
				else
				{
					if (!TextUtils.isEmpty(emo.image_url))
						item.image_url=emo.image_url;
					else if (!TextUtils.isEmpty(emo.image_thumb_url))
						item.image_url=emo.image_thumb_url;

					item.image_data=emo.img_data;
				}


				adapter.items.add(item);
			}
			
			//Add delete icon into the tail
			GridItem item = new GridItem();
			// The delete item takes the id one past the last emoticon. With 12 emoticons they get
			// 0..11 and the delete item gets 12.
			item.item_id = emoticons.size();
			item.item_code = "";
			item.image_url="";
			item.image_resource=R.drawable.input_delete;
			adapter.items.add(item);

			// The listener field is still null inside the constructor;
			// setEmojiconPicClickedListener later passes the real one to the adapter.
			adapter.setListener(pickClickedListener);
			setAdapter(adapter);
		}
		else
		{
			adapter.items.clear();
			for(int i = 0; i < emoticons.size(); i++){
				Emoticon emo=(Emoticon)emoticons.get(i);
				GridItem item = new GridItem();
				item.image_url=emo.image_thumb_url;
				if (TextUtils.isEmpty(item.image_url))
				{
					//Load from resource
					if (ResourceIdMap.resourceIds.containsKey(emo.image_hash))
					{
						item.image_resource= (Integer) ResourceIdMap.resourceIds.get(emo.image_hash);
					}
					
				}

				item.item_code = emo.image_hash;
				item.item_id = i;
				adapter.items.add(item);
			}

			//Add delete icon into the tail
			GridItem item = new GridItem();
			item.item_id = emoticons.size();
			item.item_code = "";
			item.image_url="";
			item.image_resource=R.drawable.input_delete;
			adapter.items.add(item);			
			adapter.setListener(pickClickedListener);
			adapter.notifyDataSetChanged();
		}
	}
    /**
     * Set the listener that will be notified when a sticker is clicked.
     *
     * @param listener The listener.
     */
    public void setEmojiconPicClickedListener(final EmojiPicClickedListener listener) {
        this.pickClickedListener = listener;
        if (adapter!=null) {
        	adapter.setListener(listener);
        }
    }	
}
