// Stands in for Android-PullToRefresh's PullToRefreshListView (com.handmark.pulltorefresh.library
// is not served): pull-to-refresh around a ListView.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context, attrs);
        // The layout's id belongs to this wrapper, so the inner list gets the platform list id.
        listView.setId(android.R.id.list);
        return listView;
    }
}
