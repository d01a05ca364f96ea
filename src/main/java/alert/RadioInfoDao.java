package alert;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.valsania.datastruct.RadioInfo;
import com.valsania.datastruct.define;
import com.valsania.sharelibrary.sharemgr.EncryptMgr;

import app.core.DatabaseHelperBase;
import app.util.AppUtils;

import db.DbSchemaProvider;

import java.util.ArrayList;

public class RadioInfoDao extends DatabaseHelperBase {


    public boolean changed =false;

    public RadioInfoDao(Context context) {
        super(context, new DbSchemaProvider(context));
    }




    /**
     * Clears the caller's list first, then appends one RadioInfo per row in query order; an empty
     * table leaves the list empty. The raw ArrayList has to accept RadioInfo objects.
     */
    public void loadAll( ArrayList deviceodes )
    {
        deviceodes.clear();

        Cursor cur = this.database.rawQuery("select * from rdinfo", null);

        while(cur.moveToNext())
        {
            RadioInfo item =  this.cursorToRadioInfo(cur);
            deviceodes.add(item);
        }

        cur.close();
    }



    /**
     * One try covers every field, so the first failing column stops the rest and leaves them at
     * RadioInfo's defaults. A port text that does not parse as an int is one such failure. The
     * partly filled object is still returned.
     */
    protected RadioInfo cursorToRadioInfo(Cursor cur)
    {
        RadioInfo info = new RadioInfo();
        try {
            info.radio_id = AppUtils.getIntColumn(cur,"a");
            info.title = EncryptMgr.encryptString(define.COPYRIGHT, AppUtils.getStringColumn(cur,"b"));
            info.programinfo = EncryptMgr.encryptString(define.COPYRIGHT, AppUtils.getStringColumn(cur,"c"));
            info.language = AppUtils.getStringColumn(cur,"d");
            info.country = AppUtils.getStringColumn(cur,"e");
            info.genre = AppUtils.getStringColumn(cur,"h");
            info.disp_no = AppUtils.getIntColumn(cur,"k");
            info.rate = AppUtils.getDoubleColumn(cur,"l");
            info.url = EncryptMgr.encryptString(define.COPYRIGHT, AppUtils.getStringColumn(cur,"o"));
            // The port is stored as text, run through encryptString, and only then parsed as an
            // int; save writes it as decryptString of the port's digits.
            info.port = Integer.parseInt(EncryptMgr.encryptString(define.COPYRIGHT, AppUtils.getStringColumn(cur,"p")));
            info.urlext  = EncryptMgr.encryptString(define.COPYRIGHT, AppUtils.getStringColumn(cur,"q"));
            info.format = EncryptMgr.encryptString(define.COPYRIGHT, AppUtils.getStringColumn(cur,"t"));
            info.rate_cnt = AppUtils.getIntColumn(cur,"r");
            info.comment_cnt = AppUtils.getIntColumn(cur,"s");
            info.img_url = EncryptMgr.encryptString(define.COPYRIGHT, AppUtils.getStringColumn(cur,"aa"));

            info.cid = AppUtils.getIntColumn(cur,"s3");
            info.sid = AppUtils.getIntColumn(cur,"s4");
            info.icon_url = EncryptMgr.encryptString(define.COPYRIGHT, AppUtils.getStringColumn(cur,"s5"));

            info.flag_n = AppUtils.getIntColumn(cur,"s7");
            info.flag_h = AppUtils.getIntColumn(cur,"s8");
            info.user_rating = AppUtils.getIntColumn(cur,"ff");
            info.view_tmpl_id = AppUtils.getIntColumn(cur,"gg");
            info.podcast_flag = AppUtils.getIntColumn(cur,"hh");

            info.update_time = AppUtils.getStringColumn(cur,"tm");


        } catch (Exception e) {
            AppUtils.logException(e);
        }

        return info;
    }


    /**
     * Mirrors cursorToRadioInfo column for column, applying decryptString wherever the reader
     * applies encryptString; numbers are written as their string form.
     */
    public void save(RadioInfo item)  {
        ContentValues cv = new ContentValues();

        cv.put("b", EncryptMgr.decryptString(define.COPYRIGHT, item.title));
        cv.put("c", EncryptMgr.decryptString(define.COPYRIGHT, item.programinfo));
        cv.put("d", item.language);
        cv.put("e", item.country);
        cv.put("h", item.genre);
        cv.put("k", String.valueOf(item.disp_no));
        cv.put("l", String.valueOf(item.rate));
        cv.put("tm", item.update_time);
        cv.put("o", EncryptMgr.decryptString(define.COPYRIGHT, item.url));
        cv.put("p", EncryptMgr.decryptString(define.COPYRIGHT, String.valueOf(item.port)));
        cv.put("q", EncryptMgr.decryptString(define.COPYRIGHT, item.urlext));
        cv.put("r", String.valueOf(item.rate_cnt));
        cv.put("s", String.valueOf(item.comment_cnt));
        cv.put("t", EncryptMgr.decryptString(define.COPYRIGHT, item.format));
        cv.put("aa", EncryptMgr.decryptString(define.COPYRIGHT, item.img_url));
        cv.put("s3", String.valueOf(item.cid));
        cv.put("s4", String.valueOf(item.sid));
        cv.put("s5", EncryptMgr.decryptString(define.COPYRIGHT, item.icon_url));
        cv.put("s7", String.valueOf(item.flag_n));
        cv.put("s8", String.valueOf(item.flag_h));
        cv.put("ff", String.valueOf(item.user_rating));
        cv.put("gg", String.valueOf(item.view_tmpl_id));
        cv.put("hh", String.valueOf(item.podcast_flag));


        // radio_id is joined in as an int, so the query text holds only digits. A count of zero
        // leads to an insert; otherwise every row with that a is updated.
        int cnt = queryInt("select count(*) as cnt from rdinfo where a=" + String.valueOf(item.radio_id));
        if (cnt == 0) {
            // insert
            cv.put("a", item.radio_id);
            this.database.insert("rdinfo", null, cv);
        } else {
            database.update("rdinfo", cv, "a=?", new String[]{String.valueOf(item.radio_id)});
        }
    }


}
