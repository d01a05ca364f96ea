/*
 * Checks that a text sent in a group chat shows in the chat list and is stored on the server under
 * that group. The group is made on the stub server with the friend as owner and the signed-in
 * account as member. The user's "my groups" list loads it as a single row, and tapping that row
 * opens the chat. The message list is read at once after sending, while the server's copy is
 * waited for.
 */
package com.valsania.englishradio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.TabActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.datastruct.ChatMsg;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.R;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import testing.App;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class, AppStartTest.RealActivityGroup.class,
        AppStartTest.RealTabActivity.class, AppStartTest.RoboLocalActivityManager.class})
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
        // The returned id is checked twice: as the chat's group_id extra, and as the key for the
        // texts the server stores.
        int groupId = server.chat.createGroup(friend, "Idioms", "One idiom a day", me);

        TabActivity main = App.start();
        SignIn.signIn(me, "secret2");
        // the public tab's "my groups" tab loads the user's groups from the server; a tap opens the group's chat
        Activity groups = App.tab((TabActivity) App.tab(main, 2), 1);
        ListView rows = ((PullToRefreshListView) groups.findViewById(R.id.listView)).getRefreshableView();
        SignIn.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        View root = rows.getRootView();
        // Measuring and laying out the window at 1080 by 1920 makes the list build its row views,
        // which getChildAt needs.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // A ListView's children begin at its first visible position, so position 0 is at child
        // index 0 minus that position.
        View row = rows.getChildAt(0 - rows.getFirstVisiblePosition());
        // A row with its own click listener is tapped directly; otherwise the list's item click is
        // raised for position 0 with that row's id.
        if (row.hasOnClickListeners()) {
            App.tap(row);
        } else {
            assertTrue(row.isShown());
            rows.performItemClick(row, 0, rows.getItemIdAtPosition(0));
            App.idle(200);
        }
        GroupChatActivity chat = App.opened(GroupChatActivity.class);
        assertEquals(groupId, chat.getIntent().getIntExtra("group_id", 0));
        assertEquals("Idioms", ((TextView) chat.findViewById(R.id.common_title_text)).getText().toString());
        ((EditText) chat.findViewById(R.id.messageInput)).setText("Break a leg!");
        App.tap(chat.findViewById(R.id.btn_send));

        ListView messages = ((PullToRefreshListView) chat.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        boolean shown = false;
        // The sent text must already be listed with no wait: every item is scanned for a ChatMsg
        // with that content.
        for (int i = 0; i < messages.getAdapter().getCount(); i++) {
            Object item = messages.getAdapter().getItem(i);
            shown |= item instanceof ChatMsg && "Break a leg!".equals(((ChatMsg) item).content);
        }
        assertTrue(shown);
        SignIn.waitFor(() -> !server.chat.groupTexts(groupId).isEmpty());
        // The group must hold exactly one stored text, the one just sent.
        assertEquals(Collections.singletonList("Break a leg!"), server.chat.groupTexts(groupId));
    }
}
