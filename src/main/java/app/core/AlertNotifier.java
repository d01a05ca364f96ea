/*
 * Gives one alert at a time: notifyAlert vibrates and plays a sound as the user's settings allow,
 * outside do-not-disturb time, then stores a DelayedTask whose callback clears the static field.
 * While that task is set, further calls return at once.
 */
package app.core;

import android.content.Context;

import com.valsania.englishradio.ERApplication;

import alarm.DeviceInfo2;
import alarm.MusicPlayer;
import app.network.DelayedTask;

public abstract class AlertNotifier {

    private static DelayedTask alertNotifier;

    static void setNotifier(DelayedTask d) {
        alertNotifier = d;
    }

    public static void notifyAlert(Context c) {
        if (alertNotifier != null)
            return;

        UserSessionManager settings = ERApplication.getSettingsManager();

        if (settings.getUserConfig().is_dnd_time())
            return;

        if (settings.getUserConfig().alert_vibrate_on)
            DeviceInfo2.vibrate2(c);

        if (settings.getUserConfig().alert_sound_on) {
            MusicPlayer.playNotificationSound(c);
        }

        // The task is stored before it fires, so every call until onTick runs is dropped.
        alertNotifier = new DelayedTask();
        alertNotifier.schedule(3000, false, new DelayedTask.Callback() {
            @Override
            public void onTick() {
                AlertNotifier.setNotifier(null);
            }
        });
    }
}
