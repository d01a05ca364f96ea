/*
 * Drives the app from its tab start through sign-in to the radio home, opens a radio's detail
 * screen from its row and taps play, then checks the player against the radio record the service
 * hub holds for the player's id. A second tap has to bring the player back to status 1.
 */
package com.valsania.englishradio.view.Radio;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.TabActivity;

import com.valsania.datastruct.RadioInfo;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import alarm.MusicPlayer;
import testing.App;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class,
        AppStartTest.RealActivityGroup.class, AppStartTest.RealTabActivity.class,
        AppStartTest.RoboLocalActivityManager.class})
public class RadioInfoActivityTest {
    // Runs once for the class, so the server exists before any test starts the app.
    @BeforeClass
    public static void startServer() {
        SignIn.server();
    }

    @Test
    public void radioFromTheHomePlaysTheServersStream() {
        TabActivity main = App.start();
        SignIn.signIn("radio.listener@example.com", "secret4", "Listener");
        Activity home = App.tab(main, 0);
        // The home list is filled from the server after sign-in, so the row is looked up only
        // after the wait has seen its title.
        SignIn.waitFor(() -> App.withText(home.getWindow().getDecorView(), "Talk Radio English") != null);
        RadioJobsTest.tapRow(App.withText(home.getWindow().getDecorView(), "Talk Radio English"));
        RadioInfoActivity info = App.opened(RadioInfoActivity.class);
        App.tap(info.findViewById(R.id.playBt));

        // The test waits for player status 3 and then looks the radio up by the id the player
        // holds, not by the tapped row, so the assertions check what the player actually loaded.
        SignIn.waitFor(() -> MusicPlayer.getStatus() == 3);
        RadioInfo talk = ERApplication.getServiceHub().getRadioById(MusicPlayer.getUniqueId());
        assertEquals("Talk Radio English", talk.title);
        // The expected URL is the server's base URL, then /media/r, the radio id and .mp3; for
        // example, id 7 gives base + /media/r7.mp3. The player's own url must equal it exactly.
        assertEquals(SignIn.server().baseUrl() + "/media/r" + talk.radio_id + ".mp3", talk.url);
        assertEquals(talk.url, MusicPlayer.url);

        // a second tap while it plays stops it
        App.tap(info.findViewById(R.id.playBt));
        SignIn.waitFor(() -> MusicPlayer.getStatus() == 1);
    }
}
