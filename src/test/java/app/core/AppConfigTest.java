/*
 * Checks that AppConfig's static fields survive a savePreferences and loadPreferences round trip
 * under Robolectric. It first shows that loading with nothing saved replaces values already set
 * with the load defaults. Then it saves a set of non-default values, overwrites each field with
 * something else, loads, and expects the saved values back.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The "UserConfig" preferences written by savePreferences and read back by loadPreferences. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @Test
    public void preferencesSurviveSaveAndLoad() {
        Context ctx = RuntimeEnvironment.getApplication();

        // Nothing stored yet: the load defaults apply (startup page -1, message ids 1).
        AppConfig.startupPageIdValue = 5;
        AppConfig.lastSysMsgId = 9;
        AppConfig.loadPreferences(ctx);
        assertEquals(-1, AppConfig.startupPageIdValue);
        assertEquals(1, AppConfig.lastSysMsgId);

        AppConfig.lastPlayRadioId = 42;
        AppConfig.lastSuggestMsgId = 77;
        AppConfig.enableAutoLogin = false;
        AppConfig.videoLegacyPlugin = true;
        AppConfig.blogVideoAutoDownloadCellular = true;
        // This is larger than Integer.MAX_VALUE (2147483647), so the field must be stored and read
        // back as a long. An int round trip would not return it.
        AppConfig.maxNotificationId = 123456789012L;
        AppConfig.savePreferences(ctx);

        // Every field is changed before loading, so the asserts pass only if the values come from
        // storage.
        AppConfig.lastPlayRadioId = 0;
        AppConfig.lastSuggestMsgId = 0;
        AppConfig.enableAutoLogin = true;
        AppConfig.videoLegacyPlugin = false;
        AppConfig.blogVideoAutoDownloadCellular = false;
        AppConfig.maxNotificationId = 0;
        AppConfig.loadPreferences(ctx);

        assertEquals(42, AppConfig.lastPlayRadioId);
        assertEquals(77, AppConfig.lastSuggestMsgId);
        assertFalse(AppConfig.enableAutoLogin);
        assertTrue(AppConfig.videoLegacyPlugin);
        assertTrue(AppConfig.blogVideoAutoDownloadCellular);
        assertEquals(123456789012L, AppConfig.maxNotificationId);
    }
}
