/*
 * Fallback action for click URIs whose authority names no known type: execute passes the whole URI
 * and the tracking URL to z_2.n without logging a click, and swallows any exception from that
 * call.
 */
package ads.action;

import android.content.Context;
import android.net.Uri;

import com.facebook.ads.internal.util.n_2;
import com.facebook.ads.internal.util.z_2;

public class DefaultAction extends AdAction {

    private final Context context;
    private final String url;
    private final Uri uri;

    public DefaultAction(final Context context, final String url, final Uri uri) {
        this.context = context;
        this.url = url;
        this.uri = uri;
    }

    @Override
    public com.facebook.ads.internal.util.b_2.a_2 getType() {
        return com.facebook.ads.internal.util.b_2.a_2.OPEN_LINK;
    }

    @Override
    public void execute() {
        try {
            uri.toString();
            z_2.n(new n_2(), context, uri, url);
        } catch (final Exception ignore) {
            uri.toString();
        }
    }
}
