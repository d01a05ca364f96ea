/*
 * Three hard-coded integer identifiers held as compile-time constants.
 */
package app.res.ids;

public abstract class TripleIds {

    public static final int firstId = 2131689472;
    public static final int secondId = 2131689473;
    public static final int thirdId = 2131689474;
}
