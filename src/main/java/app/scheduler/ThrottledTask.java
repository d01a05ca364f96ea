/*
 * Base for periodic tasks: runIfDue calls run only when no run is recorded or the interval has
 * passed. Only markRun records a run, so a subclass that never calls it runs on every runIfDue.
 */
package app.scheduler;

import android.content.Context;

import com.valsania.englishradio.ERApplication;

import java.util.Date;

public abstract class ThrottledTask {
    protected Context context = null;
    private int intervalSeconds = 0;
    private Date lastRun = null;

    public ThrottledTask(Context context, int intervalSeconds) {
        this.context = context;
        this.intervalSeconds = intervalSeconds;
    }


    private boolean isDue() {
        Date currentDate = new Date();
        // Example: with 300 seconds, a run marked at 12:00:00 is due again from 12:05:00, 300000
        // ms later; the int product stays in range up to 2147483 seconds.
        if (lastRun == null || currentDate.getTime() - lastRun.getTime() >= intervalSeconds * 1000)
            return true;

        return false;
    }

    public void handleSessionExpired() {
        // Delegates to the chat manager; the task's own state is untouched.
        ERApplication.getServiceHub().chatManager.handleSessionExpired();
    }

    /**
     * No-op hook; subclasses may override it for TaskScheduler.tickAll.
     */
    public void onTick() {
    }

    // Execute run() only if this task is due
    public void runIfDue() {
        if (isDue())
            run();
    }

    /**
     * Stores the current time; the interval is counted from this call, not from when run started.
     */
    public void markRun() {
        lastRun = new Date();
    }

    protected abstract void run();

}
