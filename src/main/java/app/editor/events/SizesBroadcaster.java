package app.editor.events;

import app.strategy.DefaultStrategy;
import app.view.BaseView;
import app.viewstate.BaseViewState;
import app.viewstate.ViewEvent;

import java.util.List;

/**
 * Sends size list, color list and brush color commands to every attached view, each wrapped as an
 * event.
 */
public class SizesBroadcaster extends BaseViewState implements SizesListener {
    @Override
    public void setupSizesAdapter(List sizes) {
        final SetupSizesEvent event = new SetupSizesEvent(sizes);
        // beforeApply always runs. afterApply runs only when views were attached and called.
        events.beforeApply(event);

        if (views != null && !views.isEmpty()) {
            for (final Object listener : views) {
                ((SizesListener) listener).setupSizesAdapter(sizes);
            }
            events.afterApply(event);
        }
    }

    @Override
    public void setupColorsAdapter(List colors) {
        final SetupColorsEvent event = new SetupColorsEvent(colors);
        // Same order as for sizes: afterApply is skipped when no view is attached.
        events.beforeApply(event);

        if (views != null && !views.isEmpty()) {
            for (final Object listener : views) {
                ((SizesListener) listener).setupColorsAdapter(colors);
            }
            events.afterApply(event);
        }
    }

    @Override
    public void brushColorChanged(int color) {
        final BrushColorEvent event = new BrushColorEvent(color);
        // Same order again. The color int is passed to each view unchanged.
        events.beforeApply(event);

        if (views != null && !views.isEmpty()) {
            for (final Object listener : views) {
                ((SizesListener) listener).brushColorChanged(color);
            }
            events.afterApply(event);
        }
    }

    /**
     * Holds the size list for replaying setupSizesAdapter on a view.
     */
    public class SetupSizesEvent extends ViewEvent {
        public final List list;

        SetupSizesEvent(List list) {
            super("setupSizesAdapter", DefaultStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(final BaseView listener) {
            notifySetupSizes((SizesListener) listener);
        }

        public void notifySetupSizes(SizesListener listener) {
            listener.setupSizesAdapter(list);
        }
    }

    /**
     * Holds the color list for replaying setupColorsAdapter on a view.
     */
    public class SetupColorsEvent extends ViewEvent {
        public final List list;

        SetupColorsEvent(List list) {
            super("setupColorsAdapter", DefaultStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(final BaseView listener) {
            notifySetupColors((SizesListener) listener);
        }

        public void notifySetupColors(SizesListener listener) {
            listener.setupColorsAdapter(list);
        }
    }

    /**
     * Holds the brush color for replaying brushColorChanged on a view.
     */
    public class BrushColorEvent extends ViewEvent {
        public final int color;

        BrushColorEvent(int color) {
            super("onBrushColorChanged", DefaultStrategy.class);
            this.color = color;
        }

        @Override
        public void apply(final BaseView listener) {
            // The view must implement SizesListener, or the cast throws ClassCastException.
            notifyBrushColor((SizesListener) listener);
        }

        public void notifyBrushColor(SizesListener listener) {
            listener.brushColorChanged(color);
        }
    }
}
