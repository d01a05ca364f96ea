package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valsania.englishradio.ERApplication;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.StubServer;

import app.util.AppUtils;

import com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest;
import com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse;
import com.valsania.app.grpc.GrpcPackage.GrpcUserHeader;
import com.valsania.app.grpc.MessageServiceGrpc;
import com.valsania.stubserver.Store;

import io.grpc.CallOptions;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.concurrent.Callable;

/** The replacement server for a test class, accounts on it, and sign-in through the app's ChatManager. */
public final class AppServer {
    private static StubServer server;
    private static int nextUser;

    private AppServer() {
    }

    /** Starts the server once per JVM (call from @BeforeClass, before the Application is created). */
    public static synchronized StubServer start() throws Exception {
        if (server == null) {
            server = StubServer.startForApp();
        }
        return server;
    }

    /** A new account on the server with password "secret" and the given nickname. */
    public static Account account(String nick) {
        Account a = server.store.createAccount("user" + (++nextUser) + "-" + System.nanoTime() + "@example.com");
        a.passwordMd5 = AppUtils.md5Hex("secret");
        a.nickName = nick;
        return a;
    }

    /** Signs in as the account through ChatManager, as LoginActivity does, and waits for the session. */
    public static void login(Account a) {
        ERApplication.getServiceHub().chatManager.loginWithCredentials(a.userName, AppUtils.md5Hex("secret"));
        waitFor(() -> ERApplication.getSettingsManager().isLoggedIn()
                && ERApplication.getSettingsManager().getCurrentUser().user_id == a.userId);
    }

    /** The other party's own session on the server (another device), started once. */
    private static String session(Account a) {
        if (a.sessionId == null) {
            server.store.startSession(a, "other-device-" + a.userId);
        }
        return Store.sessionKey(a);
    }

    /** The other party sends a text through the server's gRPC message service; returns the server's rec_id. */
    @SuppressWarnings("unchecked")
    public static long sendText(Account from, int toUserId, String text) {
        ManagedChannel channel = ManagedChannelBuilder.forAddress(server.host(), server.grpcPort()).usePlaintext().build();
        try {
            GrpcSendChatMsgRequest request = GrpcSendChatMsgRequest.newBuilder()
                    .setUser(GrpcUserHeader.newBuilder().setUserId(from.userId).setSessionKey(session(from)))
                    .setTarget(GrpcSendChatMsgRequest.MSG_TARGET.CONTACT).setReceiverId(String.valueOf(toUserId))
                    .setContent(Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)))
                    .setContentType(0).setUniqId("u" + System.nanoTime()).build();
            GrpcSendChatMsgResponse reply = ClientCalls.blockingUnaryCall(channel,
                    (MethodDescriptor<GrpcSendChatMsgRequest, GrpcSendChatMsgResponse>) MessageServiceGrpc.getSendPlainChatMsgMethod(),
                    CallOptions.DEFAULT, request);
            return reply.getMsg().getRecId();
        } finally {
            channel.shutdownNow();
        }
    }

    /** The other party calls one of the server's *.php scripts (query "a=1&b=2") with its session; the JSON answer. */
    public static String call(Account a, String script, String query) {
        String url = server.baseUrl() + "/ajax/radio/" + script + "?" + query + "&user_id=" + a.userId + "&key=" + session(a);
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** What the server holds for the account to fetch: check_msg_v2.php's answer. */
    public static String inbox(Account a) {
        return call(a, "check_msg_v2.php", "rec_id=0");
    }

    /** Runs the main looper until the condition holds (network replies come on other threads), at most 30 s. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30_000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("condition not met within 30 s");
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
        } catch (AssertionError | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
