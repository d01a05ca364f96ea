/*
 * Extends the library emoji view with one tab and page for each stored emoticon category that
 * holds at least one emoticon, plus a text-panel tab and page, all placed before the library's own
 * emoji pages. getExtraEmojiTabsCount builds the shared categories list. addExtraTabs uses that
 * list for tab icons, and createPagerAdapter hands the same list to the custom pager adapter, so
 * tab i and page i refer to the same category. The selected page index is saved in private
 * preferences and read back as the starting page. The listener setters pass straight through to
 * the pager adapter.
 */
package com.valsania.englishcornerframework.Emoji;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.valsania.datastruct.Emoticon;
import com.valsania.datastruct.EmoticonCategory;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.vanniktech.emoji.EmojiPopup;
import com.vanniktech.emoji.EmojiView;
import com.vanniktech.emoji.RecentEmoji;
import com.vanniktech.emoji.VariantEmoji;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.listeners.OnEmojiLongClickListener;

import java.util.ArrayList;

public class EmojiCategoryPopup extends EmojiView {

	/**
	 * EmoticonCategory objects whose index is both the tab index and the page index; the text
	 * panel comes right after the last entry.
	 */
	protected ArrayList categories;
    public EmojiCategoryPopup(Context contentView,final RecentEmoji recentManager,
            final VariantEmoji variantEmojiManager,
            final EmojiPopup.Builder builder) {
		super(contentView,recentManager,variantEmojiManager,builder);
	}
	
    /**
     * Private preferences file whose only key used here is "start-index", written by setStartIndex
     * and read by getStartIndex.
     */
    private SharedPreferences getPreferences() {
        return getContext().getSharedPreferences("emoji-view", Context.MODE_PRIVATE);
    }
    
    
    /**Callback once category selected
     * 
     * @param position
     */
    protected void onCategoryTabSelected(int position)
    {
    	
    }
    
	 /*
     * @see com.vanniktech.emoji.EmojiView#addDivider(android.view.ViewGroup)
     */
	@Override
    protected void addDivider(final ViewGroup rootView) {
    }	
	
    /**
     * Fills tabs[0..categories.size()], so the tabs array must have at least categories.size()+1
     * slots, the count returned by getExtraEmojiTabsCount.
     */
    @Override
    protected boolean addExtraTabs(final Context context, final ViewGroup tabsBar, final ImageButton[] tabs) {
    	
    	for (int i=0;i<this.categories.size();i++)
    	{
    		EmoticonCategory cat=(EmoticonCategory)this.categories.get(i);
    		final String category_id=cat.category_id;
    		

            final ImageButton tab = createTabButton(context, tabsBar, false);
            // "DEFAULT01" gets a bundled icon. Any other category shows the thumbnail of its first
            // emoticon, or a fallback drawable when there is no emoticon or its thumbnail URL is
            // empty.
            if (category_id.equals("DEFAULT01"))
            {
            	tab.setImageResource(R.drawable.face01);
            }
           	else 
            {
           		Emoticon em=ERApplication.getServiceHub().chatDb.findFirstEmoticon(category_id);
           		if (em!=null && !TextUtils.isEmpty(em.image_thumb_url))
           		{
           			ERApplication.getServiceHub().imageLoader.displayImage(em.image_thumb_url, tab);
            	}
           		else
           		{
           			tab.setImageResource(R.drawable.f451);
           		}
            }

            // The tab is stored at the category's own index, matching the page order of the pager
            // adapter.
            tabs[i] = tab;
            tabsBar.addView(tab);
        }

        //Tab for the emoji text grid
        {
        	final ImageButton tab = createTabButton(context, tabsBar, true);
            tab.setImageResource(R.drawable.i505);
            // The text tab takes the slot right after the category tabs; with 2 categories it is
            // tabs[2], which matches adapter page 2.
            tabs[categories.size()] = tab;
            tabsBar.addView(tab);        	            
        }
        return true;
    }	
	
	@Override
	protected com.vanniktech.emoji.EmojiPagerAdapter createPagerAdapter(RecentEmoji recentManager,
			final VariantEmoji variantManager,
			final OnEmojiLongClickListener onEmojiLongClickedListener,
			final OnEmojiClickListener onEmojiClickedListener) {
		// Passing the same list keeps the pages aligned with the tabs built in addExtraTabs.
		EmojiPagerAdapter emojiPagerAdapter = new EmojiPagerAdapter(recentManager, variantManager, onEmojiLongClickedListener, onEmojiClickedListener,this.categories);
		return emojiPagerAdapter;
	}
	
    @Override
    protected int getExtraEmojiTabsCount()
    {
        // categories is filled here; addExtraTabs() and createPagerAdapter() read it and would throw if called first.
        this.categories=new ArrayList();
        
        ArrayList all_categories=new ArrayList();
        
        ERApplication.getServiceHub().chatDb.loadCategories(all_categories, true);

        // Categories with no emoticons are dropped. For example, loaded categories with counts 5,
        // 0 and 2 leave two entries, and the method returns 3.
        for (int i=0;i<all_categories.size();i++)
        {
        	String category_id=((EmoticonCategory)all_categories.get(i)).category_id;
        	int emoji_count=ERApplication.getServiceHub().chatDb.countEmoticons(category_id);
        	
        	if (emoji_count!=0)
        		this.categories.add((EmoticonCategory)all_categories.get(i));
        }
        
        // The +1 accounts for the text-panel tab.
        return categories.size()+1;
    }
    	

    @Override
    protected int getStartIndex() {
        // A saved index outside 0..emojiTabs.length-1, including the -1 default when none is saved, is
        // ignored.
        final int index = getPreferences().getInt("start-index", -1);
        if (index >= 0 && index < emojiTabs.length) {
            return index;
        }
        // With no usable saved index, the view opens on the page at extraTabsCount (which
        // onPageSelected treats as the recent page) if recent emojis exist, otherwise on the page
        // after it.
        if (emojiPagerAdapter.numberOfRecentEmojis()>0)
        	return extraTabsCount;
        else
        	return extraTabsCount+1;
    }
    
    /**
     * Set the listener that will be notified when a text is pressed in text panel
     * @param listener
     */
    public void setEmojiTextClickedListener(final EmojiTextClickedListener listener) {
           // Does nothing unless emojiPagerAdapter is an EmojiPagerAdapter; the listener is not kept for later.
           if (this.emojiPagerAdapter!=null && this.emojiPagerAdapter instanceof EmojiPagerAdapter)
           {
        	   EmojiPagerAdapter pagerAdapter=(EmojiPagerAdapter)this.emojiPagerAdapter;
        	   pagerAdapter.setEmojiTextClickedListener(listener);
           }
    }
    
    /**
     * Set the listener that will be notified when a sticker is pressed in category panel
     * @param listener
     */
    public void setEmojiconPicClickedListener(final EmojiPicClickedListener listener) {
           if (this.emojiPagerAdapter!=null && this.emojiPagerAdapter instanceof EmojiPagerAdapter)
           {
        	   EmojiPagerAdapter pagerAdapter=(EmojiPagerAdapter)this.emojiPagerAdapter;
        	   pagerAdapter.setEmojiconPicClickedListener(listener);
           }
    }    
    
	
    @Override
    public void onPageSelected(final int position) {
        // Selecting the page that is already selected does nothing.
        if (emojiTabLastSelectedIndex != position)
        {
            // Category pages call the empty hook meant for subclasses. Reaching the recent page
            // reloads its contents.
            if (position < extraTabsCount) {
                onCategoryTabSelected(position);
            } else if (position == extraTabsCount) {
                emojiPagerAdapter.invalidateRecentEmojis();
            }

            // Only tabs at extraTabsCount or above are reset or highlighted here.
            if (emojiTabLastSelectedIndex >= extraTabsCount && emojiTabLastSelectedIndex < emojiTabs.length) {
                emojiTabs[emojiTabLastSelectedIndex].setSelected(false);
                emojiTabs[emojiTabLastSelectedIndex].setColorFilter(themeIconColor, PorterDuff.Mode.SRC_IN);
            }
            if (position>=extraTabsCount) {
                emojiTabs[position].setSelected(true);
                emojiTabs[position].setColorFilter(themeAccentColor, PorterDuff.Mode.SRC_IN);
            }

            emojiTabLastSelectedIndex = position;
            // Every selected index is saved, including category pages, so getStartIndex can reopen
            // any of them.
            setStartIndex(position);
        }
    }    

    @Override
    protected void setStartIndex(final int index) {
        // apply() writes asynchronously and does not report failure.
        getPreferences().edit().putInt("start-index", index).apply();
    }	
 
}
