// Stands in for ML Kit Smart Reply (com.google.mlkit:smart-reply, not served; the real one runs an
// on-device model through a native library): hands out the stand-in SmartReplyGenerator.
package com.google.mlkit.nl.smartreply;

public class SmartReply {

    private SmartReply() {
    }

    public static SmartReplyGenerator getClient() {
        return new SmartReplyGenerator();
    }
}
