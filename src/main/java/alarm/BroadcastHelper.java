/*
 * Keeps one process-wide context so any code can send broadcasts limited to this app's own
 * package.
 */
package alarm;

import android.content.Context;
import android.content.Intent;

public class BroadcastHelper {
    public static Context appContext;
    public static volatile BroadcastHelper instance;

    // Construtor
    public BroadcastHelper(Context context){
        // This field is static, so every construction replaces the context used by
        // sendAppBroadcast, even outside getInstance.
        appContext = context;
    }

    // Envia broadcast restrito ao proprio app.
    public static void sendAppBroadcast(Intent intent) {
        // Before any instance exists, the intent is dropped silently.
        if (appContext != null) {
            intent.setPackage(appContext.getPackageName());
            appContext.sendBroadcast(intent);
        }
    }

    // Singleton Pattern.
    public static BroadcastHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (BroadcastHelper.class) {
                if (instance == null){
                    instance = new BroadcastHelper(context);
                }
            }
        }
        return instance;
    }
}
