/*
 * Stops a service by class and checks whether a service with a given class name is listed among
 * the running services.
 */
package alarm;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import app.util.AppUtils;

public abstract class ServiceUtil {
    public static void stopService(Context activity, Class clazz){
        AppUtils.logDebug(String.format("Stopping service %s", clazz.getName()));
        Context context = activity.getApplicationContext();
        // The intent targets the class explicitly, using the application context.
        Intent serviceIntent = new Intent(context, clazz);
        activity.stopService(serviceIntent);
    }

    public static boolean isServiceRunning(String serviceClassName, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // A match needs the fully qualified class name, such as the value of clazz.getName().
            if (serviceClassName.equals(service.service.getClassName())) return true;
        }
        return false;
    }
}
