/*
 * Holds one purchase record's fields as strings, copied by load_fromJSON from the JSON keys of the
 * same names. Each field stays null until that call. signature is not among the keys it reads.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import org.json.JSONObject;

public class SkuPurchase {
	public String orderId;
	public String packageName;
	public String productId;
	public String purchaseTime;
	public String purchaseState;
	public String developerPayload;
	public String purchaseToken;
	public String signature;
	
	public void load_fromJSON(JSONObject json_obj)
	{
		this.orderId = AppUtils.optString(json_obj, "orderId");
		this.packageName = AppUtils.optString(json_obj, "packageName");
		this.productId = AppUtils.optString(json_obj, "productId");
		this.purchaseTime = AppUtils.optString(json_obj, "purchaseTime");
		this.purchaseState = AppUtils.optString(json_obj, "purchaseState");
		this.developerPayload = AppUtils.optString(json_obj, "developerPayload");
		this.purchaseToken = AppUtils.optString(json_obj, "purchaseToken");
	}
}
