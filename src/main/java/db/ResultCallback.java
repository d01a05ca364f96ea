/*
 * Base callback with empty start, result and error hooks, so subclasses override only what they
 * need.
 */
package db;

public abstract class ResultCallback {
    public void onStart() { }
    public void onResult(Object results) { }
    public void onError(int errno, String errstr) { }
}
