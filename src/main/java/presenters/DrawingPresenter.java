/*
 * Gives the drawing view its five brush sizes and six colours on first attach and starts the brush
 * at red. Later picks change only the colour.
 */
package presenters;

import android.graphics.Color;

import com.arellomobile.mvp.MvpPresenter;

import java.util.Arrays;

import app.editor.events.SizesListener;
import model.Size;

/**
 * The brush sizes and colours of the drawing tool.
 */
public class DrawingPresenter extends MvpPresenter<SizesListener> {
    @Override
    protected void onFirstViewAttach() {
        getViewState().setupSizesAdapter(Arrays.asList(new Size(8), new Size(16), new Size(24), new Size(36),
                new Size(48)));
        getViewState().setupColorsAdapter(Arrays.asList(Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE,
                Color.WHITE, Color.BLACK));
        // Red is first in the colour list, so the starting brush matches the first swatch.
        getViewState().brushColorChanged(Color.RED);
    }

    public void selectColor(int color) {
        getViewState().brushColorChanged(color);
    }
}
