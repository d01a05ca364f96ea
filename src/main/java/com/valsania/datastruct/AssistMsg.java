/*
 * Assistant-style message read from JSON, with the content and URL base64-decoded and five free
 * string parameters.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import alarm.DateUtil;

import android.content.Context;

import com.valsania.englishradio.ERApplication;

import org.json.JSONObject;

public class AssistMsg {
    public long rec_id;
    public int user_id;
    public String action="";
    public String content="";
    public String content_url="";

    public String param1="";
    public String param2="";
    public String param3="";
    public String param4="";
    public String param5="";

    public int unread_flag=1;
    public String update_time="";

    public String get_updatetime(Context context)
    {
        String res="";
        // The raw time is first converted to the Australia/Sydney zone and only then formatted
        // relative to the context.
        res= DateUtil.getRelativeTime(context,DateUtil.convertTimeZone(update_time,"Australia/Sydney"));

        return res;
    }

    public void read_fromJSON(Context context, JSONObject j_msg) {
        rec_id=AppUtils.optLong(j_msg,"rec_id");
        // The owner is the settings manager's current user, not a value from the JSON.
        user_id= ERApplication.getSettingsManager().getCurrentUser().user_id;

        content=AppUtils.optBase64String(j_msg,"content");
        content_url=AppUtils.optBase64String(j_msg,"content_url");
        action=AppUtils.optString(j_msg, "action");

        param1=AppUtils.optString(j_msg,"param1");
        param2=AppUtils.optString(j_msg,"param2");
        param3=AppUtils.optString(j_msg,"param3");
        param4=AppUtils.optString(j_msg,"param4");
        param5=AppUtils.optString(j_msg,"param5");

        // The new_flag key overwrites the default unread value of 1.
        unread_flag = AppUtils.optInt(j_msg, "new_flag");

        // The creation date is stored as update_time.
        update_time = AppUtils.optString(j_msg, "create_date");
    }
}
