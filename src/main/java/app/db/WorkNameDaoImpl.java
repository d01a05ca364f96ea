/*
 * Links names to work spec ids in the WorkName table through Room. insert adds a name and id pair
 * inside a write transaction, and getWorkNamesByWorkSpecId returns every name stored for one id.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class WorkNameDaoImpl implements WorkNameDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter insertAdapter;

    public WorkNameDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // OR IGNORE keeps the existing row when a new pair conflicts on a unique
                // constraint, so repeating an insert does nothing and raises no error.
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bindEntity(statement, (WorkName) entity);
            }

            public void bindEntity(SupportSQLiteStatement statement, WorkName value) {
                if (value.name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.name);
                }
                if (value.workSpecId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.workSpecId);
                }
            }
        };
    }

    @Override
    public List getWorkNamesByWorkSpecId(String id) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT name FROM workname WHERE work_spec_id=?", 1);
        // A null id binds NULL, which matches no rows under =, so the result is an empty list.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // getCount only presizes the list. Rows are appended in cursor order, one name per
            // row, and no match yields an empty list rather than null.
            final List result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(cursor.getString(0));
            }
            return result;
        } finally {
            // The cursor is closed and the pooled query released in finally, after the list has
            // been built, and also when reading throws.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void insert(final WorkName workName) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(workName);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
