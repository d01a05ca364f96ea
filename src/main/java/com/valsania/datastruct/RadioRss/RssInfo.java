/*
 * Describes one RSS feed read from keys a (id), b (name) and c (image URL); RadioRss matches
 * podcasts to it by rss_id.
 */
package com.valsania.datastruct.RadioRss;

import app.util.AppUtils;

import org.json.JSONObject;

public class RssInfo {

	public long rss_id;
	public String rss_nm;
	public String image_url;
		
	public void load_fromJSON( JSONObject obj ){
		rss_id=AppUtils.optLong(obj, "a");
		rss_nm=AppUtils.optString(obj, "b");
		image_url=AppUtils.optString(obj, "c");
	}
}
