package com.valsania.englishcornerframework.Emoji;

/**
 * A Emoji Text clicked listener to take on click event for text panel
 *
 */
public interface EmojiTextClickedListener {

    /**
     * Called when text view clicked in TextGridAdapter
     * @param text - the text content.
     */
    void onEmojiTextClicked(String text);
	
}
