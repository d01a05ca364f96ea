/*
 * Robolectric tests of the friends tab's conversation list against the stub server.
 * conversationFromPal signs me in and opens the friends tab's current conversations screen. It
 * then has a pal send a text and waits until the only listed conversation shows that text as its
 * last message. Built on that, one test checks the unread count and opens the chat, and another
 * deletes the conversation in edit mode and checks the chat database. A third test opens the
 * public and friends tabs, destroys the tab screen and checks that neither of them still has a
 * receiver registered.
 */
package com.valsania.englishradio.view.Friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignIn.waitFor;

import android.app.Activity;
import android.app.TabActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.datastruct.ChatMsg;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.ChatActivity;
import com.valsania.englishradio.view.PublicActivity;
import com.valsania.stubserver.Account;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;

import testing.App;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class, AppStartTest.RealActivityGroup.class,
        AppStartTest.RealTabActivity.class, AppStartTest.RoboLocalActivityManager.class})
public class MessageActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        SignIn.server();
    }

    // True if the chat's message list holds a ChatMsg whose content equals the text.
    private static boolean chatShows(ChatActivity chat, String text) {
        ListView list = ((PullToRefreshListView) chat.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof ChatMsg && text.equals(((ChatMsg) item).content)) {
                return true;
            }
        }
        return false;
    }

    // Builds the adapter's first row with getView and reads one of its text views, so it works
    // without a layout pass; because only position 0 is read, callers rely on there being one
    // conversation.
    private static String rowText(ListView list, int id) {
        View row = list.getAdapter().getView(0, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Signs me in and opens the friends tab, which opens on the conversations, once a pal's text is listed there. */
    private static Activity conversationFromPal(TabActivity main, Account me, String text) {
        Account pal = SignIn.account("Pal");
        SignIn.signIn(me, "secret");
        // Tab 3 is a TabActivity whose current activity is the conversations screen.
        Activity conversations = ((TabActivity) App.tab(main, 3)).getLocalActivityManager().getCurrentActivity();
        ListView list = ((PullToRefreshListView) conversations.findViewById(R.id.list_messages)).getRefreshableView();
        // The text is sent only after the conversations screen exists, so it must arrive on an
        // already open list.
        SignIn.sendText(pal, me.userId, text);
        // Exactly one conversation whose last-message text ends with the sent text shows that the
        // pal's message arrived; endsWith lets the row show other text before it.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1
                && rowText(list, R.id.textview_lastmsg).endsWith(text));
        return conversations;
    }

    /** Closing the tab screen lets go of the receivers that its public and friends tabs registered. */
    @Test
    public void closedTabsStopListening() {
        TabActivity main = App.start();
        // Opening tabs 2 and 3 creates the public and friends screens, which register their
        // receivers.
        App.tab(main, 2);
        App.tab(main, 3);
        // Destroys the tab screen through the instrumentation, as happens when the screen is
        // closed.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main);
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            // A receiver's owner is taken to be its enclosing class, which is null for a top-level
            // receiver, so such receivers pass.
            Class<?> owner = w.broadcastReceiver.getClass().getEnclosingClass();
            assertTrue(String.valueOf(owner), owner != PublicActivity.class && owner != FriendActivity.class);
        }
    }

    /** Job 2: a message the pal sends through the server's gRPC service shows in the conversation list and the chat. */
    @Test
    public void palMessageShowsWithUnreadCountAndInTheChat() {
        TabActivity main = App.start();
        Activity conversations = conversationFromPal(main, SignIn.account("Me"), "hi from pal");
        ListView list = ((PullToRefreshListView) conversations.findViewById(R.id.list_messages)).getRefreshableView();
        // One unread text shows as 1 followed by the notification_message string.
        assertEquals("1 " + conversations.getString(R.string.notification_message), rowText(list, R.id.textview_newmsgcount));

        // The first row after the headers is the pal's conversation.
        App.tapRow(list, list.getHeaderViewsCount());
        ChatActivity chat = App.opened(ChatActivity.class);
        // The chat lists the pal's text at some point after it opens, so the test waits for it.
        waitFor(() -> chatShows(chat, "hi from pal"));
    }

    /** Job: a conversation deleted in the friends tab's edit mode is gone from the list and from the chat store. */
    @Test
    public void conversationDeletedInEditMode() {
        Account me = SignIn.account("Me");
        TabActivity main = App.start();
        Activity conversations = conversationFromPal(main, me, "delete me");
        ListView list = ((PullToRefreshListView) conversations.findViewById(R.id.list_messages)).getRefreshableView();
        // Edit mode is switched on first, then the window is laid out so that the rows exist as
        // children with their delete buttons.
        App.tap(conversations.findViewById(R.id.btn_edit_messages));
        App.layOut(main);
        // The child index is the position minus the first visible position; with the list scrolled
        // to the top and one header row, this is child 1.
        App.tap(list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition()).findViewById(R.id.button_edit_user));
        // The conversation must leave the list, and after that the chat database must hold no
        // conversations for me.
        waitFor(() -> list.getAdapter().getCount() == 0);
        ArrayList<UserInfo> stored = new ArrayList<>();
        ERApplication.getServiceHub().chatDb.loadMessageUsers(me.userId, stored);
        assertTrue(stored.isEmpty());
    }

}
