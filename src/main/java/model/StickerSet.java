package model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * A set of stickers as the sticker tool lists it: its title and its cover image resources.
 */
public class StickerSet {
    @StringRes
    private final int title;
    @DrawableRes
    private final int image;

    public StickerSet(@StringRes int title, @DrawableRes int image) {
        this.title = title;
        this.image = image;
    }

    @StringRes
    public int getTitle() {
        return title;
    }

    @DrawableRes
    public int getImage() {
        return image;
    }
}
