// Stands in for SimpleCropView's CropImageView (com.isseiaoki:simplecropview, not served): an ImageView with the
// library's crop modes, rotation by quarter turns and the cropped copy of its picture (the largest frame of the
// mode's ratio, centred; the whole picture for FREE and FIT_IMAGE), drawn as a frame over the dimmed rest. The frame
// is not dragged by touch here.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum CropMode {
        FIT_IMAGE, RATIO_4_3, RATIO_3_4, SQUARE, RATIO_16_9, RATIO_9_16, FREE, CUSTOM, CIRCLE, CIRCLE_SQUARE
    }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_180D(180), ROTATE_270D(270), ROTATE_M90D(-90), ROTATE_M180D(-180), ROTATE_M270D(-270);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private CropMode cropMode = CropMode.FREE;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    /**
     * @return the picture shown, or null if none
     */
    public Bitmap getImageBitmap() {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    public void rotateImage(RotateDegrees degrees) {
        Bitmap image = getImageBitmap();
        if (image == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.getValue());
        setImageBitmap(Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true));
    }

    public Bitmap getCroppedBitmap() {
        Bitmap image = getImageBitmap();
        if (image == null) {
            return null;
        }
        Rect crop = cropRect(image.getWidth(), image.getHeight());
        return Bitmap.createBitmap(image, crop.left, crop.top, crop.width(), crop.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF frame = new RectF(cropRect(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
        getImageMatrix().mapRect(frame);
        frame.offset(getPaddingLeft(), getPaddingTop());
        framePaint.setStyle(Paint.Style.FILL);
        framePaint.setColor(Color.argb(128, 0, 0, 0));
        canvas.drawRect(0, 0, getWidth(), frame.top, framePaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), framePaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, framePaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, framePaint);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
        canvas.drawRect(frame, framePaint);
    }

    /**
     * @return the largest frame of the crop mode's ratio, centred in a picture of that size
     */
    private Rect cropRect(int imageWidth, int imageHeight) {
        float ratio;
        switch (cropMode) {
            case RATIO_4_3: ratio = 4f / 3; break;
            case RATIO_3_4: ratio = 3f / 4; break;
            case RATIO_16_9: ratio = 16f / 9; break;
            case RATIO_9_16: ratio = 9f / 16; break;
            // The circle modes get a square frame here, drawn as a rectangle, and CIRCLE gets a
            // square cropped copy. SimpleCropView draws a circular frame for these modes and gives
            // a circular bitmap for CIRCLE.
            case SQUARE: case CIRCLE_SQUARE: case CIRCLE: ratio = 1f; break;
            // CUSTOM lands here and keeps the whole picture, as this stub holds no custom ratio.
            // The library crops CUSTOM to the ratio given to setCustomRatio.
            default: return new Rect(0, 0, imageWidth, imageHeight);
        }
        int width = imageWidth;
        int height = Math.round(width / ratio);
        if (height > imageHeight) {
            height = imageHeight;
            width = Math.round(height * ratio);
        }
        int left = (imageWidth - width) / 2;
        int top = (imageHeight - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }
}
