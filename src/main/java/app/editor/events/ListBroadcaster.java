package app.editor.events;

import app.strategy.DefaultStrategy;
import app.view.BaseView;
import app.viewstate.BaseViewState;
import app.viewstate.ViewEvent;

import java.util.List;

/**
 * Sends a list to every attached view's adapter and wraps the call as an event.
 */
public class ListBroadcaster extends BaseViewState implements ListListener {
    @Override
    public void setupAdapter(List list) {
        final SetupAdapterEvent event = new SetupAdapterEvent(list);
        // beforeApply always runs. afterApply runs only when views were attached and called.
        events.beforeApply(event);

        if (views != null && !views.isEmpty()) {
            for (final Object listener : views) {
                ((ListListener) listener).setupAdapter(list);
            }
            events.afterApply(event);
        }
    }

    public class SetupAdapterEvent extends ViewEvent {
        public final List list;

        SetupAdapterEvent(List list) {
            super("setupAdapter", DefaultStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(final BaseView listener) {
            // The view must implement ListListener, or the cast throws ClassCastException.
            notifySetupAdapter((ListListener) listener);
        }

        public void notifySetupAdapter(ListListener listener) {
            listener.setupAdapter(list);
        }
    }
}
