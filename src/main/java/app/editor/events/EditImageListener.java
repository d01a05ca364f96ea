package app.editor.events;

import java.util.List;

import mvp.PresenterView;

/**
 * View contract that EditImageBroadcaster calls directly and replays through its commands.
 */
public interface EditImageListener extends PresenterView {
    void setupAdapter(List items);

    void editImage(String imagePath);
}
