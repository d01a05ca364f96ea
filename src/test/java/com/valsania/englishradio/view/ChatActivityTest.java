package com.valsania.englishradio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.SignIn.waitFor;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.datastruct.ChatMsg;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Base64;

import testing.App;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class, AppStartTest.RealActivityGroup.class,
        AppStartTest.RealTabActivity.class, AppStartTest.RoboLocalActivityManager.class})
public class ChatActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SignIn.server();
    }

    /** The send state (1 sent, 0 sending, -1 failed) of the listed message with this text, or null if not listed. */
    private static Integer listed(ListView list, String text) {
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof ChatMsg && text.equals(((ChatMsg) item).content)) {
                return ((ChatMsg) item).send_flg;
            }
        }
        return null;
    }

    /** The chat with the pal, opened with the intent UserInfoActivity / ContactActivity build. */
    private static ChatActivity openChat(int palId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("pal_id", palId);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    private static ChatActivity typeAndSend(int palId, String text) {
        ChatActivity chat = openChat(palId);
        ((EditText) chat.findViewById(R.id.messageInput)).setText(text);
        chat.findViewById(R.id.btn_send).performClick();
        return chat;
    }

    /** Job 1: a typed text is sent from the chat screen; it shows in the list and the server holds it for the pal. */
    @Test
    public void typedTextShowsAndReachesThePal() throws Exception {
        Account me = SignIn.account("Me");
        Account pal = SignIn.account("Pal");
        TabActivity main = App.start();
        SignIn.signIn(me, "secret");
        SignIn.sendText(pal, me.userId, "hi there");
        // the friends tab's conversations: the pal's row opens the chat
        Activity conversations = ((TabActivity) App.tab(main, 3)).getLocalActivityManager().getCurrentActivity();
        ListView rows = ((PullToRefreshListView) conversations.findViewById(R.id.list_messages)).getRefreshableView();
        waitFor(() -> rows.getAdapter() != null && rows.getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        View root = rows.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        App.tap(rows.getChildAt(rows.getHeaderViewsCount() - rows.getFirstVisiblePosition()));
        ChatActivity chat = App.opened(ChatActivity.class);
        ((EditText) chat.findViewById(R.id.messageInput)).setText("hello pal");
        App.tap(chat.findViewById(R.id.btn_send));

        waitFor(() -> Integer.valueOf(1).equals(listed(chat.listView, "hello pal")));
        String b64 = Base64.getEncoder().encodeToString("hello pal".getBytes("UTF-8"));
        assertTrue(SignIn.inbox(pal).contains(b64));
    }

    /** A pal who blocked me refuses the text: it stays in the list marked failed and the server holds nothing for the pal. */
    @Test
    public void textToAPalWhoBlockedMeIsMarkedFailed() {
        Account me = SignIn.account("Me");
        Account pal = SignIn.account("Pal");
        assertTrue(SignIn.call(pal, "blacklist.php", "act=2&pal_id=" + me.userId).contains("\"ret\":0"));
        SignIn.signIn(me, "secret");
        ChatActivity chat = typeAndSend(pal.userId, "are you there");

        waitFor(() -> Integer.valueOf(-1).equals(listed(chat.listView, "are you there")));
        assertTrue(SignIn.inbox(pal).contains("\"rec_list\":[]"));
    }

    /** A session ended on the server (a sign-in elsewhere): the text is marked failed and the app signs out. */
    @Test
    public void textWithAnEndedSessionSignsOut() {
        Account me = SignIn.account("Me");
        Account pal = SignIn.account("Pal");
        SignIn.signIn(me, "secret");
        server.store.startSession(me, "another-device");
        ChatActivity chat = typeAndSend(pal.userId, "still there?");

        waitFor(() -> Integer.valueOf(-1).equals(listed(chat.listView, "still there?")));
        assertTrue(!ERApplication.getSettingsManager().isLoggedIn());
        assertTrue(SignIn.inbox(pal).contains("\"rec_list\":[]"));
    }

    /** A text arriving while the chat is open shows at once and leaves the conversation with no unread count. */
    @Test
    public void textArrivingInTheOpenChatShowsAndIsRead() {
        Account me = SignIn.account("Me");
        Account pal = SignIn.account("Pal");
        SignIn.signIn(me, "secret");
        ChatActivity chat = openChat(pal.userId);

        SignIn.sendText(pal, me.userId, "are you online");
        waitFor(() -> listed(chat.listView, "are you online") != null);
        ArrayList<UserInfo> conversations = new ArrayList<>();
        ERApplication.getServiceHub().chatDb.loadMessageUsers(me.userId, conversations);
        assertEquals(1, conversations.size());
        assertEquals(0, conversations.get(0).new_msg_cnt);
    }
}
