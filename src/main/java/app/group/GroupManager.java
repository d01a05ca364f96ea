/*
 * Keeps the signed-in user's list of joined groups in memory, mirrors it to the local chat
 * database and syncs it with the server over HTTP. A single shared instance comes from
 * getInstance. loadGroups fills the list from the database. syncGroupsIfChanged compares a stored
 * sync time with the user config's update time and calls fetchGroups when they differ; fetchGroups
 * then reports local removals through syncRemovedGroups and may start group message sync. Member
 * profiles missing locally are queued in pendingIds and fetched in batches by syncPendingUsers,
 * with the fetching flag stopping a second batch while one is in flight. Progress goes out as app
 * broadcasts, and the has-groups state is written into the chat manager's loggedIn flag.
 */
package app.group;

import alarm.BroadcastHelper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.core.AppConfig;
import app.core.ChatManager;
import app.core.UserSessionManager;
import app.util.AppUtils;

import com.valsania.datastruct.ChatMsg;
import com.valsania.datastruct.GroupInfo;
import com.valsania.datastruct.GroupMember;
import com.valsania.datastruct.UserGroup;
import com.valsania.datastruct.UserInfo;
import com.valsania.datastruct.UserSessionData;
import com.valsania.englishradio.ERApplication;

import app.data.AppDataManager;

import http2.HttpCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupManager {
	
	/**
	 * Holds UserGroup entries, sorted by loadGroups and addGroup. Removed groups can stay in the
	 * list with removed set to 1, so live groups are counted through countActiveGroups.
	 */
	public ArrayList groups = new ArrayList();
	/**
	 * User ids (boxed Integer) waiting for a profile fetch. addPendingId keeps each id once, and
	 * an id leaves the queue when a reply returns that user or when the queue is cleared.
	 */
	protected ArrayList pendingIds = new ArrayList();
	/**
	 * True while a syncPendingUsers request is outstanding; both of its callbacks reset it.
	 */
	protected boolean fetching = false;
	/**
	 * Set by fetchGroups for the whole request and cleared in its onFinish, or directly when
	 * syncGroupsIfChanged finds the list current.
	 */
	protected boolean busy = false;
	/**
	 * True once the list is known to match the server's update time. It is cleared by clear, by
	 * syncGroupsIfChanged before a refetch, and by a failed fetch.
	 */
	public boolean synced = false;
	/**
	 * Set to the current time when fetchGroups gets a reply with ret 0.
	 */
	public Date lastUpdate = null;
	private Context context;

	public void updateHasGroups(){
		// Having at least one group with removed == 0 counts as logged in to group chat, so this
		// must run after any change to the list or to removed flags.
		ERApplication.getServiceHub().chatManager.loggedIn = countActiveGroups() > 0;
	}
	
	public GroupManager(Context context){
		this.context = context;
	}
	
	/**
	 * Removes only the first matching entry; addPendingId keeps ids unique, so that is normally
	 * the only one.
	 */
	private void removePendingId(int user_id){
		for(int i=0;i<this.pendingIds.size();i++){
			int n = (Integer)this.pendingIds.get(i);
			if(n == user_id){
				this.pendingIds.remove(i);
				break;
			}
		}
	}	
	
	/**
	 * Written once under the class lock; volatile makes the unlocked read in getInstance see a
	 * fully built object.
	 */
	public volatile static GroupManager instance;
	
	/**
	 * The context passed on the first call is the one kept; contexts passed on later calls are
	 * ignored.
	 */
	public static GroupManager getInstance(final Context context)
	{
		if (instance == null) {  
			synchronized (GroupManager.class) {
            	if (instance == null) {      
            		instance = new GroupManager(context);
            	}	
            }  
		}
		return instance;
	}

	private UserSessionManager getSession(){
		return ERApplication.getSettingsManager();
	}

	private void setBusy(boolean val){
		this.busy = val;
	}
	
	public void syncRemovedGroups(){
		// Nothing is sent while signed out, and the flags stay as they are for a later call.
		if(!getSession().isLoggedIn())
			return;
		
		// Builds a comma-separated list of groups removed locally whose removal the server has not
		// yet acknowledged, e.g. ids 4 and 9 give "4,9".
		String id_str = "";
		for(int i=0;i<this.groups.size();i++){
			UserGroup g = (UserGroup)this.groups.get(i);
			if(g.removed==1&&g.remove_sync_flag==0){
				if(!TextUtils.isEmpty(id_str))
					id_str = String.format("%s,",id_str);
				
				id_str = String.format("%s%d",id_str,g.group_id);
			}
		}
		
		// An empty list means there is nothing to report, so no request is made and no start or
		// end broadcast is sent.
		if(!TextUtils.isEmpty(id_str)){
			BroadcastHelper.sendAppBroadcast(new Intent("ACTION_GROUP_SYNC_START"));
			String url = ERApplication.getServerRegistry().getBaseUrl()+"/"+AppConfig.radioPath+"/set_group.php";
			HashMap<String,String> params = new HashMap<String,String>();
			params.put("act", "6");
			params.put("id", id_str);
			ChatManager.addAuthParams(params);
			
			ERApplication.getNetwork().post(url, params,new HttpCallback(){
				@Override
				public void onSuccess(int statusCode, String content) {
					try{
						JSONObject jsonRootObject = new JSONObject(content);
						int nRet = jsonRootObject.getInt("ret");
			            if(nRet==0){
			            	// The reply's "id" list decides which groups get remove_sync_flag set,
			            	// in memory and in the database. Ids left out of the reply keep flag 0
			            	// and are sent again on the next call.
			            	String id_str = AppUtils.optString(jsonRootObject, "id");
			            	String[] ids = id_str.split(",");
			            	for(int i=0;i<ids.length;i++){
			            		id_str = ids[i];
			            		if(TextUtils.isEmpty(id_str))
			            			continue;
			            		int group_id = Integer.parseInt(id_str);
							    UserGroup group = GroupManager.this.findGroup(group_id);
								if(group!=null){
									group.remove_sync_flag = 1;						
									ERApplication.getServiceHub().chatDb.updateUserGroupField(group_id,"remove_sync_flag","1");
								}
						    }
			            }else if(nRet==2){
							// A ret of 2 hands control to the chat manager's session-expired
							// handling.
							ERApplication.getServiceHub().chatManager.handleSessionExpired();
			            }
					}catch(Exception ex){}
					
					// Sent even when parsing threw, so the START above is followed by an END on
					// the success path as well as on failure.
					BroadcastHelper.sendAppBroadcast(new Intent("ACTION_GROUP_SYNC_END"));			
				}

				@Override
				public void onFailure(int statusCode, Exception error) {
					BroadcastHelper.sendAppBroadcast(new Intent("ACTION_GROUP_SYNC_END"));	
					ERApplication.getServerRegistry().reportFailure();
				}				
			});			
		}
	}
	
	public void fetchRecentGroup(){
		if(!getSession().isLoggedIn())
			return;
		
		String url = ERApplication.getServerRegistry().getBaseUrl()+"/"+AppConfig.radioPath+"/get_group.php";
		HashMap<String,String> params = new HashMap<String,String>();
		params.put("act", "10");
		// Sends the id stored under last_group_request_id (0 if none). On ret 0, field "a" of the
		// reply becomes the groupRequest count, which is broadcast as unread_cnt.
		params.put("rec_id",String.valueOf(this.getLastRequestId()));
		ChatManager.addAuthParams(params);
		ERApplication.getNetwork().post(url, params,new HttpCallback(){
			@Override
			public void onSuccess(int statusCode, String content) {
				try{
					JSONObject jsonRootObject = new JSONObject(content);
					int nRet = jsonRootObject.getInt("ret");
					Intent intent = new Intent("ACTION_SYNC_GROUP_REQUEST_SUCC");
		            if(nRet==0){
						int req_cnt = AppUtils.optInt(jsonRootObject, "a");
						AppDataManager.getInstance(GroupManager.this.context).groupRequest.setCount(req_cnt);
						intent.putExtra("unread_cnt",AppDataManager.getInstance(GroupManager.this.context).groupRequest.getCount());														
						BroadcastHelper.sendAppBroadcast(intent);						
		            }else if(nRet==2){
						ERApplication.getServiceHub().chatManager.handleSessionExpired();
		            }else{
		            	String err = AppUtils.optString(jsonRootObject, "error");
						AppUtils.showToast(err);		            	
		            }
				}catch(Exception ex){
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
				BroadcastHelper.sendAppBroadcast(new Intent("ACTION_GROUP_SYNC_END"));			
			}			
		});					
	}
	
	public void syncGroupsIfChanged(){		
		// The stored sync time is the config's user_group_update_time saved by the last full
		// fetch. A match means the local list is current, so only group messages are synced.
		String sync_time = this.getSyncTime();
		String cfg_time = this.getSession().getUserConfig().user_group_update_time;		
        // An empty stored time never matches. So after loadGroups clears it because a GroupInfo is
        // missing, the next call does a full fetchGroups.
        if(!AppUtils.isEmptyString(sync_time)&&sync_time.equals(cfg_time)){
    		this.setBusy(false);
    	    this.synced = true;
			ERApplication.getServiceHub().chatManager.syncGroupMessages();				
        }else{
        	this.synced = false;
    	    this.fetchGroups(true);
        }		
	}
	
	public void syncPendingUsers(){
		// Returns early when nothing is queued or a batch is already running. The running batch
		// calls this method again when it finishes with ids still queued.
		if(this.pendingIds.size()<=0)
			return;
		
		if(this.fetching)
			return;
		
		this.fetching = true;
		String url = ERApplication.getServerRegistry().getBaseUrl()+"/"+AppConfig.radioPath+"/get_group.php";		
		
		String id_str = "";
		// Takes ids in queue order and stops after index 20, so one request carries at most 21
		// ids. For example, 30 queued ids send the first 21 and leave 9 for the follow-up call.
		for(int i=0;i<this.pendingIds.size();i++){
			Integer user_id = (Integer)this.pendingIds.get(i);
			if(!TextUtils.isEmpty(id_str))
				id_str = String.format("%s,",id_str);
			
			id_str = String.format("%s%d",id_str,user_id);
			if(i>=20)
				break;		
		}
		
		if(TextUtils.isEmpty(id_str)){
			this.pendingIds.clear();
			return;
		}

		HashMap<String,String> params = new HashMap<String,String>();
		params.put("act", "6");
		params.put("id", id_str);
		ChatManager.addAuthParams(params);		
		
		ERApplication.getNetwork().post(url, params,new HttpCallback(){

			@Override
			public void onFailure(int statusCode, Exception error) {
				AppUtils.showToast("");						
				GroupManager.this.fetching = false;
				ERApplication.getServerRegistry().reportFailure();
			}

			@Override
			public void onSuccess(int statusCode, String content) {
				// Queue size before this reply is processed, used below to check whether the batch
				// made progress.
				int pendingBefore = GroupManager.this.pendingIds.size();
				try{
					JSONObject jsonRootObject = new JSONObject(content);
					int nRet = jsonRootObject.getInt("ret");
		            if(nRet==0){
		            	boolean inTx = false;
		            	try {
		            		JSONArray jsonArray = jsonRootObject.getJSONArray("a");		            		
		            		// All returned profiles are saved in one database transaction. Each
		            		// saved user is dropped from the queue and added to the id list
		            		// broadcast with ACTION_SYNC_USERINFO_SUCC.
		            		ERApplication.getServiceHub().chatDb.beginTransaction();																
		            		inTx = true;
							String id_str = "";
		    	            for (int i=0; i < jsonArray.length(); i++){
								JSONObject jsonObject = jsonArray.getJSONObject(i);	    		        		
		    	            	UserInfo user = new UserInfo();
		    	    		    ERApplication.getServiceHub().chatDb.saveUserInfoFromJson(jsonObject,user);
		    	    		    if(!TextUtils.isEmpty(id_str))
		    	    		    	id_str = String.format("%s,",id_str);
		    	    		    id_str = String.format("%s%d",id_str,user.user_id);
		    	    		    GroupManager.this.removePendingId(user.user_id);
		    	            }																						
		    	            inTx = false;
		    	            ERApplication.getServiceHub().chatDb.commitTransaction();
		    	            Intent intent = new Intent("ACTION_SYNC_USERINFO_SUCC");
		    	            intent.putExtra("id_str", id_str);
		    				BroadcastHelper.sendAppBroadcast(intent);	    	            
		        		} catch (Exception ex) {			
		        			AppUtils.logException(ex);
		        			if(inTx)
		        				ERApplication.getServiceHub().chatDb.commitTransaction();
		        		}							    			    			    
		            }else if(nRet==2){
						ERApplication.getServiceHub().chatManager.handleSessionExpired();
		            }else{
						String errmsg = AppUtils.optString(jsonRootObject, "error");		            	
		            	AppUtils.showToast(errmsg);
		            }					
				}catch(Exception ex){
					AppUtils.showToast("");										
				}
				
				// The flag is cleared before the recursive call below, which would otherwise
				// return at once.
				GroupManager.this.fetching = false;	    	            
    	        // Chains the next batch only when ids remain and this reply removed at least one.
    	        // Ids the server never returns therefore cannot cause an endless request loop;
    	        // they wait for a later call.
    	        if(GroupManager.this.pendingIds.size()>0&&GroupManager.this.pendingIds.size()<pendingBefore){
    	        	GroupManager.this.syncPendingUsers();
    	        }								

			}		
		
		});		
	}
	
	public void updateGroupData(GroupInfo data){
		if(data==null)
			return;
		
		// Only replaces the cached GroupInfo of a group already in the list, and unknown ids are
		// ignored. findGroup may first reload the list from the database.
		UserGroup g = this.findGroup(data.group_id);
		if(g!=null){
			g.data = data;
		}
	}
	
	public void addGroup(UserGroup group){
    	// A group whose id is already present is ignored, so the list holds at most one entry per
    	// id added here.
    	for(int i=0;i<this.groups.size();i++){
    		UserGroup g = (UserGroup)this.groups.get(i);
    		if(g.group_id == group.group_id)
    			return;
    	}
		this.groups.add(group);	
		// A single entry needs no sort, but every add refreshes the has-groups state.
		if(this.groups.size()>1)
	    	this.sortGroups();
		this.updateHasGroups();
	}	
	
    public void addPendingId(int user_id){
    	for(int i=0;i<this.pendingIds.size();i++){
    		int n = (Integer)this.pendingIds.get(i);
    		if(n == user_id){
    			return;
    		}
    	}
    	this.pendingIds.add(user_id);
    }
    
	public void reload(){
	    // The list is first loaded from the database, then checked against the server's update
	    // time, then the group request count is refreshed.
	    this.loadGroups();
	    this.syncGroupsIfChanged();
	    this.fetchRecentGroup();
	}
	
	public void clear(){
		// Drops only the in-memory list and the request count, not the database, so a later
		// loadGroups brings the groups back.
		this.groups.clear();
		this.synced = false;
		AppDataManager.getInstance(this.context).groupRequest.setCount(0);
	}
	
	public void clearLastMessage(int group_id){		
		for(int i=0;i<this.groups.size();i++){
			UserGroup g = (UserGroup)this.groups.get(i);
			// A group_id of 0 or less clears the last message of every group; a positive id clears
			// only the first group with that id.
			if(group_id>0){
				if(g.group_id==group_id){					
					g.last_msg = "";
					break;
				}				
			}else{
				g.last_msg = "";
			}
		}
	}
	
	public UserGroup findGroup(int group_id){
		// Loads from the database on demand when the list is empty and the user is signed in, so
		// lookups work before reload has run.
		if(this.getSession().isLoggedIn()&&this.groups.size()==0)
			this.loadGroups();
		
		for(int i=0;i<this.groups.size();i++){
			UserGroup g = (UserGroup)this.groups.get(i);
			if(g.group_id==group_id){					
				return g;
			}
		}
		return null;
	}
	
	public boolean isBusy(){
		return this.busy;
	}
	
	public int countActiveGroups(){
		int cnt = 0;
		for(int i=0;i<this.groups.size();i++){
			UserGroup group = (UserGroup)this.groups.get(i);
			if(group.removed==0)
				cnt++;
		}
		return cnt;
	}
	public String getSyncTime(){
		// Read from the chat database's key-value store under user_group_sync_time. It defaults to
		// empty, which syncGroupsIfChanged treats as never synced.
		String val = ERApplication.getServiceHub().chatDb.getStringValue("user_group_sync_time", "");
		return val;
	}   
	
	public long getLastRequestId(){
		long ret = ERApplication.getServiceHub().chatDb.getLongValue("last_group_request_id", 0);
		return ret;
	}	
	
    public String getDisplayName(int group_id,int user_id){
    	UserGroup group = this.findGroup(group_id);
    	if(group!=null){
    		// The current user's own name in a group is the group's nick_nm, not a member entry.
    		if(user_id==this.getSession().getCurrentUser().user_id)
    			return group.nick_nm;
    		
    		// GroupInfo and its member list are loaded on demand and cached on the group for later
    		// calls.
    		if(group.data==null)
    			group.data = ERApplication.getServiceHub().chatDb.getGroupInfo(group_id);
    		
    		if(group.data==null)
    			return "";
    		
    		if(group.data.all_member_list.size()==0)
    			group.data.load_memberlist(group.data.all_member_list,false);
    		
    		for(int j=0;j<group.data.all_member_list.size();j++){
    			GroupMember gmember = (GroupMember)group.data.all_member_list.get(j);
    			if(gmember.user_id == user_id){
    				// A member with an empty group nickname falls through to the profile nickname
    				// below, as does a user not in the group or a group not found.
    				if(!TextUtils.isEmpty(gmember.nick_nm))
    					return gmember.nick_nm;
    			}
    		}
    	}
    	
  		// Returns "" when the user has no profile stored locally.
  		UserInfo obj = ERApplication.getServiceHub().chatDb.getUserInfo(user_id);
		if(obj!=null)
			return obj.nick_nm;
    	return "";    		
    }
    
	public void loadGroups(){
		// Rebuilds the list from the database, sorts it and refreshes the has-groups flag before
		// attaching each group's GroupInfo.
		this.groups.clear();
		ERApplication.getServiceHub().chatDb.loadUserGroups(this.groups);
		this.sortGroups();
		this.updateHasGroups();
		for(int i=0;i<this.groups.size();i++){
			UserGroup group = (UserGroup)this.groups.get(i);
			group.data = ERApplication.getServiceHub().chatDb.getGroupInfo(group.group_id);
			// A single group without stored GroupInfo empties the whole list and clears the sync
			// time, so the next syncGroupsIfChanged does a full fetchGroups.
			if(group.data==null){
				ERApplication.getServiceHub().groupManager.saveSyncTime("");
				this.groups.clear();
				break;
			}
		}
	}	
	
	public void handleGroupPush(JSONObject data) {		
		try {
			// Field "a" carries the group data and "b" the message. A GroupInfo already stored is
			// reused and reloaded from the push, otherwise a new one is made.
			JSONObject objGroup = data.getJSONObject("a");			    	 
			int group_id = AppUtils.optInt(objGroup, "a");
			GroupInfo groupdata = ERApplication.getServiceHub().chatDb.getGroupInfo(group_id);
			if(groupdata==null){
				groupdata = new GroupInfo();
			}
			groupdata.load_fromJSON(this.context,objGroup);
			
			ERApplication.getServiceHub().chatDb.saveGroupInfo(groupdata);
			
			JSONObject objMsg = data.getJSONObject("b");
			if (objMsg != null) {
				ChatMsg msg = ERApplication.getServiceHub().chatManager.parseGroupMsg(context, objMsg);    				    				
				ERApplication.getServiceHub().chatDb.saveGroupMsg(msg);
				// A group not yet in the database is created as active. The pushed message then
				// sets its rec_id_min, may raise the chat manager's highest group record id, and
				// adds one unread message before the group is saved.
				UserGroup group = ERApplication.getServiceHub().chatDb.getUserGroup(group_id);
				if(group==null){
					group = new UserGroup();
					group.group_id = group_id;
					group.removed = 0;
					group.remove_sync_flag = 0;
				}
				group.rec_id_min = msg.srv_rec_id;
				// Math.max keeps the counter from moving backwards when pushes arrive out of
				// order; e.g. 120 then 118 leaves 120.
				ERApplication.getServiceHub().chatManager.lastGroupRecId = Math.max(ERApplication.getServiceHub().chatManager.lastGroupRecId,msg.srv_rec_id);
				group.unreadmsg_cnt += 1;
				ERApplication.getServiceHub().chatManager.updateGroupLastMsg(context,group,msg,false);
				ERApplication.getServiceHub().chatDb.saveUserGroup(group);
			}
			

			// The list is reloaded from the database rather than patched, so it includes the saved
			// group and is sorted again.
			this.loadGroups();

		} catch (Exception ex) {
			// Any parse or database error is only logged, and the push is dropped.
			AppUtils.logException(ex);
		}
	}	
	
	public void fetchGroups(final boolean loadmessages) {
		// busy stays true until onFinish, and the start broadcast here pairs with the end
		// broadcast sent there.
		this.setBusy(true);
		final UserSessionData session = this.getSession().getCurrentUser();
		String url = ERApplication.getServerRegistry().getBaseUrl()+"/"+AppConfig.radioPath+"/get_group.php";
        BroadcastHelper.sendAppBroadcast(new Intent("ACTION_GROUP_SYNC_START"));
		HashMap<String,String> params = new HashMap<String,String>();
		params.put("act","2");
		ChatManager.addAuthParams(params);
		
		ERApplication.getNetwork().get(url, params,new HttpCallback(){

			@Override
			public void onSuccess(int statusCode, String content) {	
			    boolean inTx = false;
			    try{
			    	JSONObject jsonRootObject = new JSONObject(content);
			    	int nRet = jsonRootObject.getInt("ret");
			    	if(nRet==0){	
			    		GroupManager.this.lastUpdate = new Date();
			    		// groups missing from the server's list stay marked as removed
			    		for(int i=0;i<GroupManager.this.groups.size();i++){
			    			UserGroup g = (UserGroup)GroupManager.this.groups.get(i);
			    			g.removed = 1;	    			
			    		}
			        	// Each returned group has its GroupInfo saved and its UserGroup created or
			        	// updated. Its removed flag is overwritten from field "a3", so a group the
			        	// server lists takes the server's state.
			        	JSONArray jsonArray = jsonRootObject.getJSONArray("a");		        	    
							ERApplication.getServiceHub().chatDb.beginTransaction();																
							inTx = true;
    	    	            for (int i=0; i < jsonArray.length(); i++){
    	    	            	JSONObject objGroup = jsonArray.getJSONObject(i);	    		        		
    	    	            	int group_id = AppUtils.optInt(objGroup, "a");
    	    	            	GroupInfo groupdata = ERApplication.getServiceHub().chatDb.getGroupInfo(group_id);
    	    	            	if(groupdata==null){
    	    	            		groupdata = new GroupInfo();
    	    	            	}
    	    	            	groupdata.load_fromJSON(GroupManager.this.context,objGroup);
    	    				    ERApplication.getServiceHub().chatDb.saveGroupInfo(groupdata);
			    	    		    UserGroup group = GroupManager.this.findGroup(group_id);
			    	    		    if(group==null){
			    	    		    	// New groups get the session user's id and disp_no 1, are
			    	    		    	// saved, and are appended without sorting.
			    	    		    	group = new UserGroup();
			    	    		    	group.group_id = groupdata.group_id;
			    	    				group.user_id = session.user_id;
			    	    				group.disp_no = 1;
			    	    				group.nick_nm = AppUtils.optBase64String(objGroup, "a1");
			    	    				group.enable_notify = AppUtils.optInt(objGroup, "a2");
			    	    				group.removed = AppUtils.optInt(objGroup, "a3");
			    	    				group.remove_sync_flag = 0;
			    	    				group.data = groupdata;
			    	    				ERApplication.getServiceHub().chatDb.saveUserGroup(group);
			    	    				GroupManager.this.groups.add(group);
			    	    		    }else{
			    	    		    	group.nick_nm = AppUtils.optBase64String(objGroup, "a1");
				    	    			group.enable_notify = AppUtils.optInt(objGroup, "a2");
			    	    				group.removed = AppUtils.optInt(objGroup, "a3");
			    	    				group.remove_sync_flag = 0;
			    	    				group.data = groupdata;
			    	    				ERApplication.getServiceHub().chatDb.saveUserGroup(group);
			    	    		    }					    		     		    			    	    		    			    	    		    
    	    	            }		    											
    	            // inTx is cleared before the commit so the JSON catch below does not commit a
    	            // second time.
    	            inTx = false;
    	            ERApplication.getServiceHub().chatDb.commitTransaction();
    	            GroupManager.this.updateHasGroups();
    	    	    // The config's update time is stored only after the commit, which lets the
    	    	    // next syncGroupsIfChanged skip the fetch.
    	    	    GroupManager.this.saveSyncTime(GroupManager.this.getSession().getUserConfig().user_group_update_time);	            		
    	    	    GroupManager.this.synced = true;
    			    if(loadmessages){
    					ERApplication.getServiceHub().chatManager.syncGroupMessages();				
    			    }
			        	// Once the list matches the server, groups removed locally and not yet
			        	// acknowledged are reported to the server.
			        	GroupManager.this.syncRemovedGroups();
				}		        
			    } catch (JSONException e) {			
			    	AppUtils.logException(e);
			    	if(inTx)
			    		ERApplication.getServiceHub().chatDb.commitTransaction();
			    	GroupManager.this.loadGroups();
			    }	        
			}
			
			@Override
			public void onFailure(int statusCode, Exception error) {
				AppUtils.showToast("");
				// A failed request leaves synced false so a later syncGroupsIfChanged refetches;
				// busy and the end broadcast are reset in onFinish.
				GroupManager.this.synced = false;
			}	
			@Override
			public void onFinish() {
				GroupManager.this.setBusy(false);
		        BroadcastHelper.sendAppBroadcast(new Intent("ACTION_GROUP_SYNC_END"));
			}
         
		});			
	}
	
	public void removeGroup(UserGroup group){
		// Removes the given object from the in-memory list, matched by its equals, without
		// touching the database.
		this.groups.remove(group);	
		this.updateHasGroups();
	}
	
    public void sortGroups(){
    	// Reverses UserGroupComparator, so the groups it ranks highest come first, then notifies
    	// listeners with USER_GROUP_RESORT_FINISHED.
    	Comparator<UserGroup> reverseComparator = Collections.reverseOrder(new UserGroupComparator()); 
    	Collections.sort(this.groups, reverseComparator);
    	BroadcastHelper.sendAppBroadcast(new Intent("USER_GROUP_RESORT_FINISHED"));
    }	
	
    public void saveSyncTime(String value){
		// Stored as a string in the chat database's key-value store; saving "" makes the next
		// syncGroupsIfChanged refetch.
		ERApplication.getServiceHub().chatDb.setValue("user_group_sync_time", value);
	}    
    
    public void saveLastRequestId(long value){
		// Stored as a string and read back as a long by getLastRequestId under the same key.
		ERApplication.getServiceHub().chatDb.setValue("last_group_request_id", String.valueOf(value));
	}    
    
	
	/**
	 * Queues the user for a profile fetch and starts the batch request at once.
	 */
	public void requestUserInfo(int user_id){
		this.addPendingId(user_id);
		this.syncPendingUsers();
	}
}
