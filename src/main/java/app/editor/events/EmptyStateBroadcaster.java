/*
 * Records showNoImages and setupAdapter calls as ViewCommands in the inherited store and forwards
 * each call to every attached EmptyStateListener. Both commands use AddToEndStrategy, so a view
 * that attaches later is replayed every recorded call in the order the calls were made, including
 * both kinds when both happened.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Records commands for {@link EmptyStateListener} views and forwards them to the attached ones.
 */
public class EmptyStateBroadcaster extends MvpViewState implements EmptyStateListener {
    @Override
    public void showNoImages() {
        // showNoImages carries no data, yet each call still appends a new command, so three calls
        // mean three replays.
        ShowNoImagesEvent event = new ShowNoImagesEvent();
        // Recording comes first, so a view that throws leaves the command stored and skips
        // afterApply.
        this.mViewCommands.beforeApply(event);
        Set attachedViews = this.mViews;
        // With null or no attached views nothing is forwarded and afterApply is skipped, leaving
        // the command for replay.
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ((EmptyStateListener)iterator.next()).showNoImages();
            }

            this.mViewCommands.afterApply(event);
        }

    }

    @Override
    public void setupAdapter(List items) {
        SetupAdapterEvent event = new SetupAdapterEvent(items);
        this.mViewCommands.beforeApply(event);
        Set attachedViews = this.mViews;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ((EmptyStateListener)iterator.next()).setupAdapter(items);
            }

            // AddToEndStrategy does not drop the command here, so it is replayed again to views
            // attaching later.
            this.mViewCommands.afterApply(event);
        }

    }

    public class ShowNoImagesEvent extends ViewCommand {
        ShowNoImagesEvent() {
            super("showNoImages", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            this.dispatch((EmptyStateListener)view);
        }

        public void dispatch(EmptyStateListener listener) {
            listener.showNoImages();
        }
    }

    public class SetupAdapterEvent extends ViewCommand {
        /**
         * Raw List, as the listener declares it; the reference is kept, not copied.
         */
        public final List items;

        SetupAdapterEvent(List items) {
            super("setupAdapter", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MvpView view) {
            // Casts the replay target to EmptyStateListener, so a view of another type throws
            // ClassCastException.
            this.dispatch((EmptyStateListener)view);
        }

        public void dispatch(EmptyStateListener listener) {
            listener.setupAdapter(this.items);
        }
    }
}
