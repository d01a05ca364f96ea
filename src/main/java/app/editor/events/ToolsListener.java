package app.editor.events;

import app.view.BaseView;

import java.util.List;

/**
 * View that receives the list of editor tools.
 */
public interface ToolsListener extends BaseView {
    void setupTools(List tools);
}
