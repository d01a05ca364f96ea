/*
 * Untyped one-argument function whose body may throw a checked IOException.
 */
package util.unchecked;

import java.io.IOException;

public interface IoFunction {

    Object apply( final Object t) throws IOException;
}
