package app.editor.events;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import mvp.PresenterView;
import strategy.StateStrategy;
import viewstate.StateCommand;
import viewstate.ViewState;

/**
 * Records commands for {@link OverlayListener} views and forwards them to the attached ones.
 */
public class OverlayBroadcaster extends ViewState implements OverlayListener {
    /**
     * Forwards setupAdapter to every attached view. The command goes to beforeApply before the
     * view check, so it reaches viewCommands even with no view attached.
     */
    @Override
    public void setupAdapter(List items) {
        SetupAdapterEvent event = new SetupAdapterEvent(items);
        this.viewCommands.beforeApply(event);
        Set attachedViews = this.views;
        // A null view set counts as empty; then neither the loop nor afterApply runs.
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((OverlayListener)iterator.next()).setupAdapter(items);
            }

            this.viewCommands.afterApply(event);
        }

    }

    /**
     * Same order as setupAdapter: beforeApply, then the views, then afterApply only if views were
     * attached.
     */
    @Override
    public void onOverlayChanged(Bitmap bitmap) {
        OverlayChangedEvent event = new OverlayChangedEvent(bitmap);
        this.viewCommands.beforeApply(event);
        Set attachedViews = this.views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((OverlayListener)iterator.next()).onOverlayChanged(bitmap);
            }

            this.viewCommands.afterApply(event);
        }

    }

    /**
     * Keeps the items list by reference, so later changes show when replayed.
     */
    public class SetupAdapterEvent extends StateCommand {
        public final List items;

        SetupAdapterEvent(List items) {
            super("setupAdapter", StateStrategy.class);
            this.items = items;
        }

        /**
         * The view must implement OverlayListener or the cast throws ClassCastException.
         */
        @Override
        public void apply(PresenterView view) {
            this.dispatch((OverlayListener)view);
        }

        public void dispatch(OverlayListener listener) {
            listener.setupAdapter(this.items);
        }
    }

    public class OverlayChangedEvent extends StateCommand {
        public final Bitmap bitmap;

        OverlayChangedEvent(Bitmap bitmap) {
            super("onOverlayChanged", StateStrategy.class);
            this.bitmap = bitmap;
        }

        @Override
        public void apply(PresenterView view) {
            this.dispatch((OverlayListener)view);
        }

        public void dispatch(OverlayListener listener) {
            listener.onOverlayChanged(this.bitmap);
        }
    }
}
