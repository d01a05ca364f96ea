package com.valsania.englishradio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.datastruct.ChatMsg;
import com.valsania.datastruct.GridItem;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class ChatroomMsgActivityTest {
    @BeforeClass
    public static void startServer() {
        SignIn.server();
    }

    @Test
    public void roomFromListOpensAndSentTextShows() {
        SignIn.signIn("room.talker@example.com", "secret3", "Talker");
        ChatroomListExActitity list = Robolectric.buildActivity(ChatroomListExActitity.class).setup().get();
        ListView rooms = ((PullToRefreshListView) list.findViewById(R.id.listView)).getRefreshableView();
        SignIn.waitFor(() -> rooms.getAdapter() != null && rooms.getAdapter().getCount() == 3);
        assertEquals("Travel Talk", ((GridItem) rooms.getItemAtPosition(2)).item_nm);

        shadowOf(rooms).performItemClick(2);
        SignIn.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ChatroomMsgActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(3, open.getIntExtra("room_id", 0));

        ChatroomMsgActivity room = Robolectric.buildActivity(ChatroomMsgActivity.class, open).setup().get();
        ((EditText) room.findViewById(R.id.messageInput)).setText("Anyone been to Lisbon?");
        room.findViewById(R.id.btn_send).performClick();

        ListView messages = ((PullToRefreshListView) room.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        boolean shown = false;
        for (int i = 0; i < messages.getAdapter().getCount(); i++) {
            Object item = messages.getAdapter().getItem(i);
            shown |= item instanceof ChatMsg && "Anyone been to Lisbon?".equals(((ChatMsg) item).content);
        }
        assertTrue(shown);
        SignIn.waitFor(() -> SignIn.server().chat.roomTexts(3).contains("Anyone been to Lisbon?"));
        assertEquals(Collections.singletonList("Anyone been to Lisbon?"), SignIn.server().chat.roomTexts(3));
    }

    @Test
    public void roomAsksAGuestToSignInFirst() {
        ChatroomListExActitity list = Robolectric.buildActivity(ChatroomListExActitity.class).setup().get();
        ListView rooms = ((PullToRefreshListView) list.findViewById(R.id.listView)).getRefreshableView();
        SignIn.waitFor(() -> rooms.getAdapter() != null && rooms.getAdapter().getCount() == 3);

        shadowOf(rooms).performItemClick(0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
