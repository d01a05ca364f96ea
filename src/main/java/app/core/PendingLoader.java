package app.core;

/**
 * The type of ShareMgr.pendingLoader, which stays null: nothing in the app creates one or calls it.
 */
public class PendingLoader {
}
