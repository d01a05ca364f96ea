package app.editor.events;

import android.graphics.ColorMatrix;
import android.net.Uri;

import app.strategy.DefaultStrategy;
import app.view.BaseView;
import app.viewstate.BaseViewState;
import app.viewstate.ViewEvent;

import java.util.List;

/**
 * Sends filter setup and filter changes to every attached view, each wrapped as an event.
 */
public class FilterBroadcaster extends BaseViewState implements FilterListener {
    @Override
    public void setupFiltersAdapter(Uri uri, List filterList) {
        final SetupFiltersEvent event = new SetupFiltersEvent(uri, filterList);
        // beforeApply always runs. afterApply runs only when views were attached and called.
        events.beforeApply(event);

        if (views != null && !views.isEmpty()) {
            for (final Object listener : views) {
                ((FilterListener) listener).setupFiltersAdapter(uri, filterList);
            }
            events.afterApply(event);
        }
    }

    @Override
    public void filterChanged(ColorMatrix colorMatrix) {
        final FilterChangedEvent event = new FilterChangedEvent(colorMatrix);
        // Same order here: afterApply is skipped when no view is attached.
        events.beforeApply(event);

        if (views != null && !views.isEmpty()) {
            for (final Object listener : views) {
                ((FilterListener) listener).filterChanged(colorMatrix);
            }
            events.afterApply(event);
        }
    }

    /**
     * Keeps the Uri and the filter list together so a replay passes both.
     */
    public class SetupFiltersEvent extends ViewEvent {
        public final Uri uri;
        public final List filterList;

        SetupFiltersEvent(Uri uri, List filterList) {
            super("setupFiltersAdapter", DefaultStrategy.class);
            this.uri = uri;
            this.filterList = filterList;
        }

        @Override
        public void apply(final BaseView listener) {
            notifySetupFilters((FilterListener) listener);
        }

        public void notifySetupFilters(FilterListener listener) {
            listener.setupFiltersAdapter(uri, filterList);
        }
    }

    /**
     * Holds the color matrix for replaying filterChanged on a view.
     */
    public class FilterChangedEvent extends ViewEvent {
        public final ColorMatrix matrix;

        FilterChangedEvent(ColorMatrix matrix) {
            super("filterChanged", DefaultStrategy.class);
            this.matrix = matrix;
        }

        @Override
        public void apply(final BaseView listener) {
            // The view must implement FilterListener, or the cast throws ClassCastException.
            notifyFilterChanged((FilterListener) listener);
        }

        public void notifyFilterChanged(FilterListener listener) {
            listener.filterChanged(matrix);
        }
    }
}
