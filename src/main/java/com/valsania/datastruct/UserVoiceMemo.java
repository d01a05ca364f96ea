package com.valsania.datastruct;

import util.LogUtil;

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

	/**
	 * playStatus is left untouched by loading.
	 */
	public void load_fromJSON(JSONObject jsonData) {
		rec_id = LogUtil.optLong(jsonData, "rec_id");
		file_url = LogUtil.optString(jsonData, "file_url");
		file_size = LogUtil.optLong(jsonData, "file_size");
		secs = LogUtil.optInt(jsonData, "secs");
		update_time = LogUtil.optString(jsonData, "update_time");
		// selected is true for records not flagged deleted, e.g. deleted 0 gives true and 1 gives
		// false.
		selected = LogUtil.optInt(jsonData, "deleted") == 0;
	}
}
