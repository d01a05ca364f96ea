package effects;

import android.graphics.Color;
import android.graphics.RadialGradient;
import android.graphics.Shader;

/**
 * A round part of the picture stays sharp and the rest is blurred; the centre is a fraction of the picture's
 * width and height, the radius a fraction of its shorter side.
 */
public class RadialTiltShift {
    private final float centerX;
    private final float centerY;
    private final float radius;

    public RadialTiltShift(float centerX, float centerY, float radius) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
    }

    /**
     * @return the mask of the sharp part for a picture of that size: opaque where sharp, fading to clear
     */
    public Shader createMask(int width, int height) {
        return new RadialGradient(centerX * width, centerY * height, radius * Math.min(width, height) * 2,
                new int[] {Color.BLACK, Color.BLACK, Color.TRANSPARENT}, new float[] {0f, 0.5f, 1f},
                Shader.TileMode.CLAMP);
    }
}
