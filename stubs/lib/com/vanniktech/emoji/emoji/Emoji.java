// Stands in for vanniktech emoji's emoji.Emoji (the tree uses a modified fork that the served
// 0.6.0 does not fit): one emoji, kept as its Unicode text and drawn by the platform font.
package com.vanniktech.emoji.emoji;

public class Emoji {
    private final String unicode;

    public Emoji(int... codePoints) {
        this.unicode = new String(codePoints, 0, codePoints.length);
    }

    public String getUnicode() {
        return unicode;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Emoji && unicode.equals(((Emoji) o).unicode);
    }

    @Override
    public int hashCode() {
        return unicode.hashCode();
    }
}
