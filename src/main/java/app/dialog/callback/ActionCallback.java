package app.dialog.callback;

/**
 * Called when a button of a dialog is pressed.
 */
public interface ActionCallback {
    void onClick();
}
