/*
 * One hard-coded integer identifier held as a compile-time constant.
 */
package app.res.ids;

public abstract class SingleIds {

    public static final int singleId = 2131099708;
}
