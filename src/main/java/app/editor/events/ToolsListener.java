/*
 * Describes the view that gets a list of ToolItem entries.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;

import java.util.List;

import model.ToolItem;

public interface ToolsListener extends MvpView {
    void setupTools(List<ToolItem> tools);
}
