package alarm;

import android.app.Notification;
import android.content.Context;

/** Factory methods for Notification.Builder. */
public abstract class NotificationBuilders {
    /** Build a Notification.Builder using the channelId constructor */
    public static Notification.Builder createBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }
}
