/*
 * A language entry whose id and name are read from JSON keys a and b; the Context argument is not
 * used.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import android.content.Context;

import org.json.JSONObject;

public class LangExLang {
    public int lang_id;
    public String lang_nm="";
    
    public void read_fromJSON(Context ctx,JSONObject obj)
    {
        lang_id=AppUtils.optInt(obj,"a");
        lang_nm=AppUtils.optString(obj,"b");        
    }
}
