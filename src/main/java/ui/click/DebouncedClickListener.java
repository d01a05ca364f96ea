/*
 * Runs onDebouncedClick for the first click and ignores further clicks until a posted reset runs
 * on the view's message queue.
 */
package ui.click;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * The flag is static, so one click blocks every instance until the reset.
     */
    static boolean ready = true;
    private final static Runnable resetReady = () -> ready = true;

    @Override
    public final void onClick(View view) {
        if (ready) {
            ready = false;
            view.post(resetReady);
            onDebouncedClick(view);
        }
    }

    public abstract void onDebouncedClick(View v);
}
