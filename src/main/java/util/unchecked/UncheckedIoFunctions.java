/*
 * Runs an IoFunction or IoSupplier and rethrows any IOException as an UncheckedIOException through
 * IoExceptions.wrap, so callers need no throws clause. The original exception stays reachable
 * through getCause, and any other exception passes through unchanged.
 */
package util.unchecked;

import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class UncheckedIoFunctions {

    public static Object applyUnchecked( final IoFunction f, final Object t) {
        try {
            return f.apply( t);
        }
        catch ( final IOException e) {
            throw wrapException( e);
        }
    }

    public static Object getUnchecked( final IoSupplier s) {
        try {
            return s.get();
        }
        catch ( final IOException e) {
            throw wrapException( e);
        }
    }

    private static UncheckedIOException wrapException( final IOException e) {
        return IoExceptions.wrap( e);
    }
}
