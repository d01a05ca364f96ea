/*
 * Describes one radio station and rebuilds it from compact server JSON. load_fromJSON overwrites
 * only the fields whose keys are present, so one instance can absorb partial updates. copyFrom
 * mirrors another instance field by field and shares its property, playlist and RSS objects by
 * reference rather than duplicating them.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import com.valsania.datastruct.RadioRss.RadioPlaylistData;
import com.valsania.datastruct.RadioRss.RadioRss;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONObject;

/**
 * A radio station record. serialVersionUID must stay fixed for previously serialized instances to
 * read back. The attached property JSON, playlist and RSS data are not serialized.
 */
public class RadioInfo implements Serializable{
    public static final long serialVersionUID = 123456789L;

	public int		radio_id;
	
	public String	title			="";
	public String	programinfo	="";
	public String	language		="";
	
	public String	url			= "";
	public	String	urlext			= "";
	public	int		port;
	
	public String	format			= "";
			
	public String	update_time	= "";
	public int		disp_no;
	public int		listen_user_cnt;
	public  boolean fav;
	public int comment_cnt;
	public String playlist		= "";
	public int		img_id;
	public String img_url		= "";
	public String img_update_time	= "";
	public String	icon_url		= "";
	
	public String schedule_url	= "";
	/**
	 * Sort key for RadioComparator; larger counts come first.
	 */
	public int		rate_cnt;
	public double	rate;
	public String	genre = "";
	public String country = "";
	public String area = "";
	public String city = "";
	public int 	flag_n = 0;
	public int 	flag_h = 0;
	
	public int view_tmpl_id	= 0;
	public int podcast_flag	= 0;
	public int sid;
	public int cid;
	public int user_rating;
	
	public transient JSONObject property_data = null;
	/**
	 * Unlike property_data, this field is serialized, so a deserialized instance may have a date
	 * here while property_data is null.
	 */
	public Date property_updatetime = null;
	
	public transient RadioPlaylistData playlistData = null;
	public boolean playlistLoading = false;
	
	public transient RadioRss rssData = null;
	
	public RadioInfo()
	{		
	}
	
	/**
	 * Reference fields are shared: afterwards both instances hold the same property_data,
	 * playlistData, rssData and Date objects, so mutating one's playlist affects the other.
	 */
	public void copyFrom( RadioInfo src_radioInfo )
	{
		radio_id = src_radioInfo.radio_id;
		title = src_radioInfo.title;
		programinfo = src_radioInfo.programinfo;
		language = src_radioInfo.language;
		
		rate = src_radioInfo.rate;		
		rate_cnt = src_radioInfo.rate_cnt;
		user_rating = src_radioInfo.user_rating;
		
		url = src_radioInfo.url;			
		urlext = src_radioInfo.urlext;		
		port = src_radioInfo.port;			
		format = src_radioInfo.format;			
		update_time = src_radioInfo.update_time;   		
		disp_no =  src_radioInfo.disp_no;   	
		listen_user_cnt = src_radioInfo.listen_user_cnt; 	
		cid =  src_radioInfo.cid;   
		sid =  src_radioInfo.sid;   
		fav =  src_radioInfo.fav;		
		comment_cnt = src_radioInfo.comment_cnt;			
		playlist = src_radioInfo.playlist;		
		img_id = src_radioInfo.img_id;			
		img_url = src_radioInfo.img_url;		
		img_update_time = src_radioInfo.img_update_time;	
		icon_url = src_radioInfo.icon_url;		
		schedule_url = src_radioInfo.schedule_url;			
		genre =  src_radioInfo.genre;   			
		country =  src_radioInfo.country;
		flag_h =  src_radioInfo.flag_h; 			
		flag_n =  src_radioInfo.flag_n; 			
		view_tmpl_id =  src_radioInfo.view_tmpl_id;		
		podcast_flag =  src_radioInfo.podcast_flag;		
		property_data =  src_radioInfo.property_data;			
		property_updatetime =  src_radioInfo.property_updatetime;	
	    playlistData =  src_radioInfo.playlistData;	
	    playlistLoading =  src_radioInfo.playlistLoading;	
	    rssData	= src_radioInfo.rssData;
	}
	
	public void load_fromJSON( JSONObject jsonObj )
	{
		try{
			// Read unconditionally, before the port step that needs it to decode the port.
			radio_id = AppUtils.optInt(jsonObj,"a");
			if ( jsonObj.has("b")==true )
				title = AppUtils.optString(jsonObj,"b");
			if ( jsonObj.has("c")==true )
				programinfo = AppUtils.optString(jsonObj,"c");
			if ( jsonObj.has("d")==true )
				language = AppUtils.optString(jsonObj,"d");
			if ( jsonObj.has("o")==true )
				url = AppUtils.optString(jsonObj, "o");		// base URL
			if ( jsonObj.has("q")==true )
				urlext =  AppUtils.optString(jsonObj,"q"); 	// url ext
			if ( jsonObj.has("t")==true )
				format = AppUtils.optString(jsonObj, "t");
			// The u value is appended to whatever format holds at that moment. With t "mp3" and u
			// "128", format becomes "mp3128"; without t, it extends a format kept from an earlier
			// load.
			if ( jsonObj.has("u")==true )
			{
				String subformat = AppUtils.optString(jsonObj, "u");
				format = String.format("%s%s", format,subformat);
			}			
			if ( jsonObj.has("p")==true )
			{
				// AppUtils.minusDoubled combines the raw port with radio_id, and the URL step
				// below uses this decoded value.
				port = AppUtils.optInt(jsonObj,"p");
				
				// Port+RadioID
				port = AppUtils.minusDoubled(port, radio_id);
			}
			if ( jsonObj.has("s3")==true )
				cid = AppUtils.optInt(jsonObj,"s3");
			if ( jsonObj.has("s4")==true )
				sid = AppUtils.optInt(jsonObj,"s4");
			// The URL is rebuilt only when o is present, from the new base plus urlext. urlext may
			// be a value kept from an earlier load if q is absent. Example: base "h", port 8000
			// and urlext "/live" give "h:8000/live"; a port of 0 or less gives "h/live".
			if ( jsonObj.has("o")==false )
			{
				// no base URL given: keep the URL already built
			}else if ( port > 0 ) 
			{
				// append port
				url = String.format("%s:%d%s", url,port,urlext);
			}else
			{
				url = String.format("%s%s", url,urlext);
			}
			if ( jsonObj.has("l")==true )
				rate = AppUtils.optDouble(jsonObj,"l");
			if ( jsonObj.has("r")==true )
				rate_cnt =  AppUtils.optInt(jsonObj,"r");
			if ( jsonObj.has("s")==true )
				comment_cnt =  AppUtils.optInt(jsonObj,"s");
			if ( jsonObj.has("m")==true )
				img_id =  AppUtils.optInt(jsonObj,"m");
			if ( jsonObj.has("A")==true )
				img_url =  AppUtils.optString(jsonObj,"A");		
			if ( jsonObj.has("s5")==true )
				icon_url =  AppUtils.optString(jsonObj,"s5");		
			if ( jsonObj.has("tm")==true )
				update_time =  AppUtils.optString(jsonObj,"tm");	
			if ( jsonObj.has("y")==true )
				img_update_time =  AppUtils.optString(jsonObj,"y");	
			if ( jsonObj.has("E")==true )
				listen_user_cnt =  AppUtils.optInt(jsonObj,"E");
			if ( jsonObj.has("z")==true )
				user_rating =  AppUtils.optInt(jsonObj,"z");			
			if ( jsonObj.has("h")==true )
				genre =  AppUtils.optString(jsonObj,"h");
			if ( jsonObj.has("e")==true )
				country =  AppUtils.optString(jsonObj,"e");
			if ( jsonObj.has("G")==true )
				view_tmpl_id =  AppUtils.optInt(jsonObj,"G");
			if ( jsonObj.has("H")==true )
				podcast_flag =  AppUtils.optInt(jsonObj,"H");
			             		           
		}catch(Exception jsonExe)
		{
			AppUtils.logException(jsonExe);
		}
	}
	
	
}
