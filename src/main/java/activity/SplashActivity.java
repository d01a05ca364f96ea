/*
 * Shows a splash layout and an image loaded by the subclass, then calls onSplashFinished after
 * splashDelayMs through a Handler. The delayed call is tracked in finishRunnable: onStop removes
 * it while still pending and sets splashPending, and onRestart posts it again, so onSplashFinished
 * does not run while the screen is stopped. Subclasses supply the image loading and the finish
 * step, and may override the layout and timing fields.
 */
package activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.util.AppUtils;

public abstract class SplashActivity extends Activity {
    private InterstitialAd interstitialAd;
    private Handler splashHandler;
    private Runnable timeoutRunnable;
    private Runnable finishRunnable;
    private boolean splashPending;
    /**
     * Delay in milliseconds before onSplashFinished; a restart waits the full delay again, not the
     * remainder.
     */
    protected long splashDelayMs = 2000;
    protected long maxWaitMs = 6000;
    protected String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    protected int splashLayoutRes = R.layout.content_splash;

    protected void applyLayout()
    {
        setContentView(splashLayoutRes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLayout();
        getWindow().setFlags(6815744, 6815744);
        ImageView splashImageView = (ImageView) findViewById(R.id.splash);
        if (splashImageView != null) {
            try {
                // A failed image load is only logged; the splash timer still starts below.
                loadSplashImage(splashImageView);
            } catch (Exception ex) {
                AppUtils.logException(ex);
            }
        }
        postSplashFinish();
    }

    private void postSplashFinish() {
        this.finishRunnable = new Runnable() {
            public void run() {
                // Cleared before the callback so a later onStop sees nothing pending and does not
                // schedule a second finish on restart.
                SplashActivity.this.finishRunnable = null;
                SplashActivity.this.onSplashFinished();
            }
        };
        this.splashHandler = new Handler();
        this.splashHandler.postDelayed(this.finishRunnable, splashDelayMs);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (this.splashPending) {
            this.splashPending = false;
            postSplashFinish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != ERApplication.processState) {
            ERApplication.processState.untrack(this);
        }
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        if (this.interstitialAd != null) {
            this.interstitialAd = null;
        }

        // Only a callback that has not fired yet is cancelled and remembered for onRestart.
        if (this.splashHandler != null && this.finishRunnable != null) {
            this.splashHandler.removeCallbacks(this.finishRunnable);
            this.splashPending = true;
        }
        this.splashHandler = null;
        this.timeoutRunnable = null;
        this.finishRunnable = null;
    }

    protected abstract void onSplashFinished();

    protected abstract void loadSplashImage(ImageView splashImageView);
}
