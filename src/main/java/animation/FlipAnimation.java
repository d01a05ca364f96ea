/*
 * Turns a pair of views about the vertical axis over 700 ms. In the first half fromView turns
 * away. At the halfway point fromView is hidden, toView is shown and the angle jumps by 180
 * degrees, so toView finishes the turn and ends flat. initialize creates the Camera and the pivot,
 * so it must run before applyTransformation. swapViews prepares the reverse flip.
 */
package animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class FlipAnimation extends Animation {
    private Camera camera;

    private View fromView;
    private View toView;

    private float centerX;
    private float centerY;
    private boolean forward = true;

    /**
     * Creates a 3D flip animation between two views.
     *
     * @param fromView First view in the transition.
     * @param toView   Second view in the transition.
     */
    public FlipAnimation(View fromView, View toView) {
        this.fromView = fromView;
        this.toView = toView;
        
        setDuration(700);
        // Only the matrix is dropped when the animation ends; the visibility changes made at the
        // halfway point stay.
        setFillAfter(false);
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    public void swapViews() {
        // forward is never set back to true, so a second call swaps the views again but keeps the
        // reversed direction.
        forward = false;
        final View switchView = toView;
        toView = fromView;
        fromView = switchView;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Math.PI cancels out, so angle is interpolatedTime * 180; for example, 0.25 gives 45
        // degrees.
        final float angle = (float) (Math.PI * interpolatedTime * 180 / Math.PI);
        float rotation = forward ? -angle : angle;

        if (interpolatedTime >= 0.5f) {
        	// Moving forward, at 0.5 the rotation is -(90 - 180) = 90 and at 1.0 it is 0, leaving
        	// toView facing front.
        	rotation = forward ? -(angle - 180) : (angle - 180);
            fromView.setVisibility(View.GONE);
            toView.setVisibility(View.VISIBLE);
        }

        final Matrix matrix = t.getMatrix();

        camera.save();
        camera.rotateY(rotation);
        camera.getMatrix(matrix);
        camera.restore();

        // Moving the origin to the centre before the rotation and back after it makes the view
        // turn about its middle.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // Integer division, so an odd width of 301 gives a pivot of 150.
        centerX = width / 2;
        centerY = height / 2;
        camera = new Camera();
    }
    
}
