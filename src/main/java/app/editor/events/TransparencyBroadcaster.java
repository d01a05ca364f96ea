package app.editor.events;

import java.util.Iterator;
import java.util.Set;

import mvp.PresenterView;
import strategy.StateStrategy;
import viewstate.StateCommand;
import viewstate.ViewState;

/**
 * Records commands for {@link TransparencyListener} views and forwards them to the attached ones.
 */
public class TransparencyBroadcaster extends ViewState implements TransparencyListener {
    /**
     * Passes the command to beforeApply before the view check, so it reaches viewCommands even
     * when no view is attached. afterApply runs only when at least one view received the call.
     */
    @Override
    public void onTransparencyChanged(String value) {
        TransparencyChangedEvent event = new TransparencyChangedEvent(value);
        this.viewCommands.beforeApply(event);
        Set attachedViews = this.views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((TransparencyListener)iterator.next()).onTransparencyChanged(value);
            }

            this.viewCommands.afterApply(event);
        }

    }

    /**
     * value is a String kept as given; nothing here parses or checks it.
     */
    public class TransparencyChangedEvent extends StateCommand {
        public final String value;

        TransparencyChangedEvent(String value) {
            super("onTransparencyChanged", StateStrategy.class);
            this.value = value;
        }

        /**
         * The view must implement TransparencyListener or the cast throws ClassCastException.
         */
        @Override
        public void apply(PresenterView view) {
            this.dispatch((TransparencyListener)view);
        }

        public void dispatch(TransparencyListener listener) {
            listener.onTransparencyChanged(this.value);
        }
    }
}
