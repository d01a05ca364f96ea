/*
 * Relays size list, color list and brush color events to each attached SizesListener, backed by a
 * Moxy view state. Each method wraps its arguments in its own ViewCommand, records it with
 * beforeApply, calls every view in mViews and then calls afterApply. A view that attaches later is
 * replayed the recorded commands through their apply methods, which cast it to SizesListener.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;

public class SizesBroadcaster extends MvpViewState implements SizesListener {
    @Override
    public void setupSizesAdapter(List sizes) {
        final SetupSizesEvent event = new SetupSizesEvent(sizes);
        // Recording before the views check means a call made with no view attached is not lost.
        mViewCommands.beforeApply(event);

        if (mViews != null && !mViews.isEmpty()) {
            for (final Object listener : mViews) {
                ((SizesListener) listener).setupSizesAdapter(sizes);
            }
            // Runs only after at least one view was called; the strategy decides whether the
            // command stays queued.
            mViewCommands.afterApply(event);
        }
    }

    @Override
    public void setupColorsAdapter(List colors) {
        final SetupColorsEvent event = new SetupColorsEvent(colors);
        // Same record, call, afterApply order as setupSizesAdapter; the colors travel in their own
        // command.
        mViewCommands.beforeApply(event);

        if (mViews != null && !mViews.isEmpty()) {
            for (final Object listener : mViews) {
                ((SizesListener) listener).setupColorsAdapter(colors);
            }
            mViewCommands.afterApply(event);
        }
    }

    @Override
    public void brushColorChanged(int color) {
        // The color is kept as a plain int and passed unchanged to each view.
        final BrushColorEvent event = new BrushColorEvent(color);
        mViewCommands.beforeApply(event);

        if (mViews != null && !mViews.isEmpty()) {
            for (final Object listener : mViews) {
                ((SizesListener) listener).brushColorChanged(color);
            }
            mViewCommands.afterApply(event);
        }
    }

    public class SetupSizesEvent extends ViewCommand {
        public final List list;

        SetupSizesEvent(List list) {
            // AddToEndStrategy keeps each call, so a late view gets every size list in the order
            // set.
            super("setupSizesAdapter", AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(final MvpView listener) {
            notifySetupSizes((SizesListener) listener);
        }

        public void notifySetupSizes(SizesListener listener) {
            listener.setupSizesAdapter(list);
        }
    }

    public class SetupColorsEvent extends ViewCommand {
        public final List list;

        SetupColorsEvent(List list) {
            super("setupColorsAdapter", AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(final MvpView listener) {
            notifySetupColors((SizesListener) listener);
        }

        public void notifySetupColors(SizesListener listener) {
            listener.setupColorsAdapter(list);
        }
    }

    public class BrushColorEvent extends ViewCommand {
        public final int color;

        BrushColorEvent(int color) {
            // The tag is the string the strategy sees; the call made on each view is
            // brushColorChanged.
            super("onBrushColorChanged", AddToEndStrategy.class);
            this.color = color;
        }

        @Override
        public void apply(final MvpView listener) {
            notifyBrushColor((SizesListener) listener);
        }

        public void notifyBrushColor(SizesListener listener) {
            listener.brushColorChanged(color);
        }
    }
}
