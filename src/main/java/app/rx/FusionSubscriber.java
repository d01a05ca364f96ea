package app.rx;

import io.reactivex.rxjava3.operators.SimpleQueue;

/**
 * Interface that can be asked for a fusion mode.
 */
public interface FusionSubscriber extends SimpleQueue {

    /**
     * Requests a fusion mode.
     *
     * @param requestedMode the requested mode flags
     * @return the mode that was granted
     */
    int requestFusion(int requestedMode);
}
