/*
 * One user's language-exchange entry read from JSON: language, level, voice memo link and length,
 * and memo text. The level name is resolved from string resources as soon as the level is read.
 * The min and max getters give the same 1 to 6 range that get_langlevel_nm understands.
 */
package com.valsania.datastruct;

import com.valsania.englishradio.R;

import app.util.AppUtils;

import android.content.Context;

import org.json.JSONObject;

public class LangExUserData {
    public int user_id;
    public int lang_id;
    public String lang_nm="";
    public int lang_lvl;
    public String lang_lvl_nm="";
    public String voice_url="";     //url of the voice
    public int voice_memo_sec;
    public String memo="";
    
    public int playstatus=1;   //play status
    
    /**
     * Levels 1 through 6 map to their string resources; any other value, such as 0 or 7, yields
     * "".
     */
    public String get_langlevel_nm(Context ctx,int lvl)
    {
    	String nm="";
        switch(lvl)
        {
            case 1:
            	nm=ctx.getString(R.string.lang_level_1);
            	break;
            case 2:
            	nm=ctx.getString(R.string.lang_level_2);
            	break;
            case 3:
            	nm=ctx.getString(R.string.lang_level_3);
            	break;
            case 4:
            	nm=ctx.getString(R.string.lang_level_4);
            	break;
            case 5:
            	nm=ctx.getString(R.string.lang_level_5);
            	break;
            case 6:
            	nm=ctx.getString(R.string.lang_level_6);
            	break;
            default:
                break;
        }
        return nm;
    }
    
    public void read_fromJSON(Context ctx,JSONObject obj)
    {
        user_id=AppUtils.optInt(obj,"a");
        lang_id=AppUtils.optInt(obj,"b");
        lang_lvl=AppUtils.optInt(obj,"c");
        // Derived right after lang_lvl is read, so ctx must be usable here even though the other
        // keys don't need it.
        lang_lvl_nm=get_langlevel_nm(ctx,lang_lvl);
        voice_url=AppUtils.optString(obj,"d");
        voice_memo_sec=AppUtils.optInt(obj,"e");
        memo=AppUtils.optBase64String(obj,"f");

        // The language name comes from key g of the same object, not from a separate LangExLang
        // lookup.
        lang_nm=AppUtils.optString(obj,"g");
    }
    
    public int get_min_level_val()
    {
    	return 1;
    }
    
    public int get_max_level_val()
    {
    	return 6;
    }
}
