package com.valsania.englishradio.view.Friend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignIn.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.datastruct.ChatMsg;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.ChatActivity;
import com.valsania.stubserver.Account;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        SignIn.server();
    }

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

    private static String rowText(ListView list, int id) {
        View row = list.getAdapter().getView(0, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Job 2: a message the pal sends through the server's gRPC service shows in the conversation list and the chat. */
    @Test
    public void palMessageShowsWithUnreadCountAndInTheChat() {
        Account me = SignIn.account("Me");
        Account pal = SignIn.account("Pal");
        SignIn.signIn(me, "secret");
        MessageActivity conversations = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) conversations.findViewById(R.id.list_messages)).getRefreshableView();

        SignIn.sendText(pal, me.userId, "hi from pal");
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1
                && rowText(list, R.id.textview_lastmsg).endsWith("hi from pal"));
        assertEquals("1 " + conversations.getString(R.string.notification_message), rowText(list, R.id.textview_newmsgcount));

        list.getAdapter().getView(0, null, list).performClick();
        Intent started = shadowOf(conversations).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, started).setup().get();
        waitFor(() -> chatShows(chat, "hi from pal"));
    }
}
