/*
 * Handles uncaught exceptions by first recording some of them as crash log events, then handing
 * every exception on to the previous handler. Only stack traces that contain a fixed package
 * prefix are reported. When there is no previous handler, the process ends itself.
 */
package crash;

import logging.LogCategory;
import logging.LogSession;

import events.LogEvent;

import android.content.Context;
import android.os.Process;

import com.facebook.ads.internal.util.F_2;
import com.facebook.ads.internal.util.G_2;
import com.facebook.ads.internal.util.k_2;

public class ReportingExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler defaultHandler;
    private final Context appContext;

    public ReportingExceptionHandler(final Thread.UncaughtExceptionHandler defaultHandler, final Context context) {
        this.defaultHandler = defaultHandler;
        // defaultHandler may be null, but context may not.
        if (context == null) {
            throw new IllegalArgumentException("Missing Context");
        }
        this.appContext = context.getApplicationContext();
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable exception) {
        final String stack = k_2.a(exception);

        // Other crashes are not reported here and go straight to passOn.
        if (stack != null && stack.contains("com.facebook.ads")) {
            final F_2 report = new F_2(stack, LogCategory.CRASH);
            
            LogEvent stacktraceLogRequest =
                    new LogEvent(LogSession.getId(), LogSession.getTime(), report);

            G_2.d(stacktraceLogRequest, appContext);
        }
        // Runs for every exception, reported or not, so the previous handler still gets control.
        passOn(thread, exception);
    }

    private void passOn(final Thread thread, final Throwable exception) {
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, exception);
        } else {
            // With no previous handler, the process is killed, and System.exit follows in case the
            // kill returns. Throwables from either call are swallowed because nothing else can be
            // done.
            try {
                Process.killProcess(Process.myPid());
            } catch (Throwable e) {
                // whyever this may happen, there is nothing we can do anymore
            }
            try {
                System.exit(10);
            } catch (Throwable e) {
                // whyever this may happen, there is nothing we can do anymore
            }
        }
    }

}
