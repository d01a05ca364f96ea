/*
 * Builds a tree of sections and items from server JSON and resolves each entry against the shared
 * radio and product stores. load_fromJSON fills one node's fields, recurses into its item_list
 * children, merges radio and product records into the service hub's stores, and attaches newer
 * playlists to known radios. Product sections that have a content URL get their items over HTTP
 * through load_sect_content, which replaces item_list and broadcasts
 * INTENT_RADIOCATEGORY_CONTENT_UPDATED. update_content fetches again only after update_interval
 * seconds have passed since last_updatetime. The loading flag is set before a request and cleared
 * when it finishes, so each node has at most one fetch in flight.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import alarm.BroadcastHelper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.valsania.datastruct.RadioRss.RadioPlaylistData;
import com.valsania.englishradio.ERApplication;

import app.core.ChatManager;

import app.product.ProductInfo;

import http2.HttpCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RadioCategoryItem {
    /**
     * Values read into section_type from key sA. Only AdFrame (its config is kept) and Product
     * (its content is loaded) change behaviour in this class.
     */
    public static int RadioSectionTypeNode					= 0;
    public static int RadioSectionTypeNavigator				= 1;
    public static int RadioSectionTypeCategory				= 2;
    public static int RadioSectionTypeAdFrame				= 3;
    public static int RadioSectionTypeAppFrame				= 4;
    public static int RadioSectionTypeProduct				= 5;
    public static int RadioSectionTypeItemList				= 6;
    public static int RadioSectionTypeMessage				= 7;
    
	/**
	 * Values for item_type, read from key s2. Radio and Product items are resolved against the
	 * stores, and any node whose product_id is above zero is forced to Product.
	 */
	public static int RadioSectionItemTypeCategory			= 0;
	public static int RadioSectionItemTypeRadio				= 1;
	public static int RadioSectionItemTypeProduct			= 2;
	public static int RadioSectionItemTypeAd				= 3;
	public static int RadioSectionItemTypeApp				= 4;
	public static int RadioSectionItemTypeMsg				= 5;
	
	public int	section_type;
	public int	item_type;
	public String cname			= "";
	public String cname_color	= "";
	public int cell_tmpl;
	public int item_nm_align;
	public String sect_content_url = "";		// URL of the section's content list

	
	// landing page ID
	public int target_page_id ;
	// product ID
	public long product_id ;
	
	public String	cid				= "";
	public String	sid				= "";
	public String cc =	"";
	public String sc = "";
	public String ac = "";
	public String	icon_url		= "";
	public String   icon_hash 		= "";
	public long	rec_id			;   // radio item id or product id
	public RadioInfo	radio_data;
	public ProductInfo	product_data;
	public	int		flag_n;
	public	int		flag_h;
	
	public String app_package_nm = "";
	
	public boolean enable_backPush;
	public boolean disable_cache;
	public int		 disp_cnt;
	/**
	 * Wall-clock milliseconds of the last content load or load attempt. A value of 0 makes
	 * update_content treat the content as stale.
	 */
	public long last_updatetime;
	public int update_interval;			// refresh interval : seconds        
	public boolean is_eof;
	
	/**
	 * Kept only for AdFrame sections and null for all others, even when their JSON carries a
	 * config object.
	 */
	public JSONObject config;
	/**
	 * True while a load_sect_content request is in flight. It is cleared only in the callback's
	 * onFinish.
	 */
	public boolean loading;
	public int ad_w;
	public int ad_h;

	
	/**
	 * Child items. load_fromJSON appends to this list, and a successful section content load
	 * replaces it wholesale.
	 */
	public ArrayList<RadioCategoryItem> item_list = new ArrayList<RadioCategoryItem>();
	
    /**
     * Context given at construction and handed to every child's constructor. The context field
     * below is the one passed to load_fromJSON, and it is reused when fetched content is parsed.
     */
    private Context ctx;
    public Context context;
    
	public RadioCategoryItem(Context c)
	{
		ctx = c;
	}
	
	/**
	 * Children run load_fromJSON recursively with the same ctx and lastUpdateTime. Nested sections
	 * are therefore fully parsed before the parent moves on, and any nested product section may
	 * start its own fetch.
	 */
	public void load_fromJSON( Context ctx, JSONObject jsonObj, Date lastUpdateTime )
	{
		context = ctx;
		rec_id = AppUtils.optLong(jsonObj,"s1");
		section_type = AppUtils.optInt(jsonObj,"sA");
		item_type = AppUtils.optInt(jsonObj,"s2");
		cell_tmpl = AppUtils.optInt(jsonObj,"sB");
		cname = AppUtils.optString(jsonObj,"s9");
		cname_color = AppUtils.optString(jsonObj,"sC");
		item_nm_align = AppUtils.optInt(jsonObj,"sD");
		target_page_id = AppUtils.optInt(jsonObj,"sE");
		product_id = AppUtils.optLong(jsonObj,"pd");
		sect_content_url = AppUtils.optString(jsonObj,"sG");
		cid = AppUtils.optString(jsonObj,"s3");
		sid = AppUtils.optString(jsonObj,"s4");
		
		cc =	AppUtils.optString(jsonObj,"cc"); ;
        sc = AppUtils.optString(jsonObj,"sc");
		ac =	AppUtils.optString(jsonObj,"ac");
		
		int iValue =  AppUtils.optInt(jsonObj,"sH");
		enable_backPush = (iValue==1);
		
		iValue =  AppUtils.optInt(jsonObj,"sI");
		disable_cache = (iValue==1);
		
		disp_cnt = AppUtils.optInt(jsonObj,"sJ");
		
		icon_url = AppUtils.optString(jsonObj,"s5");
		icon_hash = AppUtils.optString(jsonObj,"s6");
		
		flag_n = AppUtils.optInt(jsonObj,"s7");
		flag_h = AppUtils.optInt(jsonObj,"s8");
		
		update_interval = AppUtils.optInt(jsonObj,"sK");
		iValue = AppUtils.optInt(jsonObj,"sL");
		is_eof = (iValue==1);
		
		
		app_package_nm = AppUtils.optString(jsonObj,"app_package_nm");
		
		// A zero interval falls back to 3600 seconds, so update_content waits an hour between
		// fetches.
		if ( update_interval == 0 )
			update_interval = 60*60;	// 1 hour
		
		// A stored product record is reused if present, overwritten from this same JSON, and saved
		// back, so the store holds the latest server values.
		if ( product_id > 0 )
		{
			product_data = ERApplication.getServiceHub().productDao.findProductInfo(product_id);
			if ( product_data == null )
			{
				product_data = new ProductInfo();
			}
			
			item_type = RadioSectionItemTypeProduct;
			product_data.readFromJson(jsonObj,false);
			ERApplication.getServiceHub().productDao.saveProductInfo(product_data, 0,0);
		}
		
		// Reset before parsing, so a reloaded node loses any earlier config unless the new JSON
		// supplies one for an AdFrame section.
		config = null;
		try{
			if ( jsonObj.has("config") )
			{
				JSONObject configObj;			
				configObj = jsonObj.getJSONObject("config");
				if ( configObj!=null )
				{
					if ( section_type != RadioCategoryItem.RadioSectionTypeNavigator )
					{
						if ( section_type == RadioCategoryItem.RadioSectionTypeAdFrame )
						{
							config = configObj;
						}
					}
				}
			}
		}catch(JSONException je)
		{
			AppUtils.logException(je);
		}	
		
		
		
		// An exception stops the loop. Children added before it stay in item_list, and the
		// playlist and product-section steps below still run.
		try{
			if ( jsonObj.has("item_list") )
			{
				JSONArray item_list_array;
				item_list_array = jsonObj.getJSONArray("item_list");
				if ( item_list_array!=null )
				{
					
					for ( int index=0; index<item_list_array.length(); index++ )
					{
						JSONObject jsonObj1 = item_list_array.getJSONObject(index);
						// this.ctx is the constructor's context. The bare ctx in this method is
						// the parameter, which shadows the field.
						RadioCategoryItem rItem = new RadioCategoryItem(this.ctx);
						
						rItem.item_type = AppUtils.optInt(jsonObj1,"s2");
						rItem.load_fromJSON(ctx, jsonObj1, lastUpdateTime);
						
						// A known radio instance is updated in place, so every other holder of
						// that object sees the new fields. An unknown id gets a new RadioInfo
						// registered through updateRadio. Both paths then save to radioDb.
						if ( rItem.item_type == RadioCategoryItem.RadioSectionItemTypeRadio )
						{
							int iRadioID = AppUtils.optInt(jsonObj1,"a");
							rItem.radio_data = ERApplication.getServiceHub().getRadioById(iRadioID);
							if ( rItem.radio_data == null )
							{
								rItem.radio_data = new RadioInfo();
								rItem.radio_data.load_fromJSON(jsonObj1);
								ERApplication.getServiceHub().updateRadio(rItem.radio_data);
							}else
								rItem.radio_data.load_fromJSON(jsonObj1);
			    			ERApplication.getServiceHub().radioDb.save(rItem.radio_data);
						}else if ( rItem.item_type == RadioCategoryItem.RadioSectionItemTypeProduct )
						{
							// rec_id is replaced by the product's own id after reading, and the
							// list index is passed as the last argument to saveProductInfo.
							long product_id = ProductInfo.parseProductId(jsonObj1);
							rItem.product_data = ERApplication.getServiceHub().productDao.findProductInfo(product_id);
							if ( rItem.product_data == null )
							{
								rItem.product_data = new ProductInfo();
							}								
							rItem.product_data.readFromJson(jsonObj1,false);
							rItem.rec_id = rItem.product_data.productId;
							ERApplication.getServiceHub().productDao.saveProductInfo(rItem.product_data, 0,index);
						}
						item_list.add(rItem);
					}
				}
			}
		}catch(Exception je)
		{
			AppUtils.logException(je);
		}
		
		// Each playlist is saved whether or not its radio is known. It is attached only when the
		// radio has no playlist, or the radio's playlist has no date, or that date is older.
		// Example: stored 10:00 and incoming 10:05 replaces it; incoming 09:55 is saved but not
		// attached.
		try{
		if ( jsonObj.has("pL") )
		{
			JSONArray playlist_array;
			playlist_array = jsonObj.getJSONArray("pL");
			if ( playlist_array !=null )
			{
				for ( int index=0; index<playlist_array.length(); index++ )
				{
					JSONObject jsonObj1 = playlist_array.getJSONObject(index);
					RadioPlaylistData playlistData = new RadioPlaylistData(jsonObj1);
					// An undated playlist takes the caller's lastUpdateTime as its date before it
					// is saved and compared.
					if ( playlistData.lastUpdate == null )
						playlistData.lastUpdate = lastUpdateTime;
					playlistData.save(ctx);
					RadioInfo radioInfo = ERApplication.getServiceHub().getRadioById(playlistData.radio_id);
					if ( radioInfo !=null )
					{
						if ( radioInfo.playlistData ==null )
							radioInfo.playlistData = playlistData;
						else if ( radioInfo.playlistData.lastUpdate == null )
							radioInfo.playlistData = playlistData;
						else
						if ( radioInfo.playlistData.lastUpdate.compareTo(playlistData.lastUpdate)< 0 )
						{
							radioInfo.playlistData = playlistData;
						}
					}
				}
			}
		}	
		}catch(Exception je)
		{
			AppUtils.logException(je);
		}
		
		
		// If a product section with a URL already has inline children, it counts as fresh only
		// when every product child has an imageUrl. One child without an imageUrl makes the method
		// return with last_updatetime at 0, so the next update_content fetches. With no children
		// it fetches now. Without a URL the inline list is final and is marked fresh.
		if ( section_type == RadioCategoryItem.RadioSectionTypeProduct )
		{
			if ( TextUtils.isEmpty(sect_content_url)==false )
			{
				if ( item_list.size()!=0 )
				{
					last_updatetime = 0;
					for ( int index=0; index<item_list.size(); index++ )
					{
						RadioCategoryItem rcItem = item_list.get(index);
						if ( rcItem.product_data != null )
						{
							if ( TextUtils.isEmpty(rcItem.product_data.imageUrl)==true )
								return;
						}
					}
					last_updatetime = System.currentTimeMillis();
				}else
				{
					load_sect_content();
				}
			}else
			{
				last_updatetime = System.currentTimeMillis();
			}
		}
	}
	
	public static String INTENT_RADIOCATEGORY_CONTENT_UPDATED	=	"INTENT_RADIOCATEGORY_CONTENT_UPDATED";
	
	/**
	 * Posts product_id, rec_id as sect_id, a key derived from the app's secret, and disp_cnt as
	 * page_sz, plus ChatManager's auth params, to sect_content_url.
	 */
	public void load_sect_content()
	{
    	if ( loading )
    		return;
    	loading = true;
		HashMap<String,String> params = new HashMap<String,String>();
		params.put("product_id", String.valueOf(product_id)) ;
		params.put("sect_id", String.valueOf(rec_id)) ;
		params.put("app_key", AppUtils.deriveKey2(ERApplication.getServiceHub().appInfo.secretKey));
		params.put("page_sz", String.valueOf(disp_cnt));
		
		ChatManager.addAuthParams( params );
		// Stamped before the request, so a failed fetch, or one with a nonzero ret, also waits a
		// full update_interval before update_content tries again.
		last_updatetime = System.currentTimeMillis();
		
		ERApplication.getNetwork().post(sect_content_url, params, new HttpCallback(){
	        	@Override
				public void onFailure(int statusCode, Exception error) 
	        	{
					// Only reports to the server registry. item_list and last_updatetime keep
					// their values and no broadcast is sent.
					ERApplication.getServerRegistry().reportFailure();
				}
	        	
	            @Override
	            public void onFinish() {
	            	// Without this reset, every later fetch on this node would return early.
	            	loading = false;
	            }
	            
	            @Override
				public void onSuccess(int statusCode, String content) 
	            {
	            	try {
						JSONObject jsonObj = new JSONObject(content);
						int request_state = AppUtils.optInt(jsonObj,"ret");
						// ret 0 replaces the list and broadcasts. ret 2 goes to the session-expiry
						// handler. Any other value changes nothing.
						if ( request_state == 0 )
						{
							JSONArray recListArray = jsonObj.getJSONArray("rec_list");							
	    					// The list is cleared only after rec_list is found, so a response
	    					// without rec_list keeps the old items. A parse error partway through
	    					// the loop leaves a partial list, and the catch still broadcasts.
	    					item_list.clear();
	    					for ( int index=0; index<recListArray.length(); index++ )
	    					{
	    						JSONObject rjsonObj = recListArray.getJSONObject(index);
	    						RadioCategoryItem rItem = new RadioCategoryItem(ctx);
	    						// Each fetched item gets the current time as its playlist fallback
	    						// date. A fresh ProductInfo read from the same JSON then replaces
	    						// any product_data that load_fromJSON attached.
	    						Date dummy_DT = new Date();
	    						rItem.load_fromJSON(context, rjsonObj, dummy_DT);
		    					rItem.product_data = new ProductInfo();
		    					rItem.product_data.readFromJson(rjsonObj,false);
		    					item_list.add(rItem);
	    					}
	    					last_updatetime = System.currentTimeMillis();
	    					Intent intent = new Intent(INTENT_RADIOCATEGORY_CONTENT_UPDATED);
	    					BroadcastHelper.sendAppBroadcast(intent);
						}else if ( request_state == 2 )
							ERApplication.getServiceHub().chatManager.handleSessionExpired();
					} catch (JSONException e) 
					{
						AppUtils.logException(e);
						Intent intent = new Intent(INTENT_RADIOCATEGORY_CONTENT_UPDATED);
						BroadcastHelper.sendAppBroadcast(intent);
					}
					
	        		
	            }
		});
	}
	
	/**
	 * Skips nodes with no content URL or with a fetch in flight. Example: with update_interval
	 * 3600 and the last update 1,800,000 ms ago, elapsedSecs is 1800 and nothing is fetched. With
	 * last_updatetime 0, elapsedSecs is the whole epoch in seconds, so it fetches.
	 */
	public void update_content()
	{
		if ( TextUtils.isEmpty(sect_content_url)==true )
			return;
    	if ( loading )
    		return;
		long elapsedSecs = (System.currentTimeMillis() - last_updatetime)/1000;
		if ( elapsedSecs < update_interval )
		{
			AppUtils.logDebug(String.format("%s last update is %d secs before", this.cname,elapsedSecs));
			return;
		}
		
		load_sect_content();
	}
}
