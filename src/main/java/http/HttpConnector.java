/*
 * Opens a jsoup connection for a URL, to be configured and run by the caller.
 */
package http;

import org.jsoup.Connection;
import org.jsoup.helper.HttpConnection;

public abstract class HttpConnector {
    public static Connection connect(String url) {
        return HttpConnection.connect(url);
    }
}
