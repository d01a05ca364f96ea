/*
 * Loads AdMob smart-size banners into the cache kept by FrequencyLimitedAd, one request at a time.
 * When the base class calls onNoAd, a new AdView is built for the configured ad unit and loaded.
 * The loading flag blocks a second request until one of the listener callbacks clears it. A
 * failure schedules a retry, and a successful load hands that same view to addCachedView.
 */
package app.ads;

import app.util.AppUtils;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.Locale;

import ads.FrequencyLimitedAd;

public class AdmobBannerService extends FrequencyLimitedAd {

    private AdView bannerView;

    public AdmobBannerService(Context context) {
        super(context);
        retryDelay = 60;
    }

    @Override
    protected void onNoAd() {
        // Guards against stacking requests; the flag stays set until the listener reports success
        // or failure.
        if (loading) return;
        loading = true;
        AppUtils.logDebug("[AdService] Admob Banner start fetching");
        bannerView = new AdView(context);
        bannerView.setAdSize(AdSize.SMART_BANNER);
        bannerView.setAdUnitId(adInfo.ad_unit_id);
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                String format = String.format(Locale.US, "[AdService] Admob Banner fetch failed, error=%s", loadAdError.getMessage());
                AppUtils.logDebug(format);
                // Cleared before the retry is scheduled, because any later onNoAd call would
                // otherwise return at the guard.
                loading = false;
                scheduleRetry();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                AppUtils.logDebug("[AdService] Admob Banner fetch Successfully");
                loading = false;
                // The cached object is the AdView built above.
                addCachedView(bannerView);
                AppUtils.logDebug(String.format(Locale.US, "[AdService] Admob Banner cached count=%d", cachedAds.size()));
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerView.loadAd(adRequest);
    }
}
