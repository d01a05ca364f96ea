/*
 * Saves and deletes serialized work progress in the WorkProgress table through Room. The
 * constructor prepares one insert adapter and two reusable delete statements. Each public method
 * asserts it is not in a suspending transaction, then runs its statement inside its own write
 * transaction. The delete methods acquire the shared statement, bind it, execute it and release it
 * afterwards so later calls can reuse it.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.Data;

public final class WorkProgressDaoImpl implements WorkProgressDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter insertAdapter;

    private final SharedSQLiteStatement deleteByIdAdapter;

    private final SharedSQLiteStatement deleteAllAdapter;

    public WorkProgressDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // OR REPLACE lets a second insert for the same work spec id overwrite the stored
                // progress when that column is under a unique constraint.
                return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bindEntity(statement, (WorkProgress) entity);
            }

            public void bindEntity(SupportSQLiteStatement statement, WorkProgress value) {
                if (value.workSpecId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.workSpecId);
                }
                // The progress Data is turned into a byte array by the WorkManager Data serializer
                // and stored as a BLOB; a null result is written as NULL.
                final byte[] _tmp = Data.toByteArrayInternal(value.progress);
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindBlob(2, _tmp);
                }
            }
        };
        this.deleteByIdAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE from WorkProgress where work_spec_id=?";
            }
        };
        this.deleteAllAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM WorkProgress";
            }
        };
    }

    @Override
    public void deleteByWorkSpecId(String id) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = deleteByIdAdapter.acquire();
        if (id == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, id);
        }
        database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, and that count is ignored.
            // An id with no rows deletes nothing and does not fail.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Release comes after endTransaction and also runs on failure, because it sits in
            // finally, so the shared statement is always handed back.
            deleteByIdAdapter.release(stmt);
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = deleteAllAdapter.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllAdapter.release(stmt);
        }
    }

    @Override
    public void insert(final WorkProgress progress) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(progress);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
