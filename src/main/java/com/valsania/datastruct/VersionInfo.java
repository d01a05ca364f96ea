/*
 * App version details parsed from a JSON object: the version as text and as a float, release
 * notes, cancel message, about text, splash URL and a deprecated flag.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import android.text.TextUtils;

import org.json.JSONObject;

public class VersionInfo {

	public String version_str = "";
	public float version = 0.0f;
	public String whatsnew = "";
	public String cancel_msg = "";
	public boolean deprecated = false;
	public String about_desc = "";
	public String splash_url="";

	public VersionInfo() {
		version_str = "";
		whatsnew = "";
		cancel_msg = "";
		about_desc="";
	}

	public void load_fromJSON(JSONObject jsonData) {
		version_str = AppUtils.optString(jsonData, "version");
		// Parsed only when non-empty; a non-numeric string leaves the previous number. As floats,
		// "1.10" equals "1.1" and is smaller than "1.9".
		if(!TextUtils.isEmpty(version_str)) {
			try {
				version = Float.valueOf(version_str);
			} catch(Exception e) {

			}
		}
		whatsnew = AppUtils.optString(jsonData, "whatsnew");
		cancel_msg = AppUtils.optString(jsonData, "cancel_msg");
		splash_url = AppUtils.optString(jsonData, "splash_url");
		// deprecated is true only when the value is exactly 1.
		deprecated = AppUtils.optInt(jsonData, "deprecated") == 1;
		about_desc = AppUtils.optString(jsonData, "about_desc");
	}
}
