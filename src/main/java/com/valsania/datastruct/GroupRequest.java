/*
 * A join request or invitation for a group, parsed from JSON. With load_userdata set, it resolves
 * sender and inviter from chatDb and hands any id not found there to groupManager.addPendingId.
 * parse_request_desc then picks display text from req_type and whichever users were resolved.
 */
package com.valsania.datastruct;

import com.valsania.englishradio.R;

import app.util.AppUtils;

import alarm.DateUtil;

import android.content.Context;

import com.valsania.englishradio.ERApplication;

import org.json.JSONObject;

public class GroupRequest {
    public long rec_id;
	public int group_id;
	public String group_nm="";
	public String group_desc="";
	public int sender_id;
	public int inviter_id;
	public String expire_time="";
	public int status;
	public String request_desc="";
	
	public int req_type;
    
    public UserInfo sender;
    public UserInfo inviter;
    
    public GroupInfo data=null;
    
    public boolean is_new;

	public void load_fromJSON(Context ctx, JSONObject jomsg, boolean load_userdata)
    {
    	rec_id=AppUtils.optLong(jomsg, "a");
    	group_id=AppUtils.optInt(jomsg, "b");
    	sender_id=AppUtils.optInt(jomsg, "c");
    	inviter_id=AppUtils.optInt(jomsg, "d");
    	
    	expire_time=AppUtils.optString(jomsg, "e");
    	expire_time=DateUtil.convertTimeZone(expire_time, "Australia/Sydney");
    	
    	status=AppUtils.optInt(jomsg, "f");
    	req_type=AppUtils.optInt(jomsg, "g");
    	
    	group_nm=AppUtils.optBase64String(jomsg, "h");
    	group_desc=AppUtils.optBase64String(jomsg, "i");

		if(load_userdata)
		{
			sender=ERApplication.getServiceHub().chatDb.getUserInfo(sender_id);
			if(sender==null)
				ERApplication.getServiceHub().groupManager.addPendingId(sender_id);
			
			// An inviter_id of zero or less means there is no inviter, so no lookup or pending id
			// is made.
			if(inviter_id>0)
			{
				inviter=ERApplication.getServiceHub().chatDb.getUserInfo(inviter_id);
				if(inviter==null)
					ERApplication.getServiceHub().groupManager.addPendingId(inviter_id);
			}
		}
		
    }
	

	/**
	 * req_type 0 with inviter_id 0 gives the plain join text; with both users loaded, it formats
	 * the inviter nickname and then the sender nickname. req_type 1 names the inviter when known.
	 * Any other req_type returns "". The local request_desc shadows the field, which stays
	 * unchanged.
	 */
	public String parse_request_desc(Context ctx)
	{
		String request_desc="";
		if(req_type==0)
		{
			if(inviter_id==0)
			{
				request_desc=ctx.getString(R.string.group_join_request);
			}
			else if(inviter!=null && sender!=null)
				request_desc=String.format(ctx.getString(R.string.group_join_request_invited), 
						inviter.nick_nm, sender.nick_nm);
			else
				request_desc=ctx.getString(R.string.group_join_request_other);
		}
		else if(req_type==1)
		{
			if(inviter!=null)
				request_desc=String.format(ctx.getString(R.string.group_invited_by), 
						inviter.nick_nm);
			else
				request_desc=ctx.getString(R.string.group_invited);
		}
		
		return request_desc;
	}
}
