/*
 * Sends the five adjustment entries to the view when it first attaches, all sharing one icon. A
 * chosen entry becomes an ImageAdjustmentFragment for its tool, which the view is handed to show.
 */
package presenters;

import com.arellomobile.mvp.MvpPresenter;

import java.util.Arrays;

import app.editor.events.AdapterListener;
import com.valsania.englishradio.R;
import model.ToolItem;
import net.zalmetix.iquephoto.core.enums.EditorTool;
import net.zalmetix.iquephoto.ui.fragments.ImageAdjustmentFragment;

/**
 * The adjustments; a chosen one opens its slider.
 */
public class AdjustPresenter extends MvpPresenter<AdapterListener> {
    @Override
    protected void onFirstViewAttach() {
        getViewState().setupAdapter(Arrays.asList(
                new ToolItem(R.string.adjust_brightness, R.drawable.ic_tool_adjust, EditorTool.BRIGHTNESS),
                new ToolItem(R.string.adjust_contrast, R.drawable.ic_tool_adjust, EditorTool.CONTRAST),
                new ToolItem(R.string.adjust_saturation, R.drawable.ic_tool_adjust, EditorTool.SATURATION),
                new ToolItem(R.string.adjust_warmth, R.drawable.ic_tool_adjust, EditorTool.WARMTH),
                new ToolItem(R.string.adjust_vignette, R.drawable.ic_tool_adjust, EditorTool.VIGNETTE)));
    }

    public void selectAdjustment(ToolItem adjustment) {
        // Only the item's tool reaches the new fragment; its title and icon are not passed on.
        getViewState().adjustChanged(ImageAdjustmentFragment.newInstance(adjustment.getTool()));
    }
}
