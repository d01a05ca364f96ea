/*
 * Opens the app's SQLite file "coredata.db" at schema version 1 and creates the single user_info
 * table on first open.
 */
package alarm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CoreDataHelper extends SQLiteOpenHelper {

    public CoreDataHelper(Context context) {
        super(context, "coredata.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table has no key or constraint, so duplicate rows are accepted.
        db.execSQL("CREATE TABLE user_info (dev_id VARCHAR, user_nm VARCHAR)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
