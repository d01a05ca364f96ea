package com.valsania.englishradio.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sun.net.httpserver.HttpServer;
import com.valsania.englishradio.R;

import alert.ImageLoader2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePagerActivityTest {
    private HttpServer server;
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();

    private static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Before
    public void startServer() throws Exception {
        final byte[] red = png(Color.RED);
        final byte[] blue = png(Color.BLUE);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            hits.merge(path, 1, Integer::sum);
            byte[] body = path.equals("/red.png") ? red : path.equals("/blue.png") ? blue : null;
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().add("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** The page whose counter reads "n/2", or null while the pager has not built it. */
    private static View page(ViewPager pager, int n) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            TextView counter = child.findViewById(R.id.tv_counter);
            if ((n + "/2").contentEquals(counter.getText())) {
                return child;
            }
        }
        return null;
    }

    private static int shownColor(View page) {
        Drawable d = ((ImageView) page.findViewById(R.id.image)).getDrawable();
        if (!(d instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        return b.getWidth() == 8 ? b.getPixel(4, 4) : 0;
    }

    private static void waitForColor(ViewPager pager, int n, int color) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end
                && (page(pager, n) == null || shownColor(page(pager, n)) != color)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(color, shownColor(page(pager, n)));
    }

    @Test
    public void showsBothUrlsAndPagesBetweenThem() throws Exception {
        ImageLoader2.getInstance(RuntimeEnvironment.getApplication());
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePagerActivity.class)
                .putExtra("image_list", new String[]{base + "/red.png", base + "/blue.png"})
                .putExtra("index", 0);

        ActivityController<ImagePagerActivity> controller =
                Robolectric.buildActivity(ImagePagerActivity.class, intent).setup();
        ViewPager pager = controller.get().findViewById(R.id.pager);

        assertEquals(0, pager.getCurrentItem());
        waitForColor(pager, 1, Color.RED);
        waitForColor(pager, 2, Color.BLUE);

        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());

        assertEquals(Integer.valueOf(1), hits.get("/red.png"));
        assertEquals(Integer.valueOf(1), hits.get("/blue.png"));
        controller.pause().stop().destroy();
    }
}
