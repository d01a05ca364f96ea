/*
 * Keeps one user's contacts, chatroom blacklist and friend-request lists in memory, and persists
 * the contacts and blacklist as Gson JSON in file caches. load sets user_id before reading both
 * caches, because each cache key is an MD5 of a string built from user_id. The blacklist saves
 * itself whenever an add or delete actually changes it. Contact changes reach disk only through
 * saveUserContact. The friend-request lists and the pending count live only in memory here.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valsania.datastruct.Cache.BasicCacheObject;
import com.valsania.datastruct.Cache.FileCacheObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

//! This class represents the per-user application data, kept in cache files.
public class UserAppData  implements KeyValuePersistentInterface{
	private Context context;
	
	public int user_id = 0;
	// contacts/friends
	public UserContactData userContactData = new UserContactData();		// all friends
	/**
	 * Chatroom ids. addToArray never adds zero and rejects duplicates.
	 */
	public ArrayList<Integer> chatroom_blacklist = new ArrayList<Integer>();
	
	public ArrayList<UserInfo> friendreq_list=new ArrayList<UserInfo>();		// incoming friend-request
	public ArrayList<UserInfo> pendingreq_list=new ArrayList<UserInfo>();		// pending friend-request
	public int pendingreq_total_cnt = 0;
	
    public UserAppData(Context context){
    	this.context = context;
    }
    
    public void add_chatroom_blacklist(int chatroom_id)
    {
    	if ( addToArray( chatroom_id, chatroom_blacklist) )
    	{
    		saveUserChatroomBlacklist();
    	}
    }
    public void del_chatroom_blacklist(int chatroom_id)
    {
    	if ( delFromArray( chatroom_id, chatroom_blacklist) )
    	{
    		saveUserChatroomBlacklist();
    	}
    }
    public boolean find_chatroom_blacklist(int chatroom_id)
    {
    	return findInArray(chatroom_id, chatroom_blacklist);
    }    
    
    
	/**
	 * Returns true only when the id was added, so callers save only on a real change. Example:
	 * adding 5 twice returns true, then false.
	 */
	private boolean addToArray( int id, ArrayList<Integer> arrayOfIDs ) 
    {
    	if ( id == 0 )
    		return false;
    	if ( !findInArray(id,arrayOfIDs) )
    	{
    		arrayOfIDs.add(id);
    		return true;
    	}
    	return false;
    }
    /**
     * Removes only the first matching id. It returns false when the id is absent, so nothing is
     * saved.
     */
    private boolean delFromArray( int id, ArrayList<Integer> arrayOfIDs ) 
    {
    	for ( int i=0;i<arrayOfIDs.size();i++ )
    	{
    		// get returns an Integer; comparing it with the int id unboxes it, so this is a value
    		// comparison, not an identity one.
    		if ( arrayOfIDs.get(i) == id )
    		{
    			arrayOfIDs.remove(i);
    			return true;
    		}
    	}
    	return false;
    }
    private boolean findInArray( int id, ArrayList<Integer> arrayOfIDs ) 
    {
    	for ( int i=0;i<arrayOfIDs.size();i++ )
    	{
    		if ( arrayOfIDs.get(i) == id )
    			return true;
    	}
    	return false;
    } 
	
	public UserContact findContact(int _user_id)
	{
		return userContactData.findContact(_user_id);
	}
    
    public void addContact(UserContact userContact)
    {
    	userContactData.addContact(userContact);
    }
    
    public void sortContact()
    {
    	userContactData.sortContact();
    }
    
    /**
     * Empties the in-memory data only; no cache file is touched here.
     */
    public void clear(boolean bRemoveCache)
    {
    	userContactData.clear();

    	chatroom_blacklist.clear();
    	
    	friendreq_list.clear();
    	pendingreq_list.clear();
    	
    	pendingreq_total_cnt=0;
    }
	
    public void save()
    {
    
    }
    
	@Override
	public String getPrimaryKey() {
		return getPrimaryKey(user_id);
	}
	
	/**
	 * Example: user 42 gives "42_app_data".
	 */
	public static String getPrimaryKey(int _user_id)
	{
		return String
				.format(Locale.getDefault(), "%d_app_data",
						_user_id);
	}

	/**
	 * Example: for user 42, AppUtils.md5Hex hashes "42_app_data_chatroom_blacklist", so the key
	 * changes whenever user_id does.
	 */
	private String getUserChatroomBlacklistKey()
	{
		String s = this.getPrimaryKey();
		String key2 = s + "_chatroom_blacklist";
		return AppUtils.md5Hex(key2);
	}
	
	private String getUserContactCacheKey()
	{
		String s = this.getPrimaryKey();
		String key2 = s + "_contact";
		return AppUtils.md5Hex(key2);
	}
	
	/**
	 * user_id must be set before the loads because both cache keys derive from it.
	 */
	public void load(int _user_id)
	{
		this.user_id = _user_id;
		loadUserContact();
		loadUserChatroomBlacklist();
	}
	
	/**
	 * An absent cache empties the list and sync time of the object already held. A readable cache
	 * replaces userContactData with a new object. A parse failure falls back to the same empty
	 * state on the object already held.
	 */
	private void loadUserContact()
	{
		String cacheKey = getUserContactCacheKey();
        BasicCacheObject cache = new FileCacheObject(cacheKey);
        cache.load(context);
        byte[] buffer = (byte[])cache.getData();
        if ( buffer==null )
        {
        	userContactData.contact_list = new ArrayList<UserContact>();
        	userContactData.contactSyncTime = "";
        	return;
        }
        Gson gson = new Gson();
        try{
        	userContactData  = gson.fromJson( new String(buffer), UserContactData.class);
        }catch(Exception e)
        {
        	AppUtils.logException(e);
    		userContactData.contact_list = new ArrayList<UserContact>();
    		userContactData.contactSyncTime = "";
        }
	}
	
	/**
	 * An absent cache keeps whatever chatroom_blacklist already holds; a parse failure replaces it
	 * with an empty list.
	 */
	private void loadUserChatroomBlacklist()
	{
		String cacheKey = getUserChatroomBlacklistKey();
		Type listType = new TypeToken<List<Integer>>() {}.getType();
        BasicCacheObject cache = new FileCacheObject(cacheKey);
        cache.load(context);
        byte[] buffer = (byte[])cache.getData();
        if ( buffer==null )
        {
        	return;
        }
        Gson gson = new Gson();
        try{	
        	chatroom_blacklist =  (ArrayList<Integer>) gson.fromJson( new String(buffer), listType);
        }catch(Exception e)
        {
        	AppUtils.logException(e);
        	chatroom_blacklist = new ArrayList<Integer>();
        }

	}
	
	/**
	 * Writes all of userContactData as one JSON document; errors are logged, not thrown.
	 */
	public void saveUserContact()
	{
		String cacheKey = getUserContactCacheKey();
		try {
			Gson gson = new Gson();
			String dataStr = gson.toJson( userContactData );
			if ( dataStr!=null )
			{
				FileCacheObject cacheObj = new FileCacheObject(cacheKey);
				cacheObj.save(context, dataStr.getBytes());
			}
		}catch ( Exception  e)
		{
			AppUtils.logException(e);
		}
	}

	/**
	 * Runs after every change made through add_chatroom_blacklist and del_chatroom_blacklist. The
	 * TypeToken tells Gson the element type, so the file reads back as integers.
	 */
	public void saveUserChatroomBlacklist( )
	{
		try{
			String cacheKey = getUserChatroomBlacklistKey();
			Type listType = new TypeToken<List<Integer>>() {}.getType();
			Gson gson = new Gson();
			String dataStr = gson.toJson(chatroom_blacklist, listType );
			// save
			FileCacheObject cacheObj = new FileCacheObject(cacheKey);
			cacheObj.save(context, dataStr.getBytes());
		}catch ( Exception  e)
		{
			AppUtils.logException(e);
		}
	}

	/**
	 * Stores the image-receive flag the server confirmed for the pal's contact of this user;
	 * saveUserContact writes it out.
	 */
	public void setContactRecvFlag(int _user_id, int pal_id, int recv_flag)
	{
		// Nothing happens when no contact matches pal_id.
		UserContact contact = findContact(pal_id);
		if (contact != null)
			contact.recv_flag = recv_flag;
	}
}
