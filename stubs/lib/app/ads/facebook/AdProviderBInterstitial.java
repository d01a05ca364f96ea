// Stands in for the Facebook Audience Network interstitial provider (the network's SDK is not used
// here): it never loads an ad, so the rotation reports none cached for it.
package app.ads.facebook;

import android.content.Context;

import ads.FrequencyLimitedAd;

public class AdProviderBInterstitial extends FrequencyLimitedAd {
    public AdProviderBInterstitial(Context context) {
        super(context);
    }
}
