// Stands in for Android-PullToRefresh's PullToRefreshGridView (com.handmark.pulltorefresh.library
// is not served): pull-to-refresh around a GridView.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class PullToRefreshGridView extends PullToRefreshAdapterViewBase<GridView> {

    public PullToRefreshGridView(Context context) {
        super(context);
    }

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        GridView gridView = new GridView(context, attrs);
        // The layout's id belongs to this wrapper, so the inner grid gets an id of its own.
        gridView.setId(View.generateViewId());
        return gridView;
    }
}
