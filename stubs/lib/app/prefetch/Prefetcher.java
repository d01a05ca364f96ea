// Stands in for the visibility-utils library's ListItemsVisibilityCalculator (com.volokh.danylo,
// not served): told of the visible range of a list, it picks the row to make active.
package app.prefetch;

import app.listview.ChildAccessor;

public interface Prefetcher {
    /** The list has stopped: first and last are the visible adapter positions. */
    void prefetchVisible(ChildAccessor children, int firstVisiblePosition, int lastVisiblePosition);

    /** The list scrolls (scrollState as in AbsListView.OnScrollListener). */
    void onScroll(ChildAccessor children, int firstVisibleItem, int visibleItemCount, int scrollState);
}
