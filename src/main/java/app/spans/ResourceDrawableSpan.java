/*
 * Draws a resource drawable inline in text as a square of the given size, loading it lazily on the
 * first getDrawable call and reusing it afterwards.
 */
package app.spans;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

class ResourceDrawableSpan extends DynamicDrawableSpan {

    private final Context context;
    private final int resourceId;
    private final int size;
    private Drawable drawable;

    public ResourceDrawableSpan(Context context, int resourceId, int size) {
        this.context = context;
        this.resourceId = resourceId;
        this.size = size;
    }

    @Override
    public Drawable getDrawable() {
        if (drawable == null) {
            // If loading throws, the exception is swallowed and null is returned, and the next
            // call tries again because the field stays null.
            try {
                drawable = context.getResources().getDrawable(resourceId);
                drawable.setBounds(0, 0, size, size);
            } catch (Exception ignored) {
            }
        }
        return drawable;
    }
}
