package app.editor.events;

import app.model.TextItem;
import app.strategy.DefaultStrategy;
import app.view.BaseView;
import app.viewstate.BaseViewState;
import app.viewstate.ViewEvent;

/**
 * Sends toast and add-text commands to every attached view, each wrapped as an event.
 */
public class TextBroadcaster extends BaseViewState implements TextListener {
    @Override
    public void showToastMessage(int stringRes) {
        final ToastEvent event = new ToastEvent(stringRes);
        // beforeApply always runs. afterApply runs only when views were attached and called.
        events.beforeApply(event);

        if (views != null && !views.isEmpty()) {
            for (final Object listener : views) {
                ((TextListener) listener).showToastMessage(stringRes);
            }
            events.afterApply(event);
        }
    }

    @Override
    public void addText(TextItem text) {
        final AddTextEvent event = new AddTextEvent(text);
        // Same order as for toasts: afterApply is skipped when no view is attached.
        events.beforeApply(event);

        if (views != null && !views.isEmpty()) {
            for (final Object listener : views) {
                ((TextListener) listener).addText(text);
            }
            events.afterApply(event);
        }
    }

    /**
     * Holds a string resource id that is passed unchanged to showToastMessage.
     */
    public class ToastEvent extends ViewEvent {
        public final int messageId;

        ToastEvent(int messageId) {
            super("showToastMessage", DefaultStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(final BaseView listener) {
            // The view must implement TextListener, or the cast throws ClassCastException.
            notifyToast((TextListener) listener);
        }

        public void notifyToast(TextListener listener) {
            listener.showToastMessage(messageId);
        }
    }

    public class AddTextEvent extends ViewEvent {
        public final TextItem text;

        AddTextEvent(TextItem text) {
            super("addText", DefaultStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(final BaseView listener) {
            notifyAddText((TextListener) listener);
        }

        public void notifyAddText(TextListener listener) {
            listener.addText(text);
        }
    }
}
