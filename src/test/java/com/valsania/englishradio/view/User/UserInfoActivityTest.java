/*
 * Robolectric test of another user's profile screen, driven from the app's start against a stub
 * server holding three accounts. It opens a user's row on the users tab, checks that the profile
 * shows the server's nick and sign, and then blocks that user from the profile's menu. It then
 * checks the block on the server, on the open user list and, through three nested settings
 * screens, on the blocked-users list. find digs the menu's list out of a dialog's view tree, and
 * open taps a labelled view and returns the screen that starts.
 */
package com.valsania.englishradio.view.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Settings.BlacklistActivity;
import com.valsania.englishradio.view.Settings.MemberCenterSettingActivity;
import com.valsania.englishradio.view.Settings.PrivacySettingActivity;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import testing.App;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class,
        AppStartTest.RealActivityGroup.class, AppStartTest.RealTabActivity.class,
        AppStartTest.RoboLocalActivityManager.class})
public class UserInfoActivityTest {
    // Created once in startServer and shared by the test; the accounts' fields are the server-side
    // data the screens later show.
    static StubServer server;
    static Account alice;
    static Account bob;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SignIn.server();
        alice = SignIn.account("alice@example.com", "secret1", "Alice", 2);
        bob = SignIn.account("bob@example.com", "secret2", "Bob", 1);
        // Set after the account is created; the profile assertion below expects exactly this text.
        bob.userSign = "Learning English every day";
        // an even number of listed users (the signed-in user is not one): the list drops the last one of an odd count
        SignIn.account("carol@example.com", "secret3", "Carol", 2);
    }

    // Depth-first search that returns the first ListView met in pre-order, or null when the tree
    // has none. It is used to reach the item list inside the menu dialog, which exposes no id
    // here.
    static ListView find(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = find(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /**
     * Another user's profile shows what the server holds; blocking them from its menu lists them in BlacklistActivity
     * and takes them off the user list.
     */
    @Test
    public void profileShowsTheUserAndBlockingPutsThemInTheBlacklist() {
        // Here the sign-in comes before App.start, so the app starts already signed in.
        SignIn.signIn(alice, "secret1");
        TabActivity main = App.start();
        UserTabActivity users = (UserTabActivity) App.tab(main, 1);
        // The users tab hosts its screens through a local activity manager, so the list screen is
        // its current activity rather than the tab itself.
        UserListActivity list = (UserListActivity) users.getLocalActivityManager().getCurrentActivity();
        SignIn.waitFor(() -> UserListActivityTest.nicks(list.getInnerListView()).contains("Bob"));
        // Bob's row tapped on the user list
        ListView rows = list.getInnerListView();
        // nicks skips every item that is not a UserInfo, so header rows are not counted. Adding
        // the header count turns the index among users into an adapter position. For example, with
        // one header and the user second in the list, the position is 1 + 1 = 2.
        int at = UserListActivityTest.nicks(rows).indexOf("Bob") + rows.getHeaderViewsCount();
        // The row view is built from the adapter rather than taken from the laid-out children, so
        // the click works even if the row is not on screen.
        rows.performItemClick(rows.getAdapter().getView(at, null, rows), at, at);
        UserInfoActivity info = App.opened(UserInfoActivity.class);
        // The profile is keyed by the user_id extra; a missing extra would read as 0 and fail this
        // check.
        assertEquals(bob.userId, info.getIntent().getIntExtra("user_id", 0));
        TextView nick = info.findViewById(R.id.nick_nm);
        SignIn.waitFor(() -> "Bob".equals(nick.getText().toString()));
        assertEquals("Learning English every day", ((TextView) info.findViewById(R.id.user_sign)).getText().toString());

        App.tap(info.findViewById(R.id.btnMore));
        // The latest dialog is the one the "more" button just showed.
        Dialog menu = ShadowDialog.getLatestDialog();
        ListView items = find(menu.getWindow().getDecorView());
        // Items are matched by String.valueOf against the add-to-blacklist string; if several
        // match, the last one wins.
        int block = -1;
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (info.getString(R.string.add_blacklist).equals(String.valueOf(items.getAdapter().getItem(i)))) block = i;
        }
        items.performItemClick(items.getAdapter().getView(block, null, items), block, block);
        App.idle(200);
        // The confirmation is read only after the idle step, since it is the latest alert dialog
        // once the menu click has been handled.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        App.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // The block is checked on the stub server's chat state, from the signed-in user to the
        // blocked one.
        SignIn.waitFor(() -> server.chat.blocked(alice.userId, bob.userId));
        // the open user list drops him on USER_BLACKLIST_UPDATE
        SignIn.waitFor(() -> !UserListActivityTest.nicks(list.getInnerListView()).contains("Bob"));

        // the "me" tab: member center, privacy settings, blocked users
        Activity me = App.tab(main, 4);
        // The blocked-users screen is reached through member center, then privacy settings, then
        // blocked users, each step tapping the row with that label.
        MemberCenterSettingActivity center = open(me, "Member center", MemberCenterSettingActivity.class);
        PrivacySettingActivity privacy = open(center, "Privacy settings", PrivacySettingActivity.class);
        BlacklistActivity blacklist = open(privacy, "Blocked users", BlacklistActivity.class);
        ListView blocked = ((PullToRefreshListView) blacklist.findViewById(R.id.lsvBlacklist)).getRefreshableView();
        // The exact-list assertion runs only after the blacklist has an adapter with at least one
        // item, so it does not compare against an empty list while loading.
        SignIn.waitFor(() -> blocked.getAdapter() != null && blocked.getAdapter().getCount() > 0);
        // nicks works here too because blacklist rows are UserInfo items; the equality proves the
        // blocked user is the only listed user.
        assertEquals(List.of("Bob"), UserListActivityTest.nicks(blocked));
    }

    // Finds the first view under the screen's decor view whose text is the label, taps it, and
    // returns the activity of the given type that it opened.
    private static <T extends Activity> T open(Activity from, String label, Class<T> type) {
        App.tap(App.withText(from.getWindow().getDecorView(), label));
        return App.opened(type);
    }
}
