/*
 * Holds one ad entry's display text, image and link URLs and scheduling numbers, filled from a
 * single JSON object whose keys are single letters.
 */
package app.ads.banner;

import app.util.AppUtils;

import org.json.JSONObject;

/**
 * Ad item configuration.
 */
public class AdItem {
    public int adId = 0;
    public String title = "";
    public String description = "";
    public String buttonText = "";
    public String subtitle = "";
    public String imageUrl = "";
    public String iconUrl = "";
    public String clickUrl = "";
    public int sortOrder = 0;
    public int showFlag = 0;
    public String extraInfo = "";
    public String extraData = "";
    public String actionUrl = "";
    public String trackingUrl = "";
    /**
     * Unlike the fields above, these numeric fields have no initializer and start at Java's
     * default of 0.
     */
    public int weight;
    public int maxShowCount;
    public int priority;
    public int delaySeconds;
    public int startTime;
    public int endTime;

    /**
     * Overwrites each field it reads, so a reused instance takes the new values, while subtitle,
     * showFlag and trackingUrl are never read here and keep whatever they held.
     */
    public void fillFromJson(JSONObject obj) {
        adId = AppUtils.optInt(obj, "a");
        title = AppUtils.optString(obj, "b");
        description = AppUtils.optString(obj, "c");
        buttonText = AppUtils.optString(obj, "d");
        clickUrl = AppUtils.optString(obj, "e");
        imageUrl = AppUtils.optString(obj, "f");
        iconUrl = AppUtils.optString(obj, "h");
        weight = AppUtils.optInt(obj, "k");
        maxShowCount = AppUtils.optInt(obj, "l");
        priority = AppUtils.optInt(obj, "m");
        delaySeconds = AppUtils.optInt(obj, "n");
        startTime = AppUtils.optInt(obj, "o");
        endTime = AppUtils.optInt(obj, "p");
        sortOrder = AppUtils.optInt(obj, "q");
        extraInfo = AppUtils.optString(obj, "r");
        extraData = AppUtils.optString(obj, "s");
        actionUrl = AppUtils.optString(obj, "t");
    }
}
