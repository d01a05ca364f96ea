/*
 * Plain holder for a comment on a radio entry with its author fields, timestamp and text.
 */
package com.valsania.datastruct;

public class Comment {
	public int rec_id;
	public int radio_id;	
	public UserInfo user;
	public String dev_id = "";
	public String user_nm = "";
	public String update_time="";
	public String content="";
	public String user_sign="";
}
