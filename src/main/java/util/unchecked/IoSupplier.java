/*
 * Untyped value source whose get may throw a checked IOException.
 */
package util.unchecked;

import java.io.IOException;

public interface IoSupplier {

    Object get() throws IOException;
}
