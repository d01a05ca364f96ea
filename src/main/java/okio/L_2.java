package okio;

import java.io.Closeable;
import java.io.Flushable;

/**
 * flush() and close() redeclare the inherited methods without IOException, so callers need not
 * catch it.
 */
public interface L_2 extends Closeable, Flushable {
    void I(d_2 source, long byteCount);
    @Override
    void flush();
    O_2 e();
    @Override
    void close();
}
