/*
 * Each OverlayListener call is wrapped in a ViewCommand, recorded in the inherited store, and then
 * delivered to every attached view. AddToEndStrategy on both commands keeps every call stored
 * after delivery, so any view that attaches later is replayed setupAdapter and onOverlayChanged
 * calls in the order they were made.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Records commands for {@link OverlayListener} views and forwards them to the attached ones.
 */
public class OverlayBroadcaster extends MvpViewState implements OverlayListener {
    @Override
    public void setupAdapter(List items) {
        SetupAdapterEvent event = new SetupAdapterEvent(items);
        // The command is stored before views are called, so an exception from a view leaves it
        // stored and skips afterApply.
        this.mViewCommands.beforeApply(event);
        Set attachedViews = this.mViews;
        // Without attached views the call is only recorded, and afterApply is not run.
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ((OverlayListener)iterator.next()).setupAdapter(items);
            }

            this.mViewCommands.afterApply(event);
        }

    }

    @Override
    public void onOverlayChanged(Bitmap bitmap) {
        // Example: onOverlayChanged(a) then onOverlayChanged(b) with no view leaves two commands,
        // and a new view receives a and then b.
        OverlayChangedEvent event = new OverlayChangedEvent(bitmap);
        this.mViewCommands.beforeApply(event);
        Set attachedViews = this.mViews;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ((OverlayListener)iterator.next()).onOverlayChanged(bitmap);
            }

            // AddToEndStrategy leaves the command in place, so it is replayed again on later
            // attaches.
            this.mViewCommands.afterApply(event);
        }

    }

    public class SetupAdapterEvent extends ViewCommand {
        /**
         * Kept by reference; later edits to the list are visible on replay.
         */
        public final List items;

        SetupAdapterEvent(List items) {
            super("setupAdapter", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MvpView view) {
            this.dispatch((OverlayListener)view);
        }

        public void dispatch(OverlayListener listener) {
            listener.setupAdapter(this.items);
        }
    }

    public class OverlayChangedEvent extends ViewCommand {
        /**
         * The Bitmap reference is stored, so replay delivers the same object that was passed in.
         */
        public final Bitmap bitmap;

        OverlayChangedEvent(Bitmap bitmap) {
            super("onOverlayChanged", AddToEndStrategy.class);
            this.bitmap = bitmap;
        }

        @Override
        public void apply(MvpView view) {
            // The cast assumes an OverlayListener view; any other type throws ClassCastException.
            this.dispatch((OverlayListener)view);
        }

        public void dispatch(OverlayListener listener) {
            listener.onOverlayChanged(this.bitmap);
        }
    }
}
