package app.util;

import com.valsania.englishradio.R;

/** Drawables shared by the image loader, the player and its notification. */
public abstract class AppConstants {
    public static final int emptyImage = R.drawable.ic_empty;
    public static final int errorImage = R.drawable.ic_error;
    public static final int loadingImage = R.drawable.ic_stub;
    public static final int defaultCover = R.drawable.default_cover;
    public static final int defaultImage = R.drawable.default_cover;
    public static final int smallIcon = R.drawable.notify_small_icon;
}
