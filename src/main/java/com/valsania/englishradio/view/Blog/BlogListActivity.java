/*
 * Shows the notification feed on top of BasicBlogActivity and keeps a high-water mark of seen
 * notification ids. On create it sets the title and posts a sync to syncblog.php with the current
 * mark, and the response field "a" becomes the adapter's notifyCount. Each data load raises
 * AppConfig.maxNotificationId to the largest rec_id and saves it to the "UserConfig" preferences,
 * so the next sync sends the new mark.
 */
package com.valsania.englishradio.view.Blog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;

import com.valsania.datastruct.BlogInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.data.AppDataManager;

import http2.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class BlogListActivity extends BasicBlogActivity {

	private void syncBlogs() {
		String realUrl = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/syncblog.php";

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("act", "3");
		params.put("key", AppUtils.deriveKey1(ERApplication.getServiceHub().deviceInfo.devId));
		// Sends the highest notification id seen so far; onDataLoaded raises this value.
		params.put("blog_id", String.valueOf(AppConfig.maxNotificationId));
		params.put("public_flag",String.valueOf(publicFlag));
		ChatManager.addAuthParams(params);

		ERApplication.getNetwork().post(realUrl, params, new HttpCallback() {
			@Override
			public void onSuccess(int statusCode, String content) {

				try {
					JSONObject jObj = new JSONObject(content);
					int ret = jObj.getInt("ret");
					if (ret == 0) {

						// The value is stored in feedMode and also given to the adapter as its
						// notify count, and the adapter is then redrawn.
						feedMode = AppUtils.optInt(jObj, "a");
						if (BlogListActivity.this.blogAdapter != null) {
							BlogListActivity.this.blogAdapter.notifyCount = feedMode;
							BlogListActivity.this.blogAdapter.notifyDataSetChanged();
						}

					}
				} catch (Exception ex) {
					AppUtils.logException(ex);
				}

			}

			@Override
			public void onFailure(int statusCode, Exception ex) {
				// A failed sync is reported to the server registry.
				ERApplication.getServerRegistry().reportFailure();
			}
		});
	}

	@Override
	public void onDataLoaded() {
		// The mark only ever goes up: rec_ids 12 and 30 with a stored 25 give 30, but a stored 40
		// stays 40.
		long max_notification_id = 0;
		for (BlogInfo blog : (ArrayList<BlogInfo>) blogList) {
			if (blog.rec_id > max_notification_id)
				max_notification_id = blog.rec_id;
		}

		if (max_notification_id > AppConfig.maxNotificationId) {
			AppConfig.maxNotificationId = max_notification_id;
		}

		SharedPreferences sp = getSharedPreferences("UserConfig", Context.MODE_PRIVATE);
		sp.edit().putLong("max_notification_id", AppConfig.maxNotificationId).apply();
	}

	@Override
	public void onLikeCountClick() {
		// clear count database
		AppDataManager.getInstance(getApplicationContext()).blog.setCount(0);

		// The badge is set from the count read back after it was reset, so it shows the stored
		// value.
		ERApplication.getServiceHub().setPublicTabBadge(0, AppDataManager.getInstance(getApplicationContext()).blog.getCount());

		super.onLikeCountClick();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		TextView txt = findViewById(R.id.txtTitle);
		if (txt != null) {
			txt.setText(getString(R.string.notification));
		}
		
		syncBlogs();
		
	}

	@Override
	protected void onResume() {
		super.onResume();

	}
	

}
