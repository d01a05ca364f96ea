// Stands in for vanniktech emoji's RecentEmojiGridView (the tree uses a modified fork that the
// served 0.6.0 does not fit): the page of recently used emojis.
package com.vanniktech.emoji;

import android.content.Context;

import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.listeners.OnEmojiLongClickListener;

public final class RecentEmojiGridView extends EmojiGridView {
    private RecentEmoji recentEmojis;

    public RecentEmojiGridView(Context context) {
        super(context);
    }

    public RecentEmojiGridView init(OnEmojiClickListener listener, OnEmojiLongClickListener longListener,
                                    RecentEmoji recentEmoji) {
        this.recentEmojis = recentEmoji;
        super.init(listener, longListener, recentEmoji.getRecentEmojis(), null);
        return this;
    }

    public void invalidateEmojis() {
        emojiArrayAdapter.updateEmojis(recentEmojis.getRecentEmojis());
    }
}
