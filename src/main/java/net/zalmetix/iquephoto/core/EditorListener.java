/*
 * Declares the callbacks an editor view receives for image setup, tool changes, drawing,
 * adjustments, effects, text and stickers. EditorEventBroadcaster implements it to record each
 * call and forward it.
 */
package net.zalmetix.iquephoto.core;

import com.arellomobile.mvp.MvpView;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

import effects.LinearTiltShift;
import effects.RadialTiltShift;
import effects.Vignette;
import net.zalmetix.iquephoto.core.enums.EditorTool;

/**
 * Extends MvpView so that MvpViewState can hold listeners of this type. The interface is
 * package-private, so only types in this package can implement it.
 */
interface EditorListener extends MvpView {
    void setupImage(Bitmap image, Matrix matrix, RectF bounds);

    void updateView();

    void onApplyChanges();

    void onTextAdded(List texts);

    void onToolChanged(EditorTool tool);

    void onDrawingUpdated(Paint paint, Path path);

    /**
     * A raw List, so element types are not checked at compile time.
     */
    void onDrawingPointsUpdated(List points);

    void onImageAdjusted(Paint paint);

    void onOverlayChanged(Bitmap resource, Matrix matrix, Paint paint);

    void onFilterChanged(Paint paint);

    void onFrameChanged(Bitmap frame, Matrix matrix);

    void onLinearTiltShiftUpdated(LinearTiltShift linearTiltShift);

    void onStraightenTransformChanged(Matrix matrix);

    void onRadialTiltShiftUpdated(RadialTiltShift radialTiltShift);

    void onVignetteUpdated(Vignette vignette);

    void onStickerAdded(List bitmap);

    void showOriginalImage(boolean show);
}
