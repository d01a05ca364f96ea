// Stands in for Android-PullToRefresh's ILoadingLayout (com.handmark.pulltorefresh.library is not
// served): the text shown by the refresh indicators.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {
    void setLastUpdatedLabel(CharSequence label);
}
