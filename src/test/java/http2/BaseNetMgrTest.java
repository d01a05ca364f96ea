/*
 * Runs a local HTTP server whose reply depends on the path's last name: plain JSON, the same JSON
 * encrypted, or an HTML page. One test posts through OkHttp with a ProgressRequestBody and checks
 * the progress figures. It then hands the status and bytes to deliverDecoded and reads what
 * onSuccess got. The other test posts through the application's HttpMgr and checks the order of
 * its callbacks for a reply and for a refused connection. The received list collects each request
 * body in arrival order and starts empty in each test, since JUnit builds a new instance per test.
 */
package http2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.util.AppUtils;

import com.sun.net.httpserver.HttpServer;
import com.valsania.sharelibrary.sharemgr.EncryptMgr;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.cryptonode.jncryptor.AES256JNCryptor;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Posts a form (through ProgressRequestBody) to a server on 127.0.0.1 and hands the reply to
 * BaseNetMgr.deliverDecoded, as HttpMgr does: plain JSON passes as is, an encrypted reply
 * ("2" + Base64 of AES data) is decrypted, and a body it cannot decode reaches onSuccess unchanged.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseNetMgrTest {
    /**
     * The text both success paths must produce; what onSuccess receives is compared with it as a
     * string.
     */
    private static final String JSON = "{\"ret\":0,\"rec_list\":[{\"c1\":7}]}";

    private HttpServer server;
    private final List<String> received = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        char[] key = AppUtils.deriveKey3("std-key").toCharArray();
        // The encrypted reply is "2" followed by MIME Base64 of AES data under the key derived
        // from "std-key", the same key the test gives EncryptMgr.
        byte[] encrypted = ("2" + Base64.getMimeEncoder().encodeToString(
                new AES256JNCryptor().encryptData(JSON.getBytes(StandardCharsets.UTF_8), key)))
                .getBytes(StandardCharsets.US_ASCII);
        // Port 0 lets the system pick a free port, read back later with getAddress().getPort(); a
        // backlog of 0 takes the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Runs on the server's thread; each post is synchronous or awaited before received is
            // read.
            received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String path = exchange.getRequestURI().getPath();
            byte[] body = path.endsWith("plain.php") ? JSON.getBytes(StandardCharsets.UTF_8)
                    : path.endsWith("enc.php") ? encrypted
                    : "<html>busy</html>".getBytes(StandardCharsets.UTF_8);
            // The exact length is sent, so the client reads a fixed-length body.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void repliesAreDecodedAndHandedToTheCallback() throws Exception {
        EncryptMgr encryptMgr = EncryptMgr.getInstance();
        encryptMgr.setStdKey("std-key");
        // The empty braces make an anonymous subclass with nothing overridden.
        BaseNetMgr mgr = new BaseNetMgr(RuntimeEnvironment.getApplication(), encryptMgr) {
        };

        assertEquals(JSON, post(mgr, "plain.php"));
        // FormBody writes its fields in the order added, URL-encoded and joined by &.
        assertEquals("user_id=42&act=1", received.get(0));
        assertEquals(JSON, post(mgr, "enc.php"));
        // A body that is neither JSON nor the encrypted form reaches onSuccess unchanged.
        assertEquals("<html>busy</html>", post(mgr, "busy.php"));
    }

    /** The app's own HttpMgr: a reply reaches onSuccess, a refused connection onFailure, each then onFinish. */
    @Test
    public void appNetworkPostsAndReportsFailures() throws Exception {
        // Uses the HttpMgr held by the application rather than building one.
        HttpMgr http = com.valsania.englishradio.ERApplication.getNetwork();
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "1");
        List<String> events = new ArrayList<>();
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onSuccess(int code, String data) {
                events.add("ok " + code + " " + data);
            }

            @Override
            public void onFailure(int code, Exception e) {
                events.add("fail " + code);
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        };
        http.post("http://127.0.0.1:" + server.getAddress().getPort() + "/ajax/radio/plain.php", params, callback);
        waitFor(events, 2);
        assertEquals(List.of("ok 200 " + JSON, "finish"), events);
        assertEquals("act=1", received.get(0));

        // Opening and then closing a server socket yields a port with, most likely, no listener,
        // so the next post is refused.
        java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
        int port = closed.getLocalPort();
        closed.close();
        events.clear();
        http.post("http://127.0.0.1:" + port + "/ajax/radio/plain.php", params, callback);
        waitFor(events, 2);
        // A refused connection reports code 0, as no HTTP status arrived, and onFinish still
        // follows.
        assertEquals(List.of("fail 0", "finish"), events);
    }

    /**
     * Polls for up to 30 seconds, idling the main looper every 20 ms so callbacks queued on it
     * run. On timeout it returns silently, and the caller's assertion reports the shortfall.
     */
    private static void waitFor(List<String> events, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (events.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String post(BaseNetMgr mgr, String name) throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ajax/radio/" + name;
        FormBody form = new FormBody.Builder().add("user_id", "42").add("act", "1").build();
        // Arrays let the lambda write values back: index 0 holds the bytes written and index 1 the
        // total length, both from the last progress call.
        long[] progress = new long[2];
        ProgressRequestBody body = new ProgressRequestBody(form, (written, length) -> {
            progress[0] = written;
            progress[1] = length;
        });
        byte[] data;
        int code;
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            code = response.code();
            data = response.body().bytes();
        }
        // After the upload, the last progress call reported the whole form: written and length
        // both equal the form's content length.
        assertEquals(form.contentLength(), progress[0]);
        assertEquals(form.contentLength(), progress[1]);

        String[] result = new String[1];
        boolean[] finished = new boolean[1];
        mgr.deliverDecoded(url, new HttpCallback() {
            @Override
            public void onSuccess(int c, String text) {
                assertEquals(200, c);
                result[0] = text;
            }

            @Override
            public void onFailure(int c, Exception e) {
                throw new AssertionError("onFailure " + c, e);
            }

            @Override
            public void onFinish() {
                // finished is true only when onSuccess ran before onFinish.
                finished[0] = result[0] != null;
            }
        }, code, data);
        // Runs any callback deliverDecoded queued on the main looper before finished is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(finished[0]);
        return result[0];
    }
}
