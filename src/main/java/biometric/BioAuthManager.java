package biometric;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.valsania.englishradio.R;

/**
 * Runs one biometric check with androidx's BiometricPrompt and reports its outcome to a
 * BioAuthCallback. Made by BioAuthDialogBuilder.
 */
public class BioAuthManager {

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
        if (!(context instanceof FragmentActivity)) {
            callback.onInternalError(context.getString(R.string.bio_auth_no_screen_support));
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_BIOMETRIC) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionNotGranted();
            return;
        }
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

        FragmentActivity activity = (FragmentActivity) context;
        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(options.title != null ? options.title : "")
                .setSubtitle(options.subtitle)
                .setDescription(options.positiveText)
                .setNegativeButtonText(options.negativeText != null ? options.negativeText
                        : context.getString(R.string.dialog_cancel_support))
                .build();
        new BiometricPrompt(activity, ContextCompat.getMainExecutor(context), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                dispatchError(callback, errorCode, errString);
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                callback.onAuthenticationSuccessful();
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onAuthenticationFailed();
            }
        }).authenticate(info);
        callback.onAuthenticationStarted();
    }

    static void dispatchError(BioAuthCallback callback, int errorCode, CharSequence errString) {
        switch (errorCode) {
            case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
                callback.onNegative();
                break;
            case BiometricPrompt.ERROR_USER_CANCELED:
            case BiometricPrompt.ERROR_CANCELED:
                callback.onAuthenticationCancelled();
                break;
            case BiometricPrompt.ERROR_LOCKOUT:
            case BiometricPrompt.ERROR_LOCKOUT_PERMANENT:
                callback.onLockout();
                break;
            case BiometricPrompt.ERROR_NO_BIOMETRICS:
                callback.onNotAvailable();
                break;
            case BiometricPrompt.ERROR_HW_NOT_PRESENT:
            case BiometricPrompt.ERROR_HW_UNAVAILABLE:
                callback.onNotSupported();
                break;
            case BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL:
                callback.onPermissionNotGranted();
                break;
            default:
                callback.onAuthenticationError(errorCode, errString);
                break;
        }
    }
}
