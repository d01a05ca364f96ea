/*
 * A proficiency level and its description, read from JSON keys a and b; the Context argument is
 * not used.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import android.content.Context;

import org.json.JSONObject;

public class LangExLevel {
    public int level;
    public String level_desc="";
    
    public void read_fromJSON(Context ctx,JSONObject obj)
    {
        level=AppUtils.optInt(obj,"a");
        level_desc=AppUtils.optString(obj,"b");
    }
}
