/*
 * Shows or hides an ad area in an activity and drives an AdServiceManager through the activity
 * lifecycle. updateAds finds the container by adContainerId and hides it when shouldShowAds is
 * false. Otherwise it creates the controller if needed and passes it the ad service list from the
 * application's service hub. onStart and onResume start or resume the controller and onPause
 * pauses it. onStop clears its views and releases it, so the next start builds a new controller.
 * Login, logout and ad-config broadcasts push the new state into the controller.
 */
package app.base;

import app.core.AdServiceManager;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.valsania.englishradio.ERApplication;

/**
 * 處理廣告顯示的 Activity 基類
 */
public abstract class AdActivity extends BaseActivity {
    protected AdView adView = null;
    protected ViewGroup adContainer = null;
    protected app.core.AdServiceManager adController = null;
    /**
     * Layout id of the ad container; stays 0 until setAdContainerId stores a real id.
     */
    protected int adContainerId = 0;

    // 設定廣告容器並套用廣告設定
    private void updateAds() {
        // The container is looked up again on each call, not cached. When no view is found, both
        // visibility and the controller are left as they are.
        adContainer = findViewById(adContainerId);
        if (adContainer != null) {
            if (!shouldShowAds()) {
                adContainer.setVisibility(View.GONE);
                return;
            }
            adContainer.setVisibility(View.VISIBLE);
            // A new controller is built only when none exists; refreshAd and onStop set it back to
            // null, so the next call here creates a fresh one.
            if (adController == null) {
                adController = new AdServiceManager(this);
            }
            // Services are handed over only once a config with a service list exists; until then
            // the controller exists but has nothing set.
            if (ERApplication.getServiceHub().adConfig != null &&
                    ERApplication.getServiceHub().adConfig.serviceInfos != null) {
                adController.logTag = getClass().getSimpleName();
                adController.container = adContainer;
                adController.setAdServices(ERApplication.getServiceHub().adConfig.serviceInfos);
            }
        }
    }

    @Override
    public void onAppBroadcast(Intent intent, String action) {
        // This action stops here and is not passed to the superclass. With no controller yet, the
        // new config is picked up instead on the next updateAds, which reads the hub again.
        if (action.equals("ACTION_ADCONFIG_UPDATED")) {
            // 僅處理廣告服務設定
            if (adController != null) {
                adController.logTag = getClass().getSimpleName();
                adController.container = adContainer;
                adController.setAdServices(ERApplication.getServiceHub().adConfig.serviceInfos);
            }
        } else {
            super.onAppBroadcast(intent, action);
        }
    }

    @Override
    public void onUserLogin() {
        // 登入狀態變化時刷新廣告
        refreshAd();
    }

    @Override
    public void onUserLogout(){
        refreshAd();
    }

    @Override
    public void addActions(IntentFilter intentFilter) {
        super.addActions(intentFilter);
        // The base receiver is registered during BaseActivity.onCreate by calling this overridable
        // method, so the ad-config action joins the same filter.
        intentFilter.addAction("ACTION_ADCONFIG_UPDATED");
    }

    // 判斷是否顯示廣告
    protected boolean shouldShowAds() {
        // Members never see ads; a non-member sees them unless this activity is on the excluded
        // list.
        return !ERApplication.getSettingsManager().isMember()
                && !AdServiceManager.isExcludedActivity(this);
    }

    // 刷新廣告狀態
    protected void refreshAd() {
        // updateAds runs first so visibility is set and a controller may already exist before the
        // start or stop decision below.
        updateAds();
        if (adController != null) {
            if (shouldShowAds()) {
                if (!adController.isRunning()) {
                    adController.start();
                }
            } else {
                // When ads should no longer show, for example after a member logs in, the
                // controller is stopped and released, and its activity reference is cleared.
                adController.stop();
                adController.activity = null;
                adController = null;
            }
        }
    }

    // 設定廣告容器 ID 並更新廣告
    public void setAdContainerId(int adContainerId, String layoutMethod) {
        // Call this after the layout is set, so findViewById can reach the container.
        this.adContainerId = adContainerId;
        updateAds();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only toggles visibility; unlike updateAds it never creates or configures the controller.
     */
    protected void updateAdVisibility() {
        if (adContainer != null) {
            if (!shouldShowAds()) {
                adContainer.setVisibility(View.GONE);
            } else {
                adContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adController != null) {
            adController.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateAds();
        updateAdVisibility();
        // A paused controller is resumed. If onStop released it, updateAds has just built a new
        // one that is not running, and that one is started.
        if (shouldShowAds() && adController != null) {
            if (adController.isPaused()) {
                adController.resume();
            } else if (!adController.isRunning()) {
                adController.start();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        updateAds();
        if (shouldShowAds() && adController != null && !adController.isRunning()) {
            adController.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (adController != null) {
            // Views are cleared before stop, and the activity reference is dropped so the released
            // controller no longer points at this activity.
            if (adContainer != null) adController.clearViews(adContainer);
            adController.stop();
            adController.activity = null;
            adController = null;
        }
    }
}
