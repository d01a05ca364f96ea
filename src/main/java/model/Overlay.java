package model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * An overlay texture the editor can lay over the picture: its title and its image resources.
 */
public class Overlay {
    @StringRes
    private final int title;
    @DrawableRes
    private final int image;

    public Overlay(@StringRes int title, @DrawableRes int image) {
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
