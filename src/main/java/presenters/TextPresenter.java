/*
 * Holds the style for the next text: a colour index, background on or off, and a typeface. The
 * view's calls change this style, and it stays the same across adds until changed again. addText
 * builds a TextItem from it.
 */
package presenters;

import android.graphics.Color;
import android.graphics.Typeface;

import com.arellomobile.mvp.MvpPresenter;

import app.editor.events.TextListener;
import app.model.TextItem;
import com.valsania.englishradio.R;

/**
 * The text tool: the colour, background and font of the next text, and adding it.
 */
public class TextPresenter extends MvpPresenter<TextListener> {
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.BLUE};

    private int color;
    private boolean background;
    private Typeface typeface = Typeface.DEFAULT;

    public void nextColor() {
        // Cycles through COLORS by index and wraps at the end, so from blue at 4 it goes back to
        // white at 0.
        color = (color + 1) % COLORS.length;
    }

    public void toggleBackground() {
        background = !background;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void addText(String text) {
        // Whitespace-only text is rejected with a toast; text must not be null.
        if (text.trim().isEmpty()) {
            getViewState().showToastMessage(R.string.text_empty);
            return;
        }
        // When on, the background is black at alpha 160 of 255; when off, it is transparent.
        getViewState().addText(new TextItem(text, COLORS[color], background ? Color.argb(160, 0, 0, 0) : Color.TRANSPARENT,
                typeface));
    }
}
