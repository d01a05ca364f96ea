/*
 * Keeps at most one AdMob rewarded ad loaded, shows it on request and reports earned rewards to an
 * AdEventListener. fetchIfNeeded starts fillCache only once adInfo is set, and fillCache stores
 * the loaded ad while its own loading flag blocks overlapping loads. showAd plays the stored ad,
 * which is cleared as soon as it appears on screen. A reload starts from that callback, or from
 * the reward callback once the rewarded flag is set, and the loading guard stops the two from
 * stacking.
 */
package app.ads;

import ads.AdEventListener;
import ads.SimpleAdLoader;

import app.util.AppUtils;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdService extends SimpleAdLoader {
    private final AdEventListener listener;
    private RewardedAd rewardedAd;
    private boolean loading;
    private boolean rewarded;

    public RewardedAdService(final Context context, final AdEventListener listener) {
        super(context);
        retryDelay = 60;
        this.listener = listener;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public boolean hasCachedAd() {
        // An ad counts as cached from onAdLoaded until it is displayed or a load fails.
        return rewardedAd != null;
    }

    public void showAd(final Activity ctx) {
        // Does nothing when no ad is loaded, and the caller gets no signal.
        if (hasCachedAd()) {
            rewardedAd.show(ctx, this::onUserEarnedReward);
        }
    }

    private void onUserEarnedReward(final RewardItem item) {
        final int amount = item.getAmount();
        final String type = item.getType();

        listener.onAdDisplayed(type, amount);

        // Marks this ad as rewarded, so onAdShowedFullScreenContent, if it runs afterwards, does
        // not start a second refill.
        rewarded = true;

        fillCache();
    }

    @Override
    public void fillCache() {
        if (loading) return;
        loading = true;
        listener.onAdFailed();

        AppUtils.logDebug("Admob RewardedAd loading ...");
        final AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(context, adInfo.ad_unit_id, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                loading = false;
                // Each newly loaded ad starts unrewarded.
                rewarded = false;
                rewardedAd = ad;
                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(final AdError adError) {

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Dropped on display, so hasCachedAd turns false and showAd cannot play
                        // the same ad twice.
                        rewardedAd = null;
                        if (!rewarded) {
                            fillCache();
                        }
                    }
                });
            }


            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loading = false;
                rewardedAd = null;
                listener.onAdReady();
                final String format = String.format("Admob RewardedAd onAdFailedToLoad %s", loadAdError.getMessage());
                AppUtils.logDebug(format);
            }
        });
    }

    @Override
    public void fetchIfNeeded() {
        if (adInfo == null) return;
        fillCache();
    }
}
