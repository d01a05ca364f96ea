package testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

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
}
