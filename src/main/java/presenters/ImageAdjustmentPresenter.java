/*
 * Drives one adjustment slider for the tool given at construction. On first attach it tells the
 * view the tool, its toolbar title and its slider range. After that it routes each slider value to
 * the view's callback for that tool. Both switches name the same tools, and any tool they don't
 * name falls to brightness in both.
 */
package presenters;

import com.arellomobile.mvp.MvpPresenter;

import app.editor.events.ToolbarListener;
import com.valsania.englishradio.R;
import net.zalmetix.iquephoto.core.enums.EditorTool;

/**
 * One adjustment's slider: its title and range, and each value it is moved to.
 */
public class ImageAdjustmentPresenter extends MvpPresenter<ToolbarListener> {
    private final EditorTool tool;

    public ImageAdjustmentPresenter(EditorTool tool) {
        this.tool = tool;
    }

    @Override
    protected void onFirstViewAttach() {
        getViewState().setEditorTool(tool);
        switch (tool) {
            case VIGNETTE:
                getViewState().changeToolbarTitle(R.string.adjust_vignette);
                getViewState().setSeekBarValues(0, 0, 100);
                break;
            case STRAIGHTEN:
                // Straighten is not among AdjustPresenter's entries but is handled here, with a
                // range of -45 to 45 where the others use -100 to 100.
                getViewState().changeToolbarTitle(R.string.transform_straighten);
                getViewState().setSeekBarValues(-45, 0, 45);
                break;
            case CONTRAST:
                getViewState().changeToolbarTitle(R.string.adjust_contrast);
                getViewState().setSeekBarValues(-100, 0, 100);
                break;
            case SATURATION:
                getViewState().changeToolbarTitle(R.string.adjust_saturation);
                getViewState().setSeekBarValues(-100, 0, 100);
                break;
            case WARMTH:
                getViewState().changeToolbarTitle(R.string.adjust_warmth);
                getViewState().setSeekBarValues(-100, 0, 100);
                break;
            // Brightness and any unnamed tool land here, so an unnamed tool gets the brightness
            // title and range.
            default:
                getViewState().changeToolbarTitle(R.string.adjust_brightness);
                getViewState().setSeekBarValues(-100, 0, 100);
        }
    }

    /**
     * The slider value is passed on unchanged; any scaling is up to the view's callback.
     */
    public void onValueChanged(int value) {
        switch (tool) {
            case VIGNETTE:
                getViewState().onVignetteChanged(value);
                break;
            case STRAIGHTEN:
                getViewState().onStraightenTransformChanged(value);
                break;
            case CONTRAST:
                getViewState().onContrastChanged(value);
                break;
            case SATURATION:
                getViewState().onSaturationChanged(value);
                break;
            case WARMTH:
                getViewState().onWarmthChanged(value);
                break;
            // Matches the default branch above, so a tool titled as brightness also edits
            // brightness.
            default:
                getViewState().onBrightnessChanged(value);
        }
    }
}
