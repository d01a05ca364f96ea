/*
 * Holds one chat group as read from server JSON with short letter keys, and keeps its member
 * roster as a JSON array string in data. load_fromJSON fills the fields, skips messages older than
 * local_update_time, stores group images in chatDb and parses members into all_member_list. The
 * add and delete methods each rebuild a list from data through load_memberlist, change it,
 * serialize the whole list back into data and write that string to the "data" field of the group
 * row. That makes data the shared state they all read and replace.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import alarm.DateUtil;

import android.content.Context;
import android.text.TextUtils;

import com.valsania.englishradio.ERApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupInfo {
	public int group_id;	//JSON a
	public String group_nm="";	//JSON b
	public String group_desc="";	//JSON c
	public String image_url="";	//JSON m
	public String image_thumb_url="";	//JSON o
	public String members="";	//JSON r
	
	public String notice="";	//JSON d
	public String notice_time="";	//JSON e
	public int owner_id;	//JSON g
	public String create_date="";	//JSON h
	
	public int free_to_join;	//JSON j
	public int max_user_cnt;	//JSON k
	public int cur_user_cnt;	//JSON l

	public long image_id;	//JSON s
	
	/**
	 * Copied from the "i" value only when the message also carries key d; load_fromJSON compares
	 * incoming "i" values against it to reject older messages.
	 */
	public String local_update_time=""; //Timestamp to indicate when this local object was updated with server object. i
	public String remote_update_time="";	//JSON i
	
	public String remote_member_update_time="";	//JSON t
	public String local_member_update_time="";	//JSON t
    	
    public String data="";	//json array of GroupMember
    
    public ArrayList<GroupMember> disp_member_list=new ArrayList<GroupMember>();
    public ArrayList<GroupMember> all_member_list=new ArrayList<GroupMember>();	//JSON ab
    
    /**
     * Relies on group_id already being set, since the stored image is keyed by it; load_fromJSON
     * calls this only after reading key a.
     */
    private void update_group_image(JSONObject jomsg)
    {
		GroupImage group_image=new GroupImage(group_id);
		group_image.load_fromJSON(jomsg);
		
		ERApplication.getServiceHub().chatDb.saveGroupImage(group_image);
    }
    
    /**
     * Returns true without writing when user_id is already listed. Otherwise the member is
     * appended and the full list is rewritten, so with empty data the new member becomes the only
     * entry. A null from save_toJSON returns false before data is touched.
     */
    public boolean add_group_member(int user_id, String nick_nm)
    {
    	ArrayList<GroupMember> group_member_list=new ArrayList<GroupMember>();
    	load_memberlist(group_member_list, false);
    	//check if in this group already
    	for(int i=0;i<group_member_list.size();i++)
    	{
    		if(group_member_list.get(i).user_id==user_id)
    			return true;
    	}
    	
		GroupMember group_member=new GroupMember();
		group_member.user_id=user_id;
		group_member.nick_nm=nick_nm;
		group_member_list.add(group_member);
		
	    try
	    {
			JSONArray ja=new JSONArray();
			for(int i=0;i<group_member_list.size();i++)
			{
				JSONObject jogroupmember=group_member_list.get(i).save_toJSON();
				if(jogroupmember==null)
					return false;
				
				ja.put(jogroupmember);
			}
		
			data=ja.toString();
			AppUtils.logDebug(String.format("data=%s", data));
			ERApplication.getServiceHub().chatDb.updateGroupField(group_id, "data",data);
			return true;
	    }
	    catch(Exception e){AppUtils.logException(e);return false;}
    }
    
    /**
     * Only the last matching entry is removed. An absent user_id still rewrites the unchanged list
     * and returns true.
     */
    public boolean del_group_member(int user_id)
    {
    	ArrayList<GroupMember> group_member_list=new ArrayList<GroupMember>();
    	load_memberlist(group_member_list, false);
    	
    	//check if in this group already
    	for(int i=group_member_list.size()-1;i>=0;i--)
    	{
    		if(group_member_list.get(i).user_id==user_id)
    		{
    			group_member_list.remove(i);
    			break;
    		}
    	}
    	
		JSONArray ja=new JSONArray();
		for(int i=0;i<group_member_list.size();i++)
		{
			JSONObject jogroupmember=group_member_list.get(i).save_toJSON();
			if(jogroupmember==null)
				return false;
			ja.put(jogroupmember);
		}
	
		data=ja.toString();
		ERApplication.getServiceHub().chatDb.updateGroupField(group_id, "data",data);
		return true;
    }
    
    /**
     * Takes a comma-separated id list and skips empty pieces, so "3,,7" applied to members [3,5,7]
     * leaves [5]. Each id removes at most one entry. A non-numeric piece throws
     * NumberFormatException out of the method before anything is written.
     */
    public void del_group_members(String remove_user_ids)
    {
    	ArrayList<GroupMember> group_member_list=new ArrayList<GroupMember>();
    	load_memberlist(group_member_list, false);

		String[] aruser_id=remove_user_ids.split(",");
		for(String s:aruser_id)
		{
			if(AppUtils.isEmptyString(s))
				continue;
			
        	for(int i=group_member_list.size()-1;i>=0;i--)
        	{
        		if(group_member_list.get(i).user_id==Integer.valueOf(s))
        		{
        			group_member_list.remove(i);
        			break;
        		}
        	}
		}
    	
		JSONArray ja=new JSONArray();
		for(int i=0;i<group_member_list.size();i++)
		{
			JSONObject jogroupmember=group_member_list.get(i).save_toJSON();
			if(jogroupmember==null)
				return;
			ja.put(jogroupmember);
		}
	
		data=ja.toString();
		ERApplication.getServiceHub().chatDb.updateGroupField(group_id, "data",data);
    }
    
    public void load_fromJSON(Context ctx, JSONObject jomsg)
    {
    	// Read unconditionally, so even a message rejected as stale below still changes group_id.
    	group_id=AppUtils.optInt(jomsg, "a");
    	// The presence of key d decides whether local_update_time advances along with
    	// remote_update_time.
    	boolean bContainMember=jomsg.has("d");
    	
    	if(jomsg.has("i"))	//update timestamp
    	{
    		String newupdatetime=AppUtils.optString(jomsg, "i");
    		
    		if(TextUtils.isEmpty(local_update_time))
    		{
    			remote_update_time=newupdatetime;
    			if(bContainMember)
    				local_update_time=remote_update_time; //update local
    		}
    		else
    		{
    			// Only a strictly later local time aborts, and every other field then keeps its
    			// old value; equal times pass. A message without "i" skips this check entirely.
    			if(DateUtil.compareDates(local_update_time, newupdatetime)>0)
    			{
    				//local time later than update
    				return;
    			}
    			else
    			{
    				remote_update_time=newupdatetime;
    				if(bContainMember)
    					local_update_time=remote_update_time; //update local
    			}
    		}
    	}
    	
    	// Each field below is overwritten only when its key is present, so partial messages keep
    	// earlier values.
    	if(jomsg.has("b"))
    		group_nm=AppUtils.optBase64String(jomsg, "b");
    	
    	if(jomsg.has("c"))
    		group_desc=AppUtils.optBase64String(jomsg, "c");
    	
    	if(jomsg.has("d"))
    		notice=AppUtils.optBase64String(jomsg, "d");
    	
    	if(jomsg.has("e"))
    		notice_time=AppUtils.optString(jomsg, "e");
    	
    	if(jomsg.has("g"))
    		owner_id=AppUtils.optInt(jomsg, "g");
    	
    	if(jomsg.has("h"))
    	{
    		String s=AppUtils.optString(jomsg, "h");
    		s=DateUtil.convertTimeZone(s, "Australia/Sydney");
    		create_date=s;		
    	}
    		
    	if(jomsg.has("j"))
    		free_to_join=AppUtils.optInt(jomsg, "j");

    	if(jomsg.has("k"))
    		max_user_cnt=AppUtils.optInt(jomsg, "k");
    	
    	if(jomsg.has("l"))
    		cur_user_cnt=AppUtils.optInt(jomsg, "l");
    	
    	if(jomsg.has("m"))
    		image_url=AppUtils.optString(jomsg, "m");
    	
    	if(jomsg.has("o"))
    		image_thumb_url=AppUtils.optString(jomsg, "o");
  	
    	if(jomsg.has("r"))
    		members=AppUtils.optString(jomsg, "r");
    	
    	if(jomsg.has("s"))
    		image_id=AppUtils.optLong(jomsg, "s");
    	
    	   //retrieve group image from parent json tree
    	update_group_image(jomsg);
    	
    	if(jomsg.has("aa"))
    	{
	    	try
	    	{
				JSONArray jagroupimg=jomsg.getJSONArray("aa");
				for(int i=0;i<jagroupimg.length();i++)
				{
					JSONObject jogroupimg=jagroupimg.getJSONObject(i);
					update_group_image(jogroupimg);
				}
	    	}
	    	catch(Exception e){AppUtils.logException(e);}
    	}
    	
    	if(jomsg.has("t"))
    		remote_member_update_time=AppUtils.optString(jomsg, "t");
    	
    	//json array of GroupMember
    	if(jomsg.has("ab"))
    	{
	    	try
	    	{
				JSONArray jamember=jomsg.getJSONArray("ab");
				// data is replaced before parsing, so a failure mid-loop leaves data updated but
				// all_member_list partly filled and local_member_update_time unchanged.
				data=jamember.toString();
				
				for(int i=0;i<jamember.length();i++)
				{
					JSONObject jomember=jamember.getJSONObject(i);
					
					GroupMember member=new GroupMember();
					member.load_fromJSON(jomember, false);
			    	// The list is not cleared first, so calling load_fromJSON again on the same
			    	// object appends another copy of each member.
			    	all_member_list.add(member);
				}
				
				if(jomsg.has("t"))
					local_member_update_time=AppUtils.optString(jomsg, "t");

	    	}
	    	catch(Exception e){AppUtils.logException(e);}
    	}

    }

    /**
     * With empty data, outlist is left exactly as the caller passed it. Otherwise it is cleared
     * and refilled, and a parse error keeps the entries read so far. bIncludeUserData makes each
     * member look up its UserInfo in chatDb.
     */
    public void load_memberlist(ArrayList<GroupMember> outlist, boolean bIncludeUserData)
    {
    	if(!AppUtils.isEmptyString(data))
    	{
			outlist.clear();
			
    		try
    		{	
    			JSONArray ja=new JSONArray(data);
    			for (int i=0; i<ja.length();i++)
    			{
					JSONObject jo=ja.getJSONObject(i);
					GroupMember m=new GroupMember();
					m.load_fromJSON(jo,bIncludeUserData);
					outlist.add(m);
    			}
    		}
    		catch(Exception e){AppUtils.logException(e);}
    	}
    }
}
