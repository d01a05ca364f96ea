/*
 * Checks BioAuthManager.dispatchError, which routes a BiometricPrompt error code to one
 * BioAuthCallback method. It runs as plain JUnit: the BiometricPrompt error codes are int
 * constants compiled into the test, so no Android runtime is needed.
 */
package biometric;

import static org.junit.Assert.assertEquals;

import android.hardware.biometrics.BiometricPrompt;

import org.junit.Test;

public class BioAuthManagerTest {

    /**
     * Records which callback ran as a string. Each call overwrites the last, so a fresh recorder
     * per dispatch shows a single outcome.
     */
    private static class Recorder implements BioAuthCallback {
        String outcome = "";

        @Override public void onNegative() { outcome = "negative"; }
        @Override public void onAuthenticationCancelled() { outcome = "cancelled"; }
        @Override public void onLockout() { outcome = "lockout"; }
        @Override public void onNotAvailable() { outcome = "not enrolled"; }
        /**
         * The generic path keeps both the code and the text, so an assertion can tell which code
         * fell through.
         */
        @Override public void onAuthenticationError(int code, CharSequence text) { outcome = "error " + code + " " + text; }
    }

    private static String outcomeOf(int errorCode) {
        Recorder r = new Recorder();
        BioAuthManager.dispatchError(r, errorCode, "text");
        return r.outcome;
    }

    @Test
    public void promptErrorsReachTheirOwnOutcome() {
        assertEquals("negative", outcomeOf(BiometricPrompt.BIOMETRIC_ERROR_NEGATIVE_BUTTON));
        assertEquals("cancelled", outcomeOf(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED));
        assertEquals("lockout", outcomeOf(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT_PERMANENT));
        assertEquals("not enrolled", outcomeOf(BiometricPrompt.BIOMETRIC_ERROR_NO_BIOMETRICS));
        // A timeout has no callback of its own, so it reaches the generic error with its code and
        // text.
        assertEquals("error " + BiometricPrompt.BIOMETRIC_ERROR_TIMEOUT + " text", outcomeOf(BiometricPrompt.BIOMETRIC_ERROR_TIMEOUT));
    }
}
