package app.editor.events;

import app.view.BaseView;

import java.util.List;

/**
 * View that receives a single list for its adapter.
 */
public interface ListListener extends BaseView {
    void setupAdapter(List list);
}
