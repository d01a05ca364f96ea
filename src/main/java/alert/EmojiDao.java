/*
 * Keeps emoji records in the SQLite table emoji_text, using a writable database from
 * DatabaseHelper. insertEmoji stores content base64-encoded, readEmoji decodes it again, and
 * loadAllEmojis applies readEmoji to every row, highest ref_cnt first. incrementRefCount raises
 * that count, and the transaction methods pass straight to the database.
 */
package alert;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.util.AppUtils;
import db.DatabaseHelper;

import com.valsania.datastruct.EmojiText;

import java.util.ArrayList;

public class EmojiDao {
    //double check singleton
    private volatile static EmojiDao instance;

    private DatabaseHelper helper;
    private SQLiteDatabase database;

    /**
     * The constructor is public, so besides getInstance any caller can build another instance with
     * its own helper and database handle.
     */
    public EmojiDao(Context context) {
        helper = new DatabaseHelper(context);
        database = helper.getWritableDatabase();
    }

    /**
     * Double-checked locking on the volatile field means only the first call's context builds the
     * instance; contexts passed later are ignored.
     */
    public static EmojiDao getInstance(Context context) {
        if (instance == null) {
            synchronized (EmojiDao.class) {
                if (instance == null) {
                    instance = new EmojiDao(context);
                }
            }
        }
        return instance;
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    /**
     * Reads the cursor's current row, so the caller must have moved the cursor onto a row first.
     */
    public EmojiText readEmoji(Cursor cur) {
        EmojiText emoji = new EmojiText();
        emoji.emoji_id = AppUtils.getIntColumn(cur, "emoji_id");
        emoji.emoji_content = AppUtils.getStringColumn(cur, "emoji_content");
        emoji.emoji_content = AppUtils.base64Decode(emoji.emoji_content);
        emoji.emoji_hash = AppUtils.getStringColumn(cur, "emoji_hash");
        emoji.ref_cnt = AppUtils.getIntColumn(cur, "ref_cnt");

        return emoji;
    }

    /**
     * SQLite commits only if setTransactionSuccessful ran after beginTransaction; otherwise this
     * rolls the work back.
     */
    public void endTransaction() {
        database.endTransaction();
    }

    public void loadAllEmojis(int maxSize, ArrayList emojiList) {
        // The list is cleared first, so a failing query leaves it empty or holding only the rows
        // read before the error.
        emojiList.clear();

        Cursor cur = null;
        String query = "select * from emoji_text order by ref_cnt desc";
        try {
            cur = database.rawQuery(query, null);

            while (cur.moveToNext()) {
                emojiList.add(readEmoji(cur));
            }
        }
        catch (Exception e) {
            AppUtils.logException(e);
        }
        finally {
            if (cur != null)
                cur.close();
        }
    }

    public void insertEmoji(EmojiText emoji) {
        String query = "insert into emoji_text(emoji_id, emoji_content, emoji_hash) values(?, ?, ?)";
        database.execSQL(query, new Object[]{
                                     emoji.emoji_id,
                                     //the emoji content is stored base64 encoded
                                     AppUtils.base64Encode(emoji.emoji_content),
                                     emoji.emoji_hash});
    }

    public void incrementRefCount(int emojiId) {
        // An emojiId with no row updates nothing and raises no error.
        String query = String.format("update emoji_text set ref_cnt=ref_cnt+1 where emoji_id=%d", emojiId);
        database.execSQL(query);
    }
}
