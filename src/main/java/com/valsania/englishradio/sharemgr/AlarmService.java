/*
 * Runs as a foreground service that checks the saved alarm settings every ten seconds and, when an
 * alarm is due, advances and saves the next alarm time, then asks the service hub to play the
 * configured radio and set its auto-stop minutes. onStartCommand schedules the first check after
 * one second, and each run re-posts itself on the same handler, so checking continues until
 * onDestroy removes the callbacks. When the screen is off, a short wake lock is taken before
 * playback and released at the start of the next run. On destroy, if alarms are still enabled, a
 * broadcast to AlarmReceiver requests a restart.
 */
package com.valsania.englishradio.sharemgr;

import app.util.AppConstants;
import app.util.AppUtils;

import alarm.AlarmSettings;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import com.valsania.englishradio.ERApplication;
import com.valsania.sharelibrary.sharemgr.LockScreenService;

import compat.NotificationChannels;

public class AlarmService extends Service {
    private Handler handler = new Handler();
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;
    private boolean wakeLockHeld = false;
    private Runnable pollTask = new Runnable() {

        @Override
        public void run() {
            try {

                // The lock from an earlier run is released here; acquire(5000) may already have
                // let it expire, hence the isHeld check before release.
                if (wakeLockHeld) {
                    if (wakeLock.isHeld()) {
                        wakeLock.release();
                    }
                    wakeLockHeld = false;
                }

                AlarmSettings alarmSettings = new AlarmSettings(getApplicationContext());
                if (alarmSettings.isDue()) {
                    // The next alarm time is stored before playback is attempted, so a failure in
                    // playRadio still leaves the settings advanced.
                    alarmSettings.updateNextAlarmTime();
                    alarmSettings.save();

                    // A radioId of zero or below starts nothing, yet the due alarm has already
                    // been moved on.
                    if (alarmSettings.radioId > 0) {
                        wakeLockHeld = false;
                        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                        if (powerManager != null && !powerManager.isScreenOn()) {
                            wakeLockHeld = true;
                            wakeLock = powerManager.newWakeLock((PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE), "CollectData:EnglishCorner");
                            wakeLock.acquire(5000);
                        }

                        //try to start play radio.
                        ERApplication.getServiceHub().playRadio(alarmSettings.radioId);
                        ERApplication.getServiceHub().setAutoSleepTime(alarmSettings.autoStopMins);

                    }
                }

            } catch (Exception ex) {
                AppUtils.logException(ex);
            }


            // Posted outside the try, so an exception in one run never ends the polling loop.
            handler.postDelayed(pollTask, 10000);
        }
    };


    private synchronized void startPolling() {
        AppUtils.logDebug("AlarmService start");
        // Clearing first keeps a single pending check when onStartCommand is called repeatedly,
        // instead of starting parallel chains.
        handler.removeCallbacks(pollTask);
        handler.postDelayed(pollTask, 1000);
    }

    private synchronized void stopPolling() {
        AppUtils.logDebug("AlarmService stop");
        handler.removeCallbacks(pollTask);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {

        super.onCreate();
        // From Android O a foreground notification needs a channel and a small icon; it goes on
        // the lock screen service's audio channel.
        String channelId = String.valueOf(LockScreenService.notificationId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                    NotificationChannels.createChannel(channelId, "AudioPlay", NotificationManager.IMPORTANCE_LOW));
        }
        startForeground(1, new NotificationCompat.Builder(this, channelId).setSmallIcon(AppConstants.smallIcon).build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        stopPolling();

        AlarmSettings alarmSettings = new AlarmSettings(getApplicationContext());

        if (alarmSettings.enabled) {
            Intent broadcastIntent = new Intent();
            broadcastIntent.setAction("com.valsania.englishradio.restartservice");
            broadcastIntent.setClass(this, AlarmReceiver.class);
            sendBroadcast(broadcastIntent);
        }
    }

    @Override
    public void onRebind(Intent intent) {
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startPolling();
        // START_STICKY asks the system to recreate the service after it is killed, and the next
        // onStartCommand restarts polling.
        return START_STICKY;
    }
}
