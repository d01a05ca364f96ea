/*
 * Records each editor call as a replayable event and also passes it straight to each attached
 * listener. EditorEventBroadcaster implements EditorListener itself, so a caller can use it like a
 * single listener. Each method wraps its arguments in one of the inner ViewCommand classes and
 * hands that event to the inherited mViewCommands queue. Live delivery calls the listener method
 * with the raw arguments. Each event's apply method makes the same call from its stored fields,
 * for when the recorded queue is replayed to a listener. The inherited mViews set decides which
 * listeners get live calls.
 */
package net.zalmetix.iquephoto.core;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;
import java.util.Set;

import effects.LinearTiltShift;
import effects.RadialTiltShift;
import effects.Vignette;
import net.zalmetix.iquephoto.core.enums.EditorTool;

/**
 * Records every editor command and forwards it to the currently attached listeners.
 */
public class EditorEventBroadcaster extends MvpViewState<EditorListener>
        implements EditorListener {

    /**
     * Every override below keeps one order: build the event, pass it to mViewCommands.beforeApply, call each attached
     * listener with the raw arguments, then pass the same event to mViewCommands.afterApply. Keep that order in any new
     * method.
     */
    @Override
    public void setupImage(Bitmap image, Matrix matrix, RectF bounds) {
        SetupImageEvent event = new SetupImageEvent(image, matrix, bounds);

        // mViewCommands.beforeApply runs before the listener check, so it gets the event even when no listener is
        // attached.
        mViewCommands.beforeApply(event);
        Set<EditorListener> set = this.mViews;
        // A null or empty set skips both the listener calls and mViewCommands.afterApply. This is the only guard
        // against a missing set.
        if (set != null && !set.isEmpty()) {
            // Listeners get the arguments directly, not through event.apply, so changing an event's apply
            // method does not change live delivery. Call order is whatever order the set iterates
            // in.
            for (EditorListener listener : set) {
                listener.setupImage(image, matrix, bounds);
            }
            // Reached only after every listener has returned normally. An exception from one
            // listener stops the remaining listeners and skips mViewCommands.afterApply for this event.
            mViewCommands.afterApply(event);
        }
    }

    /**
     * Follows the same steps as setupImage but takes no arguments. The event carries no data, so
     * applying it later only triggers another updateView on the receiving listener.
     */
    @Override
    public void updateView() {
        ViewUpdatedEvent event = new ViewUpdatedEvent();

        mViewCommands.beforeApply(event);
        Set<EditorListener> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (EditorListener listener : set) {
                listener.updateView();
            }
            mViewCommands.afterApply(event);
        }
    }

    /**
     * Each call queues a new ApplyChangesEvent. With AddToEndStrategy, repeated calls are each
     * appended in call order rather than merged, so three calls leave three entries to be applied
     * in turn.
     */
    @Override
    public void onApplyChanges() {
        ApplyChangesEvent event = new ApplyChangesEvent();

        mViewCommands.beforeApply(event);
        Set<EditorListener> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (EditorListener listener : set) {
                listener.onApplyChanges();
            }
            mViewCommands.afterApply(event);
        }
    }

    /**
     * The event keeps a reference to the texts list itself. Any later change the caller makes to
     * that list is also what a replay of this event delivers.
     */
    @Override
    public void onTextAdded(List texts) {
        TextAddedEvent event = new TextAddedEvent(texts);

        mViewCommands.beforeApply(event);
        Set<EditorListener> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (EditorListener listener : set) {
                listener.onTextAdded(texts);
            }
            mViewCommands.afterApply(event);
        }
    }

    /**
     * Paint and Path are mutable Android objects, and both the event and the listeners receive the
     * same references. A replay therefore passes their state at replay time, not at the time of
     * this call.
     */
    @Override
    public void onDrawingUpdated(Paint paint, Path path) {
        DrawingUpdatedEvent event = new DrawingUpdatedEvent(paint, path);

        mViewCommands.beforeApply(event);
        Set<EditorListener> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (EditorListener listener : set) {
                listener.onDrawingUpdated(paint, path);
            }
            mViewCommands.afterApply(event);
        }
    }

    /**
     * The list is passed as given. No element type or null check happens here, because the
     * parameter is a raw List.
     */
    @Override
    public void onDrawingPointsUpdated(List points) {
        DrawingPointsUpdatedEvent event = new DrawingPointsUpdatedEvent(points);

        mViewCommands.beforeApply(event);
        Set<EditorListener> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (EditorListener listener : set) {
                listener.onDrawingPointsUpdated(points);
            }
            mViewCommands.afterApply(event);
        }
    }

    /**
     * The tool is stored and delivered unchanged. A null tool reaches every listener and the
     * queued event as null.
     */
    @Override
    public void onToolChanged(EditorTool tool) {
        ToolChangedEvent event = new ToolChangedEvent(tool);

        mViewCommands.beforeApply(event);
        Set<EditorListener> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (EditorListener listener : set) {
                listener.onToolChanged(tool);
            }
            mViewCommands.afterApply(event);
        }
    }

    @Override
    public void onImageAdjusted(Paint paint) {
        ImageAdjustedEvent event = new ImageAdjustedEvent(paint);

        mViewCommands.beforeApply(event);
        Set<EditorListener> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (EditorListener listener : set) {
                listener.onImageAdjusted(paint);
            }
            mViewCommands.afterApply(event);
        }
    }

    /**
     * The argument named resource ends up in the event's overlay field. The order resource,
     * matrix, paint is kept the same in both the live call and apply.
     */
    @Override
    public void onOverlayChanged(Bitmap resource, Matrix matrix, Paint paint) {
        OverlayChangedEvent event = new OverlayChangedEvent(resource, matrix, paint);

        mViewCommands.beforeApply(event);
        Set<EditorListener> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (EditorListener listener : set) {
                listener.onOverlayChanged(resource, matrix, paint);
            }
            mViewCommands.afterApply(event);
        }
    }

    @Override
    public void onFilterChanged(Paint paint) {
        FilterChangedEvent event = new FilterChangedEvent(paint);

        mViewCommands.beforeApply(event);
        Set<EditorListener> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (EditorListener listener : set) {
                listener.onFilterChanged(paint);
            }
            mViewCommands.afterApply(event);
        }
    }

    /**
     * The frame bitmap and its matrix travel together in one event, so a replay delivers them as a
     * pair in the same call.
     */
    @Override
    public void onFrameChanged(Bitmap frame, Matrix matrix) {
        FrameChangedEvent event = new FrameChangedEvent(frame, matrix);

        mViewCommands.beforeApply(event);
        Set<EditorListener> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (EditorListener listener : set) {
                listener.onFrameChanged(frame, matrix);
            }
            mViewCommands.afterApply(event);
        }
    }

    @Override
    public void onLinearTiltShiftUpdated(LinearTiltShift linearTiltShift) {
        LinearTiltShiftEvent event = new LinearTiltShiftEvent(linearTiltShift);

        mViewCommands.beforeApply(event);
        Set<EditorListener> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (EditorListener listener : set) {
                listener.onLinearTiltShiftUpdated(linearTiltShift);
            }
            mViewCommands.afterApply(event);
        }
    }

    /**
     * One matrix instance is shared by the event and every listener. If one listener modifies it,
     * the change shows in what later listeners in the loop receive and in any replay.
     */
    @Override
    public void onStraightenTransformChanged(Matrix matrix) {
        StraightenTransformEvent event = new StraightenTransformEvent(matrix);

        mViewCommands.beforeApply(event);
        Set<EditorListener> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (EditorListener listener : set) {
                listener.onStraightenTransformChanged(matrix);
            }
            mViewCommands.afterApply(event);
        }
    }

    /**
     * The effect object is stored by reference, as in onLinearTiltShiftUpdated and
     * onVignetteUpdated. Its state at replay time is what a listener receives.
     */
    @Override
    public void onRadialTiltShiftUpdated(RadialTiltShift radialTiltShift) {
        RadialTiltShiftEvent event = new RadialTiltShiftEvent(radialTiltShift);

        mViewCommands.beforeApply(event);
        Set<EditorListener> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (EditorListener listener : set) {
                listener.onRadialTiltShiftUpdated(radialTiltShift);
            }
            mViewCommands.afterApply(event);
        }
    }

    @Override
    public void onVignetteUpdated(Vignette vignette) {
        VignetteUpdatedEvent event = new VignetteUpdatedEvent(vignette);

        mViewCommands.beforeApply(event);
        Set<EditorListener> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (EditorListener listener : set) {
                listener.onVignetteUpdated(vignette);
            }
            mViewCommands.afterApply(event);
        }
    }

    /**
     * The list arrives as sticker and is stored in StickerAddedEvent's field named bitmap. Both
     * names refer to the same list object.
     */
    @Override
    public void onStickerAdded(List sticker) {
        StickerAddedEvent event = new StickerAddedEvent(sticker);

        mViewCommands.beforeApply(event);
        Set<EditorListener> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (EditorListener listener : set) {
                listener.onStickerAdded(sticker);
            }
            mViewCommands.afterApply(event);
        }
    }

    /**
     * The boolean is copied by value into the event. Unlike the object arguments elsewhere, a
     * replay delivers exactly the value passed on this call.
     */
    @Override
    public void showOriginalImage(boolean show) {
        ShowOriginalImageEvent event = new ShowOriginalImageEvent(show);

        mViewCommands.beforeApply(event);
        Set<EditorListener> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (EditorListener listener : set) {
                listener.showOriginalImage(show);
            }
            mViewCommands.afterApply(event);
        }
    }

    /**
     * Each inner event class passes a tag and AddToEndStrategy to ViewCommand, stores its
     * arguments, and has apply call the matching EditorListener method. They are non-static inner
     * classes, so every instance also holds a reference to the broadcaster that created it. Their
     * constructors are package-private, so only code in this package can create them.
     */
    public class ApplyChangesEvent extends ViewCommand<EditorListener> {

        ApplyChangesEvent() {
            super("onApplyChanges", AddToEndStrategy.class);
        }

        @Override
        public void apply(EditorListener listener) {
            listener.onApplyChanges();
        }
    }

    public class ViewUpdatedEvent extends ViewCommand<EditorListener> {

        ViewUpdatedEvent() {
            // The tag matches the listener method's name, as with most events here. The two
            // drawing events are the only ones that use a different tag.
            super("updateView", AddToEndStrategy.class);
        }

        @Override
        public void apply(EditorListener listener) {
            listener.updateView();
        }
    }

    public class DrawingPointsUpdatedEvent extends ViewCommand<EditorListener> {
        /**
         * This is a raw List, so apply passes it on without any element type being checked.
         */
        public final List points;

        DrawingPointsUpdatedEvent(List points) {
            // This tag is the same one DrawingUpdatedEvent uses, so any code that tells events
            // apart by tag will treat the two kinds alike.
            super("updateDrawing", AddToEndStrategy.class);
            this.points = points;
        }

        @Override
        public void apply(EditorListener listener) {
            listener.onDrawingPointsUpdated(points);
        }
    }

    public class DrawingUpdatedEvent extends ViewCommand<EditorListener> {
        public final Paint paint;
        public final Path path;

        DrawingUpdatedEvent(Paint paint, Path path) {
            // AddToEndStrategy appends each event whatever its tag, so sharing "updateDrawing"
            // with DrawingPointsUpdatedEvent does not remove either kind from the queue.
            super("updateDrawing", AddToEndStrategy.class);
            this.paint = paint;
            this.path = path;
        }

        @Override
        public void apply(EditorListener listener) {
            listener.onDrawingUpdated(paint, path);
        }
    }

    public class ShowOriginalImageEvent extends ViewCommand<EditorListener> {
        /**
         * A primitive field, so this event's value cannot change after it is built.
         */
        public final boolean show;

        ShowOriginalImageEvent(boolean show) {
            super("showOriginalImage", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(EditorListener listener) {
            listener.showOriginalImage(show);
        }
    }

    public class StickerAddedEvent extends ViewCommand<EditorListener> {
        /**
         * Holds the list given to the constructor as bitmaps. apply hands it to onStickerAdded
         * unchanged.
         */
        public final List bitmap;

        StickerAddedEvent(List bitmaps) {
            super("onStickerAdded", AddToEndStrategy.class);
            this.bitmap = bitmaps;
        }

        @Override
        public void apply(EditorListener listener) {
            listener.onStickerAdded(bitmap);
        }
    }

    public class TextAddedEvent extends ViewCommand<EditorListener> {
        public final List texts;

        TextAddedEvent(List texts) {
            super("onTextAdded", AddToEndStrategy.class);
            this.texts = texts;
        }

        @Override
        public void apply(EditorListener listener) {
            listener.onTextAdded(texts);
        }
    }

    public class VignetteUpdatedEvent extends ViewCommand<EditorListener> {
        /**
         * Stored by reference. Later changes to the Vignette object also appear when this event is
         * applied.
         */
        public final Vignette vignette;

        VignetteUpdatedEvent(Vignette vignette) {
            super("onVignetteUpdated", AddToEndStrategy.class);
            this.vignette = vignette;
        }

        @Override
        public void apply(EditorListener listener) {
            listener.onVignetteUpdated(vignette);
        }
    }

    public class RadialTiltShiftEvent extends ViewCommand<EditorListener> {
        public final RadialTiltShift radialTiltShift;

        RadialTiltShiftEvent(RadialTiltShift radialTiltShift) {
            super("onRadialTiltShiftUpdated", AddToEndStrategy.class);
            this.radialTiltShift = radialTiltShift;
        }

        @Override
        public void apply(EditorListener listener) {
            listener.onRadialTiltShiftUpdated(radialTiltShift);
        }
    }

    /**
     * Like RadialTiltShiftEvent and VignetteUpdatedEvent, this event wraps a single effect object
     * and returns it in apply without copying it.
     */
    public class LinearTiltShiftEvent extends ViewCommand<EditorListener> {
        public final LinearTiltShift linearTiltShift;

        LinearTiltShiftEvent(LinearTiltShift linearTiltShift) {
            super("onLinearTiltShiftUpdated", AddToEndStrategy.class);
            this.linearTiltShift = linearTiltShift;
        }

        @Override
        public void apply(EditorListener listener) {
            listener.onLinearTiltShiftUpdated(linearTiltShift);
        }
    }

    public class StraightenTransformEvent extends ViewCommand<EditorListener> {
        /**
         * This is the straighten matrix from onStraightenTransformChanged, held as the same
         * instance the listeners received.
         */
        public final Matrix matrix;

        StraightenTransformEvent(Matrix matrix) {
            super("onStraightenTransformChanged", AddToEndStrategy.class);
            this.matrix = matrix;
        }

        @Override
        public void apply(EditorListener listener) {
            listener.onStraightenTransformChanged(matrix);
        }
    }

    public class FrameChangedEvent extends ViewCommand<EditorListener> {
        /**
         * frame and matrix are stored separately but always passed back together in apply, in the
         * order frame, matrix.
         */
        public final Bitmap frame;
        public final Matrix matrix;

        FrameChangedEvent(Bitmap frame, Matrix matrix) {
            super("onFrameChanged", AddToEndStrategy.class);
            this.frame = frame;
            this.matrix = matrix;
        }

        @Override
        public void apply(EditorListener listener) {
            listener.onFrameChanged(frame, matrix);
        }
    }

    public class FilterChangedEvent extends ViewCommand<EditorListener> {
        public final Paint paint;

        FilterChangedEvent(Paint paint) {
            super("onFilterChanged", AddToEndStrategy.class);
            this.paint = paint;
        }

        @Override
        public void apply(EditorListener listener) {
            listener.onFilterChanged(paint);
        }
    }

    public class OverlayChangedEvent extends ViewCommand<EditorListener> {
        /**
         * Filled from onOverlayChanged's resource argument.
         */
        public final Bitmap overlay;
        public final Matrix matrix;
        public final Paint paint;

        OverlayChangedEvent(Bitmap overlay, Matrix matrix, Paint paint) {
            super("onOverlayChanged", AddToEndStrategy.class);
            this.overlay = overlay;
            this.matrix = matrix;
            this.paint = paint;
        }

        @Override
        public void apply(EditorListener listener) {
            listener.onOverlayChanged(overlay, matrix, paint);
        }
    }

    public class ImageAdjustedEvent extends ViewCommand<EditorListener> {
        /**
         * The same kind of single-Paint payload as FilterChangedEvent. The two events differ only
         * in their tag and in the listener method that apply calls.
         */
        public final Paint paint;

        ImageAdjustedEvent(Paint paint) {
            super("onImageAdjusted", AddToEndStrategy.class);
            this.paint = paint;
        }

        @Override
        public void apply(EditorListener listener) {
            listener.onImageAdjusted(paint);
        }
    }

    public class ToolChangedEvent extends ViewCommand<EditorListener> {
        /**
         * An EditorTool value, stored as given, including null.
         */
        public final EditorTool tool;

        ToolChangedEvent(EditorTool tool) {
            super("onToolChanged", AddToEndStrategy.class);
            this.tool = tool;
        }

        @Override
        public void apply(EditorListener listener) {
            listener.onToolChanged(tool);
        }
    }

    /**
     * The fields bitmap, matrix and rect keep setupImage's image, matrix and bounds arguments in
     * that order. apply passes them back in the same order, so a replay rebuilds the original
     * call.
     */
    public class SetupImageEvent extends ViewCommand<EditorListener> {
        public final Bitmap bitmap;
        public final Matrix matrix;
        public final RectF rect;

        SetupImageEvent(Bitmap bitmap, Matrix matrix, RectF rect) {
            super("setupImage", AddToEndStrategy.class);
            this.bitmap = bitmap;
            this.matrix = matrix;
            this.rect = rect;
        }

        @Override
        public void apply(EditorListener listener) {
            listener.setupImage(bitmap, matrix, rect);
        }
    }
}
