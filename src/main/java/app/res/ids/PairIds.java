/*
 * Two hard-coded integer identifiers held as compile-time constants.
 */
package app.res.ids;

public abstract class PairIds {

    public static final int firstId = 2131166037;
    public static final int secondId = 2131166042;
}
