/*
 * A license text with its version, read from JSON keys version and content.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import org.json.JSONObject;

public class LicenseInfo {
	public String version="";
	public String content="";
	
	public LicenseInfo() {
	}
	
	/**
	 * Builds a storage key from the index and the version, e.g. idx 2 and version "abc" give
	 * "2_license_abc".
	 */
	public String get_licensekey(int idx)
	{
		return String.valueOf(idx)+"_license_"+version;
	}
	
    public void load_fromJSON(JSONObject jomsg)
    {
        version=AppUtils.optString(jomsg,"version");
        content=AppUtils.optBase64String(jomsg,"content");
    }
}
