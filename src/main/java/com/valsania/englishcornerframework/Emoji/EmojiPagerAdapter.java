package com.valsania.englishcornerframework.Emoji;

import android.content.Context;
import android.view.ViewGroup;

import com.valsania.datastruct.EmoticonCategory;
import com.vanniktech.emoji.RecentEmoji;
import com.vanniktech.emoji.VariantEmoji;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.listeners.OnEmojiLongClickListener;

import java.util.ArrayList;

/**
 * Puts one page per emoticon category and one emoji text page in front of the base adapter's
 * pages.
 */
public class EmojiPagerAdapter extends com.vanniktech.emoji.EmojiPagerAdapter {

	private EmojiPicClickedListener pickClickedListener;
	private EmojiTextClickedListener textClickedListener;
	private ArrayList categories;
	private EmojiTextGridView emojiTextGrid;
	
	public EmojiPagerAdapter(final RecentEmoji recentManager,
			final VariantEmoji variantManager,
			final OnEmojiLongClickListener onEmojiLongClickedListener,
			final OnEmojiClickListener onEmojiClickedListener,ArrayList _categories) {
		super(recentManager, variantManager, onEmojiLongClickedListener, onEmojiClickedListener);
		categories=_categories;
	}

	/**
	 * Adds the categories plus the text panel to the base count: 3 categories and a base count of
	 * 8 give 12.
	 */
	@Override
	public int getCount() {
		return super.getCount()+categories.size()+1;
	}

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        final Context context = container.getContext();
		
		// Positions 0..size-1 are category grids and size is the text panel. Higher positions
		// shift down by size+1 for the base adapter, so with 3 categories position 5 becomes 1.
		if (position>=0 && position<=categories.size())
		{
			if (position<categories.size())
			{
				EmoticonCategory cat=(EmoticonCategory)categories.get(position);
				
				EmoticonGridView emoticongrid=new EmoticonGridView(context,cat.category_id);
				emoticongrid.setEmojiconPicClickedListener(this.pickClickedListener);
				container.addView(emoticongrid); 		
				return emoticongrid;
			}
			else //position=categories.size(), emoji text panel. 
			{
				// Only the most recently created text grid is kept for later listener updates.
				emojiTextGrid=new EmojiTextGridView(context);			
				// initialize builds the grid's adapter, so it must run before the listener is set.
				emojiTextGrid.initialize(context);			
				if (textClickedListener!=null)
					emojiTextGrid.setEmojiTextClickedListener(textClickedListener);
				container.addView(emojiTextGrid); 		
				return emojiTextGrid;
			}				
		}
		else
		{
			return super.instantiateItem(container, position-categories.size()-1);
		}
	}
    
    /**
     * Set the listener that will be notified when a text is pressed in text panel
     * @param listener
     */
    public void setEmojiTextClickedListener(final EmojiTextClickedListener listener) {
           this.textClickedListener = listener;
           if (emojiTextGrid!=null)
        	   emojiTextGrid.setEmojiTextClickedListener(textClickedListener);
    }
    
    /**
     * Set the listener that will be notified when a sticker is pressed in category panel
     * @param listener
     */
    public void setEmojiconPicClickedListener(final EmojiPicClickedListener listener) {
           // Only stored: grids created by instantiateItem() afterwards get it, while grids already created keep
           // their old listener.
           this.pickClickedListener = listener;
    }    
}
