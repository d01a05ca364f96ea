// Stands in for aacdecoder-android's ArrayAACPlayer (native AAC decoding, not on Maven Central).
package com.spoledge.aacplayer;

/** The array-decoder flavour of AACPlayer; the decoder choice is kept, playback is AACPlayer's. */
public class ArrayAACPlayer extends AACPlayer {
    protected final ArrayDecoder decoder;

    public ArrayAACPlayer(ArrayDecoder decoder, PlayerCallback playerCallback, int audioBufferCapacityMs, int decodeBufferCapacityMs) {
        super(playerCallback, audioBufferCapacityMs, decodeBufferCapacityMs);
        this.decoder = decoder;
    }
}
