/*
 * Shows the gifts received by the user whose id arrives as pal_id, in a paged pull-to-refresh
 * grid. Each loadGifts call posts act 3 with pal_id and the page number to get_gift.php, merges
 * the returned items into gifts, advances page unless "b" is 1, and rebuilds the grid through
 * updateAdapter. Pulling down resets to page 1, and pulling up fetches the current page after
 * saving the scroll position. An ACTION_USERGIFT_UPDATED broadcast reloads page 1 with a one-time
 * refresh flag. Only the current user's own list shows sender names and opens GiftDetailActivity
 * on tap.
 */
package com.valsania.englishradio.view.Giftshop;

import alarm.BroadcastHelper;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import activity.GridItemAdapter;

import app.base.BaseActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.valsania.datastruct.GiftItem;
import com.valsania.datastruct.GridItem;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import http2.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserGiftListActivity extends BaseActivity 
{
	/**
	 * Parsed GiftItem objects in server order; grid positions index directly into this list.
	 */
	private ArrayList gifts = new ArrayList(); // GiftItem
	private int palId;								// owner of the listed gifts
	private PullToRefreshGridView refreshGrid;

	/**
	 * Next page to request. For example, loading page 1 with b 0 sets it to 2, so the next pull up
	 * asks for pg 2; if that reply has b 1, page stays 2.
	 */
	private int page = 1;
	private GridItemAdapter gridAdapter = null;
	private GridView gridView;
	private ProgressBar loadingBar;
	
	private int scrollPosition = 0;						// 捲軸位置
	
	/**
	 * Set by the update broadcast and cleared by the next loadGifts, so only one request carries
	 * refresh=1.
	 */
	private boolean refreshPending;						// 等待刷新
	
	/**
	 * Taps on someone else's list do nothing; only when palId is the logged-in user's id are the
	 * gift's fields copied into extras for GiftDetailActivity.
	 */
	private void openGiftDetail(GiftItem profileItem )
	{
		// 只有我的可以看禮物資料
		if (palId!=ERApplication.getSettingsManager().getUserInfo().user_id)
		{
			return;
		}
		
		// put data into intent
		Intent intent = new Intent(this, GiftDetailActivity.class);
		intent.putExtra("item_id", profileItem.item_id );		// 禮物代碼
		intent.putExtra("item_nm", profileItem.item_nm );	// 禮物名稱 
		intent.putExtra("image_url", profileItem.image_url );	// 禮物圖片
		intent.putExtra("message", profileItem.message );	// 贈與訊息
		intent.putExtra("sender_id", profileItem.sender_id );	// 送禮物的user_id
		intent.putExtra("sender_nm", profileItem.sender_nm );	// 送禮物的
		intent.putExtra("send_date", profileItem.send_date );
		
		startActivity(intent);

	}
	/**
	 * nPage is sent as pg. The list and page change only on ret 0; on any other ret or on failure,
	 * the current list stays.
	 */
	private void loadGifts(final int nPage )
	{ 
		// user masks
		loadingBar.setVisibility(View.VISIBLE);
		 

		
		// send request
		// link for server
		final String strReqURL = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_gift.php";
		final HashMap<String, String> mapDataToPost = new HashMap<String, String>();
		mapDataToPost.put("act", "3");
		mapDataToPost.put("pal_id", String.valueOf(  palId ));
		mapDataToPost.put("pg", String.valueOf(nPage));
		
		// 由 onAppBroadcast做
		if (refreshPending)
		{
			mapDataToPost.put("refresh", "1");
			refreshPending = false;
		}
		
		// 更新驗證資料
		ChatManager.addAuthParams(mapDataToPost);
		
		
		ERApplication.getNetwork().post(strReqURL, mapDataToPost, new HttpCallback() {
		    @Override
		    public void onSuccess(int statusCode, String content) {
		 
		    	try { 
						JSONObject jsonObjectResult = new JSONObject(content);
						// getInt throws when ret is missing, which lands in the catch and is only
						// logged.
						int nRetcode = jsonObjectResult.getInt("ret");
						
	 
						if (nRetcode==0)
						{
							// Page 1 replaces the whole list, so a pull-down or broadcast reload
							// drops gifts the server no longer returns.
							if (nPage==1)
							{
								// clear first page
								gifts.clear();
								
							}
							
							// load gift list
						    JSONArray yourJSONArray = jsonObjectResult.getJSONArray("a");
							for (int i = 0; i < yourJSONArray.length(); i++) {
								
								JSONObject json_data = yourJSONArray.getJSONObject(i);
								
								GiftItem giftItem = new GiftItem();
								giftItem.read_fromJSON(UserGiftListActivity.this, json_data);
							
								// save it, unless the gift (rec_id) is already listed: on the last page
								// page is not advanced, so another load-more fetches it again.
								boolean listed = false;
								for (Object gift : gifts)
									listed |= ((GiftItem) gift).rec_id == giftItem.rec_id;
								if (!listed)
									gifts.add(giftItem);
							}
							
							// 是否最後一頁?
							 int bEOF = AppUtils.optInt(jsonObjectResult, "b");
							 // Any value other than 1, including a missing b, counts as more pages
							 // remaining.
							 if (bEOF!=1)
								 UserGiftListActivity.this.page ++;
							 
							// notify data set changed
							updateAdapter();	 
							
							// This check runs after the increment, so a first page that is not the
							// last also jumps back to scrollPosition, which keeps whatever
							// onLoadMore or reloadKeepingPosition last stored.
							if (UserGiftListActivity.this.page>1)
							{
								// restore scroll position
								gridView.setSelection(UserGiftListActivity.this.scrollPosition);
							}
							
						}
					 
						
					} catch (Exception e) {
						// Parse errors are only logged; the bar and the pull indicator below are
						// still reset because they sit after the try.
						AppUtils.logException(e);
					}
			    
			    // hide masks 
		    	loadingBar.setVisibility(View.INVISIBLE);		

			    // Ends the pull-to-refresh indicator started by the gesture.
			    refreshGrid.onRefreshComplete();
			    
		    }
		    @Override
		    public void onFailure(int statusCode, Exception error ) { 
		     
		    	// hide masks
		    	loadingBar.setVisibility(View.INVISIBLE);		
		    	refreshGrid.onRefreshComplete();
		    	
				ERApplication.getServerRegistry().reportFailure();
		    }
		    @Override
		    public void onFinish() {
		    	loadingBar.setVisibility(View.INVISIBLE);
		    }

		
		});
 
			
			
	}
	/**
	 * Saves the first visible position before the request, so loadGifts can scroll back to it
	 * after the adapter is set again.
	 */
	public void onLoadMore() {
		// memo last position
		UserGiftListActivity.this.scrollPosition = gridView.getFirstVisiblePosition();
		
		// pull up to load more
		this.loadGifts(this.page);
	}
	public void onRefreshGifts() {
		// pull down to reload

		// clear first page
		this.page = 1;
		
		// reload first page
		this.loadGifts(this.page);
	}
	public void OnClickGiftShop(View view )
	{
		// 打開禮物商店
		Intent intent = new Intent(UserGiftListActivity.this, GiftShopActivity.class);
		intent.putExtra("pal_id", palId);
		startActivity(intent);
	}

	@Override
	public void onAppBroadcast(Intent intent, String action) {
		// SendGiftActivity sends this action after a successful send; the flag makes the page-1
		// reload carry refresh=1.
		if (action.equals("ACTION_USERGIFT_UPDATED"))
		{
			// 消息說：我的禮物有更新，我來重新Reload一次
			this.refreshPending = true;
			this.reloadFromFirstPage();
		}
		else
			super.onAppBroadcast(intent, action);
	}
	@Override
	public void addActions(IntentFilter intentFilter) {
		super.addActions(intentFilter);

		intentFilter.addAction("ACTION_USERGIFT_UPDATED");
	}
 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_user_gifts);
		
		// A missing extra gives 0.
		palId = getIntent().getIntExtra("pal_id", 0 );
		
	 
		
		// 加上pull to refresh
		loadingBar =  findViewById(R.id.progressbar_loading);
		refreshGrid = findViewById(R.id.pull_refresh_grid);
		refreshGrid.setPullToRefreshOverScrollEnabled(true);
		gridView = refreshGrid.getRefreshableView();
		 
		refreshGrid.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				// load more
 
				UserGiftListActivity.this.onLoadMore();

			}

			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {

				// reload latest

				UserGiftListActivity.this.onRefreshGifts();

			}
		});
	 
	 
		// load first page
		this.reloadFromFirstPage();

	}

	 
 
	@Override
	protected void onResume() {
		super.onResume();
		// update my coin
		updateCoinDisplay();
	}
	
	/**
	 * Reloads the current page after saving the scroll position; because page is unchanged, the
	 * rec_id check keeps gifts already listed from appearing twice.
	 */
	public void reloadKeepingPosition()
	{
		// memo last position
		scrollPosition = gridView.getFirstVisiblePosition();
		
		this.loadGifts(this.page);
	}
	/**
	 * Resets page before loading, so the increment in loadGifts starts again from 1.
	 */
	public void reloadFromFirstPage()
	{
		page = 1;
		
		this.loadGifts(1);
	}
	/**
	 * Rebuilds every grid entry from gifts on each call, reusing one adapter and its list. item_id
	 * and item_code hold the index, so the click handler maps a position back to gifts. The user's
	 * own list shows sender name and date on two lines; other users' lists show only the date.
	 */
	protected void updateAdapter()
	{ 
		
		if (gridAdapter==null)
		{
			gridAdapter = new GridItemAdapter(this, R.layout.view_gift_item);
			gridAdapter.items = new ArrayList();
		}
		else
		{
			gridAdapter.items.clear();
		}
		
		// fill adapter datas	
		for (int i=0;i<gifts.size();i++)
		{
			GiftItem giftItem = (GiftItem) gifts.get(i);
			
			GridItem gridItem = new GridItem();
			gridItem.item_id = i;
			gridItem.item_nm = giftItem.item_nm;
			gridItem.item_code = String.valueOf(i);

			if (palId==ERApplication.getSettingsManager().getUserInfo().user_id)
				gridItem.item_desc = String.format("%s\n%s" , giftItem.sender_nm,giftItem.send_date);
			else
				gridItem.item_desc = giftItem.send_date;
			
			gridItem.image_url = giftItem.image_url; 
			
			 
			gridAdapter.items.add(gridItem);
		}
		
		
		gridView.setAdapter(gridAdapter);
		
		// The listener is set again on every update; an out-of-range position is caught and
		// logged.
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
 
				try {
					GiftItem gottenItem = (GiftItem) gifts.get(position);
					
					// 開啟禮物詳細內容
					openGiftDetail(gottenItem);
		 
				} catch (Exception e) {
					AppUtils.logException(e);
				}
		 
			}
		});
		
		gridAdapter.notifyDataSetChanged();
	}
	/**
	 * Shows the stored point total when the layout has tv_points; called from onResume.
	 */
	protected void updateCoinDisplay()
	{
		TextView textViewPoint =  findViewById(R.id.tv_points);
		if (textViewPoint!=null)
			textViewPoint.setText(String.format("%d",  ERApplication.getSettingsManager().getUserConfig().points));
	}
}
