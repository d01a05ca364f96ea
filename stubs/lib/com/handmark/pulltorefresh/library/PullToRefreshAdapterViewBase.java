// Stands in for Android-PullToRefresh's PullToRefreshAdapterViewBase (com.handmark.pulltorefresh
// .library is not served): pull-to-refresh for list-like views, with the start/end checks taken
// from the first and last visible rows and a listener for reaching the last row.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;

/**
 * Takes the list's scroll events, notes when the view nears its last row, fires the last-item
 * listener when scrolling stops there, and forwards each event to any listener set here; a pull
 * may start or end on an empty list, or when the first or last row sits within the padding.
 */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T>
        implements AbsListView.OnScrollListener {

    private AbsListView.OnScrollListener onScrollListener;
    private OnLastItemVisibleListener onLastItemVisibleListener;
    private boolean lastItemVisible;

    public PullToRefreshAdapterViewBase(Context context) {
        this(context, null);
    }

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        getRefreshableView().setOnScrollListener(this);
    }

    public final void setOnScrollListener(AbsListView.OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    public final void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        this.onLastItemVisibleListener = listener;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (onLastItemVisibleListener != null) {
            lastItemVisible = totalItemCount > 0 && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
        }
        if (onScrollListener != null) {
            onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int state) {
        if (state == SCROLL_STATE_IDLE && onLastItemVisibleListener != null && lastItemVisible) {
            onLastItemVisibleListener.onLastItemVisible();
        }
        if (onScrollListener != null) {
            onScrollListener.onScrollStateChanged(view, state);
        }
    }

    @Override
    protected boolean isReadyForPullStart() {
        T view = getRefreshableView();
        Adapter adapter = view.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        if (view.getFirstVisiblePosition() > 0) {
            return false;
        }
        View first = view.getChildAt(0);
        return first == null || first.getTop() >= view.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        T view = getRefreshableView();
        Adapter adapter = view.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        if (view.getLastVisiblePosition() < adapter.getCount() - 1) {
            return false;
        }
        View last = view.getChildAt(view.getChildCount() - 1);
        return last == null || last.getBottom() <= view.getHeight() - view.getPaddingBottom();
    }
}
