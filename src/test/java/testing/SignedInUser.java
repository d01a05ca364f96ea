package testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valsania.englishradio.ERApplication;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.StubServer;
import com.valsania.stubserver.Store;

import app.util.AppUtils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Signs a user in through the app's login code against the replacement server. */
public final class SignedInUser {
    private SignedInUser() {
    }

    /** Runs the main looper (its clock 50 ms a step) until the condition holds; fails after 30 s. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An account made on the server, then signed in through the app's login code (as LoginActivity does). */
    public static Account signIn(StubServer server, String email, String password, String nick) {
        Account account = server.store.createAccount(email);
        account.passwordMd5 = Store.md5Hex(password);
        account.nickName = nick;
        // what LoginActivity.attemptLogin/doLogin hand to the app's login code
        ERApplication.getServiceHub().chatManager.loginWithCredentials(email, AppUtils.md5Hex(password));
        await("sign-in", () -> ERApplication.getSettingsManager().isLoggedIn());
        return account;
    }
}
