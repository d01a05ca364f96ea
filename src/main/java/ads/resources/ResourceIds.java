/*
 * Holds one integer resource identifier as a compile-time constant.
 */
package ads.resources;

public abstract class ResourceIds {
    public static final int resId = 2131232884;
}
