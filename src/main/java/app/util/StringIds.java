/*
 * Gathers string resource ids for the alarm's repeat labels and its format string as int constants
 * taken from the generated R class.
 */
package app.util;

import com.valsania.englishradio.R;

/** Strings of the alarm settings and the playback notification. */
public abstract class StringIds {
    /**
     * The three day-group labels come first, then one label per weekday starting from Sunday, then
     * the format string.
     */
    public static final int everyDay = R.string.alarm_every_day;
    public static final int weekdays = R.string.alarm_weekdays;
    public static final int weekends = R.string.alarm_weekends;
    public static final int sunday = R.string.alarm_sunday;
    public static final int monday = R.string.alarm_monday;
    public static final int tuesday = R.string.alarm_tuesday;
    public static final int wednesday = R.string.alarm_wednesday;
    public static final int thursday = R.string.alarm_thursday;
    public static final int friday = R.string.alarm_friday;
    public static final int saturday = R.string.alarm_saturday;
    public static final int alarmFormat = R.string.alarm_format;
}
