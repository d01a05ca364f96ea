// Stands in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper,
// not served). It shows a picked image with a crop window over it; the window can be dragged and
// resized by its corners (keeping a fixed aspect ratio if one is set), and getCroppedImage()
// cuts that window out of the loaded bitmap.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.InputStream;

public class CropImageView extends ImageView {

    public enum CropShape { RECTANGLE, OVAL }

    /** setGuidelines values, as in the library's 1.x int API. */
    private static final int GUIDELINES_OFF = 0;
    private static final int GUIDELINES_ON_TOUCH = 1;

    /** Largest side a picked image is decoded to. */
    private static final int MAX_DECODE_SIZE = 2048;
    /** Share of the image left around the first crop window on each side. */
    private static final float INITIAL_PADDING = 0.1f;

    private Bitmap bitmap;
    /** Crop window in bitmap pixels. */
    private final RectF cropRect = new RectF();
    private CropShape cropShape = CropShape.RECTANGLE;
    private boolean fixedAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private int guidelines = GUIDELINES_ON_TOUCH;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint guidePaint = new Paint();

    private int dragMode = DRAG_NONE;
    private float lastX;
    private float lastY;
    private static final int DRAG_NONE = 0;
    private static final int DRAG_MOVE = 1;
    private static final int DRAG_TOP_LEFT = 2;
    private static final int DRAG_TOP_RIGHT = 3;
    private static final int DRAG_BOTTOM_LEFT = 4;
    private static final int DRAG_BOTTOM_RIGHT = 5;

    public CropImageView(Context context) {
        super(context);
        init();
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setScaleType(ScaleType.FIT_CENTER);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        shadePaint.setColor(Color.argb(119, 0, 0, 0));
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setColor(Color.argb(170, 255, 255, 255));
        guidePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    public CropShape getCropShape() {
        return cropShape;
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        resetCropRect();
    }

    public void setGuidelines(int guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    /** Sets the ratio and fixes it, as the library does. */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.fixedAspectRatio = true;
        resetCropRect();
    }

    /** Loads the image at the uri (scaled down if large, turned upright from its EXIF tag). */
    public void setImageUri(Uri uri) {
        Bitmap loaded = null;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_DECODE_SIZE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                loaded = BitmapFactory.decodeStream(in, null, options);
            }
            if (loaded != null) {
                int degrees = 0;
                try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                    int orientation = new ExifInterface(in).getAttributeInt(
                            ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_90) degrees = 90;
                    else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) degrees = 180;
                    else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) degrees = 270;
                } catch (Exception ignored) {
                    // no EXIF data: keep the image as decoded
                }
                if (degrees != 0) {
                    Matrix m = new Matrix();
                    m.postRotate(degrees);
                    loaded = Bitmap.createBitmap(loaded, 0, 0, loaded.getWidth(), loaded.getHeight(), m, true);
                }
            }
        } catch (Exception e) {
            loaded = null;
        }
        setImageBitmap(loaded);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        this.bitmap = bm;
        resetCropRect();
    }

    /** The part of the loaded image inside the crop window, or null when no image is loaded. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        int left = Math.max(0, Math.round(cropRect.left));
        int top = Math.max(0, Math.round(cropRect.top));
        int right = Math.min(bitmap.getWidth(), Math.round(cropRect.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(cropRect.bottom));
        if (right <= left || bottom <= top) return null;
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    private void resetCropRect() {
        if (bitmap == null) {
            cropRect.setEmpty();
            invalidate();
            return;
        }
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float availW = w * (1 - 2 * INITIAL_PADDING);
        float availH = h * (1 - 2 * INITIAL_PADDING);
        float cw = availW;
        float ch = availH;
        if (fixedAspectRatio) {
            float ratio = aspectRatioX / (float) aspectRatioY;
            if (availW / availH > ratio) {
                cw = availH * ratio;
            } else {
                ch = availW / ratio;
            }
        }
        cropRect.set((w - cw) / 2, (h - ch) / 2, (w + cw) / 2, (h + ch) / 2);
        invalidate();
    }

    /** Bitmap pixels to view pixels, as the ImageView draws the image. */
    private Matrix bitmapToView() {
        Matrix m = new Matrix(getImageMatrix());
        m.postTranslate(getPaddingLeft(), getPaddingTop());
        return m;
    }

    private RectF cropRectInView() {
        RectF r = new RectF(cropRect);
        bitmapToView().mapRect(r);
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || cropRect.isEmpty()) return;
        RectF r = cropRectInView();
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        bitmapToView().mapRect(image);

        Path shade = new Path();
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(image, Path.Direction.CW);
        if (cropShape == CropShape.OVAL) shade.addOval(r, Path.Direction.CW);
        else shade.addRect(r, Path.Direction.CW);
        canvas.drawPath(shade, shadePaint);

        boolean showGuides = guidelines != GUIDELINES_OFF
                && (guidelines != GUIDELINES_ON_TOUCH || dragMode != DRAG_NONE);
        if (showGuides) {
            for (int i = 1; i < 3; i++) {
                float x = r.left + r.width() * i / 3;
                float y = r.top + r.height() * i / 3;
                canvas.drawLine(x, r.top, x, r.bottom, guidePaint);
                canvas.drawLine(r.left, y, r.right, y, guidePaint);
            }
        }
        if (cropShape == CropShape.OVAL) canvas.drawOval(r, borderPaint);
        else canvas.drawRect(r, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || !isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                dragMode = pickDragMode(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                if (dragMode == DRAG_NONE) return false;
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (dragMode == DRAG_NONE) return false;
                Matrix inverse = new Matrix();
                bitmapToView().invert(inverse);
                float[] pts = {lastX, lastY, event.getX(), event.getY()};
                inverse.mapPoints(pts);
                drag(pts[2] - pts[0], pts[3] - pts[1]);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = DRAG_NONE;
                getParent().requestDisallowInterceptTouchEvent(false);
                invalidate();
                return true;
            default:
                return false;
        }
    }

    /**
     * Only the four corners and the inside are picked. The library's window can also be resized by
     * dragging one of its edges.
     */
    private int pickDragMode(float x, float y) {
        RectF r = cropRectInView();
        float touch = 24 * getResources().getDisplayMetrics().density;
        if (near(x, y, r.left, r.top, touch)) return DRAG_TOP_LEFT;
        if (near(x, y, r.right, r.top, touch)) return DRAG_TOP_RIGHT;
        if (near(x, y, r.left, r.bottom, touch)) return DRAG_BOTTOM_LEFT;
        if (near(x, y, r.right, r.bottom, touch)) return DRAG_BOTTOM_RIGHT;
        if (r.contains(x, y)) return DRAG_MOVE;
        return DRAG_NONE;
    }

    private static boolean near(float x, float y, float px, float py, float radius) {
        return Math.abs(x - px) <= radius && Math.abs(y - py) <= radius;
    }

    /** Moves or resizes the window by (dx, dy) bitmap pixels, keeping it inside the image. */
    private void drag(float dx, float dy) {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        if (dragMode == DRAG_MOVE) {
            dx = Math.max(-cropRect.left, Math.min(dx, w - cropRect.right));
            dy = Math.max(-cropRect.top, Math.min(dy, h - cropRect.bottom));
            cropRect.offset(dx, dy);
            return;
        }
        float min = Math.min(w, h) / 10f;
        RectF r = new RectF(cropRect);
        boolean left = dragMode == DRAG_TOP_LEFT || dragMode == DRAG_BOTTOM_LEFT;
        boolean top = dragMode == DRAG_TOP_LEFT || dragMode == DRAG_TOP_RIGHT;
        if (left) r.left = Math.max(0, Math.min(r.left + dx, r.right - min));
        else r.right = Math.min(w, Math.max(r.right + dx, r.left + min));
        if (top) r.top = Math.max(0, Math.min(r.top + dy, r.bottom - min));
        else r.bottom = Math.min(h, Math.max(r.bottom + dy, r.top + min));
        if (fixedAspectRatio) {
            float ratio = aspectRatioX / (float) aspectRatioY;
            // the height follows the width; shrink both if that leaves the image
            float height = r.width() / ratio;
            float room = top ? r.bottom : h - r.top;
            if (height > room) {
                height = room;
                float width = height * ratio;
                if (left) r.left = r.right - width;
                else r.right = r.left + width;
            }
            if (top) r.top = r.bottom - height;
            else r.bottom = r.top + height;
        }
        cropRect.set(r);
    }
}
