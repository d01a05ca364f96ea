/*
 * Stores each cache entry as a file named from the store and key through FileHelper, implementing
 * the three storage hooks of BasicCacheObject.
 */
package com.valsania.datastruct.Cache;

import android.content.Context;

import alert.FileHelper;

import java.io.File;

public class FileCacheObject extends BasicCacheObject {

	public FileCacheObject(String database,String key,int timeoutSecs) {
		super(database, key, timeoutSecs );
	}
	public FileCacheObject(String key ) {
		super(key);		
	}
	public FileCacheObject(String key,int timeoutSecs) {
		super(key, timeoutSecs );		
	}
	
	/**
	 * Example: store appCache and key radio_playlistdata_5 give
	 * appCache_radio_playlistdata_5.cache; the store name becomes part of the file name, not a
	 * directory.
	 */
	private String getFileName( String db,String key ){
		return db+"_"+key+".cache";
	}
	
	private String getFilePathToDatabase(Context ctx, String db){
		try {
			return ctx.getCacheDir().getAbsolutePath()+File.separator+db;					
		}catch ( Exception e ) {
			e.printStackTrace();
		}		
		return "";
	}
	
	
	@Override
	protected void deleteFromDatabase(Context ctx, String db, String key) {
			
		FileHelper helper=new FileHelper(ctx); 
					
		helper.deleteFileNamed( getFileName(db,key ));		
	}
	
	@Override
	protected byte[] loadFromDatabase(Context ctx, String db, String key) {
		FileHelper helper=new FileHelper(ctx); 			
		// A null result from FileHelper makes BasicCacheObject.load return false.
		return helper.readBytesNamed(getFileName(db,key));
	}
	@Override
	protected void saveToDatabase(Context ctx, String db, String key,
			String content) {
	
		FileHelper helper=new FileHelper(ctx); 			
		// The content is the JSON text built by toString, written as its bytes.
		helper.writeBytesNamed( getFileName(db,key ), content.getBytes() );		
		
	}

	
	

	
}
