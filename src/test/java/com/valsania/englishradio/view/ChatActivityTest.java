package com.valsania.englishradio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignIn.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import com.valsania.datastruct.ChatMsg;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.StoredFile;
import com.valsania.stubserver.StubServer;

import net.zalmetix.iquephoto.ui.activities.EditorActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Base64;

import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    private static boolean sentPicture(ListView list) {
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof ChatMsg && ((ChatMsg) item).content_type == 1 && ((ChatMsg) item).send_flg == 1) {
                return true;
            }
        }
        return false;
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
        SignIn.signIn(me, "secret");

        ChatActivity chat = typeAndSend(pal.userId, "hello pal");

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

    /** Job 3: a picture picked (301), edited in EditorActivity and returned is uploaded as an image message to the pal. */
    @Test
    public void pickedPictureGoesThroughTheEditorAndIsUploaded() throws Exception {
        Account me = SignIn.account("Me");
        Account pal = SignIn.account("Pal");
        SignIn.signIn(me, "secret");
        ChatActivity chat = openChat(pal.userId);
        ShadowActivity shadow = shadowOf(chat);

        chat.findViewById(R.id.btnPhoto).performClick();
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        options.performItemClick(options.getChildAt(0), 0, 0);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GREEN);
        File picked = new File(chat.getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(picked)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult edit = shadow.getNextStartedActivityForResult();
        assertEquals(EditorActivity.class.getName(), edit.intent.getComponent().getClassName());

        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, edit.intent).setup().get();
        editor.findViewById(R.id.button_done).performClick();
        ShadowActivity editorShadow = shadowOf(editor);
        assertEquals(Activity.RESULT_OK, editorShadow.getResultCode());
        shadow.receiveResult(edit.intent, Activity.RESULT_OK, editorShadow.getResultIntent());

        waitFor(() -> sentPicture(chat.listView));
        assertTrue(SignIn.inbox(pal).contains("\"d\":1"));
        StoredFile upload = null;
        for (StoredFile f : server.store.files.values()) {
            upload = f.ownerId == me.userId ? f : upload;
        }
        Bitmap received = BitmapFactory.decodeByteArray(upload.data, 0, upload.data.length);
        assertEquals(40, received.getWidth());
        assertEquals(30, received.getHeight());
        assertTrue(SignIn.inbox(pal).contains(upload.url));
    }
}
