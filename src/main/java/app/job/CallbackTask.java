/*
 * Wraps a TimeoutAction as a DelayedTask whose delay query runs the action, then returns -1.
 */
package app.job;

import app.timeout.TimeoutAction;

public final class CallbackTask extends DelayedTask {
    final TimeoutAction callback;

    public CallbackTask(String name, boolean isCallByServerThread, TimeoutAction cb) {
        super(name, isCallByServerThread);
        callback = cb;
    }

    @Override
    public long getDelayMillis() {
        callback.invoke();
        return -1L;
    }
}
