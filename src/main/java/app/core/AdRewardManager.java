/*
 * Drives a rewarded-video ad and credits the user with points after it is shown. start launches a
 * loop thread that runs once a second. When a timer set to the ad service's retry delay expires
 * after onAdReady, the thread asks the service on the main thread to fill its cache. Each pass
 * also posts a main-thread check that broadcasts ACTION_REWARDVIDEO_READY for a cached ad; it does
 * not repeat until onAdFailed clears the flag. onAdDisplayed chains two set_userpt.php requests,
 * act 1 then act 2, and the second reply updates the stored points and shows a toast.
 */
package app.core;

import com.valsania.englishradio.R;

import alarm.BroadcastHelper;
import ads.AdEventListener;
import app.ads.RewardedAdService;
import app.util.AppUtils;
import http2.HttpCallback;
import app.widget.ToastHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.valsania.datastruct.AdServiceInfo;
import com.valsania.datastruct.MyTimer;
import com.valsania.englishradio.ERApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONObject;

public class AdRewardManager implements AdEventListener {
    protected Context context;
    private final RewardedAdService adService;
    /**
     * The value from the act=1 reply; fetchUserPoints stores it and submitUserPoints folds it into
     * the key it sends.
     */
    private int serverPoints;
    /**
     * True once ACTION_REWARDVIDEO_READY has gone out. Only onAdFailed clears it, so the loop does
     * not broadcast again every second.
     */
    private boolean adListenerReady;
    private boolean loopActive;
    /**
     * Set by onAdReady and consumed by the loop thread at timer expiry, so one ready callback
     * yields at most one fillCache call.
     */
    private boolean rewardPending;
    private boolean running;
    private boolean timerStarted;
    /**
     * The current loop thread. An older thread sees it no longer matches and leaves its loop.
     */
    private Thread rewardThread;

    private void submitUserPoints() {
        String keySuffix = AppUtils.deriveKey1(String.format(Locale.US, "%d%d%s", Integer.valueOf(ERApplication.getSettingsManager().getCurrentUser().user_id), Integer.valueOf(this.serverPoints), ERApplication.getServerRegistry().getBaseUrl()));
        String reportUrl = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_userpt.php";
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "2");
        params.put("data_key", keySuffix);
        ChatManager.addAuthParams(params);
        HttpCallback httpCallback = new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                // Any transport failure shows an empty alert and tells the server registry, which
                // may switch to another server.
                AppUtils.showAlertDialog(AdRewardManager.this.context, "");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                try {
                    JSONObject json = new JSONObject(body);
                    // A nonzero ret means the server refused the request; nothing is credited.
                    if (AppUtils.optInt(json, "ret") != 0) {
                        AppUtils.showAlertDialog(AdRewardManager.this.context, "");
                        return;
                    }
                    // "a" is the amount just awarded, used only in the toast. "b" is the new total
                    // kept in the user config.
                    int points = AppUtils.optInt(json, "a");
                    ERApplication.getSettingsManager().getUserConfig().points = AppUtils.optInt(json, "b");
                    String rewardPointsMsg = String.format(AdRewardManager.this.context.getString(R.string.reward_points), Integer.valueOf(points));
                    ToastHelper.makeToast(AdRewardManager.this.context, rewardPointsMsg, 1, true).show();
                    // Lets other parts of the app refresh the coin count they display.
                    BroadcastHelper.sendAppBroadcast(new Intent("ACTION_USERCOINS_UPDATED"));
                } catch (Exception e) {
                    AppUtils.logException(e);
                    AppUtils.showAlertDialog(AdRewardManager.this.context, "");
                }
            }
        };
        ERApplication.getNetwork().post(reportUrl, params, httpCallback);
    }

    public AdRewardManager(Context context) {
        this.context = context;
        this.adService = new RewardedAdService(this.context, this);
    }

    @Override
    public void onAdReady() {
        // Only flags the request; the loop thread calls fillCache when its timer next expires.
        this.rewardPending = true;
    }

    @Override
    public void onAdDisplayed(String adUnitId, int rewardPoints) {
        // Both arguments are ignored. Crediting starts with the server's act=1 reply.
        fetchUserPoints();
    }

    @Override
    public void onAdFailed() {
        // Clearing this lets the next cached ad be announced again.
        this.adListenerReady = false;
    }

    private void startRewardTimer() {
        this.timerStarted = true;
        this.loopActive = true;
        Thread rewardThread = new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                ArrayList<MyTimer> desc = new ArrayList<>();
                // The period is given in milliseconds: a retry delay of 30 becomes 30000. Each
                // pass below ticks the timer by 1000.
                MyTimer task = new MyTimer(AdRewardManager.this.adService.getRetryDelay() * 1000, true, 1);
                desc.add(task);
                // Stops when stop clears loopActive or when a newer thread has replaced this one.
                while (AdRewardManager.this.loopActive && AdRewardManager.this.rewardThread == this) {
                    try {
                        Iterator it = desc.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            MyTimer task2 = (MyTimer) it.next();
                            task2.tick(1000);
                            if (task2.is_timeout()) {
                                // On expiry without a pending ready callback, nothing is requested
                                // and the timer is just reset.
                                if (task2.tag == 1 && AdRewardManager.this.rewardPending) {
                                    AdRewardManager.this.rewardPending = false;
                                    Handler mainHandler = new Handler(Looper.getMainLooper());
                                    Runnable reqRewardAdTask = new Runnable() {
                                        @Override
                                        public void run() {
                                            AdRewardManager.this.adService.fillCache();
                                        }
                                    };
                                    mainHandler.post(reqRewardAdTask);
                                }
                                // Restarts the period whether or not a request was made.
                                task2.reset(true);
                            }
                        }
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // Skips when no ad is cached or the current one was already
                                // announced.
                                if (!AdRewardManager.this.isAdReady() || AdRewardManager.this.adListenerReady) {
                                    return;
                                }
                                BroadcastHelper.sendAppBroadcast(new Intent("ACTION_REWARDVIDEO_READY"));
                                AdRewardManager.this.adListenerReady = true;
                            }
                        });
                        // The one-second sleep matches the 1000 ms tick above.
                        sleep(1000L);
                    } catch (Exception e) {
                        // Any exception, including an interrupt during sleep, is logged and the
                        // loop continues.
                        AppUtils.logException(e);
                    }
                }
            }
        };
        // Assigned before start so the identity check in the loop holds on the very first pass.
        this.rewardThread = rewardThread;
        rewardThread.start();
    }

    /**
     * Step one of crediting. On success it stores "a" and calls submitUserPoints, so act 2 always
     * follows a good act 1 reply.
     */
    private void fetchUserPoints() {
        String reportUrl = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_userpt.php";
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "1");
        ChatManager.addAuthParams(params);
        HttpCallback httpCallback = new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                AppUtils.showAlertDialog(AdRewardManager.this.context, "");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                try {
                    JSONObject json = new JSONObject(body);
                    if (AppUtils.optInt(json, "ret") != 0) {
                        AppUtils.showAlertDialog(AdRewardManager.this.context, "");
                        return;
                    }
                    AdRewardManager.this.serverPoints = AppUtils.optInt(json, "a");
                    AdRewardManager.this.submitUserPoints();
                } catch (Exception e) {
                    // Parse errors here show the alert without logging, unlike in
                    // submitUserPoints.
                    AppUtils.showAlertDialog(AdRewardManager.this.context, "");
                }
            }
        };
        ERApplication.getNetwork().post(reportUrl, params, httpCallback);
    }

    /**
     * Does nothing when no ad is cached.
     */
    public void showAd(Activity activity) {
        if (isAdReady()) {
            this.adService.showAd(activity);
        }
    }

    public boolean isAdReady() {
        return this.adService.hasCachedAd();
    }

    public void setAdUnitId(String unitId) {
        AdServiceInfo info = new AdServiceInfo();
        info.ad_unit_id = unitId;
        // Replaces the service's ad info with a new object; only the unit id is set and other
        // fields keep their defaults.
        this.adService.adInfo = info;
    }

    public void start() {
        // A second call while running is ignored.
        if (this.running) {
            return;
        }
        // timerStarted is cleared by stop, so a later start launches a new loop thread.
        if (!this.timerStarted) {
            startRewardTimer();
        }
        this.adService.fetchIfNeeded();
        this.running = true;
    }

    public void stop() {
        // Clearing timerStarted lets the next start launch a fresh loop. The old thread exits at
        // its next check of loopActive.
        this.running = false;
        this.loopActive = false;
        this.timerStarted = false;
        this.adService.destroy();
    }
}
