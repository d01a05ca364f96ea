/*
 * Action for passthrough click URIs: instead of opening anything, it logs an event through
 * AdEventLogger.logEvent. The event carries the tracking URL, the extra data, the URI's type
 * parameter and a priority chosen from the URI.
 */
package ads.action;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.ads.internal.g.h_2;

import java.util.Map;

import tracking.AdEventLogger;

public class PassthroughAction extends AdAction {

    private final Context context;
    private final String url;
    private final Map<String, String> params;
    private final Uri uri;

    public PassthroughAction(final Context context, final String url, final Uri uri, final Map<String, String> params) {
        this.context = context;
        this.url = url;
        this.uri = uri;
        this.params = params;
    }

    @Override
    public com.facebook.ads.internal.util.b_2.a_2 getType() {
        // No redirection type applies here, so getType returns null and callers have to allow for
        // it.
        return null;
    }

    @Override
    public void execute() {
        h_2 priority = h_2.IMMEDIATE;

        String uriPriority = uri.getQueryParameter("priority");
        if (!TextUtils.isEmpty(uriPriority)) {
            try {
                // The priority parameter is an index into h_2.values(), so "1" picks the second
                // constant. A non-number or an out-of-range index throws, and the priority falls
                // back to IMMEDIATE.
                int ordinal = priority.values()[Integer.valueOf(uriPriority)].ordinal();
                priority = priority.values()[ordinal];
            } catch (final Exception e) {
                priority = h_2.IMMEDIATE;
            }
        }
        AdEventLogger eventLogger = AdEventLogger.getInstance(context);

        eventLogger.logEvent(url, params, uri.getQueryParameter("type"), priority);
    }
}
