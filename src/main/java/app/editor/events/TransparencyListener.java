package app.editor.events;

import mvp.PresenterView;

/**
 * View contract that TransparencyBroadcaster calls directly and replays.
 */
public interface TransparencyListener extends PresenterView {
    void onTransparencyChanged(String value);
}
