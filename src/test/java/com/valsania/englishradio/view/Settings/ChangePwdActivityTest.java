package com.valsania.englishradio.view.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.Store;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.SignIn;

/** Changing the password and logging off, from the settings screens, for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class ChangePwdActivityTest {
    private Account account;

    @BeforeClass
    public static void startServer() {
        SignIn.server(); // before ERApplication reads englishradio.server
    }

    @Before
    public void logIn() {
        account = SignIn.signIn("dan" + SignIn.server().store.users.size() + "@example.com", "secret1", "Dan");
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
    public void changePasswordThenLogOff() {
        ChangePwdActivity screen = changePassword("secret1", "secret2");
        SignIn.waitFor(screen::isFinishing);
        assertEquals(Store.md5Hex("secret2"), account.passwordMd5);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.password_changed),
                ShadowToast.getTextOfLatestToast());

        // SettingActivity opens the log-off screen with a plain intent
        LogoffActivity logoff = Robolectric.buildActivity(LogoffActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LogoffActivity.class)).setup().get();
        logoff.findViewById(R.id.buttonDone).performClick();
        SignIn.waitFor(() -> !ERApplication.getSettingsManager().isLoggedIn());
        assertFalse(ERApplication.getSettingsManager().isLoggedIn());
        assertNull(account.sessionId);
        assertTrue(logoff.isFinishing());
    }

    @Test
    public void wrongCurrentPasswordIsRefused() {
        String refused = RuntimeEnvironment.getApplication().getString(R.string.invalid_current_password);
        ChangePwdActivity screen = changePassword("wrong-one", "secret2");
        SignIn.waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Store.md5Hex("secret1"), account.passwordMd5);
        assertFalse(screen.isFinishing());
    }
}
