package app.editor.events;

import app.strategy.DefaultStrategy;
import app.view.BaseView;
import app.viewstate.BaseViewState;
import app.viewstate.ViewEvent;

import java.util.List;

/**
 * Sends the tool list to every attached view and wraps the call as an event.
 */
public class ToolsBroadcaster extends BaseViewState implements ToolsListener {
    @Override
    public void setupTools(List tools) {
        final SetupToolsEvent event = new SetupToolsEvent(tools);
        // beforeApply always runs. afterApply runs only when views were attached and called.
        events.beforeApply(event);

        if (views != null && !views.isEmpty()) {
            for (final Object listener : views) {
                ((ToolsListener) listener).setupTools(tools);
            }
            events.afterApply(event);
        }
    }

    public class SetupToolsEvent extends ViewEvent {
        public final List tools;

        SetupToolsEvent(List tools) {
            super("setupTools", DefaultStrategy.class);
            this.tools = tools;
        }

        @Override
        public void apply(final BaseView listener) {
            // The view must implement ToolsListener, or the cast throws ClassCastException.
            notifySetupTools((ToolsListener) listener);
        }

        public void notifySetupTools(ToolsListener listener) {
            listener.setupTools(tools);
        }
    }
}
