/*
 * Sends the text tool's four font titles, as string resource ids, to the list view once when it
 * first attaches; it takes no input back.
 */
package presenters;

import com.arellomobile.mvp.MvpPresenter;

import java.util.Arrays;

import app.editor.events.ListListener;
import com.valsania.englishradio.R;

/**
 * The fonts the text tool offers, by their titles.
 */
public class FontsPresenter extends MvpPresenter<ListListener> {
    @Override
    protected void onFirstViewAttach() {
        getViewState().setupAdapter(Arrays.asList(R.string.font_sans, R.string.font_serif, R.string.font_mono,
                R.string.font_bold));
    }
}
