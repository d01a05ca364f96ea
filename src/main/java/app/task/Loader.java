/*
 * Abstract source of one object; each subclass decides what load returns.
 */
package app.task;

public abstract class Loader {
    public abstract Object load();
}
