package com.valsania.englishradio.view.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Settings.BlacklistActivity;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    static StubServer server;
    static Account alice;
    static Account bob;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SignIn.server();
        alice = SignIn.account("alice@example.com", "secret1", "Alice", 2);
        bob = SignIn.account("bob@example.com", "secret2", "Bob", 1);
        bob.userSign = "Learning English every day";
        // an even number of listed users (the signed-in user is not one): the list drops the last one of an odd count
        SignIn.account("carol@example.com", "secret3", "Carol", 2);
    }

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
        SignIn.signIn(alice, "secret1");
        UserListActivity list = Robolectric.buildActivity(UserListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserListActivity.class)).setup().get();
        SignIn.waitFor(() -> UserListActivityTest.nicks(list.getInnerListView()).contains("Bob"));
        // Bob's row tapped on the user list
        ListView rows = list.getInnerListView();
        int at = UserListActivityTest.nicks(rows).indexOf("Bob") + rows.getHeaderViewsCount();
        rows.performItemClick(null, at, at);
        Intent intent = org.robolectric.Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(bob.userId, intent.getIntExtra("user_id", 0));
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        TextView nick = info.findViewById(R.id.nick_nm);
        SignIn.waitFor(() -> "Bob".equals(nick.getText().toString()));
        assertEquals("Learning English every day", ((TextView) info.findViewById(R.id.user_sign)).getText().toString());

        info.findViewById(R.id.btnMore).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        ListView items = find(menu.getWindow().getDecorView());
        int block = -1;
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (info.getString(R.string.add_blacklist).equals(String.valueOf(items.getAdapter().getItem(i)))) block = i;
        }
        items.performItemClick(null, block, block);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignIn.waitFor(() -> server.chat.blocked(alice.userId, bob.userId));
        // the open user list drops him on USER_BLACKLIST_UPDATE
        SignIn.waitFor(() -> !UserListActivityTest.nicks(list.getInnerListView()).contains("Bob"));

        // as PrivacySettingActivity.OnClickBlacklist starts it
        BlacklistActivity blacklist = Robolectric.buildActivity(BlacklistActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BlacklistActivity.class)).setup().get();
        ListView blocked = ((PullToRefreshListView) blacklist.findViewById(R.id.lsvBlacklist)).getRefreshableView();
        SignIn.waitFor(() -> blocked.getAdapter() != null && blocked.getAdapter().getCount() > 0);
        assertEquals(List.of("Bob"), UserListActivityTest.nicks(blocked));
    }
}
