/*
 * Shows one shop gift to be sent to another user, checks the user's points against its price, and
 * sends it in two server steps. onCreate reads the gift and the receiver from the Intent extras
 * and fills the screen. onResume and the reward-video broadcast refresh the point counts and the
 * send and video buttons. After the user confirms in OnClickSend, exchangeCoinsForPoints posts to
 * set_userpt.php, stores the returned count in giftCount, and only then calls sendGift, which
 * posts to set_gift.php with a key built from that count. A successful send stores the new point
 * total, closes the screen and broadcasts ACTION_USERGIFT_UPDATED.
 */
package com.valsania.englishradio.view.Giftshop;

import alarm.BroadcastHelper;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.base.BaseActivity;
import app.dialog.callback.ActionCallback;
import app.core.AppConfig;
import app.core.ChatManager;
import app.dialog.ConfirmDialog;
import app.util.AppUtils;

import com.valsania.datastruct.UserConfigData;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.WebBrowserActivity;

import http2.HttpCallback;

import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

public class SendGiftActivity extends BaseActivity 
{
	/**
	 * The gift fields below are filled once in onCreate from the Intent extras; a missing int
	 * extra gives 0 and a missing string gives null.
	 */
	private int itemId;					 
	private String itemName;			 
	private String imageUrl;			 
	private boolean hasMessageSlot;		
	private int price;					 
	private int palId;					 

	 
	/**
	 * Holds the "a" value returned by set_userpt.php; exchangeCoinsForPoints must set it before
	 * sendGift builds its data key.
	 */
	private int giftCount;				
	
	/**
	 * Shown while either request runs, and hidden again on failure, on a non-zero ret from the
	 * exchange, or in sendGift's onFinish.
	 */
	private ProgressBar sendProgress;
	
	private ProgressBar videoProgress;
	
	private FancyButton videoButton;	
	private FancyButton sendButton;		 
	
	
	/**
	 * Fills in the image, name and price and shows or hides the message box. It returns early when
	 * itemId is 0 (no item_id extra), which leaves the layout defaults; updateSendButtons still
	 * runs later from onResume.
	 */
	private void updateGiftView()
	{
		if (itemId==0)
			return;
		
		View msgSlot = findViewById(R.id.btn_msg_dummy);
 
		// set image
		ImageView imageViewImg = findViewById(R.id.img_gift);
		if (imageViewImg!=null && TextUtils.isEmpty(imageUrl)==false)
			ERApplication.getServiceHub().imageLoader.displayImage(imageUrl, imageViewImg);
		
		// set text
		TextView textViewItemName =  findViewById(R.id.tv_gift_name);
		if (textViewItemName!=null)
			textViewItemName.setText(itemName);
		
		TextView textViewPrice=  findViewById(R.id.tv_price);
		if (textViewPrice!=null)
			textViewPrice.setText(String.format("%d",price));
		
		
		// check if support message
		if (hasMessageSlot)
		{
			if (msgSlot!=null)
				msgSlot.setVisibility(View.VISIBLE);
			
			View viewMsgHint =  findViewById(R.id.tv_msg_hint);
			if (viewMsgHint!=null)
				viewMsgHint.setVisibility(View.VISIBLE);
		}
		else
		{
			// hide it
			if (msgSlot!=null)
				msgSlot.setVisibility(View.GONE);
			
			// The message box is removed with GONE so it takes no space, while the hint only
			// becomes INVISIBLE and keeps its place in the layout.
			View viewMsgHint =  findViewById(R.id.tv_msg_hint);
			if (viewMsgHint!=null)
				viewMsgHint.setVisibility(View.INVISIBLE);
		}
		
		updateSendButtons();
	}
	/**
	 * Second step of a send, called from exchangeCoinsForPoints only after a ret of 0, and it
	 * reads the giftCount set there. The typed message is sent only when the gift has a message
	 * slot; otherwise msg is an empty string.
	 */
	private void sendGift( )
	{
		String strMsg = "";
		if (hasMessageSlot)
		{
			// get msg
			EditText editTextMsg =  findViewById(R.id.edittext_msg);
			if (editTextMsg!=null)
				strMsg = editTextMsg.getText().toString().trim();
		}

		
		// data key built from sender, gift count, item and receiver
		final UserConfigData userConfigData = ERApplication.getSettingsManager().getUserConfig();
 		// The four numbers are joined without separators before deriveKey3, so user_id 12,
 		// giftCount 3, itemId 45 and palId 678 give "12345678".
 		String strDataKey = AppUtils.deriveKey3(String.format("%d%d%d%d",ERApplication.getSettingsManager().getUserInfo().user_id,giftCount,itemId,palId));
		 
		// link for server
		final String strReqURL =   ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_gift.php";
		
		// act, pal_id, item_id, msg and data_key, plus the auth fields added next, form the POST
		// body.
		final HashMap<String, String> mapDataToPost = new HashMap<String, String>();
		mapDataToPost.put("act", "1");
		mapDataToPost.put("pal_id", String.valueOf(palId));
		mapDataToPost.put("item_id", String.valueOf(itemId));
		mapDataToPost.put("msg", strMsg);
		mapDataToPost.put("data_key", strDataKey);
	
		// 更新驗證資料
		ChatManager.addAuthParams(mapDataToPost);
		
		ERApplication.getNetwork().post(strReqURL, mapDataToPost, new HttpCallback() {
		    @Override
		    public void onSuccess(int statusCode, String content) {
		    	
		    	try {
					JSONObject jsonObjectResult = new JSONObject(content);
					int nRetcode = AppUtils.optInt(jsonObjectResult, "ret");
			
					// On ret 0, the response's "a" becomes the user's point total and is written
					// into the config object fetched before the request.
					if (nRetcode==0)
					{
						// OK
						
						// update coin point
						userConfigData.points = AppUtils.optInt(jsonObjectResult, "a");
						
						// close this screen
						Toast.makeText(SendGiftActivity.this, getString( R.string.bkg5),Toast.LENGTH_SHORT ).show();
						
						// finish only schedules the close, so the broadcast below is still sent,
						// and UserGiftListActivity reloads its list on ACTION_USERGIFT_UPDATED.
						SendGiftActivity.this.finish();
						
						// send broadcast of 禮物列表更新
						Intent intent = new Intent("ACTION_USERGIFT_UPDATED");
						BroadcastHelper.sendAppBroadcast( intent);
					}
					else
					{
						// Any other ret shows the server's message and re-enables the send button
						// so the user can try again; onFinish hides the progress bar.
						String strErrorMsg = AppUtils.optString(jsonObjectResult, "message");
						AppUtils.showToast( strErrorMsg);
						if (sendButton!=null)
							sendButton.setEnabled(true);
					}
				} catch (Exception e) {
					// A reply body that is not valid JSON ends up here; the button is re-enabled
					// and onFinish hides the progress bar.
					AppUtils.showToast( "");
					if (sendButton!=null)
						sendButton.setEnabled(true);
				}
		    	
		    }
		    @Override
		    public void onFailure(int statusCode, Exception error) { 
		 
		    	AppUtils.showToast( "");
		    	if (sendButton!=null)
		    		sendButton.setEnabled(true);
				if (sendProgress!=null)
					sendProgress.setVisibility(View.INVISIBLE);
				
				// A transport failure is also reported to the server registry, which supplies the
				// base URL for these requests.
				ERApplication.getServerRegistry().reportFailure();
		    }
		 
		    @Override
		    public void onFinish() {
				if (sendProgress!=null)
					sendProgress.setVisibility(View.INVISIBLE);
		    }

		
		});
	}
	/**
	 * First step of a send, started from either confirm dialog in OnClickSend. It disables the
	 * send button and shows progress. On ret 0 it leaves both as they are and goes straight on to
	 * sendGift, so the screen stays locked until that second request ends.
	 */
	private void exchangeCoinsForPoints( )
	{
		if (sendButton!=null)
			sendButton.setEnabled(false);
		if (sendProgress!=null)
			sendProgress.setVisibility(View.VISIBLE);
		
		// send request to server
		// link for server
		final String strReqURL =  ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_userpt.php";
		
		final HashMap<String, String> mapDataToPost = new HashMap<String, String>();
		mapDataToPost.put("act", "1");
 		
		// 更新驗證資料
		ChatManager.addAuthParams(mapDataToPost);

		ERApplication.getNetwork().post(strReqURL, mapDataToPost, new HttpCallback() {
		    @Override
		    public void onSuccess(int statusCode, String content) {
		    	
		    	try {
					JSONObject jsonObjectResult = new JSONObject(content);
					int nRetcode = AppUtils.optInt(jsonObjectResult, "ret");
					
					if (nRetcode==0)
					{
						// This count feeds the data key in sendGift; see the example there.
						giftCount = AppUtils.optInt(jsonObjectResult, "a");
						
						// 送新禮物
						sendGift();
					}
					else
					{
						// Here the error message is read with optBase64String, while sendGift
						// reads its message with optString.
						String strErrorMsg = AppUtils.optBase64String(jsonObjectResult, "message");
						AppUtils.showToast( strErrorMsg);
						
	
						// The button is re-enabled on any failure, so the user can retry.
						if (sendButton!=null)
							sendButton.setEnabled(true);
						if (sendProgress!=null)
							sendProgress.setVisibility(View.INVISIBLE);
					}
					
			 
				} catch (Exception e) {
					// Parse errors take the same recovery path as a non-zero ret.
					AppUtils.showToast( "");
					if (sendButton!=null)
						sendButton.setEnabled(true);
					if (sendProgress!=null)
						sendProgress.setVisibility(View.INVISIBLE);
				}
		    	
		    }
		    @Override
		    public void onFailure(int statusCode, Exception error) { 
		    	 
		    	AppUtils.showToast( "");
		    	if (sendButton!=null)
		    		sendButton.setEnabled(true);
				if (sendProgress!=null)
					sendProgress.setVisibility(View.INVISIBLE);
				
				ERApplication.getServerRegistry().reportFailure();
		    }

		
		});
		

	}
 
	/**
	 * Enables sending when the stored point total is at least the price. For example, 50 or
	 * exactly 30 points with price 30 enable it, while 20 points disables it and shows the
	 * not-enough panel instead of the send hint. Called after the gift view is filled and after
	 * every point refresh.
	 */
	private void updateSendButtons( )
	{
		View viewSendHint =  findViewById(R.id.layout_send_hint);
		View viewNotEnoughPoints = findViewById(R.id.layout_notenough); 
		
		if (ERApplication.getSettingsManager().getUserConfig().points >= price)
		{ 
			// 有足夠金幣
			if (sendButton!=null)
				sendButton.setEnabled(true);
			
			if (viewNotEnoughPoints!=null)
				viewNotEnoughPoints.setVisibility(View.GONE);
			
			if (viewSendHint!=null)
				viewSendHint.setVisibility(View.VISIBLE);
		}
		else
		{ 
			if (sendButton!=null)
				sendButton.setEnabled(false);
			
			if (viewNotEnoughPoints!=null)
				viewNotEnoughPoints.setVisibility(View.VISIBLE);
			
			if (viewSendHint!=null)
				viewSendHint.setVisibility(View.GONE);
		}
	}
	

	public void OnClickCancel(View view )
	{
		this.finish();
	}
	
	public void OnClickFreeCoins(View view )
	{
		// Shows a reward video; ACTION_REWARDVIDEO_READY broadcasts refresh the points and the
		// video button through updateCoinDisplay.
		ERApplication.getServiceHub().rewardAds.showAd(this);
	}

	/**
	 * Asks for confirmation before points are spent. With a message slot and a message that is
	 * empty after trimming, a dialog with the bkg7 text is shown and the method returns; otherwise
	 * the bkg6 dialog is shown. In both dialogs the first button only dismisses, and the second
	 * starts exchangeCoinsForPoints.
	 */
	public void OnClickSend(View view )
	{
		// check if input msg
	 
		if (hasMessageSlot )
		{
			// get msg
			EditText editTextMsg =  findViewById(R.id.edittext_msg);
			if (editTextMsg!=null && TextUtils.isEmpty(editTextMsg.getText().toString().trim()))
			{
				// confirm sending without a message
				final ConfirmDialog dialog = new ConfirmDialog(this);
				dialog.title( getString(R.string.cwd7))
						.content( getString(R.string.bkg7))
						.setStyle( 2)
						.buttonText( getString(R.string.bkg4), getString(R.string.cwd2)).show();
				dialog.setOnButtonClickListeners(new ActionCallback() {
					@Override
					public void onClick() {
						dialog.dismiss();
					}
				}, new ActionCallback() {
					@Override
					public void onClick() {
						//  exchange coins
						Toast.makeText(SendGiftActivity.this, getString( R.string.cwd1),Toast.LENGTH_SHORT ).show();
						
						exchangeCoinsForPoints();
						
						dialog.dismiss();
 
					}
					});	
				
				// Returning here keeps the second dialog below from also being shown.
				return;
			}
		}
		
		final ConfirmDialog dialog = new ConfirmDialog(this);
		dialog.title( getString(R.string.cwd7))
				.content( getString(R.string.bkg6))
				.setStyle( 2)
				.buttonText( getString(R.string.bkg4), getString(R.string.cwd2)).show();
		dialog.setOnButtonClickListeners(new ActionCallback() {
			@Override
			public void onClick() {
				dialog.dismiss();
			}
		}, new ActionCallback() {
			@Override
			public void onClick() {
				//  exchange coins
				Toast.makeText(SendGiftActivity.this, getString( R.string.cwd1),Toast.LENGTH_LONG ).show();
				
				exchangeCoinsForPoints();
				
				dialog.dismiss();

 
			}
			});	
	 
	}
	
	/**
	 * Opens the VIP page in WebBrowserActivity. The URL is built on the current base URL and
	 * carries the app key, language, device id, app version, user id and session key as query
	 * parameters.
	 */
	public void OnClickVIPCoins(View view )
	{
		// 用網頁介紹VIP金幣方案
		String baseurl = ERApplication.getServerRegistry().getBaseUrl(); 
		String strAppID =  ERApplication.getServiceHub().appInfo.configKey;
		String uid = ERApplication.getServiceHub().deviceInfo.devId;
		String appver = ERApplication.getServiceHub().appInfo.appVersion ;
		Integer user_id = ERApplication.getSettingsManager().getUserInfo().user_id;
		String key = ERApplication.getSettingsManager().getCurrentUser().user_session_key;
		
		String url = String.format("%s/help/vip_android.php?app_id=%s&lang=%s&uid=%s&v=%s&user_id=%d&key=%s", baseurl,strAppID,AppConfig.language,uid,appver,user_id, key);
		
		Intent intent = new Intent(this, WebBrowserActivity.class);
		intent.putExtra("url", url);
		startActivity(intent);	
		
	}

	
	/**
	 * Only ACTION_REWARDVIDEO_READY is handled here; every other action goes to the base class.
	 */
	@Override
	public void onAppBroadcast(Intent intent, String action) {
		if (action.equals("ACTION_REWARDVIDEO_READY"))
		{
			updateCoinDisplay();
		}
		else
			super.onAppBroadcast(intent, action);
		
		 
	}
	
	@Override
	public void addActions(IntentFilter intentFilter) {
		// Calling super keeps the base class's actions in the filter alongside this one.
		super.addActions(intentFilter);

		intentFilter.addAction("ACTION_REWARDVIDEO_READY");
	}

	/**
	 * Reads the gift and the receiver from the Intent, then binds the buttons and progress bars
	 * before updateGiftView, so that updateSendButtons can find sendButton.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_send_gift);
		
		itemId = getIntent().getIntExtra("item_id", 0 );		// 禮物代碼
		itemName = getIntent().getStringExtra("item_nm");	// 禮物名稱 
		imageUrl= getIntent().getStringExtra("image_url");	// 禮物圖片
		// Any msg_slot value above 0 turns the message box on; an absent extra or 0 turns it off.
		hasMessageSlot = (getIntent().getIntExtra("msg_slot", 0)) > 0 ? true:false; //  是否支援贈與訊息
		price = getIntent().getIntExtra("price", 0); // 購買這個禮物的金幣
		palId = getIntent().getIntExtra("pal_id", 0 );	// 送給誰的user_id
 
		
		sendButton = findViewById(R.id.btn_send);
		sendProgress =  findViewById(R.id.progressbar_sending);
		videoProgress =  findViewById(R.id.progressbar_video);
		videoButton =  findViewById(R.id.btn_watchvideo);
		
		// 更新以下資料：
		updateGiftView();

	}
	/**
	 * Shows the same stored point total in both counters, sets the video button from
	 * rewardAds.isAdReady, and re-checks the send button against the price. videoProgress and
	 * videoButton are used without null checks, so the layout must contain both.
	 */
	protected void updateCoinDisplay()
	{
		TextView textViewPoint =  findViewById(R.id.tv_points);
		if (textViewPoint!=null)
			textViewPoint.setText(String.format("%d",  ERApplication.getSettingsManager().getUserConfig().points));
		TextView textViewGiftPoint =  findViewById(R.id.tv_giftpoints);
		if (textViewGiftPoint!=null)
			textViewGiftPoint.setText(String.format("%d",  ERApplication.getSettingsManager().getUserConfig().points));
		
		// enable the video button only when a reward video is ready
		if (ERApplication.getServiceHub().rewardAds.isAdReady())
		{
			videoProgress.setVisibility(View.INVISIBLE);
			videoButton.setEnabled(true);
		}
		else
		{
			videoProgress.setVisibility(View.VISIBLE);
			videoButton.setEnabled(false);
		}

		updateSendButtons();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// update my coin
		updateCoinDisplay();
	}
	
	
}
