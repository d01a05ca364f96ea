/*
 * Describes the view that gets a uri with a filter list and color matrix changes.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;

import android.graphics.ColorMatrix;
import android.net.Uri;

import java.util.List;

public interface FilterListener extends MvpView {
    void setupFiltersAdapter(Uri uri, List filterList);

    void filterChanged(ColorMatrix colorMatrix);
}
