package alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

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

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {

    /** One second of a 440 Hz tone, 8 kHz mono 16-bit PCM in a WAV file. */
    private static File writeWav(File dir) throws Exception {
        int rate = 8000, samples = rate;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        File f = new File(dir, "tone.wav");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(b.array());
        }
        return f;
    }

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
        assertEquals(1, MusicPlayer.getStatus());

        player.playFrom(7, wav.getAbsolutePath(), "mpg3");
        waitForStatus(3);
        assertTrue(MusicPlayer.isPlaying());
        assertEquals(7, MusicPlayer.getUniqueId());
        assertEquals(1000, player.getDuration());
        boolean playingSent = false;
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            playingSent |= "PLAYSTATUS_CHANGE".equals(sent.getAction()) && sent.getIntExtra("status", 0) == 3
                    && sent.getLongExtra("uniq_id", 0) == 7 && context.getPackageName().equals(sent.getPackage());
        }
        assertTrue(playingSent);

        player.pausePlayback();
        waitForStatus(4);

        player.resume();
        waitForStatus(3);

        player.stopPlayback();
        waitForStatus(1);
    }

    /** The lock screen service that playback starts hears its notification's buttons once, and no more once it ends. */
    @Test
    public void lockScreenServiceListensOnceUntilDestroyed() {
        MusicPlayer.getInstance(RuntimeEnvironment.getApplication());
        MusicPlayer.showLockScreenInfo("Title", "Album", "Artist", null);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ServiceController<LockScreenService> service = Robolectric.buildService(LockScreenService.class, start).create();
        service.startCommand(0, 1).startCommand(0, 2);
        assertEquals(1, buttonReceivers());
        service.destroy();
        assertEquals(0, buttonReceivers());
    }

    private static int buttonReceivers() {
        int count = 0;
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof LockScreenNotificationBroadcast
                    && w.intentFilter.hasAction("com.valsania.audioplayer.play")) count++; // not the manifest's
        }
        return count;
    }
}
