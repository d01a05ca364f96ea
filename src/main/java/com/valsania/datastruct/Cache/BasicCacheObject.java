/*
 * Keeps one cached byte payload under a string key in a named store, together with its write time
 * and a lifetime in milliseconds, and leaves the actual storage to subclasses through three
 * abstract hooks. save stamps the current time and serializes the object with toString into JSON
 * text holding time, ttl and a base64 data field, then hands that text to saveToDatabase. load
 * reads the bytes back through loadFromDatabase and restores the three fields with fromString.
 * expired compares the stored timestamp with the clock, so its answer only means something after
 * save or load.
 */
package com.valsania.datastruct.Cache;

import app.util.AppUtils;

import android.content.Context;
import android.text.TextUtils;

import com.valsania.sharelibrary.sharemgr.EncryptMgr;

import org.json.JSONObject;

public abstract class BasicCacheObject {

	/**
	 * Store name used by the constructors that take no database argument.
	 */
	protected static final String defaultDatabase="appCache";
	private long cache_timestamp;
	/**
	 * Lifetime in milliseconds; zero or less means expired never reports an entry as too old.
	 */
	private long cache_lifetime;
	private byte[] data;
	private String key;
	private String db;
	public BasicCacheObject(String key)
	{
		db=defaultDatabase;
		this.key=key;
		cache_timestamp=0;
		data=null;				
		setCacheTimeoutSecs(0);	//Default: no expiry
	}

	public BasicCacheObject(String key,int timeoutSecs)
	{
		db=defaultDatabase;
		this.key=key;
		cache_timestamp=0;
		data=null;		
		setCacheTimeoutSecs(timeoutSecs);
	}	

	
	public BasicCacheObject(String database,String key,int timeoutSecs)
	{
		db=database;
		this.key=key;
		cache_timestamp=0;
		data=null;				
		setCacheTimeoutSecs(timeoutSecs);
	}	
	
	protected void cleanUp(){
		cache_lifetime=0;
		cache_timestamp=0;
		data=null;
	}

	/**
	 * Empty input gives null rather than an empty array; otherwise the text goes through
	 * EncryptMgr with a key derived from this object's key.
	 */
	protected byte[] decryptData( byte[] in_data ){
		if ( in_data.length==0 )
			return null;
		
		String tmpS=new String( in_data );
		
		String b1=AppUtils.deriveKey2( key );
		String out_s=EncryptMgr.encryptString( b1, tmpS );
		return out_s.getBytes();	
	}
	public void delete(Context ctx)
	{
		// A null or empty key is ignored, so no store entry is removed.
		if ( TextUtils.isEmpty(key)) return;
		deleteFromDatabase( ctx,db,key );
	}
	protected abstract void deleteFromDatabase(Context ctx,String db,String key);
	protected byte[] encryptData( byte[] in_data ){
						
		String tmpS=new String( in_data );
		
		String b1=AppUtils.deriveKey2( key );
		String out_s=EncryptMgr.decryptString( b1, tmpS );
		return out_s.getBytes();
	}
	public boolean equals( String key2 )
	{
		if ( key.equals(key2))
			return true;
		return false;
	}
	public boolean expired(){
		if ( data==null)
			return true;
		// Example: ttl 60000 and timestamp 1000; at clock 61000 the difference is exactly 60000,
		// which is not greater, so the entry is still fresh, and at 61001 it is expired.
		if ( cache_lifetime>0 && (System.currentTimeMillis()-cache_timestamp)>cache_lifetime){
			return true;
		}
		return false;
	}
	/**
	 * Any parse failure, such as a missing time, ttl or data field, returns false and can leave
	 * fields assigned before the failure already updated.
	 */
	protected boolean fromString( String content ){
		try {
			JSONObject obj=new JSONObject(content );
			cache_timestamp=obj.getLong("time");			
			cache_lifetime=obj.getLong("ttl");			
			byte[] tm_data=AppUtils.base64Decode( obj.getString("data") ).getBytes(); 			
			// An empty data field leaves data null, so expired reports true and getData returns
			// null.
			if ( tm_data.length>0 ){
				data=decryptData( tm_data );			
			}else{
				data=null;
			}
			
			return true;
		}catch ( Exception e ){
			e.printStackTrace();						
		}
		return false;
	}
	public byte[] getData(){
		return data;
	}
	/**
	 * True only when stored text was found and parsed; data can still be null afterwards.
	 */
	public boolean load(Context ctx){		
		try {
			if ( TextUtils.isEmpty(key))
				return false;
			
			byte[] tmpData=loadFromDatabase(ctx,db,key);
			if ( tmpData==null ){
				return false;
			}			
			
			String out_s=new String( tmpData );			
			return fromString(out_s);
			
		}catch ( Exception e )
		{
			e.printStackTrace();
		}
		return false;
	}		
	protected abstract byte[] loadFromDatabase(Context ctx,String db,String key);
	public void save( Context ctx,byte[] in_data )
	{		
		try {
			if ( in_data==null )
				return;
			// Data and timestamp change before serializing, so the in-memory object is updated
			// even when nothing gets written.
			data=in_data;
			cache_timestamp=System.currentTimeMillis();  
			String out_s=toString();
			// Empty text means serialization threw or gave no payload, so storage is left
			// untouched.
			if ( TextUtils.isEmpty(out_s))
				return;													
			saveToDatabase( ctx,db,key,out_s );
		}catch ( Exception e ){
			AppUtils.logException( e );
		}
										
	}
	protected abstract void saveToDatabase(Context ctx,String db,String key,String content);
	
	public void setCacheTimeoutSecs( int timeoutSecs ){		
		// The multiplication is done in int, so timeoutSecs above 2147483 wraps before widening to
		// long; 0 gives 0, meaning no expiry.
		cache_lifetime=(timeoutSecs*1000); 		 
	}
	
	@Override
	public String toString(){
		
		try {
			JSONObject obj=new JSONObject();			
			byte[] out_data=encryptData(data);							
			// An empty result is returned as "", which save treats as nothing to write.
			if ( out_data==null || out_data.length==0 )
				return "";
			
			String encB64=AppUtils.base64Encode(new String(out_data));
			obj.put("time", cache_timestamp );
			obj.put("ttl",cache_lifetime);
			obj.put("data", encB64);
						
			return obj.toString();
		}catch ( Exception e ) {
			e.printStackTrace();
		}
		
		return "";
	}
}
