package testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.util.AppUtils;

import com.valsania.englishradio.ERApplication;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.Store;
import com.valsania.stubserver.StoredFile;
import com.valsania.stubserver.StubServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helper: accounts on the replacement server, and signing in through the app's login screen. */
public final class SignIn {
    private SignIn() {}

    /**
     * An account on the server with this password (the server keeps its MD5, as the app sends it) and a portrait
     * (the user lists show only users with a picture unless the avatar-only setting is off).
     */
    public static Account account(StubServer server, String name, String password, String nick, int sex) {
        Account a = server.store.createAccount(name);
        a.passwordMd5 = Store.md5Hex(password);
        a.nickName = nick;
        a.sex = sex;
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        StoredFile file = server.store.addFile(".png", "image/png", png.toByteArray(), a.userId, server.baseUrl());
        a.images.add(file);
        a.imageId = file.id;
        a.imageUrl = a.imageThumbUrl = file.url;
        return a;
    }

    /** Signs in as LoginActivity.doLogin does (the typed password's MD5 to ChatManager); waits for the session. */
    public static void login(String name, String password) {
        ERApplication.getServiceHub().chatManager.loginWithCredentials(name, AppUtils.md5Hex(password));
        waitFor(() -> ERApplication.getSettingsManager().isLoggedIn());
    }

    /**
     * Runs the main looper, its clock going on as real time does, until the condition holds (network replies and
     * encoders answer from other threads); at most 30 s.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
