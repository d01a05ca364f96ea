/*
 * Turns a checked IOException into an UncheckedIOException that keeps it as the cause.
 */
package util.unchecked;

import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class IoExceptions {

    public static UncheckedIOException wrap( final IOException e) {
        return new UncheckedIOException( e);
    }
}
