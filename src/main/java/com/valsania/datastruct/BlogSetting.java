/*
 * Holds a user's blog settings, loaded either from a database cursor or from JSON.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import android.database.Cursor;

import org.json.JSONObject;

public class BlogSetting {
    public int user_id;
    public int public_flag;
    public String blog_title = "";
    public String image_url = "";
    public String image_thumb_url = "";
    public String update_time="";

    public void read_fromCursor(Cursor c){
        user_id = AppUtils.getIntColumn(c,"user_id");
        public_flag = AppUtils.getIntColumn(c,"public_flag");
        blog_title = AppUtils.getStringColumn(c,"blog_title");
        // The title column is passed through AppUtils.base64Decode before use; update_time is not
        // read from the cursor.
        blog_title = AppUtils.base64Decode(blog_title);
        image_url = AppUtils.getStringColumn(c, "image_url");
        image_thumb_url = AppUtils.getStringColumn(c, "image_thumb_url");
    }

    /**
     * Reads only the title, through optBase64String, and the two image URLs; user_id, public_flag
     * and update_time keep their previous values.
     */
    public void read_fromJSON(JSONObject jobj){


        blog_title = AppUtils.optBase64String(jobj, "blog_title");
        image_url = AppUtils.optString(jobj, "image_url");
        image_thumb_url = AppUtils.optString(jobj, "image_thumb_url");
    }
}
