/*
 * Holds one received gift, filled from short JSON keys by read_fromJSON; the sender field is not
 * set there.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import alarm.DateUtil;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class GiftItem {
	public long rec_id;
	public int item_id;
	public String item_nm = "";
	public String image_url="";
	public int price;
	public int sender_id;
	public String sender_nm;
	public String message = "";
	public String send_date = "";
	public int msg_slot;
	
	public UserInfo sender =  null;
	
	public void read_fromJSON(Context ctx, JSONObject jobj){
		item_id = AppUtils.optInt(jobj,"a");
		item_nm = AppUtils.optString(jobj,"b");
		image_url = AppUtils.optString(jobj,"c");
		price = AppUtils.optInt(jobj,"e");
        msg_slot = AppUtils.optInt(jobj, "f");
		rec_id = AppUtils.optLong(jobj,"n");
		sender_id = AppUtils.optInt(jobj, "o");
		sender_nm = AppUtils.optBase64String(jobj,"p");
		message = AppUtils.optBase64String(jobj,"q");
		send_date = AppUtils.optString(jobj,"r");
	
		// A non-empty send_date is converted to the Australia/Sydney zone and then replaced by the
		// text from DateUtil.getRelativeTime, so afterwards it holds display text rather than the
		// raw date; an empty one stays empty.
		if (!TextUtils.isEmpty(send_date)){
			send_date = DateUtil.convertTimeZone(send_date,"Australia/Sydney");
			send_date = DateUtil.getRelativeTime(ctx, send_date);		

		}

	}

}
