package compat;

import android.app.NotificationChannel;

/** Factory methods for NotificationChannel. */
public abstract class NotificationChannels {
    /** Build a NotificationChannel with the given id, user-visible name and importance */
    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
