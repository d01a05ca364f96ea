/*
 * Session state for the logged-in user (id, session key and id, logout flag, OAuth method and
 * uid), stored as Gson JSON in a per-user file cache entry. getPrimaryKey names that entry from
 * user_id. clear resets the fields in memory only; the stored copy changes only through
 * saveToKeyStore or deleteFromKeyStore.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import android.content.Context;

import com.google.gson.Gson;
import com.valsania.datastruct.Cache.BasicCacheObject;
import com.valsania.datastruct.Cache.FileCacheObject;

import java.util.Locale;

public class UserSessionData implements KeyValuePersistentInterface {
	public int user_id = 0;
	public String user_session_key = "";
	public String session_id = "";

	// indication whether user need to relogin
	public boolean user_logout = false;

	// for OAuth related implementation
	public int oauthMethod = 0;
	public String oauthUID = "";

	public UserSessionData() {

	}

	/**
	 * Returns null when the entry holds no data or when loading or parsing throws; the exception
	 * is logged.
	 */
	public static UserSessionData loadFromKeyStore(Context context, String keyStore) {
		try {
			BasicCacheObject object = new FileCacheObject(keyStore);
			object.load(context);
			if (object.getData() == null)
				return null;
			Gson gson = new Gson();
			String jsonText = new String(object.getData());
			return gson.fromJson(jsonText, UserSessionData.class);
		} catch (Exception e) {
			AppUtils.logException(e);
		}
		return null;
	}

	public static void deleteFromKeyStore(Context context, String keyStore) {
		FileCacheObject cache = new FileCacheObject(keyStore);
		cache.delete(context);
	}

	/**
	 * Errors are printed and swallowed, so a failed write leaves the old stored session in place
	 * without notice.
	 */
	public void saveToKeyStore(Context context, String keyStore) {
		try {
			Gson gson = new Gson();
			String jsonText = gson.toJson(this);
			if (jsonText != null) {
				BasicCacheObject object = new FileCacheObject(keyStore);
				object.save(context, jsonText.getBytes());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String getPrimaryKey(int user_id) {
		// For user 7 this gives "user_7_session_data". %d uses the default locale's digits, so the
		// key text can differ between device locales.
		return String.format(Locale.getDefault(), "user_%d_session_data", user_id);
	}

	@Override
	public String getPrimaryKey() {
		return getPrimaryKey(user_id);
	}

	/**
	 * Restores the same values the field initializers give, for reuse of this instance after
	 * logout.
	 */
	public void clear() {
		user_id = 0;
		user_session_key = "";
		session_id = "";
		user_logout = false;

		oauthMethod = 0;
		oauthUID = "";
	}
}
