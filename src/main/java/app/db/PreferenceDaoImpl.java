/*
 * Stores and reads single long values under string keys in the Preference table through Room. The
 * constructor builds an insertion adapter once. insert runs that adapter inside a write
 * transaction, and getLongValue runs a pooled one-parameter query and reads the first row. Both
 * methods call assertNotSuspendingTransaction before touching the database.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PreferenceDaoImpl implements PreferenceDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter insertAdapter;

    public PreferenceDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a new row that conflicts on a unique constraint replaces the
                // old row instead of failing, so writing the same key twice keeps the latest
                // value.
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bindEntity(statement, (Preference) entity);
            }

            public void bindEntity(SupportSQLiteStatement statement, Preference value) {
                if (value.key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.key);
                }
                if (value.longValue == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.longValue);
                }
            }
        };
    }

    @Override
    public void insert(final Preference preference) {
        database.assertNotSuspendingTransaction();
        // setTransactionSuccessful is reached only if the insert does not throw; otherwise
        // endTransaction in the finally block rolls the write back.
        database.beginTransaction();
        try {
            insertAdapter.insert(preference);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Long getLongValue(String key) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        // A null key is bound as NULL, and because NULL = NULL is not true in SQL, the query then
        // matches no row and the method returns null.
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        database.assertNotSuspendingTransaction();
        Long result;
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Only the first row is read. A missing row and a stored NULL both give null, so
            // callers cannot tell them apart.
            if (cursor.moveToFirst()) {
                final Long temp;
                if (cursor.isNull(0)) {
                    temp = null;
                } else {
                    temp = cursor.getLong(0);
                }
                result = temp;
            } else {
                result = null;
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return result;
    }
}
