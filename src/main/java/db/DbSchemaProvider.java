package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Schema of the radio store read and written by alert.RadioInfoDao: one rdinfo row per radio, keyed
 * by the radio id in column a; the other columns hold the values RadioInfoDao.save writes as text.
 */
public class DbSchemaProvider extends SQLiteOpenHelper {

    public DbSchemaProvider(Context context) {
        super(context, "rdinfo.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE rdinfo (a INTEGER PRIMARY KEY, b TEXT, c TEXT, d TEXT, e TEXT, h TEXT, k TEXT, l TEXT, "
                + "o TEXT, p TEXT, q TEXT, r TEXT, s TEXT, t TEXT, aa TEXT, s3 TEXT, s4 TEXT, s5 TEXT, s7 TEXT, s8 TEXT, "
                + "ff TEXT, gg TEXT, hh TEXT, tm TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
