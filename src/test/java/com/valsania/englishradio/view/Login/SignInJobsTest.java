/*
 * Runs sign-in jobs that start from the app's tab screen against the stub server. These are
 * choosing a remembered account, resetting a password, turning on fingerprint sign-in, sending a
 * new push token, and answering another app's sign-in request. The static helpers openLogin and
 * typeLogin are shared with LoginActivityTest. pickAccount opens the account list for result and
 * hands the pick back to the login screen. Tests create accounts with SignIn.account or
 * SignIn.signIn, then wait on the settings manager or on the server's Account objects, whose
 * fields the tests expect to change as the app's requests arrive.
 */
package com.valsania.englishradio.view.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.hardware.biometrics.BiometricManager;
import android.widget.EditText;
import android.widget.ListView;

import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Friend.MessageActivity;
import com.valsania.englishradio.view.MainActivity;
import com.valsania.push.ERFirebaseMessagingService;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.Store;

import app.core.BioAuthPrefs;
import app.util.AppUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import testing.App;
import testing.SignIn;

/** Sign-in jobs from the app's start: remembered accounts, password reset, fingerprint, push token, sign-in for other apps. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class, AppStartTest.RealActivityGroup.class,
        AppStartTest.RealTabActivity.class, AppStartTest.RoboLocalActivityManager.class})
public class SignInJobsTest {
    @BeforeClass
    public static void startServer() {
        // The server is not kept here; the reset test reaches it again through SignIn.server().
        SignIn.server(); // before ERApplication reads englishradio.server
    }

    @Before
    public void startFacebookProvider() {
        LoginActivityTest.startFacebookProvider(); // Android creates it when the process starts; Robolectric does not
    }

    // Logs out through the chat manager, then idles 500 ms so the logout settles before the next
    // step.
    private static void signOut() {
        ERApplication.getServiceHub().chatManager.logout(0, true);
        App.idle(500);
    }

    /** Signed out, the friends tab shows its sign-in entry: tapping it opens the login screen. */
    static LoginActivity openLogin(TabActivity main) {
        // Tab index 3 is the friends tab, itself a TabActivity whose current child must be the
        // messages screen holding the sign-in entry.
        TabActivity friends = (TabActivity) App.tab(main, 3);
        Activity messages = friends.getLocalActivityManager().getCurrentActivity();
        assertTrue(messages instanceof MessageActivity);
        // Taps the view showing the txt_signin text inside the layout_sign_in area.
        App.tap(App.withText(messages.findViewById(R.id.layout_sign_in), messages.getString(R.string.txt_signin)));
        return App.opened(LoginActivity.class);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    // Fills name and password and submits; the answer comes later, so callers wait afterwards.
    static void typeLogin(LoginActivity login, String name, String password) {
        type(login, R.id.userEmailID, name);
        type(login, R.id.txPassword, password);
        App.tap(login.findViewById(R.id.login_submit_button));
    }

    // True only when logged in as this account's user id, so a login as another remembered account
    // does not count.
    private static boolean signedInAs(Account account) {
        return ERApplication.getSettingsManager().isLoggedIn()
                && ERApplication.getSettingsManager().getCurrentUser().user_id == account.userId;
    }

    /** Picks the account's row on the account list as a tap on it does, and hands the result to the login screen. */
    private static void pickAccount(LoginActivity login, Account account) {
        App.tap(App.withText(login.getWindow().getDecorView(), login.getString(R.string.text_account_manage)));
        // Opened for result from the login screen so that App.returnResult can later deliver the
        // pick to it.
        AccountListActivity accounts = App.openedForResult(login, AccountListActivity.class);
        ListView list = ((PullToRefreshListView) accounts.findViewById(R.id.mainList)).getRefreshableView();
        // Rows load asynchronously; the wait lasts while SignIn.row finds no row with the
        // nickname, which it reports below zero.
        SignIn.waitFor(() -> SignIn.row(list, account.nickName) >= 0);
        App.idle(200);
        int row = SignIn.row(list, account.nickName);
        // getChildAt takes an index among the visible children, so the adapter position is offset
        // by the first visible one; e.g. position 5 with position 3 first visible is child 2.
        list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, list.getItemIdAtPosition(row));
        // A pick closes the list before its result is returned.
        assertTrue(accounts.isFinishing());
        App.returnResult(login, accounts);
    }

    @Test
    public void signedOutSignsInWithARememberedAccountFromTheList() {
        TabActivity main = App.start();
        Account amy = SignIn.account("amy.list@example.com", "secret1", "Amy");
        Account bob = SignIn.account("bob.list@example.com", "secret2", "Bob");
        SignIn.signIn(amy, "secret1"); // both have signed in on this device before
        signOut();
        SignIn.signIn(bob, "secret2");
        // Both are signed out again, so the login screen opens signed out, with two accounts
        // having signed in on this device.
        signOut();

        LoginActivity login = openLogin(main);
        pickAccount(login, amy);
        // Picking fills the name field with the account's name; the password still has to be
        // typed.
        assertEquals(amy.userName, ((EditText) login.findViewById(R.id.userEmailID)).getText().toString());
        type(login, R.id.txPassword, "secret1");
        App.tap(login.findViewById(R.id.login_submit_button));
        SignIn.waitFor(() -> signedInAs(amy));
        assertTrue(login.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void passwordResetThenSignInWithTheNewOne() {
        TabActivity main = App.start();
        Account cara = SignIn.account("cara.reset@example.com", "oldpass1", "Cara");
        LoginActivity login = openLogin(main);
        // The forgotten-password link opens the reset screen on top of the login screen, which
        // stays for the login at the end.
        App.tap(login.findViewById(R.id.txForgotPwd));
        ResetPwdActivity reset = App.opened(ResetPwdActivity.class);
        type(reset, R.id.input_email, cara.userName);
        // The same next_s10 button is tapped for both steps: first with the e-mail, then with the
        // code and new password.
        App.tap(App.withText(reset.getWindow().getDecorView(), reset.getString(R.string.next_s10)));
        SignIn.waitFor(() -> reset.findViewById(R.id.layout_input_password).isShown());

        // the mailed code: what the server holds for the name
        Map<String, String> codes = ReflectionHelpers.getField(SignIn.server().store, "resetCodes");
        type(reset, R.id.text_code, codes.get(cara.userName));
        type(reset, R.id.password_new, "newpass1");
        type(reset, R.id.password_confirm, "newpass1");
        App.tap(App.withText(reset.getWindow().getDecorView(), reset.getString(R.string.next_s10)));
        SignIn.waitFor(reset::isFinishing);
        // The new password is checked on the server's account before logging in with it.
        assertEquals(Store.md5Hex("newpass1"), cara.passwordMd5);

        typeLogin(login, cara.userName, "newpass1");
        SignIn.waitFor(() -> signedInAs(cara));
    }

    @Test
    public void fingerprintSignInTurnedOnAfterLoginThenUsed() {
        // The sensor is made able to authenticate and the permission granted before the app
        // starts, so the app sees a fingerprint-capable device from its first screen.
        BiometricManager sensor = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        ((ShadowBiometricManager) Shadow.extract(sensor)).setCanAuthenticate(true);
        // a normal permission: Android grants the manifest's at install, Robolectric does not
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_BIOMETRIC);
        TabActivity main = App.start();
        Account dan = SignIn.account("dan.finger@example.com", "secret3", "Dan");
        LoginActivity login = openLogin(main);
        typeLogin(login, dan.userName, "secret3");
        SignIn.waitFor(() -> signedInAs(dan));

        // the tab screen asks whether to sign in with the fingerprint from now on
        SignIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The positive button accepts, which must bring up a biometric prompt; a successful scan
        // then turns fingerprint sign-in on.
        App.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        App.idle(200);
        // The setting is stored per user name.
        assertTrue(BioAuthPrefs.isBioAuthEnabled(main, dan.userName));

        signOut();
        LoginActivity again = openLogin(main);
        // With fingerprint on, picking the remembered account brings up the prompt instead of
        // waiting for a password, and the app stays logged out until the scan succeeds.
        pickAccount(again, dan);
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        assertFalse(ERApplication.getSettingsManager().isLoggedIn());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        SignIn.waitFor(() -> signedInAs(dan));
    }

    /** Neither sign-in service is reachable here: each choice opens its sign-in screen, which closes unanswered. */
    @Test
    public void socialSignInFailsPlainly() {
        TabActivity main = App.start();
        LoginActivity login = openLogin(main);
        // Choices 0 and 1 are the two rows of the social login dialog's list.
        for (int choice = 0; choice < 2; choice++) {
            App.tap(App.withText(login.getWindow().getDecorView(), login.getString(R.string.social_login)));
            ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
            choices.performItemClick(choices.getChildAt(choice), choice, choice);
            App.idle(200);
            // peekNextStartedActivityForResult leaves the intent in the queue; App.show turns it
            // into the service's sign-in screen.
            Activity service = App.show(shadowOf(login).peekNextStartedActivityForResult().intent);
            // A second of idling lets that screen give up; it must have finished by then.
            App.idle(1000);
            assertTrue(service.isFinishing());
            // Its result goes back to the login screen, which must hide the progress bar and show
            // the submit button again.
            App.returnResult(login, service);
            assertFalse(login.findViewById(R.id.progressBar).isShown());
            assertTrue(login.findViewById(R.id.login_submit_button).isShown());
        }
        assertFalse(ERApplication.getSettingsManager().isLoggedIn());
    }

    @Test
    public void newPushTokenReachesTheServer() {
        App.start();
        Account eve = SignIn.signIn("eve.push@example.com", "secret4", "Eve");
        // Checks that the manifest sends Firebase's MESSAGING_EVENT in this package to
        // ERFirebaseMessagingService.
        Intent bind = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo declared = RuntimeEnvironment.getApplication().getPackageManager().resolveService(bind, 0);
        assertEquals(ERFirebaseMessagingService.class.getName(), declared.serviceInfo.name);
        // The service is created and its binder registered for its component, so binding to that
        // component gets this instance.
        ERFirebaseMessagingService service = Robolectric.buildService(ERFirebaseMessagingService.class, bind).create().get();
        ComponentName component = new ComponentName(service, ERFirebaseMessagingService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(component, service.onBind(bind));

        // Firebase hands a new token to the app's messaging service as this intent
        new FcmBroadcastProcessor(RuntimeEnvironment.getApplication())
                .process(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"));
        // The account's push id is the token with a [FIREBASE] prefix; e.g. token-1 arrives as
        // [FIREBASE]token-1.
        SignIn.waitFor(() -> "[FIREBASE]token-1".equals(eve.pushId));
    }

    @Test
    public void anotherAppsSignInRequestGetsItsAnswer() {
        App.start();
        Account fay = SignIn.signIn("fay.oauth@example.com", "secret5", "Fay");
        // pid, pnm and pkg describe the asking app; the key is deriveKey3 of their values joined
        // in that order: 7, Quiz, com.example.quiz.
        String query = "pid=7&pnm=Quiz&pkg=com.example.quiz";
        Intent request = new Intent("com.valsania.englishcorner.oauth").setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "quiz://auth?" + query + "&key=" + AppUtils.deriveKey3("7Quizcom.example.quiz"));
        // MainActivity must answer the action and be exported, or other apps could not start it.
        ResolveInfo answerer = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(request, 0);
        assertEquals(MainActivity.class.getName(), answerer.activityInfo.name);
        assertTrue(answerer.activityInfo.exported);
        // Started with an explicit component, as the resolved request would be.
        Activity asked = App.show(request.setClassName(answerer.activityInfo.packageName, answerer.activityInfo.name));

        AlertDialog allow = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(allow.isShowing());
        // Allowing finishes the screen with RESULT_OK and an answer URL in the url extra.
        App.tap(allow.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(asked.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(asked).getResultCode());
        String url = shadowOf(asked).getResultIntent().getStringExtra("url");
        // The answer URL carries ret=1, the user id as a, and the session id as e, the last
        // parameter.
        assertTrue(url, url.startsWith("EnglishCorner://authLogin?ret=1&"));
        assertTrue(url, url.contains("&a=" + fay.userId + "&"));
        assertTrue(url, url.endsWith("&e=" + fay.sessionId));
    }
}
