/*
 * Subclasses AppInfo, passing the context up and returning fixed strings for both its config key
 * and secret key.
 */
package alert;

import android.content.Context;

import alarm.AppInfo;

public class AdUnitConfig extends AppInfo {

    public AdUnitConfig(Context context) {
        super(context);
    }

    @Override
    public String getConfigKey() {
        return "YOUR_APP_ID";
    }

    @Override
    public String getSecretKey() {
        return "YOUR_APP_ID";
    }

}
