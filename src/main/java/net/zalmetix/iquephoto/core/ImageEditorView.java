/*
 * Keeps a committed bitmap plus a set of pending changes that the EditorListener callbacks fill
 * in; each callback stores its value and calls updateView, which drops the cached preview,
 * invalidates and runs the change listener. onDraw renders the pending changes into a preview once
 * per change and draws it through the fit matrix. onApplyChanges, which setTool and flip also
 * call, renders those changes into a new bitmap and commits it, pushing the old picture onto a
 * capped history that undo pops. In the drawing tool, touches are mapped from view into image
 * pixels, so strokes are stored and rendered at the picture's own resolution.
 */
package net.zalmetix.iquephoto.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import app.model.TextItem;
import effects.LinearTiltShift;
import effects.RadialTiltShift;
import effects.Vignette;
import net.zalmetix.iquephoto.core.enums.EditorTool;

/**
 * The editor's canvas: shows the picture, centred and scaled to fit, with the changes of the open tool laid
 * over it (filter, adjustment, overlay, stickers, text, drawing, frame, tilt-shift, vignette, straighten,
 * transparency of the last edit). The changes are drawn into the picture when another tool is chosen or on
 * onApplyChanges; the earlier pictures are kept so they can be undone.
 */
public class ImageEditorView extends View implements EditorListener {
    /**
     * Older versions beyond this many are dropped, so a long session does not hold every bitmap.
     */
    private static final int MAX_UNDO_STEPS = 10;

    /**
     * The most recent earlier picture is at the head (push/pop); commit trims from the tail, so
     * the oldest picture goes first.
     */
    private final Deque<Bitmap> history = new ArrayDeque<>();
    /**
     * Reused by every fit call, so a returned matrix is overwritten by the next call and must be
     * used at once.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * FILTER_BITMAP_FLAG smooths scaled bitmaps both on screen and in render.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Null until setImageBitmap; while it is null, drawing, touches, flip and onApplyChanges do
     * nothing.
     */
    private Bitmap image;
    /**
     * Cache of render for the screen; null means stale, so onDraw rebuilds it on the next draw.
     */
    private Bitmap preview;
    /**
     * setTool compares against this to decide whether to apply the pending changes; onTouchEvent
     * draws only while it is DRAWING.
     */
    private EditorTool tool = EditorTool.NONE;
    private boolean showOriginal;

    /**
     * From here to lastEditAlpha are the open tool's pending changes: hasChanges counts any
     * non-null, non-empty or non-255 value as a change, and clearChanges resets them all.
     */
    private Paint filterPaint;
    private Paint adjustPaint;
    private Bitmap overlay;
    private Paint overlayPaint;
    private Bitmap frame;
    private final List<Bitmap> stickers = new ArrayList<>();
    private final List<TextItem> texts = new ArrayList<>();
    /**
     * Parallel to pathPaints: the path at each index is drawn with the paint at the same index, so
     * both lists must always grow and clear together.
     */
    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> pathPaints = new ArrayList<>();
    /**
     * The current brush; touches are ignored until a brush has come through onDrawingUpdated.
     */
    private Paint brush;
    /**
     * At most one of the two tilt-shifts is kept: setting either one clears the other.
     */
    private LinearTiltShift linearTiltShift;
    private RadialTiltShift radialTiltShift;
    private Vignette vignette;
    private Matrix straighten;
    /**
     * 255 is fully opaque and means no change; lower values blend the last edit with the picture
     * before it.
     */
    private int lastEditAlpha = 255;
    private Runnable onChangeListener;

    public ImageEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts a new edit: the undo history of the previous image is dropped.
     */
    public void setImageBitmap(Bitmap bitmap) {
        // History and pending changes of the previous image are dropped first, so undo cannot
        // bring back another picture and its changes are not drawn onto this one.
        history.clear();
        clearChanges();
        image = bitmap;
        updateView();
    }

    /**
     * @return the picture with the applied changes (the open tool's are applied by onApplyChanges)
     */
    public Bitmap getImageBitmap() {
        return image;
    }

    /**
     * Choosing another tool applies the changes of the one before.
     */
    public void setTool(EditorTool tool) {
        // Choosing the same tool again keeps its changes pending; going from FILTERS to ADJUST
        // commits the filter first, so the adjustment then works on the filtered picture.
        if (tool != this.tool) {
            onApplyChanges();
            this.tool = tool;
        }
    }

    public void setOverlay(Bitmap overlay) {
        // A fresh paint at alpha 128 lays the overlay at about half opacity; with no matrix,
        // render stretches it over the whole picture.
        Paint overlayPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        overlayPaint.setAlpha(128);
        onOverlayChanged(overlay, null, overlayPaint);
    }

    public void addSticker(Bitmap sticker) {
        // A copy is needed because onStickerAdded clears stickers before addAll, so passing
        // stickers itself would leave the list empty.
        List<Bitmap> all = new ArrayList<>(stickers);
        all.add(sticker);
        onStickerAdded(all);
    }

    public void addText(TextItem text) {
        // A copy for the same reason as in addSticker: onTextAdded clears texts before copying.
        List<TextItem> all = new ArrayList<>(texts);
        all.add(text);
        onTextAdded(all);
    }

    /**
     * Shows the last applied edit at that opacity (0 to 255) over the picture before it.
     */
    public void setLastEditAlpha(int alpha) {
        lastEditAlpha = alpha;
        updateView();
    }

    /**
     * Mirrors the image left to right, or top to bottom.
     */
    public void flip(boolean horizontal) {
        // Pending changes are committed first, so the flip mirrors the edited picture and becomes
        // an undo step of its own.
        onApplyChanges();
        if (image == null) {
            return;
        }
        Matrix matrix = new Matrix();
        // horizontal gives scale (-1, 1), mirroring x; false gives (1, -1), mirroring y.
        matrix.postScale(horizontal ? -1 : 1, horizontal ? 1 : -1);
        commit(Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true));
    }

    public boolean canUndo() {
        // The activity enables its undo button from this: true while there is an earlier picture
        // or any pending change.
        return !history.isEmpty() || hasChanges();
    }

    /**
     * Drops the open tool's changes, or else brings back the image as it was before the last change.
     *
     * @return false if there was nothing to undo
     */
    public boolean undo() {
        // Pending changes come first: one undo drops all of them at once without touching history;
        // only the next undo pops an earlier picture.
        if (hasChanges()) {
            clearChanges();
        } else if (!history.isEmpty()) {
            // The current picture is dropped; nothing keeps it for a redo.
            image = history.pop();
        } else {
            return false;
        }
        updateView();
        return true;
    }

    @Override
    public void setupImage(Bitmap image, Matrix matrix, RectF bounds) {
        // The matrix and bounds are not used; this starts a new edit just as setImageBitmap does,
        // clearing history.
        setImageBitmap(image);
    }

    /**
     * @param listener run after each change of the picture or of the open tool's changes
     */
    public void setOnChangeListener(Runnable listener) {
        onChangeListener = listener;
    }

    @Override
    public void updateView() {
        // A null preview makes the draw scheduled by invalidate render the changes again.
        preview = null;
        invalidate();
        if (onChangeListener != null) {
            onChangeListener.run();
        }
    }

    @Override
    public void onApplyChanges() {
        // render must run before clearChanges and commit: it reads lastEditAlpha and history.peek,
        // which clearChanges resets and commit changes.
        if (image != null && hasChanges()) {
            Bitmap edited = render();
            clearChanges();
            commit(edited);
        }
    }

    @Override
    public void onTextAdded(List texts) {
        // The given list replaces all texts; it is not appended.
        this.texts.clear();
        this.texts.addAll(texts);
        updateView();
    }

    @Override
    public void onToolChanged(EditorTool tool) {
        setTool(tool);
    }

    @Override
    public void onDrawingUpdated(Paint paint, Path path) {
        // A null path only changes the brush used by later touches.
        brush = paint;
        if (path != null) {
            paths.add(path);
            // The paint is copied, so later changes to the brush do not restyle strokes already
            // drawn.
            pathPaints.add(new Paint(paint));
        }
        updateView();
    }

    @Override
    public void onDrawingPointsUpdated(List points) {
        // The first point starts the path and each later one extends it with a straight line; an
        // empty list still adds an empty path, which counts as a change.
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF point = (PointF) points.get(i);
            if (i == 0) {
                path.moveTo(point.x, point.y);
            } else {
                path.lineTo(point.x, point.y);
            }
        }
        onDrawingUpdated(brush, path);
    }

    @Override
    public void onImageAdjusted(Paint paint) {
        adjustPaint = paint;
        updateView();
    }

    @Override
    public void onOverlayChanged(Bitmap resource, Matrix matrix, Paint paint) {
        // The matrix is not used: render stretches the overlay over the whole picture.
        overlay = resource;
        overlayPaint = paint;
        updateView();
    }

    @Override
    public void onFilterChanged(Paint paint) {
        filterPaint = paint;
        updateView();
    }

    @Override
    public void onFrameChanged(Bitmap frame, Matrix matrix) {
        // The matrix is not used; render stretches the frame over the whole picture and draws it
        // last.
        this.frame = frame;
        updateView();
    }

    @Override
    public void onLinearTiltShiftUpdated(LinearTiltShift linearTiltShift) {
        this.linearTiltShift = linearTiltShift;
        this.radialTiltShift = null;
        updateView();
    }

    @Override
    public void onStraightenTransformChanged(Matrix matrix) {
        // straightenMatrix reads the rotation angle from this matrix to work out how much to
        // enlarge the picture.
        straighten = matrix;
        updateView();
    }

    @Override
    public void onRadialTiltShiftUpdated(RadialTiltShift radialTiltShift) {
        this.radialTiltShift = radialTiltShift;
        this.linearTiltShift = null;
        updateView();
    }

    @Override
    public void onVignetteUpdated(Vignette vignette) {
        this.vignette = vignette;
        updateView();
    }

    @Override
    public void onStickerAdded(List bitmap) {
        stickers.clear();
        stickers.addAll(bitmap);
        updateView();
    }

    @Override
    public void showOriginalImage(boolean show) {
        // Only invalidate, not updateView: the preview cache stays and the change listener does
        // not run, because nothing has changed.
        showOriginal = show;
        invalidate();
    }

    private boolean hasChanges() {
        // lastEditAlpha counts as a change, so transparency alone can be applied or undone.
        return filterPaint != null || adjustPaint != null || overlay != null || frame != null || !stickers.isEmpty()
                || !texts.isEmpty() || !paths.isEmpty() || linearTiltShift != null || radialTiltShift != null
                || vignette != null || straighten != null || lastEditAlpha != 255;
    }

    private void clearChanges() {
        filterPaint = null;
        adjustPaint = null;
        overlay = null;
        frame = null;
        stickers.clear();
        texts.clear();
        paths.clear();
        pathPaints.clear();
        linearTiltShift = null;
        radialTiltShift = null;
        vignette = null;
        straighten = null;
        lastEditAlpha = 255;
    }

    private void commit(Bitmap edited) {
        // The size is checked after the push: with 10 pictures already stored the push makes 11
        // and removeLast drops the oldest, leaving 10.
        history.push(image);
        if (history.size() > MAX_UNDO_STEPS) {
            history.removeLast();
        }
        image = edited;
        updateView();
    }

    /**
     * @return a new bitmap of the picture with the open tool's changes drawn in
     */
    private Bitmap render() {
        int width = image.getWidth();
        int height = image.getHeight();
        // The stages below draw in order onto this one ARGB_8888 bitmap of the picture's size;
        // later stages cover earlier ones.
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Bitmap source = image;
        // Only when an earlier picture exists. It is scaled to the current size and drawn opaque,
        // then the current picture goes over it; at alpha 128 the result is about halfway between
        // the two.
        if (lastEditAlpha != 255 && !history.isEmpty()) {
            canvas.drawBitmap(Bitmap.createScaledBitmap(history.peek(), width, height, true), 0, 0, paint);
            Paint alpha = new Paint(paint);
            alpha.setAlpha(lastEditAlpha);
            canvas.drawBitmap(source, 0, 0, alpha);
            // The result is copied to become the next stage's source, because a stage cannot read
            // from the bitmap it draws into.
            source = out.copy(Bitmap.Config.ARGB_8888, true);
        }
        if (filterPaint != null) {
            canvas.drawBitmap(source, 0, 0, filterPaint);
            source = out.copy(Bitmap.Config.ARGB_8888, true);
        }
        if (adjustPaint != null) {
            canvas.drawBitmap(source, 0, 0, adjustPaint);
            source = out.copy(Bitmap.Config.ARGB_8888, true);
        }
        // Always drawn, with the identity matrix when there is no straighten; without alpha,
        // filter or adjust stages, out is still empty until this point.
        canvas.drawBitmap(source, straighten != null ? straightenMatrix(width, height) : new Matrix(), paint);
        if (linearTiltShift != null || radialTiltShift != null) {
            // Blur by scaling down to a twelfth and back up: 1200x800 goes to 100x66 and back;
            // Math.max keeps at least one pixel for pictures smaller than 12.
            Bitmap sharp = out.copy(Bitmap.Config.ARGB_8888, false);
            Bitmap small = Bitmap.createScaledBitmap(sharp, Math.max(1, width / 12), Math.max(1, height / 12), true);
            canvas.drawBitmap(Bitmap.createScaledBitmap(small, width, height, true), 0, 0, paint);
            Bitmap masked = sharp.copy(Bitmap.Config.ARGB_8888, true);
            Paint mask = new Paint();
            Shader shader = linearTiltShift != null ? linearTiltShift.createMask(width, height)
                    : radialTiltShift.createMask(width, height);
            mask.setShader(shader);
            // DST_IN keeps the sharp copy's pixels in proportion to the shader's alpha, so the
            // mask decides where the sharp picture shows over the blurred one.
            mask.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            new Canvas(masked).drawRect(0, 0, width, height, mask);
            canvas.drawBitmap(masked, 0, 0, paint);
        }
        if (overlay != null) {
            canvas.drawBitmap(overlay, null, new RectF(0, 0, width, height), overlayPaint);
        }
        if (vignette != null) {
            Paint shade = new Paint();
            // The vignette's shader is painted over the whole picture as a rectangle.
            shade.setShader(vignette.createShader(width, height));
            canvas.drawRect(0, 0, width, height, shade);
        }
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), pathPaints.get(i));
        }
        // Stickers and text are sized from the shorter side: stickers at a third of it, text at a
        // tenth.
        float side = Math.min(width, height);
        int[] offsets = {0, 1, -1};
        for (int i = 0; i < stickers.size(); i++) {
            // the first sticker in the middle, the next ones beside it
            float size = side / 3;
            // Columns follow i % 3 and rows follow i / 3 % 3, each shifting by half a sticker; for
            // 900x600 (size 200) sticker 0 has left 350 and top 200, sticker 1 left 450, sticker 2
            // left 250, sticker 3 left 350 and top 300, and sticker 9 lands on sticker 0.
            float left = (width - size) / 2 + offsets[i % 3] * size / 2;
            float top = (height - size) / 2 + offsets[i / 3 % 3] * size / 2;
            canvas.drawBitmap(stickers.get(i), null, new RectF(left, top, left + size, top + size), paint);
        }
        for (int i = 0; i < texts.size(); i++) {
            TextItem text = texts.get(i);
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setTypeface(text.getTypeface());
            textPaint.setTextSize(side / 10);
            textPaint.setTextAlign(Paint.Align.CENTER);
            // Five slots, starting at 80% of the height and rising 12% each; for a height of 1000,
            // text 0 sits at 800, text 4 at 320, and text 5 reuses 800.
            float y = height * (0.8f - 0.12f * (i % 5));
            float textWidth = textPaint.measureText(text.getText());
            Paint background = new Paint();
            background.setColor(text.getBackgroundColor());
            // The background extends side/40 past the text on each side, from one text size above
            // the baseline to side/40 below it.
            canvas.drawRect(width / 2f - textWidth / 2 - side / 40, y - side / 10, width / 2f + textWidth / 2 + side / 40,
                    y + side / 40, background);
            textPaint.setColor(text.getColor());
            canvas.drawText(text.getText(), width / 2f, y, textPaint);
        }
        if (frame != null) {
            canvas.drawBitmap(frame, null, new RectF(0, 0, width, height), paint);
        }
        return out;
    }

    /**
     * The straighten rotation about the picture's centre, enlarged so that no empty corner shows.
     */
    private Matrix straightenMatrix(int width, int height) {
        float[] values = new float[9];
        straighten.getValues(values);
        // For a rotation, atan2(skew y, scale x) gives its angle; abs makes left and right tilts
        // enlarge alike.
        double angle = Math.abs(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
        // The rotated picture must still cover the frame: at 10° on 1200x800 the scale is 0.985 +
        // 0.174 × 1.5 ≈ 1.245.
        float scale = (float) (Math.cos(angle) + Math.sin(angle) * Math.max((double) width / height, (double) height / width));
        Matrix matrix = new Matrix(straighten);
        // Moving the centre to the origin first makes the straighten and the scale act about the
        // picture's centre before it is moved back.
        matrix.preTranslate(-width / 2f, -height / 2f);
        matrix.postScale(scale, scale);
        matrix.postTranslate(width / 2f, height / 2f);
        return matrix;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Other tools, or no picture or brush yet, get the default touch handling.
        if (tool != EditorTool.DRAWING || image == null || brush == null) {
            return super.onTouchEvent(event);
        }
        Matrix inverse = new Matrix();
        // Inverting the fit matrix turns view coordinates into image pixels, so strokes line up
        // with the picture at any zoom.
        fit(image).invert(inverse);
        float[] point = {event.getX(), event.getY()};
        inverse.mapPoints(point);
        // A down event starts a new path with a copy of the brush; any other action extends the
        // last path.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Path path = new Path();
            path.moveTo(point[0], point[1]);
            onDrawingUpdated(brush, path);
        } else if (!paths.isEmpty()) {
            paths.get(paths.size() - 1).lineTo(point[0], point[1]);
            updateView();
        }
        // Returning true claims the gesture, so later move events keep coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before layout the view has no size to fit the picture into.
        if (image == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (preview == null) {
            // Without changes the picture itself is shown, with no copy made.
            preview = hasChanges() ? render() : image;
        }
        Bitmap shown = showOriginal ? image : preview;
        canvas.drawBitmap(shown, fit(shown), paint);
    }

    /**
     * @return the matrix that shows the bitmap centred in this view and scaled to fit
     */
    private Matrix fit(Bitmap bitmap) {
        // The smaller ratio fits the whole bitmap: a 4000x3000 bitmap in a 1080x1920 view uses
        // 0.27, is drawn at 1080x810, and is shifted down (1920 − 810) / 2 = 555.
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        drawMatrix.setScale(scale, scale);
        drawMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f,
                (getHeight() - bitmap.getHeight() * scale) / 2f);
        return drawMatrix;
    }
}
