/*
 * Robolectric tests that start the app, sign in one stub-server account and walk from the "me" tab
 * into nested settings screens, checking that a UI action there changes what the stub server
 * holds. The server and account are created once for the whole class in startServer, so any
 * setting a test changes stays changed for later tests. meTab gives each test its starting
 * activity, and each test reaches its screen by nesting two SettingsJobsTest.open calls. contains
 * lets a test check a suggestion list for a given text.
 */
package com.valsania.englishradio.view.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.TabActivity;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.R;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testing.App;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class,
        AppStartTest.RealActivityGroup.class, AppStartTest.RealTabActivity.class,
        AppStartTest.RoboLocalActivityManager.class})
public class SettingsScreensTest {
    // Shared by every test in the class and assigned only in startServer, so each test sees the
    // same server and account state.
    static StubServer server;
    static Account alice;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SignIn.server();
        alice = SignIn.account("alice@example.com", "secret1", "Alice", 2);
    }

    /** The app started, alice signed in, the "me" tab shown. */
    static Activity meTab() {
        // The app is started before the sign-in call here; the tab is fetched only after signing
        // in.
        TabActivity main = App.start();
        SignIn.signIn(alice, "secret1");
        return App.tab(main, 4);
    }

    /** Turning the sound alert off on the chat settings screen is saved on the server. */
    @Test
    public void chatSettingChangedOnItsScreenIsSavedOnTheServer() {
        // The inner open reaches the member center from the "me" tab, and the outer one opens chat
        // settings from that screen.
        ChatSettingActivity screen = SettingsJobsTest.open(SettingsJobsTest.open(meTab(), "Member center",
                MemberCenterSettingActivity.class), "Chat settings", ChatSettingActivity.class);
        CompoundButton sound = screen.findViewById(R.id.txvSwitchSoundAlert);
        // Both the switch and the server's alert_sound_on value start as on (1), so the single tap
        // below shows up as a change on both sides.
        assertTrue(sound.isChecked());
        assertEquals(1, alice.setting("alert_sound_on"));
        App.tap(sound);
        // The server value is checked first, then the switch itself, so the test needs both the
        // saved setting and the UI to have flipped.
        SignIn.waitFor(() -> alice.setting("alert_sound_on") == 0);
        assertFalse(sound.isChecked());
    }

    /** A suggestion sent on SuggestActivity reaches the server, whose list then shows it on the screen. */
    @Test
    public void suggestionSentReachesTheServer() {
        SuggestActivity screen = SettingsJobsTest.open(SettingsJobsTest.open(meTab(), "Help and information",
                HelpSettingActivity.class), "Suggestions", SuggestActivity.class);
        ((EditText) screen.findViewById(R.id.editText)).setText("Please add more podcasts");
        App.tap(screen.findViewById(R.id.btn_send));
        // The pull-to-refresh wrapper holds the real ListView, and that inner view is the one
        // whose adapter carries the items.
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.inner_list_view)).getRefreshableView();
        // The null check must come first because contains calls getAdapter() without guarding
        // against a list that has not been filled yet.
        SignIn.waitFor(() -> list.getAdapter() != null && contains(list, "Please add more podcasts"));
    }

    // Only items that are Comment objects count, so headers or other kinds of row are skipped. An
    // empty adapter returns false.
    static boolean contains(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof com.valsania.datastruct.Comment && text.equals(((com.valsania.datastruct.Comment) item).content)) return true;
        }
        return false;
    }
}
