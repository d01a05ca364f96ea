package app.editor.events;

import androidx.fragment.app.Fragment;

import app.strategy.AdjustStrategy;
import app.strategy.DefaultStrategy;
import app.view.BaseView;
import app.viewstate.BaseViewState;
import app.viewstate.ViewEvent;

import java.util.List;

/**
 * Sends adapter setup and adjust changes to every attached view, each wrapped as an event.
 */
public class AdapterBroadcaster extends BaseViewState implements AdapterListener {
    @Override
    public void setupAdapter(List fragments) {
        final SetupListEvent event = new SetupListEvent(fragments);
        // beforeApply always runs. afterApply runs only when views were attached and called.
        events.beforeApply(event);

        if (views != null && !views.isEmpty()) {
            for (final Object listener : views) {
                ((AdapterListener) listener).setupAdapter(fragments);
            }
            events.afterApply(event);
        }
    }

    @Override
    public void adjustChanged(Fragment fragment) {
        final AdjustChangedEvent event = new AdjustChangedEvent(fragment);
        // Same order here: afterApply is skipped when no view is attached.
        events.beforeApply(event);

        if (views != null && !views.isEmpty()) {
            for (final Object listener : views) {
                ((AdapterListener) listener).adjustChanged(fragment);
            }
            events.afterApply(event);
        }
    }

    public class SetupListEvent extends ViewEvent {
        public final List list;

        SetupListEvent(List list) {
            super("setupAdapter", DefaultStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(final BaseView listener) {
            notifySetupList((AdapterListener) listener);
        }

        public void notifySetupList(AdapterListener listener) {
            listener.setupAdapter(list);
        }
    }

    public class AdjustChangedEvent extends ViewEvent {
        public final Fragment fragment;

        AdjustChangedEvent(Fragment fragment) {
            // This is the only event here built with AdjustStrategy. The other events use
            // DefaultStrategy.
            super("adjustChanged", AdjustStrategy.class);
            this.fragment = fragment;
        }

        @Override
        public void apply(final BaseView listener) {
            // The view must implement AdapterListener, or the cast throws ClassCastException.
            notifyAdjustChanged((AdapterListener) listener);
        }

        public void notifyAdjustChanged(AdapterListener listener) {
            listener.adjustChanged(fragment);
        }
    }
}
