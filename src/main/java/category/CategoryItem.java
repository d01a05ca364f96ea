package category;

import app.util.AppUtils;

import org.json.JSONObject;

/**
 * A category read from a JSON object with keys "a" to "e". populate never sets parentId or
 * parentName, so they keep "-1".
 */
public class CategoryItem {
    public int iconRes;
    public int id=0;
    public String name="";
    private String iconName="";
    public int kind=0;
    public int subKind=0;
    public String parentId ="-1";
    public String parentName="-1";

    /**
     * Maps iconName to a fixed resource id by exact, case-sensitive match. Unknown or empty names
     * get the fallback id.
     */
    private int resolveIconRes(){
        if ("ic_misc_w".equals(iconName)) {
            return 2131232356;
        } else if ("ic_business_w".equals(iconName)) {
            return 2131232242;
        } else if ("ic_customize_w".equals(iconName)) {
            return 2131232263;
        } else if ("ic_entertainment_w".equals(iconName)) {
            return 2131232293;
        } else if ("ic_fav_w".equals(iconName)) {
            return 2131232305;
        } else if ("ic_home_w".equals(iconName)) {
            return 2131232328;
        } else if ("ic_kids_w".equals(iconName)) {
            return 2131232341;
        } else if ("ic_music_w".equals(iconName)) {
            return 2131232363;
        } else if ("ic_news_w".equals(iconName)) {
            return 2131232364;
        } else if ("ic_popular_w".equals(iconName)) {
            return 2131232378;
        } else if ("ic_ranking_w".equals(iconName)) {
            return 2131232381;
        } else if ("ic_rss_w".equals(iconName)) {
            return 2131232388;
        } else if ("ic_science_w".equals(iconName)) {
            return 2131232391;
        } else if ("ic_sports_w".equals(iconName)) {
            return 2131232402;
        } else if ("ic_talk_w".equals(iconName)) {
            return 2131232424;
        } else if ("ic_tv_w".equals(iconName)) {
            return 2131232429;
        } else if ("ic_study_w".equals(iconName)) {
            return 2131232406;
        }
        // Fallback for every name not matched above.
        return 2131232407;

    }

    /**
     * Overwrites id, name, iconName, kind and subKind from the object.
     */
    public void populate(JSONObject jo){
        id= AppUtils.optInt(jo,"a");
        name= AppUtils.optString (jo,"b");
        iconName=AppUtils.optString(jo,"c");
        kind=AppUtils.optInt(jo,"d");
        subKind=AppUtils.optInt(jo,"e");
        // Must run after iconName is assigned, or the icon id would come from the stale name.
        iconRes=resolveIconRes();
    }
}
