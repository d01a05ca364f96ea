/*
 * One entry of a user's image history, filled from a JSON object whose keys match the field names.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import org.json.JSONObject;

public class UserImageHistory {

	public int image_id;
	public String image_url;
	public String image_thumb_url;
	public String update_time;

	public UserImageHistory() {
		image_url = "";
		image_thumb_url = "";
		update_time="";
	}

	/**
	 * Every field is assigned on each call, whether or not its key is present in jsonData.
	 */
	public void load_fromJSON(JSONObject jsonData)
	{
		image_id = AppUtils.optInt(jsonData,"image_id");
		image_url =  AppUtils.optString(jsonData,"image_url");
		image_thumb_url =  AppUtils.optString(jsonData,"image_thumb_url");
		update_time = AppUtils.optString(jsonData,"update_time");
	}
}
