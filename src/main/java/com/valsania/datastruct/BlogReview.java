/*
 * Holds one reaction to a blog post; BlogInfo treats review 1 as a like and any other value as a
 * dislike.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import org.json.JSONObject;

public class BlogReview {
    public long rec_id;
    public int reviewer_id;
    public int review;
    public String nick_nm="";



    public void read_fromJSON(JSONObject jobj){
        rec_id = AppUtils.optLong(jobj, "a");
        reviewer_id = AppUtils.optInt(jobj, "c");
        review =  AppUtils.optInt(jobj, "d");
        nick_nm = AppUtils.optBase64String(jobj,"e");
        // The nickname is trimmed after reading, so reviews read here add no surrounding spaces to
        // BlogInfo's name strings.
        nick_nm = nick_nm.trim();
    }
}
