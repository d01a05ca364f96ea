/*
 * Extends the cache loader so the time of the last successful fetch can be kept across sessions
 * through a listener-supplied key/value store, and so each loaded ad is reported to the listener.
 * When persistFetchTime is set, canFetch also rejects fetches until delaySeconds have passed since
 * the stored time. In that mode fillCache fetches at once or re-checks after one second instead of
 * scheduling a full delay. The timestamp is written in addCachedView, after the base class has
 * queued the view.
 */
package ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Base class for ad loaders with frequency limiting and persisted timing.
 * Adds event listener support and cross-session frequency tracking.
 */
public abstract class FrequencyLimitedAd extends AdCacheLoader {

    /**
     * The store methods receive this loader, and keys come from lastFetchKey, so each loader class
     * keeps its own values.
     */
    public interface AdListener2 {
        void onAdReceived(AdCacheLoader adHelper, ViewGroup adView);
        void putStoredValue(AdCacheLoader adHelper, String key, String value);
        String getStoredValue(AdCacheLoader adHelper, String key);
    }

    public AdListener2 listener;
    public boolean persistFetchTime;  // last fetch time is stored through the listener
    protected boolean loading;

    public FrequencyLimitedAd(Context context) {
        super(context);
    }

    @Override
    public void addCachedView(ViewGroup adView) {
        super.addCachedView(adView);
        // A null view only refills the cache: no timestamp is written and the listener is not
        // told.
        if (adView != null) {
            if (persistFetchTime) {
                String key = lastFetchKey();
                String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                if (listener != null) {
                    listener.putStoredValue(this, key, date);
                }
            }
            if (listener != null) {
                listener.onAdReceived(this, adView);
            }
        }
    }

    @Override
    public void fillCache() {
        if (persistFetchTime && delaySeconds > 0) {
            if (canFetch()) {
                onNoAd();
            } else {
                // A single re-check runs after one second through onRetryTimeout, which calls
                // canFetch again before fetching.
                scheduleFetch(1); // retry shortly
            }
        } else {
            super.fillCache();
        }
    }

    /**
     * Override with persistent frequency check.
     */
    @Override
    public boolean canFetch() {
        if (!persistFetchTime) {
            return super.canFetch();
        }
        if (!super.canFetch()) {
            return false;
        }
        String key = lastFetchKey();
        if (listener != null) {
            String lastFetch = listener.getStoredValue(this, key);
            // Example: delaySeconds 60, stored 10:00:00, now 10:00:30 gives diff 30000 < 60000, so
            // the fetch is refused. A missing listener, a missing value or an unparseable value
            // all allow the fetch.
            if (lastFetch != null && !TextUtils.isEmpty(lastFetch)) {
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date now = new Date();
                    Date lastDate = sdf.parse(lastFetch);
                    long diff = now.getTime() - lastDate.getTime();
                    if (diff < delaySeconds * 1000) {
                        return false; // last fetch too recent
                    }
                } catch (Exception e) {
                    app.util.AppUtils.logException(e);
                }
            }
        }
        return true;
    }

    /**
     * Uses the runtime subclass name, so instances of the same subclass share one stored fetch
     * time.
     */
    protected String lastFetchKey() {
        return String.format("%s_lastfetch", this.getClass().getSimpleName());
    }
}
