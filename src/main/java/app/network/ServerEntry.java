/*
 * One gRPC server address with success and failure counters; reset clears them, and recordResult
 * adds one per outcome.
 */
package app.network;

import java.util.Date;

public class ServerEntry {

    public String host;
    public int port;
    public boolean tls; //enable TLS(Transport Layer Security) or not for this connection
    public int failCount;
    public int successCount;
    /**
     * Set on each failure and cleared only by reset. ServerPool treats null as untested, which
     * includes servers that have only ever succeeded.
     */
    public Date lastFailTime = null;

    public ServerEntry(String host, int port, boolean tls) {
        this.host = host;
        this.port = port;
        this.tls = tls;
    }

    public void reset() {
        failCount = 0;
        successCount = 0;
        lastFailTime = null;
    }

    public void recordResult(boolean success) {
        if (!success) {
            failCount++;
            lastFailTime = new Date();
        } else
            successCount++;
    }
}
