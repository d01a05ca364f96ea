/*
 * Relays setupTools calls to each attached ToolsListener and records each call in a Moxy view
 * state. A recorded call is replayed to views that attach later through SetupToolsEvent.apply.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;

public class ToolsBroadcaster extends MvpViewState implements ToolsListener {
    @Override
    public void setupTools(List tools) {
        final SetupToolsEvent event = new SetupToolsEvent(tools);
        // Recorded before the views check, so tools set with no view attached are not lost.
        mViewCommands.beforeApply(event);

        if (mViews != null && !mViews.isEmpty()) {
            for (final Object listener : mViews) {
                ((ToolsListener) listener).setupTools(tools);
            }
            mViewCommands.afterApply(event);
        }
    }

    public class SetupToolsEvent extends ViewCommand {
        public final List tools;

        SetupToolsEvent(List tools) {
            // AddToEndStrategy keeps every tool list, replayed in call order.
            super("setupTools", AddToEndStrategy.class);
            this.tools = tools;
        }

        @Override
        public void apply(final MvpView listener) {
            notifySetupTools((ToolsListener) listener);
        }

        public void notifySetupTools(ToolsListener listener) {
            listener.setupTools(tools);
        }
    }
}
