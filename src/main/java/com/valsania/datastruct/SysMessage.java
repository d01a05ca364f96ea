/*
 * Plain holder for one system message. The constructor sets every string except date to empty and
 * new_flag to false, leaving the int ids at 0 and date null.
 */
package com.valsania.datastruct;

public class SysMessage {
	
	public SysMessage() {
		super();
		this.title = "";
		this.content = "";
		this.content_url = "";
		this.new_flag = false;
		this.image_thumb_url = "";
	}

	public String title;
	public String content;
	public String content_url;
	public boolean new_flag;
	public String image_thumb_url;
	public int rec_id;
	public String date;
	public int user_id;
}
