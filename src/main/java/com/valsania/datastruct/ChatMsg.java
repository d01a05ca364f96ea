/*
 * Holds one chat message loaded from a database row, plus display state such as a bitmap,
 * spannable text, thumbnails and a link preview. The constructor gives each new message a random
 * UUID as uniq_id, which read_fromCursor replaces with the stored one. read_fromCursor reads the
 * scalar columns in one guarded block and the blob in another, so a failure in either is logged
 * without stopping the other.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.text.SpannableString;

import com.belvivik.ogparser.OpenGraphResult;
import com.valsania.sharelibrary.sharemgr.EncryptMgr;

import java.util.UUID;

public class ChatMsg{
    public String uniq_id = "";
    public long srv_rec_id;
    public int user_id;
    public String receiver_id = "";
    public int content_type;
    public String content = "";
    public int content_len;
    public int content_size;
    public String create_date = "";
    public int system_flag;
    public int group_id;
    public boolean is_sysmsg;
    public boolean read_flg;
    public int send_flg;
    public boolean flag;
    public boolean is_spannable;
    public int tag;

    public boolean user_is_receiver;

    public int data_format;
    public int data_status;


    public int thumbnail_width;
    public int thumbnail_height;


    public Bitmap emojiResized;
    public SpannableString ss;

    public byte[] data=null;
    public String thumbnail_file = "";
    public String image_file="";
    public boolean display_date = true;
    public String file_hash = "";

    public int notice_flag;

    public String nick_nm="";

    public String param1 = "";
    public String param2 = "";
    public String param3 = "";
    public String param4 = "";
    public String param5 = "";
    public String param6 = "";
    public boolean is_divider;


    public ChatMsg() {
        uniq_id = UUID.randomUUID().toString();
    }

    /**
     * Fields after a failing column keep their earlier values, since the first block stops at its
     * first exception.
     */
    public void read_fromCursor(Cursor cursor) {
        String t_content="";

        try {
            uniq_id = AppUtils.getStringColumn(cursor, "uniq_id");
            srv_rec_id = AppUtils.getLongColumn(cursor, "srv_rec_id");

            user_id = AppUtils.getIntColumn(cursor, "user_id");
            receiver_id = AppUtils.getStringColumn(cursor, "receiver_id");
            content_type = AppUtils.getIntColumn(cursor, "content_type");
            t_content = content = AppUtils.getStringColumn(cursor, "content");
            content = EncryptMgr.encryptString(define.COPYRIGHT, t_content);
            content_len = AppUtils.getIntColumn(cursor, "content_len");
            content_size = AppUtils.getIntColumn(cursor, "content_size");
            create_date = AppUtils.getStringColumn(cursor, "create_date");

            system_flag = AppUtils.getIntColumn(cursor,"system_flag");

            int tmp_flag = AppUtils.getIntColumn(cursor,"flag");

            // Only a stored 1 counts as true for flag and read_flg; any other value gives false.
            flag = tmp_flag == 1;

            send_flg = AppUtils.getIntColumn(cursor, "send_flg");

            tmp_flag = AppUtils.getIntColumn(cursor,"read_flg");
            read_flg = tmp_flag == 1;

            thumbnail_width = AppUtils.getIntColumn(cursor,"thumbnail_width");
            thumbnail_height = AppUtils.getIntColumn(cursor,"thumbnail_height");

            thumbnail_file = AppUtils.getStringColumn(cursor,"thumbnail_file");

            image_file = AppUtils.getStringColumn(cursor,"image_file");


        } catch (Exception e) {
            AppUtils.logException(e);
        }

        try{
            // data is null when the row has no data column or reading it throws.
            int col_data = cursor.getColumnIndex("data");
            if (col_data>=0) {
                data = cursor.getBlob(col_data);
            }else{
                data = null;
            }
        }catch(Exception e){
            AppUtils.logException(e);
            data = null;
        }


    }

    /**
     * Transient, so default Java serialization skips it.
     */
    public transient OpenGraphResult openGraphResult=null;
}
