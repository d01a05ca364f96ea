package biometric;

/**
 * Outcome of a biometric check run by BioAuthManager. A screen overrides the outcomes it handles;
 * the others do nothing.
 */
public interface BioAuthCallback {
    /** The prompt is on screen. */
    default void onAuthenticationStarted() {}

    default void onAuthenticationSuccessful() {}

    /** One attempt was not recognised; the prompt stays. */
    default void onAuthenticationFailed() {}

    /** The user or the system closed the prompt. */
    default void onAuthenticationCancelled() {}

    /** The user pressed the prompt's negative button. */
    default void onNegative() {}

    /** Too many failed attempts. */
    default void onLockout() {}

    default void onAuthenticationHelp(int helpCode, CharSequence helpString) {}

    /** Any other error of the prompt. */
    default void onAuthenticationError(int errorCode, CharSequence errString) {}

    /** The check could not run; message says why. */
    default void onInternalError(String message) {}

    /** The Android version has no biometric support. */
    default void onSdkNotSupported() {}

    /** The device has no usable biometric hardware. */
    default void onNotSupported() {}

    /** No biometric is enrolled on the device. */
    default void onNotAvailable() {}

    /** The app may not use the biometric hardware or no screen lock is set. */
    default void onPermissionNotGranted() {}
}
