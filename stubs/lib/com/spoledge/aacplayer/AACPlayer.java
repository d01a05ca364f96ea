// Stands in for aacdecoder-android's AACPlayer (native AAC decoding, not on Maven Central):
// the stream is played through android.media.MediaPlayer and reported through PlayerCallback.
package com.spoledge.aacplayer;

import android.media.AudioManager;
import android.media.MediaPlayer;

/** Plays one AAC stream at a time; playAsync returns at once, the callback tells what happens. */
public class AACPlayer {
    protected final PlayerCallback playerCallback;
    protected final int audioBufferCapacityMs;
    protected final int decodeBufferCapacityMs;
    private MediaPlayer player;

    public AACPlayer(PlayerCallback playerCallback, int audioBufferCapacityMs, int decodeBufferCapacityMs) {
        this.playerCallback = playerCallback;
        this.audioBufferCapacityMs = audioBufferCapacityMs;
        this.decodeBufferCapacityMs = decodeBufferCapacityMs;
    }

    public synchronized void playAsync(final String url) {
        stop();
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer p) {
                p.start();
                // Reported once, with a buffer size of zero, when playback starts. The library
                // reports the buffer fill again and again while it decodes.
                if (playerCallback != null) playerCallback.playerPCMFeedBuffer(true, 0, audioBufferCapacityMs);
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer p) {
                finish(p, 0);
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer p, int what, int extra) {
                if (playerCallback != null) playerCallback.playerException(new RuntimeException("AAC stream error " + what + "/" + extra));
                return true;
            }
        });
        try {
            if (playerCallback != null) playerCallback.playerStarted();
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (Exception e) {
            if (playerCallback != null) playerCallback.playerException(e);
        }
    }

    public synchronized void stop() {
        if (player != null) finish(player, 0);
    }

    private synchronized void finish(MediaPlayer p, int perf) {
        if (p != player) return;
        player = null;
        try {
            p.stop();
        } catch (IllegalStateException ignored) {
            // not started yet
        }
        p.release();
        // perf is always 0 here, where the library passes the decoding performance it measured.
        if (playerCallback != null) playerCallback.playerStopped(perf);
    }
}
