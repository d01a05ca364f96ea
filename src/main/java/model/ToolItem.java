package model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import net.zalmetix.iquephoto.core.enums.EditorTool;

/**
 * One entry of the editor's tool list: its title and icon resources and the tool it opens.
 */
public class ToolItem {
    @StringRes
    private final int title;
    @DrawableRes
    private final int icon;
    private final EditorTool tool;

    public ToolItem(@StringRes int title, @DrawableRes int icon, EditorTool tool) {
        this.title = title;
        this.icon = icon;
        this.tool = tool;
    }

    @StringRes
    public int getTitle() {
        return title;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    public EditorTool getTool() {
        return tool;
    }
}
