/*
 * Checks four preconditions in order: API level, an Activity context, the biometric or fingerprint
 * permission, and the weak-biometric status from BiometricManager. The first that fails is
 * reported through one callback method before returning. When all pass, it builds the framework
 * prompt from the builder's texts and starts it on the main executor. Each prompt event is
 * forwarded to BioAuthCallback, and dispatchError sorts error codes into the callback's specific
 * outcomes. The builder only stores texts, and BioAuthManager reads its private fields directly.
 */
package biometric;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import androidx.biometric.BiometricManager;
import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

import com.valsania.englishradio.R;

/**
 * Runs one biometric check with the framework's BiometricPrompt, shown over the Activity that the
 * builder was given, and reports its outcome to a BioAuthCallback. Made by BioAuthDialogBuilder.
 */
public class BioAuthManager {

    /**
     * A plain holder of prompt texts, any of which may stay null. authenticate then uses an empty
     * title, a cancel string for the negative button, and no subtitle or description.
     */
    public static class BioAuthDialogBuilder {
        private final Context context;
        private String title;
        private String subtitle;
        private String negativeText;
        private String positiveText;

        public BioAuthDialogBuilder(Context context) {
            this.context = context;
        }

        public BioAuthDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public BioAuthDialogBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public BioAuthDialogBuilder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        /** BiometricPrompt has no positive button of its own: the text is its description. */
        public BioAuthDialogBuilder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public BioAuthManager build() {
            return new BioAuthManager(this);
        }
    }

    /**
     * The builder itself is kept, not a copy of its texts, so setters called on it after build
     * change what later authenticate calls show.
     */
    private final BioAuthDialogBuilder options;

    private BioAuthManager(BioAuthDialogBuilder options) {
        this.options = options;
    }

    public void authenticate(final BioAuthCallback callback) {
        Context context = options.context;
        if (!BioAuthSupport.isSdkSupported()) {
            callback.onSdkNotSupported();
            return;
        }
        // Only an Activity context goes past this point; any other Context gets onInternalError
        // with a resource string.
        if (!(context instanceof Activity)) {
            callback.onInternalError(context.getString(R.string.bio_auth_no_screen_support));
            return;
        }
        // Either permission is enough: the check fails only when both USE_BIOMETRIC and
        // USE_FINGERPRINT are denied.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_BIOMETRIC) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionNotGranted();
            return;
        }
        // Only BIOMETRIC_SUCCESS continues. No enrolled biometric maps to onNotAvailable, and
        // every other status, for example no hardware, maps to onNotSupported.
        switch (BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                callback.onNotAvailable();
                return;
            default:
                callback.onNotSupported();
                return;
        }

        // The main executor runs the negative-button listener and every prompt callback on the
        // main thread.
        Executor executor = ContextCompat.getMainExecutor(context);
        BiometricPrompt.Builder builder = new BiometricPrompt.Builder(context)
                .setTitle(options.title != null ? options.title : "")
                .setNegativeButton(options.negativeText != null ? options.negativeText
                        : context.getString(R.string.dialog_cancel_support), executor, (dialog, which) -> callback.onNegative());
        if (options.subtitle != null) {
            builder.setSubtitle(options.subtitle);
        }
        if (options.positiveText != null) {
            builder.setDescription(options.positiveText);
        }
        // The CancellationSignal is not kept anywhere, so this class has no way to cancel a prompt
        // it has shown.
        builder.build().authenticate(new CancellationSignal(), executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                dispatchError(callback, errorCode, errString);
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                callback.onAuthenticationHelp(helpCode, helpString);
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                callback.onAuthenticationSuccessful();
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onAuthenticationFailed();
            }
        });
        // Called once per authenticate call that passed every check, right after the prompt was
        // started.
        callback.onAuthenticationStarted();
    }

    /**
     * Turns a prompt error code into the matching callback outcome. For example,
     * BIOMETRIC_ERROR_LOCKOUT_PERMANENT ends in onLockout, while a code with no case here, such as
     * BIOMETRIC_ERROR_TIMEOUT, reaches onAuthenticationError with its code and text.
     */
    static void dispatchError(BioAuthCallback callback, int errorCode, CharSequence errString) {
        switch (errorCode) {
            case BiometricPrompt.BIOMETRIC_ERROR_NEGATIVE_BUTTON:
                callback.onNegative();
                break;
            case BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED:
            case BiometricPrompt.BIOMETRIC_ERROR_CANCELED:
                callback.onAuthenticationCancelled();
                break;
            case BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT:
            case BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT_PERMANENT:
                callback.onLockout();
                break;
            case BiometricPrompt.BIOMETRIC_ERROR_NO_BIOMETRICS:
                callback.onNotAvailable();
                break;
            case BiometricPrompt.BIOMETRIC_ERROR_HW_NOT_PRESENT:
            case BiometricPrompt.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                callback.onNotSupported();
                break;
            // A missing device credential is reported as onPermissionNotGranted, the callback
            // outcome that also covers a device with no screen lock.
            case BiometricPrompt.BIOMETRIC_ERROR_NO_DEVICE_CREDENTIAL:
                callback.onPermissionNotGranted();
                break;
            default:
                callback.onAuthenticationError(errorCode, errString);
                break;
        }
    }
}
