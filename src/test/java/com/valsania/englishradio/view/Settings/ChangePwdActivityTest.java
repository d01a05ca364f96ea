package com.valsania.englishradio.view.Settings;

import static com.valsania.englishradio.view.Login.LoginActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Login.LoginActivityTest;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.Store;
import com.valsania.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Changing the password and logging off, from the settings screens, for a user logged in on LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class ChangePwdActivityTest {
    private static StubServer server;
    private Account account;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startForApp(); // before ERApplication reads englishradio.server
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void logIn() throws Exception {
        String name = "dan" + server.store.users.size() + "@example.com";
        account = server.store.createAccount(name);
        account.passwordMd5 = Store.md5Hex("secret1");
        LoginActivityTest.typeLogin(name, "secret1");
        await(() -> ERApplication.getSettingsManager().isLoggedIn());
    }

    private ChangePwdActivity changePassword(String current, String next) {
        // PrivacySettingActivity opens the screen with a plain intent
        ChangePwdActivity screen = Robolectric.buildActivity(ChangePwdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePwdActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.edtCurrentPwd)).setText(current);
        ((EditText) screen.findViewById(R.id.edtSecondPwd)).setText(next);
        ((EditText) screen.findViewById(R.id.edtThirdPwd)).setText(next);
        screen.findViewById(R.id.btnSaveChangePwd).performClick();
        return screen;
    }

    @Test
    public void changePasswordThenLogOff() throws Exception {
        ChangePwdActivity screen = changePassword("secret1", "secret2");
        await(screen::isFinishing);
        assertEquals(Store.md5Hex("secret2"), account.passwordMd5);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.password_changed),
                ShadowToast.getTextOfLatestToast());

        // SettingActivity opens the log-off screen with a plain intent
        LogoffActivity logoff = Robolectric.buildActivity(LogoffActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LogoffActivity.class)).setup().get();
        logoff.findViewById(R.id.buttonDone).performClick();
        await(() -> !ERApplication.getSettingsManager().isLoggedIn());
        assertFalse(ERApplication.getSettingsManager().isLoggedIn());
        assertNull(account.sessionId);
        assertTrue(logoff.isFinishing());
    }

    @Test
    public void wrongCurrentPasswordIsRefused() throws Exception {
        String refused = RuntimeEnvironment.getApplication().getString(R.string.invalid_current_password);
        ChangePwdActivity screen = changePassword("wrong-one", "secret2");
        await(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Store.md5Hex("secret1"), account.passwordMd5);
        assertFalse(screen.isFinishing());
    }
}
