/*
 * Wraps setupAdapter and onFrameChanged calls in ViewCommands, records each in the inherited
 * store, and then forwards the call to every attached FrameChangeListener. Both commands use
 * AddToEndStrategy, so later-attaching views are replayed each recorded call, oldest first,
 * through apply and dispatch.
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
 * Records commands for {@link FrameChangeListener} views and forwards them to the attached ones.
 */
public class FrameChangeBroadcaster extends MvpViewState implements FrameChangeListener {
    @Override
    public void setupAdapter(List items) {
        SetupAdapterEvent event = new SetupAdapterEvent(items);
        // Recording before forwarding means a throwing view leaves this command stored with
        // afterApply never run.
        this.mViewCommands.beforeApply(event);
        Set attachedViews = this.mViews;
        // No attached views, or a null set, skips forwarding and afterApply; the command is then
        // replayed when a view attaches.
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ((FrameChangeListener)iterator.next()).setupAdapter(items);
            }

            this.mViewCommands.afterApply(event);
        }

    }

    @Override
    public void onFrameChanged(Bitmap bitmap) {
        // Each frame change becomes its own command, so three calls leave three commands that a
        // new view receives in the same order.
        FrameChangedEvent event = new FrameChangedEvent(bitmap);
        this.mViewCommands.beforeApply(event);
        Set attachedViews = this.mViews;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ((FrameChangeListener)iterator.next()).onFrameChanged(bitmap);
            }

            // AddToEndStrategy keeps the delivered command, so it is replayed again on every later
            // attach.
            this.mViewCommands.afterApply(event);
        }

    }

    public class SetupAdapterEvent extends ViewCommand {
        /**
         * The list reference is stored, so edits to it after the call are seen on replay.
         */
        public final List items;

        SetupAdapterEvent(List items) {
            super("setupAdapter", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MvpView view) {
            this.dispatch((FrameChangeListener)view);
        }

        public void dispatch(FrameChangeListener listener) {
            listener.setupAdapter(this.items);
        }
    }

    public class FrameChangedEvent extends ViewCommand {
        /**
         * Replay hands a later view the very Bitmap object passed in here, not a copy.
         */
        public final Bitmap bitmap;

        FrameChangedEvent(Bitmap bitmap) {
            super("onFrameChanged", AddToEndStrategy.class);
            this.bitmap = bitmap;
        }

        @Override
        public void apply(MvpView view) {
            // Casts the replay target to FrameChangeListener, so any other view type throws
            // ClassCastException.
            this.dispatch((FrameChangeListener)view);
        }

        public void dispatch(FrameChangeListener listener) {
            listener.onFrameChanged(this.bitmap);
        }
    }
}
