/*
 * Holds one layout resource id as a constant assigned in a static initializer.
 */
package app.resids;

public abstract class LayoutIds {

    public static final int layoutId;

    static {
        layoutId = 2130969063;
    }

}
