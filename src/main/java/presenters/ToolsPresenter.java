/*
 * Builds the editor's ten tools, each a title, an icon and the EditorTool it stands for. It gives
 * them to the view once, on first attach.
 */
package presenters;

import com.arellomobile.mvp.MvpPresenter;

import java.util.Arrays;

import app.editor.events.ToolsListener;
import com.valsania.englishradio.R;
import model.ToolItem;
import net.zalmetix.iquephoto.core.enums.EditorTool;

/**
 * The editor's tool list, in the order the strip shows it.
 */
public class ToolsPresenter extends MvpPresenter<ToolsListener> {
    @Override
    protected void onFirstViewAttach() {
        // The order here is the display order. Overlays and stickers take their titles from tab_
        // strings, the rest from tool_ strings. Single adjustments such as brightness are not
        // listed here; AdjustPresenter supplies them under the ADJUST entry.
        getViewState().setupTools(Arrays.asList(
                new ToolItem(R.string.tool_filters, R.drawable.ic_tool_filters, EditorTool.FILTERS),
                new ToolItem(R.string.tool_adjust, R.drawable.ic_tool_adjust, EditorTool.ADJUST),
                new ToolItem(R.string.tab_overlays, R.drawable.ic_tool_overlays, EditorTool.OVERLAY),
                new ToolItem(R.string.tab_stickers, R.drawable.ic_tool_stickers, EditorTool.STICKERS),
                new ToolItem(R.string.tool_text, R.drawable.ic_tool_text, EditorTool.TEXT),
                new ToolItem(R.string.tool_drawing, R.drawable.ic_tool_drawing, EditorTool.DRAWING),
                new ToolItem(R.string.tool_frames, R.drawable.ic_tool_frames, EditorTool.FRAMES),
                new ToolItem(R.string.tool_tilt_shift, R.drawable.ic_tool_tilt_shift, EditorTool.TILT_SHIFT),
                new ToolItem(R.string.tool_transform, R.drawable.ic_tool_transform, EditorTool.TRANSFORM),
                new ToolItem(R.string.tool_transparency, R.drawable.ic_tool_transparency, EditorTool.TRANSPARENCY)));
    }
}
