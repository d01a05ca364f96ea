/*
 * Walks the blog's other screens against the stub server: the list of likers, recording and
 * uploading a voice post, the blog's push settings, notices waiting at sign-in, and the header's
 * cover picture. Each test starts the app, signs in and reaches the public feed or the account's
 * own blog. It then taps through and waits on both the shown views and what the server stored. The
 * static helpers at the end find the feed inside the public tab, the screen holding a pending
 * for-result start, and shown rows or views in a pull-to-refresh list; BlogJobsTest uses them too.
 */
package com.valsania.englishradio.view.Blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ToggleButton;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import testing.App;
import testing.SignIn;

/** Jobs of the blog's screens, from the app's start: the like list, a voice post, the blog settings, its header's notices and cover. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class, AppStartTest.RealActivityGroup.class,
        AppStartTest.RealTabActivity.class, AppStartTest.RoboLocalActivityManager.class})
public class BlogScreensTest {
    // Shared by every test of the class once startServer has run.
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = SignIn.server();
    }

    @Test
    public void likersOfAPostAreListed() {
        TabActivity main = App.start();
        SignIn.signIn(SignIn.account("Lee"), "secret");
        Account friend = SignIn.account("Bea");
        server.blog.addPost(friend, 0, "Sunny day");
        BlogListActivity blogs = feed(main);
        SignIn.waitFor(() -> shownRow(blogs, "Sunny day") != null);
        App.tap(shownRow(blogs, "Sunny day").findViewById(R.id.action_like));
        SignIn.waitFor(() -> SignIn.has(shownRow(blogs, "Sunny day"), "Lee"));

        App.tap(shownRow(blogs, "Sunny day").findViewById(R.id.action_rating));
        BlogLikeUserListActivity likers = App.opened(BlogLikeUserListActivity.class);
        ListView list = ((PullToRefreshListView) likers.findViewById(R.id.listview)).getRefreshableView();
        // Waits until the signed-in account's name is the first row, then checks it is the only
        // row, since only that account liked the post.
        SignIn.waitFor(() -> SignIn.row(list, "Lee") == 0);
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void recordedVoicePostIsUploadedAndListed() {
        TabActivity main = App.start();
        SignIn.signIn(SignIn.account("Vic"), "secret");
        BlogListActivity blogs = feed(main);
        App.tap(blogs.findViewById(R.id.btn_add));
        // Item 1 of the add button's action sheet is the voice post, where BlogJobsTest picks 0
        // for a text post.
        BlogJobsTest.pick(1); // voice post
        BlogVoiceRecordActivity voice = App.opened(BlogVoiceRecordActivity.class);
        ((EditText) voice.findViewById(R.id.editTextMessage)).setText("Listen to my accent");
        App.microphone();
        View upload = voice.findViewById(R.id.btnUpload);
        // Upload starts disabled. It is only awaited as enabled after two taps on the same button,
        // five seconds apart, have started and stopped the recording.
        assertFalse(upload.isEnabled());
        App.tap(voice.findViewById(R.id.btnStartRecording));
        App.idle(5000);
        App.tap(voice.findViewById(R.id.btnStartRecording));
        SignIn.waitFor(upload::isEnabled);
        App.tap(upload);
        SignIn.waitFor(voice::isFinishing);
        // As with a text post, the finished screen's result is passed to its opener by hand before
        // the new row is awaited.
        App.returnResult(opener(main), voice);
        SignIn.waitFor(() -> shownRow(blogs, "Listen to my accent") != null);
    }

    @Test
    public void blogSettingsAreSavedOnLeaving() {
        TabActivity main = App.start();
        Account me = SignIn.signIn(SignIn.account("Sam"), "secret");
        BlogListActivity blogs = feed(main);
        // The edit control sits in a row of the feed's list, so it is awaited until that row is
        // laid out and shown.
        SignIn.waitFor(() -> shownView(blogs, R.id.action_edit) != null);
        App.tap(shownView(blogs, R.id.action_edit));
        BlogSettingActivity settings = App.opened(BlogSettingActivity.class);
        ToggleButton likes = settings.findViewById(R.id.toggleButton_PushBlogReview);
        // The review push starts on. One tap each turns it and the tip push off, while the comment
        // push is left alone.
        assertTrue(likes.isChecked());
        App.tap(likes);
        App.tap(settings.findViewById(R.id.toggleButton_PushMomentTip));
        // Leaving by back is what stores the settings, so the server is read only after it.
        settings.onBackPressed();
        // Only the first key is awaited; the other two are read straight after, so they must be
        // stored by then, with the untouched comment push still 1.
        SignIn.waitFor(() -> me.setting("blog_push_on_review") == 0);
        assertEquals(0, me.setting("moment_push_on_tip"));
        assertEquals(1, me.setting("blog_push_on_comment"));
    }

    @Test
    public void waitingNoticesKeepTheUserSignedInAndOpenFromTheHeader() {
        TabActivity main = App.start();
        Account me = SignIn.account("Nia");
        // The post and another account's comment on it exist before sign-in, so a notice is
        // already waiting when the feed loads.
        int postId = server.blog.addPost(me, 0, "My first post");
        SignIn.call(SignIn.account("Oz"), "set_blog.php", "act=6&rec_id=" + postId + "&comment=Welcome");
        SignIn.signIn(me, "secret");
        BlogListActivity blogs = feed(main);
        SignIn.waitFor(() -> shownView(blogs, R.id.txt_like) != null);
        // Sign-in must hold both when the notices show in the header and again after their screen
        // has opened.
        assertTrue(ERApplication.getSettingsManager().isLoggedIn());
        App.tap(shownView(blogs, R.id.txt_like));
        BlogNewMsgListActivity notices = App.opened(BlogNewMsgListActivity.class);
        ListView list = ((PullToRefreshListView) notices.findViewById(R.id.listview)).getRefreshableView();
        SignIn.waitFor(() -> SignIn.row(list, "Welcome") >= 0);
        assertTrue(ERApplication.getSettingsManager().isLoggedIn());
    }

    @Test
    public void pickedAndCroppedCoverIsSavedAndShown() throws Exception {
        TabActivity main = App.start();
        Account me = SignIn.signIn(SignIn.account("Cora"), "secret");
        // Tab 4 of the main screen holds the account's own page; its My blog entry opens the
        // account's blog rather than the public feed.
        Activity meTab = App.tab(main, 4);
        App.tap(App.withText(meTab.getWindow().getDecorView(), "My blog"));
        BlogListActivity blog = App.opened(BlogListActivity.class);
        SignIn.waitFor(() -> shownView(blog, R.id.image_bg) != null);
        App.tap(shownView(blog, R.id.image_bg));
        // Chooses to pick a picture from the dialog the cover tap opened. The picker itself never
        // runs; its result is supplied below.
        App.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_picktext));
        // A 64x64 solid red PNG written to the cache directory is the picked picture, so the shown
        // cover can later be checked by colour.
        File picture = new File(blog.getCacheDir(), "cover.png");
        Bitmap red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker was started for a result, and returning RESULT_OK with the file's URI
        // completes the pick. The short idle lets the crop panel open before its OK is tapped.
        Intent picker = shadowOf(blog).getNextStartedActivityForResult().intent;
        shadowOf(blog).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        App.idle(200);
        App.tap(App.withText(blog.findViewById(R.id.panel_imageCrop), "OK"));
        // A stored file owned by this account shows that the cropped cover reached the server.
        SignIn.waitFor(() -> server.store.files.values().stream().anyMatch(f -> f.ownerId == me.userId));
        SignIn.waitFor(() -> {
            ImageView cover = (ImageView) shownView(blog, R.id.image_bg);
            if (cover == null || !(cover.getDrawable() instanceof BitmapDrawable)) return false;
            Bitmap shown = ((BitmapDrawable) cover.getDrawable()).getBitmap();
            // Only the centre pixel is tested, with loose bounds (red above 200, green below 60),
            // so scaling or cropping of the 64x64 picture does not matter; a pure red centre gives
            // 255 and 0.
            int centre = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
            return Color.red(centre) > 200 && Color.green(centre) < 60;
        });
    }

    /** The screen whose shadow holds the last screen started for a result (a tab's page hands it to its host). */
    static Activity opener(TabActivity main) {
        // The main screen's current page is the public tab screen, itself a tab screen.
        TabActivity pub = (TabActivity) main.getLocalActivityManager().getCurrentActivity();
        // Checked from the innermost out: the public tab's current page, then the public tab
        // screen, then the main screen. The first whose shadow has a for-result start wins, and
        // peek leaves that start in place for later lookups.
        for (Activity a : new Activity[]{pub.getLocalActivityManager().getCurrentActivity(), pub, main}) {
            if (shadowOf(a).peekNextStartedActivityForResult() != null) {
                return a;
            }
        }
        throw new AssertionError("no screen was opened for a result");
    }

    /** The public tab's first page, the blog feed. */
    static BlogListActivity feed(TabActivity main) {
        // Tab 2 of the main screen is the public tab screen. Its current page must be the feed,
        // and the assertion message names whatever screen is there instead.
        TabActivity pub = (TabActivity) App.tab(main, 2);
        Activity first = pub.getLocalActivityManager().getCurrentActivity();
        assertTrue(String.valueOf(first), first instanceof BlogListActivity);
        return (BlogListActivity) first;
    }

    /** The shown view with the id in a row of the blog list, or null. */
    static View shownView(Activity screen, int id) {
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.listview)).getRefreshableView();
        // Only attached children are searched, so a row scrolled off or not yet laid out gives
        // null, as does a view that exists but is hidden. The first match in list order wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            View found = list.getChildAt(i).findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    /** The shown row of the blog list that shows the text, or null. */
    static View shownRow(Activity screen, String text) {
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.listview)).getRefreshableView();
        // Rows are matched by any text they show, through SignIn.has, over attached children only.
        // Null means the row is not shown yet, which waitFor callers poll on.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (SignIn.has(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
