// Stands in for vanniktech emoji's emoji.EmojiCategory (the tree uses a modified fork that the
// served 0.6.0 does not fit): one page of the emoji keyboard.
package com.vanniktech.emoji.emoji;

public interface EmojiCategory {
    Emoji[] getEmojis();
}
