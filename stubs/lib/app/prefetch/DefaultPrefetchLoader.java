// Stands in for the visibility-utils library's DefaultSingleItemCalculatorCallback
// (com.volokh.danylo, not served): activating or deactivating a row is handed to its item.
package app.prefetch;

import android.view.View;

import visibility.VisibilityAware;

public class DefaultPrefetchLoader {
    public void activate(VisibilityAware item, View view, int position) {
        item.setActive(view, position);
    }

    public void deactivate(VisibilityAware item, View view, int position) {
        item.deactivate(view, position);
    }
}
