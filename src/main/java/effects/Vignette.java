/*
 * Builds one shader per picture size that leaves the middle clear and fades to the edge darkness
 * at the corners.
 */
package effects;

import android.graphics.Color;
import android.graphics.RadialGradient;
import android.graphics.Shader;

/**
 * Darkens the picture's edges; the strength runs from 0 (none) to 1 (black corners).
 */
public class Vignette {
    private final float strength;

    public Vignette(float strength) {
        this.strength = strength;
    }

    public Shader createShader(int width, int height) {
        // Strength sets only the alpha: 0.5 gives 128.
        int edge = Color.argb(Math.round(255 * strength), 0, 0, 0);
        // Half the diagonal, so the last stop falls on the corners and the inner half stays clear.
        return new RadialGradient(width / 2f, height / 2f, (float) Math.hypot(width, height) / 2f,
                new int[] {Color.TRANSPARENT, Color.TRANSPARENT, edge}, new float[] {0f, 0.5f, 1f},
                Shader.TileMode.CLAMP);
    }
}
