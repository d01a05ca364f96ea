/*
 * Relays toast and add-text events to each attached TextListener and records them in a Moxy view
 * state for views that attach later. Each method builds a ViewCommand and records it with
 * beforeApply. It then calls every view in mViews and calls afterApply. The commands' apply
 * methods cast the view to TextListener and repeat the call.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import app.model.TextItem;

public class TextBroadcaster extends MvpViewState implements TextListener {
    @Override
    public void showToastMessage(int stringRes) {
        final ToastEvent event = new ToastEvent(stringRes);
        // Recorded before the views check, so a call made with no view attached is still delivered
        // later.
        mViewCommands.beforeApply(event);

        if (mViews != null && !mViews.isEmpty()) {
            for (final Object listener : mViews) {
                ((TextListener) listener).showToastMessage(stringRes);
            }
            mViewCommands.afterApply(event);
        }
    }

    @Override
    public void addText(TextItem text) {
        final AddTextEvent event = new AddTextEvent(text);
        mViewCommands.beforeApply(event);

        if (mViews != null && !mViews.isEmpty()) {
            for (final Object listener : mViews) {
                ((TextListener) listener).addText(text);
            }
            mViewCommands.afterApply(event);
        }
    }

    public class ToastEvent extends ViewCommand {
        public final int messageId;

        ToastEvent(int messageId) {
            // AddToEndStrategy keeps toast commands too, so each view that attaches later is shown
            // the same message again.
            super("showToastMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(final MvpView listener) {
            notifyToast((TextListener) listener);
        }

        public void notifyToast(TextListener listener) {
            listener.showToastMessage(messageId);
        }
    }

    public class AddTextEvent extends ViewCommand {
        public final TextItem text;

        AddTextEvent(TextItem text) {
            // Each added text stays queued: adding two items replays both addText calls, in order,
            // to a late view.
            super("addText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(final MvpView listener) {
            notifyAddText((TextListener) listener);
        }

        public void notifyAddText(TextListener listener) {
            listener.addText(text);
        }
    }
}
