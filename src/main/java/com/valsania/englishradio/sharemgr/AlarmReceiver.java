/*
 * Receives the restart broadcast that AlarmService.onDestroy sends while alarms are enabled, logs
 * it, and calls ShareMgr.refreshAlarm with a null second argument.
 */
package com.valsania.englishradio.sharemgr;

import app.util.AppUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.ShareMgr;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AppUtils.logDebug("AlarmReceiver - try to restart Service");
        ShareMgr.refreshAlarm(context, null);
    }
}
