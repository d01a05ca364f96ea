/*
 * Action for open_link click URIs: execute logs the click through trackClick, then parses the
 * URI's link query parameter and passes it with the tracking URL to z_2.n.
 */
package ads.action;

import android.content.Context;
import android.net.Uri;

import com.facebook.ads.internal.util.n_2;
import com.facebook.ads.internal.util.z_2;

import java.util.Map;

public class OpenLinkAction extends AdAction {

    private final Context context;
    private final String url;
    private final Map<String, String> params;
    private final Uri uri;

    public OpenLinkAction(final Context context, final String url, final Uri uri, final Map<String, String> params) {
        this.context = context;
        this.url = url;
        this.uri = uri;
        this.params = params;
    }

    @Override
    public com.facebook.ads.internal.util.b_2.a_2 getType() {
        return com.facebook.ads.internal.util.b_2.a_2.OPEN_LINK;
    }

    @Override
    public void execute() {
        // Logging runs first, so the click is recorded even when the link is missing or the
        // redirect throws.
        trackClick(context, url, params);
        try {
            // Without a link parameter Uri.parse gets null and throws; the catch below absorbs
            // that and any failure inside z_2.n.
            z_2.n(new n_2(), context, Uri.parse(uri.getQueryParameter("link")), url);
        } catch (final Exception ignore) {
            uri.toString();
        }
    }
}
