/*
 * Holds the podcast catalogue of a radio station as a list of RSS feeds and a list of sections of
 * podcast episodes. load_fromJSON rebuilds both lists from arrays a and b, reads the template code
 * from c, then gives each podcast the image and feed title of the feed with the same rss_id.
 * mergeRssSection folds another section's episodes into the section with the same title.
 * needUpdate applies a fixed 60-minute interval to lastUpdate, which this class only initializes
 * to null.
 */
package com.valsania.datastruct.RadioRss;

import app.util.AppUtils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class RadioRss {

	public static final int PodcastNone=0;
	public static final int PodcastMixed=1;
	public static final int PodcastOnly=2;
	
	public static final int PodcastTmplMultiRSS=0;
	public static final int PodcastTmplSingleRSS=1;
	public static final int PodcastTmplSingleRSSNoImage=2;
		
	public static final int RadioTemplateLive=0;
	public static final int RadioTemplateHTML=1;
	
	public ArrayList<RssInfo> rssList;
	public ArrayList<RssSection> sectionList;
	public Date lastUpdate;
	
	public int radio_id;
	public int tmpl;
	
	public RadioRss(){
		rssList=new ArrayList<RssInfo>();
		sectionList=new ArrayList<RssSection>();
		lastUpdate=null;
	}
	public void load_fromJSON( JSONObject obj ){
		
		try {			
			// If a later array read throws, the error is logged, the lists stay partly filled and
			// the image pass is skipped.
			rssList.clear();
			sectionList.clear();
			
			JSONArray array=obj.getJSONArray("a");
			for ( int i=0;i<array.length();i++)
			{
				JSONObject item=array.getJSONObject(i);
				RssInfo rssInfo=new RssInfo();
				rssInfo.load_fromJSON(item);
				rssList.add(rssInfo);
			}
			
			array=obj.getJSONArray("b");
			for ( int i=0;i<array.length();i++)
			{
				JSONObject item=array.getJSONObject(i);
				RssSection rssSection=new RssSection();
				rssSection.load_fromJSON(item);
				sectionList.add(rssSection);
			}	
			
			tmpl=AppUtils.optInt(obj, "c");
			
			//update image url for each podcast item

			for ( RssSection section:sectionList )
			{
				// This pass runs only after both arrays are read because it needs the complete
				// rssList.
				updatePodcastRssInfo(section, rssList);
			}
			
		}catch ( Exception e ) {			
			AppUtils.logException(e);
		}
		
	}
	/**
	 * Example: incoming Music with ids 1 and 2 against existing Music with 2 and 3 leaves existing
	 * Music as 2, 3, 1; only the first section with that title is merged, and with no match the
	 * incoming section object itself is appended.
	 */
	public void mergeRssSection( RssSection section )
	{
		for ( RssSection other:sectionList )
		{
			if ( other.sectionTitle.equals(section.sectionTitle))
			{
				for ( RssPodcast pod2:section.podcastList )
				{
					boolean found=false;
					for ( RssPodcast pod:other.podcastList )
					{
						if ( pod2.podcast_id==pod.podcast_id )
						{
							found=true;
							break;
						}
					}
					if ( found==false )
					{
						other.podcastList.add(pod2);
					}
				}				
				return;
			}
		}
		sectionList.add(section);
	}
	public boolean needUpdate(){
		
		int refresh_minutes=60;
		Date now=new Date();
		
		if ( lastUpdate==null )
			return true;
		
		long diff=now.getTime()-lastUpdate.getTime();
		// 60 minutes is 3600000 milliseconds.
		if ( diff>=(60*1000*refresh_minutes) )
			return true;
		return false;
	}
	
	/**
	 * Each podcast takes values from the first feed with the same rss_id, and a podcast with no
	 * matching feed keeps its values. A non-empty image sets the product's cellTmplId to 1; an
	 * empty one leaves it unchanged.
	 */
	public void updatePodcastRssInfo( RssSection section,ArrayList<RssInfo> rssList ){
		
		for ( RssPodcast podcast:section.podcastList )
		{
			for ( RssInfo rss:rssList ){
			
				if ( rss.rss_id==podcast.rss_id )
				{
					podcast.image_url=rss.image_url;
					podcast.rssTitle=rss.rss_nm;
					if ( podcast.product!=null ){
						podcast.product.imageUrl=podcast.image_url;
						if ( !TextUtils.isEmpty(podcast.image_url)  ){
							podcast.product.cellTmplId=1;
						}
					}
					
					break;
				}
			}
		}
	}
}
