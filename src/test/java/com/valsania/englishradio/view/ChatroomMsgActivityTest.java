/*
 * Robolectric tests that drive the chatroom screens from the app's start against the stub server.
 * In the first test a signed-in user opens a listed room and sends a text; in the second a guest
 * taps a room and is sent to the sign-in screen. Both tests reach the room list through rooms,
 * which waits until the server's three rooms are listed. They open a room through tapRow, which
 * waits until an activity start is recorded so that App.opened can then find the started screen.
 */
package com.valsania.englishradio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.widget.EditText;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.datastruct.ChatMsg;
import com.valsania.datastruct.GridItem;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Login.LoginActivity;

import com.facebook.internal.FacebookInitProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import testing.App;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class, AppStartTest.RealActivityGroup.class,
        AppStartTest.RealTabActivity.class, AppStartTest.RoboLocalActivityManager.class})
public class ChatroomMsgActivityTest {
    // Runs SignIn.server() once before the class's tests, so each test can reach the stub server
    // through it later.
    @BeforeClass
    public static void startServer() {
        SignIn.server();
    }

    @Test
    public void roomFromListOpensAndSentTextShows() {
        TabActivity main = App.start();
        SignIn.signIn("room.talker@example.com", "secret3", "Talker");
        // the public tab's chatrooms tab lists the server's rooms; a tap opens the room
        ListView rooms = rooms(main);
        // Row 2 is the third of the three rooms that rooms waits for, and the server lists it as
        // Travel Talk; the room screen opened from it is expected to carry room id 3.
        assertEquals("Travel Talk", ((GridItem) rooms.getItemAtPosition(2)).item_nm);

        tapRow(rooms, 2);
        ChatroomMsgActivity room = App.opened(ChatroomMsgActivity.class);
        // The room id reaches the room screen as the intent extra room_id; the default of 0 would
        // show that the extra was not set.
        assertEquals(3, room.getIntent().getIntExtra("room_id", 0));
        ((EditText) room.findViewById(R.id.messageInput)).setText("Anyone been to Lisbon?");
        App.tap(room.findViewById(R.id.btn_send));

        ListView messages = ((PullToRefreshListView) room.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        // The adapter is searched at once, without waiting, so the screen must list the sent text
        // as soon as the send button is tapped, before any server reply.
        boolean shown = false;
        for (int i = 0; i < messages.getAdapter().getCount(); i++) {
            Object item = messages.getAdapter().getItem(i);
            shown |= item instanceof ChatMsg && "Anyone been to Lisbon?".equals(((ChatMsg) item).content);
        }
        assertTrue(shown);
        // First waits until the server's room 3 holds the text, then requires that it holds
        // exactly that one text, so a second copy of the send would fail the test.
        SignIn.waitFor(() -> SignIn.server().chat.roomTexts(3).contains("Anyone been to Lisbon?"));
        assertEquals(Collections.singletonList("Anyone been to Lisbon?"), SignIn.server().chat.roomTexts(3));
    }

    @Test
    public void roomAsksAGuestToSignInFirst() {
        // Android creates the Facebook SDK's init provider when the process starts; Robolectric does not
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.valsania.englishradio.FacebookInitProvider");
        // No sign-in comes first here, so tapping the first room as a guest is expected to start
        // LoginActivity instead of the room.
        tapRow(rooms(App.start()), 0);
        App.opened(LoginActivity.class);
    }

    /** The chatrooms tab inside the public tab, once the server's rooms are listed. */
    private static ListView rooms(TabActivity main) {
        // Tab 2 of the main screen is itself a TabActivity, the public tab, and its own tab 2 is
        // the chatrooms list.
        Activity list = App.tab((TabActivity) App.tab(main, 2), 2);
        ListView rooms = ((PullToRefreshListView) list.findViewById(R.id.listView)).getRefreshableView();
        // Waits for exactly three rooms, so that rows 0 and 2, which the tests use, belong to a
        // complete list.
        SignIn.waitFor(() -> rooms.getAdapter() != null && rooms.getAdapter().getCount() == 3);
        return rooms;
    }

    /** Taps the shown row at and waits for the screen it opens. */
    private static void tapRow(ListView list, int at) {
        App.tapRow(list, at);
        // Returns only after the application records a started activity, so the caller's
        // App.opened finds the screen that the tap opened.
        SignIn.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }
}
