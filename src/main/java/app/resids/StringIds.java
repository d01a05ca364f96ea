/*
 * Holds two string resource id constants, both assigned once in a static initializer.
 */
package app.resids;

public abstract class StringIds {

    public static final int firstStringId;
    public static final int secondStringId;

    static {
        firstStringId = 2132083652;
        secondStringId = 2132083653;
    }

}
