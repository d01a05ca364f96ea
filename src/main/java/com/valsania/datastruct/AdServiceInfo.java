/*
 * Configuration of one ad slot: provider and ad type codes, size, unit and app IDs, display and
 * cache limits, priority, and class names where the ad is excluded. load_fromJSON fills the fields
 * from short JSON keys and rebuilds the exclusion list from a comma-separated string, which
 * class_isExcluded then searches. The constructor stamps session_time with the creation moment.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

public class AdServiceInfo {
    public static final int AD_ADMOB = 1;
    public static final int AD_AMAZON = 2;
    public static final int AD_MYAD = 3;
    public static final int AD_IAD = 4;
    public static final int AD_BAIDU = 5;
    public static final int AD_FACEBOOK = 6;
    public static final int AD_TENCENT = 7;
    public static final int AD_ADCOLONY = 8;
    public static final int AD_YOUDAO = 9;

    public static final int AD_TYPE_BANNER = 0;
    public static final int AD_TYPE_NATIVE = 1;
    public static final int AD_TYPE_INTERSTITIAL = 2;
    public static final int AD_TYPE_VIDEO = 3;

    public int ad_provider=AD_ADMOB;
    public int ad_type= AD_TYPE_BANNER; //0 banner,1 native ;2 interstitial
    public int display_time=60;
    public int ad_size_type=1;
    public int ad_size_width=0;
    public int ad_size_height=0;
    public String ad_unit_id="";
    public int tmpl;
    public int failed_cnt=0; //count of load_failed

    public String ad_app_id="";

    public int max_disp_cnt=0;
    public int max_cache_cnt =1;

    public int cur_disp_cnt=0;
    public int priority=0;
    public boolean bakcup_only=false;
    public String update_time="";

    public String ec="";

    public ArrayList<String> exclude_class_list=new ArrayList<>();

    /**
     * Exact, case-sensitive linear match; returns false when the list is empty.
     */
    public boolean class_isExcluded(String classname) {
        boolean res=false;
        for (String ec_class:exclude_class_list)
        {
            if (ec_class.equals(classname))
            {
                res=true;
                break;
            }
        }
        return res;
    }

    public Date session_time;
    /**
     * 24*3600*1000 = 86,400,000 ms, one day, which fits in an int before widening to long.
     */
    public long life_time=24*3600*1000;

    public AdServiceInfo()
    {
        session_time=new Date();
    }



    public void load_fromJSON(JSONObject j_obj) {
        ad_provider = AppUtils.optInt(j_obj, "st");
        ad_type = AppUtils.optInt(j_obj, "at");
        display_time = AppUtils.optInt(j_obj, "tm");
        ad_size_type = AppUtils.optInt(j_obj, "sz_type");
        ad_size_width = AppUtils.optInt(j_obj, "sz_w");
        ad_size_height = AppUtils.optInt(j_obj, "sz_h");
        ad_unit_id = AppUtils.optString(j_obj, "ad_unit_id");
        ad_app_id = AppUtils.optString(j_obj, "ad_app_id");
        max_disp_cnt = AppUtils.optInt(j_obj, "m_dc");
        max_cache_cnt = AppUtils.optInt(j_obj, "m_cc");
        // A cache count of 0 is raised to 1.
        if (max_cache_cnt==0)
            max_cache_cnt=1;

        priority = AppUtils.optInt(j_obj, "p");
        // Only the value 1 marks the slot as backup-only; any other number clears the flag.
        int isbak_int= AppUtils.optInt(j_obj, "bak");
        bakcup_only=(isbak_int==1);
        update_time = AppUtils.optString(j_obj, "utm");
        tmpl = AppUtils.optInt(j_obj,"tmpl");
        ec = AppUtils.optString(j_obj,"ec");

        // The list is replaced rather than appended to, so repeated loads do not accumulate. For
        // example, ec "A,,B" splits into A, an empty string and B, and only A and B are kept.
        exclude_class_list=new ArrayList<>();
        if (! TextUtils.isEmpty(ec))
        {
            String[] ary=ec.split(",");
            for (String class_name:ary)
            {
                if (!TextUtils.isEmpty(class_name))
                    exclude_class_list.add(class_name);
            }
        }
    }


}
