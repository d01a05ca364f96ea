/*
 * Starts the view in the linear tilt-shift on first attach, then forwards whichever tilt-shift
 * tool the user picks, without checking it.
 */
package presenters;

import com.arellomobile.mvp.MvpPresenter;

import app.editor.events.TiltShiftListener;
import net.zalmetix.iquephoto.core.enums.EditorTool;

/**
 * Switches the tilt-shift between its linear and radial forms.
 */
public class TiltShiftPresenter extends MvpPresenter<TiltShiftListener> {
    @Override
    protected void onFirstViewAttach() {
        getViewState().tiltShiftChanged(EditorTool.TILT_SHIFT_LINEAR);
    }

    public void selectTiltShift(EditorTool tool) {
        getViewState().tiltShiftChanged(tool);
    }
}
