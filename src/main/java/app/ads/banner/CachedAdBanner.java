/*
 * Turns a unit's ad list, fetched from the server's get_ad.php or read back from a file cache,
 * into ready-made views and hands them out one at a time. setAdInfo first tries the file cache,
 * and a hit whose update time matches the unit's update_time is built into views and marks the ads
 * loaded. When the base class reports no ad, requestAds posts for a fresh list, saves the raw
 * reply under the same md5 key, then parses and builds. peekAd walks the built views round-robin,
 * skipping any that adConfig refuses, and onAdDisplayed records a showing for the view last
 * picked.
 */
package app.ads.banner;

import app.util.AppUtils;

import ads.CachedAd;
import ads.FrequencyLimitedAd;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsania.datastruct.AdServiceInfo;
import com.valsania.datastruct.Cache.FileCacheObject;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Abroad.AbroadFormActivity;

import app.core.ChatManager;
import app.core.AppConfig;

import http2.HttpCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class CachedAdBanner extends FrequencyLimitedAd {
    /**
     * Parsed AdItem entries in server order, replaced wholesale by each parseAdItems call.
     */
    private ArrayList adItems = new ArrayList();
    /**
     * Set once a list has been parsed and built, from cache or network; while false, canCache
     * reports true and onNoAd may request.
     */
    private boolean adsLoaded;
    /**
     * Update time of the last parsed list, compared with adInfo.update_time to decide whether the
     * cached list is current.
     */
    private String updateTime = "";
    /**
     * Index in cachedAds of the view peekAd last returned; -1 means none, so the next scan starts
     * at index 0.
     */
    private int displayIndex = -1;

    public CachedAdBanner(Context context) {
        super(context);
    }

    /**
     * Matches an ad id against the sequence each cached view was tagged with in addAdView, so
     * buildAdViews makes at most one view per id even when a list is parsed again.
     */
    private boolean containsAdId(int id) {
        Iterator it = this.cachedAds.iterator();
        while (it.hasNext()) {
            if (((CachedAd) it.next()).sequence == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resets the inherited retryCount, tags the view with the ad id and creation time and appends
     * it; a null view is not added, but fillCache still runs.
     */
    private void addAdView(ViewGroup view, int id) {
        this.retryCount = 0;
        if (view != null) {
            CachedAd cachedAd = new CachedAd();
            cachedAd.view = view;
            cachedAd.createdAt = new Date();
            cachedAd.sequence = id;
            this.cachedAds.add(cachedAd);
        }
        fillCache();
    }

    /**
     * Returns true only when the cache file has data, is not expired and its update time equals
     * the unit's update_time. On a mismatch the cached list has still been parsed into adItems and
     * registered, though no views are built from it here.
     */
    private boolean loadCachedAd(Context context) {
        try {
            // The key is the md5 of "myad_" plus the unit id, the same key requestAds writes after
            // a successful reply.
            String key = AppUtils.md5Hex("myad_" + this.adInfo.ad_unit_id);
            FileCacheObject fcacheobj = new FileCacheObject(key, 86400);
            fcacheobj.load(context);
            if (fcacheobj.getData() == null) {
                return false;
            }
            if (fcacheobj.expired()) {
                return false;
            }
            JSONObject jobj = new JSONObject(new String(fcacheobj.getData()));
            parseAdItems(jobj);
            if (this.updateTime.equals(this.adInfo.update_time)) {
                return true;
            }
            return false;
        } catch (Exception e) {
            AppUtils.logException(e);
            return false;
        }
    }

    /**
     * Splits actionUrl into its first four characters and the rest after one skipped character:
     * "open:51abroad" gives prefix "open" and target "51abroad", which starts the abroad form. Any
     * url starting "http", https included, is opened whole, and other prefixes do nothing.
     */
    private void handleAdAction(AdItem item) {
        String url = item.actionUrl;
        if (!TextUtils.isEmpty(url)) {
            if (url.length() >= 4) {
                String prefix = url.substring(0, 4);
                String target = url.substring(5);
                if ("open".equals(prefix)) {
                    if ("51abroad".equals(target)) {
                        Intent intent = new Intent(this.context, AbroadFormActivity.class);
                        intent.addFlags(268435456);
                        this.context.startActivity(intent);
                    }
                } else if ("http".equals(prefix)) {
                    openUrl(url);
                }
            }
        }
    }

    private void openUrl(String url) {
        // Null or empty urls are ignored; otherwise the url goes out as a VIEW intent for
        // whichever app handles it.
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.addFlags(268435456);
            this.context.startActivity(intent);
        }
    }

    /**
     * Clears adItems before reading, so the list holds only the latest JSON; if an entry fails
     * midway, the entries before it stay and the rest are dropped. Each entry is also registered
     * with adConfig by unit id, ad id and sort order.
     */
    private void parseAdItems(JSONObject json) {
        try {
            this.adItems.clear();
            this.updateTime = AppUtils.optString(json, "b");
            JSONArray itemsArray = json.getJSONArray("c");
            for (int i = 0; i < itemsArray.length(); i++) {
                JSONObject itemObj = itemsArray.getJSONObject(i);
                AdItem item = new AdItem();
                item.fillFromJson(itemObj);
                this.adItems.add(item);
                ERApplication.getServiceHub().adConfig.registerAd(this.adInfo.ad_unit_id, item.adId, item.sortOrder);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Builds a view for each parsed item not yet cached. Type 0 makes a full-width image banner
     * from iconUrl, type 1 inflates list template 3 when tmpl is 3 and template 2 otherwise, and
     * any other ad_type builds nothing.
     */
    private void buildAdViews() {
        Iterator it = this.adItems.iterator();
        while (it.hasNext()) {
            AdItem item = (AdItem) it.next();
            if (!containsAdId(item.adId)) {
                if (this.adInfo.ad_type == 0) {
                    LinearLayout wrapper = new LinearLayout(this.context);
                    wrapper.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    wrapper.setOrientation(LinearLayout.VERTICAL);
                    wrapper.setVisibility(View.VISIBLE);
                    ImageView imgView = new ImageView(this.context);
                    float density = this.context.getResources().getDisplayMetrics().density;
                    AdServiceInfo info = this.adInfo;
                    int adWidth = info.ad_size_width;
                    // Height is ad_size_height scaled by screen density, e.g. 50 at density 2.0
                    // gives 100 pixels; the width comes from the match-parent layout params
                    // instead.
                    int adHeight = (int) (((float) info.ad_size_height) * density);
                    imgView.setLayoutParams(new ViewGroup.LayoutParams(-1, adHeight));
                    imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imgView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A click prefers clickUrl and falls back to actionUrl only when
                            // clickUrl is empty.
                            if (!TextUtils.isEmpty(item.clickUrl)) {
                                CachedAdBanner.this.openUrl(item.clickUrl);
                            } else if (!TextUtils.isEmpty(item.actionUrl)) {
                                CachedAdBanner.this.handleAdAction(item);
                            }
                        }
                    });
                    ERApplication.getServiceHub().imageLoader.displayImage(item.iconUrl, imgView);
                    wrapper.addView(imgView);
                    addAdView(wrapper, item.adId);
                } else if (this.adInfo.ad_type == 1) {
                    LinearLayout container;
                    LayoutInflater inflater = LayoutInflater.from(this.context);
                    if (this.adInfo.tmpl == 3) {
                        container = (LinearLayout) inflater.inflate(R.layout.layout_ad_item_list_3, null, false);
                    } else {
                        container = (LinearLayout) inflater.inflate(R.layout.layout_ad_item_list_2, null, false);
                    }
                    // A template may lack any of these views, so each is null-checked before use.
                    ImageView imageThumb = (ImageView) container.findViewById(R.id.image_thumb);
                    TextView titleView = (TextView) container.findViewById(R.id.text_title);
                    ImageView iconView = (ImageView) container.findViewById(R.id.image_app);
                    TextView descView = (TextView) container.findViewById(R.id.text_desc);
                    Button actionBtn = (Button) container.findViewById(R.id.text_action);
                    if (titleView != null) {
                        titleView.setText(item.title);
                    }
                    if (imageThumb != null) {
                        ERApplication.getServiceHub().imageLoader.displayImage(item.imageUrl, imageThumb);
                    }
                    if (iconView != null) {
                        ERApplication.getServiceHub().imageLoader.displayImage(item.iconUrl, iconView, R.drawable.icon_ah_app_default1);
                    }
                    if (descView != null) {
                        descView.setText(item.description);
                    }
                    if (actionBtn != null) {
                        actionBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same rule as the banner image: clickUrl first, actionUrl only
                                // when clickUrl is empty.
                                if (!TextUtils.isEmpty(item.clickUrl)) {
                                    CachedAdBanner.this.openUrl(item.clickUrl);
                                } else if (!TextUtils.isEmpty(item.actionUrl)) {
                                    CachedAdBanner.this.handleAdAction(item);
                                }
                            }
                        });
                        actionBtn.setText(item.buttonText);
                    }
                    addAdView(container, item.adId);
                }
            }
        }
    }

    private void requestAds(int unitType) {
        // loading allows only one request at a time. It is cleared on failure, and after a response
        // whether or not ret is 0 or parsing throws.
        if (!this.loading) {
            this.loading = true;
            // The url is built from the registry's current base url on each call.
            String apiUrl = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_ad.php";
            HashMap paramMap = new HashMap();
            // act carries the unit type that onNoAd picks: 2 for image banners, 1 for list items.
            paramMap.put("act", String.valueOf(unitType));
            paramMap.put("unit_id", this.adInfo.ad_unit_id);
            ChatManager.addAuthParams(paramMap);
            ERApplication.getNetwork().post(apiUrl, paramMap, new HttpCallback() {
                @Override
                public void onFailure(int statusCode, Exception errMsg) {
                    CachedAdBanner.this.loading = false;
                    ERApplication.getServerRegistry().reportFailure();
                }

                @Override
                public void onSuccess(int statusCode, String res) {
                    try {
                        JSONObject jobj = new JSONObject(res);
                        // Only ret 0 replaces the cache and the list; any other ret leaves
                        // adsLoaded false so a later onNoAd can request again.
                        if (AppUtils.optInt(jobj, "ret") == 0) {
                            String cacheKey = AppUtils.md5Hex("myad_" + CachedAdBanner.this.adInfo.ad_unit_id);
                            FileCacheObject cacheObject = new FileCacheObject(cacheKey, 86400);
                            // The raw reply is saved before parsing, under the key loadCachedAd
                            // reads, so the next setAdInfo can rebuild from it.
                            cacheObject.save(CachedAdBanner.this.context, res.getBytes());
                            CachedAdBanner.this.parseAdItems(jobj);
                            CachedAdBanner.this.buildAdViews();
                            CachedAdBanner.this.adsLoaded = true;
                        }
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    CachedAdBanner.this.loading = false;
                }
            });
        }
    }

    @Override
    protected boolean canCache() {
        // True only while not stopped and before any list has loaded.
        if (this.stopped) {
            return false;
        }
        if (!this.adsLoaded) {
            return true;
        }
        return false;
    }

    @Override
    protected void onNoAd() {
        // Does nothing once ads are loaded, and ad types other than 0 and 1 never request.
        if (!this.adsLoaded) {
            if (this.adInfo.ad_type == 0) {
                requestAds(2);
            } else if (this.adInfo.ad_type == 1) {
                requestAds(1);
            }
        }
    }

    @Override
    public ViewGroup peekAd() {
        ViewGroup view = null;
        // Scans round-robin from the slot after displayIndex to the end, then wraps to the start
        // up to displayIndex itself. With three views and displayIndex 1 it tries 2, then 0 and 1;
        // if adConfig refuses all, displayIndex resets to -1 and null is returned.
        if (this.cachedAds.size() <= 0) {
            return null;
        }
        for (int i = this.displayIndex + 1; i < this.cachedAds.size(); i++) {
            CachedAd candidate = (CachedAd) this.cachedAds.get(i);
            if (ERApplication.getServiceHub().adConfig.canDisplay(this.adInfo.ad_unit_id, candidate.sequence)) {
                view = candidate.view;
                this.displayIndex = i;
                break;
            }
        }
        if (view == null) {
            for (int i = 0; i <= this.displayIndex; i++) {
                CachedAd candidate = (CachedAd) this.cachedAds.get(i);
                if (ERApplication.getServiceHub().adConfig.canDisplay(this.adInfo.ad_unit_id, candidate.sequence)) {
                    view = candidate.view;
                    this.displayIndex = i;
                    break;
                }
            }
        }
        if (view == null) {
            this.displayIndex = -1;
        }
        return view;
    }

    @Override
    public boolean hasCachedAd() {
        // Needs both a loaded list and at least one built view.
        return this.adsLoaded && this.cachedAds.size() > 0;
    }

    @Override
    public void setAdInfo(AdServiceInfo info) {
        // adInfo is stored even when null or without a unit id, but then no cache load or fetch
        // happens.
        this.adInfo = info;
        if (this.adInfo == null || TextUtils.isEmpty(this.adInfo.ad_unit_id)) {
            return;
        }
        // A cache hit builds views at once; either way fetchIfNeeded runs afterwards.
        if (loadCachedAd(this.context)) {
            buildAdViews();
            this.adsLoaded = true;
        }
        fetchIfNeeded();
    }

    @Override
    public void onAdDisplayed() {
        // The bounds check covers displayIndex being -1 after peekAd found nothing, so only a view
        // peekAd actually returned is recorded.
        if (this.cachedAds.size() > 0 && this.displayIndex >= 0 && this.displayIndex < this.cachedAds.size()) {
            CachedAd shownAd = (CachedAd) this.cachedAds.get(this.displayIndex);
            ERApplication.getServiceHub().adConfig.recordDisplay(this.adInfo.ad_unit_id, shownAd.sequence);
            ERApplication.getServiceHub().adConfig.canDisplay(this.adInfo.ad_unit_id, shownAd.sequence);
        }
    }
}
