/*
 * Holds a user's profile as synced from the server and cached on the device. load_fromJSON maps
 * the single-letter keys of a compact server object onto fields, base64-decoding the free-text
 * ones, and can be applied repeatedly as a partial update. The object is stored as Gson JSON under
 * a key derived from user_id, and the transient fields carry per-screen state that is never
 * written to or restored from storage.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.valsania.datastruct.Cache.BasicCacheObject;
import com.valsania.datastruct.Cache.FileCacheObject;

import java.util.ArrayList;

import org.json.JSONObject;

// user informations that's synced from server
public class UserInfo {

	public int user_id = 0;
	public String user_nm = "";
	public String passwd = "";
	public String nick_nm = "";
	public int sex = 0;
	public int interest_sex = 0;
	public String user_sign = "";
	public String area = "";

	// distance
	public double dist = 0;

	public int birth_year = 0;
	public int birth_month = 0;
	public int birth_day = 0;

	public String constellation = "";		// Constellation

	// time since last online
	public int dt_days = 0;
	public int dt_hours = 0;
	public int dt_minutes = 0;

	public int praise_cnt = 0;
	public int negative_cnt = 0;
	public int view_cnt = 0;
	public int blacklist_cnt = 0;

	public int follower_cnt = 0;

	public String profession = "";
	public String interest = "";
	public String user_memo = "";

	public String update_time = "";
	public String last_online = "";

	public int member_status = 0;
	public long activity_level = 0;

	public int album_cnt = 0;
	public int album_image_cnt = 0;

	public int moment_cnt = 0;

	public int public_blog_cnt = 0;

	// current points the user own
	public int points = 0;

	public boolean langex_on = false;
	public String langex_update_time = "";
	public String langex_data = "";

	// User images
	public long img_id = 0;
	public String image_url = "";
	public String image_thumb_url = "";
	public String image_update_time = "";

	public String custom_desc = "";
	public String voice_memo = "";

	public String cc = "";
	public String timezone = "";

	public long last_update = 0;

	// image list
	public ArrayList<UserImage> imagelist = new ArrayList<>();

	/**
	 * Transient fields are skipped by Gson, so after loadFromKeyStore they hold their declared
	 * defaults.
	 */
	public transient int new_msg_cnt = 0;
	public transient String last_msg = "";
	public transient String draft = "";
	public transient String album_image_url = "";

	// Friend request related
	public transient String req_msg = "";
	public transient String req_time = "";
	public transient String req_country = "";

	//////////////// in-memory fields
	transient public boolean isnew = false;
	/**
	 * No initializer, so it starts false.
	 */
	transient public boolean checked;

	transient public boolean editing = false;

	transient public boolean recently_active = false;
	//////////////// end in-memory fields

	public UserInfo() {
		imagelist.clear();
	}

	/**
	 * Most keys are applied only when present, so fields missing from jsonData keep their earlier
	 * values; M, N, O and cc are read unconditionally and are overwritten on every call.
	 */
	public void load_fromJSON(JSONObject jsonData) {
		int id = AppUtils.optInt(jsonData, "a");
		// When the "a" value reads as 0, the method returns before touching any field, so this
		// instance is left unchanged.
		if (id == 0)
			return;
		user_id = id;

		if (jsonData.has("A"))
			dt_days = AppUtils.optInt(jsonData, "A");
		if (jsonData.has("B"))
			dt_hours = AppUtils.optInt(jsonData, "B");
		if (jsonData.has("C"))
			dt_minutes = AppUtils.optInt(jsonData, "C");
		// Runs after A, B and C are applied so last_online matches the new elapsed time, or the
		// previous values when those keys are absent.
		updateLastOnline();

		// Keys b, c, p, d, e and f hold base64 text and are decoded; the other string keys are
		// stored as received.
		if (jsonData.has("b"))
			nick_nm = AppUtils.base64Decode(AppUtils.optString(jsonData, "b"));
		if (jsonData.has("c"))
			user_sign = AppUtils.base64Decode(AppUtils.optString(jsonData, "c"));
		if (jsonData.has("p"))
			area = AppUtils.base64Decode(AppUtils.optString(jsonData, "p"));
		if (jsonData.has("d"))
			profession = AppUtils.base64Decode(AppUtils.optString(jsonData, "d"));
		if (jsonData.has("e"))
			interest = AppUtils.base64Decode(AppUtils.optString(jsonData, "e"));
		if (jsonData.has("f"))
			user_memo = AppUtils.base64Decode(AppUtils.optString(jsonData, "f"));
		if (jsonData.has("l"))
			img_id = AppUtils.optInt(jsonData, "l");
		if (jsonData.has("n"))
			image_thumb_url = AppUtils.optString(jsonData, "n");
		if (jsonData.has("m"))
			image_url = AppUtils.optString(jsonData, "m");

		if (jsonData.has("i"))
			birth_year = AppUtils.optInt(jsonData, "i");
		if (jsonData.has("h"))
			birth_month = AppUtils.optInt(jsonData, "h");
		if (jsonData.has("g"))
			birth_day = AppUtils.optInt(jsonData, "g");

		if (jsonData.has("j"))
			sex = AppUtils.optInt(jsonData, "j");
		if (jsonData.has("k"))
			interest_sex = AppUtils.optInt(jsonData, "k");

		if (jsonData.has("q"))
			praise_cnt = AppUtils.optInt(jsonData, "q");
		if (jsonData.has("r"))
			negative_cnt = AppUtils.optInt(jsonData, "r");
		if (jsonData.has("s"))
			view_cnt = AppUtils.optInt(jsonData, "s");

		if (jsonData.has("x"))
			member_status = AppUtils.optInt(jsonData, "x");

		if (jsonData.has("y"))
			activity_level = AppUtils.optInt(jsonData, "y");

		if (jsonData.has("v"))
			album_cnt = AppUtils.optInt(jsonData, "v");
		if (jsonData.has("w"))
			album_image_cnt = AppUtils.optInt(jsonData, "w");

		if (jsonData.has("z"))
			moment_cnt = AppUtils.optInt(jsonData, "z");

		if (jsonData.has("E"))
			public_blog_cnt = AppUtils.optInt(jsonData, "E");

		if (jsonData.has("D"))
			dist = AppUtils.optDouble(jsonData, "D");
		// A distance above 0 and up to 2 is raised to 2: 0.4 becomes 2, while 0 and 3.5 stay. This
		// also applies to an earlier dist when D is absent.
		if (dist > 0 && dist <= 2)
			dist = 2;

		if (jsonData.has("G"))
			update_time = AppUtils.optString(jsonData, "G");

		if (jsonData.has("L"))
			constellation = AppUtils.optString(jsonData, "L");

		if (jsonData.has("F"))
			voice_memo = AppUtils.optString(jsonData, "F");

		if (jsonData.has("t"))
			blacklist_cnt = AppUtils.optInt(jsonData, "t");

		// langex_on becomes true only when M is exactly 1.
		langex_on = AppUtils.optInt(jsonData, "M") == 1;
		langex_update_time = AppUtils.optString(jsonData, "N");

		timezone = AppUtils.optString(jsonData, "O");
		cc = AppUtils.optString(jsonData, "cc");
		// TextUtils.isEmpty also catches null, so cc ends up either a non-empty value or
		// "unknown".
		if (TextUtils.isEmpty(cc)) {
			cc = "unknown";
		}
	}

	//////////////////////////////////////////////////////////////////////////////////////////////////
	////////////////////// persistence to file storage

	// load user info from local datastore based on primary key saved
	public static UserInfo loadFromKeyStore(Context context, String keyStore) {
		// Returns null when the entry holds no data or when loading or parsing throws; the
		// exception is logged.
		try {
			BasicCacheObject object = new FileCacheObject(keyStore);
			object.load(context);
			if (object.getData() == null)
				return null;
			Gson gson = new Gson();
			// Decoded with the platform default charset, matching getBytes in saveToKeyStore.
			String jsonText = new String(object.getData());
			return gson.fromJson(jsonText, UserInfo.class);
		} catch (Exception e) {
			AppUtils.logException(e);
		}
		return null;
	}

	public static void deleteFromKeyStore(Context context, String keyStore) {
		FileCacheObject cache = new FileCacheObject(keyStore);
		cache.delete(context);
	}

	public void saveToKeyStore(Context context, String keyStore) {
		try {
			Gson gson = new Gson();
			String jsonText = gson.toJson(this);
			if (jsonText != null) {
				BasicCacheObject object = new FileCacheObject(keyStore);
				object.save(context, jsonText.getBytes());
			}
		} catch (Exception e) {
			// Exceptions are printed and swallowed, so a failed save is invisible to the caller.
			e.printStackTrace();
		}
	}

	public void save(Context context) {
		// The key comes from user_id, so it must be set first; every instance with user_id 0
		// writes to the same entry.
		saveToKeyStore(context, getPrimaryKey());
	}

	public static String getPrimaryKeyByID(int user_id) {
		// Hashes "user_info_" followed by the id, e.g. "user_info_42" for id 42. loadFromKeyStore
		// must be given this same string to find the entry.
		return AppUtils.md5Hex("user_info_" + user_id);
	}

	public String getPrimaryKey() {
		return getPrimaryKeyByID(user_id);
	}

	//////////////////// non-static functions

	public void updateLastOnline() {
		// Rebuilt only from dt_days, dt_hours and dt_minutes, so call this again after changing
		// any of them.
		last_online = AppUtils.formatAge(dt_days, dt_hours, dt_minutes);
	}

	/**
	 * Clears the main image fields when they refer to img_id, then removes the first matching
	 * entry from imagelist.
	 */
	public void deleteImage(long img_id) {
		if (this.img_id == img_id) {
			this.img_id = 0;
			image_thumb_url = "";
			image_url = "";
			image_update_time = "";
		}

		for (UserImage img : imagelist) {
			if (img.img_id == img_id) {
				imagelist.remove(img);
				// Returning right after remove ends the for-each loop, which otherwise would throw
				// ConcurrentModificationException on its next step.
				return;
			}
		}
	}
}
