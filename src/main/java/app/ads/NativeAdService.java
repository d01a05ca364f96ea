/*
 * Fetches AdMob native ads in batches of three and caches each one, wrapped in an inflated
 * TemplateView, through FrequencyLimitedAd. onNoAd builds an AdLoader whose videos start muted and
 * asks it for three ads. Each delivered ad goes to showNativeAd, which copies the loader's
 * isLoading state into the loading flag, so new fetches stay blocked until the batch ends. A
 * failure clears the flag and schedules a retry.
 */
package app.ads;

import app.util.AppUtils;

import ads.FrequencyLimitedAd;

import android.content.Context;
import android.view.LayoutInflater;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.Locale;

import com.valsania.englishradio.R;

public class NativeAdService extends FrequencyLimitedAd {

    private AdLoader adLoader;

    public NativeAdService(Context context) {
        super(context);
        maxRetry = retryDelay = 60;
    }

    private void showNativeAd(final NativeAd ad) {
        // Called once for each of the requested ads; the loader stays loading until the last one.
        loading = adLoader.isLoading();
        final LayoutInflater system = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // If the inflater service or the inflated view is null, the ad is dropped without being
        // cached, while loading still follows the loader.
        if (system != null) {
            TemplateView templateView = (TemplateView) system
                    .inflate(R.layout.ads_template_view_big, null);
            if (templateView != null) {
                // Default template style; nothing is customised.
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                templateView.setStyles(styles);
                templateView.setNativeAd(ad);
                addCachedView(templateView);
            }
        }
    }

    @Override
    protected void onNoAd() {
        if (loading) return;
        loading = true;
        AppUtils.logDebug("Admob start fetching Native Ads");
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        // Kept in a field because showNativeAd reads its isLoading state for every delivered ad.
        adLoader = new AdLoader.Builder(context, adInfo.ad_unit_id)
                .forNativeAd(this::showNativeAd)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        loading = false;
                        scheduleRetry();
                        AppUtils.logDebug(String.format(Locale.getDefault(), "Admob Native onAdFailedToLoad %s", loadAdError.getMessage()));
                    }

                    // Left empty: each ad is cached in showNativeAd, and the loading flag is reset
                    // there.
                    @Override
                    public void onAdLoaded() {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
                .build();
        adLoader.loadAds(new AdRequest.Builder().build(), 3);
    }
}
