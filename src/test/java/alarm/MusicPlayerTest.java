/*
 * Drives the music player singleton under Robolectric. One test plays a generated one-second WAV
 * tone and follows the player's status through play, pause, resume and stop. The other two test
 * the lock screen service and media-button path that showLockScreenInfo starts. waitForStatus
 * polls the static status and advances the main looper between checks so posted callbacks run. The
 * lock screen tests take the service intent that showLockScreenInfo started, build the service by
 * hand, and inspect its receivers and notification through the application's shadow.
 */
package alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.valsania.sharelibrary.sharemgr.LockScreenNotificationBroadcast;
import com.valsania.sharelibrary.sharemgr.LockScreenService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {

    /** One second of a 440 Hz tone, 8 kHz mono 16-bit PCM in a WAV file. */
    private static File writeWav(File dir) throws Exception {
        // samples equals rate, so the tone lasts exactly one second. 8000 samples at 2 bytes each
        // give 16000 data bytes, which is why the player's duration is expected to be 1000 ms.
        int rate = 8000, samples = rate;
        // The buffer holds 44 bytes of RIFF/WAVE header plus the data, so 44 + 16000 = 16044
        // bytes. WAV fields are little-endian, so the byte order is set before any putInt or
        // putShort.
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own first 8 bytes: 36 remaining header bytes
        // plus 16000 data bytes gives 16036.
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        // This is a 16-byte PCM fmt chunk: format 1, 1 channel, 8000 Hz, byte rate 8000 * 2 =
        // 16000, block align 2 bytes and 16 bits per sample.
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        // The data chunk length must match the samples written below, 16000 bytes, or a reader
        // would misjudge the duration.
        b.put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            // An amplitude of 8000 stays well inside the signed 16-bit range of ±32767. Sample i
            // falls at time i / 8000 s.
            b.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        File f = new File(dir, "tone.wav");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(b.array());
        }
        return f;
    }

    /**
     * Polls for up to 60 s of wall time. Each round advances the main looper by 20 ms so posted
     * player callbacks run, then sleeps 20 ms so work on other threads can move on. The final
     * assertEquals turns a timeout into a failure that shows the expected and actual status.
     */
    private static void waitForStatus(int expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (MusicPlayer.getStatus() != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertEquals(expected, MusicPlayer.getStatus());
    }

    @Test
    public void playsPausesAndStopsLocalFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File wav = writeWav(context.getCacheDir());

        BroadcastHelper.getInstance(context);
        MusicPlayer player = MusicPlayer.getInstance(context);
        // A fresh player reports status 1, the same value stopPlayback returns it to at the end.
        assertEquals(1, MusicPlayer.getStatus());

        // Unique id 7 is expected back from getUniqueId and as the long uniq_id extra of the
        // status broadcast.
        player.playFrom(7, wav.getAbsolutePath(), "mpg3");
        waitForStatus(3);
        assertTrue(MusicPlayer.isPlaying());
        assertEquals(7, MusicPlayer.getUniqueId());
        assertEquals(1000, player.getDuration());
        boolean playingSent = false;
        // Scans every broadcast sent so far. The |= keeps the flag true once any one intent
        // matches all of these: the action, status 3, uniq_id 7 read as a long, and the app's own
        // package as target.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            playingSent |= "PLAYSTATUS_CHANGE".equals(sent.getAction()) && sent.getIntExtra("status", 0) == 3
                    && sent.getLongExtra("uniq_id", 0) == 7 && context.getPackageName().equals(sent.getPackage());
        }
        assertTrue(playingSent);

        // Pausing should give status 4 and resuming should return it to 3. Each step waits rather
        // than asserting at once, so the change can arrive through the looper or another thread.
        player.pausePlayback();
        waitForStatus(4);

        player.resume();
        waitForStatus(3);

        player.stopPlayback();
        waitForStatus(1);
    }

    /**
     * The lock screen service that playback starts hears its notification's buttons once; once it ends it hears
     * them no more, and the next track's info does not redraw its notification.
     */
    @Test
    public void lockScreenServiceListensOnceUntilDestroyed() {
        MusicPlayer.getInstance(RuntimeEnvironment.getApplication());
        MusicPlayer.showLockScreenInfo("Title", "Album", "Artist", null);
        // showLockScreenInfo only asks for the service to start. Robolectric records that intent
        // instead of running the service, so the test builds the service from the same intent.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ServiceController<LockScreenService> service = Robolectric.buildService(LockScreenService.class, start).create();
        // Two start commands (start ids 1 and 2) on one instance must still leave a single
        // registered button receiver.
        service.startCommand(0, 1).startCommand(0, 2);
        assertEquals(1, buttonReceivers());
        // Destroying the service must unregister that receiver, taking the count from 1 to 0.
        service.destroy();
        assertEquals(0, buttonReceivers());
        // The foreground notification is captured after destroy. Idling the main looper lets any
        // update posted by the next showLockScreenInfo run before the identity check.
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        MusicPlayer.showLockScreenInfo("Next", "Album", "Artist", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(shown, shadowOf(service.get()).getLastForegroundNotification());
    }

    /** A media button that the system sends to the lock screen's client reaches the app's receiver with its key. */
    @Test
    public void mediaButtonReachesTheReceiverWithItsKey() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MusicPlayer.getInstance(app);
        MusicPlayer.showLockScreenInfo("Title", "Album", "Artist", null);
        // The service is created and started once so it sets up its media-button PendingIntent
        // before the lookup below.
        Robolectric.buildService(LockScreenService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // The intent is rebuilt with the same action and component so the PendingIntent lookup
        // matches the one the service made.
        Intent button = new Intent(Intent.ACTION_MEDIA_BUTTON).setComponent(new ComponentName(app, LockScreenNotificationBroadcast.class));
        // the system keeps the client's intent and fills in the key pressed, which only a mutable one takes
        PendingIntent held = PendingIntent.getBroadcast(app, 0, button, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        KeyEvent pause = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE);
        // FLAG_NO_CREATE makes getBroadcast return null when no matching PendingIntent exists, so
        // a missing one fails here. send merges the fill-in intent's key event extra into the held
        // intent before broadcasting it.
        held.send(app, 0, new Intent().putExtra(Intent.EXTRA_KEY_EVENT, pause));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The fill-in broadcast is the latest one sent, so the last entry is the one read.
        KeyEvent received = sent.get(sent.size() - 1).getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        assertEquals(KeyEvent.KEYCODE_MEDIA_PAUSE, received.getKeyCode());
    }

    /**
     * Counts only receivers registered at runtime that are LockScreenNotificationBroadcast
     * instances with the play action in their filter. This is the registration the service makes.
     */
    private static int buttonReceivers() {
        int count = 0;
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof LockScreenNotificationBroadcast
                    && w.intentFilter.hasAction("com.valsania.audioplayer.play")) count++; // not the manifest's
        }
        return count;
    }
}
