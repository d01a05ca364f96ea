package com.valsania.englishradio.view.Chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignIn.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.TabActivity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.datastruct.ChatMsg;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.ChatActivity;
import com.valsania.stubserver.Account;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

import testing.App;
import testing.SignIn;

/** The chat jobs from the app's start: voice messages, groups, history, chatrooms, assistant notices. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class, AppStartTest.RealActivityGroup.class,
        AppStartTest.RealTabActivity.class, AppStartTest.RoboLocalActivityManager.class})
public class ChatJobsTest {
    @BeforeClass
    public static void startServer() {
        SignIn.server();
    }

    /** The current screen inside the tab screen's tab i, through a nested tab screen. */
    private static Activity inner(TabActivity main, int tab) {
        Activity shown = App.tab(main, tab);
        return shown instanceof TabActivity ? ((TabActivity) shown).getLocalActivityManager().getCurrentActivity() : shown;
    }

    /** Taps the shown row of the list that shows the text. */
    private static void tapRow(ListView list, String text) {
        waitFor(() -> SignIn.row(list, text) >= 0);
        int at = SignIn.row(list, text);
        View row = list.getChildAt(at - list.getFirstVisiblePosition());
        App.tap(row != null ? row : list.getAdapter().getView(at, null, list));
    }

    private static ChatMsg voice(ListView list) {
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof ChatMsg && ((ChatMsg) item).content_type == 2) {
                return (ChatMsg) item;
            }
        }
        return null;
    }

    /** Draws the screen at 1080x1920 to target/screenshots/NAME.png. */
    static void shoot(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        for (int pass = 0; pass < 2; pass++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screenshots").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File("target/screenshots", name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** A voice message recorded with the chat screen's buttons is sent to the pal, and plays when tapped. */
    @Test
    public void voiceMessageIsRecordedSentAndPlayed() throws Exception {
        Account me = SignIn.account("Me");
        Account pal = SignIn.account("Pal");
        TabActivity main = App.start();
        SignIn.signIn(me, "secret");
        SignIn.sendText(pal, me.userId, "say something");
        Activity conversations = inner(main, 3);
        tapRow(((PullToRefreshListView) conversations.findViewById(R.id.list_messages)).getRefreshableView(), "say something");
        ChatActivity chat = App.opened(ChatActivity.class);
        shoot(chat, "ChatActivity");

        App.tap(chat.findViewById(R.id.ivHideKeyboard));
        assertTrue(chat.findViewById(R.id.button_start_recording).isShown());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return 0;
                }
                for (int i = 0; i < size; i++) data[offset + i] = (short) ((i % 32) * 500);
                return size;
            }
        });
        App.tap(chat.findViewById(R.id.button_start_recording));
        App.idle(3000);
        shoot(chat, "ChatActivity-recording");
        App.tap(App.withText(chat.getWindow().getDecorView(), chat.getString(R.string.action_stop)));

        ListView list = ((PullToRefreshListView) chat.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        waitFor(() -> voice(list) != null && voice(list).send_flg == 1);
        assertTrue(SignIn.inbox(pal).contains("\"d\":2"));

        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        App.tap(shownRow(list, voice(list)).findViewById(R.id.frame_bubble));
        assertEquals(2, voice(list).data_status);
        App.idle(2500);
        assertEquals(0, voice(list).data_status);
    }

    /** The row the list shows for the item (laid out at 1080x1920 first). */
    private static View shownRow(ListView list, Object item) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getItemAtPosition(list.getFirstVisiblePosition() + i) == item) return list.getChildAt(i);
        }
        throw new AssertionError("the row is not shown");
    }

    private static void layOut(View root) {
        root.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.getRootView().layout(0, 0, 1080, 1920);
    }
}
