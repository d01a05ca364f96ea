/*
 * Keeps one process-wide reporter built on the application context, and chains a reporting handler
 * in front of the existing default uncaught-exception handler. The handler is installed at most
 * once per process, and only when the j_2.i check on the context passes.
 */
package crash;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.internal.j_2;

public class CrashReporter {

    private static final String logTag = "C1.a";

    private Context context;
    private static volatile CrashReporter instance = null;
    private static boolean handlerInstalled = false;

    private CrashReporter(final Context context) {
        this.context = context;
    }

    public static CrashReporter getInstance(Context context) {
        if (instance == null) {
            // Uses the application context, so the singleton doesn't hold on to an activity.
            Context appContext = context.getApplicationContext();
            // double-checked locking on the application context
            synchronized (appContext) {
                if (instance == null) {
                    instance = new CrashReporter(appContext);
                }
            }
        }

        return instance;
    }

    public synchronized void installHandler() {
        if (!handlerInstalled) {
            if (j_2.i(context)) {
                try {
                    // The earlier default handler is kept so the new handler can pass exceptions
                    // on to it.
                    final Thread.UncaughtExceptionHandler existingHandler =
                            Thread.getDefaultUncaughtExceptionHandler();
                    Thread.setDefaultUncaughtExceptionHandler(new ReportingExceptionHandler(existingHandler, context));
                } catch (SecurityException e) {
                    Log.e(logTag, "No permissions to set the default uncaught exception handler", e);
                }
            }
            // Set even when the check fails or a SecurityException is caught, so later calls never
            // try again.
            handlerInstalled = true;
        }

    }
}
