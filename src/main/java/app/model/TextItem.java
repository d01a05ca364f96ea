package app.model;

import android.graphics.Typeface;

/**
 * A text the text tool puts on the picture: the words, their colour, the colour behind them
 * (transparent for none) and the font.
 */
public class TextItem {
    private final String text;
    private final int color;
    private final int backgroundColor;
    private final Typeface typeface;

    public TextItem(String text, int color, int backgroundColor, Typeface typeface) {
        this.text = text;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.typeface = typeface;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
