/*
 * View contract for showing an empty state or filling an adapter with items.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;

import java.util.List;

public interface EmptyStateListener extends MvpView {
    void showNoImages();

    void setupAdapter(List items);
}
