/*
 * Checks that sending a gift fails with a "not enough points" toast when the app signed in with
 * points the server no longer holds. The class creates three accounts once. The test signs Alice
 * in with 3 points and then drops her server balance to 0. It walks from the users tab's list to
 * Bob's profile, then its menu, the gift shop grid and the send screen. The last asserts show that
 * the send screen stays open and the balance is unchanged.
 */
package com.valsania.englishradio.view.Giftshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.TabActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.valsania.datastruct.GiftItem;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.User.UserInfoActivity;
import com.valsania.englishradio.view.User.UserTabActivity;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.App;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class,
        AppStartTest.RealActivityGroup.class, AppStartTest.RealTabActivity.class,
        AppStartTest.RoboLocalActivityManager.class})
public class SendGiftActivityTest {
    static StubServer server;
    static Account alice, bob;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SignIn.server();
        alice = SignIn.account("alice@example.com", "secret1", "Alice", 2);
        bob = SignIn.account("bob@example.com", "secret2", "Bob", 1);
        // an even number of listed users (the signed-in user is not one): the list drops the last one of an odd count
        SignIn.account("carol@example.com", "secret3", "Carol", 2);
    }

    // Depth-first search for the first ListView at v or below, or null when none exists; the users
    // list and the profile menu are both found this way.
    static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = listIn(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /** Points the app still shows but the server no longer holds: sending a gift answers "not enough points". */
    @Test
    public void sendingWithoutPointsOnTheServerShowsNotEnoughPoints() {
        // The order matters: the account holds 3 points while signing in, so the app shows them,
        // and 0 afterwards, so the server's check fails.
        alice.points = 3;
        SignIn.signIn(alice, "secret1");
        alice.points = 0; // spent meanwhile on another device

        // Bob's profile, opened from the users tab's list, and the gift item of its menu
        TabActivity main = App.start();
        UserTabActivity users = (UserTabActivity) App.tab(main, 1);
        // The users tab hosts its screen as the local activity manager's current activity, whose
        // window holds the user rows.
        ListView rows = listIn(users.getLocalActivityManager().getCurrentActivity().getWindow().getDecorView());
        SignIn.waitFor(() -> SignIn.row(rows, "Bob") >= 0);
        int at = SignIn.row(rows, "Bob");
        rows.performItemClick(rows.getAdapter().getView(at, null, rows), at, at);
        UserInfoActivity profile = App.opened(UserInfoActivity.class);
        SignIn.waitFor(() -> "Bob".equals(((TextView) profile.findViewById(R.id.nick_nm)).getText().toString()));
        assertEquals("Send him a gift", ((TextView) profile.findViewById(R.id.gift_hint)).getText().toString());
        App.tap(profile.findViewById(R.id.btnMore));
        ListView menu = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        int gift = -1;
        // gift ends as the index of the last menu entry reading "Send him a gift"; the click below
        // needs such an entry to exist.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if ("Send him a gift".equals(String.valueOf(menu.getAdapter().getItem(i)))) gift = i;
        }
        menu.performItemClick(menu.getAdapter().getView(gift, null, menu), gift, gift);
        App.idle(200);
        GiftShopActivity shop = App.opened(GiftShopActivity.class);

        GridView grid = ((PullToRefreshGridView) shop.findViewById(R.id.grid_chat_list)).getRefreshableView();
        SignIn.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        int rose = -1;
        // Same search over the shop grid by item name, keeping the last "Rose".
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if ("Rose".equals(((GiftItem) grid.getAdapter().getItem(i)).item_nm)) rose = i;
        }
        grid.performItemClick(grid.getAdapter().getView(rose, null, grid), rose, rose);
        App.idle(200);
        SendGiftActivity send = App.opened(SendGiftActivity.class);
        // getIntExtra returns 0 when pal_id is missing, so this checks that the send screen got
        // Bob's id.
        assertEquals(bob.userId, send.getIntent().getIntExtra("pal_id", 0));

        assertTrue(send.findViewById(R.id.btn_send).isEnabled());
        // Laying the screen out gives the views real positions, which onScreen needs to judge
        // them.
        App.layOut(send); // Rose has a message slot: the note field shows, and Send gift after it
        assertTrue(App.onScreen(send.findViewById(R.id.edittext_msg)));
        assertTrue(App.onScreen(send.findViewById(R.id.btn_send)));
        ((EditText) send.findViewById(R.id.edittext_msg)).setText("For you");
        App.tap(send.findViewById(R.id.btn_send));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm button is found by its text, the cwd2 string.
        App.tap(App.withText(confirm.getWindow().getDecorView(), send.getString(R.string.cwd2)));

        // The sending toast shows first, and the server's refusal then becomes the latest toast.
        assertTrue(ShadowToast.showedToast("Sending the gift…"));
        SignIn.waitFor(() -> "not enough points".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The screen stays open after the refusal, and the account still holds 0 points.
        assertTrue(!send.isFinishing());
        assertEquals(0, alice.points);
    }
}
