/*
 * Drives the gift flow end to end against the stub server. Bob's account sends Alice a Rose
 * through set_gift.php. The test then signs in as Alice and follows the friends tab's conversation
 * row to the assistant's notice. From there it opens the received-gifts grid and sends a preset
 * reply. The helpers walk view trees and dialog menus so rows without ids can be reached. The
 * steps must run in order, because each screen is opened from the one before and the reply hands
 * its result to the assistant.
 */
package com.valsania.englishradio.view.Giftshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.TabActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.datastruct.GridItem;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Friend.AssistMsgListActivity;
import com.valsania.stubserver.Account;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import testing.App;
import testing.SignIn;

/** The gifts' jobs, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class,
        AppStartTest.RealActivityGroup.class, AppStartTest.RealTabActivity.class,
        AppStartTest.RoboLocalActivityManager.class})
public class GiftJobsTest {
    // Created once for the class and shared by the test: Bob sends, Alice receives and replies.
    static Account alice, bob;

    @BeforeClass
    public static void startServer() {
        SignIn.server();
        alice = SignIn.account("alice@example.com", "secret1", "Alice", 2);
        bob = SignIn.account("bob@example.com", "secret2", "Bob", 1);
        // Bob gets 5 points before the test sends a gift from his account.
        bob.points = 5;
    }

    // Depth-first search for the first ListView at v or below, checking v before its children in
    // order; it returns null when there is none.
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

    /** The first view under root with this content description. */
    static View described(View root, String description) {
        // String.valueOf turns a null description into the text "null", so a view without a
        // description never matches an ordinary description.
        if (description.equals(String.valueOf(root.getContentDescription()))) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = described(((ViewGroup) root).getChildAt(i), description);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the assistant's gift notice and picks item i of the menu it shows. */
    static void pickFromNotice(ListView notices, int i) {
        // Only notice row 0 is clicked, so this relies on the single notice the test waits for;
        // the menu it opens is then the latest dialog.
        notices.performItemClick(notices.getAdapter().getView(0, null, notices), 0, 0);
        ListView menu = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // As the test uses it, menu item 0 leads to the received-gifts grid and item 1 to the
        // reply screen; the 200 ms idle lets the started screen come up.
        menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
        App.idle(200);
    }

    /** A gift Bob sent shows as the assistant's notice; it lists among the gifts received and Bob gets the thanks. */
    @Test
    public void receivedGiftIsListedAndAnswered() {
        // Sends item 1 with the note "For you" to Alice's user id; the answer must contain
        // "ret":0, the success mark the tests look for.
        assertTrue(SignIn.call(bob, "set_gift.php", "act=1&item_id=1&msg=For+you&pal_id=" + alice.userId).contains("\"ret\":0"));
        SignIn.signIn(alice, "secret1");
        TabActivity main = App.start();
        TabActivity friends = (TabActivity) App.tab(main, 3);
        Activity messages = friends.getLocalActivityManager().getCurrentActivity();
        ListView conversations = ((PullToRefreshListView) messages.findViewById(R.id.list_messages)).getRefreshableView();
        // The conversation row shows the sender and the gift name, here "Bob: Rose"; its index is
        // looked up again once the list has loaded.
        SignIn.waitFor(() -> SignIn.row(conversations, "Bob: Rose") >= 0);
        App.tap(conversations.getAdapter().getView(SignIn.row(conversations, "Bob: Rose"), null, conversations));
        AssistMsgListActivity assistant = App.opened(AssistMsgListActivity.class);
        ListView notices = ((PullToRefreshListView) assistant.findViewById(R.id.listview)).getRefreshableView();
        SignIn.waitFor(() -> notices.getAdapter() != null && notices.getAdapter().getCount() == 1);

        pickFromNotice(notices, 0);
        UserGiftListActivity gifts = App.opened(UserGiftListActivity.class);
        GridView grid = ((PullToRefreshGridView) gifts.findViewById(R.id.pull_refresh_grid)).getRefreshableView();
        // Exactly one gift is expected, and its description starts with the sender's name on a
        // line of its own.
        SignIn.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
        assertEquals("Rose", ((GridItem) grid.getAdapter().getItem(0)).item_nm);
        assertTrue(((GridItem) grid.getAdapter().getItem(0)).item_desc.startsWith("Bob\n"));

        pickFromNotice(notices, 1);
        // Opened for a result, so the assistant can later receive what the reply screen returns.
        GiftReplyMsgActivity reply = App.openedForResult(assistant, GiftReplyMsgActivity.class);
        // The reply-message control is found by its content description, the title_replymsg
        // string, rather than by an id.
        App.tap(described(reply.getWindow().getDecorView(), reply.getString(R.string.title_replymsg)));
        Dialog options = ShadowDialog.getLatestDialog();
        ListView presets = listIn(options.getWindow().getDecorView());
        // Picks the first preset of the options dialog, whose text the inbox check below expects
        // to be "Thank you!".
        presets.performItemClick(presets.getAdapter().getView(0, null, presets), 0, 0);
        App.tap(reply.findViewById(R.id.fab_send));
        SignIn.waitFor(reply::isFinishing);
        // Passes the finished reply's result back to the assistant; after that, its notice row
        // should carry the replied label.
        App.returnResult(assistant, reply);

        // Bob's inbox on the server holds the thanks (texts travel base64-encoded)
        String thanks = Base64.getEncoder().encodeToString("Thank you!".getBytes(StandardCharsets.UTF_8));
        SignIn.waitFor(() -> SignIn.inbox(bob).contains(thanks));
        assertTrue(SignIn.has(notices.getAdapter().getView(0, null, notices), assistant.getString(R.string.lbl_replied)));
    }
}
