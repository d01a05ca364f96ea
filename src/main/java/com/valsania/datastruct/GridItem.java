/*
 * Generic grid cell model carrying a string code, an Integer or long id, text labels, alternative
 * image sources (URL, raw bytes, drawable or resource id) and selection, editing, failure and
 * status flags.
 */
package com.valsania.datastruct;

import android.graphics.drawable.Drawable;

public class GridItem {

	public String item_code = "";
	/**
	 * Integer, so it stays null until assigned.
	 */
	public Integer item_id;
	public long item_id64;
	
	public String item_nm = "";
	public String item_memo = "";
	public String item_label = "";
    public String item_desc = "";

	public String image_url = "";
	public byte[] image_data = null;
    public Drawable image_drawable = null;
	public int image_resource = 0;

	public boolean selected = false;
    public boolean failed = false;
	public boolean editing=false;
    public boolean status_flg;
    public boolean unread_flg;
	// for image
	public String extra_image_url = "";


	public int image_status_res = 0;
}
