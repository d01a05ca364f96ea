/*
 * Represents one podcast episode parsed from JSON, optionally linked to a ProductInfo that
 * identifies its downloadable media. load_fromJSON reads the episode fields, clears image and feed
 * title for RadioRss to fill, and builds the product from nested object p. getLocalMediaFile and
 * mediaDownloaded look up the product's file through the application's file cache.
 */
package com.valsania.datastruct.RadioRss;

import app.util.AppUtils;

import android.content.Context;

import com.valsania.englishradio.ERApplication;

import java.io.File;

import org.json.JSONObject;

import app.product.ProductInfo;

public class RssPodcast {

	public static final int STATUS_NONE=0;
	public static final int STATUS_WAITING=1;
	public static final int STATUS_DOWNLOADING=2;
	
	public String mp3_url;
	public long rss_id;
	public String image_url;
	public String rssTitle;
	public long podcast_id;
	public String podTitle;
	public String podDesc;
	public String reportDate;
	public int status;
	public ProductInfo product;
	
	public RssPodcast()
	{
		mp3_url="";
		image_url="";
		rssTitle="";
		podTitle="";
		podDesc="";
		reportDate="";
		status=STATUS_NONE;
		product=null;
	}

	public File getLocalMediaFile( Context ctx )
	{
		// Without a product there is no file to look up, so mediaDownloaded returns false.
		if ( product==null )
			return null;
		return ERApplication.getServiceHub().fileCache.getExternalFile(ctx,product.productId);
	}	
	
	public void load_fromJSON( JSONObject obj )
	{
		podcast_id=AppUtils.optLong(obj, "a");
		podTitle=AppUtils.optBase64String(obj, "b");
		podDesc=AppUtils.optBase64String(obj, "c");
		mp3_url=AppUtils.optString(obj, "d");
		reportDate=AppUtils.optString(obj, "e");
		rss_id=AppUtils.optLong(obj, "f");
	
		// Cleared so values from an earlier load do not persist; RadioRss.updatePodcastRssInfo
		// fills them from the matching feed.
		rssTitle="";
		image_url="";
		product=null;
	
		try {
			// org.json throws when p is absent, which is caught and logged with product left null.
			JSONObject innerObj=obj.getJSONObject("p");
			if ( innerObj!=null )
			{
				long pd=AppUtils.optLong(innerObj, "pd");		// product id
				// A product already known by this id is reused and refreshed from the same JSON,
				// otherwise a new one is made; an id of zero or less leaves product null.
				if ( pd>0 ){
				
					product=ERApplication.getServiceHub().productDao.findProductInfo(pd);
					if ( product==null )
					{
						product=new ProductInfo();
					}
					product.readFromJson(innerObj, false);
				}
			}
	
		}catch ( Exception e ) {			
			AppUtils.logException(e);
		}
	}

	public boolean mediaDownloaded( Context ctx )
	{
		boolean ret=false;
		
		File file=getLocalMediaFile(ctx);
		if ( file!=null && file.exists())
			ret=true;
		
		return ret;
	}
	
}
