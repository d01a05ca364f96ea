package com.valsania.englishradio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.AppServer.waitFor;

import android.content.Intent;
import android.widget.ListView;

import com.valsania.datastruct.ChatMsg;
import com.valsania.englishradio.R;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Base64;

import testing.AppServer;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.start();
    }

    private static boolean listShows(ListView list, String text) {
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof ChatMsg && text.equals(((ChatMsg) item).content)) {
                return true;
            }
        }
        return false;
    }

    /** Job 1: a typed text is sent from the chat screen; it shows in the list and the server holds it for the pal. */
    @Test
    public void typedTextShowsAndReachesThePal() throws Exception {
        Account me = AppServer.account("Me");
        Account pal = AppServer.account("Pal");
        AppServer.login(me);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("pal_id", pal.userId);
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        ChatActivity chat = controller.get();
        ((android.widget.EditText) chat.findViewById(R.id.messageInput)).setText("hello pal");
        chat.findViewById(R.id.btn_send).performClick();

        ListView list = chat.listView;
        waitFor(() -> listShows(list, "hello pal"));
        String b64 = Base64.getEncoder().encodeToString("hello pal".getBytes("UTF-8"));
        waitFor(() -> AppServer.inbox(pal).contains(b64));
        controller.pause().stop().destroy();
    }
}
