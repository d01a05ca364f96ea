/*
 * Loads and shows a full-screen interstitial ad for activities that extend this class. The time of
 * the last show is kept in private preferences so shows can be spaced out. A subclass calls
 * shouldShowAd to check the time elapsed since the last recorded show, then calls loadAd. The load
 * callback shows the ad only while the activity is resumed, then records the show time.
 */
package activity;

import android.content.SharedPreferences;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Date;

public abstract class InterstitialAdActivity extends PermissionActivity {

    private static String PREFS_NAME = "iAdConfig";

    /**
     * Minimum gap between shows: 28800 seconds is 8 hours.
     */
    protected int intervalSeconds = 28800;

    private InterstitialAd interstitialAd;
    private boolean loading = false;
    private boolean resumed = false;

    protected void loadAd() {
        // Only one request runs at a time; calls made while a load is pending return at once.
        if (this.loading) {
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        this.loading = true;
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                loading = false;

                if (!resumed) {
                    // 加载成功了，却已经放弃了。。
                    return;
                }

                InterstitialAdActivity.this.interstitialAd = interstitialAd;
                InterstitialAdActivity.this.interstitialAd.show(InterstitialAdActivity.this);

                // The time is stamped only after a show, so a discarded or failed load leaves the
                // interval unchanged.
                recordShownTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                InterstitialAdActivity.this.interstitialAd = null;
                loading = false;
            }
        });
    }

    protected boolean shouldShowAd() {
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // With no stored time, last is 0, so the first check returns true.
        long last = prefs.getLong("iad_last_time", 0);
        long now = new Date().getTime();
        // Example: if the last show was at t ms, then at t+28800001 ms the gap exceeds 28800000
        // and the method returns true.
        return (now - last) > (intervalSeconds * 1000);
    }

    protected void recordShownTime() {
        SharedPreferences.Editor prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
        prefs.putLong("iad_last_time", new Date().getTime());
        prefs.apply();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // A load that finishes while paused is then dropped instead of shown.
        this.resumed = false;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        this.resumed = true;
    }

    @Override
    public void onStop()
    {
        super.onStop();
        this.resumed = false;
    }
}
