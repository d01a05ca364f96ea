package com.valsania.englishradio.view.Abroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.R;
import com.valsania.stubserver.StubServer;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import testing.App;
import testing.SignIn;

/**
 * The study-abroad form, opened from the app's start by the "Apply" button of the radio home's banner (the app's own
 * CachedAdBanner, action "open:51abroad"): sent with its fields, and kept back while it has neither an e-mail address
 * nor a chat id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class,
        AppStartTest.RealActivityGroup.class, AppStartTest.RealTabActivity.class,
        AppStartTest.RoboLocalActivityManager.class})
public class AbroadFormTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = SignIn.server();
    }

    /**
     * Starts the app, pulls the radio home down to reload it (its ad frame takes the banner's size from the ad
     * configuration that the app fetched at start), waits for the banner and taps its button.
     */
    private static AbroadFormActivity open() {
        Activity home = App.tab(App.start(), 0);
        App.layOut(home);
        View list = home.findViewById(R.id.listView1);
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 500, 900, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 500, 900, 0));
        App.idle(1000);
        View apply = App.scrollTo(home, "Apply");
        for (int waited = 0; apply == null && waited < 90; waited += 10) {
            App.idle(10000); // the ad frame shows what its banner has cached on its next turn
            apply = App.scrollTo(home, "Apply");
        }
        App.tap(apply);
        return App.opened(AbroadFormActivity.class);
    }

    @Test
    public void filledFormIsSent() {
        SignIn.signIn(SignIn.account("Ann"), "secret");
        AbroadFormActivity form = open();
        ((EditText) form.findViewById(R.id.txt_name)).setText("Ann Lee");
        ((EditText) form.findViewById(R.id.txt_email)).setText("ann@example.com");
        ((EditText) form.findViewById(R.id.txt_country)).setText("Canada");
        ((EditText) form.findViewById(R.id.txt_message)).setText("Autumn intake, please");
        App.tap(form.findViewById(R.id.btn_submit));
        SignIn.waitFor(form::isFinishing);
        Map<String, String> sent = server.extras.abroadForms.get(server.extras.abroadForms.size() - 1);
        assertEquals("Ann Lee", sent.get("nm"));
        assertEquals("ann@example.com", sent.get("email"));
        assertEquals("Canada", sent.get("country"));
        assertEquals("Autumn intake, please", sent.get("message"));
    }

    @Test
    public void formWithoutEmailOrChatIdIsNotSent() {
        int before = server.extras.abroadForms.size();
        AbroadFormActivity form = open();
        ((EditText) form.findViewById(R.id.txt_name)).setText("No Contact");
        App.tap(form.findViewById(R.id.btn_submit));
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(form.findViewById(R.id.btn_submit).isEnabled());
        App.idle(500);
        assertFalse(form.isFinishing());
        assertEquals(before, server.extras.abroadForms.size());
    }
}
