/*
 * Describes the view that gets a single list for its adapter.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;

import java.util.List;

public interface ListListener extends MvpView {
    void setupAdapter(List list);
}
