/*
 * Process-wide holder of the ad configuration received as a JSON object: size configs from "b",
 * native blog ads from "c", service entries from "ad_service" and a target count from "target".
 * The constructor first tries the file cache written by saveToCache and, only if that yields
 * nothing, seeds one default AdMob interstitial entry and one native entry. applyConfig refills
 * every list and then broadcasts that the config changed. Separately, sessionAds tracks display
 * counts per registered unit: registerAd adds entries, canDisplay and recordDisplay look them up
 * through findAd, and counters reset once an entry's life_time has passed.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.valsania.datastruct.AdServiceInfo;
import com.valsania.datastruct.Cache.BasicCacheObject;
import com.valsania.datastruct.Cache.FileCacheObject;
import com.valsania.datastruct.define;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import alarm.BroadcastHelper;

public class AdServiceManager {

    public ArrayList adSizeConfigs = new ArrayList();   // size configs from the "b" array
    public ArrayList serviceInfos = new ArrayList();   // ad service configs from the "ad_service" array
    public ArrayList blogAds = new ArrayList();
    public int targetCount = 0;
    private HashMap keyValues = new HashMap();

    private static volatile AdServiceManager instance = null;

    /**
     * Double-checked locking on the volatile field builds a single instance; only the first
     * caller's context is used, and contexts passed on later calls are ignored.
     */
    public static AdServiceManager getInstance(Context context) {
        if (instance == null) {
            synchronized(AdServiceManager.class) {
                if (instance == null)
                    instance = new AdServiceManager(context);
            }
        }
        return instance;
    }

    //----------------------------------------//

    public AdServiceManager(Context context)
    {
        // A cache hit runs the stored JSON through applyConfig, which also sends the update
        // broadcast during construction.
        if (!loadFromCache(context)) {
            // default to admob interstitial/native until config is loaded
            addDefaultInterstitial();
            addDefaultNative();
        }
    }

    /**
     * Provider 1 with type 0 is the same pairing parseServices fills with the main interstitial
     * unit when a server entry has no unit id.
     */
    private void addDefaultInterstitial() {
        AdServiceInfo adInfo = new AdServiceInfo();
        adInfo.ad_provider = 1;
        adInfo.ad_type = 0;
        adInfo.ad_unit_id = define.ADMOB_UNITID_MAIN;
        adInfo.display_time = 0;
        serviceInfos.add(adInfo);
    }

    /**
     * The native default goes into blogAds, not serviceInfos, at the same 320x300 size
     * parseServices forces for provider 1 native entries.
     */
    private void addDefaultNative() {
        AdServiceInfo adInfo = new AdServiceInfo();
        adInfo.ad_provider = 1;
        adInfo.ad_type = 1;
        adInfo.ad_unit_id = define.ADMOB_NATIVE_ADVANCED;
        adInfo.ad_size_height = 300;
        adInfo.ad_size_width = 320;
        adInfo.display_time = 0;
        blogAds.add(adInfo);
    }

    /**
     * Returns true only when cached bytes exist, are not expired, and parse and apply without an
     * exception; any failure is logged and reported as false, so the constructor falls back to the
     * defaults.
     */
    private boolean loadFromCache(Context context) {
        boolean success = false;
        try {
            // Same key as saveToCache, so both methods address one cache entry.
            String cacheKey = app.util.AppUtils.md5Hex("AdServiceConfig");

            BasicCacheObject cache = new FileCacheObject(cacheKey, 86400);
            cache.load(context);
            if (cache.getData() != null) {
                if (!cache.expired()) {
                    JSONObject jsonObject = new JSONObject(new String(cache.getData()));
                    applyConfig(jsonObject);
                    success = true;
                }
            }
        } catch (Exception e) {
            app.util.AppUtils.logException(e);
        }
        return success;
    }

    /**
     * Stores the raw config JSON under the key loadFromCache reads; bytes use the platform default
     * charset, which matches the new String call there, and errors are only logged.
     */
    public void saveToCache(Context context, JSONObject jsonObject) {
        try {
            byte[] data = jsonObject.toString().getBytes();
            String cacheKey = app.util.AppUtils.md5Hex("AdServiceConfig");

            FileCacheObject cache = new FileCacheObject(cacheKey, 86400);
            cache.save(context, data);
        } catch (Exception e) {
            app.util.AppUtils.logException(e);
        }
    }

    //----------------------------------------//


    private void parseServices(JSONObject jsonObject)
    {
        // -- parse services
        if (jsonObject == null)
            return;

        try
        {
            // Clearing happens before the array is read, so a config without "ad_service" leaves
            // the list empty, and a bad entry partway through keeps only the entries before it.
            serviceInfos.clear();

            JSONArray jsonArr = jsonObject.getJSONArray("ad_service");

            for (int i=0; i<jsonArr.length(); i++) {
                JSONObject jObj = jsonArr.getJSONObject(i);
                AdServiceInfo adInfo = new AdServiceInfo();
                adInfo.load_fromJSON(jObj);
                app.util.AppUtils.logDebug(String.format("ad config %d loaded.",adInfo.ad_provider));

                // Apply per-provider defaults
                if (adInfo.ad_provider == 1) {
                    if (adInfo.ad_type == 0 && TextUtils.isEmpty(adInfo.ad_unit_id)) {
                        adInfo.ad_unit_id = define.ADMOB_UNITID_MAIN;
                    }
                    // size types 1 and 2 map to admob native
                    if (adInfo.ad_size_type == 1 || adInfo.ad_size_type == 2) {
                        // Size types 1 and 2 override type, size and unit id even when the entry
                        // supplied its own unit id.
                        adInfo.ad_type = 1;
                        adInfo.ad_size_width = 320;
                        adInfo.ad_size_height = 300;
                        adInfo.ad_unit_id = define.ADMOB_NATIVE_ADVANCED;
                    }
                } else if (adInfo.ad_provider == 6) {
                    if (TextUtils.isEmpty(adInfo.ad_unit_id)) {
                        adInfo.ad_unit_id = define.FACEBOOK_BANNER_UNIT;
                    }
                } else if (adInfo.ad_provider == 3) {
                    // Provider 3 gets fixed sizes, 320x50 for type 0 and 320x300 for type 1; any
                    // other type keeps the parsed size.
                    if (adInfo.ad_type == 0) {
                        adInfo.ad_size_width = 320;
                        adInfo.ad_size_height = 50;
                    } else if (adInfo.ad_type == 1) {
                        adInfo.ad_size_width = 320;
                        adInfo.ad_size_height = 300;
                    }
                }
                serviceInfos.add(adInfo);
            }

        } catch (JSONException e) {
            app.util.AppUtils.logException(e);
        }

    }

    /**
     * Matches entries shaped by registerAd: ad_app_id holds the caller's unit id and ad_unit_id
     * holds the provider number as text, so provider 3 is matched against the string "3".
     */
    private AdServiceInfo findAd(String adUnitId, int adProvider)
    {
        String aUnitId = String.valueOf(adProvider);
        for (int i = 0; i < sessionAds.size(); i++)
        {
            AdServiceInfo aInfo = (AdServiceInfo) (sessionAds.get(i));
            if (aInfo.ad_app_id.equals(adUnitId) && aInfo.ad_unit_id.equals(aUnitId))
            {
                return aInfo;
            }
        }
        return null;
    }

    private void parseBlogAds(JSONObject jsonObject)
    {
        if (jsonObject == null)
            return;
        blogAds.clear();
        // -- parse BlogAds
        try {
            // A missing "c" object or "sp" array throws into the catch, leaving blogAds empty
            // because it was cleared above.
            JSONObject jsonA = jsonObject.getJSONObject("c");

            int adSizeWidth = app.util.AppUtils.optInt(jsonA, "sz_w");
            int adSizeHeight = app.util.AppUtils.optInt(jsonA, "sz_h");
            JSONArray jsonArr = jsonA.getJSONArray("sp");
            for (int i=0; i<jsonArr.length(); i++) {
                JSONObject jObj = jsonArr.getJSONObject(i);
                AdServiceInfo adInfo = new AdServiceInfo();
                adInfo.load_fromJSON(jObj);
                // Width and height come from the "c" object, so every blog entry shares one size,
                // and ad_type is forced to 1 whatever the entry said.
                adInfo.ad_size_width = adSizeWidth;
                adInfo.ad_size_height = adSizeHeight;

                adInfo.ad_type = 1;
                if (adInfo.ad_provider == 1) {
                    if (TextUtils.isEmpty(adInfo.ad_unit_id))
                        adInfo.ad_unit_id = define.ADMOB_NATIVE_ADVANCED;
                } else if (adInfo.ad_provider == 6) {
                    if (TextUtils.isEmpty(adInfo.ad_unit_id) && !TextUtils.isEmpty(define.FACEBOOK_NATIVE_UNIT))
                        adInfo.ad_unit_id = define.FACEBOOK_NATIVE_UNIT;
                }

                // Entries whose unit id is still empty after the provider defaults are skipped,
                // for example provider 6 when the built-in native unit is empty.
                if (TextUtils.isEmpty(adInfo.ad_unit_id))
                    continue;

                app.util.AppUtils.logDebug(String.format("Blog Ad config %d loaded.", adInfo.ad_provider));
                blogAds.add(adInfo);
            }

        } catch (Exception e) {
            app.util.AppUtils.logException(e);
        }
    }

    private void parseSizeConfigs(JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        adSizeConfigs.clear();
        try {
            // Each "b" entry becomes an AdSizeConfig; a missing array leaves the list empty, and a
            // failure partway through keeps the earlier entries.
            JSONArray bArr = jsonObject.getJSONArray("b");
            for (int i = 0; i < bArr.length(); i++) {
                JSONObject bObj = bArr.getJSONObject(i);
                AdSizeConfig sizeConfig = new AdSizeConfig();
                sizeConfig.parseConfig(bObj);
                adSizeConfigs.add(sizeConfig);
            }
        } catch (Exception e) {
            app.util.AppUtils.logException(e);
        }
    }


    /**
     * Each parser catches its own errors, so a broken section does not stop the others, and the
     * broadcast below is sent regardless of parse failures.
     */
    public void applyConfig(JSONObject jsonObject) {
        targetCount = app.util.AppUtils.optInt(jsonObject, "target");

        parseSizeConfigs(jsonObject);
        parseBlogAds(jsonObject);
        parseServices(jsonObject);

        // parse d
        String excludeList = app.util.AppUtils.optString(jsonObject, "d");
        // The app-level manager is called only when "d" is non-empty, so a config without it
        // leaves the current exclusions untouched.
        if (!TextUtils.isEmpty(excludeList)) {
            app.core.AdServiceManager.setExcludedActivities(excludeList);
        }

        // sending broadcast message
        Intent broadCast = new Intent("ACTION_ADCONFIG_UPDATED");
        // Receivers of ACTION_ADCONFIG_UPDATED learn that the lists above were replaced and can
        // rebuild their loaders.
        BroadcastHelper.sendAppBroadcast(broadCast);
    }

    //--------------------------------------------------------//

    public ArrayList sessionAds = new ArrayList();

    /**
     * Elapsed milliseconds are compared with life_time; an entry whose window has passed gets its
     * count zeroed and a new window starting now. Example: life_time 3600000 and a session two
     * hours old resets the count.
     */
    public void resetExpiredCounters() {
        Date currentDate = new Date();
        for (int i = 0; i < sessionAds.size(); i++) {
            AdServiceInfo aInfo = (AdServiceInfo) sessionAds.get(i);
            if (currentDate.getTime() - aInfo.session_time.getTime() >= aInfo.life_time) {
                aInfo.cur_disp_cnt = 0;
                aInfo.session_time = new Date();
            }
        }
    }

    /**
     * In-memory only: values are not persisted across launches, and an unknown key returns null.
     */
    public String getValue(String key)
    {
        return (String)keyValues.get(key);
    }

    public void putValue(String key, String strValue)
    {
        keyValues.put(key, strValue);
    }

    /**
     * Unregistered units return false. Expired windows are reset before the check, so an entry
     * with max_disp_cnt 3 and cur_disp_cnt 3 from an old window becomes displayable again; max 3
     * with cur 2 gives true, and max_disp_cnt 0 means unlimited.
     */
    public boolean canDisplay(String adUnitId, int adProvider)
    {
        boolean canDisp = false;

        AdServiceInfo aInfo = findAd(adUnitId, adProvider);

        if (aInfo == null) return false;

        resetExpiredCounters();

        if (aInfo.max_disp_cnt == 0) { // unlimited times
            return true;
        }

        if (aInfo.max_disp_cnt > aInfo.cur_disp_cnt) {
            canDisp = true;
        }
        return canDisp;
    }

    /**
     * A second registration of the same unit and provider is ignored, including its maxCount, so
     * the first limit stays in force.
     */
    public void registerAd(String adUnitId, int adProvider, int maxCount)
    {
        AdServiceInfo aInfo = findAd(adUnitId, adProvider);
        if (aInfo == null) {
            aInfo = new AdServiceInfo();
            aInfo.ad_app_id = adUnitId;
            aInfo.ad_unit_id = String.valueOf(adProvider);
            aInfo.max_disp_cnt = maxCount;
            sessionAds.add(aInfo);
        }
    }

    /**
     * Unregistered units are ignored. Resetting first makes a display after an expired window
     * count as the first one of the new window.
     */
    public void recordDisplay(String adUnitId, int adProvider)
    {
        AdServiceInfo aInfo = findAd(adUnitId, adProvider);

        if (aInfo != null) {
            resetExpiredCounters();
            aInfo.cur_disp_cnt++;

            app.util.AppUtils.logDebug(String.format("MyAd %d displayed=%d, max_display=%d", adProvider,
                    aInfo.cur_disp_cnt, aInfo.max_disp_cnt));
        }
    }

}
