/*
 * One voice memo entry: file URL, size, length in seconds and update time, read from JSON.
 * playStatus and selected are local state kept alongside it.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import org.json.JSONObject;

public class UserVoiceMemo {
	public long rec_id;
	public String file_url;
	public long file_size;
	public int secs;
	public String update_time;

	// status
	public int playStatus;

	public UserVoiceMemo() {
		file_url = "";
		update_time = "";
	}

	public boolean selected;

	public void load_fromJSON(JSONObject jsonData) {
		rec_id = AppUtils.optLong(jsonData, "rec_id");
		file_url = AppUtils.optString(jsonData, "file_url");
		file_size = AppUtils.optLong(jsonData, "file_size");
		secs = AppUtils.optInt(jsonData, "secs");
		update_time = AppUtils.optString(jsonData, "update_time");
		// selected is true when the "deleted" value is 0, so a memo not marked deleted starts out
		// selected.
		selected = AppUtils.optInt(jsonData, "deleted") == 0;
	}
}
