/*
 * Static helpers for biometric sign-in: they build the sign-in prompt, check SDK and hardware
 * support, and keep two per-user boolean flags in the default SharedPreferences. Flag keys are the
 * lower-cased user name plus a suffix, so names differing only in case share flags.
 */
package app.core;

import biometric.BioAuthCallback;
import biometric.BioAuthSupport;
import biometric.BioAuthManager.BioAuthDialogBuilder;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

public abstract class BioAuthPrefs {

    public static void showBioAuthDialog(Context context, BioAuthCallback callback) {
        new BioAuthDialogBuilder(context)
                .setTitle(context.getString(R.string.bio_auth_signin_title))
                .setSubtitle(context.getString(R.string.bio_auth_signin_message))
                .setNegativeText(context.getString(R.string.cancel))
                .setPositiveText(context.getString(R.string.txt_signin))
                .build()
                .authenticate(callback);

    }

    /**
     * An empty or null name reports disabled without reading preferences.
     */
    public static boolean isBioAuthEnabled(Context context, String userName) {

        if (TextUtils.isEmpty(userName))
            return false;

        return getBoolPref(context, bioAuthKey(userName), false);
    }

    // return true iff successful
    public static boolean setBioAuthEnabled(Context context, String userName, boolean value) {

        // An empty name cannot form a key, so nothing is stored and false is returned.
        if (TextUtils.isEmpty(userName))
            return false;

        putBoolPref(context, bioAuthKey(userName), value);

        return true;
    }

    /**
     * Example: "Alice" becomes "alice_bioauth"; toLowerCase uses the default locale.
     */
    private static String bioAuthKey(String userName) {
        return userName.toLowerCase() + "_bioauth";
    }

    public static boolean isBioAuthPromoted(Context context, String userName) {

        // Unlike isBioAuthEnabled, an empty name reports true here, as if already promoted.
        if (TextUtils.isEmpty(userName))
            return true;

        return getBoolPref(context, bioAuthPromotedKey(userName), false);
    }

    // return true iff successful
    public static boolean setBioAuthPromoted(Context context, String userName, boolean value) {

        if (TextUtils.isEmpty(userName))
            return false;

        putBoolPref(context, bioAuthPromotedKey(userName), value);

        return true;
    }

    private static String bioAuthPromotedKey(String userName) {
        return userName.toLowerCase() + "_bioauth_promoted";
    }

    /**
     * Both BioAuthSupport checks must pass.
     */
    public static boolean isBioAuthAvailable(Context context) {
        return BioAuthSupport.isSdkSupported() && BioAuthSupport.isHardwareSupported(context);
    }


    public static boolean isBioAuthEnabledForUser(Context context) {
        // Checks the flag for the signed-in user's user_nm from settings.
        return isBioAuthEnabled(context, ERApplication.getSettingsManager().getUserInfo().user_nm);
    }

    /**
     * Reads the stored password from the chat database; returns "" when userId has no row.
     */
    public static String getUserPassword(Context c, int userId) {
        UserInfo user = ERApplication.getServiceHub().chatDb.getUserInfo(userId);

        if (user == null)
            return "";

        return user.passwd;
    }

    private static void putBoolPref(Context c, String key, boolean value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(c);

        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value);
        // apply writes to disk in the background, while the in-memory preferences return the new
        // value at once.
        editor.apply();
    }

    private static boolean getBoolPref(Context c, String key, boolean defValue) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(c);
        return pref.getBoolean(key, defValue);
    }

}
