package com.valsania.englishcornerframework.Emoji;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.vanniktech.emoji.g_2;
import com.vanniktech.emoji.m_2;

import emojistate.RecentEmojiStore;
import emojistate.VariantEmojiStore;

public class EmojiEditTextPopup extends g_2 {

	
    public EmojiEditTextPopup(final Builder builder, final EditText editText) {
        super(builder, editText);
    }

    @Override
    protected m_2 b(final Context context, final RecentEmojiStore recentEmojis, final VariantEmojiStore variantEmojis, final g_2.i_2 builder) {
        // Supplies an EmojiCategoryPopup so the two setters below can reach it by type.
        return new EmojiCategoryPopup(context, recentEmojis, variantEmojis, builder);
    }   
    
    /**
     * set the listener that will be notified when a Text is clicked in text panel.
     * @param listener
     */    
    public void setEmojiTextClickedListener2(final EmojiTextClickedListener listener)
    {
    	// When t is null or of another type, the listener is dropped and not kept for later.
    	if (this.t!=null && this.t instanceof EmojiCategoryPopup)
    	{
           EmojiCategoryPopup cp=(EmojiCategoryPopup)this.t;
           cp.setEmojiTextClickedListener(listener);
    	}
    }
    
    /**
     * Set the listener that will be notified when a sticker is pressed in category panel
     * @param listener
     */
    public void setEmojiconPicClickedListener2(EmojiPicClickedListener listener)
    {
    	if (this.t!=null && this.t instanceof EmojiCategoryPopup)
    	{
           EmojiCategoryPopup cp=(EmojiCategoryPopup)this.t;
           cp.setEmojiconPicClickedListener(listener);
    	}
    }
    
    /**
     * Extend Builder class to use EmojiEditTextPopup class
     *
     */
    public static class Builder extends g_2.i_2
    {
    	public Builder(final View rootView)
    	{
    		super(rootView);
    	}
    	
        public static Builder fromView(final View v) {
            return new Builder(v);
        }
        
        /**
         * Creates the popup with this builder and copies its settings field by field. Any new
         * builder setting must be copied here as well.
         */
        @Override
        public EmojiEditTextPopup a(final EditText editText)
        {
        	 com.vanniktech.emoji.c_2.d().g();
             
        	final EmojiEditTextPopup emojiPopup=new EmojiEditTextPopup(this,editText);
        	
             emojiPopup.m = h;
             emojiPopup.p = k;
             emojiPopup.n = i;
             emojiPopup.l = g;
             emojiPopup.q = l;
             emojiPopup.o = j;
             // A negative o is clamped, so -5 becomes 0.
             emojiPopup.r = Math.max(o, 0);
                       
            return emojiPopup;
        }    	
    }
}
