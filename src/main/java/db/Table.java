/*
 * Base for a database table that names itself and its columns. It builds CREATE TABLE, DROP TABLE
 * and SELECT statements from that column list. Writable access comes through the helper passed in.
 */
package db;

import android.database.sqlite.SQLiteDatabase;

import com.facebook.ads.internal.e.b_2;

public abstract class Table {

    protected final b_2 dbHelper;

    protected Table(b_2 dbHelper) {
        this.dbHelper = dbHelper;
    }

    public abstract String getTableName();

    public abstract Column[] getColumns();

    /**
     * Needs at least one column, because the last column is read by index. Example: table t with
     * columns id and name gives "SELECT id, name FROM t".
     */
    public static String buildSelect(String tableName, Column[] columns) {
        StringBuilder sql = new StringBuilder("SELECT ");
        for (int i = 0; i < columns.length - 1; i ++) {
            sql.append(columns[i].name);
            sql.append(", ");
        }
        sql.append(columns[columns.length - 1].name);
        sql.append(" FROM ");
        sql.append(tableName);

        return sql.toString();
    }

    public static String buildSelectWhere(String tableName, Column[] columns, Column primaryKey) {
        String sql = buildSelect(tableName, columns);
        // Adds one bound parameter for the key, which the caller must supply as the query
        // argument.
        sql = sql + " WHERE " + primaryKey.name + " = ?";
        return sql;
    }

    private String buildColumnDefinitions() {
        Column[] columns = getColumns();
        if (columns.length < 1) {
            return null;
        }

        String sql = "";
        // Every column but the last is followed by ", ", so id INTEGER and name TEXT give "id
        // INTEGER, name TEXT".
        for (int i = 0; i < columns.length - 1; i ++) {
            String definition = columns[i].toDefinition() + ", ";
            sql += definition;
        }
        sql += columns[columns.length - 1].toDefinition();
        return sql;
    }

    public void onCreate(SQLiteDatabase db) {
        String sql = "CREATE TABLE " + getTableName() + " (" + buildColumnDefinitions() + ")";
        db.execSQL(sql);
    }

    public void onDrop(SQLiteDatabase db) {
        // IF EXISTS makes dropping a missing table harmless.
        String sql = "DROP TABLE IF EXISTS " + getTableName();
        db.execSQL(sql);
    }

    public void onReset() {
    }

    protected SQLiteDatabase getWritableDb() {
        return dbHelper.b();
    }
}
