// Stands in for the onboarding-overlay library the app uses under the package name "tutorial"
// (not served on Maven Central): the circle cut out of the overlay, radius in pixels.
package tutorial.shape;

public class TutorialRadius {
    public final float radius;

    public TutorialRadius(float radius) {
        this.radius = radius;
    }

    public boolean contains(float cx, float cy, float x, float y) {
        float dx = x - cx, dy = y - cy;
        return dx * dx + dy * dy <= radius * radius;
    }
}
