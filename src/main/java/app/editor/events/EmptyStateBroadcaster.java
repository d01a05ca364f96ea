package app.editor.events;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import mvp.PresenterView;
import strategy.StateStrategy;
import viewstate.StateCommand;
import viewstate.ViewState;

/**
 * Records commands for {@link EmptyStateListener} views and forwards them to the attached ones.
 */
public class EmptyStateBroadcaster extends ViewState implements EmptyStateListener {
    /**
     * Builds the command and passes it to beforeApply before checking for views, so it reaches
     * viewCommands even when none are attached.
     */
    @Override
    public void showNoImages() {
        ShowNoImagesEvent event = new ShowNoImagesEvent();
        this.viewCommands.beforeApply(event);
        Set attachedViews = this.views;
        // With a null or empty view set, neither the loop nor afterApply runs.
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((EmptyStateListener)iterator.next()).showNoImages();
            }

            this.viewCommands.afterApply(event);
        }

    }

    @Override
    public void setupAdapter(List items) {
        SetupAdapterEvent event = new SetupAdapterEvent(items);
        this.viewCommands.beforeApply(event);
        Set attachedViews = this.views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((EmptyStateListener)iterator.next()).setupAdapter(items);
            }

            this.viewCommands.afterApply(event);
        }

    }

    /**
     * Carries no data; applying it calls showNoImages on the given view.
     */
    public class ShowNoImagesEvent extends StateCommand {
        ShowNoImagesEvent() {
            super("showNoImages", StateStrategy.class);
        }

        /**
         * The view must implement EmptyStateListener or the cast throws ClassCastException.
         */
        @Override
        public void apply(PresenterView view) {
            this.dispatch((EmptyStateListener)view);
        }

        public void dispatch(EmptyStateListener listener) {
            listener.showNoImages();
        }
    }

    /**
     * Keeps the items list by reference, not a copy.
     */
    public class SetupAdapterEvent extends StateCommand {
        public final List items;

        SetupAdapterEvent(List items) {
            super("setupAdapter", StateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(PresenterView view) {
            this.dispatch((EmptyStateListener)view);
        }

        public void dispatch(EmptyStateListener listener) {
            listener.setupAdapter(this.items);
        }
    }
}
