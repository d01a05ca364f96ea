/*
 * Observes every system settings change. On each one it reads the chosen stream's current and
 * maximum volume from AudioManager and hands both to the callback. start also reports once right
 * away.
 */
package audio;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/**
 * Watches the volume of one audio stream while started, and reports each change (and the value
 * at start) to the callback, so a volume bar follows the hardware keys.
 */
public class ActivityTracker extends ContentObserver {
    private final Context context;
    private final AudioManager audioManager;
    private int streamType;
    private ActivityCallback callback;

    public ActivityTracker(Context context) {
        // A main-looper Handler makes onChange, and so each callback call, run on the main thread.
        super(new Handler(Looper.getMainLooper()));
        this.context = context.getApplicationContext();
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void start(int streamType, ActivityCallback callback) {
        stop();
        this.streamType = streamType;
        this.callback = callback;
        // With notifyForDescendants true, every settings URI below CONTENT_URI is watched, so
        // unrelated setting changes also cause a report, even when the volume is unchanged.
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
        report();
    }

    public void stop() {
        if (callback != null) {
            context.getContentResolver().unregisterContentObserver(this);
            callback = null;
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        report();
    }

    private void report() {
        if (callback != null && audioManager != null) {
            callback.setVolumeProgress(audioManager.getStreamVolume(streamType), audioManager.getStreamMaxVolume(streamType));
        }
    }
}
