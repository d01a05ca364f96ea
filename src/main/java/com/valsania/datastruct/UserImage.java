/*
 * Record for one user image: id, display order, full and thumbnail URLs, owner id and update time.
 */
package com.valsania.datastruct;

import org.json.JSONObject;

public class UserImage {
	public int img_id;
	public int disp_no;

	public void load_fromJSON(JSONObject jsonData) {
	}

	public String img_url;
	public String image_thumb_url;

	public int user_id;
	public String update_time;
}
