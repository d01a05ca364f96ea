// Stands in for aacdecoder-android's ArrayDecoder (native decoders, not on Maven Central).
package com.spoledge.aacplayer;

/** Names the decoder the player would use; this stand-in leaves decoding to the platform. */
public class ArrayDecoder {
    private final int decoder;

    private ArrayDecoder(int decoder) {
        this.decoder = decoder;
    }

    public static ArrayDecoder create(int decoder) {
        return new ArrayDecoder(decoder);
    }

    public int getDecoder() {
        return decoder;
    }
}
