/*
 * One album image record that can be filled from a database cursor or from JSON and written to the
 * albumimage table. The description is stored base64-encoded, so both readers decode it and save
 * encodes it. save checks for an existing row by image_id through the application's chat database,
 * then inserts or updates through the connection passed in.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valsania.englishradio.ERApplication;

import org.json.JSONObject;

public class AlbumImage {
    public int image_id;
    public int user_id;
    public String image_url;
    public String image_thumb_url;
    public int public_flag;
    public int album_id;
    public String desc;
    public int disp_no;
    public int praise_cnt;
    public int negative_cnt;
    public int comment_cnt;
    public int view_cnt;
    public String update_time;

    public void read_fromCursor(Cursor cursor) {
        image_id = AppUtils.getIntColumn(cursor,"image_id");
        image_url = AppUtils.getStringColumn(cursor, "image_url");
        image_thumb_url = AppUtils.getStringColumn(cursor, "image_thumb_url");
        desc = AppUtils.getStringColumn(cursor, "desc");
        // The cursor column holds base64 text, which is decoded here to match what read_fromJSON
        // produces.
        desc = AppUtils.base64Decode(desc);

        public_flag = AppUtils.getIntColumn(cursor, "public_flag");
        album_id = AppUtils.getIntColumn(cursor, "album_id");

        disp_no= AppUtils.getIntColumn(cursor, "disp_no");
        praise_cnt = AppUtils.getIntColumn(cursor, "praise_cnt");
        negative_cnt = AppUtils.getIntColumn(cursor, "negative_cnt");
        comment_cnt = AppUtils.getIntColumn(cursor, "comment_cnt");
        view_cnt = AppUtils.getIntColumn(cursor, "view_cnt");
        update_time = AppUtils.getStringColumn(cursor, "update_time");
    }

    public void read_fromJSON(JSONObject j_obj) {
        image_id = AppUtils.optInt(j_obj, "image_id");
        image_url = AppUtils.optString(j_obj, "image_url");
        image_thumb_url = AppUtils.optString(j_obj, "image_thumb_url");
        // The JSON key is image_desc, while the database column is desc.
        desc = AppUtils.optString(j_obj, "image_desc");
        desc = AppUtils.base64Decode(desc);
        public_flag = AppUtils.optInt(j_obj, "public_flag");
        album_id = AppUtils.optInt(j_obj, "album_id");

        disp_no = AppUtils.optInt(j_obj, "disp_no");
        praise_cnt = AppUtils.optInt(j_obj, "praise_cnt");
        negative_cnt = AppUtils.optInt(j_obj, "negative_cnt");
        comment_cnt = AppUtils.optInt(j_obj, "comment_cnt");
        view_cnt = AppUtils.optInt(j_obj, "view_cnt");
        update_time = AppUtils.optString(j_obj, "update_time");
    }

    public void save(SQLiteDatabase sql_conn) {
        ContentValues contentValues = new ContentValues();
        // Neither reader sets user_id, so it must be assigned before save; otherwise 0 is stored.
        contentValues.put("image_id",Integer.valueOf(image_id));
        contentValues.put("user_id",Integer.valueOf(user_id));
        contentValues.put("image_url",image_url);
        contentValues.put("image_thumb_url",image_thumb_url);
        contentValues.put("album_id",Integer.valueOf(album_id));
        contentValues.put("public_flag",Integer.valueOf(public_flag));
        contentValues.put("desc",AppUtils.base64Encode(desc));

        contentValues.put("disp_no",Integer.valueOf(disp_no));
        contentValues.put("praise_cnt",Integer.valueOf(praise_cnt));
        contentValues.put("negative_cnt",Integer.valueOf(negative_cnt));
        contentValues.put("comment_cnt",Integer.valueOf(comment_cnt));
        contentValues.put("view_cnt",Integer.valueOf(view_cnt));
        contentValues.put("update_time",update_time);

        // A count of 0 for this image_id leads to an insert. Any other count updates the rows
        // matching image_id, which is passed as a bound argument.
        if(ERApplication.getServiceHub().chatDb.queryInt("select count(*) as cnt from albumimage where image_id="+image_id) == 0) {

            sql_conn.insert("albumimage", null, contentValues);
        }
        else {
            sql_conn.update("albumimage",contentValues,"image_id=?",new String[]{String.valueOf(image_id)});
        }
    }
}
