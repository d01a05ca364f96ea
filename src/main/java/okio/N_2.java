/*
 * Closeable interface whose B0 takes a d_2 sink and a byte count and returns a long.
 */
package okio;

import java.io.Closeable;
import java.io.IOException;

public interface N_2 extends Closeable {
    long B0(d_2 sink, long byteCount);
    O_2 e();
    @Override
    void close() throws IOException;
}
