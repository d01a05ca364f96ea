/*
 * Shows the user's group requests (join requests, invitations and other types) as a paged
 * pull-to-refresh list, and lets the user accept, reject or inspect each one through a pop-up
 * menu. loadRequestPage posts to the server and fills the shared requests list, marking entries
 * newer than the stored last request id and saving the group info it receives into the chat
 * database. refreshList creates the adapter over that same list on first use and afterwards only
 * notifies it, so every change to requests must be followed by refreshList. acceptRequest and
 * rejectRequest post one action each and, on success, remove the handled entry from the list.
 */
package com.valsania.englishradio.view.Group;

import alarm.BroadcastHelper;

import app.base.PullRefreshActivity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import com.valsania.datastruct.GroupInfo;
import com.valsania.datastruct.GroupRequest;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.User.UserInfoActivity;

import app.core.ChatManager;
import app.core.AppConfig;
import app.data.AppDataManager;

import app.util.AppUtils;

import app.group.RequestAdapter;

import http2.HttpCallback;

import app.dialog.ListDialog;

import activity.ItemClickListener;

import activity.ItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupRequestListActivity extends PullRefreshActivity implements ItemClickListener{
	/**
	 * Page number for the next load. finishRefreshDelayed resets it to 1, and loadRequestPage
	 * raises it only when the response field "c" is 0.
	 */
	protected int page;
	/**
	 * Untyped list of GroupRequest objects. This same list object is handed to RequestAdapter, so
	 * it is the adapter's data and must only be changed before calling refreshList.
	 */
	protected ArrayList requests =new ArrayList();
	protected RequestAdapter adapter;	
	
	/**
	 * Posts action 10 for one request. Return code 0 and code 6 both remove the matching request;
	 * code 6 first shows the server message. Code 2 ends the session, and any other code only
	 * shows an error.
	 */
	private void acceptRequest(long recId){
		final ProgressBar progressBar=(ProgressBar)findViewById(R.id.progressbar);
		if(progressBar!=null){
			progressBar.setVisibility(ProgressBar.VISIBLE);
		}
		
		String posturl=ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_group.php";			
		HashMap params=new HashMap();
		params.put("act", "10");	
		params.put("rec_id", String.valueOf(recId));
		// Auth parameters are added after the action fields, so all of them go in the same post
		// body.
		ChatManager.addAuthParams(params);		
		ERApplication.getNetwork().post(posturl, params, new HttpCallback() {
			
			@Override
			public void onSuccess(int statusCode, String result) {
                try {
                	JSONObject jobj=new JSONObject(result);
                	int ret=jobj.getInt("ret");
                	if(ret==0){
                		// The removed entry is looked up by the rec_id in the response, not by the
                		// recId argument, so a response without it removes nothing but still
                		// refreshes the list.
                		long recId= AppUtils.optLong(jobj, "rec_id");
                		GroupRequest request=findRequestById(recId);
                		if(request!=null){
                			// Only requests of type 1 pass the whole response to the group
                			// manager's push handler before they are removed.
                			if(request.req_type==1){
                				ERApplication.getServiceHub().groupManager.handleGroupPush(jobj);
                			}
                			requests.remove(request);
                		}
                		refreshList();
                	}
                	else{
                		String error= AppUtils.optString(jobj, "message");
                		// Code 6 is handled like success after the toast: the entry leaves the
                		// list just as it does for code 0.
                		if(ret==6){
                			AppUtils.showToast(error);
                			long recId= AppUtils.optLong(jobj, "rec_id");
                    		GroupRequest request=findRequestById(recId);
                    		if(request!=null){
                    			if(request.req_type==1){
                    				ERApplication.getServiceHub().groupManager.handleGroupPush(jobj);
                    			}
                    			requests.remove(request);
                    		}                			
                    		refreshList();
                		}
						else if(ret==2){
							ERApplication.getServiceHub().chatManager.handleSessionExpired();
						}
                		else{
                			// When "message" is empty, the text of the "error" field is shown
                			// instead.
                			if( AppUtils.isEmptyString(error)){
                				error= AppUtils.optString(jobj, "error");
                			}
                			AppUtils.showToast(error);
                		}
                	}
				} catch (JSONException e) {
					AppUtils.logException(e);
				}				
			}
			
			@Override
			public void onFinish() {
				// Hides the same progress bar that was made visible before the post.
				if(progressBar!=null){
					progressBar.setVisibility(ProgressBar.INVISIBLE);
				}				
			}
			
			@Override
			public void onFailure(int statusCode, Exception error) {
				AppUtils.showToast("");	
			}
		});		
	}
	
	/**
	 * Opens the group screen for the given group id under the "group_id" extra.
	 */
	private void openGroupInfo(int groupId){
		Intent intent=new Intent(this, GroupInfoActivity.class);
		intent.putExtra("group_id", groupId);
		startActivity(intent);
	}
	private void openUserInfo(int userId){
		Intent intent=new Intent(this, UserInfoActivity.class);
		intent.putExtra("user_id", userId);	
		// Opens the user screen in read-only mode for the given user id.
		intent.putExtra("readonly", true);
		startActivity(intent);
	}	
	
	/**
	 * Posts action 9 for one request. OnClickMenu also calls it with 0 to reject them all, and the
	 * success branch tells the two cases apart by the returned rec_id.
	 */
	private void rejectRequest(long recId){
		final ProgressBar progressBar=(ProgressBar)findViewById(R.id.progressbar);
		if(progressBar!=null){
			progressBar.setVisibility(ProgressBar.VISIBLE);
		}
		
		String posturl=ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_group.php";			
		HashMap params=new HashMap();
		params.put("act", "9");
		params.put("rec_id", String.valueOf(recId));
		ChatManager.addAuthParams(params);		
		ERApplication.getNetwork().post(posturl, params, new HttpCallback() {
			
			@Override
			public void onSuccess(int statusCode, String result) {
                try {
                	JSONObject jobj=new JSONObject(result);
                	int ret=jobj.getInt("ret");
                	if(ret==0){
                		long recId= AppUtils.optLong(jobj, "rec_id");
                		// A positive returned rec_id removes only that entry. Otherwise the whole
                		// list is cleared, which is how the clear-all call through
                		// rejectRequest(0) empties the screen.
                		if(recId>0){
                    		GroupRequest request=findRequestById(recId);
                    		if(request!=null){
                    			requests.remove(request);
                    		}                			
                		}
                		else{
                			requests.clear();
                		}
                		refreshList();
                	}
                	else if(ret==2){
                		ERApplication.getServiceHub().chatManager.handleSessionExpired();
                	}
                	else{
                		String error= AppUtils.optString(jobj, "message");
                		if( AppUtils.isEmptyString(error)){
                			error= AppUtils.optString(jobj, "error");
                		}
                		AppUtils.showToast(error);
                	}
				} catch (JSONException e) {
					AppUtils.logException(e);
				}				
			}
			
			@Override
			public void onFinish() {
				if(progressBar!=null){
					progressBar.setVisibility(ProgressBar.INVISIBLE);
				}				
			}
			
			@Override
			public void onFailure(int statusCode, Exception error) {
				AppUtils.showToast("");
			}
		});		
	}
	
	/**
	 * Builds the adapter and the row click listener only once. Later calls only notify the
	 * adapter, because it already holds the requests list itself.
	 */
	private void refreshList(){
		if(adapter==null)
		{
			adapter=new RequestAdapter(this, requests , R.layout.item_request);	
			
			innerListView.setAdapter(adapter);		
			innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	            public void onItemClick(AdapterView parent, View v, int position, long id) {
	            	// Each row item is cast to GroupRequest and opens the menu for its request
	            	// type.
	            	GroupRequest request=(GroupRequest)parent.getItemAtPosition(position);
	            	showRequestMenu(request);
	            }
			});	      
		}
		else{
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Linear scan of requests that returns the first entry with the given rec_id, or null when
	 * none matches or the list is empty.
	 */
	private GroupRequest findRequestById(long recId){
		for (int i=0;i<requests.size();i++)
		{
			GroupRequest data=(GroupRequest)requests.get(i);
			if(data.rec_id==recId){
				return data;
			}
		}	
		return null;
	}
	
	/**
	 * Chooses the menu by request type: type 0 with no inviter is a join request, type 0 with an
	 * inviter is an invitation, and every other type gets the other-request menu.
	 */
	private void showRequestMenu(final GroupRequest request){
		if(request.req_type==0){
			if(request.inviter_id==0){
				//join group request
				showJoinRequestMenu(request);
			}
			else{
				showInvitationMenu(request);
			}
		}
		else{
			showOtherRequestMenu(request);
		}
	}

	/**
	 * The switch below relies on the order in which the menu strings are added: position 0
	 * accepts, 1 rejects, 2 opens the sender and 3 opens the group. Reordering the entries means
	 * changing the cases as well.
	 */
	private void showJoinRequestMenu(final GroupRequest request){
		final ArrayList menus=new ArrayList();
		menus.add(getString(R.string.menu_accept));
		menus.add(getString(R.string.menu_reject));	
		menus.add(getString(R.string.menu_view_user));
		menus.add(getString(R.string.menu_view_group));
		
		final ListDialog listDialog=new ListDialog(this, (String[]) menus.toArray(new String[0]), null);
		// The dialog is shown before its item listener is set.
		listDialog.setTitleVisible(false).title(getString(R.string.title_related_tasks)).show();
		listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView parent, View view, int position, long id) {
				listDialog.dismiss();
				
				switch (position) {
		        case 0:
		        	// Accept
		        	acceptRequest(request.rec_id);
		        	break;
		        case 1:
			          // Reject
			          rejectRequest(request.rec_id);		        	
			          break;
		        case 2:
			          // open user info
			          openUserInfo(request.sender_id);		        	
			          break;		        	
		        case 3:
			          // open group info
			          openGroupInfo(request.group_id);		        	
			          break;    			          
		        } 				
			}			
		});	
	}

	private void showInvitationMenu(final GroupRequest request){
		final ArrayList menus=new ArrayList();
		menus.add(getString(R.string.menu_accept));
		menus.add(getString(R.string.menu_reject));	
		menus.add(getString(R.string.menu_view_user));
		menus.add(getString(R.string.menu_view_group));
		// Unlike the join menu, this one adds a fifth entry at position 4 for the inviter.
		menus.add(getString(R.string.menu_view_inviter));
		
		final ListDialog listDialog=new ListDialog(this, (String[]) menus.toArray(new String[0]), null);
		listDialog.setTitleVisible(false).title(getString(R.string.title_related_tasks)).show();
		listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView parent, View view, int position, long id) {
				listDialog.dismiss();
				
				switch (position) {
		        case 0:
		        	// Accept
		        	acceptRequest(request.rec_id);
		        	break;
		        case 1:
			          // Reject
			          rejectRequest(request.rec_id);		        	
			          break;
		        case 2:
			          // open user info
			          openUserInfo(request.sender_id);		        	
			          break;		        	
		        case 3:
			          // open group info
			          openGroupInfo(request.group_id);		        	
			          break;    
		        case 4:
			          // open inviter info
			          openUserInfo(request.inviter_id);		        	
			          break;    			          
		        } 				
			}			
		});			
	}
	
	/**
	 * This menu has no sender entry, so position 2 opens the group and position 3 opens the
	 * inviter.
	 */
	private void showOtherRequestMenu(final GroupRequest request){
		final ArrayList menus=new ArrayList();
		menus.add(getString(R.string.menu_accept));
		menus.add(getString(R.string.menu_reject));			
		menus.add(getString(R.string.menu_view_group));
		menus.add(getString(R.string.menu_view_inviter));
		
		final ListDialog listDialog=new ListDialog(this, (String[]) menus.toArray(new String[0]), null);
		listDialog.setTitleVisible(false).title(getString(R.string.title_related_tasks)).show();
		listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView parent, View view, int position, long id) {
				listDialog.dismiss();
				
				switch (position) {
		        case 0:
		        	// Accept
		        	acceptRequest(request.rec_id);
		        	break;
		        case 1:
			          // Reject
			          rejectRequest(request.rec_id);		        	
			          break;   
		        case 2:
			          // open group info
			          openGroupInfo(request.group_id);		        	
			          break;    
		        case 3:
			          // open inviter info
			          openUserInfo(request.inviter_id);		        	
			          break;    			          			          			          
		        } 				
			}			
		});		
	}
	
	/**
	 * Loads one page of requests with action 9, sending the page number and the stored last
	 * request id. The response holds the requests in "a", group info in "b" and a page-end flag in
	 * "c".
	 */
	private void loadRequestPage(final int pageNo){	
		final ProgressBar progressBar=(ProgressBar)findViewById(R.id.progressbar);
		// Read before the post, so every entry on this page is compared against the value from
		// before this load, even after a newer id is saved below.
		final long lastRecId=ERApplication.getServiceHub().groupManager.getLastRequestId();
		if(progressBar!=null){
			progressBar.setVisibility(ProgressBar.VISIBLE);
		}
		
		String posturl=ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_group.php";	
		HashMap params=new HashMap();
		params.put("act", "9");	
		params.put("pg", String.valueOf(pageNo));	
		params.put("rec_id", String.valueOf(lastRecId));
		ChatManager.addAuthParams(params);		
		ERApplication.getNetwork().post(posturl, params, new HttpCallback() {
			
			@Override
			public void onSuccess(int statusCode, String result) {
                try {
                	JSONObject jobj=new JSONObject(result);
                	if(jobj.getInt("ret")==0){
                		// Page 1 comes from a pull refresh or from onCreate, so the old entries
                		// are dropped and the list is replaced rather than extended.
                		if(pageNo==1){
                			//clear cached data
                			requests.clear();
                		}
                		JSONArray arry=jobj.getJSONArray("a");
                		long maxRecId=0;
                		for(int i=0;i<arry.length();i++)
                		{				
                			JSONObject jo = (JSONObject)arry.getJSONObject(i);
                			GroupRequest request=new GroupRequest();
                			request.load_fromJSON(GroupRequestListActivity.this, jo, true);
                			
                			long rec_id=request.rec_id;
                			if(maxRecId<rec_id){
                				maxRecId=rec_id;
                			}	
                			
                			// Example: with a stored last id of 12 and a page holding rec_ids 10
                			// and 15, only 15 is marked new.
                			if(rec_id>lastRecId){
                				request.is_new=true;
                			}else{
                				request.is_new=false;
                			}
                			
                			// An entry already in the list is kept as it is, so reloading a page
                			// adds no duplicates and does not change the earlier entry's is_new
                			// flag.
                			GroupRequest existRequest=findRequestById(rec_id);
                			if(existRequest==null){
                    			requests.add(request);
                			}
                		}
                		
                		// This stores the highest rec_id of this page when it is above the stored one.
                		// For example, a page with rec_ids 12 and 15 stores 15, and the next load
                		// compares against 15.
                		if(maxRecId>lastRecId){
                			ERApplication.getServiceHub().groupManager.saveLastRequestId(maxRecId);
                		}
                		
                		//update group info
                		JSONArray arrGroup=jobj.getJSONArray("b");
                		
                		// The group rows are saved inside one database transaction. The finally
                		// block commits it even when parsing fails partway, so groups saved before
                		// the failure stay saved.
                		ERApplication.getServiceHub().chatDb.beginTransaction();
                		try {
                		
                		for(int i=0;i<arrGroup.length();i++)
                		{				
                			JSONObject jo = (JSONObject)arrGroup.getJSONObject(i);
                			int groupId= AppUtils.optInt(jo, "a");
                			
                			// An existing cached GroupInfo is updated from the JSON; a new one is
                			// created only when none is stored for that id.
                			GroupInfo data=ERApplication.getServiceHub().chatDb.getGroupInfo(groupId);
                			if(data==null){
                				data=new GroupInfo();
                			}
                			data.load_fromJSON(GroupRequestListActivity.this, jo);
                			
                			ERApplication.getServiceHub().chatDb.saveGroupInfo(data);
                			

                    		// Every request in the list, including entries from earlier pages,
                    		// that has this group_id gets the freshly saved GroupInfo attached.
                    		for (int j=0;j<requests.size();j++)
                    		{
                    			GroupRequest request=(GroupRequest)requests.get(j);
                    			if(request.group_id==groupId){
                    				request.data=data;
                    			}
                    		}                			                			
                		}
                		} finally {
        				ERApplication.getServiceHub().chatDb.commitTransaction();                		
                		}
                		
                		
    					int isEnd=AppUtils.optInt(jobj, "c");
    					// A "c" value of 0 moves page forward. Example: after loading page 1 with
    					// c=0, the next load-more asks for page 2; any other value leaves page
    					// unchanged, so a later load-more fetches the same page again and the
    					// duplicate check skips its entries.
    					if(isEnd==0){
            				page+=1;
    					}
                		
                		refreshList();
                	}
                	else{

                		AppUtils.showToast("");
                	}
				} catch (JSONException e) {
					AppUtils.logException(e);
				}				
			}
			
			@Override
			public void onFinish() {
				if(progressBar!=null){
					progressBar.setVisibility(ProgressBar.INVISIBLE);
				}				
				
				// Both refresh states are ended here, whichever gesture started the load.
				finishRefresh();
				stopRefresh();
			}
			
			@Override
			public void onFailure(int statusCode, Exception error) {
				AppUtils.showToast("");
			}
		});		
	}
	
	/**
	 * Load-more handler: it fetches the current value of page, which the previous successful load
	 * may have moved forward.
	 */
	@Override
	public void stopRefreshDelayed(){	
		loadRequestPage(page);
	}
	/**
	 * Pull-refresh handler: it resets paging and reloads from the first page, which also clears
	 * the list.
	 */
	@Override
	public void finishRefreshDelayed(){
		page=1;
		loadRequestPage(1);
	}
	
	/**
	 * Menu with a single clear-all entry, which rejects every request by calling rejectRequest(0).
	 */
	public void OnClickMenu(View v){
		final ArrayList menus=new ArrayList();
		menus.add(getString(R.string.menu_clearall));
		final ListDialog listDialog=new ListDialog(this, (String[]) menus.toArray(new String[0]), null);
		listDialog.setTitleVisible(false).title(getString(R.string.title_related_tasks)).show();
		listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView parent, View view, int position, long id) {
				listDialog.dismiss();
				
				switch (position) {
		        case 0:
		        	rejectRequest(0);
		            break;
		        } 				
			}			
		});
	}
	
	@Override
	public void onAppBroadcast(Intent intent, String action) {
		// After a user-info sync only the rows are redrawn from the existing list, with no reload
		// from the server; every other action goes to the base class.
		if(action.equals("ACTION_SYNC_USERINFO_SUCC")){
			refreshList();	
		}
		else{
			super.onAppBroadcast(intent, action);
		}
	}	
	
	@Override
	public void addActions(IntentFilter intentFilter) {
		super.addActions(intentFilter);
		intentFilter.addAction("ACTION_SYNC_USERINFO_SUCC");
	}	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inner_activity_pulllist);
		initListView(R.id.mylistview);
		// Turns on load-more, so the list's load-more path calls stopRefreshDelayed.
		canLoadMore=true;
		
		// The first load goes through the pull-refresh path, which sets page to 1 and clears any
		// entries.
		finishRefreshDelayed();
		
        AppDataManager ds=AppDataManager.getInstance(getApplicationContext());
        // Sets the stored group-request count to zero and broadcasts USER_MESSAGECNT_UPDATE so
        // that listeners can refresh their counts.
        ds.groupRequest.setCount(0);
        BroadcastHelper.sendAppBroadcast(new Intent("USER_MESSAGECNT_UPDATE"));	
	}
	
	/**
	 * Empty implementation of the ItemClickListener callback; this screen ignores it.
	 */
	@Override
	public void onItemClick2(int tag) {
	}	
}
