package ads.action;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.ads.internal.util.z_2;

import java.util.Map;

import tracking.AdEventLogger;

/**
 * Base for the ad actions that are executed after a click
 */
public abstract class AdAction {

    /**
     * Executes the action.
     */
    public abstract void execute();
    public abstract com.facebook.ads.internal.util.b_2.a_2 getType();


    /**
     * Click logging is skipped when logUrl is null or empty. The closing z_2.l call runs either
     * way.
     */
    protected void trackClick(final Context context, String logUrl, Map<String, String> extraData) {
        if (!TextUtils.isEmpty(logUrl)) {
            // store clicks are logged separately from the other actions
            if (this instanceof StoreAction) {
                AdEventLogger.getInstance(context).logStoreClick(logUrl, extraData);
            } else {
                AdEventLogger.getInstance(context).logClick(logUrl, extraData);
            }

        }

        z_2.l(context, "Click logged");
    }

}
