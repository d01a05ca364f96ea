// Stands in for vanniktech emoji's VariantEmojiManager (the tree uses a modified fork that the
// served 0.6.0 does not fit). The built-in emoji set has no skin-tone variants, so every emoji is
// its own variant and there is nothing to store.
package com.vanniktech.emoji;

import android.content.Context;

import com.vanniktech.emoji.emoji.Emoji;

public final class VariantEmojiManager implements VariantEmoji {

    public VariantEmojiManager(Context context) {
    }

    @Override
    public Emoji getVariant(Emoji desiredEmoji) {
        return desiredEmoji;
    }

    @Override
    public void addVariant(Emoji newVariant) {
    }

    @Override
    public void persist() {
    }
}
