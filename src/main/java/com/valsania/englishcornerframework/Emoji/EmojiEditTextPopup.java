package com.valsania.englishcornerframework.Emoji;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.vanniktech.emoji.EmojiPopup;
import com.vanniktech.emoji.EmojiView;
import com.vanniktech.emoji.RecentEmoji;
import com.vanniktech.emoji.VariantEmoji;

public class EmojiEditTextPopup extends EmojiPopup {

	
    public EmojiEditTextPopup(final Builder builder, final EditText editText) {
        super(builder, editText);
    }

    @Override
    protected EmojiView createEmojiView(final Context context, final RecentEmoji recentEmojis, final VariantEmoji variantEmojis, final EmojiPopup.Builder builder) {
        // Supplies an EmojiCategoryPopup so the two setters below can reach it by type.
        return new EmojiCategoryPopup(context, recentEmojis, variantEmojis, builder);
    }   
    
    /**
     * set the listener that will be notified when a Text is clicked in text panel.
     * @param listener
     */    
    public void setEmojiTextClickedListener2(final EmojiTextClickedListener listener)
    {
    	// When emojiView is null or of another type, the listener is dropped and not kept for later.
    	if (this.emojiView!=null && this.emojiView instanceof EmojiCategoryPopup)
    	{
           EmojiCategoryPopup cp=(EmojiCategoryPopup)this.emojiView;
           cp.setEmojiTextClickedListener(listener);
    	}
    }
    
    /**
     * Set the listener that will be notified when a sticker is pressed in category panel
     * @param listener
     */
    public void setEmojiconPicClickedListener2(EmojiPicClickedListener listener)
    {
    	if (this.emojiView!=null && this.emojiView instanceof EmojiCategoryPopup)
    	{
           EmojiCategoryPopup cp=(EmojiCategoryPopup)this.emojiView;
           cp.setEmojiconPicClickedListener(listener);
    	}
    }
    
    /**
     * Extend Builder class to use EmojiEditTextPopup class
     *
     */
    public static class Builder extends EmojiPopup.Builder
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
        public EmojiEditTextPopup build(final EditText editText)
        {
        	 com.vanniktech.emoji.EmojiManager.getInstance().verifyInstalled();
             
        	final EmojiEditTextPopup emojiPopup=new EmojiEditTextPopup(this,editText);
        	
             emojiPopup.onSoftKeyboardCloseListener = onSoftKeyboardCloseListener;
             emojiPopup.onEmojiClickListener = onEmojiClickListener;
             emojiPopup.onSoftKeyboardOpenListener = onSoftKeyboardOpenListener;
             emojiPopup.onEmojiPopupShownListener = onEmojiPopupShownListener;
             emojiPopup.onEmojiPopupDismissListener = onEmojiPopupDismissListener;
             emojiPopup.onEmojiBackspaceClickListener = onEmojiBackspaceClickListener;
             // A negative height is clamped, so -5 becomes 0.
             emojiPopup.popupWindowHeight = Math.max(popupWindowHeight, 0);
                       
            return emojiPopup;
        }    	
    }
}
