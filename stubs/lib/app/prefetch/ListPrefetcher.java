// Stands in for the visibility-utils library's SingleListViewItemActiveCalculator
// (com.volokh.danylo, not served): of the visible rows, the one showing the largest part of its
// height becomes the single active item; the one active before is deactivated.
package app.prefetch;

import android.view.View;
import android.widget.AbsListView;

import java.util.List;

import app.listview.ChildAccessor;
import visibility.VisibilityAware;

public class ListPrefetcher implements Prefetcher {
    private final DefaultPrefetchLoader loader;
    private final List<?> items;
    private int activePosition = -1;

    public ListPrefetcher(DefaultPrefetchLoader loader, List<?> items) {
        this.loader = loader;
        this.items = items;
    }

    @Override
    public void prefetchVisible(ChildAccessor children, int firstVisiblePosition, int lastVisiblePosition) {
        int bestPosition = -1;
        int bestPercents = 0;
        View bestView = null;
        for (int position = firstVisiblePosition; position <= lastVisiblePosition; position++) {
            VisibilityAware item = itemAt(position);
            View view = children.getChildAt(position - firstVisiblePosition);
            if (item == null || view == null) {
                continue;
            }
            int percents = item.getVisibilityPercents(view);
            if (percents > bestPercents) {
                bestPercents = percents;
                bestPosition = position;
                bestView = view;
            }
        }
        if (bestPosition < 0 || bestPosition == activePosition) {
            return;
        }
        VisibilityAware previous = itemAt(activePosition);
        if (previous != null) {
            int index = activePosition - firstVisiblePosition;
            loader.deactivate(previous, index >= 0 && index < children.getChildCount() ? children.getChildAt(index) : null, activePosition);
        }
        activePosition = bestPosition;
        loader.activate(itemAt(bestPosition), bestView, bestPosition);
    }

    @Override
    public void onScroll(ChildAccessor children, int firstVisibleItem, int visibleItemCount, int scrollState) {
        // This stub picks the most visible of all visible rows on every scroll event that is not
        // idle. The library makes that full pass only when the list is idle. While scrolling, it
        // compares the active row with its neighbour in the scroll direction.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE || visibleItemCount <= 0) {
            return;
        }
        prefetchVisible(children, firstVisibleItem, firstVisibleItem + visibleItemCount - 1);
    }

    private VisibilityAware itemAt(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        Object item = items.get(position);
        return item instanceof VisibilityAware ? (VisibilityAware) item : null;
    }
}
