/*
 * Holds one alarm's settings and turns them into a scheduled system alarm. Settings come in
 * through load(), from the Paper store first and otherwise from the "AlarmConfig" shared
 * preferences, and save() writes both stores. updateNextAlarmTime() works out nextTime from hour,
 * minute and the repeatMode day bits, using computeNextDate() to find the next enabled day.
 * schedule() cancels any earlier alarm, refreshes nextTime, saves, and registers a PendingIntent
 * for the given class name. isDue() compares nextTime with the current minute and moves a passed
 * time forward.
 */
package alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import app.util.AppUtils;
import app.util.StringIds;

import io.paperdb.Paper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * repeatMode is a day bitmask from Monday 0x01 to Saturday 0x20 and Sunday 0x40, as
 * AlarmSettingActivity saves it. nextTime is a "yyyyMMddHHmm" string, or empty when nothing is pending.
 */
public class AlarmSettings {
    public boolean enabled = false;
    public int repeatMode = 0;
    public int autoStopMins = 0;
    public String hour = "";
    public String minute = "";
    public String nextTime = "";
    public int radioId;
    public String audioTitle = "";

    /**
     * Kept for string lookups and shared preferences; transient, so Paper does not serialize it
     * when save() writes this object.
     */
    private transient Context context;

    public AlarmSettings(Context context) {
        this.context = context;
        // Paper must be initialized before load() reads from its book.
        Paper.init(context);
        load();
    }

    /**
     * Builds the launch intent for the class named by aro, found by reflection, and carries the
     * radio id, nextTime and auto-stop minutes as extras. Returns null and logs if the class
     * cannot be loaded.
     */
    private PendingIntent buildPendingIntent(Context context, String aro) {
        try {
            Intent intent = new Intent(context, Class.forName(aro));
            intent.putExtra("actionName", "Alarm");
            intent.putExtra("alarmRadioID", radioId);
            intent.putExtra("alarmExecTime", nextTime);
            intent.putExtra("alarmAutoStopMins", autoStopMins);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The fixed request code 1001 and the same target class make the intent built by
                // cancelAlarm match the one that schedule registered, so cancel reaches it.
                // FLAG_CANCEL_CURRENT replaces any older intent, so the new extras take effect.
                return PendingIntent.getActivity(context, 1001, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
            } else {
                // Before Android S no mutability flag is required.
                return PendingIntent.getActivity(context, 1001, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            }
        }
        catch (Exception e) {
            AppUtils.logException(e);
        }
        return null;
    }

    /**
     * Returns the minute as a 12-digit number in yyyyMMddHHmm order. Because the width is fixed
     * and fields run from largest to smallest, comparing these numbers compares the times.
     */
    private long formatTime(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmm");
        return Long.parseLong(simpleDateFormat.format(date));
    }

    /**
     * Returns the date of the next enabled day, starting from tomorrow, or tomorrow when no day
     * bit is set.
     */
    private Date computeNextDate() {
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        int currentDay = 0;
        switch (dayOfWeek) {
            // Each case stores tomorrow's bit, not today's. Calendar numbers Sunday as 1, so
            // Sunday gives 0x01, which is Monday, and Saturday (7) gives 0x40, which is Sunday.
            // This is why daysToDrop starts at 1.
            case 1: currentDay = 0x01; break;
            case 2: currentDay = 0x02; break;
            case 3: currentDay = 0x04; break;
            case 4: currentDay = 0x08; break;
            case 5: currentDay = 0x10; break;
            case 6: currentDay = 0x20; break;
            case 7: currentDay = 0x40; break;
        }

        int daysToDrop = 1;
        // Walks from tomorrow toward Sunday (0x40). Example: on Friday, currentDay starts at 0x20
        // (Saturday) with daysToDrop 1. If only Monday is set, Saturday and Sunday fail, and the
        // loop ends with daysToDrop 3.
        while (currentDay <= 0x40) {
            if (isDayEnabled(currentDay)) {
                Date date = DateUtil.getDateAfterDays(daysToDrop);
                return date;
            }
            currentDay *= 2;
            daysToDrop ++;
        }

        // The second pass wraps around to Monday. daysToDrop keeps counting from where the first
        // pass stopped.
        currentDay = 0x01;
        // Continuing that example, Monday matches at daysToDrop 3, which is the coming Monday. If
        // only today's bit is set, this pass reaches today at daysToDrop 7, one week ahead.
        while (currentDay <= 0x40) {
            if (isDayEnabled(currentDay)) {
                Date date = DateUtil.getDateAfterDays(daysToDrop);
                return date;
            }
            currentDay *= 2;
            daysToDrop ++;
        }

        AppUtils.logDebug("current Day of week = " + dayOfWeek);

        // Reached only when repeatMode has none of the seven bits set.
        return DateUtil.getTomorrow();
    }

    private String getStorageKey() {
        return "alarmServiceData";
    }

    private boolean hasWeekdays() {
       // True only when all five bits from Monday to Friday are set.
       return isDayEnabled(0x01) && isDayEnabled(0x02) && isDayEnabled(0x04) && isDayEnabled(0x08) && isDayEnabled(0x10);
    }

    private boolean hasWeekends() {
        return isDayEnabled(0x20) && isDayEnabled(0x40);
    }

    private boolean isEveryDay() {
        return hasWeekdays() && hasWeekends();
    }

    private boolean isWeekdaysOnly() {
        // Excludes Saturday and Sunday, so every-day masks don't count as weekdays only.
        return hasWeekdays() && ! isDayEnabled(0x20) && !isDayEnabled(0x40);
    }

    private boolean isWeekendsOnly() {
        return hasWeekends() && ! isDayEnabled(0x01) && !isDayEnabled(0x02) && !isDayEnabled(0x04) && !isDayEnabled(0x08) && !isDayEnabled(0x10);
    }

    /**
     * Cancels whatever was registered for the same target class. Any failure, including a class
     * name that cannot be loaded, is logged rather than thrown.
     */
    public void cancelAlarm(Context context, String aro) {
        try {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            PendingIntent pi = buildPendingIntent(context, aro);
            if (pi != null) {
                alarmManager.cancel(pi);
            }
        }
        catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Copies every persisted field, but not the context.
     */
    public void copyFrom(AlarmSettings alarmSettings) {
        this.enabled = alarmSettings.enabled;
        this.repeatMode = alarmSettings.repeatMode;
        this.autoStopMins = alarmSettings.autoStopMins;
        this.hour = alarmSettings.hour;
        this.minute = alarmSettings.minute;
        this.nextTime = alarmSettings.nextTime;
        this.radioId = alarmSettings.radioId;
        this.audioTitle = alarmSettings.audioTitle;
    }

    /**
     * The checks run from widest to narrowest, so a mask with all seven days set reads as every
     * day rather than as weekdays. Otherwise the set days are joined without a separator, starting
     * with Sunday. An empty mask gives an empty string.
     */
    public String getRepeatDescription() {
        if (isEveryDay()) {
            return context.getString(StringIds.everyDay);
        } else if (isWeekdaysOnly()) {
            return context.getString(StringIds.weekdays);
        } else if (isWeekendsOnly()) {
            return context.getString(StringIds.weekends);
        } else {
            String result = "";
            if (isDayEnabled(0x40)) {
                result += context.getString(StringIds.sunday);
            }
            if (isDayEnabled(0x01)) {
                result += context.getString(StringIds.monday);
            }
            if (isDayEnabled(0x02)) {
                result += context.getString(StringIds.tuesday);
            }
            if (isDayEnabled(0x04)) {
                result += context.getString(StringIds.wednesday);
            }
            if (isDayEnabled(0x08)) {
                result += context.getString(StringIds.thursday);
            }
            if (isDayEnabled(0x10)) {
                result += context.getString(StringIds.friday);
            }
            if (isDayEnabled(0x20)) {
                result += context.getString(StringIds.saturday);
            }
            return result;
        }
    }

    public Date getNextAlarmDate() {
        try {
            // Fills in nextTime first if it is empty. If the alarm is disabled it stays empty, the
            // parse fails, and null is returned.
            if (TextUtils.isEmpty(nextTime)) {
                updateNextAlarmTime();
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            // Appends zero seconds so the stored minute-precision value fits the seconds pattern.
            String str = String.format("%s00", nextTime);
            return simpleDateFormat.parse(str);
        }
        catch(Exception e) {
            AppUtils.logException(e);
        }
        return null;
    }

    /**
     * Example: hour "7", minute "30", Monday only, title T gives "7:30 (Monday text) - T". The
     * time parts are shown as stored, not zero-padded. With no repeat days the bracketed part is
     * left out.
     */
    public String getDisplayText() {
        String alarmRepeat = getRepeatDescription();
        String audio_hour = TextUtils.isEmpty(hour) ? "" : hour;
        String audio_minute = TextUtils.isEmpty(minute) ? "" : minute;
        String audioTitle = TextUtils.isEmpty(this.audioTitle) ? "" : this.audioTitle;
        if (! TextUtils.isEmpty(alarmRepeat)) {
            return String.format("%s:%s (%s) - %s", audio_hour, audio_minute, alarmRepeat, audioTitle);
        } else {
            return String.format("%s:%s - %s", audio_hour, audio_minute, audioTitle);
        }
    }

    public boolean isDayEnabled(int day) {
        // True only when every bit in day is set in repeatMode.
        return (repeatMode & day) == day;
    }

    /**
     * True only during the exact minute stored in nextTime. Once that minute has passed, this call
     * also moves nextTime forward, which saves, so the alarm is not reported as due later.
     */
    public boolean isDue() {
        if (! enabled || TextUtils.isEmpty(nextTime)) {
            return false;
        }
        Date date = new Date();
        long nowTime = formatTime(date);
        long dueTime = Long.parseLong(nextTime);
        if (nowTime == dueTime) {
            return true;
        } else if (nowTime > dueTime) {
            updateNextAlarmTime();
        }
        return false;
    }

    public void load() {
        try {
            // The Paper copy takes priority. Shared preferences are read only when Paper has no
            // entry under the key.
            AlarmSettings alarmSettings = Paper.book().read(getStorageKey());
            if (alarmSettings != null) {
                copyFrom(alarmSettings);
                return;
            }
            SharedPreferences settings = context.getSharedPreferences("AlarmConfig", Context.MODE_PRIVATE);
            // autoStopMins is not kept in preferences, so it stays at its default on this path.
            this.enabled = settings.getBoolean("enableAlarm", false);
            this.repeatMode = settings.getInt("repeatMode", 0);
            this.hour = settings.getString("alarmHour", "");
            this.minute = settings.getString("alarmMinute", "");
            this.nextTime = settings.getString("nextAlarmTime", "");
            this.radioId = settings.getInt("playAudioID", 0);
            this.audioTitle = settings.getString("playAudioTitle", "");
        }
        catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void save() {
        try {
            // Writes the same values to both stores so that either one can serve a later load().
            Paper.book().write(getStorageKey(), this);

            SharedPreferences settings = context.getSharedPreferences("AlarmConfig", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("enableAlarm", enabled);
            editor.putInt("repeatMode", repeatMode);
            editor.putString("alarmHour", hour);
            editor.putString("alarmMinute", minute);
            editor.putString("nextAlarmTime", nextTime);
            editor.putInt("playAudioID", radioId);
            editor.putString("playAudioTitle", audioTitle);
            editor.apply();
        }
        catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Does nothing when disabled. With no pending time, the alarm goes to today at hour:minute, or
     * to the day from computeNextDate if that time has passed or, for a repeating alarm, today is
     * not an enabled day. A pending time still ahead is left
     * unchanged and nothing is saved. A passed time moves to the next enabled day for repeating
     * alarms. One-shot alarms clear nextTime and disable themselves. hour and minute must parse as
     * integers.
     */
    public void updateNextAlarmTime() {
        if (!enabled) {
            return;
        }
        Date now = new Date();
        long nowTime = formatTime(now);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");

        if (TextUtils.isEmpty(nextTime)) {
            // Today's date with hour and minute zero-padded. Example: hour "9" and minute "5" end
            // in "0905".
            String alarmTime = String.format(Locale.getDefault(),"%s%02d%02d", simpleDateFormat.format(now), Integer.valueOf(hour), Integer.valueOf(minute));
            long alarmTimeVal = Long.parseLong(alarmTime);
            int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            // Today's bit is found here: Sunday gives 0x40, and Monday (2) through Saturday (7)
            // give 1 << (today - 2), from 0x01 to 0x20. One-shot alarms (repeatMode 0) skip the
            // day check and move only when the time has passed.
            if (alarmTimeVal <= nowTime || (repeatMode > 0 && !isDayEnabled(today == Calendar.SUNDAY ? 0x40 : 1 << (today - 2)))) {
                nextTime = String.format(Locale.getDefault(), "%s%02d%02d", simpleDateFormat.format(computeNextDate()), Integer.valueOf(hour), Integer.valueOf(minute));
            } else {
                nextTime = String.format(Locale.getDefault(), "%s%02d%02d", simpleDateFormat.format(now), Integer.valueOf(hour), Integer.valueOf(minute));
            }
        } else {
            long dueTime = Long.parseLong(nextTime);
            if (nowTime < dueTime) {
                return; // not yet reached to the due time
            }
            // A repeating alarm moves to the next enabled day after today at the same hour and
            // minute.
            if (repeatMode > 0) {
                String nextDayStr = simpleDateFormat.format(computeNextDate());
                nextTime = String.format(Locale.getDefault(), "%s%02d%02d", nextDayStr, Integer.valueOf(hour), Integer.valueOf(minute));
            } else {
                // A one-shot alarm that has fired is cleared and disabled, so schedule() returns
                // false on its next call.
                nextTime = "";
                enabled = false;
            }
        }

        // Reached only when nextTime changed. The early returns save nothing.
        save();
        AppUtils.logDebug("Next alarm time is " + nextTime);
    }

    /**
     * Returns true only if an alarm was registered. It returns false when the alarm is disabled,
     * no time is pending, the target class cannot be loaded, or nextTime cannot be parsed.
     */
    public boolean schedule(Context context, String aro) {
        try {
            // Removes the earlier registration first, so at most one alarm stays registered for
            // this target.
            cancelAlarm(context, aro);

            updateNextAlarmTime();

            if (TextUtils.isEmpty(nextTime)) {
                return false;
            }

            // Saves even when updateNextAlarmTime returned early without saving.
            save();

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            PendingIntent pi = buildPendingIntent(context, aro);
            if (pi == null) {
                return false;
            }

            Date date = getNextAlarmDate();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            if (date == null) {
                return false;
            }
            AppUtils.logDebug("Next alarm is scheduled at " + simpleDateFormat.format(date) + " alarmRadioID=" + radioId + ", alarmExecTime=" + nextTime);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, date.getTime(), pi);
            }
            else {
                // From Android M on, the exact call still fires in idle mode. The older set() is
                // used below that level.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, date.getTime(), pi);
            }
            return true;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return false;
    }
}
