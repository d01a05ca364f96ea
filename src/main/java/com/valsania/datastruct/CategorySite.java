/*
 * Holds one site entry of a category listing with its URL, image, name, description and counters,
 * filled from JSON.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import org.json.JSONObject;

public class CategorySite {
    public Integer rec_id;
    public String site_url="";
    public String image_url="";
    public String site_nm="";
    public String site_desc="";
    public int dl_cnt;
    public int praise_cnt;
    public int negative_cnt;

    public void read_fromJSON(JSONObject jobj){
        // rec_id is an Integer, autoboxed from the int that optInt returns.
        rec_id = AppUtils.optInt(jobj,"rec_id");
        site_url = AppUtils.optString(jobj,"site_url");
        site_nm = AppUtils.optString(jobj,"site_nm");
        // Name and description are read as strings and passed through AppUtils.base64Decode; both
        // URLs are stored as read.
        site_nm = AppUtils.base64Decode(site_nm);

        site_desc = AppUtils.optString(jobj,"site_desc");
        site_desc = AppUtils.base64Decode(site_desc);

        image_url = AppUtils.optString(jobj,"image_url");

        dl_cnt = AppUtils.optInt(jobj,"dl_cnt");
        praise_cnt = AppUtils.optInt(jobj,"praise_cnt");
        negative_cnt = AppUtils.optInt(jobj,"negative_cnt");

    }
}
