/*
 * Turns the URI of an ad click into the AdAction that handles it. First, a data query parameter
 * holding a JSON object is merged into the caller's extraData map, so both the chosen action and
 * the caller see those entries. The caller then runs execute on the result, which can be null.
 */
package ads.action;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates the ad action for the URI of a click
 */
public abstract class AdActionFactory {

    /**
     * Keys that represent the redirection type
     */
    public static final String STORE = "store";
    public static final String OPEN_LINK = "open_link";
    public static final String SKIP_QUEUE = "passthrough";

    /**
     * The URI authority picks the action. Keys match case-sensitively here, unlike
     * isExternalAction. A URI with no authority takes the default action.
     */
    public static AdAction create(Context context, String trackUrl, Uri customUri, Map<String, String> extraData) {
        String type = customUri.getAuthority();
        String videoUrl = customUri.getQueryParameter("video_url");

        // Each JSON key overwrites the same key already in extraData. If parsing or a getString
        // fails partway, keys copied before the failure stay and the rest are dropped without
        // error.
        if (!TextUtils.isEmpty(customUri.getQueryParameter("data"))) {
            try {
                JSONObject data = new JSONObject(customUri.getQueryParameter("data"));
                for (Iterator<String> i = data.keys(); i.hasNext(); ) {
                    String key = i.next();
                    extraData.put(key, data.getString(key));
                }
            } catch (JSONException ignored) {
            }
        }
        // Switching on a null String throws NullPointerException, so a missing authority becomes
        // the empty string and reaches the default case.
        switch (type == null ? "" : type) {
            case OPEN_LINK:
                return new OpenLinkAction(context, trackUrl, customUri, extraData);
            case STORE:
                // A store URI that also carries video_url gets no action at all, so callers have
                // to check for null.
                if (videoUrl != null) {
                    return null;
                } else {
                    return new StoreAction(context, trackUrl, customUri, extraData);
                }
            case SKIP_QUEUE:
                return new PassthroughAction(context, trackUrl, customUri, extraData);
            default:
                return new DefaultAction(context, trackUrl, customUri);
        }
    }

    /**
     * A null type returns false, because equalsIgnoreCase treats null as unequal.
     */
    public static boolean isExternalAction(final String type) {
        return STORE.equalsIgnoreCase(type) || OPEN_LINK.equalsIgnoreCase(type);
    }

}
