package alarm;

import android.app.Notification;

/** Factory methods for Notification.Style. */
public abstract class NotificationStyles {
    /** Build a <code>Notification.DecoratedCustomViewStyle</code> */
    public static Notification.DecoratedCustomViewStyle createCustomViewStyle() {
        return new Notification.DecoratedCustomViewStyle();
    }
}
