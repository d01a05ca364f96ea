package ads;

import android.content.Context;

/**
 * Base class for simple ad loaders.
 * Extends AdCacheLoader.
 */
public abstract class SimpleAdLoader extends AdCacheLoader {

    /**
     * Adds nothing to AdCacheLoader; subclasses still provide onNoAd().
     */
    public SimpleAdLoader(Context context) {
        super(context);
    }
}
