/*
 * Blog image with its ID, full-size URL and thumbnail URL read from short JSON keys; the URLs
 * default to empty strings.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import org.json.JSONObject;

public class BlogImage {
    public long image_id;
    public String image_url="";
    public String image_thumb_url="";

    public void read_fromJSON(JSONObject j_obj) {
        image_id = AppUtils.optLong(j_obj, "b13");
        image_url = AppUtils.optString(j_obj, "b14");
        image_thumb_url = AppUtils.optString(j_obj, "b15");
    }
}
