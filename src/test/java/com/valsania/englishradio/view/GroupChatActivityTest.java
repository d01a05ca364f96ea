package com.valsania.englishradio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.datastruct.ChatMsg;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Group.GroupMsgListActivity;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class GroupChatActivityTest {
    @BeforeClass
    public static void startServer() {
        SignIn.server();
    }

    @Test
    public void sentTextShowsAndServerStoresItForTheGroup() {
        StubServer server = SignIn.server();
        // the other party: a friend who owns the group the user is a member of
        Account friend = SignIn.account("group.friend@example.com", "secret", "Friend");
        Account me = SignIn.account("group.member@example.com", "secret2", "Member");
        int groupId = server.chat.createGroup(friend, "Idioms", "One idiom a day", me);

        SignIn.signIn(me, "secret2");
        // the "my groups" tab loads the user's groups from the server; a tap opens the group's chat
        GroupMsgListActivity groups = Robolectric.buildActivity(GroupMsgListActivity.class).setup().get();
        ListView rows = ((PullToRefreshListView) groups.findViewById(R.id.listView)).getRefreshableView();
        SignIn.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        shadowOf(rows).performItemClick(0);
        Intent open = shadowOf(groups).getNextStartedActivity();
        assertEquals(GroupChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(groupId, open.getIntExtra("group_id", 0));
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, open).setup().get();
        assertEquals("Idioms", ((TextView) chat.findViewById(R.id.common_title_text)).getText().toString());
        ((EditText) chat.findViewById(R.id.messageInput)).setText("Break a leg!");
        chat.findViewById(R.id.btn_send).performClick();

        ListView messages = ((PullToRefreshListView) chat.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        boolean shown = false;
        for (int i = 0; i < messages.getAdapter().getCount(); i++) {
            Object item = messages.getAdapter().getItem(i);
            shown |= item instanceof ChatMsg && "Break a leg!".equals(((ChatMsg) item).content);
        }
        assertTrue(shown);
        SignIn.waitFor(() -> !server.chat.groupTexts(groupId).isEmpty());
        assertEquals(Collections.singletonList("Break a leg!"), server.chat.groupTexts(groupId));
    }
}
