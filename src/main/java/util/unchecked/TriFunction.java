/*
 * Untyped three-argument function; unlike the Io variants it declares no checked exception.
 */
package util.unchecked;

public interface TriFunction {

    Object apply( final Object a, final Object b, final Object c);
}
