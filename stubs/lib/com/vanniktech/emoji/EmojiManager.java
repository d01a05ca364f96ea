// Stands in for vanniktech emoji's EmojiManager (the tree uses a modified fork that the served
// 0.6.0 does not fit, and the app installs no emoji provider): the emoji set is built in, one
// category per Unicode range, drawn by the platform font.
package com.vanniktech.emoji;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;

public final class EmojiManager {
    /** First and last code point of each category: faces, animals, food, travel. */
    private static final int[][] RANGES = {
            {0x1F600, 0x1F64F}, {0x1F400, 0x1F43F}, {0x1F345, 0x1F37F}, {0x1F680, 0x1F6C5}};

    private static final EmojiManager INSTANCE = new EmojiManager();

    private final EmojiCategory[] categories;

    private EmojiManager() {
        categories = new EmojiCategory[RANGES.length];
        for (int i = 0; i < RANGES.length; i++) {
            final Emoji[] emojis = new Emoji[RANGES[i][1] - RANGES[i][0] + 1];
            for (int j = 0; j < emojis.length; j++) {
                emojis[j] = new Emoji(RANGES[i][0] + j);
            }
            categories[i] = new EmojiCategory() {
                @Override
                public Emoji[] getEmojis() {
                    return emojis;
                }
            };
        }
    }

    public static EmojiManager getInstance() {
        return INSTANCE;
    }

    public EmojiCategory[] getCategories() {
        verifyInstalled();
        return categories;
    }

    public void verifyInstalled() {
        if (categories.length == 0) {
            throw new IllegalStateException("No emoji categories are installed.");
        }
    }
}
