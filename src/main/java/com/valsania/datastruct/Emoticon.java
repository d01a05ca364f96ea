/*
 * Holds one emoticon's ids, URLs, hashes and raw image bytes, and turns the bytes into a
 * GifDrawable on demand.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import pl.droidsonroids.gif.GifDrawable;

public class Emoticon {
	public int cid;
	public int sid;
	public boolean selected;
	public boolean server_image_exists;
	public boolean server_hash_exists;

    public String image_hash = "";
    public byte[] img_data = null;

    public String src_url_hash = "";
    public String image_thumb_url = "";
    public String category_id = "";
	public String src_url = "";
	public String image_url = "";
	public int custom;
	public int disp_no;

	public int used_cnt;
    public boolean failed = false;

    public GifDrawable gifData=null;

    // gif
	public void init_gifData(){
        // gifData is cleared first, so null img_data or a decode failure, which is logged, leaves
        // it null.
        gifData = null;
		try {
			if (img_data != null) {
                gifData = new GifDrawable(img_data);
			}
		}catch(Exception e){
			AppUtils.logException(e);
			gifData = null;
		}

	}

	/**
	 * Recycles the drawable's resources when one exists.
	 */
	public void free_gifData(){
		if (gifData != null) {
			gifData.recycle();
		}
	}
}
