/*
 * Wraps each onTransparencyChanged call in a ViewCommand, records it in the inherited store, and
 * forwards it to every attached TransparencyListener. AddToEndStrategy keeps every call, so a view
 * that attaches later is replayed all transparency values in call order.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.Iterator;
import java.util.Set;

/**
 * Records commands for {@link TransparencyListener} views and forwards them to the attached ones.
 */
public class TransparencyBroadcaster extends MvpViewState implements TransparencyListener {
    @Override
    public void onTransparencyChanged(String value) {
        TransparencyChangedEvent event = new TransparencyChangedEvent(value);
        // Recording before forwarding leaves the command stored even if a view throws, in which
        // case afterApply is skipped.
        this.mViewCommands.beforeApply(event);
        Set attachedViews = this.mViews;
        // With a null or empty view set, the value is only recorded, to be replayed when a view
        // attaches.
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                ((TransparencyListener)iterator.next()).onTransparencyChanged(value);
            }

            this.mViewCommands.afterApply(event);
        }

    }

    public class TransparencyChangedEvent extends ViewCommand {
        /**
         * The value is a String with no parsing or null check here; since Strings are immutable,
         * replay delivers exactly the text that was passed.
         */
        public final String value;

        TransparencyChangedEvent(String value) {
            super("onTransparencyChanged", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(MvpView view) {
            this.dispatch((TransparencyListener)view);
        }

        public void dispatch(TransparencyListener listener) {
            listener.onTransparencyChanged(this.value);
        }
    }
}
