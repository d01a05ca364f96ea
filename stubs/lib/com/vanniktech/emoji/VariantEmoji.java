// Stands in for vanniktech emoji's VariantEmoji (the tree uses a modified fork that the served
// 0.6.0 does not fit): the variant (skin tone) last chosen for an emoji.
package com.vanniktech.emoji;

import com.vanniktech.emoji.emoji.Emoji;

public interface VariantEmoji {
    Emoji getVariant(Emoji desiredEmoji);

    void addVariant(Emoji newVariant);

    void persist();
}
