/*
 * setSelected swaps the paint colour and asks for a redraw, and draw derives the dot's radius from
 * the size and the current bounds. Both intrinsic dimensions equal the size, so a view that wraps
 * this drawable gets a square with that side.
 */
package drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Shows a brush size as a dot of that diameter, centred in its bounds; the selected size is drawn
 * in the accent colour and the others in grey.
 */
public class SizeDrawable extends Drawable {
    private static final int COLOR_SELECTED = Color.rgb(0x21, 0x96, 0xF3);
    private static final int COLOR_NORMAL = Color.GRAY;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;

    public SizeDrawable(int size) {
        this.size = size;
        paint.setColor(COLOR_NORMAL);
    }

    public void setSelected(boolean selected) {
        paint.setColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The diameter is capped by the shorter side of the bounds: size 20 in 12x30 bounds gives
        // radius 6, so the dot never clips.
        float radius = Math.min(size, Math.min(bounds.width(), bounds.height())) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because everything outside the circle is left undrawn and the
        // antialiased edge is partly transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
