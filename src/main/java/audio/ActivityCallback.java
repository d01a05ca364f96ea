package audio;

/**
 * Screen side of ActivityTracker: receives the watched stream's volume and its maximum.
 */
public interface ActivityCallback {
    void setVolumeProgress(int streamValue, int streamMaxValue);
}
