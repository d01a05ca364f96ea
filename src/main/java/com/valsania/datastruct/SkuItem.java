/*
 * Holds one purchasable item's id, title, description, currency code and price. All are copied as
 * strings from the JSON keys productId, title, description, price_currency_code and price.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import org.json.JSONObject;

public class SkuItem {
	public String sku_id = "";
	public String title  = "";
	public String description = "";
	public String currency	 = "";
	public String price  = "";
	
	public void load_fromJSON(JSONObject json_obj)
	{
		this.sku_id = AppUtils.optString(json_obj, "productId");
		this.title = AppUtils.optString(json_obj, "title");
		this.description = AppUtils.optString(json_obj, "description");
		this.currency = AppUtils.optString(json_obj, "price_currency_code");
		this.price = AppUtils.optString(json_obj, "price");
	}
}
