/*
 * Relays tilt-shift tool changes to each attached TiltShiftListener and records each change in a
 * Moxy view state. A recorded change is replayed, through TiltShiftEvent.apply, to views that
 * attach later.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import net.zalmetix.iquephoto.core.enums.EditorTool;

public class TiltShiftBroadcaster extends MvpViewState implements TiltShiftListener {
    @Override
    public void tiltShiftChanged(EditorTool editorTool) {
        final TiltShiftEvent event = new TiltShiftEvent(editorTool);
        // Recorded even with no view attached, so the tool reaches the next view that attaches.
        mViewCommands.beforeApply(event);

        if (mViews != null && !mViews.isEmpty()) {
            for (final Object listener : mViews) {
                ((TiltShiftListener) listener).tiltShiftChanged(editorTool);
            }
            mViewCommands.afterApply(event);
        }
    }

    public class TiltShiftEvent extends ViewCommand {
        public final EditorTool tool;

        TiltShiftEvent(EditorTool tool) {
            // AddToEndStrategy keeps every change, so a late view replays them in order and ends
            // on the last tool.
            super("onTiltShiftChanged", AddToEndStrategy.class);
            this.tool = tool;
        }

        @Override
        public void apply(final MvpView listener) {
            notifyTiltShift((TiltShiftListener) listener);
        }

        public void notifyTiltShift(TiltShiftListener listener) {
            listener.tiltShiftChanged(tool);
        }
    }
}
