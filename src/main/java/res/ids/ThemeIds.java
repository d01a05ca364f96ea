/*
 * Holds fixed integer identifiers for theme style, color and shape.
 */
package res.ids;

public abstract class ThemeIds {
    public final static int themeStyle = 2130968636;
    public static final int themeColor = 2130969432;
    public static final int themeShape = 2130969701;
}
