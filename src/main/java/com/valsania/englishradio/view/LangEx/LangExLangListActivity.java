/*
 * Runs a language-exchange screen: once the signed-in user has joined, it shows language entries
 * fetched from the server, and picking one switches to a browser of users for that language, shown
 * as a grid or a list. refreshView decides what is shown from the login state, the user's
 * langex_on config flag and the langExActive field. loadUserLangEx fills langs and langUsers, and
 * loadUserList fills users page by page; both callbacks then call refreshView. Refresh and
 * load-more requests from the base list activity go through stopRefreshDelayed and
 * stopLoadMoreDelayed, which choose the request from langExActive. Grid mode and the sex filter
 * are stored per user in the chat database, keyed by the user id as a string.
 */
package com.valsania.englishradio.view.LangEx;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.valsania.datastruct.GridItem;
import com.valsania.datastruct.LangExLang;
import com.valsania.datastruct.LangExUserData;
import com.valsania.datastruct.UserConfigData;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Login.LoginActivity;
import com.valsania.englishradio.view.User.UserInfoActivity;
import com.valsania.englishradio.view.WebBrowserActivity;
import com.valsania.sharelibrary.controls.XListView;

import app.util.AppUtils;
import app.core.AppConfig;
import app.core.ChatManager;
import app.core.UserSessionManager;
import app.base.ListViewActivity;
import alert.ChatDatabase;
import activity.GridItemAdapter;
import activity.ItemClickListener;
import activity.UserListAdapter;
import http2.HttpCallback;
import adapter.LangListAdapter;
import app.location.DefaultStrings;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ItemClickListener so it can be passed to UserListAdapter as its listener;
 * onItemClick2 here does nothing.
 */
public class LangExLangListActivity extends ListViewActivity implements ItemClickListener{
	protected LangListAdapter langListAdapter;
	protected UserListAdapter userListAdapter;
	/**
	 * Raw list of LangExUserData built from the response array "a". OnClickSelLang uses it as the
	 * filter choices, mapping dialog index which to langs.get(which - 1).
	 */
	protected ArrayList langs=new ArrayList();
	/**
	 * Raw list of LangExUserData built from response array "b". It is the same object as
	 * langListAdapter.items, so it must be cleared and refilled in place rather than reassigned.
	 */
	protected ArrayList langUsers=new ArrayList();
	/**
	 * Raw list of UserInfo passed by reference to UserListAdapter; grid clicks index it directly;
	 * addUserFromJson merges entries by user_id.
	 */
	protected ArrayList users=new ArrayList();
	/**
	 * False shows the language list; true shows users for currentLang and makes refresh, load-more
	 * and stop calls target the user views instead of xListView.
	 */
	protected boolean langExActive=false;
	/**
	 * Set by selectLang. loadUserList, OnClickSelLang and refreshView in active mode all
	 * dereference it, so it must be set before langExActive becomes true.
	 */
	protected LangExLang currentLang;
	protected LangExLang filterLang;//the language to filter for
	/**
	 * Next page to request. stopRefreshDelayed resets it to 1, and the loadUserList callback
	 * increments it only while the server reports eof false.
	 */
	protected int page=1;

	protected View listContainer;
	protected View gridContainer;
	protected ProgressBar loadingBar;

	protected ImageButton gridModeButton;
	protected PullToRefreshGridView pullGridView;
	protected GridView gridView;
	protected XListView listView;
	
	protected UserSessionManager userSession;
	/**
	 * Sent to the server as 0 when it is 3; it holds the int default 0 until setViewSex runs.
	 */
	protected int viewSex;//1=male,2=female, 3=all
	/**
	 * Set to the current time on each loadUserList response that reaches onSuccess.
	 */
	protected Date lastRefreshDate=null;



	protected GridItemAdapter gridAdapter = null;
	/**
	 * Captured in stopLoadMoreDelayed before the next page loads and restored in the loadUserList
	 * callback, because showUserGrid resets the grid adapter on every redraw.
	 */
	protected int savedGridPosition = 0;


	/**
	 * Used both for the logged-out prompt and for the not-joined prompt. It shows only the offset
	 * view and leaves viewEmptyFrame as it is.
	 */
	private void showEmptyState() {
		View viewEmptyOffset = findViewById(R.id.viewEmptyOffset);
		if (viewEmptyOffset != null) {
			viewEmptyOffset.setVisibility(View.VISIBLE);
		}
		listContainer.setVisibility(View.GONE);
		gridContainer.setVisibility(View.GONE);
	}

	private void showLangList() {
		View viewEmptyOffset = findViewById(R.id.viewEmptyOffset);
		View viewEmptyFrame = findViewById(R.id.viewEmptyFrame);
		if (viewEmptyFrame != null) {
			viewEmptyFrame.setVisibility(View.GONE);
		}
		if (viewEmptyOffset != null) {
			viewEmptyOffset.setVisibility(View.GONE);
		}
		listContainer.setVisibility(View.VISIBLE);
		gridContainer.setVisibility(View.GONE);

		// The adapter is created once and its items is langUsers itself, so later calls only need
		// notifyDataSetChanged after loadUserLangEx refills that list.
		if(this.langListAdapter==null) {
			this.langListAdapter=new LangListAdapter(this,R.layout.listrowview_langlist);
			this.langListAdapter.items=this.langUsers;
			this.langListAdapter.selectable=false;
			// xListView is set up by the base class through initListView(R.id.list) in onCreate.
			xListView.setAdapter(this.langListAdapter);
			//setup event
			xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id)
				{
					LangExUserData item=(LangExUserData)parent.getItemAtPosition(position);
					selectLang(item);					
				}
			});
		}else{
			this.langListAdapter.notifyDataSetChanged();
		}

	}
	/**
	 * Rebuilds the grid items from users on every call, so the grid always mirrors the current
	 * users list.
	 */
	private void showUserGrid() {
		View viewEmptyOffset = findViewById(R.id.viewEmptyOffset);
		View viewEmptyFrame = findViewById(R.id.viewEmptyFrame);
		if (viewEmptyFrame != null) {
			viewEmptyFrame.setVisibility(View.GONE);
		}
		if (viewEmptyOffset != null) {
			viewEmptyOffset.setVisibility(View.GONE);
		}
		listContainer.setVisibility(View.GONE);
		gridContainer.setVisibility(View.VISIBLE);

		if (this.gridAdapter == null) {
			this.gridAdapter = new GridItemAdapter(this, R.layout.griditem_layout);
			this.gridAdapter.items = new ArrayList<GridItem>();
		} else {
			// Clearing before refilling keeps repeated refreshView calls from adding duplicate
			// grid items.
			this.gridAdapter.items.clear();
		}

		// Convert UserInfo to GridItem
		for (int i = 0; i < this.users.size(); i++) {
			UserInfo obj = (UserInfo)this.users.get(i);
			GridItem gridItem = new GridItem();

			// item_id and item_code are the index in users, which is how a grid tap at a position
			// maps back to the same user.
			gridItem.item_id = i;
			gridItem.item_nm = obj.nick_nm;
			gridItem.item_code = String.valueOf(i);

			// Uses the thumbnail URL when present; otherwise it uses an empty URL and a local
			// drawable.
			if(!TextUtils.isEmpty(obj.image_thumb_url)) {
				gridItem.image_url = obj.image_thumb_url;
			} else {
				gridItem.image_url = "";
				if(obj.sex == 2) {
					gridItem.image_resource = R.drawable.ic_presence_man;
				} else {
					gridItem.image_resource = R.drawable.ic_presence_man;
				}
			}
			this.gridAdapter.items.add(gridItem);
		}

		// Adapter and click listener are set again on each call, which is why loadUserList
		// restores savedGridPosition afterwards.
		this.gridView.setAdapter(this.gridAdapter);
		this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try {
					// The grid position indexes users directly; any exception, such as a position
					// past the end after the list changed, is swallowed, so the tap does nothing.
					UserInfo user = (UserInfo) users.get(position);
					openUserInfo(user);
				} catch (Exception ex) {
					return;
				}
			}
		});

		this.gridAdapter.notifyDataSetChanged();
		// Within gridContainer, this chooses whether the pull grid or the user list view is
		// visible.
		updateGridModeIcon();
	}
	/**
	 * The user list view also lives inside gridContainer, so this shows that container too;
	 * updateGridModeIcon, called from refreshView, hides the grid and shows the list.
	 */
	private void showUserList() {
		View viewEmptyOffset = findViewById(R.id.viewEmptyOffset);
		View viewEmptyFrame = findViewById(R.id.viewEmptyFrame);
		if (viewEmptyFrame != null) {
			viewEmptyFrame.setVisibility(View.GONE);
		}
		if (viewEmptyOffset != null) {
			viewEmptyOffset.setVisibility(View.GONE);
		}
		listContainer.setVisibility(View.GONE);
		gridContainer.setVisibility(View.VISIBLE);

		// Created once with a reference to users, so later loads only need notifyDataSetChanged.
		if(this.userListAdapter==null) {
			this.userListAdapter=new UserListAdapter(this, this.users,R.layout.listrowview_userlist,this);
			this.userListAdapter.showLastOnline=true;
			// Assign adapter to ListView
			listView.setAdapter(userListAdapter);

			//setup event
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id)
				{
					UserInfo item=(UserInfo)parent.getItemAtPosition(position);
					openUserInfo(item);					
				}
			});
		}else{
			this.userListAdapter.notifyDataSetChanged();			
		}
	}

	/**
	 * Only a stored value of 1 means grid; a missing value defaults to 0, which means list. It
	 * needs a current user for the key.
	 */
	private boolean isGridMode() {
		ChatDatabase db = ERApplication.getServiceHub().chatDb;
		return db.getIntConfigFor(String.valueOf(userSession.getCurrentUser().user_id), "langex_grid_mode", 0) == 1;
	}

	/**
	 * Posts act=4 with auth params to set_userlangex.php. On ret 0 it clears langex_on in the
	 * cached config so refreshView falls back to the join prompt; ret 2 is treated as an expired
	 * session, and any other value or parse error shows a toast.
	 */
	private void deleteLangEx(){
		final UserConfigData config=userSession.getUserConfig();
		
		final ProgressBar barLoading=(ProgressBar)findViewById(R.id.barLoading);
    	barLoading.setVisibility(View.VISIBLE);
    	
    	String url=ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_userlangex.php";
    	HashMap<String, String> params = new HashMap<String,String>();
        params.put("act", "4");
        ChatManager.addAuthParams(params);
        
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onSuccess(int code, String res) {
                try {
                    JSONObject json = new JSONObject(res);
                    int ret = json.getInt("ret");
                    if (ret == 0) {
                    	// Mutates the config object captured when the request started.
                    	config.langex_on=false;
                        //refresh view
                        refreshView();
                    } else if (ret == 2) {
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                    } else {
                        AppUtils.showToast("");
                    }
                } catch (Exception ex) {
                    AppUtils.showToast("");
                }
            }

           @Override
            public void onFailure(int code, Exception ex) {
        	   AppUtils.showToast("");
        	   ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish() {
                // Runs after success or failure, so the spinner is hidden in both cases.
                barLoading.setVisibility(View.INVISIBLE);
            }
        };
        ERApplication.getNetwork().post(url, params, callback);
    	
	}


	/**
	 * While logged out, the base behaviour runs. In active mode it saves the grid scroll position
	 * and requests page, which already holds the next page number; otherwise it reloads the
	 * language data.
	 */
	@Override
	public void stopLoadMoreDelayed(){
		if(ERApplication.getSettingsManager().isLoggedIn()==false){
			super.stopLoadMoreDelayed();
		}else{
			if(this.langExActive){
				this.savedGridPosition = gridView.getFirstVisiblePosition();
				loadUserList(page);				
			}else{
				this.loadUserLangEx(false);
			}
		}
			
	}

	/**
	 * In active mode, page is reset before loading page 1, so the callback clears users and eof
	 * counting restarts from the first page.
	 */
	@Override 
	public void stopRefreshDelayed(){
		if(ERApplication.getSettingsManager().isLoggedIn()==false){
			super.stopRefreshDelayed();
		}else{
			if(this.langExActive){
				page = 1;
				loadUserList(1);				
			}else{
				this.loadUserLangEx(false);				
			}
		}
	} 
	
    /**
     * Stops the refresh-button spin, then ends load-more on whichever list view matches the
     * current mode.
     */
    @Override
    public void stopLoadMore() {
    	stopButtonSpin(R.id.buttonRefresh);
    	if(this.langExActive)
    		listView.stopLoadMore();
    	else
			xListView.stopLoadMore();
    }
    @Override
    public void stopRefresh() {
		stopButtonSpin(R.id.buttonRefresh);
		// Returns before stopping either list view when xListView has not been set up yet.
		if (this.xListView == null) {
			return;
		}

		if (this.langExActive) {
			listView.setRefreshTime(AppUtils.currentDateTime());
			listView.stopRefresh();
		} else {
			xListView.setRefreshTime(AppUtils.currentDateTime());
			xListView.stopRefresh();
		}
    	
    }

    
    /**
     * Copies the id and name into a new LangExLang, then clears users so the previous language's
     * users are not shown. setViewSex always ends with stopRefreshDelayed, even when the stored
     * value equals viewSex, so page 1 is loaded every time, unless setViewSex returns early
     * because the sex button is missing.
     */
    protected void selectLang(LangExUserData item){
    	LangExLang lang=new LangExLang();
    	lang.lang_id=item.lang_id;
    	lang.lang_nm=item.lang_nm;
    	this.currentLang=lang;//assign current language
    	
    	//clear list to reload
    	this.users.clear();
    	this.setLangExMode(true);

    	this.setViewSex(ERApplication.getServiceHub().chatDb.getIntConfigFor(String.valueOf(userSession.getCurrentUser().user_id), "langex_view_sex", 0));

    }
    /**
     * null clears the filter, and choosing the filter already set returns without reloading.
     * Otherwise it stores a copy, clears users, reloads page 1 and redraws, so the title shows the
     * new filter.
     */
    protected void setFilterLang(LangExUserData item){
    	if(item== null){
    		if(this.filterLang==null) return;
    		this.filterLang=null;
    	}else{
    		if(this.filterLang!=null && this.filterLang.lang_id==item.lang_id) return;
        	
        	LangExLang lang=new LangExLang();
        	lang.lang_id=item.lang_id;
        	lang.lang_nm=item.lang_nm;
        	this.filterLang=lang;
    	}
    	
    	//clear list to reload
    	this.users.clear();
		stopRefreshDelayed();
		refreshView();
    }

    public void OnClickDelete(View view){  
    	// The dialog is built on getParent(), the activity that hosts this one. OK runs
    	// deleteLangEx, and Cancel does nothing.
    	AlertDialog alertDialog = new AlertDialog.Builder(getParent()).setIcon(R.drawable.ic_popup_reminder).create();

	    alertDialog.setTitle(getResources().getString(R.string.common_notes));  
	    alertDialog.setMessage(getString(R.string.confirm_delete));
	    
	    alertDialog.setButton(getResources().getString(R.string.common_ok), new DialogInterface.OnClickListener() {  
	        public void onClick(DialogInterface dialog, int which) {  
	            deleteLangEx();  
	        }  
	    });
	    alertDialog.setButton2(getResources().getString(R.string.common_cancel), new DialogInterface.OnClickListener() { 
		     public void onClick(DialogInterface dialog, int which) { 
		     } 
		}); 
	    alertDialog.show();  
    }

    /**
     * Does nothing when checkLogin fails. Request code 1001 is handled in onActivityResult.
     */
    public void OnClickEdit(View view){
    	if (ERApplication.getServiceHub().checkLogin(this) == false) {
        	return;
        }
    	
		Intent intent=new Intent(this, LangExRegisterActivity.class);
		startActivityForResult(intent, 1001);
    }

    public void OnClickIncognitoModeDesc(View view){
    	String baseUrl=ERApplication.getServerRegistry().getBaseUrl();
    	String app_id=ERApplication.getServiceHub().appInfo.configKey;
    	String uid=ERApplication.getServiceHub().deviceInfo.devId;
    	String v=ERApplication.getServiceHub().appInfo.appVersion;
    	Integer user_id=userSession.getCurrentUser().user_id;
        String user_session_key= userSession.getCurrentUser().user_session_key;
        // Passes base URL, config key, language, device id, app version, user id and session key
        // as query parameters of the help page.
        String url=String.format("%s/help/vip_android.php?app_id=%s&lang=%s&uid=%s&v=%s&user_id=%d&key=%s",baseUrl,app_id,AppConfig.language,uid,v,user_id,user_session_key);
    	
    	Intent intent=new Intent(this, WebBrowserActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);

    }

    
    /**
     * The button animation starts before the login check, so it plays even when the login gate
     * stops the action.
     */
    public void OnClickJoin(View view){
    	ERApplication.getServiceHub().imageLoader.startViewAnimation(view);

    	if (ERApplication.getServiceHub().checkLogin(this) == false) {
			return;
		}
		Intent intent = new Intent(this, LangExRegisterActivity.class);
		startActivityForResult(intent, 1001);
    }
    /**
     * Only leaves active mode and swaps the containers; users and currentLang are kept.
     */
    public void OnClickLangExCtrl(View view) {
		this.setLangExMode(false);
    }
    public void OnClickLogin(View view){
    	Intent intent=new Intent(this, LoginActivity.class);
        startActivity(intent);
    }
    
	public void OnClickRefresh(View view)
    {
		stopRefreshDelayed();
    }
	/**
	 * Lists "Any" at index 0 followed by one entry per langs item in order. Example: with langs
	 * [English, French], tapping French gives which 2, which maps to langs.get(1).
	 */
	public void OnClickSelLang(View view){
		TextView titleView=(TextView)findViewById(R.id.textViewLangPract);
		ERApplication.getServiceHub().imageLoader.startViewAnimation(titleView);
		
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getParent());
		alertDialogBuilder.setIcon(R.drawable.ic_popup_reminder);
		// Reads currentLang, so this is only valid after selectLang has run.
		alertDialogBuilder.setTitle(String.format(getString(R.string.filter_language), this.currentLang.lang_nm));

		final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_singlechoice);

		arrayAdapter.add("Any");
		for (LangExUserData item:(ArrayList<LangExUserData>) this.langs) {
			arrayAdapter.add(item.lang_nm);
		}
		alertDialogBuilder.setNegativeButton(getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		alertDialogBuilder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (which == 0) {
					setFilterLang(null);
					return;
				}
				
				LangExUserData data=(LangExUserData)langs.get(which - 1);
				setFilterLang(data);
			}
		});
		
		alertDialogBuilder.show();

		
	}
	
	/**
	 * Posts mode=0 to set_incognito.php. On success it sets incognito_mode from the response's
	 * "mode" field equalling 1, rather than assuming off, then updates the banner.
	 */
	public void OnClickSwitchOffIncognitoMode(View view) {
		final UserConfigData config = userSession.getUserConfig();
		final ProgressBar barLoading = (ProgressBar) findViewById(R.id.barLoading);
		barLoading.setVisibility(View.VISIBLE);

		String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_incognito.php";
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("mode", "0");
		ChatManager.addAuthParams(params);

		HttpCallback callback = new HttpCallback() {
			@Override
			public void onSuccess(int code, String res) {
				try {
					JSONObject json = new JSONObject(res);
					int ret = json.getInt("ret");
					if (ret == 0) {
						config.incognito_mode= AppUtils.optInt(json, "mode")==1;
						updateIncognitoBanner();
					} else if (ret == 2) {
						ERApplication.getServiceHub().chatManager.handleSessionExpired();
					} else {
						AppUtils.showToast("");
					}
				} catch (Exception ex) {
					AppUtils.showToast("");
				}
			}

			@Override
			public void onFailure(int code, Exception ex) {
				AppUtils.showToast("");
				ERApplication.getServerRegistry().reportFailure();
			}

			@Override
			public void onFinish() {
				barLoading.setVisibility(View.INVISIBLE);
			}
		};
		ERApplication.getNetwork().post(url, params, callback);
	}

	/**
	 * Flips the stored value between 0 and 1 as a string. Example: while in grid mode (1) it
	 * writes "0", and refreshView then shows the list.
	 */
	public void OnClickViewGrid(View view) {
		int mode = isGridMode() ? 0 : 1;
		ERApplication.getServiceHub().chatDb.upsertConfig(String.valueOf(userSession.getCurrentUser().user_id), "langex_grid_mode", String.format("%d", mode));
		//update display
		refreshView();
	}
	/**
	 * Cycles 1 to 2 to 3 and back to 1; any other value, including the initial 0, goes to 1. Each
	 * step persists the value and reloads through setViewSex.
	 */
	public void OnClickViewSex(View view) {
		if(this.viewSex==1){
			this.setViewSex(2);
		}else if(this.viewSex==2){
			this.setViewSex(3);
		}else{
			this.setViewSex(1);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// userSession is used below, so the injection call must come before it.
		this.exitOnDoubleBack=true;
		setContentView(R.layout.layout_langexlanglist);
		ERApplication.getActivityComponent().injectLangExLangListActivity(this);
        
        // The language list is never paged, so load-more is off for it. The user list and grid are
        // set up before the containers are looked up.
        this.initListView(R.id.list);
        xListView.setPullLoadEnable(false);

        this.initUserListView();
        this.initPullGrid();
		listContainer = findViewById(R.id.containerList);
		gridContainer = findViewById(R.id.containerUserGrid);

		loadingBar=(ProgressBar)findViewById(R.id.barLoading);
		gridModeButton=(ImageButton)findViewById(R.id.buttonViewGrid);
        // Language data is fetched at start only when the cached config says the user has joined.
        if(userSession.getUserConfig().langex_on){
        	this.loadUserLangEx(false);
        }
	}
	@Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The list views and their listeners are set up again before the base class restores saved
        // state.
        this.initListView(R.id.list);
		xListView.setPullLoadEnable(false);
        
        this.initUserListView();
        this.initPullGrid();
        super.onRestoreInstanceState(savedInstanceState);
    }
	
	@Override
	protected void onResume() {
		super.onResume();
		// onStart also calls refreshView, so a fresh start redraws twice; only onResume updates
		// the banner.
		this.updateIncognitoBanner();
        this.refreshView();
	}

	@Override
	protected void onStart() {
		super.onStart();
		this.refreshView();
	}

	/**
	 * Decision order: the avatar first; then logged out shows the empty state; then langex_on
	 * false shows the empty state; then the language list, or the user grid or list with a title,
	 * depending on langExActive.
	 */
	protected void refreshView() {
		ImageView imageView = (ImageView) findViewById(R.id.imageViewMe);
		if (imageView != null) {
			UserInfo user=userSession.getUserInfo();
			if (!TextUtils.isEmpty(user.image_thumb_url)) {
				ERApplication.getServiceHub().imageLoader.displayImage(user.image_thumb_url, imageView);
			} else {
				imageView.setImageResource(R.drawable.ic_presence_man);
			}
		}

        if(ERApplication.getSettingsManager().isLoggedIn()==false){
        	//show login prompt view
        	this.showEmptyState();

        	// Language data is dropped while logged out, so a later login does not show another
        	// account's languages.
        	this.langUsers.clear();
        	this.langs.clear();
        	return;
        }
        
        //check the activation status
        UserConfigData config=userSession.getUserConfig();
        if(config.langex_on==false){
    		//show join prompt view
    		this.showEmptyState();
    		return;
    	}
        
        if(this.langExActive==false){
    		//show language list
    		this.showLangList();
        }else{
    		this.updateGridModeIcon();

    		//show user grid
			if (isGridMode()) {
				this.showUserGrid();
			} else {
				this.showUserList();
			}
			//title
        	TextView textView=(TextView)findViewById(R.id.textViewLangPract);
        	if(textView!=null){
	        	// The title reads "<current> - <filter> (<incognito label>)". For example,
	        	// currentLang French with no filter gives "French - Any (...)".
	        	LangExLang filterLang=this.filterLang;//the language to filter for
	        	if(filterLang !=null){
	        		textView.setText(String.format("%s - %s (%s)", this.currentLang.lang_nm,filterLang.lang_nm,getText(R.string.incognito_mode)));
	        	}else{
	        		textView.setText(String.format("%s - Any (%s)", this.currentLang.lang_nm,getText(R.string.incognito_mode)));
	        	}
        	}
        }
        
        
	}
    /**
     * Linear scan by user_id that returns null when there is no match; addUserFromJson uses it to
     * merge duplicates.
     */
    protected UserInfo findUserById(int user_id){
    	int i;
    	for(i=0;i<this.users.size();i++){
    		UserInfo u= (UserInfo)this.users.get(i);
    		if(u.user_id==user_id) return u;
    	}
    	return null;
    }
	@Override
	public void onUserLogin() {
		this.refreshView();
	}

	@Override
	public void onUserLogout() {
		// Clears all three lists and leaves active mode; refreshView then shows the empty state
		// because the user is logged out.
		this.users.clear();
		this.langUsers.clear();
		this.langs.clear();
		
		this.setLangExMode(false);
		this.refreshView();
	}
	/**
	 * Pulling down calls onRefresh and pulling up calls onLoadMore, which are the handlers this
	 * class also registers on the user list.
	 */
	protected void initPullGrid(){
		pullGridView = (PullToRefreshGridView) findViewById(R.id.pullgrid);
		pullGridView.setPullToRefreshOverScrollEnabled(true);
		gridView=pullGridView.getRefreshableView();
		pullGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                onRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                onLoadMore();
            }
        });
	}
    /**
     * The user list supports load-more, and this activity is its XListView listener.
     */
    public void initUserListView() {
		listView = (XListView) findViewById(R.id.userlist);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
    }


    /**
     * Posts act=1, adding refresh=1 only when bRefresh is set (after registration returns). Only
     * ret 0 replaces the data: both lists are cleared, then "a" fills langs and "b" fills
     * langUsers. Other ret values leave the lists unchanged, and parse errors are only logged.
     */
    protected  void loadUserLangEx(final boolean bRefresh){

        //show loading icon
    	if(loadingBar!=null)loadingBar.setVisibility(View.VISIBLE);
    	
    	String url=ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_userlangex.php";
    	HashMap<String, String> params = new HashMap<String,String>();
        params.put("act", "1");
        if(bRefresh) params.put("refresh", "1");
        ChatManager.addAuthParams(params);
        
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onSuccess(int code, String res) {
                try {
                    JSONObject json = new JSONObject(res);
                    int ret = json.getInt("ret");
                    if (ret == 0) {
                    	langs.clear();
                    	langUsers.clear();
                    	
                    	JSONArray arr=json.getJSONArray("a");
                    	int i,j;
                    	for(i=0;i<arr.length();i++){
                    		JSONObject data=arr.getJSONObject(i);
                    		
                    		LangExUserData item=new LangExUserData();
                    		item.read_fromJSON(LangExLangListActivity.this, data);

                    		langs.add(item);
                    	}
                    	
                    	arr=json.getJSONArray("b");
                    	for(j=0;j<arr.length();j++){
                    		JSONObject data=arr.getJSONObject(j);
                    		
                    		LangExUserData item=new LangExUserData();
                    		item.read_fromJSON(LangExLangListActivity.this, data);

                    		langUsers.add(item);
                    	}
                    	
                    	//update display
                    	refreshView();                    	
                    	
                    }
                } catch (Exception e) {
                	AppUtils.logException(e);
                }
            }

           @Override
            public void onFailure(int code, Exception ex) {
            }

           @Override
           public void onFinish() {
        	   // onFinish hides the bar and ends the refresh and load-more UI whatever the
        	   // outcome.
        	   if(loadingBar!=null)loadingBar.setVisibility(View.GONE);
        	   
        	   //dismiss refresh/loading ui
        	   stopRefresh();
        	   stopLoadMore();
          }
        };
        ERApplication.getNetwork().post(url, params, callback);

    }

	protected void loadUserList(final int pageNum) {
        //show loading icon
		startButtonSpin(R.id.buttonRefresh);


		// A viewSex of 3 (all) is sent as 0.
		int selected_sex = viewSex;
		if (viewSex == 3) selected_sex = 0;

		//log an event
		if (filterLang != null) {
			// The content id is "<current>_<filter or 0>_<sex>_<page>". Example: current 5, no
			// filter, female, page 2 gives "5_0_2_2". Locale.US keeps the digits ASCII.
			logSelectContent(String.format(Locale.US, "%d_%d_%d_%d", currentLang.lang_id, filterLang.lang_id ,selected_sex, pageNum), String.format(Locale.US, "langEx_%d",currentLang.lang_id), "langExList");
		} else {
			logSelectContent(String.format(Locale.US, "%d_%d_%d_%d", currentLang.lang_id, 0, selected_sex, pageNum), String.format(Locale.US, "langEx_%d",currentLang.lang_id), "langExList");
		}
    	//send server request
    	String url=ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_userlangex.php";
    	HashMap<String, String> params = new HashMap<String,String>();
		params.put("sex", String.valueOf(selected_sex));
        params.put("pg", String.valueOf(pageNum));
        params.put("act", "4");
        params.put("lang_id", String.valueOf(currentLang.lang_id));

		// The key is derived from the user id, the current language id and the filter id (0 when
		// none), concatenated without separators.
		String data_key = AppUtils.deriveKey2(String.format(Locale.US, "%d%d%d", userSession.getCurrentUser().user_id, currentLang.lang_id,(filterLang==null? 0 : filterLang.lang_id)));
        params.put("data_key", data_key);
        
        // The request includes the location values from DefaultStrings.
        params.put("lon", String.valueOf(DefaultStrings.getLongitude()));
        params.put("lat", String.valueOf(DefaultStrings.getLatitude()));

    	if(this.filterLang!=null)params.put("filter_id", String.valueOf(this.filterLang.lang_id));

    	ChatManager.addAuthParams(params);
        
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onSuccess(int code, String res) {
            	try {
                    lastRefreshDate=new Date();
                    
                    // The first page replaces the list, but only after ret 0, so a failed refresh
                    // keeps the old users.
                    boolean reset = pageNum == 1;
                    JSONObject json = new JSONObject(res);
                    int ret = json.getInt("ret");
                    if (ret == 0) {
                        if(reset){
                        	users.clear();
                        }
                        ChatDatabase db=ERApplication.getServiceHub().chatDb;
                    	JSONArray arr=json.getJSONArray("user_list");
                        int i;
                        
                        // Each user is also saved to chatDb by addUserFromJson, so the inserts are
                        // grouped in one transaction.
                        db.beginTransaction();
                        for(i=0;i<arr.length();i++){
                            JSONObject data=arr.getJSONObject(i);
                            addUserFromJson(data);
                        }
                        db.commitTransaction();
                        
                        // Example: a refresh loads page 1 and sets page to 2, so the next
                        // load-more asks for page 2. Once eof is true, page stays and a later
                        // load-more repeats that page, with duplicates merged by user_id.
                        if(json.getBoolean("eof")==false){
                        	page++;//increase page
                        }
                        
                        // keep an even number of users
                        if(users.size()%2>0) users.remove(users.size()-1);
                                    
                        //update display
                        refreshView();
                        
                        // Later pages restore the saved grid position when grid mode is on; the
                        // first page scrolls the list back to the top.
                        if(reset==false){
                        	int grid_mode=db.getIntConfigFor(String.valueOf(userSession.getCurrentUser().user_id),"langex_grid_mode", 0);
                        	if(grid_mode == 1){
                        		gridView.setSelection(savedGridPosition);
                        	}
                        }else{
                        	if(users.size()>0) {
								listView.setSelection(0);
							}
                        }
                    }
                } catch (JSONException e) {
                	AppUtils.logException(e);
                }
            	
            	// stop refreshing and loading more view
				stopRefresh();
				stopLoadMore();
				pullGridView.onRefreshComplete();
				
            }

           @Override
            public void onFailure(int code, Exception ex) {
        	// stop refreshing and loading more view
				stopRefresh();
				stopLoadMore();
				pullGridView.onRefreshComplete();
            }

           @Override
           public void onFinish() {
          }
        };
        ERApplication.getNetwork().post(url, params, callback);
	}

	@Override
	public void onItemClick2(int position) {
	}

	/**
	 * Entering active mode swaps the containers and redraws; leaving it only swaps visibility.
	 */
	protected void setLangExMode(boolean langExActive){
		this.langExActive=langExActive;
		if(langExActive){
			listContainer.setVisibility(View.GONE);
			gridContainer.setVisibility(View.VISIBLE);
			this.refreshView();
		}else{
			listContainer.setVisibility(View.VISIBLE);
			gridContainer.setVisibility(View.GONE);
		}
	}
    /*
     * UI Search Setting 
     * *******/
    protected void setViewSex(int selected_sex){
    	// The value is persisted and the icon changed only when it differs from viewSex. If the
    	// sex button is missing, the method returns before the reload; otherwise
    	// stopRefreshDelayed always runs, even for an unchanged value.
    	if(viewSex!=selected_sex){
    		this.viewSex=selected_sex;
    		
    		//write setting to db
    		ERApplication.getServiceHub().chatDb.upsertConfig(String.valueOf(userSession.getCurrentUser().user_id), "langex_view_sex", String.valueOf(selected_sex));
    		
    		ImageButton imageButton=(ImageButton)findViewById(R.id.buttonViewSex);// male/female
    		if(imageButton==null) return;
    		
    		if(selected_sex==1)
    			imageButton.setImageResource(R.drawable.langex_male);
    		else if(selected_sex==2)
    			imageButton.setImageResource(R.drawable.langex_female);
    		else
    			imageButton.setImageResource(R.drawable.langex_both);
    	}
    	
  		//also start refreshing
  		stopRefreshDelayed();
    }

    /*
     * Use for buttons' animation
     */
	protected void startButtonSpin(int resid) {
		// Loads rotate_refresh and starts it on the button; stopButtonSpin clears it.
		ImageButton refreshButton = (ImageButton) findViewById(resid);
	    RotateAnimation rotation = (RotateAnimation) AnimationUtils.loadAnimation(this, R.anim.rotate_refresh);
	    refreshButton.startAnimation(rotation);
	}

	protected void stopButtonSpin(int resid) {
		ImageButton refreshButton = (ImageButton) findViewById(resid);
		if(refreshButton!=null) refreshButton.clearAnimation();
	}

	/**
	 * Sets the icon and switches visibility between the pull grid and the list inside
	 * gridContainer to match the stored mode.
	 */
	protected void updateGridModeIcon() {
		if (isGridMode()) {
			gridModeButton.setImageResource(R.drawable.ic_grid_on);
			pullGridView.setVisibility(View.VISIBLE);
			gridView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		} else {
			gridModeButton.setImageResource(R.drawable.ic_grid_off);
			pullGridView.setVisibility(View.GONE);
			gridView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		}
	}
	protected void addUserFromJson(JSONObject data){
		// The user id is read from key "a". An id of 0, the current user and blocked users are
		// skipped.
		int user_id=AppUtils.optInt(data, "a");
		if(user_id==0 || user_id==userSession.getCurrentUser().user_id) return;
		if(ERApplication.getServiceHub().blockList.isBlocked(user_id)) return;
		
    	//add/update user
    	UserInfo sr=this.findUserById(user_id);
    	// A known id is updated in place, which keeps its position; only unseen ids are appended.
    	if(sr==null){
    		sr=new UserInfo();
    		sr.user_id=user_id;
    		this.users.add(sr);
    	}
    	
    	// Fills the UserInfo fields from the JSON through the chat database, inside the
    	// transaction opened by loadUserList.
    	ERApplication.getServiceHub().chatDb.saveUserInfoFromJson(data, sr);
    	
	}

	/**
	 * Does nothing when the login check fails; otherwise it passes only user_id to the profile
	 * screen.
	 */
	public void openUserInfo(UserInfo user) {
		if (ERApplication.getServiceHub().checkLogin(this) == false) {
			return;
		}

        Intent intent = new Intent(this, UserInfoActivity.class);
		intent.putExtra("user_id",user.user_id);
        startActivity(intent);
    }



	protected void updateIncognitoBanner(){
		RelativeLayout viewBanner = (RelativeLayout)findViewById(R.id.viewBannerIncognitoMode);
		// The banner is shown only when incognito mode is on and the user is not a member.
		if(userSession.getUserConfig().incognito_mode && userSession.isMember()==false){
			if(viewBanner!=null)viewBanner.setVisibility(View.VISIBLE);
		}else{
			if(viewBanner!=null)viewBanner.setVisibility(View.GONE);
		}
	}
    
	@Override
	public void onActivityResult(int requestCode,
			int resultCode,
			Intent intent){
		try{
			// 1001 comes from OnClickJoin and OnClickEdit. On RESULT_OK, a joined user's data is
			// reloaded with the refresh flag; otherwise the language data is dropped, and
			// refreshView draws the result. Other request codes go to the base class, and any
			// exception is only logged.
			if (requestCode == 1001) {//waiting for register user's langex
				if (resultCode == RESULT_OK){
					//reload list
					if(userSession.getUserConfig().langex_on){
						this.loadUserLangEx(true);
					}else{
			        	langUsers.clear();
			        	langs.clear();
					}
					this.refreshView();
		        }
			}else{
				super.onActivityResult(requestCode, resultCode, intent);
			}
			
		}catch(Exception ex){
			AppUtils.logException(ex);
		}
		
	}
}
