/*
 * In logIn, each test starts the app, signs a new account in and opens tab 4, the "me" tab.
 * changePassword then goes three screens deep with SettingsJobsTest.open and fills the three
 * password fields. Outcomes are read from the server's Account record (its password hash and
 * session id) together with the latest toast and whether the screen finished. One test changes the
 * password and then logs off; the other sends a wrong current password and expects the old hash to
 * stay.
 */
package com.valsania.englishradio.view.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.Store;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testing.App;
import testing.SignIn;

/** Changing the password and logging off, from the app's start through the "me" tab, for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class,
        AppStartTest.RealActivityGroup.class, AppStartTest.RealTabActivity.class,
        AppStartTest.RoboLocalActivityManager.class})
public class ChangePwdActivityTest {
    // The server's record for the account signed in by logIn; the assertions read its password
    // hash and session id.
    private Account account;
    private Activity me;

    @BeforeClass
    public static void startServer() {
        SignIn.server(); // before ERApplication reads englishradio.server
    }

    @Before
    public void logIn() {
        android.app.TabActivity main = App.start();
        // The e-mail name gets the number of users already stored appended, so 3 stored users give
        // dan3; the two tests therefore never sign up the same account on the shared server.
        account = SignIn.signIn("dan" + SignIn.server().store.users.size() + "@example.com", "secret1", "Dan");
        me = App.tab(main, 4);
    }

    /** Me → Member center → Privacy settings → Change password, the passwords typed and saved. */
    private ChangePwdActivity changePassword(String current, String next) {
        MemberCenterSettingActivity center = SettingsJobsTest.open(me, "Member center", MemberCenterSettingActivity.class);
        PrivacySettingActivity privacy = SettingsJobsTest.open(center, "Privacy settings", PrivacySettingActivity.class);
        ChangePwdActivity screen = SettingsJobsTest.open(privacy, "Change password", ChangePwdActivity.class);
        ((EditText) screen.findViewById(R.id.edtCurrentPwd)).setText(current);
        ((EditText) screen.findViewById(R.id.edtSecondPwd)).setText(next);
        ((EditText) screen.findViewById(R.id.edtThirdPwd)).setText(next);
        // The new password fills both the second and third fields, so the confirmation always
        // matches and only the current password decides whether the save is accepted.
        App.tap(screen.findViewById(R.id.btnSaveChangePwd));
        return screen;
    }

    @Test
    public void changePasswordThenLogOff() {
        ChangePwdActivity screen = changePassword("secret1", "secret2");
        // The screen finishing is taken as success, and only then are the stored hash and the
        // toast checked.
        SignIn.waitFor(screen::isFinishing);
        assertEquals(Store.md5Hex("secret2"), account.passwordMd5);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.password_changed),
                ShadowToast.getTextOfLatestToast());

        LogoffActivity logoff = SettingsJobsTest.open(me, "Sign in / Sign out", LogoffActivity.class);
        App.tap(logoff.findViewById(R.id.buttonDone));
        // Once the app reports logged out, the server's account must have no session id left.
        SignIn.waitFor(() -> !ERApplication.getSettingsManager().isLoggedIn());
        assertNull(account.sessionId);
        assertTrue(logoff.isFinishing());
    }

    @Test
    public void wrongCurrentPasswordIsRefused() {
        String refused = RuntimeEnvironment.getApplication().getString(R.string.invalid_current_password);
        ChangePwdActivity screen = changePassword("wrong-one", "secret2");
        // The refusal arrives as a toast after the server answers, so the test waits for its text;
        // the stored hash stays that of secret1 and the screen stays open.
        SignIn.waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Store.md5Hex("secret1"), account.passwordMd5);
        assertFalse(screen.isFinishing());
    }
}
