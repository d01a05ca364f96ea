/*
 * Drives product and podcast screens reached from the radio home against a stub server set up once
 * per class, checking both the screens and the server's records. tapOnHome scrolls the home's
 * section list until a text shows and hands it to tap. tap climbs from the text's view to whatever
 * takes the tap, a clickable view or a row of a list or grid. touch sends a down and up pair at
 * one x position, used to set a rating by where the finger lands. Downloads are checked byte for
 * byte: served fetches the same media URL from the server, and its bytes are compared with the
 * file the app's cache names.
 */
package com.valsania.englishradio.view.Product;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.ChatroomActivity;
import com.valsania.englishradio.view.ChatroomMsgActivity;
import com.valsania.englishradio.view.Radio.RadioInfoActivity;
import com.valsania.englishradio.view.VideoPlayActivity;
import com.valsania.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import alarm.MusicPlayer;
import testing.App;
import testing.SignIn;

/**
 * Products and podcasts from the radio home: a course rated and a lesson downloaded, a course's collection, a video lesson
 * played from the downloads, the chatroom product, a podcast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class,
        AppStartTest.RealActivityGroup.class, AppStartTest.RealTabActivity.class,
        AppStartTest.RoboLocalActivityManager.class})
public class ProductJobsTest {
    // Package-private and static so tests read the ratings the server recorded and its base URL.
    static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = SignIn.server();
    }

    /** Scrolls the radio home's sections as a user does until this text shows, and taps it. */
    static void tapOnHome(TabActivity main, String text) {
        // Tab index 0 is the radio home.
        Activity home = App.tab(main, 0);
        ListView sections = ((PullToRefreshListView) home.findViewById(R.id.listView1)).getRefreshableView();
        // Needs at least three sections before scrolling, since a loop bounded by an empty
        // adapter's count would stop before searching.
        SignIn.waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getCount() >= 3);
        // Selects one position after another, up to the adapter's count, until the text is among
        // the shown views; with no match the loop ends and tap then waits for the text.
        for (int i = 0; App.withText(sections, text) == null && i < sections.getAdapter().getCount(); i++) {
            sections.setSelection(i);
            App.idle(300);
        }
        tap(sections, text);
    }

    /** Taps the shown text under root: the view around it that takes the tap, or its row of a list or grid. */
    static void tap(View root, String text) {
        SignIn.waitFor(() -> App.withText(root, text) != null);
        View v = App.withText(root, text);
        // Climbs parents until a view with a click listener or a direct child of an AdapterView;
        // e.g. a title inside a list row climbs to the row, whose parent is the ListView.
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        // A clickable view is tapped; otherwise the row goes through performItemClick with the
        // position the list reports for that row view.
        if (v.hasOnClickListeners()) {
            App.tap(v);
        } else {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
            App.idle(200);
        }
    }

    /** A finger put down on the view at x (its own coordinates). */
    static void touch(View view, float x) {
        // Down and up share one x and the view's vertical middle, 50 ms apart, so the view sees a
        // tap at that point.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(down);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(up);
        App.idle(200);
    }

    // Reads the whole body at url into bytes, for comparison with a downloaded file.
    static byte[] served(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    @Test
    public void courseFromTheRadioHomeIsRatedAndALessonsAudioDownloaded() throws IOException {
        SignIn.signIn("course.learner@example.com", "secret5", "Learner");
        TabActivity main = App.start();
        tapOnHome(main, "Everyday English");
        ProductSubItemsActivity course = App.opened(ProductSubItemsActivity.class);
        ListView lessons = ((PullToRefreshListView) course.findViewById(R.id.lvProductList)).getRefreshableView();
        SignIn.waitFor(() -> App.withText(lessons, "Unit 2: At the Hotel") != null);

        // five stars: a finger on the right end of the star bar
        ImageView stars = course.findViewById(R.id.product_rating_bar_image);
        // Width minus 2 keeps the touch inside the view rather than on its edge.
        touch(stars, stars.getWidth() - 2);
        // The server records the rate by device id and product 1001; the local product table must
        // then hold the same 5.
        String device = ERApplication.getServiceHub().deviceInfo.devId;
        SignIn.waitFor(() -> server.product.rateOf(device, 1001) == 5);
        assertEquals(5, ERApplication.getServiceHub().productDao.findProductInfo(1001).userRate);

        tap(lessons, "Unit 1: At the Airport");
        ProductDetailActivity lesson = App.opened(ProductDetailActivity.class);
        TextView script = lesson.findViewById(R.id.txt_content);
        SignIn.waitFor(() -> script.getText().toString().startsWith("Where is the check-in desk?"));
        App.tap(lesson.findViewById(R.id.btn_download));
        // The file's place is taken from the cache for product 1011; the wait is on the product
        // table, after which the file must match the bytes served at /media/product1011.mp3.
        File file = ERApplication.getServiceHub().fileCache.getExternalFile(lesson, 1011);
        SignIn.waitFor(() -> ERApplication.getServiceHub().productDao.hasProduct(1011));
        assertArrayEquals(served(server.baseUrl() + "/media/product1011.mp3"), Files.readAllBytes(file.toPath()));
    }

    /** Opens the course's collection of video lessons from its lesson list; the grid of the collection. */
    static GridView videoLessons(TabActivity main) {
        tapOnHome(main, "Everyday English");
        ProductSubItemsActivity course = App.opened(ProductSubItemsActivity.class);
        ListView lessons = ((PullToRefreshListView) course.findViewById(R.id.lvProductList)).getRefreshableView();
        // the collection below the course's lessons, scrolled to
        SignIn.waitFor(() -> lessons.getAdapter() != null && lessons.getAdapter().getCount() == 3);
        lessons.setSelection(2);
        App.idle(300);
        tap(lessons, "Video Lessons");
        ProductCollectionActivity collection = App.opened(ProductCollectionActivity.class);
        // The title shows the collection was opened, not a lesson.
        assertEquals("Video Lessons", ((TextView) collection.findViewById(R.id.textViewAlbumTitle)).getText().toString());
        return ((PullToRefreshGridView) collection.findViewById(R.id.pullToRefreshView)).getRefreshableView();
    }

    @Test
    public void videoLessonIsDownloadedAndPlayedFromTheDownloads() throws IOException {
        TabActivity main = App.start();
        tap(videoLessons(main), "Ordering a Coffee");
        ProductDetailActivity lesson = App.opened(ProductDetailActivity.class);
        // The download button is waited for until it shows.
        SignIn.waitFor(() -> lesson.findViewById(R.id.btn_download).getVisibility() == View.VISIBLE);
        App.tap(lesson.findViewById(R.id.btn_download));
        File file = ERApplication.getServiceHub().fileCache.getExternalFile(lesson, 1021);
        SignIn.waitFor(() -> ERApplication.getServiceHub().productDao.hasProduct(1021));
        assertArrayEquals(served(server.baseUrl() + "/media/product1021.mp4"), Files.readAllBytes(file.toPath()));

        // the me tab's downloads: the lesson's row, then Play in its options
        Activity me = App.tab(main, 4);
        App.tap(App.withText(me.getWindow().getDecorView(), "Downloads"));
        ProductDownloadedListActivity downloads = App.opened(ProductDownloadedListActivity.class);
        tap(((PullToRefreshListView) downloads.findViewById(R.id.lvProductList)).getRefreshableView(), "Ordering a Coffee");
        // The row opens a dialog of options; Play is found inside that dialog's window.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Play");
        VideoPlayActivity video = App.opened(VideoPlayActivity.class);
        // The player is given the downloaded file's path, not the server's URL.
        assertEquals(file.getAbsolutePath(), shadowOf((VideoView) video.findViewById(R.id.videoview)).getVideoURIString());
    }

    @Test
    public void chatroomProductFromTheRadioHomeIsEntered() {
        SignIn.signIn("room.visitor@example.com", "secret6", "Visitor");
        TabActivity main = App.start();
        tapOnHome(main, "English Corner Room");
        ChatroomActivity product = App.opened(ChatroomActivity.class);
        Button enter = product.findViewById(R.id.actionButton);
        // the room's record comes from the product's content address
        SignIn.waitFor(enter::isEnabled);
        App.tap(enter);
        ChatroomMsgActivity room = App.opened(ChatroomMsgActivity.class);
        // The room screen gets its id and name as intent extras.
        assertEquals(1, room.getIntent().getIntExtra("room_id", 0));
        assertEquals("English Corner", room.getIntent().getStringExtra("room_nm"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone: the radio screen's podcast list below its panel
    public void podcastIsPlayedDownloadedAndListedAsDownloaded() throws IOException {
        TabActivity main = App.start();
        tapOnHome(main, "Everyday Grammar");
        RadioInfoActivity radio = App.opened(RadioInfoActivity.class);
        RecyclerView list = radio.findViewById(R.id.recyclerView);
        // the episodes below what is on air now, scrolled to
        SignIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        // Scrolls to the last episode so the episode rows are laid out.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        App.idle(300);

        // a tap on the episode plays it
        tap(list, "Present Perfect");
        // Waits for MusicPlayer to reach status 3, then checks that episode 401 is loaded from its
        // server URL.
        SignIn.waitFor(() -> MusicPlayer.getStatus() == 3);
        assertEquals(401, MusicPlayer.getUniqueId());
        assertEquals(server.baseUrl() + "/media/p401.mp3", MusicPlayer.url);

        // the download button of the next episode's row
        View row = App.withText(list, "Phrasal Verbs");
        // Climbs from the title to the row view, the direct child of the RecyclerView, so
        // findViewById searches only that row for its ibFavorite button.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        App.tap(row.findViewById(R.id.ibFavorite));
        // The wait is on the product table; the file for 402 must then match the bytes the server
        // serves.
        SignIn.waitFor(() -> ERApplication.getServiceHub().productDao.hasProduct(402));
        File file = ERApplication.getServiceHub().fileCache.getExternalFile(radio, 402);
        byte[] audio = served(server.baseUrl() + "/media/p402.mp3");
        assertArrayEquals(audio, Files.readAllBytes(file.toPath()));

        // the download menu's list of downloads
        App.tap(radio.findViewById(R.id.downloadBt));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Downloads");
        ProductDownloadedListActivity downloads = App.opened(ProductDownloadedListActivity.class);
        ListView rows = ((PullToRefreshListView) downloads.findViewById(R.id.lvProductList)).getRefreshableView();
        SignIn.waitFor(() -> App.withText(rows, "Phrasal Verbs") != null);
        // its row: the episode's date and the size of the file
        assertNotNull(App.withText(rows, "2026-12-06  " + audio.length / 1024 + "KB"));
    }

    /** The detail screen of a product the store doesn't hold closes (it failed on the missing product). */
    @Test
    public void detailOfAProductTheStoreDoesNotHoldCloses() {
        // 999 is an id the store holds no product for; setup runs the screen's lifecycle, and the
        // screen must be finishing afterwards.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("product_id", 999L);
        assertTrue(Robolectric.buildActivity(ProductDetailActivity.class, open).setup().get().isFinishing());
    }
}
