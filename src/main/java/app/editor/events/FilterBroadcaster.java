/*
 * Relays filter events to each attached FilterListener and records them in a Moxy view state, so
 * views that attach later are replayed what they missed. Each method builds a ViewCommand, records
 * it with beforeApply, calls every view in mViews directly and then calls afterApply. The
 * commands' apply methods perform the replay and cast the view to FilterListener.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import android.graphics.ColorMatrix;
import android.net.Uri;

import java.util.List;

public class FilterBroadcaster extends MvpViewState implements FilterListener {
    @Override
    public void setupFiltersAdapter(Uri uri, List filterList) {
        final SetupFiltersEvent event = new SetupFiltersEvent(uri, filterList);
        // Recorded even when no view is attached, so the uri and list reach the first view that
        // attaches.
        mViewCommands.beforeApply(event);

        if (mViews != null && !mViews.isEmpty()) {
            for (final Object listener : mViews) {
                ((FilterListener) listener).setupFiltersAdapter(uri, filterList);
            }
            // Skipped when mViews is null or empty, which leaves the recorded command for replay.
            mViewCommands.afterApply(event);
        }
    }

    @Override
    public void filterChanged(ColorMatrix colorMatrix) {
        final FilterChangedEvent event = new FilterChangedEvent(colorMatrix);
        mViewCommands.beforeApply(event);

        if (mViews != null && !mViews.isEmpty()) {
            for (final Object listener : mViews) {
                ((FilterListener) listener).filterChanged(colorMatrix);
            }
            mViewCommands.afterApply(event);
        }
    }

    public class SetupFiltersEvent extends ViewCommand {
        public final Uri uri;
        public final List filterList;

        SetupFiltersEvent(Uri uri, List filterList) {
            // Both the uri and the list are kept, so a replay passes the same pair as the live
            // call.
            super("setupFiltersAdapter", AddToEndStrategy.class);
            this.uri = uri;
            this.filterList = filterList;
        }

        @Override
        public void apply(final MvpView listener) {
            notifySetupFilters((FilterListener) listener);
        }

        public void notifySetupFilters(FilterListener listener) {
            listener.setupFiltersAdapter(uri, filterList);
        }
    }

    public class FilterChangedEvent extends ViewCommand {
        public final ColorMatrix matrix;

        FilterChangedEvent(ColorMatrix matrix) {
            // AddToEndStrategy keeps each matrix: three filterChanged calls replay three matrices
            // in order, so a late view ends on the last one.
            super("filterChanged", AddToEndStrategy.class);
            this.matrix = matrix;
        }

        @Override
        public void apply(final MvpView listener) {
            notifyFilterChanged((FilterListener) listener);
        }

        public void notifyFilterChanged(FilterListener listener) {
            listener.filterChanged(matrix);
        }
    }
}
