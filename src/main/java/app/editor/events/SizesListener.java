/*
 * Describes the view that gets size and color lists and brush color changes.
 */
package app.editor.events;

import com.arellomobile.mvp.MvpView;

import java.util.List;

/**
 * SizesBroadcaster casts each attached view to this type before calling it.
 */
public interface SizesListener extends MvpView {
    void setupSizesAdapter(List sizes);

    void setupColorsAdapter(List colors);

    void brushColorChanged(int color);
}
