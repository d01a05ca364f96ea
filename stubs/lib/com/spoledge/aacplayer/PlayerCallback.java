// Stands in for aacdecoder-android's PlayerCallback (the native AAC player is not on Maven Central).
package com.spoledge.aacplayer;

/** Events of an AACPlayer, called from its playing thread. */
public interface PlayerCallback {
    void playerStarted();

    void playerPCMFeedBuffer(boolean isPlaying, int audioBufferSizeMs, int audioBufferCapacityMs);

    void playerStopped(int perf);

    void playerException(Throwable t);
}
