package com.valsania.datastruct;

import app.util.AppUtils;

import android.content.Context;

import com.google.gson.Gson;
import com.valsania.datastruct.Cache.BasicCacheObject;
import com.valsania.datastruct.Cache.FileCacheObject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

// per-user app configuration
public class UserConfigData implements KeyValuePersistentInterface {
	/**
	 * Persisted with Gson under getPrimaryKey(). Fields absent from the stored JSON keep the
	 * defaults declared here, and the transient fields below are never written.
	 */
	public int user_id = 0;

	// for notification related
	public boolean alert_sound_on = true;		// local sound alert
	public boolean alert_vibrate_on = true;		// local vibrate alert

	public String member_expire_date = "";

	public int friend_request_filter = 0;

	// contact count limits
	public int max_contact_cnt = 0;
	public int cur_contact_cnt = 0;

	// pending request list info
	public int max_pending_req_cnt = 0;
	public int cur_pendingreq_cnt = 0;

	public boolean enable_push = true;
	public boolean enable_friend_push = false;
	public boolean enable_cleartext_push = true;

	// Don't disturb
	public boolean enable_dnd = false;
	/**
	 * Start and end of the quiet period as hour of day plus minute; see is_dnd_time for how ranges
	 * crossing midnight are resolved.
	 */
	public int dnd_from = 0;
	public int dnd_from_mins = 0;
	public int dnd_to = 0;
	public int dnd_to_mins = 0;
	public int req_online_mins = 0;

	public boolean req_record_clear = true;

	public boolean req_avatar = false;

	public boolean req_image_verify = true;

	// email notification
	public boolean email_notification = true;

	public int max_online_time_require = 0;

	// password protection for history download
	public boolean pwd_req_dlhist = false;

	// chat history read local
	public boolean chathist_local = true;

	// chat history query remote
	public boolean chathist_remote = true;

	public int chathist_remote_reqlogin_days = 14;

	// push notification settings for blogs
	public boolean push_blog_comment = false;
	public boolean push_blog_review = false;
	public boolean push_blog_tip = false;

	// push notification settings for moments
	public boolean push_moment_comment = false;
	public boolean push_moment_review = false;
	public boolean push_moment_tip = false;

	// notification message configurations
	public boolean msg_noti_blog_post = false;

	public boolean incognito_mode = false;

	// badge settings
	public boolean enable_badge_allreq = false;
	public boolean enable_badge_newreq = true;

	public boolean langex_on = false;
	public String langex_update_time = "";

	// group limits
	public int max_group_join_cnt = 0;
	public int max_group_own_cnt = 0;
	public int max_group_cap = 0;

	// global group message sync id
	public long sync_grp_msg_id = 0;

	public String user_group_update_time = "";

	// current points the user own
	public int points = 0;

	public UserConfigData() {

	}

	//// in-memory parameters
	transient public boolean user_geo_configured = false;
	transient public boolean user_geo_disabled = false;
	transient public String user_geo_country = "";
	transient public String geo_verify_start = "";
	//// end in-memory parameters

	//////////////////////////////////////////////////////////////////////////////////////////////////
	////////////////////// persistence to file storage

	// load user config from local datastore based on primary key saved
	public static UserConfigData loadFromKeyStore(Context context, String keyStore) {
		try {
			// Returns null when nothing is stored or the data cannot be parsed; errors are logged,
			// not thrown.
			BasicCacheObject object = new FileCacheObject(keyStore);
			object.load(context);
			if (object.getData() == null)
				return null;
			Gson gson = new Gson();
			String jsonText = new String(object.getData());
			return gson.fromJson(jsonText, UserConfigData.class);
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
	 * Write failures are only printed, never reported to the caller.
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
		// Saved files are found by this exact format, e.g. user 42 gives "user_42_appconfig";
		// changing it leaves existing config unreachable.
		return String.format(Locale.getDefault(), "user_%d_appconfig", user_id);
	}

	@Override
	public String getPrimaryKey() {
		return getPrimaryKey(user_id);
	}

	////////// non-static functions
	// don't disturb time checking
	public boolean is_dnd_time() {
		// True only when now lies strictly inside the quiet period; always false while DND is
		// disabled.
		if (!enable_dnd)
			return false;
		int cur_hr = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		int cur_mins = Calendar.getInstance().get(Calendar.MINUTE);
		// Equal start and end is a zero-length window: true only during that exact minute, not all
		// day.
		if (dnd_from == dnd_to && dnd_from_mins == dnd_to_mins) {
			if (cur_hr == dnd_from && cur_mins == dnd_from_mins)
				return true;
			else
				return false;
		}

		boolean in_dnd_time = false;
		Calendar cal_dnd_from = Calendar.getInstance();
		Calendar cal_dnd_to = Calendar.getInstance();

		Calendar cal_now = Calendar.getInstance();
		// Hours 0 to 12 count as morning. A morning start with a morning end at or before it spans
		// midnight, e.g. 09:00-08:00: before the end it started yesterday, otherwise it ends tomorrow.
		if (dnd_from >= 0 && dnd_from <= 12) {
			cal_dnd_from.set(Calendar.HOUR_OF_DAY, dnd_from);
			cal_dnd_from.set(Calendar.MINUTE, dnd_from_mins);
			if (dnd_to >= 0 && dnd_to <= 12) {
				if (dnd_from > dnd_to || (dnd_from == dnd_to && dnd_from_mins >= dnd_to_mins)) {
					if (cur_hr < dnd_to || (cur_hr == dnd_to && cur_mins < dnd_to_mins))
						cal_dnd_from.add(Calendar.DAY_OF_MONTH, -1);// started yesterday
					else
						cal_dnd_to.add(Calendar.DAY_OF_MONTH, 1);// next day for to time
				}
			}
			cal_dnd_to.set(Calendar.HOUR_OF_DAY, dnd_to);
			cal_dnd_to.set(Calendar.MINUTE, dnd_to_mins);
		} else {
			// An evening start with a morning end spans midnight. If it is morning now, the window
			// runs from yesterday's start to today's end; otherwise from today's start to
			// tomorrow's end. E.g. 22:00-07:00 checked at 06:00 gives yesterday 22:00 to today
			// 07:00.
			if (dnd_to >= 0 && dnd_to <= 12) {
				// in the morning the period started yesterday and ends today
				if (cur_hr >= 0 && cur_hr <= 12) {
					cal_dnd_from.add(Calendar.DAY_OF_MONTH, -1);
				} else {
					cal_dnd_to.add(Calendar.DAY_OF_MONTH, 1);// next day for to time
				}
			} else if (dnd_from > dnd_to || (dnd_from == dnd_to && dnd_from_mins >= dnd_to_mins)) {
				// Both times in the evening with the end not after the start, e.g. 23:00-20:00,
				// started yesterday before the end, otherwise end tomorrow.
				if (cur_hr < dnd_to || (cur_hr == dnd_to && cur_mins < dnd_to_mins))
					cal_dnd_from.add(Calendar.DAY_OF_MONTH, -1);// started yesterday
				else
					cal_dnd_to.add(Calendar.DAY_OF_MONTH, 1);// next day for to time
			}

			cal_dnd_from.set(Calendar.HOUR_OF_DAY, dnd_from);
			cal_dnd_from.set(Calendar.MINUTE, dnd_from_mins);
			cal_dnd_to.set(Calendar.HOUR_OF_DAY, dnd_to);
			cal_dnd_to.set(Calendar.MINUTE, dnd_to_mins);
		}

		// Both bounds are exclusive, so the start instant itself falls outside the window.
		if (cal_now.after(cal_dnd_from) && cal_now.before(cal_dnd_to)) {
			in_dnd_time = true;
		}

		// Debug logging only; the result is already decided.
		DateFormat dateFormat = new SimpleDateFormat("EEEE, MMMM d, yyyy 'at' h:mm a");
		AppUtils.logDebug("dnd_from=" + dateFormat.format(cal_dnd_from.getTime()));
		AppUtils.logDebug("dnd_to=" + dateFormat.format(cal_dnd_to.getTime()));
		AppUtils.logDebug("now=" + dateFormat.format(cal_now.getTime()));
		AppUtils.logDebug("dnd=" + String.valueOf(in_dnd_time));
		return in_dnd_time;
	}
}
