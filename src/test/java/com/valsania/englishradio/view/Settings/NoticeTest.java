/*
 * Posts a notice on the server before the app starts, signs a new account in, and waits until the
 * latest dialog contains the notice text. Each poll checks only the most recent dialog, so the
 * notice has to be the last dialog shown.
 */
package com.valsania.englishradio.view.Settings;

import android.app.Dialog;

import com.valsania.englishradio.AppStartTest;
import com.valsania.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testing.App;
import testing.SignIn;

/** A notice posted on this machine's server reaches the app (NoticeTask's host comes from the setting). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class,
        AppStartTest.RealActivityGroup.class, AppStartTest.RealTabActivity.class,
        AppStartTest.RoboLocalActivityManager.class})
public class NoticeTest {
    static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = SignIn.server();
    }

    @Test
    public void serversNoticeShowsAfterSignIn() {
        // Posting before App.start puts the notice on the server before the app's first request.
        server.user.postNotice("The radios restart at midnight");
        App.start();
        SignIn.signIn(SignIn.account("Fay"), "secret");
        // The dialog is read again on each check, and the null test covers the time before any
        // dialog exists.
        SignIn.waitFor(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && App.withText(shown.getWindow().getDecorView(), "The radios restart at midnight") != null;
        });
    }
}
