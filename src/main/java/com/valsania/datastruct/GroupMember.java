/*
 * One group member whose user_id and nick_nm travel under JSON keys a and a1, with a UserInfo
 * loaded from chatDb only when load_userdata is set.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import com.valsania.englishradio.ERApplication;

import org.json.JSONObject;

public class GroupMember {
    public int user_id;
    public String nick_nm="";
	public boolean selected;
	public UserInfo data=null;	//user data
	
    public void load_fromJSON(JSONObject jomsg, boolean load_userdata)
    {
        user_id=AppUtils.optInt(jomsg, "a");
        nick_nm=AppUtils.optBase64String(jomsg, "a1");
        
        if(load_userdata)
        {
        	data=ERApplication.getServiceHub().chatDb.getUserInfo(user_id);
        }
    }

    /**
     * Returns null on failure; GroupInfo's writers treat that as a reason to abort without
     * changing data.
     */
    public JSONObject save_toJSON()
	{
		try
		{
			JSONObject josub=new JSONObject();
			josub.put("a",user_id);
			josub.put("a1",AppUtils.base64Encode(nick_nm));
			return josub;
		}
		catch(Exception e){AppUtils.logException(e);}
		return null;
	}
}
