/*
 * Logging interface with debug, error and warn levels, each keyed by a tag.
 */
package app.log;

public interface Logger {

    public void debug(String tag, String msg);

    public void error(String tag, String msg, Throwable exception);

    public void warn(String tag, String msg);

}
