package biometric;

import android.content.Context;
import android.os.Build;

import androidx.biometric.BiometricManager;

/**
 * What the device offers for biometric checks.
 */
public class BioAuthSupport {

    /** The framework's BiometricPrompt needs Android 9 (API 28) or later. */
    public static boolean isSdkSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean isHardwareSupported(Context context) {
        int status = BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
        return status != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                && status != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
                && status != BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED;
    }
}
