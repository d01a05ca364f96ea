/*
 * Walks the entries of the "me" tab in one test: the tab labels, the sign-in entry before and
 * after sign-in, then the profile, member center, chat, privacy and help screens. open taps a
 * label and expects a given screen to open. starts checks only the class name in the started
 * Intent, for entries whose screens belong to other areas. listIn finds the ListView inside a
 * dialog so that list menus can be clicked by position. The server and a shared account with
 * member status 1 are set up once for the class.
 */
package com.valsania.englishradio.view.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Blog.BlogListActivity;
import com.valsania.englishradio.view.Blog.MomentListActivity;
import com.valsania.englishradio.view.Giftshop.GiftShopActivity;
import com.valsania.englishradio.view.Login.LoginActivity;
import com.valsania.englishradio.view.Product.ProductDownloadedListActivity;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testing.App;
import testing.SignIn;

/** The "me" tab (SettingActivity) and the settings screens its entries open, tapped from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class,
        AppStartTest.RealActivityGroup.class, AppStartTest.RealTabActivity.class,
        AppStartTest.RoboLocalActivityManager.class})
public class MeTabTest {
    // A shared server account, signed in partway through the test with password secret1.
    static Account alice;
    static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = SignIn.server();
        alice = SignIn.account("me-alice@example.com", "secret1", "Alice", 2);
        // memberStatus is set on the server's record before the app ever asks for it.
        alice.memberStatus = 1;
    }

    /** Taps the shown entry that reads label on the screen and returns the screen it opened. */
    static <T extends Activity> T open(Activity from, String label, Class<T> type) {
        App.tap(App.withText(from.getWindow().getDecorView(), label));
        return App.opened(type);
    }

    /** Taps the entry that reads label and checks which screen it started (screens of other areas are not built here). */
    static void starts(Activity from, String label, Class<?> type) {
        App.tap(App.withText(from.getWindow().getDecorView(), label));
        // getNextStartedActivity takes and removes the next recorded start from Robolectric's
        // queue, so each call reads one start.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", started);
        assertEquals(type.getName(), started.getComponent().getClassName());
    }

    // Depth-first search that returns the first ListView in child order, the root included, or
    // null when the tree has none.
    static ListView listIn(View root) {
        if (root instanceof ListView) return (ListView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void meTabEntriesOpenTheirScreens() {
        TabActivity main = App.start();
        // Tab views are checked by their labels: index 1 reads Users and index 4 reads Me.
        assertNotNull(App.withText(main.getTabWidget().getChildTabViewAt(1), "Users"));
        assertNotNull(App.withText(main.getTabWidget().getChildTabViewAt(4), "Me"));
        Activity me = App.tab(main, 4);
        assertTrue(me instanceof SettingActivity);
        // Before sign-in this entry starts the login screen; after sign-in the same entry opens
        // the log-off screen.
        starts(me, "Sign in / Sign out", LoginActivity.class);

        SignIn.signIn(alice, "secret1");
        // The idle lets the tab pick up the signed-in state before the entry is tapped again.
        App.idle(500);
        open(me, "Sign in / Sign out", LogoffActivity.class);

        App.tap(App.withText(me.getWindow().getDecorView(), "My profile and account"));
        Dialog menu = ShadowDialog.getLatestDialog();
        assertNotNull(menu);
        ListView items = listIn(menu.getWindow().getDecorView());
        // The profile menu is a list dialog; item 1, clicked with position and id 1, opens the own
        // account screen.
        items.performItemClick(items.getChildAt(1), 1, 1);
        App.idle(200);
        UserAccountActivity account = App.opened(UserAccountActivity.class);
        open(account, "Location", UserGeoLocationActivity.class);
        open(account, "Voice greeting", UserVoiceMemoListActivity.class);
        App.tap(App.withText(account.getWindow().getDecorView(), "Change picture"));
        // Change picture shows another list dialog, and its item 1 opens the portrait history.
        items = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        items.performItemClick(items.getChildAt(1), 1, 1);
        App.idle(200);
        App.opened(PortraitHistoryListActivity.class);

        MemberCenterSettingActivity center = open(me, "Member center", MemberCenterSettingActivity.class);
        // General settings is opened and its "Who liked me" entry is tapped in one nested call.
        open(open(center, "General settings", MemberGeneralSetting.class), "Who liked me", UserLikeMeActivity.class);
        ChatSettingActivity chat = open(center, "Chat settings", ChatSettingActivity.class);
        open(chat, "Do not disturb", DndSettingActivity.class);
        CompoundButton friendPush = chat.findViewById(R.id.txvFriendPushSwitch);
        if (friendPush.isChecked()) App.tap(friendPush); // off first: turning it on opens the per-friend list
        App.tap(friendPush);
        App.opened(FriendPushSettingActivity.class);
        PrivacySettingActivity privacy = open(center, "Privacy settings", PrivacySettingActivity.class);
        open(privacy, "Blocked users", BlacklistActivity.class);
        // The gift shop belongs to another area, so only its started Intent is checked.
        starts(center, "Gift shop", GiftShopActivity.class);
        open(center, "Delete my account", DelAccountActivity.class);

        starts(me, "My blog", BlogListActivity.class);
        starts(me, "My moments", MomentListActivity.class);
        starts(me, "Downloads", ProductDownloadedListActivity.class);
        open(me, "Alarm clock", AlarmSettingActivity.class);
        open(me, "Sleep timer", SleepSettingActivity.class);

        HelpSettingActivity help = open(me, "Help and information", HelpSettingActivity.class);
        open(help, "Suggestions", SuggestActivity.class);
        // The message is posted on the server before its screen opens, and the wait covers that
        // screen's load from the server.
        server.user.postSystemMessage("Radio maintenance", "The radios pause tonight.", "");
        SysMsgActivity messages = open(help, "System messages", SysMsgActivity.class);
        SignIn.waitFor(() -> App.withText(messages.getWindow().getDecorView(), "Radio maintenance") != null);
        open(help, "Check for updates", VersionCheckActivity.class);
        open(help, "About", AboutActivity.class);
        open(help, "Community rules", AppRegulationActivity.class);
    }
}
