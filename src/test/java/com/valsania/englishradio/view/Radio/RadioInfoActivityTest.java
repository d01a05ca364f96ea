package com.valsania.englishradio.view.Radio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.datastruct.RadioInfo;
import com.valsania.englishradio.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import alarm.MusicPlayer;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class RadioInfoActivityTest {
    @BeforeClass
    public static void startServer() {
        SignIn.server();
    }

    @Test
    public void radioFromListPlaysTheServersStream() {
        SignIn.signIn("radio.listener@example.com", "secret4", "Listener");
        RadioListActivity list = Robolectric.buildActivity(RadioListActivity.class).setup().get();
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.listViewRadio)).getRefreshableView();
        // category 1 of the server's radios: "Local News Radio" and "Talk Radio English"
        SignIn.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        RadioInfo talk = (RadioInfo) rows.getItemAtPosition(1);
        assertEquals("Talk Radio English", talk.title);

        shadowOf(rows).performItemClick(1);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(RadioInfoActivity.class.getName(), open.getComponent().getClassName());
        RadioInfoActivity info = Robolectric.buildActivity(RadioInfoActivity.class, open).setup().get();
        info.findViewById(R.id.playBt).performClick();

        SignIn.waitFor(() -> MusicPlayer.getStatus() == 3);
        assertEquals(talk.radio_id, MusicPlayer.getUniqueId());
        assertEquals(SignIn.server().baseUrl() + "/media/r" + talk.radio_id + ".mp3", talk.url);
        assertEquals(talk.url, MusicPlayer.url);

        // a second tap while it plays stops it
        info.findViewById(R.id.playBt).performClick();
        SignIn.waitFor(() -> MusicPlayer.getStatus() == 1);
    }
}
