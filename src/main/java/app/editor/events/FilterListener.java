package app.editor.events;

import android.graphics.ColorMatrix;
import android.net.Uri;

import app.view.BaseView;

import java.util.List;

/**
 * View that receives an image Uri with its filter list, and filter matrix changes.
 */
public interface FilterListener extends BaseView {
    void setupFiltersAdapter(Uri uri, List filterList);

    void filterChanged(ColorMatrix colorMatrix);
}
