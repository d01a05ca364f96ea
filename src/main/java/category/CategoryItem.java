/*
 * Holds one category parsed from a JSON object with short keys "a" to "e". populate reads the id,
 * name, icon name, kind and subKind, then turns the icon name into a drawable resource. parentId
 * and parentName keep their "-1" defaults because populate never sets them.
 */
package category;

import com.valsania.englishradio.R;

import app.util.AppUtils;

import org.json.JSONObject;

public class CategoryItem {
    /**
     * Stays 0 until populate runs.
     */
    public int iconRes;
    public int id=0;
    public String name="";
    private String iconName="";
    public int kind=0;
    public int subKind=0;
    public String parentId ="-1";
    public String parentName="-1";

    /**
     * Matches iconName against fixed names in order; an empty or unknown name, such as
     * "ic_weather_w", falls through to ic_category_other.
     */
    private int resolveIconRes(){
        if ("ic_misc_w".equals(iconName)) {
            return R.drawable.ic_category_misc;
        } else if ("ic_business_w".equals(iconName)) {
            return R.drawable.ic_category_business;
        } else if ("ic_customize_w".equals(iconName)) {
            return R.drawable.ic_category_customize;
        } else if ("ic_entertainment_w".equals(iconName)) {
            return R.drawable.ic_category_entertainment;
        } else if ("ic_fav_w".equals(iconName)) {
            return R.drawable.ic_category_fav;
        } else if ("ic_home_w".equals(iconName)) {
            return R.drawable.ic_category_home;
        } else if ("ic_kids_w".equals(iconName)) {
            return R.drawable.ic_category_kids;
        } else if ("ic_music_w".equals(iconName)) {
            return R.drawable.ic_category_music;
        } else if ("ic_news_w".equals(iconName)) {
            return R.drawable.ic_category_news;
        } else if ("ic_popular_w".equals(iconName)) {
            return R.drawable.ic_category_popular;
        } else if ("ic_ranking_w".equals(iconName)) {
            return R.drawable.ic_category_ranking;
        } else if ("ic_rss_w".equals(iconName)) {
            return R.drawable.ic_category_rss;
        } else if ("ic_science_w".equals(iconName)) {
            return R.drawable.ic_category_science;
        } else if ("ic_sports_w".equals(iconName)) {
            return R.drawable.ic_category_sports;
        } else if ("ic_talk_w".equals(iconName)) {
            return R.drawable.ic_category_talk;
        } else if ("ic_tv_w".equals(iconName)) {
            return R.drawable.ic_category_tv;
        } else if ("ic_study_w".equals(iconName)) {
            return R.drawable.ic_category_study;
        }
        return R.drawable.ic_category_other;

    }

    /**
     * Missing keys fall back to whatever AppUtils.optInt and optString return.
     */
    public void populate(JSONObject jo){
        id= AppUtils.optInt(jo,"a");
        name= AppUtils.optString (jo,"b");
        iconName=AppUtils.optString(jo,"c");
        kind=AppUtils.optInt(jo,"d");
        subKind=AppUtils.optInt(jo,"e");
        // This must follow the iconName assignment, since the lookup reads that field.
        iconRes=resolveIconRes();
    }
}
