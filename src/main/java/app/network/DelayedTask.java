/*
 * Runs a callback after a delay, once or repeatedly, through a handler on the main looper, and
 * lets the caller cancel it. pendingTask holds the current runnable for isScheduled and cancel. A
 * one-shot run does not clear it, so isScheduled stays true afterwards until cancel is called.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

public class DelayedTask {
    private Handler handler;

    private Runnable pendingTask;

    public abstract static class Callback {
        public abstract void onTick();
    }

    public DelayedTask() {
        handler = new Handler(Looper.getMainLooper());
    }

    public boolean isScheduled() {
        return pendingTask != null;
    }

    public void cancel() {
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
            pendingTask = null;
        }
    }
    /**
     * A second schedule replaces pendingTask without removing the earlier runnable, so cancel then
     * stops only the latest one.
     */
    public void schedule(final int delay, final boolean repeat, final Callback callback)
    {
        pendingTask = new Runnable() {
            public void run() {
                if (callback != null)
                    callback.onTick();

                if (repeat)
                    handler.postDelayed(this, delay);
            }
        };

        handler.postDelayed(pendingTask, delay);
    }

}
