/*
 * Shows the contact list with a push toggle for each friend. onCreate shows the cached contacts at
 * once and posts act 9 to act_friendreq.php. Its reply turns enable_push off on every cached
 * contact and back on for each id listed, and then the list is rebuilt. Tapping a row calls
 * onToggleClick, which flips the flag at once, posts act 8 with pal_id and val, and puts the old
 * value back on any failure. contacts holds the same UserContact objects as the cached app data,
 * so flags changed here change the cache too.
 */
package com.valsania.englishradio.view.Settings;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import com.valsania.datastruct.UserAppData;
import com.valsania.datastruct.UserContact;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.ui.adapter.ItemToggleListener;
import app.ui.adapter.UserContactAdapter;
import app.base.ListViewActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import http2.HttpCallback;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class FriendPushSettingActivity extends ListViewActivity implements ItemToggleListener {

	/**
	 * Backing list of the adapter; reloadContacts clears and refills it in place, so the adapter
	 * keeps the same reference.
	 */
	private ArrayList contacts = new ArrayList();
	protected UserContactAdapter adapter;

	private void refreshPushStatus(){

		
		final ProgressBar progressBar = (ProgressBar) this.findViewById(R.id.progressBar);
		if(progressBar!=null)
			progressBar.setVisibility(View.VISIBLE);

		String strBaseUrl = ERApplication.getServerRegistry().getBaseUrl();
		String url = strBaseUrl + "/" + AppConfig.radioPath + "/act_friendreq.php";

		HashMap<String, String> hashPostParams = new HashMap<String, String>();

		hashPostParams.put("act", "9");
		ChatManager.addAuthParams(hashPostParams);
		ERApplication.getNetwork().post(url, hashPostParams, new HttpCallback() {
			@Override
			public void onFailure(int errorNo, Exception e) {

		        AppUtils.showToast("");
		        
				ERApplication.getServerRegistry().reportFailure();
			}

			@Override
			public void onFinish() {
				if(progressBar!=null)
					progressBar.setVisibility(View.INVISIBLE);

			}

			@Override
			public void onSuccess(int statusCode, String content) {

				try {

					JSONObject dictCmdResp = new JSONObject(content);
					int nCmdRet = dictCmdResp.getInt("ret");

					switch (nCmdRet) {
					case 0: {

						// Every contact is turned off first, so a friend missing from the reply
						// ends up off.
						UserAppData userAppData=ERApplication.getSettingsManager().getAppData();
						for( UserContact u:userAppData.userContactData.contact_list ) {
							u.enable_push=false;
						}

						JSONArray aUser = dictCmdResp.getJSONArray("a");
						// For each returned entry its "a" value is matched against contact
						// user_id, and the first match is turned on; ids that are not cached are
						// ignored. Example: a reply of [{"a":12}] with contacts 12 and 15 leaves
						// 12 on and 15 off.
						for (int i = 0; i < aUser.length(); i++) {
							JSONObject aFriend = aUser.getJSONObject(i);
							int nFriendUid = AppUtils.optInt(aFriend, "a");
							for( UserContact u:userAppData.userContactData.contact_list ) {
								if( u.data.user_id ==nFriendUid) {
									u.enable_push=true;
									break;
								}
							}
						}

						reloadContacts();
						refreshAdapter();
						break;
					}

					case 2: {

						ERApplication.getServiceHub().chatManager.handleSessionExpired();
						break;
					}

					default: {
						AppUtils.showToast("");

					}
					}

				} catch (Exception e) {
					// Errors are only logged; an error after the reset loop leaves the flags
					// cleared and the list not redrawn.
					AppUtils.logException(e);
				}
			}

		});

	}

	/**
	 * Copies references to the cached contacts, not the contacts themselves.
	 */
	protected void reloadContacts(){

		contacts.clear();
		
		UserAppData userAppData=ERApplication.getSettingsManager().getAppData();
		contacts.addAll( userAppData.userContactData.contact_list );

	}

	public void refreshAdapter(){

		// The adapter and row click listener are created once; later calls only notify, which
		// works because contacts stays the same list object.
		if (adapter == null) {
			adapter = new UserContactAdapter(this, contacts, R.layout.list_item_friend_push, this);
			xListView.setAdapter(adapter);
			xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView parent, View view, int position, long id) {
					onToggleClick(position);
				}
			});

		} else {
			adapter.notifyDataSetChanged();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_friend_push_setting);

	    this.initListView(R.id.listView);

		if (xListView != null) {
			xListView.setPullLoadEnable(false);
			xListView.setPullRefreshEnable(false);
		}

	    // The request is asynchronous, so the two calls after it show the cached state first, and
	    // the callback refreshes the list again when the reply arrives.
	    refreshPushStatus();
	    reloadContacts();
		refreshAdapter();
	}	

	@Override
	public void onToggleClick(int pos) {
		final ProgressBar progressBar = (ProgressBar) this.findViewById(R.id.progressBar);
		if(progressBar!=null)
			progressBar.setVisibility(View.VISIBLE);
		
		// pos comes from the row click listener and indexes contacts directly.
		final UserContact u = (UserContact) contacts.get(pos);
		final boolean oldPush = u.enable_push;
		// Flipped before the request so the row updates right away; oldPush is kept for rollback.
		u.enable_push=!u.enable_push;
		
		String strBaseUrl = ERApplication.getServerRegistry().getBaseUrl();
		String url = strBaseUrl + "/" + AppConfig.radioPath + "/act_friendreq.php";

		HashMap<String, String> hashPostParams = new HashMap<String, String>();

		hashPostParams.put("act", "8");
		hashPostParams.put("pal_id", String.valueOf(u.data.user_id) );
		// val is the new state, so turning push on sends val=1.
		hashPostParams.put("val", u.enable_push ? "1" :"0");
				
		ChatManager.addAuthParams(hashPostParams);
		ERApplication.getNetwork().post(url, hashPostParams, new HttpCallback() {
			@Override
			public void onFailure(int errorNo, Exception e) {

		        AppUtils.showToast("");
				u.enable_push=oldPush;
				refreshAdapter();
		        
				ERApplication.getServerRegistry().reportFailure();
			}

			@Override
			public void onFinish() {
				if(progressBar!=null)
					progressBar.setVisibility(View.INVISIBLE);

			}

			@Override
			public void onSuccess(int statusCode, String content) {

				try {

					JSONObject dictCmdResp = new JSONObject(content);
					int nCmdRet = dictCmdResp.getInt("ret");

					switch (nCmdRet) {
					case 0: 
						// The server's "val" decides the result: ret 0 with val 0 leaves push off
						// even if on was requested.
						u.enable_push=(AppUtils.optInt(dictCmdResp, "val")==1);
						refreshAdapter();
						break;

					case 2: 
						// The flag is rolled back before the expired session is handed to the chat
						// manager.
						u.enable_push=oldPush;
						refreshAdapter();
						ERApplication.getServiceHub().chatManager.handleSessionExpired();
						break;

				
					default: 
						u.enable_push=oldPush;
						refreshAdapter();
						AppUtils.showToast("");
					}

				} catch (Exception e) {
					AppUtils.logException(e);
					// A parse error is logged and also rolls back, redraws the row and shows a
					// toast.
					u.enable_push=oldPush;
					refreshAdapter();
					AppUtils.showToast("");
				}
			}

		});
	}

}
