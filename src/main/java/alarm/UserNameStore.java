/*
 * Lazily created single store that reads the user name from the first row of user_info. It opens
 * the database for each read and closes it afterwards.
 */
package alarm;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

// Singleton para acesso ao nome do usuario.
public class UserNameStore {
    private CoreDataHelper dbHelper;
    private SQLiteDatabase database;

    public static volatile UserNameStore instance;

    public UserNameStore(Context context) {
        this.dbHelper = new CoreDataHelper(context);
    }

    // Singleton Pattern.
    public static UserNameStore getInstance(Context context) {
        if (instance == null) {
            synchronized (UserNameStore.class) {
                if (instance == null){
                    // The first caller's context is the one kept, and later contexts are ignored.
                    instance = new UserNameStore(context);
                }
            }
        }
        return instance;
    }

    // Retorna o usuario.
    public String getUserName() {
        String result = "";
        // The database is reopened on every call because it is closed before returning.
        database = dbHelper.getWritableDatabase();

        Cursor cursor = null;

        try {
            String query = "SELECT * FROM user_info";
            cursor = database.rawQuery(query, null);
            // The result stays "" when the table has no rows or the query throws.
            if (cursor.moveToNext()) {
                result = cursor.getString(cursor.getColumnIndex("user_nm"));
            }
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        if (database.isOpen()){
            database.close();
        }

        return result;
    }
}
