package app.editor.events;

import app.view.BaseView;
import app.viewstate.BaseViewState;

/**
 * View state with no commands of its own. It only carries the base behavior.
 */
public class NoopBroadcaster extends BaseViewState implements BaseView {
}
