/*
 * Turns media-button key presses and lock-screen notification actions into MusicPlayer commands. A
 * media-button intent with extras acts on key-down only and maps each media key to pause, play,
 * toggle, previous, next or stop. Every other action must carry a channel_id extra equal to
 * LockScreenService's notification id, or it is logged and ignored. Accepted notification actions
 * toggle playback, stop, skip or hide the lock screen.
 */
package com.valsania.sharelibrary.sharemgr;

import app.util.AppUtils;

import alarm.MusicPlayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.KeyEvent;

public class LockScreenNotificationBroadcast extends BroadcastReceiver {

    public String getClassName()
    {
        // Uses the runtime class, so a subclass reports its own name.
        return getClass().getName();
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Null intents and empty actions are dropped early, so action is non-null in the branches
        // below.
        if ( intent == null)
            return;
        final String action = intent.getAction();
        if ( TextUtils.isEmpty( action))
            return;

        final BaseBundle extras = intent.getExtras();
        // A media-button intent without extras skips this branch and goes through the channel_id
        // check below like a notification action.
        if( Intent.ACTION_MEDIA_BUTTON.equals(action) && extras != null )
        {
            final KeyEvent keyEvent = (KeyEvent) extras.get(Intent.EXTRA_KEY_EVENT);
            // A button press sends both a down and an up event, so handling down only gives one
            // command per press.
            if(keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN)
            {
                final int keyCode = keyEvent.getKeyCode();
                switch (keyCode)
                {
                    case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    {
                        AppUtils.logDebug("KEYCODE_MEDIA_PAUSE");
                        MusicPlayer.pause(context);
                    }
                    break;
                    case KeyEvent.KEYCODE_MEDIA_PLAY:
                    {
                        AppUtils.logDebug("KEYCODE_MEDIA_PLAY");
                        MusicPlayer.play(context);
                    }
                    break;
                    // The headset hook button falls through and toggles playback like the
                    // play/pause key.
                    case KeyEvent.KEYCODE_HEADSETHOOK:
                    case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    {
                        AppUtils.logDebug("KEYCODE_MEDIA_PLAY_PAUSE");
                        MusicPlayer.togglePlayback(context);
                    }
                    break;
                    case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    {
                        AppUtils.logDebug("KEYCODE_MEDIA_PREVIOUS");
                        MusicPlayer.skipToPrevious(context);
                    }
                    break;
                    case KeyEvent.KEYCODE_MEDIA_NEXT:
                    {
                        AppUtils.logDebug("KEYCODE_MEDIA_NEXT");
                        MusicPlayer.skipToNext(context);
                    }
                    break;
                    case KeyEvent.KEYCODE_MEDIA_STOP:
                    {
                        AppUtils.logDebug("KEYCODE_MEDIA_STOP");
                        MusicPlayer.stop(context);
                    }
                    break;
                }
            }
        }
        else {
            // A missing channel_id reads as 0 and is compared like any other value.
            final int channel_id = intent.getIntExtra("channel_id", 0);
            if (channel_id != LockScreenService.getNotificationId()) {
                AppUtils.logDebug("invalid channel_id " + channel_id + ", event skipped");
                return;
            }
            if (!TextUtils.isEmpty(action))
                AppUtils.logDebug(action + " for channel_id " + channel_id + ", event accepted");
            // Play and pause both toggle, so the result depends on MusicPlayer's current state
            // rather than on which button sent the intent.
            if (action.equals("com.valsania.audioplayer.play")) {
                MusicPlayer.togglePlayback(context);
            } else if (action.equals("com.valsania.audioplayer.pause")) {
                MusicPlayer.togglePlayback(context);
            } else if (action.equals("com.valsania.audioplayer.stop")) {
                MusicPlayer.stop(context);
            }
            else if (action.equals("com.valsania.audioplayer.previous"))
            {
                MusicPlayer.skipToPrevious(context);
            }
            else if (action.equals("com.valsania.audioplayer.next"))
            {
                MusicPlayer.skipToNext(context);
            }
            else if (action.equals("com.valsania.audioplayer.delete"))
            {
                 // An unrecognized action that passes the channel_id check is logged as accepted
                 // but does nothing.
                 MusicPlayer.hideLockScreen(context);
            }
        }
    }
}
