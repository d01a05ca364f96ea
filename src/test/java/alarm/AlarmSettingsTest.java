package alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AlarmSettingsTest {

    @Test
    public void repeatingAlarmIsSavedAndReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        AlarmSettings settings = new AlarmSettings(context);
        settings.enabled = true;
        settings.repeatMode = 0x7f; // every day
        Calendar past = Calendar.getInstance();
        past.add(Calendar.MINUTE, -5);
        settings.hour = String.valueOf(past.get(Calendar.HOUR_OF_DAY));
        settings.minute = String.valueOf(past.get(Calendar.MINUTE));
        settings.radioId = 12;
        settings.updateNextAlarmTime();

        // the time of day has passed today, so the alarm goes to tomorrow at hour:minute
        Calendar next = Calendar.getInstance();
        next.setTime(past.getTime());
        next.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(new SimpleDateFormat("yyyyMMddHHmm").format(next.getTime()), settings.nextTime);
        assertEquals("Every day", settings.getRepeatDescription());

        AlarmSettings loaded = new AlarmSettings(context);
        assertTrue(loaded.enabled);
        assertEquals(settings.nextTime, loaded.nextTime);
        assertEquals(12, loaded.radioId);
        assertFalse(loaded.isDue());
    }

    /** A repeating alarm set for tomorrow only waits for tomorrow, even when its time is still ahead today. */
    @Test
    public void repeatingAlarmWaitsForAChosenDay() {
        AlarmSettings settings = new AlarmSettings(RuntimeEnvironment.getApplication());
        settings.enabled = true;
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // the alarm screen's day picker runs Sunday (0) to Saturday (6) and saves Sunday as 64, Monday as 1 ... Saturday as 32
        int pickerDay = tomorrow.get(Calendar.DAY_OF_WEEK) - 1;
        settings.repeatMode = pickerDay == 0 ? 64 : 1 << (pickerDay - 1);
        settings.hour = "23";
        settings.minute = "59";
        settings.nextTime = ""; // as the alarm screen saves a new time
        settings.updateNextAlarmTime();

        assertEquals(new SimpleDateFormat("yyyyMMdd").format(tomorrow.getTime()) + "2359", settings.nextTime);
        assertEquals(new SimpleDateFormat("EEE", Locale.US).format(tomorrow.getTime()) + " ", settings.getRepeatDescription());
    }
}
