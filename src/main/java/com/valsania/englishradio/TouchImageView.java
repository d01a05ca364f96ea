/*
 * Both gesture detectors feed one shared zoom state: the current scale, a zoom matrix built from
 * scale and pan steps, and a base matrix captured when the zoom first leaves 1x. zoomBy clamps the
 * scale and updates the zoom matrix. applyZoom sets the base matrix followed by the zoom matrix as
 * the image matrix, switching the view to MATRIX scaling while zoomed. It restores the saved
 * scaleType once the scale is back at 1x.
 */
package com.valsania.englishradio;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that zooms with a pinch (1x to 4x) or a double tap, and pans the zoomed image with a
 * drag. At 1x it shows the image as its scaleType lays it out.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix fitMatrix = new Matrix();
    /**
     * Null while at 1x; otherwise it holds the scaleType to restore, and being non-null also marks
     * that fitMatrix has been captured.
     */
    private ScaleType fitScaleType;
    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Works as a toggle: at scale 2.5 the factor 1/2.5 brings the view back to exactly
                // 1x, and at 1x the factor 2 zooms to 2x around the tap.
                zoomBy(scale > 1f ? 1f / scale : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // At 1x there is nothing to pan, so the scroll is left unhandled.
                if (scale <= 1f) {
                    return false;
                }
                zoomMatrix.postTranslate(-dx, -dy);
                applyZoom();
                return true;
            }
        });
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Clamps the resulting scale and then rescales the factor to what is left: at scale 3 with
        // factor 2 the target 6 becomes 4, so the matrix scales by only 4/3.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        factor = target / scale;
        scale = target;
        // At 1x the matrix is reset instead of scaled, dropping any pan offsets, so the next zoom
        // starts from the laid-out image.
        if (scale == 1f) {
            zoomMatrix.reset();
        } else {
            zoomMatrix.postScale(factor, factor, focusX, focusY);
        }
        applyZoom();
    }

    private void applyZoom() {
        if (scale == 1f) {
            if (fitScaleType != null) {
                setScaleType(fitScaleType);
                fitScaleType = null;
            }
            return;
        }
        // Captured only on the first step away from 1x; capturing later would read the already
        // zoomed matrix as the base.
        if (fitScaleType == null) {
            // the laid-out image matrix is the base the zoom is applied on
            fitMatrix.set(getImageMatrix());
            fitScaleType = getScaleType();
            setScaleType(ScaleType.MATRIX);
        }
        // A fresh copy each time, so fitMatrix stays the unzoomed base; the layout transform comes
        // first and the zoom is applied on top of it in view coordinates.
        Matrix m = new Matrix(fitMatrix);
        m.postConcat(zoomMatrix);
        setImageMatrix(m);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to both detectors, so a pinch and a double tap or drag are tracked side
        // by side.
        scaleDetector.onTouchEvent(event);
        boolean handled = gestureDetector.onTouchEvent(event);
        if (scale > 1f && getParent() != null) {
            // a zoomed image keeps the drag instead of the pager
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // The superclass still receives each event, so the view's own click handling keeps
        // working.
        return super.onTouchEvent(event) || handled;
    }
}
