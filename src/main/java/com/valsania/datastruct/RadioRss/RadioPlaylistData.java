/*
 * Holds the now-playing information for one radio station, parsed from server JSON in one of two
 * key layouts and kept in a FileCacheObject as Gson JSON under a key built from radio_id. save
 * writes the Gson form of the whole object, and load reads it back and copies each field into this
 * instance. needUpdate decides freshness from refresh_tm in seconds and lastUpdate, which is set
 * by the tm field in load_fromJSON or by a cache load.
 */
package com.valsania.datastruct.RadioRss;

import app.util.AppUtils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.valsania.datastruct.Cache.BasicCacheObject;
import com.valsania.datastruct.Cache.FileCacheObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class RadioPlaylistData {

	public String airTime;
	public String airTitle;
	public String airSubTitle;
	public String airDesc;	
	public String image_url;
	
	public int radio_id;
	/**
	 * Refresh interval in seconds; load_fromJSON turns zero into 60.
	 */
	public int refresh_tm; 
	public Date lastUpdate;

	public boolean dummy;
	
	public RadioPlaylistData(){
		radio_id=0;
		airTime="";
		airTitle="";
		airSubTitle="";
		airDesc="";
		image_url="";		
		refresh_tm=0;
		lastUpdate=null;
		dummy=false;
	}
	
	public RadioPlaylistData(int radio_id ){
		airTime="";
		airTitle="";
		airSubTitle="";
		airDesc="";
		image_url="";		
		refresh_tm=0;
		lastUpdate=null;
		dummy=false;
		this.radio_id=radio_id;				
	}

	public RadioPlaylistData(JSONObject obj ){
		radio_id=0;
		airTime="";
		airTitle="";
		airSubTitle="";
		airDesc="";
		image_url="";		
		refresh_tm=0;
		lastUpdate=null;
		dummy=false;
		load_fromJSON(obj);
	}

	/**
	 * Example: radio_id 12 gives radio_playlistdata_12, stored in the file
	 * appCache_radio_playlistdata_12.cache.
	 */
	public String getPrimaryKey(){
		return "radio_playlistdata_"+radio_id;
	}
	
	public boolean load( Context ctx ){
		
		// Built with no timeout, and expired is not consulted here, so entry age is judged by
		// needUpdate instead.
		BasicCacheObject cacheObj=new FileCacheObject( getPrimaryKey() );		
		
		cacheObj.load(ctx);
		
		// Null when nothing was stored, the stored text failed to parse, or its data field was
		// empty.
		if ( cacheObj.getData()==null )
			return false;
		
        try
        {
            Gson gson = new Gson();
            String jsonData=new String(cacheObj.getData());		                                     
            // Fields are copied one by one into this instance from the separate parsed object, so
            // any field added to the class must also be copied here or it is lost on load.
            RadioPlaylistData tmpObj = gson.fromJson(jsonData, RadioPlaylistData.class);
            radio_id=tmpObj.radio_id;
            airTime=tmpObj.airTime;
            airTitle=tmpObj.airTitle;
            airSubTitle=tmpObj.airSubTitle;
            airDesc=tmpObj.airDesc;
            image_url=tmpObj.image_url;
            refresh_tm=tmpObj.refresh_tm;
            lastUpdate=tmpObj.lastUpdate;
            dummy=tmpObj.dummy;                    
        }catch ( Exception e )
        {
            e.printStackTrace();
            return false;
        }

		return true;
 
	}
	
	public void load_fromJSON( JSONObject obj ){
		
		// A present key a selects the compact single-letter layout; otherwise the long named keys
		// are read.
		if ( obj.has("a")==true ){


			radio_id=AppUtils.optInt(obj, "a");
			airTime=AppUtils.optString(obj, "b");			
			airTitle=AppUtils.optString(obj, "c");
			airSubTitle=AppUtils.optString(obj, "d");
			airDesc=AppUtils.optString(obj, "e");						
			refresh_tm=AppUtils.optInt(obj, "f");
			// A zero interval becomes 60 seconds, so needUpdate still asks for refreshes.
			if ( refresh_tm==0 )
				refresh_tm=60;
			image_url=AppUtils.optString(obj,"g");

			// With no title, the title, subtitle and description are taken from alternate keys i,
			// j and k instead.
			if ( TextUtils.isEmpty(airTitle) ){
				airTitle=AppUtils.optString(obj, "i");
				airSubTitle=AppUtils.optString(obj, "j");
				airDesc=AppUtils.optString(obj, "k");
			}
			
		}else{
			
			// This layout reads no station id, so radio_id keeps its earlier value.
			refresh_tm=AppUtils.optInt(obj, "refresh_tm");
			if ( refresh_tm==0 )
				refresh_tm=60;
			airTime=AppUtils.optString(obj, "air_time");			
			airTitle=AppUtils.optString(obj, "air_title");
			airSubTitle=AppUtils.optString(obj, "air_subtitle");
			airDesc=AppUtils.optString(obj, "air_desc");						
			image_url=AppUtils.optString(obj,"image_url");
			// With no title, song_nm, artist and memo fill the title, subtitle and description.
			if ( TextUtils.isEmpty(airTitle) ){
				airTitle=AppUtils.optString(obj, "song_nm");
				airSubTitle=AppUtils.optString(obj, "artist");
				airDesc=AppUtils.optString(obj, "memo");
			}
			
		}
		
		if ( obj.has("tm") ){
			String tm_s=AppUtils.optString(obj, "tm");
			
			if ( !TextUtils.isEmpty(tm_s)){

				try {
					// The pattern is parsed in the device's default time zone; a parse failure is
					// logged and lastUpdate keeps its earlier value.
					SimpleDateFormat  format =   new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");							
					lastUpdate=format.parse(tm_s);								
				}catch ( Exception e ) {						
					AppUtils.logException(e);                    
				}
			}
		}

	}
	
	/**
	 * Example: refresh_tm 60 with lastUpdate 59 seconds ago gives diff 59000, below 60000, so
	 * false; at 60 seconds it is true. A positive interval with no lastUpdate always asks for an
	 * update, and a zero or negative one never does.
	 */
	public boolean needUpdate(){
		
		if ( refresh_tm>0 ) {
			
			Date now=new Date();
			if ( lastUpdate==null  )
				return true;
			
			long diff=now.getTime()-lastUpdate.getTime();
			if ( diff>=refresh_tm*1000 )
				return true;
			return false;
		}
		
		return false;
	}
	
	public void save( Context ctx ){

		Gson gson = new Gson();
        String jsonString = gson.toJson( this );
        if ( jsonString==null )
        	return;
        
        // The key comes from the current radio_id, so that must be set before saving for load to
        // find the entry.
        FileCacheObject cache=new FileCacheObject( getPrimaryKey() );
        cache.save( ctx,  jsonString.getBytes() );   
        
	}
			
}
