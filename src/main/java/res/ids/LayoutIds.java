/*
 * Holds fixed integer layout identifiers for the content and footer layouts.
 */
package res.ids;

public abstract class LayoutIds {
    public static final int contentLayout = 2131166139;
    public static final int footerLayout = 2131166140;
}
