package ads;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.valsania.datastruct.AdServiceInfo;
import com.valsania.englishradio.ERApplication;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Base class for ad loaders that cache ads.
 * Provides: cache queue, retry with delay, expiry, max retry, max display.
 *
 * Subclasses implement:
 *   - onNoAd() — fetch a new ad and call addCachedView() when ready
 */
public abstract class AdCacheLoader {

    protected Context context;
    public AdServiceInfo adInfo;
    /**
     * CachedAd entries in arrival order; index 0 is the ad peekAd returns and the first checked
     * for expiry.
     */
    protected ArrayList cachedAds = new ArrayList();
    protected boolean paused;
    protected boolean stopped;
    protected int retryCount;

    protected int retryDelay;       // seconds to wait before retry
    protected int maxRetry;         // max retry times (0 = no limit)
    protected int delaySeconds;     // min seconds between ad fetches (0 = no limit)
    protected int expirySeconds;    // ad expiry in seconds (0 = no expiry)

    private Handler handler;
    private Runnable fetchRunnable;

    public AdCacheLoader(Context context) {
        this.context = context;
    }

    // ===================== public API =====================

    public void setAdInfo(AdServiceInfo info) {
        this.adInfo = info;
        if (info != null) {
            // A fetch starts as soon as a non-null config is set; setting null does not cancel a
            // pending one.
            fetchIfNeeded();
        }
    }

    public boolean hasCachedAd() {
        return peekAd() != null;
    }

    /**
     * Get the first valid cached ad view.
     * Expired ads are removed from the head of cache.
     * If current ad is still valid (not expired), it stays until onAdDisplayed() is called.
     */
    public ViewGroup peekAd() {
        if (cachedAds.size() <= 0)
            return null;

        if (expirySeconds > 0) {
            Date now = new Date();
            while (cachedAds.size() > 0) {
                CachedAd firstAd = (CachedAd) cachedAds.get(0);
                long elapsed = now.getTime() - firstAd.createdAt.getTime();
                // Both sides are in milliseconds, e.g. expirySeconds 3600 gives a 3,600,000 ms
                // lifetime.
                if (elapsed >= expirySeconds * 1000) {
                    // first ad expired — remove and try next
                    app.util.AppUtils.logDebug(String.format("%s remove expired Ad.", this.getClass().getSimpleName()));
                    cachedAds.remove(0);
                    continue;
                }
                if (cachedAds.size() <= 0) {
                    if (canFetch()) {
                        onNoAd();
                    }
                    return null;
                }
                return firstAd.view;
            }
            if (canFetch()) {
                onNoAd();
            }
            return null;
        }

        // Without expiry the head is returned regardless of age.
        CachedAd firstAd = (CachedAd) cachedAds.get(0);
        return firstAd.view;
    }

    /**
     * Requires adInfo and both compared id strings to be non-null.
     */
    public boolean isSameAd(AdServiceInfo otherInfo) {
        return adInfo.ad_provider == otherInfo.ad_provider
                && adInfo.ad_type == otherInfo.ad_type
                && adInfo.ad_app_id.equals(otherInfo.ad_app_id)
                && adInfo.ad_unit_id.equals(otherInfo.ad_unit_id);
    }

    /**
     * Record one impression. Removes the displayed ad immediately.
     */
    public void onAdDisplayed() {
        if (cachedAds.size() <= 0)
            return;

        // The counter lives on the shared adInfo; canCache stops fetching once it reaches
        // max_disp_cnt.
        adInfo.cur_disp_cnt++;
        if (adInfo.max_disp_cnt > 0) {
            app.util.AppUtils.logDebug(String.format(Locale.US, "%s displayed=%d, max_display=%d",
                    this.getClass().getSimpleName(), adInfo.cur_disp_cnt, adInfo.max_disp_cnt));
        }

        // remove displayed ad immediately
        app.util.AppUtils.logDebug(String.format(Locale.US, "%s remove displayed Ad.", this.getClass().getSimpleName()));
        // Drops the head, the same ad peekAd returned.
        cachedAds.remove(0);
        fillCache();
    }

    /**
     * Add a loaded ad view to the cache.
     * Called by subclasses after successfully loading an ad.
     */
    public void addCachedView(ViewGroup adView) {
        // Any call resets the retry budget, even one with a null view, which still triggers a
        // refill.
        retryCount = 0;
        if (adView != null) {
            CachedAd cached = new CachedAd();
            cached.view = adView;
            cached.createdAt = new Date();
            cachedAds.add(cached);
        }
        // Refilling chains one fetch per load until max_cache_cnt is reached.
        fillCache();
    }

    // ===================== subclass hooks =====================

    /**
     * Called when an ad should be fetched. Subclass must implement the actual ad loading.
     * Call addCachedView() when ad is ready.
     */
    protected void onNoAd() {
        // override in subclass
    }

    // ===================== control =====================

    public void pause() {
        paused = true;
        // A pending scheduled fetch is dropped; resume() fetches immediately instead.
        cancelScheduled();
    }

    public void resume() {
        // Calls without a prior pause() do nothing.
        if (paused) {
            paused = false;
            if (canFetch()) {
                onNoAd();
            }
        }
    }

    public void destroy() {
        stopped = true;
        cancelScheduled();
    }

    public boolean canFetch() {
        return !paused && !stopped && canCache();
    }

    public void fillCache() {
        if (canFetch()) {
            // With a delay set, every refill waits that long, even when not deferred.
            if (delaySeconds > 0) {
                scheduleFetch(delaySeconds);
            } else if (!deferWhenBlocked()) {
                onNoAd();
            }
        }
    }

    // ===================== internals =====================

    protected boolean canCache() {
        // Requires adInfo to be set; max_cache_cnt of 0 or less disables caching entirely.
        if (cachedAds.size() >= adInfo.max_cache_cnt)
            return false;
        // maxRetry 0 means retries are unlimited.
        if (retryCount >= maxRetry && maxRetry > 0)
            return false;
        // max_disp_cnt 0 means displays are unlimited.
        if (adInfo.cur_disp_cnt >= adInfo.max_disp_cnt && adInfo.max_disp_cnt > 0)
            return false;
        return true;
    }

    // while the application flag is set, the fetch is postponed by 30 seconds
    protected boolean deferWhenBlocked() {
        if (ERApplication.getServiceHub().wifiConnected) {
            scheduleFetch(30);
            // True tells callers the timer now owns the fetch.
            return true;
        }
        return false;
    }

    protected void onRetryTimeout() {
        // Cleared before fetching so a scheduleFetch made inside onNoAd is not treated as still
        // pending.
        handler = null;
        fetchRunnable = null;
        // A deferral here schedules this method again, so the flag is rechecked every 30 seconds.
        if (canFetch() && !deferWhenBlocked()) {
            onNoAd();
        }
    }

    public void fetchIfNeeded() {
        if (canFetch()) {
            onNoAd();
        }
    }

    public int getRetryDelay() {
        return retryDelay;
    }

    public void scheduleRetry() {
        // Counted before the limit check; addCachedView resets it.
        retryCount++;
        // retryDelay 0 or negative falls back to 60 seconds.
        int delay = retryDelay > 0 ? retryDelay : 60; // default 60 seconds
        if (retryCount > maxRetry && maxRetry > 0) {
            return;
        }
        // schedule next retry after delay
        scheduleFetch(delay);
    }

    protected void scheduleFetch(int delaySec) {
        // At most one fetch is pending; a new schedule replaces the old one.
        cancelScheduled();
        // The Handler binds to the calling thread's Looper, so this must run on a thread that has
        // one.
        handler = new Handler();
        fetchRunnable = new Runnable() {
            @Override
            public void run() {
                onRetryTimeout();
            }
        };
        // Seconds to milliseconds, e.g. 30 becomes 30000.
        handler.postDelayed(fetchRunnable, delaySec * 1000);
    }

    protected void cancelScheduled() {
        if (handler != null && fetchRunnable != null) {
            handler.removeCallbacks(fetchRunnable);
            handler = null;
            fetchRunnable = null;
        }
    }
}
