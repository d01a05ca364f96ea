/*
 * Gathers, as int constants from the generated R class, the ids of the image, buttons, texts and
 * alarm indicator inside the notification layouts.
 */
package app.util;

import com.valsania.englishradio.R;

/** View ids of the playback notification layouts (LayoutIds). */
public abstract class ViewIds {
    public static final int imageView = R.id.notify_image;
    public static final int playButton = R.id.notify_play;
    public static final int pauseButton = R.id.notify_pause;
    public static final int stopButton = R.id.notify_stop;
    public static final int deleteButton = R.id.notify_delete;
    public static final int titleText = R.id.notify_title;
    public static final int artistText = R.id.notify_artist;
    public static final int alarmIcon = R.id.notify_alarm_icon;
    public static final int alarmText = R.id.notify_alarm_text;
}
