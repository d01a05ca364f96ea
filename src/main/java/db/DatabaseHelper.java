package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Schema of the emoji text store read and written by alert.EmojiDao. emoji_content holds the
 * base64 text and ref_cnt starts at 0, since insertEmoji leaves it out.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "emojitext.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE emoji_text (emoji_id INTEGER PRIMARY KEY, emoji_content TEXT, emoji_hash TEXT, ref_cnt INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
