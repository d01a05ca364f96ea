/*
 * Creates the SQLite file behind ProductDao as four tables when the database is first opened.
 * Product rows and download tasks share one column list, so a queued download carries the same
 * product fields as a catalog row, plus file and finish fields.
 */
package app.product;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Schema of the product store read and written by ProductDao: catalog tabs, product rows (isnew
 * starts set until clearNewFlag), download tasks and cached product files.
 */
public class ProductDbHelper extends SQLiteOpenHelper
{
    /**
     * Shared by product_info and download_task. A column added here reaches both tables, and every
     * field except deleted has no default.
     */
    private static final String PRODUCT_COLUMNS = "parent_id INTEGER, tab_id INTEGER, product_nm TEXT, product_lang TEXT, "
            + "product_desc TEXT, image_url TEXT, has_children INTEGER, avg_rating REAL, rate_cnt INTEGER, user_rate INTEGER, "
            + "app_id TEXT, disp_no INTEGER, app_icon_url TEXT, view_tmpl_id INTEGER, cell_tmpl_id INTEGER, req_login INTEGER, "
            + "update_time TEXT, format TEXT, flag INTEGER, url_scheme TEXT, package_nm TEXT, deleted INTEGER DEFAULT 0, content_url TEXT";

    public ProductDbHelper(Context context)
    {
        // Schema version 1: onCreate runs only when product.db does not exist yet.
        super(context, "product.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // A tab is unique per parent and tab id, and holds the field name and value the tab
        // filters by.
        db.execSQL("CREATE TABLE product_tab (parent_id INTEGER, tab_id INTEGER, tab_nm TEXT, field_nm TEXT, field_val TEXT, "
                + "deleted INTEGER DEFAULT 0, PRIMARY KEY (parent_id, tab_id))");
        db.execSQL("CREATE TABLE product_info (product_id INTEGER PRIMARY KEY, " + PRODUCT_COLUMNS + ", isnew INTEGER DEFAULT 1)");
        db.execSQL("CREATE TABLE download_task (product_id INTEGER PRIMARY KEY, " + PRODUCT_COLUMNS
                + ", file_id INTEGER DEFAULT 0, file_size INTEGER DEFAULT 0, finished INTEGER DEFAULT 0)");
        // Keyed by product and file id, so one product can keep several cached files.
        db.execSQL("CREATE TABLE product_cache (product_id INTEGER, file_id INTEGER, parent_id INTEGER, file_url TEXT, "
                + "update_time TEXT, custom_data_1 TEXT, custom_data_2 BLOB, file_data BLOB, file_size INTEGER, "
                + "PRIMARY KEY (product_id, file_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }
}
