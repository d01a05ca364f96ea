// Stands in for vanniktech emoji's listeners.OnEmojiLongClickListener (the tree uses a modified fork that the served
// 0.6.0 does not fit).
package com.vanniktech.emoji.listeners;

import com.vanniktech.emoji.EmojiImageView;
import com.vanniktech.emoji.emoji.Emoji;

public interface OnEmojiLongClickListener {
    void onEmojiLongClick(EmojiImageView view, Emoji emoji);
}
