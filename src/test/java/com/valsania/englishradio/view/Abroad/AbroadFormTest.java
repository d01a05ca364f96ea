package com.valsania.englishradio.view.Abroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.valsania.englishradio.R;
import com.valsania.stubserver.StubServer;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import testing.App;
import testing.SignIn;

/**
 * The study-abroad form, opened as the app's own banner's "open:51abroad" action opens it (CachedAdBanner): sent with
 * its fields, and kept back while it has neither an e-mail address nor a chat id.
 */
@RunWith(RobolectricTestRunner.class)
public class AbroadFormTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = SignIn.server();
    }

    private static AbroadFormActivity open() {
        return (AbroadFormActivity) App.show(new Intent(RuntimeEnvironment.getApplication(), AbroadFormActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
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
