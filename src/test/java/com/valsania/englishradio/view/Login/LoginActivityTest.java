package com.valsania.englishradio.view.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.internal.FacebookInitProvider;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.MainActivity;
import com.valsania.englishradio.view.Settings.AppRegulationActivity;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.Store;
import com.valsania.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testing.SignIn;

/** Logging in with name and password on LoginActivity, against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = SignIn.server(); // before ERApplication reads englishradio.server
    }

    /** Android creates the Facebook SDK's init provider when the process starts; Robolectric does not. */
    static void startFacebookProvider() {
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.valsania.englishradio.FacebookInitProvider");
    }

    static LoginActivity typeLogin(String name, String password) {
        startFacebookProvider();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.userEmailID)).setText(name);
        ((EditText) login.findViewById(R.id.txPassword)).setText(password);
        login.findViewById(R.id.login_submit_button).performClick();
        return login;
    }

    private static Intent nextStarted(android.app.Activity from, Class<?> screen) {
        Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
        } while (next != null && !screen.getName().equals(next.getComponent().getClassName()));
        assertNotNull(screen.getSimpleName() + " not started", next);
        return next;
    }

    @Test
    public void signupWithEmailCreatesAccountAndLogsIn() {
        startFacebookProvider();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnSignUp).performClick();
        SignupMethodSelectActivity method = Robolectric.buildActivity(SignupMethodSelectActivity.class,
                nextStarted(login, SignupMethodSelectActivity.class)).setup().get();
        method.findViewById(R.id.btnEmailLink).performClick();
        EmailVerifyActivity verify = Robolectric.buildActivity(EmailVerifyActivity.class,
                nextStarted(method, EmailVerifyActivity.class)).setup().get();
        ((EditText) verify.findViewById(R.id.emailInput)).setText("cara@example.com");
        verify.findViewById(R.id.verifyButton).performClick();
        View resend = verify.findViewById(R.id.resendButton);
        SignIn.waitFor(() -> resend.getVisibility() == View.VISIBLE);
        resend.performClick(); // no e-mail link service here: the screen offers to skip verification
        View skip = verify.findViewById(R.id.skipButton);
        SignIn.waitFor(() -> skip.getVisibility() == View.VISIBLE);
        skip.performClick();

        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class,
                nextStarted(verify, SignupActivity.class)).setup().get();
        EditText password = signup.findViewById(R.id.password);
        EditText confirm = signup.findViewById(R.id.confirmPassword);
        EditText nick = signup.findViewById(R.id.nick_name);
        password.setText("secret1");
        confirm.setText("secret1");
        nick.setText("Cara");
        password.requestFocus(); // leaving the password fields checks them
        confirm.requestFocus();
        nick.requestFocus();
        ((CheckBox) signup.findViewById(R.id.checkbox_agree)).setChecked(true);
        signup.findViewById(R.id.btnDone).performClick();
        SignIn.waitFor(() -> ERApplication.getSettingsManager().isLoggedIn());

        Account account = server.store.findByName("cara@example.com");
        assertNotNull(account);
        assertEquals(Store.md5Hex("secret1"), account.passwordMd5);
        assertEquals("Cara", account.nickName);
        assertTrue(ERApplication.getSettingsManager().isLoggedIn());
        assertEquals(account.userId, ERApplication.getSettingsManager().getCurrentUser().user_id);
        assertEquals("cara@example.com", ERApplication.getSettingsManager().getUserInfo().user_nm);
        assertTrue(signup.isFinishing());
    }

    @Test
    @Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class, AppStartTest.RealActivityGroup.class,
            AppStartTest.RealTabActivity.class, AppStartTest.RoboLocalActivityManager.class})
    public void loginStoresSessionAndTermsMustBeAccepted() {
        Account account = SignIn.account("amy@example.com", "secret1", "Amy");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MainActivity.class).putExtra("splash_start", true)).setup().get(); // as the splash screen starts it
        LoginActivity login = typeLogin("amy@example.com", "secret1");
        SignIn.waitFor(() -> ERApplication.getSettingsManager().isLoggedIn());

        assertTrue(ERApplication.getSettingsManager().isLoggedIn());
        assertEquals("amy@example.com", ERApplication.getSettingsManager().getUserInfo().user_nm);
        assertEquals(account.userId, ERApplication.getSettingsManager().getCurrentUser().user_id);
        assertTrue(login.isFinishing());

        AppRegulationActivity terms = Robolectric.buildActivity(AppRegulationActivity.class,
                nextStarted(main, AppRegulationActivity.class)).setup().get();
        assertEquals(server.store.licenseText, ((TextView) terms.findViewById(R.id.txvContent)).getText().toString());
        terms.findViewById(R.id.btnAgreeYes).performClick();
        assertTrue(terms.isFinishing());
        assertTrue(ERApplication.getSettingsManager().isLoggedIn());
        String key = ERApplication.getServiceHub().chatManager.licenseInfo.get_licensekey(account.userId);
        assertEquals(1, ERApplication.getServiceHub().chatDb.getIntConfigFor(String.valueOf(account.userId), key, 0));
    }

    @Test
    public void declinedTermsLogOut() {
        Account account = SignIn.signIn("eve@example.com", "secret1", "Eve");
        // the main screen opens the terms screen with a plain intent
        AppRegulationActivity terms = Robolectric.buildActivity(AppRegulationActivity.class).setup().get();
        terms.findViewById(R.id.btnAgreeNo).performClick();
        SignIn.waitFor(() -> !ERApplication.getSettingsManager().isLoggedIn());

        assertNull(account.sessionId);
        assertTrue(terms.isFinishing());
        String key = ERApplication.getServiceHub().chatManager.licenseInfo.get_licensekey(account.userId);
        assertEquals(0, ERApplication.getServiceHub().chatDb.getIntConfigFor(String.valueOf(account.userId), key, -1));
    }

    @Test
    public void wrongPasswordShowsErrorAndStaysLoggedOut() {
        SignIn.account("bob@example.com", "secret1", "Bob");
        LoginActivity login = typeLogin("bob@example.com", "wrong-one");
        String error = RuntimeEnvironment.getApplication().getString(R.string.login_error_ret3);
        SignIn.waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(error, ShadowToast.getTextOfLatestToast());
        assertFalse(ERApplication.getSettingsManager().isLoggedIn());
        assertFalse(login.isFinishing());
    }
}
