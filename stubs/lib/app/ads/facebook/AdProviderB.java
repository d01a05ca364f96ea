// Stands in for the Facebook Audience Network banner provider (the network's SDK is not used here):
// it never loads an ad, so the rotation reports none cached for it.
package app.ads.facebook;

import android.content.Context;

import ads.FrequencyLimitedAd;

public class AdProviderB extends FrequencyLimitedAd {
    public AdProviderB(Context context) {
        super(context);
    }
}
