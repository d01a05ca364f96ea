/*
 * Shows a paged list of users linked to one blog post, loading each page first over gRPC through
 * LikeUsersCallback and UserFetchCallback, and falling back to an HTTP post to
 * get_blog_reviewlist.php when the gRPC request cannot start or reports an error. Pull-to-refresh
 * calls finishRefreshDelayed, which always reloads page 1. Load-more calls stopRefreshDelayed,
 * which loads the stored page number. The callbacks change the shared fields page, totalCount,
 * loading and userList through the package-private accessors, and a page-1 result clears userList
 * before new users are added.
 */
package com.valsania.englishradio.view.Blog;

import app.base.PullRefreshActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import activity.ItemClickListener;
import activity.UserListAdapter;

import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;

import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.User.UserInfoActivity;

import http2.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlogLikeUserListActivity extends PullRefreshActivity  implements ItemClickListener{

	/**
	 * Next page to request; it moves forward only when a response says more data follows.
	 */
	private int page = 1; 
	private long blogId=0;
	/**
	 * Sent as the "review" parameter of the HTTP request; it comes from the intent and defaults to
	 * 1.
	 */
	private int reviewFlag=1;
	/**
	 * Holds UserInfo objects; the adapter is built on this same list, so it is filled in place and
	 * the adapter is then notified.
	 */
	private ArrayList userList;
	protected UserListAdapter adapter;
	/**
	 * True while a gRPC load is in flight; only the gRPC path sets it, and it is cleared at the
	 * end of addUsers or before any HTTP retry.
	 */
	private boolean loading;
	private ProgressBar loadingBar;
	private int totalCount=0;

	// accessors used by the gRPC callbacks
	int getPage() {
		return page;
	}

	void setPage(int page) {
		this.page = page;
	}

	void setLoading(boolean loading) {
		this.loading = loading;
	}

	void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	/**
	 * Package-level wrappers so the gRPC callback classes can reach the private loaders.
	 */
	void addUsersForPage(int pageNo, ArrayList userIds) {
		addUsers(pageNo, userIds);
	}

	void retryLoadPageViaHttp(int pageNo) {
		loadPageViaHttp(pageNo);
	}
	
	/**
	 * Turns user ids into list entries by reading each one from the local chat database, skipping
	 * ids with no stored record; ids [5, 7] with only 5 stored add a single user. A page-1 call
	 * clears the list first.
	 */
	private void addUsers(final int pageNo, ArrayList userIds) {

		if(pageNo==1)
			userList.clear();
		
		for (int uid : (ArrayList<Integer>) userIds) {

			UserInfo user = ERApplication.getServiceHub().chatDb.getUserInfo(uid);
			if (user == null)
				continue;

			userList.add(user);
		}

		// The view updates are posted to the main looper, so they run on the UI thread whichever
		// thread delivered the gRPC response.
		Handler handler = new Handler(Looper.getMainLooper());

		handler.post(new Runnable() {
			public void run() {
				
				if(loadingBar!=null)
					loadingBar.setVisibility(View.INVISIBLE);
				
				isRefreshing=false;
				refreshAdapter();
				
				if(pageNo==1 && userList.size()>0)
					innerListView.setSelection(0);
				
				finishRefresh();
				stopRefresh();
				// The flag is cleared only after the UI update, so no new gRPC load can start
				// while this page is still being shown.
				loading = false;
			}
		});


	}
	
	private void loadPageViaGrpc(final int pageNo) {

		// A second request during a load is dropped, for example a pull-to-refresh while a
		// load-more is still running.
		if (loading)
			return;

		loading = true;
		
		if(loadingBar!=null)
			loadingBar.setVisibility(View.VISIBLE);
		
		// A false return means the request was not sent, so the flag is reset and the same page is
		// loaded over HTTP.
		if(!ERApplication.getProxyManager().blogService.requestBlog(blogId, 1, pageNo, new LikeUsersCallback(this,pageNo)))
		{
			loading = false;
			loadPageViaHttp(pageNo);
		}

	}
	
	private void loadPageViaHttp(final int pageNo) {

		
		if(loadingBar!=null)
			loadingBar.setVisibility(View.VISIBLE);

		String url = ERApplication.getServerRegistry().getBaseUrl()+ "/"
				+ AppConfig.radioPath + "/get_blog_reviewlist.php";

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("blog_id", String.valueOf(this.blogId));
		params.put("review", String.valueOf(this.reviewFlag));
		params.put("key", AppUtils.deriveKey1(ERApplication.getServiceHub().deviceInfo.devId));
		params.put("pg", String.valueOf(pageNo));
		ChatManager.addAuthParams(params);


		ERApplication.getNetwork().post(url, params, new HttpCallback() {
			@Override
			public void onSuccess(int statusCode, String content) {

				try {
					
					boolean isReset=false;
					if (pageNo == 1) {
						isReset=true;				
					}				
					
					JSONObject jsonObj = new JSONObject(content);
					int ret = jsonObj.getInt("ret");
					if (ret == 0) {
						
						
						// The clear happens only after ret==0, so a failed page-1 reload keeps the
						// old list on screen.
						if(isReset)
							userList.clear();
						
						totalCount=AppUtils.optInt(jsonObj, "total_cnt");
						
						JSONArray jsonArray = jsonObj.getJSONArray("rec_list");
						
						// All records are saved in one database transaction; saveUserFromJson also
						// adds new users to userList.
						ERApplication.getServiceHub().chatDb.beginTransaction();					
						
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject recObj = jsonArray.getJSONObject(i);
							saveUserFromJson(recObj);
						}
						
						ERApplication.getServiceHub().chatDb.commitTransaction();
						

						// Any value other than 1 lets loading continue and moves the page on; a
						// reply to pageNo 2 sets page to 3.
						int isEof = AppUtils.optInt(jsonObj,"is_eof");
						if (isEof == 1) {
							canLoadMore=false;
						} else {
							
							page = pageNo + 1;
							canLoadMore=true;
							
							
						}
						
						refreshAdapter();
						
						//scroll to top
						if(isReset )
						{
							if(userList.size()>0)
								innerListView.setSelection(0);
						}

					}// if ret==0

				} catch (JSONException e) {
					AppUtils.logException(e);
				}

			}

			@Override
			public void onFailure(int statusCode, Exception ex) {
				AppUtils.showToast("");
			}

			@Override
			public void onFinish() {
				
				finishRefresh();
				stopRefresh();
				if(loadingBar!=null)
					loadingBar.setVisibility(View.INVISIBLE);
				
			}
		});

	}
	

	@Override
	public void stopRefreshDelayed()
	{
		// When loading more is blocked, the spinner is only dismissed after 500 ms; otherwise the
		// stored next page is requested.
		if(loadMoreBlocked)
		{
			//wait a while and stop refresh
			Handler handler=new Handler();
			handler.postDelayed(new Runnable(){

				@Override
				public void run() {
					stopRefresh();
					
				}}
				, 500);
		}else
		{
			loadPage(page);
		}
		
	}
	
	@Override
	public void finishRefreshDelayed()
	{
		loadPage(1);
	}

	public void loadPage(int pageNo)
	{
		loadPageViaGrpc(pageNo);
	}
	
	@Override
	public void onItemClick2(int idx) {
		
	}

	
	/**
	 * Stops without opening the profile when checkLogin returns false.
	 */
	public void openUserInfo(UserInfo user) {
		
		if(!ERApplication.getServiceHub().checkLogin(this))
			return;
		
		Intent intent=new Intent(this,UserInfoActivity.class);
		intent.putExtra("user_id", user.user_id);
		startActivity(intent);

	}
	
	/**
	 * Writes the total count on every call; the first call creates the adapter and the row click
	 * handler, and later calls only notify the adapter of changes.
	 */
	public void refreshAdapter()
	{
		TextView txtCount=findViewById(R.id.txtCount1);
		txtCount.setText(String.valueOf(totalCount));
		
		if(adapter==null)
		{
		
		adapter=new UserListAdapter(this, userList,R.layout.user_item,this);			
		adapter.showLastOnline=false;
		innerListView.setAdapter(adapter);
        
		innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapter, View v, int position, long arg3) {
				UserInfo user=(UserInfo)adapter.getItemAtPosition(position);
								
				openUserInfo(user);
			}
		});
		
		}else
		{
			adapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Linear search of userList that returns null when the id is absent.
	 */
	public UserInfo findUserById(int userId)
	{
		for (UserInfo item : (ArrayList<UserInfo>) userList) {
			if(item.user_id==userId)
			{
				return item;
			}
		}
		
		return null;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_blog_like_user_list);
		
		loadingBar = (ProgressBar) findViewById(R.id.progressBar);
		// A missing extra leaves blogId at 0.
		this.blogId=getIntent().getLongExtra("blog_id", 0);
		this.reviewFlag=getIntent().getIntExtra("review", 1);
	    userList=new ArrayList();
		
	    initListView(R.id.listview);
		

		// The first page is loaded through the same hook that pull-to-refresh uses.
		finishRefreshDelayed();

	}
	
	/**
	 * Ignores records with user_id 0 or a blocked id. It reuses an entry already in the list, so a
	 * user returned again is not listed twice; a new entry is added to the list before the
	 * database fills in its fields.
	 */
	public void saveUserFromJson(JSONObject jObj) {
		int userId=AppUtils.optInt(jObj, "user_id");
		if(userId==0)
			return;
		
		if(ERApplication.getServiceHub().blockList.isBlocked(userId))
			return;// user is blocked
		
		UserInfo userInfo=findUserById(userId);
		
		if (userInfo == null) {
			userInfo=new UserInfo();
			userInfo.user_id=userId;
			userList.add(userInfo);
		}
		
		
		ERApplication.getServiceHub().chatDb.saveUserInfoFromJson(jObj, userInfo);
	}


}
