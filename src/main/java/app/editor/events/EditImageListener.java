package app.editor.events;

import com.arellomobile.mvp.MvpView;

import java.util.List;

/**
 * View contract that EditImageBroadcaster calls directly and replays through its commands.
 */
public interface EditImageListener extends MvpView {
    void setupAdapter(List items);

    void editImage(String imagePath);
}
