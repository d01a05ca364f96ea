package testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valsania.englishradio.ERApplication;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.Store;
import com.valsania.stubserver.StubServer;

import app.util.AppUtils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The server for the app, and a user signed in through the app's own login code (ChatManager). */
public final class SignIn {
    private static StubServer server;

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

    private SignIn() {}
}
