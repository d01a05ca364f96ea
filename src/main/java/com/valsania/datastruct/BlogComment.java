/*
 * Blog comment read from single-letter JSON keys, with nicknames and text base64-decoded and the
 * nicknames trimmed. build_spannableString then lays out the reviewer, an optional reply part and
 * the content, and attaches a ClickableSpanEx over each nickname.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import android.content.Context;
import android.text.SpannableString;

import com.valsania.englishradio.R;

import org.json.JSONObject;

public class BlogComment {
    public long rec_id;
    public long blog_id;

    public int reviewer_id;
    public String reviewer_nicknm;
    public int replyto_id;
    public String replyto_nicknm;
    public int content_type;
    public int content_size;
    public String comment;
    public SpannableString ss;

    public int playstatus=1;


    public void read_fromJSON(JSONObject j_obj) {
        rec_id= AppUtils.optLong(j_obj,"a");
        reviewer_id=AppUtils.optInt(j_obj, "c");
        reviewer_nicknm=AppUtils.optBase64String(j_obj, "h");
        reviewer_nicknm=reviewer_nicknm.trim();

        replyto_id=AppUtils.optInt(j_obj, "d");
        replyto_nicknm=AppUtils.optBase64String(j_obj, "i");
        replyto_nicknm=replyto_nicknm.trim();

        comment= AppUtils.optBase64String(j_obj,"e");
        content_type= AppUtils.optInt(j_obj,"f");
        content_size= AppUtils.optInt(j_obj,"g");

    }

    public void build_spannableString(Context context, ClickableSpanEx.SpanClickListener listener){
        String strContent = reviewer_nicknm;
        int get_reply_start = 0;
        // get_reply_start marks where the replied-to name begins. For example, with reviewer "Ann"
        // and a reply word "to", "Ann to " gives a start of 7.
        if (this.replyto_id > 0) {
            strContent += " "+ context.getString(R.string.blog_reply2)+" ";
            get_reply_start = strContent.length();
            strContent += this.replyto_nicknm;
        }

        // Type 0 appends the text and type 2 appends content_size formatted into sec_msg; any
        // other type shows the names only.
        if (content_type==0){
            strContent+=" : "+this.comment;
        }
        else if (content_type==2){
            strContent+=" : "+ String.format(context.getString(R.string.sec_msg), content_size);
        }

        ss = new SpannableString(strContent);

        // read_fromJSON never sets blog_id, so the caller must set it before this span is built.
        ClickableSpanEx clickSpan = new ClickableSpanEx(blog_id,rec_id, reviewer_id,listener);
        ss.setSpan(clickSpan, 0, reviewer_nicknm.length(), 0);

        // The reply span covers exactly the replied-to name, starting at get_reply_start.
        if (replyto_id > 0  ) {
            ClickableSpanEx clickSpan_reply = new ClickableSpanEx(blog_id,rec_id,  replyto_id,listener);

            ss.setSpan(clickSpan_reply, get_reply_start, get_reply_start + replyto_nicknm.length(), 0);

        }
    }


}
