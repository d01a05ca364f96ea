/*
 * Checks that the picture pager opened from a blog post shows both of the post's pictures and
 * pages between them. Bob's post is created on the stub server and given two 8 by 8 PNGs, red and
 * then blue, through multipart uploads. Alice then opens the public tab's blog list and taps the
 * post's first picture. Pages are found by their "n/2" counter and judged by the centre pixel of
 * the shown bitmap, polled until it shows the expected colour. Native graphics mode lets Bitmap
 * encode and read real pixels.
 */
package com.valsania.englishradio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.R;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.Store;
import com.valsania.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import testing.App;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class,
        AppStartTest.RealActivityGroup.class, AppStartTest.RealTabActivity.class,
        AppStartTest.RoboLocalActivityManager.class})
public class ImagePagerActivityTest {
    static StubServer server;
    static Account alice, bob;

    @BeforeClass
    public static void startServer() {
        server = SignIn.server();
        alice = SignIn.account("alice@example.com", "secret1", "Alice", 2);
        bob = SignIn.account("bob@example.com", "secret2", "Bob", 1);
    }

    // An 8 by 8 PNG of one colour; shownColor relies on this width to tell an uploaded picture
    // from any other bitmap.
    private static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The author adds a picture to their post from their own device (upload.php act 8, multipart). */
    private static void upload(Account author, int postId, byte[] png) throws Exception {
        SignIn.call(author, "check_msg_v2.php", "rec_id=0"); // the author's own session
        URL url = new URL(server.baseUrl() + "/ajax/radio/upload.php?act=8&rec_id=" + postId
                + "&user_id=" + author.userId + "&key=" + Store.sessionKey(author));
        HttpURLConnection http = (HttpURLConnection) url.openConnection();
        http.setDoOutput(true);
        // The boundary XyZ declared here must match the body's delimiters, "--XyZ" before the part
        // and "--XyZ--" after it.
        http.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
        try (OutputStream os = http.getOutputStream()) {
            // Headers are encoded as ISO-8859-1, so each character becomes one byte; the blank
            // line ends the part's headers, and the PNG bytes follow raw.
            os.write(("--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"p.png\"\r\n"
                    + "Content-Type: image/png\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            os.write(png);
            os.write("\r\n--XyZ--\r\n".getBytes(StandardCharsets.ISO_8859_1));
        }
        // Reading the response completes the request; its body must contain "ret":0.
        try (InputStream in = http.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"ret\":0"));
        }
    }

    /** The page whose counter reads "n/2", or null while the pager has not built it. */
    private static View page(ViewPager pager, int n) {
        // Only pages the pager has built are its children, so the wanted page may be absent for a
        // while.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            TextView counter = child.findViewById(R.id.tv_counter);
            // The counters read "1/2" and "2/2", so n counts from 1, while pager items count from
            // 0.
            if ((n + "/2").contentEquals(counter.getText())) {
                return child;
            }
        }
        return null;
    }

    private static int shownColor(View page) {
        Drawable d = ((ImageView) page.findViewById(R.id.image)).getDrawable();
        if (!(d instanceof BitmapDrawable)) {
            // 0 means nothing is loaded yet; it differs from both red and blue, so waiting goes
            // on.
            return 0;
        }
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        // Only an 8-pixel-wide bitmap counts as the uploaded picture, and its pixel at (4, 4)
        // gives its colour.
        return b.getWidth() == 8 ? b.getPixel(4, 4) : 0;
    }

    private static void waitForColor(ViewPager pager, int n, int color) throws InterruptedException {
        // Waits up to 10 seconds, idling the main looper 50 ms at a time and sleeping 20 ms so
        // loading work can progress; the final assert reports the last colour seen.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end
                && (page(pager, n) == null || shownColor(page(pager, n)) != color)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(color, shownColor(page(pager, n)));
    }

    /** Both pictures of a post in the blog feed, its first one tapped, show in the pager, which pages between them. */
    @Test
    public void showsBothPicturesOfAPostAndPagesBetweenThem() throws Exception {
        // Upload order sets page order: red shows on page 1 and blue on page 2.
        int post = server.blog.addPost(bob, 0, "Red and blue");
        upload(bob, post, png(Color.RED));
        upload(bob, post, png(Color.BLUE));
        SignIn.signIn(alice, "secret1");
        TabActivity main = App.start();
        TabActivity pub = (TabActivity) App.tab(main, 2);
        Activity blogs = pub.getLocalActivityManager().getCurrentActivity();
        SignIn.waitFor(() -> shownRow(blogs, "Red and blue") != null);
        App.tap(shownRow(blogs, "Red and blue").findViewById(R.id.image_1));
        ImagePagerActivity shown = App.opened(ImagePagerActivity.class);
        ViewPager pager = shown.findViewById(R.id.pager);

        // The pager opens on item 0, the tapped first picture.
        assertEquals(0, pager.getCurrentItem());
        waitForColor(pager, 1, Color.RED);
        waitForColor(pager, 2, Color.BLUE);

        pager.setCurrentItem(1);
        // Idling the main looper after each page change lets it settle before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
    }

    /** The shown row of the blog list that shows the text, or null. */
    private static View shownRow(Activity screen, String text) {
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.listview)).getRefreshableView();
        // Only rows laid out at the moment are children of the list, so a row not shown yet gives
        // null and the caller keeps waiting.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (SignIn.has(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }
}
