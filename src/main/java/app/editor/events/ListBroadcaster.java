/*
 * Relays setupAdapter calls to each attached ListListener and records each one in a Moxy view
 * state. A recorded call is replayed, through SetupAdapterEvent.apply, to views that attach later.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;

public class ListBroadcaster extends MvpViewState implements ListListener {
    @Override
    public void setupAdapter(List list) {
        final SetupAdapterEvent event = new SetupAdapterEvent(list);
        // Recorded before the views check, so a list set while no view is attached still reaches
        // the next view.
        mViewCommands.beforeApply(event);

        if (mViews != null && !mViews.isEmpty()) {
            for (final Object listener : mViews) {
                ((ListListener) listener).setupAdapter(list);
            }
            mViewCommands.afterApply(event);
        }
    }

    public class SetupAdapterEvent extends ViewCommand {
        public final List list;

        SetupAdapterEvent(List list) {
            // AddToEndStrategy keeps every list, so two calls replay both, in order.
            super("setupAdapter", AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(final MvpView listener) {
            notifySetupAdapter((ListListener) listener);
        }

        public void notifySetupAdapter(ListListener listener) {
            listener.setupAdapter(list);
        }
    }
}
