/*
 * Describes one navigation target page together with its scroll offset and cache settings.
 * copyfrom duplicates every field, and get_hash keys the page.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

public class NavigateInfo
{
	public String cid="-1";
	public String sid="-1";
	public String cc="";
	public String sc="";
	public String ac="";
	public long product_id=0;
	public int target_page_id=-1;
	public boolean disable_cache=false;
	
	public int table_offset_y=0;
	
	public String cache_hash=""; 
	
	public void copyfrom(NavigateInfo anotherobj)
	{
	     cid=anotherobj.cid;
	     sid=anotherobj.sid;
	     cc=anotherobj.cc;
	     sc=anotherobj.sc;
	     ac=anotherobj.ac;
	     product_id=anotherobj.product_id;
	     target_page_id=anotherobj.target_page_id;
	     disable_cache=anotherobj.disable_cache;
	     table_offset_y=anotherobj.table_offset_y;
	     cache_hash=anotherobj.cache_hash;
	  
	}
	
	//get the unique hash for identifying the navigate info (page)
	public String get_hash()
	{
		// cache_hash, disable_cache and table_offset_y are left out of the input, so pages
		// differing only in those share a hash.
		String s=AppUtils.deriveKey1(String.format("%s%s%s%s%s%d%d", 
				cid,sid,cc,sc,ac,product_id,target_page_id));		
		return s;
	}
}
