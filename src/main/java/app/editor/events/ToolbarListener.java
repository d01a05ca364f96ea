/*
 * View contract for the editor toolbar: the selected EditorTool, title and subtitle values, int
 * values for straighten, warmth, vignette, saturation, brightness and contrast, and three seek bar
 * values set in one call.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;

import net.zalmetix.iquephoto.core.enums.EditorTool;

public interface ToolbarListener extends MvpView {
    void setEditorTool(EditorTool tool);

    void changeToolbarTitle(int value);

    void onStraightenTransformChanged(int value);

    void onWarmthChanged(int value);

    void changeToolbarSubtitle(int value);

    void onVignetteChanged(int value);

    void onSaturationChanged(int value);

    void onBrightnessChanged(int value);

    void onContrastChanged(int value);

    void setSeekBarValues(int first, int second, int third);
}
