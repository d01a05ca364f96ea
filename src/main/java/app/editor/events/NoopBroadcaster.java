/*
 * A view state that adds no commands, so it records and replays nothing.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class NoopBroadcaster extends MvpViewState implements MvpView {
}
