/*
 * Describes the view told when the tilt-shift tool changes.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;

import net.zalmetix.iquephoto.core.enums.EditorTool;

public interface TiltShiftListener extends MvpView {
    void tiltShiftChanged(EditorTool editorTool);
}
