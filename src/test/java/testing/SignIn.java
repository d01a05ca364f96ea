package testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest;
import com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse;
import com.valsania.app.grpc.GrpcPackage.GrpcUserHeader;
import com.valsania.app.grpc.MessageServiceGrpc;
import com.valsania.englishradio.ERApplication;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.Store;
import com.valsania.stubserver.StoredFile;
import com.valsania.stubserver.StubServer;

import app.util.AppUtils;

import io.grpc.CallOptions;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import javax.imageio.ImageIO;
import java.util.function.BooleanSupplier;

/** The server for the app, a user signed in through the app's own login code (ChatManager), other users acting on the server, and lookups of shown text. */
public final class SignIn {
    private static StubServer server;
    private static int nextUser;

    /** Starts the replacement backend once per JVM, before the Application is created. */
    public static synchronized StubServer server() {
        try {
            if (server == null) {
                server = StubServer.startForApp();
            }
            return server;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes the account on the server and signs in with it through the app's login code. */
    public static Account signIn(String email, String password, String nick) {
        return signIn(account(email, password, nick), password);
    }

    /** An account on the server (made through the server's own API). */
    public static Account account(String email, String password, String nick) {
        Account account = server().store.createAccount(email);
        account.passwordMd5 = Store.md5Hex(password);
        account.nickName = nick;
        return account;
    }

    /** A new account with a name of its own, password "secret" and the given nickname. */
    public static Account account(String nick) {
        return account("user" + (++nextUser) + "-" + System.nanoTime() + "@example.com", "secret", nick);
    }

    /**
     * An account with a sex and a portrait (the user lists show only users with a picture while the avatar-only
     * setting is on, as it is by default).
     */
    public static Account account(String email, String password, String nick, int sex) {
        Account account = account(email, password, nick);
        account.sex = sex;
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        StoredFile file = server().store.addFile(".png", "image/png", png.toByteArray(), account.userId, server().baseUrl());
        account.images.add(file);
        account.imageId = file.id;
        account.imageUrl = account.imageThumbUrl = file.url;
        return account;
    }

    /** Signs in as LoginActivity.attemptLogin/doLogin do: the typed name and MD5 of the password to the chat manager. */
    public static Account signIn(Account account, String password) {
        ERApplication.getServiceHub().chatManager.loginWithCredentials(account.userName, AppUtils.md5Hex(password));
        waitFor(() -> ERApplication.getSettingsManager().isLoggedIn()
                && ERApplication.getSettingsManager().getCurrentUser().user_id == account.userId);
        return account;
    }

    /** Runs the main looper until the condition holds (at most 30 s; replies come on network threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met within 30 s", condition.getAsBoolean());
    }

    /** The other party's own session on the server (another device), started once. */
    private static String session(Account a) {
        if (a.sessionId == null) {
            server().store.startSession(a, "other-device-" + a.userId);
        }
        return Store.sessionKey(a);
    }

    /** The other party sends a text through the server's gRPC message service; returns the server's rec_id. */
    @SuppressWarnings("unchecked")
    public static long sendText(Account from, int toUserId, String text) {
        ManagedChannel channel = ManagedChannelBuilder.forAddress(server().host(), server().grpcPort()).usePlaintext().build();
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
        String url = server().baseUrl() + "/ajax/radio/" + script + "?" + query + "&user_id=" + a.userId + "&key=" + session(a);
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

    /** Whether the view, or a visible view inside it, is a text showing the text. */
    public static boolean has(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (has(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Position of the first row of the list that shows the text, or -1. */
    public static int row(ListView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (has(list.getAdapter().getView(i, null, list), text)) {
                return i;
            }
        }
        return -1;
    }

    private SignIn() {}
}
