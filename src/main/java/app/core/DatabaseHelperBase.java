/*
 * Base for database helpers: it opens a writable SQLite database from the given SQLiteOpenHelper
 * at construction and reopens it through ensureOpen once closed. Subclasses pair beginTransaction
 * with commitTransaction and use queryInt for single-number queries.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.util.AppUtils;

public abstract class DatabaseHelperBase {
	public SQLiteOpenHelper dbHelper;
	public SQLiteDatabase database;

	public Context context;

	public DatabaseHelperBase(Context c, SQLiteOpenHelper h) {
		dbHelper = h;
		database = dbHelper.getWritableDatabase();

		context = c;
	}

	public void beginTransaction() {
		ensureOpen();
		database.beginTransaction();
	}

	public void ensureOpen() {
		if (!database.isOpen()) {
			database = dbHelper.getWritableDatabase();
		}
	}

	/**
	 * Must follow beginTransaction; endTransaction runs in finally, so the transaction is closed
	 * even if marking success throws.
	 */
	public void commitTransaction() {
		try {
			database.setTransactionSuccessful();
		} catch (Exception e) {
			AppUtils.logException(e);
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * Returns column 0 of the first row, or 0 for no rows or any error; the cursor is closed in
	 * every case.
	 */
	public int queryInt(String sql) {
		ensureOpen();
		int i = 0;
		Cursor cursor = null;
		try {
			cursor = database.rawQuery(sql, null);
			if (cursor.moveToNext()) {
				i = cursor.getInt(0);
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return i;
	}

	/**
	 * Closing is skipped when already closed; ensureOpen reopens on next use.
	 */
	public void closeDb() {
		if (database.isOpen()) {
			database.close();
		}
	}

}
