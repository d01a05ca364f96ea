/*
 * One named group of podcast episodes, with its title from key a and episodes parsed one by one
 * from array b.
 */
package com.valsania.datastruct.RadioRss;

import app.util.AppUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RssSection {

	public String sectionTitle;	
	public ArrayList<RssPodcast> podcastList;
		
	public RssSection()
	{
		sectionTitle="";
		podcastList=new ArrayList<RssPodcast>();		
	}
	
	public void load_fromJSON( JSONObject obj )
	{
		// Cleared first so repeated loads do not duplicate episodes; if b is missing or an entry
		// fails, the error is logged and the episodes parsed so far are kept.
		podcastList.clear();
		sectionTitle=AppUtils.optString(obj, "a");

		try {
			JSONArray array=obj.getJSONArray("b");
					
			for ( int i=0;i<array.length();i++ )
			{
				JSONObject innerObj=array.getJSONObject(i);
				RssPodcast tmpPod=new RssPodcast();
				tmpPod.load_fromJSON(innerObj);
				podcastList.add(tmpPod);				
			}				
	
		}catch ( Exception e ) {			
			AppUtils.logException(e);
		}
	}

}
