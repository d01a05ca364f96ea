package alert;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.core.DatabaseHelperBase;

/**
 * The app's chat database (ShareMgr.userDb). Only getInstance is written so far: AppConfig
 * opens it through flushCache. Its tables and queries are not in the tree yet.
 */
public class ChatDatabase extends DatabaseHelperBase {
    private static volatile ChatDatabase instance;

    public ChatDatabase(Context context) {
        super(context, new SQLiteOpenHelper(context, "chat.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        });
    }

    public static ChatDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (ChatDatabase.class) {
                if (instance == null)
                    instance = new ChatDatabase(context.getApplicationContext());
            }
        }
        return instance;
    }
}
