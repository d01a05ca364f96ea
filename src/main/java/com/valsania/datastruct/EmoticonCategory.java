/*
 * Plain record of an emoticon category with its ids, name, usage count and display order.
 */
package com.valsania.datastruct;

public class EmoticonCategory {
	public int cid;
	public String category_id = "";
	public String category_nm="";
	public int used_cnt;
	public int custom;	
	public int disp_no;
}
