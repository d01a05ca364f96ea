package com.valsania.englishcornerframework.Emoji;

/**
 * A Emoji Picture clicked listener to take on click event for category panel
 *
 */
public interface EmojiPicClickedListener {

    /**
     * Called when a picture is clicked in the emoticon grid
     * @param emojicode - the unique code of emoji.
     */
    void onEmojiconPicClicked(String emojicode);
}
