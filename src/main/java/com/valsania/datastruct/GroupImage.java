/*
 * Holds one image of a group with its URLs and display order.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import org.json.JSONObject;

public class GroupImage {
	public int image_id;
	public int group_id;
	public String image_url = "";
	public String image_thumb_url = "";
	public int disp_no;
	
	public GroupImage(){
		
	}
	
	public GroupImage(int _group_id){
		group_id = _group_id;
	}
	
	
	/**
	 * Reads only the id, display order and URLs; group_id stays as set by the constructor, or 0
	 * with the no-argument one.
	 */
	public void load_fromJSON(JSONObject phrase_object) {
		image_id = AppUtils.optInt(phrase_object, "s");
		disp_no = AppUtils.optInt(phrase_object, "qq");
		
		image_url = AppUtils.optString(phrase_object,"m");
		image_thumb_url = AppUtils.optString(phrase_object,"o");

	}
}
