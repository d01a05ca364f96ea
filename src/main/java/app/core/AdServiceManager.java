/*
 * Rotates ads from several providers through one container view for one activity. Configuration
 * arrives through loadConfig or setAdServices as AdServiceInfo entries in adInfos, and rebuildAds
 * turns them into FrequencyLimitedAd loaders in adList, reusing loaders that match. start, pause,
 * resume and stop move the state field. While running, showNextAd picks the next loader holding a
 * cached ad, shows it and arms a Handler timer for its display_time. Loaders report newly cached
 * ads through onAdReceived, which starts a display only when nothing is currently shown.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.android.gms.ads.MobileAds;
import com.valsania.datastruct.AdServiceInfo;
import com.valsania.datastruct.define;
import com.valsania.englishradio.ERApplication;

import app.util.AppUtils;
import ads.AdCacheLoader;
import ads.FrequencyLimitedAd;
import ads.AdSizeConfig;
import app.ads.AdmobBannerService;
import app.ads.NativeAdService;
import app.ads.banner.CachedAdBanner;
import app.ads.facebook.AdProviderB;
import app.ads.facebook.AdProviderBInterstitial;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdServiceManager implements FrequencyLimitedAd.AdListener2 {
	
	/**
	 * Simple class names of activities that get no ads; filled by setExcludedActivities and shared
	 * by every instance.
	 */
	private static ArrayList excludedActivities = new ArrayList();
	
	/**
	 * Parent view for ad views; showNextAd writes into it without a null check, so it must be set
	 * before start or resume.
	 */
	public ViewGroup container = null;
	public String logTag = "";
	
	/**
	 * Position in adList where the search for a displayable ad begins; showNextAd sets it to one
	 * past the ad just shown.
	 */
	protected int currentIndex = 0;
	public Activity activity;

	private ArrayList adList = new ArrayList();

	private String activityName = "";
	/**
	 * AdServiceInfo entries in configured order; adList holds the loaders built from them, minus
	 * excluded or unsupported entries.
	 */
	protected ArrayList adInfos = new ArrayList();
	/**
	 * Loader whose view is on screen; while it is non-null, onAdReceived does not start a new
	 * display.
	 */
	private FrequencyLimitedAd currentAd = null;
	/**
	 * Last view put into the container, kept so it can be re-attached when no loader has a fresh
	 * ad.
	 */
	private ViewGroup lastAdView;
	private boolean attached;
	// 1 running, 2 paused, 3 stopped
	private int state;
	private Handler timerHandler;
	private Runnable timerTask;
	
	/**
	 * Example: with three loaders, currentIndex 1 and only loader 0 cached, findNextAdIndex wraps
	 * to 0, loader 0 is shown and currentIndex becomes 1 again.
	 */
	private void showNextAd() {
		if (!isRunning())
			return;
		
		if (adList.size() == 0)
			return;
		
		// A rebuild can shrink adList below currentIndex, so the index wraps to the start.
		if (currentIndex >= adList.size())
			currentIndex = 0;

		int ix = findNextAdIndex();
		if (ix == -1) {
			currentAd = null;
			// The previous view is re-added only if it was detached, so a view already on screen
			// is not removed and added again.
			if (lastAdView != null && !attached) {
				container.removeAllViews();
				container.addView(lastAdView);
				attached = true;
				AppUtils.logDebug(String.format("[AdServiceMgr] %s attach last ad %s", logTag, lastAdView.getClass().getSimpleName()));
			}
			
			// recheck for unfilled ads, 60 seconds
		    scheduleTimer(60);
		    
			return;
		}
		
		FrequencyLimitedAd logic = (FrequencyLimitedAd) adList.get(ix);
		currentIndex = ix + 1;
		
		if (logic!=null)
		{
			// If peekAd returns null, nothing changes and this call arms no timer.
			ViewGroup layout = logic.peekAd();
			if (layout != null) {
				AppUtils.logDebug(String.format("[AdServiceMgr] %s displaying Ad from %s", logTag, logic.getClass().getSimpleName()));

				currentAd = logic;
				container.removeAllViews();
				container.addView(layout);
				logic.onAdDisplayed();

				attached = true;
				lastAdView = layout;
				
				// display_time is in seconds; zero or less leaves this ad up with no timer, so
				// rotation halts until something calls showNextAd again.
				int d = logic.adInfo.display_time;
				if (d>0)
				{
				    scheduleTimer(d);
				}
				
				return;
			}
		}
	}

    /**
     * Three passes: cached loaders without bakcup_only from currentIndex to the end, then from 0
     * up to currentIndex, and finally any cached loader including bakcup_only ones. Returns -1
     * only when no loader has a cached ad.
     */
    private int findNextAdIndex() {
        // start from current index;
        for (int i = currentIndex; i < adList.size(); i++) {
			FrequencyLimitedAd l = (FrequencyLimitedAd) adList.get(i);
			if (l.hasCachedAd() && !l.adInfo.bakcup_only)
                return i;
		}

		// start from start
		for (int i = 0; i < currentIndex; i++) {
			FrequencyLimitedAd l = (FrequencyLimitedAd) adList.get(i);
			if (l.hasCachedAd() && !l.adInfo.bakcup_only)
				return i;
        }

		for (int i = 0; i < adList.size(); i++) {
			FrequencyLimitedAd l = (FrequencyLimitedAd) adList.get(i);
			if (l.hasCachedAd())
				return i;
		}

		return -1;
    }
	
	public static void initAds(Context c)
	{
		// Initializes the Google Mobile Ads SDK; being static, it needs no manager instance.
		MobileAds.initialize(c);
	}
	
	
	/**
	 * Loaders whose isSameAd matches a new entry are kept as the same instance with their state.
	 * Old loaders absent from the new list are destroyed, and currentAd is cleared if it was one
	 * of them.
	 */
	private void rebuildAds()
	{
		ArrayList oldList = new ArrayList(adList);
		adList.clear();
		
		FrequencyLimitedAd logic = null;
        for (Object info : adInfos) {
            logic = null;
            AdServiceInfo si = (AdServiceInfo) info;
			if (si.class_isExcluded(activityName)) {
				AppUtils.logDebug(String.format("%s Ad is skipped", activityName));
                continue;
            }

            // find if an ad already existing with similar config
			FrequencyLimitedAd existing = null;
			for (int i = 0; i < oldList.size(); i++) {
				FrequencyLimitedAd l = (FrequencyLimitedAd) oldList.get(i);
				if (l.isSameAd(si)) {
                    existing = l;
                    break;
                }
			}

            if (existing != null) {
                adList.add(existing);
                continue;
            }

            // build new logic for current ad
			logic = null;
			// Provider and type codes pick the loader class; any other combination yields no
			// loader and the entry is skipped.
			switch (si.ad_provider) {
				case 1: // AdMob
                    switch (si.ad_type) {
                        case 0:
                            logic = new AdmobBannerService(activity.getApplicationContext());
                            break;

                        case 1:
                            logic = new NativeAdService(activity.getApplicationContext());
                            break;
                    }
                    break;

                case 6: // Facebook
					switch (si.ad_type) {
                        case 0:
                            logic = new AdProviderB(activity.getApplicationContext());
                            break;

                        case 1:
                            logic = new AdProviderBInterstitial(activity.getApplicationContext());
                            break;
                    }
                    break;

                case 3:
                    logic = new CachedAdBanner(activity.getApplicationContext());
                    break;
            }
			if (logic != null) {
				// Making the manager the listener routes ad arrivals and stored values back
				// through it.
				logic.listener = this;
				logic.setAdInfo(si);
				adList.add(logic);
			}
		}
		// Runs after the new list is complete, so contains finds reused loaders and they are not
		// destroyed.
		for (Object o : oldList) {
			FrequencyLimitedAd l = (FrequencyLimitedAd) o;
			if (!adList.contains(l)) {
				if (currentAd == l)
					currentAd = null;
				l.destroy();
			}
		}
		oldList.clear();
	}
	
	/**
	 * A null activity counts as excluded; otherwise the simple class name must match an entry
	 * exactly, with case.
	 */
	public static boolean isExcludedActivity(Activity a)
	{
		if (a==null)
			return true;
		
		String n = a.getClass().getSimpleName();
		for (int i=0; i<excludedActivities.size(); i++)
		{
			String n2 = (String)excludedActivities.get(i);
			if (n2.equals(n))
				return true;
		}
		
		return false;
	}

	/**
	 * The task has already fired, so its fields are cleared first and a later cancelTimer finds
	 * nothing to remove.
	 */
	private void onTimerTick() {
		timerHandler = null;
		timerTask = null;
		
		AppUtils.logDebug(String.format(Locale.US, "[AdServiceMgr] %s onTimerTick", logTag));
		showNextAd();
	}

    /**
     * Picks a uniform start in [0, size); with four loaders, any of 0 to 3. An empty list sets the
     * index to 0.
     */
    private void pickRandomStart() {
        Random random = new Random();
        if (adList.size() > 0)
            currentIndex = random.nextInt(adList.size());

        if (currentIndex >= adList.size())
            currentIndex = 0;
    }
	
	/**
	 * Entries are not trimmed and empty ones are dropped, so "A,,B" yields two names while "A, B"
	 * keeps " B" with its space.
	 */
	public static void setExcludedActivities(String strList)
	{
		excludedActivities.clear();
		if (!TextUtils.isEmpty(strList))
		{
			String[] list = strList.split(",");
			for (int i=0; i<list.length; i++)
			{
				String s = list[i];
				if (!TextUtils.isEmpty(s))
				{
				    excludedActivities.add(s);
				}
			}
		}
	}
	
	/**
	 * Keeps at most one pending tick: any earlier timer is cancelled before onTimerTick is posted
	 * d seconds ahead on the calling thread's looper.
	 */
	private void scheduleTimer(int d)
	{
		AppUtils.logDebug(String.format(Locale.US, "[AdServiceMgr] %s next timer tick is %d secs", logTag, d));

		cancelTimer();
		
		timerHandler = new Handler();
		timerTask = new Runnable()
		{
			public void run()
			{
				onTimerTick();
			}
		};
	
		
		// Scheduling the task
		timerHandler.postDelayed(timerTask, d*1000);
	}
	
	private void cancelTimer()
	{
		if (timerHandler!=null && timerTask!=null)
		{
		    timerHandler.removeCallbacks(timerTask);
		    timerHandler = null;
		    timerTask = null;
		}
	}
	
	/**
	 * rebuildAds compares activityName with each entry's exclusion rule and builds loaders from
	 * activity's application context.
	 */
	public AdServiceManager(Activity act)
	{
		activity = act;
		
		if (act!=null)
		   activityName = act.getClass().getSimpleName();
	}

	/**
	 * Starts a display only when the container exists, the manager is running and no ad is shown;
	 * otherwise the rotation timer stays in charge.
	 */
	@Override
	public void onAdReceived(AdCacheLoader sender, ViewGroup view) {
		AppUtils.logDebug(String.format(Locale.US, "[AdServiceMgr] %s Ad Received %s", logTag, view.getClass().getSimpleName()));
		if (container!=null)
		{
			// we received an ad. show it
			if (isRunning()) {
				if (currentAd == null) {
					showNextAd();
				}
			}
		}
	}

	/**
	 * Loader persistence goes to the shared adConfig store under whatever key the loader supplies.
	 */
	@Override
	public String getStoredValue(AdCacheLoader sender, String key) {
		return ERApplication.getServiceHub().adConfig.getValue(key);
	}

	@Override
	public void putStoredValue(AdCacheLoader sender, String key, String value) {
		ERApplication.getServiceHub().adConfig.putValue(key,  value);
	}

	/**
	 * Marking the container detached lets the fallback in showNextAd add lastAdView back.
	 */
	public void detachAd()
	{
		if (container != null)
			container.removeAllViews();

		attached = false;
	}

	/**
	 * Computes the tallest slot the JSON config needs without touching manager state. Banners with
	 * a size type use the matching AdSizeConfig height, or 200 for type 1 and 300 for type 2 when
	 * none matches; other entries count as at least 50 or their ad_size_height. Example: an
	 * unmatched type-2 banner and a native entry of height 250 give max(300, 250) = 300. On a
	 * JSONException, including a missing ad_service array, the maximum gathered so far is
	 * returned.
	 */
	public int parseAdHeight(JSONObject jsonObj) {
		if (jsonObj == null)
			return 0;

		int retHeight = 0;
		try {
			JSONArray array = jsonObj.getJSONArray("ad_service");

			for (int i = 0; i < array.length(); i++) {
				JSONObject elemObj = array.getJSONObject(i);
				AdServiceInfo adInfo = new AdServiceInfo();
				adInfo.load_fromJSON(elemObj);

				if (adInfo.ad_type == 0 && adInfo.ad_size_type > 0) {
					boolean found = false;
					ArrayList list = ERApplication.getServiceHub().adConfig.adSizeConfigs;
					for (int j = 0; j < list.size(); j++) {
						AdSizeConfig c = (AdSizeConfig) list.get(j);
						if (c.sizeType == adInfo.ad_size_type) {
							found = true;
							retHeight = Math.max(retHeight, c.height);
							break;
						}
					}
					if (!found) {
						if (adInfo.ad_size_type == 1)
							retHeight = Math.max(retHeight, 200);
						else if (adInfo.ad_size_type == 2)
							retHeight = Math.max(retHeight, 300);
                    }
				} else {
					retHeight = Math.max(retHeight, 50);
					retHeight = Math.max(adInfo.ad_size_height, retHeight);
                }
			}

			return retHeight;
		} catch (JSONException e) {
			AppUtils.logException(e);
		}

		return retHeight;
	}
	
	/**
	 * setAdServices only raises this to the largest ad_size_height, while loadConfig assigns the
	 * matched AdSizeConfig height directly.
	 */
	private int maxHeight = 0;
	public int getMaxHeight()
	{
		return maxHeight;
	}
	/**
	 * state starts at 0, so a new manager is neither paused nor running until start.
	 */
	public boolean isPaused() {return state == 2;}
	
	public boolean isRunning() {return state == 1;}	

	public void setAdServices(ArrayList list) {
		adInfos.clear();

		for (Object o : list) {
			adInfos.add(o);
			
			AdServiceInfo si = (AdServiceInfo) o;
			maxHeight = Math.max(si.ad_size_height, maxHeight);
		}

		rebuildAds();
	}

	/**
	 * A null object returns before rebuildAds, so adList keeps its old loaders; a JSONException
	 * also skips the rebuild after logging.
	 */
	public void loadConfig(JSONObject jsonObj) {
		try {
			adInfos.clear();
			currentIndex = 0;

			if (jsonObj == null)
				return;

			JSONArray array = jsonObj.getJSONArray("ad_service");

			for (int i = 0; i < array.length(); i++) {
				JSONObject elemObj = array.getJSONObject(i);
				AdServiceInfo adInfo = new AdServiceInfo();
				adInfo.load_fromJSON(elemObj);

				// A sized banner is replaced by the services of the matching AdSizeConfig; the
				// entry itself is added only when no config matched or the match has no services.
				if (adInfo.ad_type == 0 && adInfo.ad_size_type > 0) {
					boolean b = false;
					ArrayList list = ERApplication.getServiceHub().adConfig.adSizeConfigs;
					for (int j = 0; j < list.size(); j++) {
						AdSizeConfig c = (AdSizeConfig) list.get(j);
						if (c.sizeType != adInfo.ad_size_type)
							continue;
						maxHeight = c.height;
						for (int k = 0; k < c.services.size(); k++) {
							AdServiceInfo ci = (AdServiceInfo) c.services.get(k);
							adInfos.add(ci);
							AppUtils.logDebug(String.format(Locale.US, "[AdServiceMgr] %s ad config from NativeConfig %d loaded.", logTag, ci.ad_provider));
							b = true;
						}
						break;
					}
					if (!b) {
						// An unmatched AdMob entry of size type 1 or 2 becomes a 320x300 native ad
						// on the native unit id, provided that id is set.
						if (adInfo.ad_provider == 1) {
							if ((adInfo.ad_size_type == 1 || adInfo.ad_size_type == 2) && !AppUtils.isEmptyString(define.ADMOB_NATIVE_ADVANCED)) {
								adInfo.ad_type = 1;
								adInfo.ad_size_width = 320;
								adInfo.ad_size_height = 300;
								adInfo.ad_unit_id = define.ADMOB_NATIVE_ADVANCED;
							}
						}
						adInfos.add(adInfo);
					}
                } else {
					// Entries without a unit id get the default AdMob or Facebook banner unit;
					// other providers keep theirs empty.
					if (TextUtils.isEmpty(adInfo.ad_unit_id)) {
						if (adInfo.ad_provider == 1)
							adInfo.ad_unit_id = define.ADMOB_UNITID_MAIN;
						else if (adInfo.ad_provider == 6)
							adInfo.ad_unit_id = define.FACEBOOK_BANNER_UNIT;
					}
					adInfos.add(adInfo);
				}
			}

			rebuildAds();
		} catch (JSONException e) {
			AppUtils.logException(e);
		}
	}
	
	/**
	 * The timer is cancelled so no tick fires while paused; loaders are paused but kept and
	 * currentIndex is preserved.
	 */
	public void pause(){
		AppUtils.logDebug(String.format(Locale.US, "[AdServiceMgr] %s Ad paused", logTag));

		cancelTimer();
        state = 2;

        for (Object o : adList) {
            FrequencyLimitedAd logic = (FrequencyLimitedAd) o;
            logic.pause();
        }
	}

    public void clearViews(ViewGroup v) {
        v.removeAllViews();
    }
	
	/**
	 * State is set to running first because showNextAd returns at once otherwise.
	 */
	public void resume(){
		AppUtils.logDebug(String.format(Locale.US, "[AdServiceMgr] %s Ad resumed", logTag));
        state = 1;

        for (Object o : adList) {
            FrequencyLimitedAd logic = (FrequencyLimitedAd) o;
            logic.resume();
        }
		
		showNextAd();
	}
	
	/**
	 * A paused manager resumes at its current position; otherwise a random start is chosen before
	 * the first display.
	 */
	public void start()
	{
	    if (isPaused())
	    {
	    	resume();
	    	return;
	    }

		AppUtils.logDebug(String.format(Locale.US, "[AdServiceMgr] %s Ad started", logTag));

        state = 1;

		pickRandomStart();
		showNextAd();
	}
	
	/**
	 * After this, start has nothing to show until loadConfig or setAdServices supplies entries
	 * again; the container and lastAdView are left as they are.
	 */
	public void stop(){
		AppUtils.logDebug(String.format(Locale.US, "[AdServiceMgr] %s Ad stopped", logTag));
		cancelTimer();

		state = 3;

		currentAd = null;
		for (Object o : adList) {
			FrequencyLimitedAd logic = (FrequencyLimitedAd) o;
            logic.destroy();
        }
		
		adList.clear();
		adInfos.clear();
	}
}
