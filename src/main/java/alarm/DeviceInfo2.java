/*
 * Builds a device description: a stable device id kept in the user_info table, a formatted model
 * name and the OS release. The constructor opens the database first because loadDevId reads and
 * writes it, then stores the id and the model. The id comes from the telephony device ID, else
 * ANDROID_ID, else a random UUID, and is passed through AppUtils.md5Hex before storage.
 */
package alarm;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.util.AppUtils;

public class DeviceInfo2 {
    public String devId = "";
    public String deviceName = "";
    public String extra = "";
    public String osVersion = Build.VERSION.RELEASE;
    // The messaging token of this device, kept here when the messaging service reports it.
    public String pushId = "";
    private Context context;
    /**
     * This writable handle is opened in the constructor and not closed by this class.
     */
    private SQLiteDatabase database;

    public DeviceInfo2(Context context){
        SQLiteOpenHelper db_helper = new CoreDataHelper(context);

        this.context = context;
        this.database = db_helper.getWritableDatabase();
        this.devId = loadDevId();
        this.deviceName = getDeviceModel();
    }

    // Capitaliza a primeira letra.
    private String capitalize(String string) {
        String str = "";

        // Null or empty input gives "". Otherwise only the first character changes, so "acme"
        // becomes "Acme".
        if (string != null && string.length() != 0){
            char first = string.charAt(0);

            if (Character.isUpperCase(first)) {
                str = string;

            } else {
                str = Character.toUpperCase(first) + string.substring(1);
            }

        }else{
            str = "";
        }

        return str;
    }

    // Vibra o device por 500 ms.
    public static void vibrate2(Context context){
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(500);
    }

    // Retorna id do device de forma sincrona.
    private String loadDevId() {
        Cursor cursor = database.rawQuery("SELECT * FROM user_info", null);
        // Only the first row is read, and its dev_id is kept unless isEmptyId rejects it.
        if (cursor.moveToNext()) {
            this.devId = cursor.getString(cursor.getColumnIndex("dev_id"));
        }
        cursor.close();

        if (isEmptyId(this.devId)) {
            // Cria id para o device.
            this.devId = getDeviceId2();
            // The new row stores an empty user name, which UserNameStore later reads.
            database.execSQL("INSERT INTO user_info VALUES(?, ?)",
                    new Object[]{this.devId, ""});
        }

        AppUtils.logDebug(String.format("dev_id=%s", this.devId));
        return this.devId;
    }

    protected String getDeviceId2() {
        String devId = "";

        try {
            // Below API 23 the device ID is read without a permission check; from 23 on, only when
            // READ_PHONE_STATE is granted.
            if (Build.VERSION.SDK_INT < 23){
                TelephonyManager m = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                devId = m.getDeviceId();
            }

            else {
                if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager m = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
                    devId = m.getDeviceId();
                }
            }

            // Placeholder or missing values fall through to ANDROID_ID, and after that to a random
            // UUID.
            if (isEmptyId(devId)) {
                devId = Settings.Secure.getString(
                        context.getApplicationContext().getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID
                );
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isEmptyId(devId)) {
            devId = AppUtils.randomUuid();
        }

        // Whichever source won is passed through AppUtils.md5Hex before being stored.
        return AppUtils.md5Hex(devId);
    }

    // Retorna o modelo do device, formatado.
    public String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        // This is a case-sensitive prefix test: manufacturer "acme" with model "acme X1" gives
        // "Acme X1", and with model "X1" also gives "Acme X1".
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    public boolean isEmptyId(String devId) {
        if (TextUtils.isEmpty(devId)) {
            return true;
        }

        // The nil UUID, one fixed hex value and any all-zero string count as absent, as do "" and
        // null.
        if (devId.equals("00000000-0000-0000-0000-000000000000")) {
            return true;
        }

        if (devId.equals("c5d8385b2f3eb7168c973c30df7001c0")) {
            return true;
        }

        // somente zeros
        for (int x = 0; x < devId.length(); ++x) {
            if (devId.charAt(x) != '0') {
                return false;
            }
        }

        return true;
    }
}
