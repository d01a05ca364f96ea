/*
 * Shows a pageable list of nearby users, either as a list or as a grid, chosen by the per-user
 * "userlist_grid_mode" value stored in chatDb. Loads go through loadPage to requestUsers, which
 * tries the gRPC user service and falls back to loadUsersFromServer's HTTP POST when the call is
 * not started. Both paths fill the shared userList, advance currentPage unless the server reports
 * eof, and call refreshAdapter. Pull-down and the refresh button reload page 1 through
 * finishRefreshDelayed, while reaching the last item loads currentPage through stopRefreshDelayed.
 * Location updates, blocklist updates, incognito state and filter settings read from chatDb
 * trigger reloads or trim the list.
 */
package com.valsania.englishradio.view.User;

import app.base.BaseActivity;
import app.base.PullRefreshActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import app.model.NamedCount;
import app.util.AppUtils;
import activity.GridItemAdapter;
import activity.ItemClickListener;
import activity.PermissionActivity;
import activity.UserListAdapter;
import alert.ChatDatabase;
import http2.HttpCallback;
import app.location.DefaultStrings;
import app.dialog.ActionListDialog;
import app.widget.ToastHelper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.valsania.datastruct.ActionCode;
import com.valsania.datastruct.GridItem;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.WebBrowserActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserListActivity extends PullRefreshActivity implements ItemClickListener {
	/**
	 * This flag is sent as fv5 only by the gRPC request, and only when the member filter applies.
	 */
	protected boolean filterFlag=true;
	protected boolean filterEnabled=false;
	/**
	 * Raw list of UserInfo that both loaders and GetUserResponseTask write to; the list adapter
	 * wraps it directly, and the grid adapter is rebuilt from it.
	 */
	protected ArrayList userList=new ArrayList();
	/**
	 * Next page for load-more; the HTTP loader resets it to 1 on a page-1 load, and both loaders
	 * add one unless eof is reported.
	 */
	protected int currentPage=1;
	/**
	 * Stays null until the first load completes; updateIncognitoView reloads whenever it is null.
	 */
	protected Date lastLoadTime=null;
	protected GridItemAdapter gridAdapter=null;
	protected UserListAdapter adapter;
	//Activity
	protected Activity parentActivity;
	//Top View
	protected int viewSex;
	/**
	 * A value of 0 for the filter fields, or an empty string for the country code, means that
	 * filter is not sent.
	 */
	protected int constellationFilter;
	protected int ageMinFilter;
	protected int ageMaxFilter;
	protected String countryCodeFilter;
	//grid view
	protected PullToRefreshGridView grid;
	protected GridView gridView;
	/**
	 * The grid's first visible position, captured just before a load-more so that it can be
	 * restored after the new page is drawn.
	 */
	protected int scrollPosition=0;
	//config
	protected ImageButton viewModeButton;
	/**
	 * initViews uses these ids to pick the layout, list header and pull-to-refresh view.
	 */
	protected int layoutResId= R.layout.view_nearby_user;
	protected int headerViewId= R.id.list_header_layout;
	protected int refreshViewId= R.id.pullToRefresh;
	/**
	 * Sent as the action type to the gRPC getUser call and as "act" to the HTTP loader.
	 */
	protected int actionType=0;
	/**
	 * Coordinates used by the last HTTP load; the location-updated broadcast reloads only when the
	 * current location differs from them.
	 */
	private double lastLongitude=0;
	private double lastLatitude=0;
	protected boolean includeSelf=false;

	/**
	 * viewSex 3 (all) is sent as sex 0. Filter keys are added only when the filter is enabled and
	 * the user is a member. For example, ageMinFilter 18, ageMaxFilter 0, an empty country code
	 * and filterFlag true give cf=1, fv2=18 and fv5=1.
	 */
	private java.util.HashMap buildUserParams(int pageIndex)
	{
		java.util.HashMap params = new java.util.HashMap();
		int filteredSex = viewSex == 3 ? 0 : viewSex;
		params.put("sex", String.valueOf(filteredSex));
		params.put("lon", String.valueOf(DefaultStrings.getLongitude()));
		params.put("lat", String.valueOf(DefaultStrings.getLatitude()));
		params.put("pg", String.valueOf(pageIndex));
		params.put("if", AppConfig.enableAvatarOnly ? "1" : "0");
		// "es" is "1" exactly when includeSelf is false.
		params.put("es", !includeSelf ? "1" : "0");
		if (filterEnabled && isMember())
		{
			params.put("cf", "1");
			if (constellationFilter > 0) params.put("fv1", String.valueOf(constellationFilter));
			if (ageMinFilter > 0) params.put("fv2", String.valueOf(ageMinFilter));
			if (ageMaxFilter > 0) params.put("fv3", String.valueOf(ageMaxFilter));
			if (!TextUtils.isEmpty(countryCodeFilter)) params.put("fv4", countryCodeFilter);
			if (filterFlag) params.put("fv5", "1");
		}
		return params;
	}

	/**
	 * isRefreshing is set before the call so that the last-item listener cannot start a second
	 * load. If getUser reports it did not start, the same page goes through the HTTP loader.
	 */
	private void requestUsers(int pageIndex)
	{
		isRefreshing = true;
		java.util.HashMap params = buildUserParams(pageIndex);
		boolean started = ERApplication.getProxyManager().userService.getUser(actionType, params, pageIndex, new GetUserObserver(this, pageIndex));
		if (!started)
		{
			loadUsersFromServer(pageIndex);
		}
	}

	/**
	 * Load-more path: it records the grid's first visible position, then requests currentPage.
	 */
	@Override
	public void stopRefreshDelayed() {
		startRotateAnimation(R.id.refreshBtn);
		scrollPosition=gridView.getFirstVisiblePosition();
		loadPage(currentPage);
	}
	/**
	 * Full reload from page 1. When both coordinates are 0 and fine location is not granted, it
	 * asks for permission first, but the load still goes ahead with those coordinates.
	 */
	@Override
	public void finishRefreshDelayed() {
		if(DefaultStrings.getLatitude()==0 &&DefaultStrings.getLongitude()==0){
			if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
				requestLocationPermission2();
			}
		}
		startRotateAnimation(R.id.refreshBtn);
		loadPage(1);
	}

	/** For GetUserObserver/GetUserResponseTask: the base class's refreshing flag and list. */
	void setRefreshing(boolean refreshing) { isRefreshing = refreshing; }
	ListView getInnerListView() { return innerListView; }

	/**
	 * Also stops the refresh button's spin that startRotateAnimation began.
	 */
	@Override
	public void stopRefresh()
	{
		super.stopRefresh();
		stopRotateAnimation(R.id.refreshBtn);
	}
	/**
	 * Opens the help page in WebBrowserActivity. The URL carries the app config key, language,
	 * device id, app version, user id and session key as query parameters.
	 */
	public void OnClickIncognitoModeDesc(View v) 
    {
		
	    String host = ERApplication.getServerRegistry().getBaseUrl();
		String app_id = ERApplication.getServiceHub().appInfo.configKey;
		String device_id = ERApplication.getServiceHub().deviceInfo.devId;
		String ver = ERApplication.getServiceHub().appInfo.appVersion;
    	Integer _user_id= ERApplication.getSettingsManager().getCurrentUser().user_id;
    	String _key =  ERApplication.getSettingsManager().getCurrentUser().user_session_key;

    	String url =String.format("%s/help/vip_android.php?app_id=%s&lang=%s&uid=%s&v=%s&user_id=%d&key=%s",
    			host, app_id,AppConfig.language,device_id,ver,_user_id,_key);
	   
	    Intent intent=new Intent(this, WebBrowserActivity.class);
	    intent.putExtra("url", url);
	    startActivity(intent);
    }    
	public void OnClickRefresh(View v)
	{
		finishRefreshDelayed();
	}
	/**
	 * Opening the search screen needs a login; checkLogin returning false ends the click.
	 */
	public void OnClickSearch(View v) {
		if(!ERApplication.getServiceHub().checkLogin(this)) return;
	    Intent intent=new Intent(this, SearchUserActivity.class);
	    startActivity(intent);
    }    
	/**
	 * Posts mode=0 with auth parameters. On ret 0 the returned "mode" is stored as incognito_mode
	 * (1 means on) and the banner is re-evaluated; ret 2 hands off to the session-expired handler.
	 * The progress bar is shown here and hidden in onFinish whatever the outcome.
	 */
	public void OnClickSwitchOffIncognitoMode(View v) {
		ProgressBar progBar = (ProgressBar) findViewById(R.id.progBar);
		progBar.setVisibility(View.VISIBLE);

		String radioHost = ERApplication.getServerRegistry().getBaseUrl();
		String url = radioHost + "/" + AppConfig.radioPath + "/set_incognito.php";
		HashMap params = new HashMap();
		params.put("mode", "0");
		ChatManager.addAuthParams(params);

		ERApplication.getNetwork().post(url, params, new HttpCallback() {
			@Override
			public void onSuccess(int statusCode, String body) {
				try {
					JSONObject obj = new JSONObject(body);

					int ret = obj.getInt("ret");
					if(ret==0){
						ERApplication.getSettingsManager().getUserConfig().incognito_mode = (AppUtils.optInt(obj, "mode")==1);
						updateIncognitoView();
					}
					else if(ret==2)
					{
						ERApplication.getServiceHub().chatManager.handleSessionExpired();
					}
					else{
						AppUtils.showToast("");
					}
				} catch (Exception e) {
					AppUtils.showToast("");
				}
			}

		 @Override
		 public void onFailure(int statusCode, Exception error) {
			 AppUtils.showToast("");
			 ERApplication.getServerRegistry().reportFailure();
		 }

		 @Override
		 public void onFinish() {
			progBar.setVisibility(View.INVISIBLE);
		 }

		});
    }
	/**
	 * Flips the stored mode between 0 and 1, for example stored 0 becomes "1". updateViewMode
	 * switches the visible view, and refreshAdapter then builds the adapter for the new mode.
	 */
	public void OnClickViewGrid(View v) {
		ChatDatabase chatDb = ERApplication.getServiceHub().chatDb;
		String mysql_user_id = String.valueOf(ERApplication.getSettingsManager().getCurrentUser().user_id);
		int viewMode = chatDb.getIntConfigFor(mysql_user_id, "userlist_grid_mode", 0);
		int newMode = viewMode==0?1:0;
		chatDb.upsertConfig(mysql_user_id, "userlist_grid_mode", String.format("%d", newMode));

		updateViewMode();

		refreshAdapter();
	}
	/**
	 * Builds four entries in a fixed order: male, female, all, user filter. The current choice is
	 * highlighted with inverse_primary; the sex entries are highlighted only while the filter is
	 * off. Positions 0 to 2 map to viewSex 1 to 3, and position 3 opens the filter screen.
	 */
	public void OnClickViewSex(View v) {
		String s;
		int c;

		ArrayList items=new ArrayList();
		c= !filterEnabled&&viewSex==1?R.color.inverse_primary:R.color.white;
		s=getString(R.string.sex_show_male);
		NamedCount nc=new NamedCount(s, c);
		items.add(nc);
		c= !filterEnabled&&viewSex==2?R.color.inverse_primary:R.color.white;
		s=getString(R.string.sex_show_female);
		nc=new NamedCount(s, c);
		items.add(nc);
		c= !filterEnabled&&viewSex==3?R.color.inverse_primary:R.color.white;
		s=getString(R.string.sex_show_all);
		nc=new NamedCount(s, c);
		items.add(nc);
		c= filterEnabled?R.color.inverse_primary:R.color.white;
		s=getString(R.string.sex_show_userfilter);
		nc=new NamedCount(s, c);
		items.add(nc);
		ActionListDialog dialog = new ActionListDialog(parentActivity, items);
		dialog.cancelable(false)
				.title(null).show();
		dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent,
					final View view, final int position, final long id) {
				dialog.dismiss();
				boolean _sf = false;
				switch (position) {
					// Picking a sex turns the filter off and saves that. changeSex reloads by
					// itself, so an explicit reload is only needed when the sex is unchanged but
					// the filter was just turned off; if neither changed, nothing reloads.
					case 0:
						if(filterEnabled) {
							filterEnabled=false;
							ERApplication.getServiceHub().chatDb.setConfig("userlist_view_userfilter", "0");
							_sf=true;
						}
						if(viewSex!=1)
							changeSex(1);
						else{
							if(_sf)
								finishRefreshDelayed();
						}

					  break;
					case 1:
						if(filterEnabled) {
							filterEnabled=false;
							ERApplication.getServiceHub().chatDb.setConfig("userlist_view_userfilter", "0");
							_sf=true;
						}
						if(viewSex!=2)
							changeSex(2);
						else{
							if(_sf)
								finishRefreshDelayed();
						}
					 break;
					case 2:
						if(filterEnabled) {
							filterEnabled=false;
							ERApplication.getServiceHub().chatDb.setConfig("userlist_view_userfilter", "0");
							_sf=true;
						}
						if(viewSex!=3)
							changeSex(3);
						else{
							if(_sf)
								finishRefreshDelayed();
						}
					  break;
					case 3:
						Intent intent=new Intent(UserListActivity.this, UserFilterActivity.class);
						// Started from parentActivity, which is this activity unless it is hosted
						// in a parent. onActivityResult here handles REQUEST_USERLIST_FILTER.
						parentActivity.startActivityForResult(intent, ActionCode.REQUEST_USERLIST_FILTER);
						break;
					default:
					  break;
				}
	
			}
		});	
	}  
	/**
	 * Also stops the refresh button's spin.
	 */
	@Override
	public void finishRefresh()
	{
		super.finishRefresh();
		stopRotateAnimation(R.id.refreshBtn);
	}
	/**
	 * Shared entry for both full reloads and load-more.
	 */
	public void loadPage(int pageIndex)
	{
		requestUsers(pageIndex);
	}
	/**
	 * In list mode the adapter is created once around userList itself, so later calls only notify
	 * it. In grid mode the grid items are rebuilt from userList on every call, with item_id and
	 * item_code set to the list index; this is why a grid click can index userList by position.
	 * Users without a thumbnail URL get an empty URL and the default drawable.
	 */
	public void refreshAdapter(){
		int mode=ERApplication.getServiceHub().chatDb.
				getIntConfigFor(String.valueOf(ERApplication.getSettingsManager().getCurrentUser().user_id),"userlist_grid_mode", 0);

		if(mode==0) {
			if(adapter==null) {
				adapter=new UserListAdapter(this, userList, R.layout.view_user_list_item, this);
				adapter.showLastOnline=false;
				innerListView.setAdapter(adapter);
				innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
					@Override
					public void onItemClick(AdapterView<?> list_view, View list_item,int position, long id)
					{
						UserInfo ui=(UserInfo) list_view.getItemAtPosition(position);
						openUserInfo(ui);
					}  
				});
			}
			else {
				adapter.notifyDataSetChanged();
			}
		} else {
			
			if (gridAdapter == null) {
				gridAdapter = new GridItemAdapter(this, R.layout.grid_list_item);
				gridAdapter.items = new ArrayList();
			}
			else{
				gridAdapter.items.clear();
			} 
			int i;
			GridItem item;
			UserInfo ui;

			for (i=0; i<userList.size(); i++){
				ui=(UserInfo) userList.get(i);

				item=new GridItem();
				item.item_id=i;
				item.item_nm=ui.nick_nm;
				item.item_code=String.valueOf(i);

				if(!TextUtils.isEmpty(ui.image_thumb_url)){
					item.image_url=ui.image_thumb_url;
				}
				else{
					item.image_url="";
					if(ui.sex == 2)
						item.image_resource= R.drawable.profile_photo_default;
					else
						item.image_resource= R.drawable.profile_photo_default;
				}
				gridAdapter.items.add(item);
			}
			gridView.setAdapter(gridAdapter);
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
				@Override
				public void onItemClick(AdapterView<?> list_view, View list_item,int position, long id)
				{
					try{
						UserInfo ui=(UserInfo) userList.get(position);
						openUserInfo(ui);
					} catch (Exception e) 
					{
						AppUtils.logException(e);
					}

				}  
			});		
			gridAdapter.notifyDataSetChanged();
		}
	}
	/**
	 * Linear scan that returns the first user with a matching id, or null when none matches;
	 * merging a page of k users into n rows therefore costs about n·k comparisons.
	 */
	public UserInfo findUserById(int uid){
		UserInfo ui, ret=null;
		int i;
		for (i=0; i<userList.size(); i++){
			ui=(UserInfo) userList.get(i);
			if(ui.user_id==uid) {
				ret=ui;
				break;
			}
		}
		return ret;
	}
	/**
	 * HTTP loader, also used as the fallback for the gRPC path. Unlike buildUserParams, it sends
	 * the session key when logged in, plus "act" and "image_filter", and it omits "es" and "fv5".
	 * It records the coordinates it used for the location broadcast check.
	 */
	protected void loadUsersFromServer(int pageIndex)
	{
		final int page=pageIndex;
		int filteredSex = viewSex == 3 ? 0 : viewSex;
		isRefreshing=true;

		String radioHost=ERApplication.getServerRegistry().getBaseUrl();
		String url=radioHost + "/" + AppConfig.radioPath + "/get_userlist.php";
		HashMap params=new HashMap();
		if(ERApplication.getSettingsManager().isLoggedIn())
		{
			params.put("key", ERApplication.getSettingsManager().getCurrentUser().user_session_key);
		}
		params.put("sex", String.valueOf(filteredSex));
		params.put("lon", String.valueOf(DefaultStrings.getLongitude()));
		params.put("lat", String.valueOf(DefaultStrings.getLatitude()));
		params.put("pg", String.valueOf(pageIndex));
		params.put("act", String.valueOf(actionType));
		params.put("image_filter", AppConfig.enableAvatarOnly?"1":"0");

		lastLongitude=DefaultStrings.getLongitude();
		lastLatitude=DefaultStrings.getLatitude();

		if (filterEnabled&&isMember()){
			params.put("cf", "1");
			if(constellationFilter>0) params.put("fv1", String.valueOf(constellationFilter));
			if(ageMinFilter>0) params.put("fv2", String.valueOf(ageMinFilter));
			if(ageMaxFilter>0) params.put("fv3", String.valueOf(ageMaxFilter));
			if(!TextUtils.isEmpty(countryCodeFilter)) params.put("fv4", countryCodeFilter);
		}

		ChatManager.addAuthParams(params);

		ERApplication.getNetwork().post(url, params, new HttpCallback() {
			@Override
	 		public void onSuccess(int statusCode, String body) {
	 			try {
	 				lastLoadTime=new Date();
	 				// A page-1 load clears the list and resets currentPage before the new users
	 				// are parsed.
	 				boolean removeFlag= page ==1;
	 				JSONObject jObj = new JSONObject(body);
	 				int ret=jObj.getInt("ret");
	 				if(ret==0){
						if(removeFlag) {
							userList.clear();
							currentPage=1;
						}

						JSONArray ja = jObj.getJSONArray("user_list");
						int i;
						JSONObject jp;

						// All parseUser saves share one transaction. The finally block commits
						// even when a JSONException stops the loop partway, so users parsed before
						// the error stay saved and listed.
						ERApplication.getServiceHub().chatDb.beginTransaction();
						try {
	 	            	for(i = 0; i < ja.length(); i++){
	 	            		jp=ja.getJSONObject(i);
	 	            		parseUser(jp);
	 	            	}
						} finally {
						ERApplication.getServiceHub().chatDb.commitTransaction();
						}

						// getBoolean throws when "eof" is missing, which sends control to the
						// catch below after the users were already merged.
						boolean bEOF=jObj.getBoolean("eof");
						if(!bEOF){
							currentPage++;
						}
	 	            	// Same even-size trim as the gRPC path, for example 9 users become 8.
	 	            	if (userList.size()%2 >0) userList.remove(userList.size()-1);
						refreshAdapter();

						if (removeFlag) {
							if (userList.size()>0)
								innerListView.setSelection(0);
						} else {
							String mysql_user_id = String.valueOf(ERApplication.getSettingsManager().getCurrentUser().user_id);
							int mode = ERApplication.getServiceHub().chatDb.
									getIntConfigFor(mysql_user_id,"userlist_grid_mode", 0);
							if (mode == 1)
								gridView.setSelection(scrollPosition);
						}
	 	            }
				} catch (JSONException e) {
					AppUtils.logException(e);
					refreshAdapter();
					AppUtils.showToast("");
				}
			}
			@Override
	 		public void onFailure(int statusCode, Exception error) {
				AppUtils.showToast("");
				ERApplication.getServerRegistry().reportFailure();
			}
			// Runs after both success and failure. It clears the refresh UI and isRefreshing, so
			// the last-item listener can trigger load-more again.
			@Override
	 		public void onFinish() {
				finishRefresh();
				stopRefresh();
				grid.onRefreshComplete();
				isRefreshing=false;
			}
		});
	}
	@Override
	public void onItemClick2(int position) {

	}

	/**
	 * The content view must be set before the views are looked up. initPullToRefresh assigns grid
	 * and gridView, which updateViewMode, refreshAdapter and stopRefreshDelayed all dereference.
	 */
	protected void initViews() {
		setContentView(layoutResId);
		initListView(headerViewId);
		initPullToRefresh(refreshViewId);
		viewModeButton = (ImageButton) findViewById(R.id.viewModeBtn);

	}	
	/**
	 * Pull-down calls onRefresh and pull-up calls onLoadMore. Showing the last item loads the next
	 * page only while canLoadMore is set and no load is running.
	 */
	protected void initPullToRefresh(int layoutResId) {
		grid= (PullToRefreshGridView) findViewById(layoutResId);
        grid.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                onLoadMore();
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                onRefresh();
            }
        });
        grid.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                if (canLoadMore && !isRefreshing) {
                    stopRefreshDelayed();
                }
            }
        });
        gridView=grid.getRefreshableView();
	}

	/**
	 * parentActivity is the hosting parent when there is one, otherwise this activity; dialogs and
	 * the filter screen are launched from it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews(); 
        canLoadMore = true;
        if(getParent() != null){
			parentActivity=getParent();
		}
        else{
			parentActivity=this;
		}

		exitOnDoubleBack=true;
	}

	/**
	 * Registers the three broadcasts that onAppBroadcast handles before it passes other events to
	 * the base class.
	 */
	@Override
	public void addActions(IntentFilter filter) {
		super.addActions(filter);
		filter.addAction("ACTION_LOCATION_UPDATED");
		filter.addAction("ACTION_LOCATION_FAILED");
		filter.addAction("USER_BLACKLIST_UPDATE");
	}

	/**
	 * Restores the filter settings from per-user config in chatDb. viewSex defaults to the user's
	 * interest_sex, and the other filters default to 0 or an empty string, which means unset.
	 */
	protected void loadFilterPrefs(){
		int user_id= ERApplication.getSettingsManager().getCurrentUser().user_id;

		ChatDatabase chatDb = ERApplication.getServiceHub().chatDb;
		String mysql_user_id = String.valueOf(user_id);
		int filter_type = chatDb.getIntConfigFor(mysql_user_id, "userlist_view_userfilter", 0);
		filterEnabled=(filter_type==1);

		int sex = ERApplication.getSettingsManager().getUserInfo().interest_sex;
		viewSex = chatDb.getIntConfigFor(mysql_user_id, "userlist_view_sex", sex);

		constellationFilter = chatDb.getIntConfigFor(mysql_user_id, "userlist_view_constellation", 0);
		ageMinFilter = chatDb.getIntConfigFor(mysql_user_id, "userlist_view_age_min", 0);
		ageMaxFilter = chatDb.getIntConfigFor(mysql_user_id, "userlist_view_age_max", 0);
		countryCodeFilter= chatDb.getConfigFor(mysql_user_id, "userlist_view_cc", "");

	}

	/**
	 * Saves and re-icons only on a real change, but always reloads page 1.
	 */
	protected void changeSex(int sex){
		if(viewSex!=sex) {
			viewSex=sex;
			ERApplication.getServiceHub().chatDb.upsertConfig(
					String.valueOf(ERApplication.getSettingsManager().getCurrentUser().user_id),
					"userlist_view_sex", String.valueOf(sex));
			updateSexIcon();
		}
		finishRefreshDelayed();
	}
	/**
	 * Starts rotate_animation on the button with the given id; the stop methods clear it when a
	 * load ends.
	 */
	protected void startRotateAnimation(int btnRes) {
		ImageButton imgBtn = (ImageButton) findViewById(btnRes);

		RotateAnimation rotate = (RotateAnimation) AnimationUtils.loadAnimation(this, R.anim.rotate_animation);

		imgBtn.startAnimation(rotate);
	}
	protected void stopRotateAnimation(int btnRes) {
		ImageButton imgBtn = (ImageButton) findViewById(btnRes);
		if(imgBtn!=null) imgBtn.clearAnimation();

	}

	/**
	 * With permission, it re-evaluates the incognito view and asks locationTracker for a fix.
	 * Otherwise it forwards the request to the root activity when that is a PermissionActivity or
	 * a BaseActivity; for any other root activity nothing happens.
	 */
	protected void requestLocationPermission2() {
		if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
			updateIncognitoView();
			ERApplication.getServiceHub().locationTracker.requestLocation();
			return;
		} else {
			Activity activity = getRootActivity();
			if(activity instanceof PermissionActivity){
				((PermissionActivity)activity).requestLocationPermission();
			}
			else if(activity instanceof BaseActivity){
				((BaseActivity)activity).requestLocationPermission();
			}
		}
	}

	/**
	 * A location update reloads only when the coordinates differ from those used by the last HTTP
	 * load. A location failure shows its toast only once, tracked by the location_notify flag. A
	 * blacklist update removes newly blocked users from the list.
	 */
	@Override
    public void onAppBroadcast(Intent it, String event_tag)
	{
		if(event_tag.equals("ACTION_LOCATION_UPDATED")) {
			//refresh only if the location has changed
			if(lastLongitude!=DefaultStrings.getLongitude() || lastLatitude!=DefaultStrings.getLatitude())
				finishRefreshDelayed();
		}
		else if(event_tag.equals("ACTION_LOCATION_FAILED")){
			if(!(ERApplication.getServiceHub().chatDb.getFlagConfig("location_notify", false))) {
				ToastHelper.makeToast(this, getString(R.string.app_err_cannot_access_location), Toast.LENGTH_LONG, true).show();
				ERApplication.getServiceHub().chatDb.setFlagConfig("location_notify", true);
			}
		}
		else if(event_tag.equals("USER_BLACKLIST_UPDATE")){
			// Blocked users are collected first and removed afterwards, because removing inside
			// the for-each over userList would throw ConcurrentModificationException.
			java.util.ArrayList _removeList=new java.util.ArrayList();

			java.util.List<UserInfo> itemList = userList;
			for (UserInfo ui : itemList) {
				if(ERApplication.getServiceHub().blockList.isBlocked(ui.user_id))
				_removeList.add(ui);
			}
			if (_removeList.size()>0) {
				for (UserInfo ui : (java.util.ArrayList<UserInfo>) _removeList){
					userList.remove(ui);
				}
				_removeList.clear();
				refreshAdapter();

			}
		}
		else{
			super.onAppBroadcast(it, event_tag);
		}
    	
    }
	////////////////////////////////////
	//Listeners
	////////////////////////////////////
    @Override
	public void onUserLogin() {
    	updateIncognitoView();
	}
    @Override
	public void onUserLogout() {
    	updateIncognitoView();
	}
	/**
	 * Viewing a profile needs a login; checkLogin returning false ends the call.
	 */
	public void openUserInfo(UserInfo ui) {
		if(!ERApplication.getServiceHub().checkLogin(UserListActivity.this)) return;

		Intent intent=new Intent(UserListActivity.this, UserInfoActivity.class);
		intent.putExtra("user_id", ui.user_id);
		startActivity(intent);
	}

	/**
	 * Skips entries with id 0 or blocked users, and skips the current user unless includeSelf is
	 * set. A user already listed is updated in place, so repeats across pages don't duplicate
	 * rows.
	 */
	public void parseUser(JSONObject jo)
	{
		// Field "a" holds the user id, and an id of 0 ends parsing for that entry.
		int user_id=AppUtils.optInt(jo, "a");
		if(user_id==0) return;
		if(!includeSelf && user_id==ERApplication.getSettingsManager().getCurrentUser().user_id) return;
		if(ERApplication.getServiceHub().blockList.isBlocked(user_id)) return;

		UserInfo ui=findUserById(user_id);
		if(ui==null){
			ui=new UserInfo();
			ui.user_id=user_id;
			// A new entry enters the list holding only its id; saveUserInfoFromJson then fills it
			// from the same JSON.
			userList.add(ui);
		}
		ERApplication.getServiceHub().chatDb.saveUserInfoFromJson(jo, ui);
	}

	/**
	 * A RESULT_OK from the filter screen re-reads the filters, updates the sex icon and reloads
	 * page 1. Other request codes go to the base class, and any exception is only logged.
	 */
	@Override
	public void onActivityResult(int req, int resultCode, Intent intent) {
		try{
			if(req==ActionCode.REQUEST_USERLIST_FILTER){
				if(resultCode== Activity.RESULT_OK){
					loadFilterPrefs();
					updateSexIcon();
					finishRefreshDelayed();
				}
			}
			else{
				super.onActivityResult(req, resultCode, intent);
			}

		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}
	/**
	 * The incognito state is re-checked on every resume, which may also reload the list.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		updateIncognitoView();
	}
	/**
	 * When the user is not in incognito mode or is a member, the banner is hidden. The list then
	 * reloads via changeSex if the saved sex differs, or when it was never loaded or was last
	 * loaded at least nearbyReloadInterval seconds ago. Otherwise the banner is shown and the
	 * method returns before updateViewMode.
	 */
	protected void updateIncognitoView(){
		try {
			//hide switch off incognito mode view if users are not in incognito mode
			if(!ERApplication.getSettingsManager().getUserConfig().incognito_mode
					||ERApplication.getSettingsManager().isMember())
			{
				RelativeLayout incognitoLayout=(RelativeLayout)findViewById(R.id.incognitoLayout);
				if(incognitoLayout!=null)
					incognitoLayout.setVisibility(View.GONE);
				//reload userlist
				int sex = ERApplication.getSettingsManager().getUserInfo().interest_sex;
				ChatDatabase chatDb = ERApplication.getServiceHub().chatDb;
				String mysql_user_id = String.valueOf(ERApplication.getSettingsManager().getCurrentUser().user_id);
				int newSex = chatDb.getIntConfigFor(mysql_user_id, "userlist_view_sex", sex);
				if(newSex!=viewSex){
					changeSex(newSex);
				}
				else{
					//reload user list if needed
					Date now = new Date();
					long lastLoad=0;
					if(lastLoadTime!=null){
						// Milliseconds are compared with the interval times 1000. With an interval
						// of 300 and a last load 200000 ms ago, 200000 < 300000, so nothing
						// reloads.
						lastLoad=now.getTime()-lastLoadTime.getTime();
						if(lastLoad>=AppConfig.nearbyReloadInterval*1000)
							finishRefreshDelayed();
					}
					else
						finishRefreshDelayed();
				}

			}
			else{
				RelativeLayout incognitoLayout=(RelativeLayout)findViewById(R.id.incognitoLayout);
				if(incognitoLayout!=null)
					incognitoLayout.setVisibility(View.VISIBLE);
				return;
			}
			updateViewMode();
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}
	/**
	 * Mode 1 hides pullListView, shows the grid and sets the button to the list icon; any other
	 * mode hides the grid and sets the grid icon.
	 */
	protected void updateViewMode() {
		int mode = ERApplication.getServiceHub().chatDb.
				getIntConfigFor(String.valueOf(ERApplication.getSettingsManager().getCurrentUser().user_id),
						"userlist_grid_mode", 0);
		if (mode==1) {
			//grid
			setLoadingVisible(true);
			pullListView.setVisibility(View.GONE);
			viewModeButton.setImageResource(R.drawable.btn_view_list);
			grid.setVisibility(View.VISIBLE);
			gridView.setVisibility(View.VISIBLE);
		} else {
			//list
			setLoadingVisible(false);
			viewModeButton.setImageResource(R.drawable.btn_view_grid);
			grid.setVisibility(View.GONE);
			gridView.setVisibility(View.GONE);
		}
	}
	/**
	 * viewSex 1 and 2 get the male and female icons, and any other value gets the all icon. A
	 * layout without this button makes the call do nothing.
	 */
	protected void updateSexIcon(){
		android.widget.ImageButton btn= (ImageButton)findViewById(R.id.viewSexBtn);
		if(btn==null) return;

		if(viewSex==1)
			btn.setImageResource(R.drawable.icon_view_male);
		else if(viewSex==2)
			btn.setImageResource(R.drawable.icon_view_female);
		else
			btn.setImageResource(R.drawable.icon_view_all);
	}
	/**
	 * Reads the current user's cached UserInfo from chatDb; only member_status 1 counts as a
	 * member, and the result gates the filter parameters.
	 */
	protected boolean isMember() {
		UserInfo ui;
		ui=ERApplication.getServiceHub().chatDb.getUserInfo(ERApplication.getSettingsManager().getCurrentUser().user_id);
		return (ui.member_status== 1);
	}
}
