package app.editor.events;

import app.strategy.DefaultStrategy;
import app.view.BaseView;
import app.viewstate.BaseViewState;
import app.viewstate.ViewEvent;

import net.zalmetix.iquephoto.core.enums.EditorTool;

/**
 * Sends each tilt-shift change to every attached view and wraps the call as an event.
 */
public class TiltShiftBroadcaster extends BaseViewState implements TiltShiftListener {
    @Override
    public void tiltShiftChanged(EditorTool editorTool) {
        final TiltShiftEvent event = new TiltShiftEvent(editorTool);
        // beforeApply always runs. afterApply runs only when at least one view was attached and
        // called.
        events.beforeApply(event);

        if (views != null && !views.isEmpty()) {
            for (final Object listener : views) {
                ((TiltShiftListener) listener).tiltShiftChanged(editorTool);
            }
            events.afterApply(event);
        }
    }

    /**
     * Lets the same call be applied later to a view through apply.
     */
    public class TiltShiftEvent extends ViewEvent {
        public final EditorTool tool;

        TiltShiftEvent(EditorTool tool) {
            super("onTiltShiftChanged", DefaultStrategy.class);
            this.tool = tool;
        }

        @Override
        public void apply(final BaseView listener) {
            // The view must implement TiltShiftListener, or the cast throws ClassCastException.
            notifyTiltShift((TiltShiftListener) listener);
        }

        public void notifyTiltShift(TiltShiftListener listener) {
            listener.tiltShiftChanged(tool);
        }
    }
}
