// Stands in for vanniktech emoji's RecentEmoji (the tree uses a modified fork that the served
// 0.6.0 does not fit): the recently used emojis.
package com.vanniktech.emoji;

import com.vanniktech.emoji.emoji.Emoji;

import java.util.Collection;

public interface RecentEmoji {
    Collection<Emoji> getRecentEmojis();

    void addEmoji(Emoji emoji);

    void persist();
}
