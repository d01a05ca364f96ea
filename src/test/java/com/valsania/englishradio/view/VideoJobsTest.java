/*
 * Robolectric tests of the app's two video compression paths, using a 2-second test clip made once
 * by the host machine's ffmpeg. The first test drives a chat: another account sends a text so a
 * conversation row exists, and the video option of the photo button launches an outside picker.
 * The test answers the picker with a content URI whose type comes from PickedVideos and whose
 * bytes come from the clip. It then runs MpegCompressActivity, accepts its tool-download prompt,
 * and waits until the other account's inbox shows the sent message. The second test launches
 * VideoCompressActivity directly on the clip and checks the file it returns. forResult finds a
 * given for-result launch among those the chat recorded.
 */
package com.valsania.englishradio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.R;
import com.valsania.stubserver.Account;

import java.io.File;
import java.io.FileInputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import testing.App;
import testing.SignIn;

/** The video jobs from the app's start: a video picked in a chat, compressed with the downloaded ffmpeg and sent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class, AppStartTest.RealActivityGroup.class,
        AppStartTest.RealTabActivity.class, AppStartTest.RoboLocalActivityManager.class})
public class VideoJobsTest {
    /** A small real MP4 (2 s, 320x240), made with this machine's ffmpeg. */
    private static File clip;

    @BeforeClass
    public static void startServer() throws Exception {
        // Only the server is set up here; the video test creates its own two accounts.
        SignIn.server();
        clip = File.createTempFile("clip", ".mp4");
        // The command needs ffmpeg on the PATH. It needs -y because createTempFile has already
        // created the output file, and ffmpeg would otherwise stop at it. lavfi testsrc generates
        // the frames, so no input file is needed.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i",
                "testsrc=duration=2:size=320x240:rate=15", "-pix_fmt", "yuv420p", clip.getPath())
                .redirectErrorStream(true).start();
        // A non-zero exit code fails the whole class before any test runs. Output is merged into
        // one stream but never read.
        assertEquals(0, p.waitFor());
    }

    /** The phone's media store as the video picker answers from it: the type of its one video (its bytes: registerInputStream). */
    public static class PickedVideos extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "video/mp4"; }
        /**
         * No metadata rows are offered, so a lookup on the picked URI gets a null cursor; only the
         * MIME type and the registered stream answer.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void videoPickedInAChatIsCompressedAndSent() throws Exception {
        Account me = SignIn.account("Viv");
        Account pal = SignIn.account("Pat");
        TabActivity main = App.start();
        SignIn.signIn(me, "secret");
        // A message from the other account creates the conversation row that the test opens.
        SignIn.sendText(pal, me.userId, "send me a clip");
        // Tab 3 is itself a TabActivity, and its current child is the conversation list.
        Activity conversations = ((TabActivity) App.tab(main, 3)).getLocalActivityManager().getCurrentActivity();
        ListView rows = ((PullToRefreshListView) conversations.findViewById(R.id.list_messages)).getRefreshableView();
        SignIn.waitFor(() -> SignIn.row(rows, "send me a clip") >= 0);
        int at = SignIn.row(rows, "send me a clip");
        // A row on screen is a child at its position minus the first visible position. If it is
        // off screen this is null and a row is built from the adapter instead.
        View row = rows.getChildAt(at - rows.getFirstVisiblePosition());
        App.tap(row != null ? row : rows.getAdapter().getView(at, null, rows));
        ChatActivity chat = App.opened(ChatActivity.class);

        App.tap(chat.findViewById(R.id.btnPhoto));
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        options.performItemClick(options.getAdapter().getView(2, null, options), 2, 2); // Video
        // The authority matches the host of the picked URI below, so the chat's content resolver
        // routes that URI to PickedVideos.
        Robolectric.setupContentProvider(PickedVideos.class, "picked.videos");
        Uri picked = Uri.parse("content://picked.videos/clip.mp4");
        shadowOf(chat.getContentResolver()).registerInputStream(picked, new FileInputStream(clip));
        // The picker is the launch with no component. forResult only peeks at it, so the next call
        // removes it from the queue; a later forResult search then starts after it.
        ShadowActivity.IntentForResult picker = forResult(chat, null);
        shadowOf(chat).getNextStartedActivityForResult();
        // The result carries the picked URI as its data, as a system picker would.
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(picked));
        App.idle(200);

        // App.show launches the compression screen from the intent the chat started for a result.
        MpegCompressActivity compress = (MpegCompressActivity) App.show(forResult(chat, MpegCompressActivity.class).intent);
        // no ffmpeg in the app's assets: it asks to download the video tools from the server
        App.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        View ok = compress.findViewById(R.id.okBtn);
        // The output file is checked only once the ok button is enabled, after the downloaded
        // tools have run.
        SignIn.waitFor(ok::isEnabled);
        File compressed = new File(compress.outputPath);
        assertTrue(compressed.length() > 0);
        App.tap(ok);
        // Hands the compression screen's result back to the chat, which sends the video.
        App.returnResult(chat, compress);
        // The inbox is checked as raw text for this fragment, not parsed.
        SignIn.waitFor(() -> SignIn.inbox(pal).contains("\"d\":4"));
    }

    /** The other compression screen (the chat's when it takes no ffmpeg) compresses a small real MP4 and returns it. */
    @Test
    public void videoCompressScreenReturnsTheCompressedFile() {
        // The screen gets the clip both as a file path and as a file URI string.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), VideoCompressActivity.class)
                .putExtra("file", clip.getPath()).putExtra("uri", Uri.fromFile(clip).toString());
        VideoCompressActivity compress = (VideoCompressActivity) App.show(pick);
        View ok = compress.findViewById(R.id.buttonOK);
        SignIn.waitFor(ok::isEnabled);
        App.tap(ok);
        // The compressed path comes back in the result intent's mp4_file_nm extra.
        File compressed = new File(shadowOf(compress).getResultIntent().getStringExtra("mp4_file_nm"));
        assertTrue(compressed.length() > 0);
    }

    /** The next screen started for a result of the given class (null: one outside the app, the system's picker); those before it are passed over. */
    private static ShadowActivity.IntentForResult forResult(Activity opener, Class<?> type) {
        // Peeks at each queued launch. Non-matching ones are removed, so they are passed over and
        // gone afterwards, and a match is returned without being removed.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(opener).peekNextStartedActivityForResult()) != null; ) {
            // A null type matches a launch with no component, such as the system picker; otherwise
            // the component's class name must equal the type's name.
            if (type == null ? next.intent.getComponent() == null
                    : next.intent.getComponent() != null && type.getName().equals(next.intent.getComponent().getClassName())) {
                return next;
            }
            shadowOf(opener).getNextStartedActivityForResult();
        }
        // Reached when the queue runs out without a match.
        throw new AssertionError("not opened: " + type);
    }
}
