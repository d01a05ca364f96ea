/*
 * Shows a paged list of blog action messages fetched from syncblog.php with act=2. History mode
 * sends cmd 2 and puts the total in the title. Notification mode sends cmd 1 and makes sure a
 * BlogSetting row exists for the current user and publicFlag. publicFlag picks the key sent
 * (session key or derived device key) and which activity opens when a row is tapped.
 * Pull-to-refresh resets to page 1, load-more requests the stored page, and that page moves
 * forward only while the server does not report "eof". Messages with a rec_id already in the list
 * are skipped.
 */
package com.valsania.englishradio.view.Blog;

import app.base.PullRefreshActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import activity.ItemActionListener;

import adapter.BlogMsgAdapter;

import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;

import com.valsania.datastruct.BlogActionMsg;
import com.valsania.datastruct.BlogSetting;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import http2.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class BlogNewMsgListActivity extends PullRefreshActivity implements ItemActionListener {

	protected BlogMsgAdapter adapter;
	private ArrayList messages;
	private ProgressBar loadingBar;
	private int page;
	private int publicFlag;
	private BlogSetting setting=null;
	private boolean historyMode;

	public BlogNewMsgListActivity() {
		messages=new ArrayList();
		page=1;
		setting=null;
		historyMode=false;
	}

	/**
	 * Linear scan used to skip messages that are already listed.
	 */
	private boolean containsRecId(int recId)
	{
		for(int i=0;i<messages.size();i++)
		{
			if(((BlogActionMsg)messages.get(i)).rec_id==recId)
			{
				return true;
			}
		}
		
		return false;
	}
	
	@Override
	public void stopRefreshDelayed() {

		// After the server reports eof, load-more does nothing.
		if (loadMoreBlocked)
			return;

		loadMessages(page);
	}

	@Override
	public void finishRefreshDelayed() {

		page = 1;
		loadMessages(1);

	}

	public void openMessage(BlogActionMsg msg) {

		// With publicFlag 0 the blog list opens; with any other value the moment list opens. Both
		// open in window mode for the message's blog_id.
		if(publicFlag==0)
		{
			Intent intent = new Intent(this, BlogListActivity.class);
			intent.putExtra("blog_id", msg.blog_id);
			intent.putExtra("window_mode", true);
			startActivity(intent);
		}else //moment
		{
			Intent intent = new Intent(this,	MomentListActivity.class);
			intent.putExtra("blog_id", msg.blog_id);
			intent.putExtra("window_mode", true);
			startActivity(intent);			
		}
		
	}

	public void refreshAdapter() {

		if (adapter == null) {
			adapter = new BlogMsgAdapter(this, messages, R.layout.blog_message_item, this);
			innerListView.setAdapter(adapter);

			innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> adapter, View v, int position, long arg3) {
					BlogActionMsg msg = (BlogActionMsg) adapter.getItemAtPosition(position);

					openMessage(msg);
				}
			});

		} else {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onItemAction(int idx) {

	}

	public void loadMessages(final int pageNo) {

		// Set here and cleared in onFinish.
		isRefreshing=true;
		
		if (loadingBar != null)
			loadingBar.setVisibility(View.VISIBLE);

		String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/syncblog.php";

		HashMap<String, String> params = new HashMap<String, String>();

		params.put("user_id", String.valueOf(ERApplication.getSettingsManager().getCurrentUser().user_id));
		
		String key;
	    // The public feed sends the user's session key; otherwise the key is derived from the
	    // device id.
	    if(publicFlag==1)
	    {
	    	key=ERApplication.getSettingsManager().getCurrentUser().user_session_key;
	    }
	    else
	    {
	    	key=AppUtils.deriveKey1(ERApplication.getServiceHub().deviceInfo.devId);
	    }
		
		params.put("key", key);
		
		String cmd="1";
		if(historyMode)
			cmd="2";
		
		params.put("cmd", cmd);//2=history
		params.put("public_flag",String.valueOf(publicFlag));
		params.put("pg", String.valueOf(pageNo));
		params.put("act", "2");

		ChatManager.addAuthParams(params);

		ERApplication.getNetwork().post(url, params, new HttpCallback() {
			@Override
			public void onSuccess(int statusCode, String content) {

				try {

					JSONObject jsonObj = new JSONObject(content);
					int ret = jsonObj.getInt("ret");
					if (ret == 0) {
						
						// The total is shown only in history mode, as the title followed by the
						// count in brackets.
						int totalCount=AppUtils.optInt(jsonObj, "total_cnt");
						TextView txt=findViewById(R.id.txtTitle);
						if(historyMode)
							txt.setText(String.format("%s(%d)", getString(R.string.blog_all), totalCount));
						

						// The list is cleared only after a successful page-1 reply, so a failed
						// reload keeps the old messages.
						if (pageNo == 1) {
							messages.clear();
						}

						JSONArray jsonArray = jsonObj.getJSONArray("review_list");
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject recObj = jsonArray.getJSONObject(i);
							
							
							int rec_id=AppUtils.optInt(recObj, "rec_id");
							if(!containsRecId(rec_id))
							{
								
							
							BlogActionMsg msg = new BlogActionMsg();
							msg.read_fromJSON(BlogNewMsgListActivity.this, recObj);

							messages.add(msg);
							}
						}
						
						
						

						// "eof" blocks load-more; otherwise the page counter moves on by one for
						// the next request.
						loadMoreBlocked = AppUtils.optBoolean(jsonObj, "eof");
						if (!loadMoreBlocked) {
							
							page++;
						}

						refreshAdapter();

					} else if (ret == 2) {
						ERApplication.getServiceHub().chatManager.handleSessionExpired();
					}

				} catch (Exception e) {
					AppUtils.logException(e);
				}

			}

			@Override
			public void onFailure(int statusCode, Exception ex) {
				ERApplication.getServerRegistry().reportFailure();
			}

			@Override
			public void onFinish() {
				isRefreshing=false;
				if (loadingBar != null)
					loadingBar.setVisibility(View.INVISIBLE);
				finishRefresh();
				stopRefresh();
			}
		});

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_blogmsg_list);
		publicFlag = getIntent().getIntExtra("public_flag", 0);
		historyMode = getIntent().getBooleanExtra("history_mode", false);

		initListView(R.id.listview);
		// Load-more starts enabled; later replies control it through loadMoreBlocked.
		canLoadMore = true;

		TextView txt = findViewById(R.id.txtTitle);


		if (historyMode) {
			txt.setText(getString(R.string.blog_all));
		}
		else
		{
			txt.setText(getString(R.string.blog_notification));
			
			int userId=ERApplication.getSettingsManager().getCurrentUser().user_id;
			// Loads the saved setting for this user and publicFlag, and creates and saves a
			// default one when none exists.
			setting=ERApplication.getServiceHub().chatDb.loadBlogSetting(userId, publicFlag);
			if(setting==null)
			{
				setting=new BlogSetting();
				setting.user_id=userId;
				setting.public_flag=publicFlag;
				
				ERApplication.getServiceHub().chatDb.saveBlogSetting(setting);

			}

		}
		loadingBar = (ProgressBar) findViewById(R.id.progressBar);

		// The first page is loaded through the same hook that pull-to-refresh uses.
		finishRefreshDelayed();

	}
}
