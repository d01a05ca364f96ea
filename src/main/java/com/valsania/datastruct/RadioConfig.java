/*
 * Holds one category's name, two icon variants and a URL parsed from JSON. The name, file names
 * and URLs are base64-decoded, but the two hashes are stored as sent. ext_param is true only when
 * its value is exactly 1.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import org.json.JSONObject;

public class RadioConfig {
	public String 	category_nm = "";
	public String	icon_0_file = "";
	public String	icon_0_url	= "";
	public String	icon_0_hash	= "";
	
	public String	icon_1_file = "";
	public String	icon_1_url = "";
	public String	icon_1_hash = "";
	
	public String	url	= "";
	
	public boolean	ext_param	= false;
	
	public void load_fromJSON( JSONObject jsonObj )
	{
		category_nm = AppUtils.base64Decode( AppUtils.optString(jsonObj,"category_nm"));
		icon_0_file = AppUtils.base64Decode( AppUtils.optString(jsonObj,"icon_0_file"));
		icon_0_url = AppUtils.base64Decode( AppUtils.optString(jsonObj,"icon_0_url"));
		icon_0_hash = AppUtils.optString(jsonObj,"icon_0_hash");
		icon_1_file = AppUtils.base64Decode( AppUtils.optString(jsonObj,"icon_1_file"));
		icon_1_url = AppUtils.base64Decode( AppUtils.optString(jsonObj,"icon_1_url"));
		icon_1_hash = AppUtils.optString(jsonObj,"icon_1_hash");
		url = AppUtils.base64Decode( AppUtils.optString(jsonObj,"url"));
		ext_param = ( AppUtils.optInt(jsonObj,"ext_param")==1 );
	}
}
