/*
 * Untyped two-argument function whose body may throw a checked IOException.
 */
package util.unchecked;

import java.io.IOException;

public interface IoBiFunction {

    Object apply( final Object t, final Object u) throws IOException;
}
