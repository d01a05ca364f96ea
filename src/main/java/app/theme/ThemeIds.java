/*
 * Exposes a single int constant, themeStyle, readable without creating an instance.
 */
package app.theme;

public abstract class ThemeIds {
  public static final int themeStyle = 2132017192;

}
