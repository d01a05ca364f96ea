package app.rx;

/**
 * Interface that can be asked for a fusion mode.
 */
public interface FusionSubscriber extends FusionQueue {

    /**
     * Requests a fusion mode.
     *
     * @param requestedMode the requested mode flags
     * @return the mode that was granted
     */
    int requestFusion(int requestedMode);
}
