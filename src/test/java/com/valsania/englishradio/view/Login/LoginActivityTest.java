/*
 * Drives the login screens end to end under Robolectric against a stub server set up once per
 * class: sign-up by e-mail, login by name and password, a wrong password, and the terms screen
 * that follows a login. Each test starts the app and reaches the login screen through
 * SignInJobsTest.openLogin. It then acts on views as a user would and waits with SignIn.waitFor
 * for the settings manager's logged-in state. After that it checks what the stub server's store
 * and the app's settings hold. Each test signs in with its own e-mail address, and openedNext
 * drains started screens to reach the one a test needs.
 */
package com.valsania.englishradio.view.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.TabActivity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.facebook.internal.FacebookInitProvider;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Settings.AppRegulationActivity;
import com.valsania.englishradio.view.WebBrowserActivity;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.Store;
import com.valsania.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import testing.App;
import testing.SignIn;

/** Signing up, logging in with name and password, and the terms after login, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class, AppStartTest.RealActivityGroup.class,
        AppStartTest.RealTabActivity.class, AppStartTest.RoboLocalActivityManager.class})
public class LoginActivityTest {
    // Set once per class; tests read its store to check the accounts, password digests and licence
    // text it holds.
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = SignIn.server(); // before ERApplication reads englishradio.server
    }

    /** Android creates the Facebook SDK's init provider when the process starts; Robolectric does not. */
    @Before
    public void startFacebookProviderFirst() {
        startFacebookProvider();
    }

    // Package-private so SignInJobsTest runs the same setup; the provider is installed under the
    // authority given here.
    static void startFacebookProvider() {
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.valsania.englishradio.FacebookInitProvider");
    }

    /** The next screen of this class that the app started (others it started meanwhile are passed over), shown. */
    private static <T extends Activity> T openedNext(Class<T> screen) {
        // Pops started intents one by one, discarding any whose component class is not screen,
        // until one matches or the queue runs dry; e.g. if MainActivity and then
        // AppRegulationActivity were started, asking for AppRegulationActivity discards the first.
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !screen.getName().equals(next.getComponent().getClassName()));
        // Null means the queue emptied with no match; intents discarded on the way are consumed
        // and cannot be read again.
        assertNotNull(screen.getSimpleName() + " not started", next);
        return screen.cast(App.show(next));
    }

    // Reads the whole response at url as UTF-8 text, so a test can check the content of a page the
    // app only loads into a WebView.
    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void signupWithEmailCreatesAccountAndLogsIn() throws Exception {
        LoginActivity login = SignInJobsTest.openLogin(App.start());
        App.tap(login.findViewById(R.id.btnSignUp));
        SignupMethodSelectActivity method = App.opened(SignupMethodSelectActivity.class);
        App.tap(method.findViewById(R.id.btnEmailLink));
        EmailVerifyActivity verify = App.opened(EmailVerifyActivity.class);
        ((EditText) verify.findViewById(R.id.emailInput)).setText("cara@example.com");
        App.layOut(verify);
        assertTrue(App.onScreen(verify.findViewById(R.id.verifyButton)));
        App.tap(verify.findViewById(R.id.verifyButton));
        View resend = verify.findViewById(R.id.resendButton);
        // The resend button appears only after the verify request is answered, so the test waits
        // instead of tapping at once.
        SignIn.waitFor(() -> resend.getVisibility() == View.VISIBLE);
        App.layOut(verify);
        assertTrue(App.onScreen(resend));
        App.tap(resend); // no e-mail link service here: the screen offers to skip verification
        View skip = verify.findViewById(R.id.skipButton);
        SignIn.waitFor(() -> skip.getVisibility() == View.VISIBLE);
        App.layOut(verify);
        assertTrue(App.onScreen(skip));
        App.tap(skip);

        SignupActivity signup = App.opened(SignupActivity.class);
        // the terms of use: the page the server serves
        App.tap(App.withText(signup.getWindow().getDecorView(), signup.getString(R.string.signup_view_licence_s10)));
        WebBrowserActivity licence = App.opened(WebBrowserActivity.class);
        String page = shadowOf((WebView) licence.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(fetch(page).contains("Terms of use"));

        EditText password = signup.findViewById(R.id.password);
        EditText confirm = signup.findViewById(R.id.confirmPassword);
        EditText nick = signup.findViewById(R.id.nick_name);
        password.setText("secret1");
        confirm.setText("secret1");
        nick.setText("Cara");
        password.requestFocus(); // leaving the password fields checks them
        confirm.requestFocus();
        nick.requestFocus();
        // Ticks the agree box before Done, after the three fields are filled and each has been
        // left once.
        App.tap(signup.findViewById(R.id.checkbox_agree));
        App.tap(signup.findViewById(R.id.btnDone));
        // Sign-up ends in a login; the wait ends once the settings manager reports one.
        SignIn.waitFor(() -> ERApplication.getSettingsManager().isLoggedIn());

        // The store keeps the password as an MD5 hex digest, so it is compared with Store.md5Hex
        // of the typed value, and the app's current user id must equal the server's id for the
        // account.
        Account account = server.store.findByName("cara@example.com");
        assertNotNull(account);
        assertEquals(Store.md5Hex("secret1"), account.passwordMd5);
        assertEquals("Cara", account.nickName);
        assertEquals(account.userId, ERApplication.getSettingsManager().getCurrentUser().user_id);
        assertEquals("cara@example.com", ERApplication.getSettingsManager().getUserInfo().user_nm);
        assertTrue(signup.isFinishing());
    }

    /** Back from the sign-up choice without signing up, the login button still logs in. */
    @Test
    public void loginAfterLeavingSignup() {
        SignIn.account("dan@example.com", "secret1", "Dan");
        LoginActivity login = SignInJobsTest.openLogin(App.start());
        // The lifecycle is driven by hand around the sign-up choice, so the login screen is
        // paused, stopped, then restarted and resumed as when another screen covers it and closes.
        Instrumentation lifecycle = InstrumentationRegistry.getInstrumentation();
        App.tap(login.findViewById(R.id.btnSignUp));
        lifecycle.callActivityOnPause(login);
        lifecycle.callActivityOnStop(login);
        App.opened(SignupMethodSelectActivity.class).onBackPressed();
        lifecycle.callActivityOnRestart(login);
        lifecycle.callActivityOnStart(login);
        lifecycle.callActivityOnResume(login);
        // Logging in after that return must still work; the wait fails if the button no longer
        // reaches the server.
        SignInJobsTest.typeLogin(login, "dan@example.com", "secret1");
        SignIn.waitFor(() -> ERApplication.getSettingsManager().isLoggedIn());
    }

    @Test
    public void loginStoresSessionAndTermsMustBeAccepted() {
        Account account = SignIn.account("amy@example.com", "secret1", "Amy");
        LoginActivity login = SignInJobsTest.openLogin(App.start());
        SignInJobsTest.typeLogin(login, "amy@example.com", "secret1");
        SignIn.waitFor(() -> ERApplication.getSettingsManager().isLoggedIn());

        assertEquals("amy@example.com", ERApplication.getSettingsManager().getUserInfo().user_nm);
        assertEquals(account.userId, ERApplication.getSettingsManager().getCurrentUser().user_id);
        // A successful login finishes the login screen.
        assertTrue(login.isFinishing());

        // The terms screen follows the login; openedNext passes over any other screens started on
        // the way.
        AppRegulationActivity terms = openedNext(AppRegulationActivity.class);
        assertEquals(server.store.licenseText, ((TextView) terms.findViewById(R.id.txvContent)).getText().toString());
        App.tap(terms.findViewById(R.id.btnAgreeYes));
        assertTrue(terms.isFinishing());
        assertTrue(ERApplication.getSettingsManager().isLoggedIn());
        // Acceptance is kept in the chat database under a per-user key from get_licensekey; 1
        // means accepted, while the default 0 would show if nothing had been stored.
        String key = ERApplication.getServiceHub().chatManager.licenseInfo.get_licensekey(account.userId);
        assertEquals(1, ERApplication.getServiceHub().chatDb.getIntConfigFor(String.valueOf(account.userId), key, 0));
    }

    @Test
    public void declinedTermsLogOut() {
        Account account = SignIn.account("eve@example.com", "secret1", "Eve");
        LoginActivity login = SignInJobsTest.openLogin(App.start());
        SignInJobsTest.typeLogin(login, "eve@example.com", "secret1");
        SignIn.waitFor(() -> ERApplication.getSettingsManager().isLoggedIn());
        AppRegulationActivity terms = openedNext(AppRegulationActivity.class);
        App.tap(terms.findViewById(R.id.btnAgreeNo));
        // Declining logs out; the wait ends when the settings manager no longer reports a login.
        SignIn.waitFor(() -> !ERApplication.getSettingsManager().isLoggedIn());

        // The server cleared the account's session, so the logout reached it.
        assertNull(account.sessionId);
        assertTrue(terms.isFinishing());
        String key = ERApplication.getServiceHub().chatManager.licenseInfo.get_licensekey(account.userId);
        // The default of -1 tells a stored 0 (declined) apart from no entry at all.
        assertEquals(0, ERApplication.getServiceHub().chatDb.getIntConfigFor(String.valueOf(account.userId), key, -1));
    }

    @Test
    public void wrongPasswordShowsErrorAndStaysLoggedOut() {
        SignIn.account("bob@example.com", "secret1", "Bob");
        LoginActivity login = SignInJobsTest.openLogin(App.start());
        SignInJobsTest.typeLogin(login, "bob@example.com", "wrong-one");
        // The expected error is the login_error_ret3 string; the wait polls the latest toast until
        // it shows that text.
        String error = RuntimeEnvironment.getApplication().getString(R.string.login_error_ret3);
        SignIn.waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));

        // The failed login leaves the app logged out and the login screen open with its submit
        // button shown.
        assertFalse(ERApplication.getSettingsManager().isLoggedIn());
        assertFalse(login.isFinishing());
        assertTrue(login.findViewById(R.id.login_submit_button).isShown());
    }
}
