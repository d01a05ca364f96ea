package callback;

/**
 * Called when the dialog button it is bound to is pressed.
 */
public interface ActionCallback {
    void onAction();
}
