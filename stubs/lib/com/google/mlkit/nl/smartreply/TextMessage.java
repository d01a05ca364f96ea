// Stands in for ML Kit Smart Reply's TextMessage (com.google.mlkit:smart-reply, not served): one
// message of the conversation handed to the reply generator.
package com.google.mlkit.nl.smartreply;

public class TextMessage {

    private final String text;
    private final long timestampMillis;
    private final String userId;
    private final boolean isLocalUser;

    private TextMessage(String text, long timestampMillis, String userId, boolean isLocalUser) {
        this.text = text;
        this.timestampMillis = timestampMillis;
        this.userId = userId;
        this.isLocalUser = isLocalUser;
    }

    public static TextMessage createForLocalUser(String text, long timestampMillis) {
        return new TextMessage(text, timestampMillis, "", true);
    }

    public static TextMessage createForRemoteUser(String text, long timestampMillis, String remoteUserId) {
        return new TextMessage(text, timestampMillis, remoteUserId, false);
    }
}
