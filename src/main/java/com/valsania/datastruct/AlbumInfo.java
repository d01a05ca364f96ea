/*
 * One album's metadata read from JSON, with the name and description base64-decoded, plus
 * client-side paging state and a list for its images.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class AlbumInfo {
    public int album_id;
    public String album_nm;
    public String album_desc;
    public String image_url;
    public int public_flag;
    public int image_cnt;
    public int comment_cnt;
    public int disp_no;
    public String update_time;
    /**
     * Paging starts at page 1, and is_eof marks that no more images remain.
     */
    public int page=1;
    public boolean is_eof=false;

    public ArrayList<AlbumImage> image_list=new ArrayList<>();
    public void read_fromJSON(JSONObject j_obj) {
        album_id = AppUtils.optInt(j_obj, "album_id");
        album_nm = AppUtils.optString(j_obj, "album_nm");
        album_nm = AppUtils.base64Decode(album_nm);
        album_desc = AppUtils.optString(j_obj, "album_desc");
        album_desc = AppUtils.base64Decode(album_desc);
        public_flag = AppUtils.optInt(j_obj, "public_flag");
        update_time = AppUtils.optString(j_obj, "update_time");
        // The cover image field is filled from the thumbnail key.
        image_url = AppUtils.optString(j_obj, "image_thumb_url");

        image_cnt = AppUtils.optInt(j_obj, "image_cnt");
        comment_cnt = AppUtils.optInt(j_obj, "comment_cnt");

        disp_no = AppUtils.optInt(j_obj, "disp_no");
    }
}
