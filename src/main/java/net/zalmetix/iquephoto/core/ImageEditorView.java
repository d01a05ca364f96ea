package net.zalmetix.iquephoto.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The editor's canvas: shows the image being edited, centred and scaled to fit, applies rotate and
 * flip to it and keeps the earlier versions so they can be undone.
 */
public class ImageEditorView extends View {
    /**
     * Older versions beyond this many are dropped, so a long session does not hold every bitmap.
     */
    private static final int MAX_UNDO_STEPS = 10;

    private final Deque<Bitmap> history = new ArrayDeque<>();
    private final Matrix drawMatrix = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap image;

    public ImageEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts a new edit: the undo history of the previous image is dropped.
     */
    public void setImageBitmap(Bitmap bitmap) {
        history.clear();
        image = bitmap;
        invalidate();
    }

    public Bitmap getImageBitmap() {
        return image;
    }

    /**
     * Turns the image clockwise by the given degrees; 90 and 270 swap its width and height.
     */
    public void rotate(float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        transform(matrix);
    }

    /**
     * Mirrors the image left to right.
     */
    public void flipHorizontal() {
        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1);
        transform(matrix);
    }

    public boolean canUndo() {
        return !history.isEmpty();
    }

    /**
     * Brings back the image as it was before the last change.
     *
     * @return false if there was nothing to undo
     */
    public boolean undo() {
        if (history.isEmpty()) {
            return false;
        }
        image = history.pop();
        invalidate();
        return true;
    }

    private void transform(Matrix matrix) {
        if (image == null) {
            return;
        }
        history.push(image);
        if (history.size() > MAX_UNDO_STEPS) {
            history.removeLast();
        }
        image = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / image.getWidth(), (float) getHeight() / image.getHeight());
        drawMatrix.setScale(scale, scale);
        drawMatrix.postTranslate((getWidth() - image.getWidth() * scale) / 2f,
                (getHeight() - image.getHeight() * scale) / 2f);
        canvas.drawBitmap(image, drawMatrix, paint);
    }
}
