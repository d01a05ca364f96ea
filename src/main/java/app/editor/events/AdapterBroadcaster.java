/*
 * Relays adapter events from a presenter to each attached AdapterListener and keeps them in a Moxy
 * view state. Each interface method wraps its arguments in a ViewCommand and records it with
 * beforeApply. It then calls the same method on every view in mViews and finishes with afterApply.
 * A view that attaches later gets the recorded commands through their apply methods.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import androidx.fragment.app.Fragment;

import java.util.List;

public class AdapterBroadcaster extends MvpViewState implements AdapterListener {
    @Override
    public void setupAdapter(List fragments) {
        final SetupListEvent event = new SetupListEvent(fragments);
        // Recording comes before the views check, so a call made while no view is attached is
        // still queued for the next view that attaches.
        mViewCommands.beforeApply(event);

        if (mViews != null && !mViews.isEmpty()) {
            // Every attached view must implement AdapterListener, or this cast throws.
            for (final Object listener : mViews) {
                ((AdapterListener) listener).setupAdapter(fragments);
            }
            // Reached only when at least one view got the call; the command's strategy then
            // decides whether it stays queued.
            mViewCommands.afterApply(event);
        }
    }

    @Override
    public void adjustChanged(Fragment fragment) {
        final AdjustChangedEvent event = new AdjustChangedEvent(fragment);
        mViewCommands.beforeApply(event);

        if (mViews != null && !mViews.isEmpty()) {
            for (final Object listener : mViews) {
                ((AdapterListener) listener).adjustChanged(fragment);
            }
            mViewCommands.afterApply(event);
        }
    }

    public class SetupListEvent extends ViewCommand {
        public final List list;

        SetupListEvent(List list) {
            // AddToEndStrategy keeps every setupAdapter command, so two calls replay both lists,
            // in order, to a late view.
            super("setupAdapter", AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(final MvpView listener) {
            notifySetupList((AdapterListener) listener);
        }

        public void notifySetupList(AdapterListener listener) {
            listener.setupAdapter(list);
        }
    }

    public class AdjustChangedEvent extends ViewCommand {
        public final Fragment fragment;

        /**
         * Built with OneExecutionStateStrategy, so afterApply drops it once views have run it;
         * made with no view attached, it waits and is delivered once.
         */
        AdjustChangedEvent(Fragment fragment) {
            // This is the only event here built with AddToEndSingleStrategy. The other events use
            // AddToEndStrategy.
            super("adjustChanged", OneExecutionStateStrategy.class);
            this.fragment = fragment;
        }

        @Override
        public void apply(final MvpView listener) {
            notifyAdjustChanged((AdapterListener) listener);
        }

        public void notifyAdjustChanged(AdapterListener listener) {
            listener.adjustChanged(fragment);
        }
    }
}
