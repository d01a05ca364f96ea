/*
 * Gives the view the image Uri with the filter titles, and turns a chosen title into a ColorMatrix
 * sent back through filterChanged. Titles are string resource ids compared by value.
 */
package presenters;

import android.graphics.ColorMatrix;
import android.net.Uri;

import com.arellomobile.mvp.MvpPresenter;

import java.util.Arrays;
import java.util.List;

import app.editor.events.FilterListener;
import com.valsania.englishradio.R;

/**
 * The colour filters, by their titles; a chosen one becomes its colour matrix.
 */
public class FiltersPresenter extends MvpPresenter<FilterListener> {
    /**
     * The order here is the order shown. A title with no branch in selectFilter, such as
     * filter_none, yields the identity matrix.
     */
    public static final List<Integer> FILTERS = Arrays.asList(
            R.string.filter_none, R.string.filter_mono, R.string.filter_sepia, R.string.filter_cool,
            R.string.filter_invert);

    private final Uri imageUri;

    public FiltersPresenter(Uri imageUri) {
        this.imageUri = imageUri;
    }

    @Override
    protected void onFirstViewAttach() {
        getViewState().setupFiltersAdapter(imageUri, FILTERS);
    }

    public void selectFilter(int title) {
        ColorMatrix matrix = new ColorMatrix();
        if (title == R.string.filter_mono) {
            matrix.setSaturation(0);
        } else if (title == R.string.filter_sepia) {
            matrix.setSaturation(0);
            ColorMatrix tint = new ColorMatrix();
            // Sepia first turns the picture grey, then scales red by 1, green by 0.85 and blue by
            // 0.65. A mid grey of 200 becomes 200, 170, 130.
            tint.setScale(1f, 0.85f, 0.65f, 1f);
            matrix.postConcat(tint);
        } else if (title == R.string.filter_cool) {
            matrix.setScale(0.85f, 0.95f, 1.2f, 1f);
        } else if (title == R.string.filter_invert) {
            // Each colour channel becomes 255 minus itself, so 40 becomes 215, while alpha is kept
            // as is.
            matrix.set(new float[] {
                    -1, 0, 0, 0, 255,
                    0, -1, 0, 0, 255,
                    0, 0, -1, 0, 255,
                    0, 0, 0, 1, 0});
        }
        getViewState().filterChanged(matrix);
    }
}
