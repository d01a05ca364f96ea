package app.editor.events;

import java.util.List;

import mvp.PresenterView;

/**
 * View contract that EmptyStateBroadcaster calls directly and replays through its commands.
 */
public interface EmptyStateListener extends PresenterView {
    void showNoImages();

    void setupAdapter(List items);
}
