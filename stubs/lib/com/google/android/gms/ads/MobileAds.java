// Stands in for Google Mobile Ads' MobileAds (play-services-ads is not served): there is no ad
// network to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
