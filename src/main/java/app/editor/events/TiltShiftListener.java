package app.editor.events;

import app.view.BaseView;

import net.zalmetix.iquephoto.core.enums.EditorTool;

/**
 * View that receives the selected tilt-shift tool.
 */
public interface TiltShiftListener extends BaseView {
    void tiltShiftChanged(EditorTool editorTool);
}
