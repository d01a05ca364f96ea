package effects;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;

/**
 * A horizontal band of the picture stays sharp and the rest is blurred; the band's centre and half height are
 * fractions of the picture's height.
 */
public class LinearTiltShift {
    private final float center;
    private final float halfHeight;

    public LinearTiltShift(float center, float halfHeight) {
        this.center = center;
        this.halfHeight = halfHeight;
    }

    /**
     * @return the mask of the sharp part for a picture of that size: opaque where sharp, fading to clear
     */
    public Shader createMask(int width, int height) {
        float top = (center - 2 * halfHeight) * height;
        float bottom = (center + 2 * halfHeight) * height;
        return new LinearGradient(0, top, 0, bottom,
                new int[] {Color.TRANSPARENT, Color.BLACK, Color.BLACK, Color.TRANSPARENT},
                new float[] {0f, 0.25f, 0.75f, 1f}, Shader.TileMode.CLAMP);
    }
}
