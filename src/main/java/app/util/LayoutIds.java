/*
 * Gathers the notification's standard, alarm and big layout resource ids as int constants taken
 * from the generated R class.
 */
package app.util;

import com.valsania.englishradio.R;

/** Layouts of the playback notification. */
public abstract class LayoutIds {
    public static final int standardLayout = R.layout.notification_player;
    public static final int alarmLayout = R.layout.notification_player_alarm;
    public static final int bigLayout = R.layout.notification_player_big;
}
