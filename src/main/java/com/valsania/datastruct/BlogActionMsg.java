/*
 * Activity message about a blog post, read from JSON. It holds the post's summary, the comment
 * left on it, and the reviewer and replied-to user with their nickname, sex, member status and
 * thumbnail. Text fields are base64-decoded. At the end, update_time is converted to
 * Australia/Sydney time and replaced by a relative time string, so it holds display text rather
 * than a raw timestamp.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import alarm.DateUtil;

import android.content.Context;

import org.json.JSONObject;

public class BlogActionMsg {
    public int rec_id;
    public long blog_id;
    public int user_id;
    public String blog_content="";
    public int blog_content_type=0;
    public int blog_content_size=0;
    public int review;
    public String blog_image_thumb_url="";
    public String comment="";
    public int content_type=0;
    public int content_size=0;
    public String update_time="";

    public int reviewer_id;
    public String reviewer_nicknm="";
    public int reviewer_sex;
    public int reviewer_member_status;
    public String reviewer_image_thumb_url="";

    public int reply_user_id;
    public String reply_user_nicknm="";
    public int reply_user_sex;
    public int reply_user_member_status;
    public String reply_user_image_thumb_url="";

    public boolean editing;


    public void read_fromJSON(Context context, JSONObject j_msg) {
        rec_id=AppUtils.optInt(j_msg,"rec_id");
        blog_id=AppUtils.optLong(j_msg,"blog_id");
        user_id=AppUtils.optInt(j_msg,"user_id");

        blog_content=AppUtils.optBase64String(j_msg, "blog_content");
        blog_content_type=AppUtils.optInt(j_msg, "blog_content_type");
        blog_content_size=AppUtils.optInt(j_msg, "blog_content_size");
        blog_image_thumb_url=AppUtils.optString(j_msg, "blog_image_thumb_url");

        review=AppUtils.optInt(j_msg, "review");
        update_time=AppUtils.optString(j_msg, "update_time");


        // The comment text comes from the content key, while blog_content holds the post's own
        // text.
        comment=AppUtils.optBase64String(j_msg,"content");
        content_type=AppUtils.optInt(j_msg,"content_type");
        content_size=AppUtils.optInt(j_msg,"content_size");
        reviewer_id=AppUtils.optInt(j_msg,"reviewer_id");
        reviewer_nicknm=AppUtils.optBase64String(j_msg,"reviewer_nick_nm");
        reviewer_sex=AppUtils.optInt(j_msg,"reviewer_sex");
        reviewer_member_status=AppUtils.optInt(j_msg,"reviewer_member_status");
        reviewer_image_thumb_url=AppUtils.optString(j_msg,"reviewer_image_thumb_url");

        reply_user_id=AppUtils.optInt(j_msg,"reply_user_id");
        reply_user_nicknm=AppUtils.optBase64String(j_msg,"reply_user_nick_nm");
        reply_user_sex=AppUtils.optInt(j_msg,"reply_user_sex");
        reply_user_member_status=AppUtils.optInt(j_msg, "reply_user_member_status");
        reply_user_image_thumb_url=AppUtils.optString(j_msg,"reply_user_image_thumb_url");

        // These two steps must run in this order and once per object: the first needs the raw
        // timestamp read above, and the second overwrites it with display text.
        update_time= DateUtil.convertTimeZone(update_time,"Australia/Sydney");
        update_time=DateUtil.getRelativeTime(context,update_time);
    }
}
