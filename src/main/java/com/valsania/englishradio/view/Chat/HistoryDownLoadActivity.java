/*
 * Replaces the local chat history with one contact by the full history from the server. onCreate
 * reads "pal_id" and starts a count request. A zero count closes the screen; otherwise it sets the
 * progress maximum, deletes the local history and starts syncHistory. syncHistory pages through
 * two passes, first with hist_flag 0 and then with hist_flag 1, saving every message and advancing
 * the progress bar. When the second pass reports eof, it refreshes the chat list entry, broadcasts
 * completion and finishes; any failure shows a toast and finishes.
 */
package com.valsania.englishradio.view.Chat;

import alarm.BroadcastHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import alert.ChatDatabase;

import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;

import com.valsania.datastruct.ChatMsg;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import http2.HttpCallback;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class HistoryDownLoadActivity extends Activity {
	private int palId;
	/**
	 * Marks the pass: 0 for the first, 1 for the second. Together with pageId, it is the only
	 * paging state carried between requests.
	 */
	private int histFlag = 0;
	private int totalCount;
	/**
	 * Counts saved messages across both passes and feeds the progress bar, whose maximum is
	 * totalCount.
	 */
	private int downloadedCount;
	/**
	 * One-based page number; it is reset to 1 when the second pass starts.
	 */
	private int pageId = 1;
	private ProgressBar progressBar;

	public void syncHistory() {
		final int uid = ERApplication.getSettingsManager().getCurrentUser().user_id;

		String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/synchistory_v2.php";

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("pal_id", String.valueOf(this.palId));
		params.put("hist_flag", String.valueOf(this.histFlag));
		params.put("page_id", String.valueOf(this.pageId));
		// Auth parameters are added after the request fields, in the same map.
		ChatManager.addAuthParams(params);

		ERApplication.getNetwork().post(url, params, new HttpCallback() {

			@Override
			public void onFailure(int code, Exception error) {
				AppUtils.showToast("");
				finish();
				ERApplication.getServerRegistry().reportFailure();
			}

			@Override
			public void onSuccess(int code, String content) {
				try {
					JSONObject json = new JSONObject(content);
					int ret = json.getInt("ret");
					if (ret != 0) {
						AppUtils.showToast("");
						finish();
						return;
					}

					JSONArray jsonList = json.getJSONArray("rec_list");
					ChatDatabase chatDb = ERApplication.getServiceHub().chatDb;
					ChatManager chatManager = ERApplication.getServiceHub().chatManager;

					// Commit runs in finally, so messages saved before a parse error stay
					// committed even though the catch then closes the screen.
					chatDb.beginTransaction();
					try {
						for (int i = 0; i < jsonList.length(); i++) {
							JSONObject jsonMsg = jsonList.getJSONObject(i);
							ChatMsg chatMsg = chatManager.parseChatMsg(jsonMsg);
							chatDb.saveChatMsg(chatMsg, uid);
							downloadedCount++;
							progressBar.setProgress(downloadedCount);
						}
					} finally {
						chatDb.commitTransaction();
					}

					// getBoolean throws when "eof" is missing, which lands in the catch and
					// finishes. Trace: pass 0, page 1 with eof false leads to page 2; eof true
					// switches to pass 1 at page 1; eof true there completes the download.
					boolean eof = json.getBoolean("eof");
					if (eof) {
						if (histFlag == 0) {
							histFlag = 1;
							pageId = 1;
							syncHistory();
						} else {
							// The newest stored message updates the chat list, with
							// USER_MESSAGE_UPDATE sent only if one exists;
							// USER_HISTORYDOWNLOAD_SUCC is sent on every completion.
							ChatMsg assistMsg = chatDb.getLatestChatMsg(uid, palId);
							if (assistMsg != null) {
								chatManager.updateChatListMsg(HistoryDownLoadActivity.this, assistMsg);
								Intent intent = new Intent("USER_MESSAGE_UPDATE");
								BroadcastHelper.sendAppBroadcast(intent);
							}
							Intent intent = new Intent("USER_HISTORYDOWNLOAD_SUCC");
							BroadcastHelper.sendAppBroadcast(intent);
							finish();
						}
					} else {
						pageId++;
						syncHistory();
					}
				} catch (Exception e) {
					e.printStackTrace();
					AppUtils.showToast("");
					finish();
				}
			}
		});
	}

	public void fetchHistoryCount() {
		final int uid = ERApplication.getSettingsManager().getCurrentUser().user_id;

		String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_historycnt.php";

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("pal_id", String.valueOf(this.palId));
		ChatManager.addAuthParams(params);

		ERApplication.getNetwork().post(url, params, new HttpCallback() {

			@Override
			public void onFailure(int code, Exception error) {
				AppUtils.showToast("");
				finish();
				ERApplication.getServerRegistry().reportFailure();
			}

			@Override
			public void onSuccess(int code, String content) {
				try {
					JSONObject json = new JSONObject(content);
					int ret = json.getInt("ret");
					if (ret != 0) {
						AppUtils.showToast("");
						finish();
						return;
					}

					// A zero count finishes before the local history is touched, so nothing is
					// deleted.
					totalCount = AppUtils.optInt(json, "cnt");
					if (totalCount == 0) {
						HistoryDownLoadActivity.this.finish();
						return;
					}
					// The progress maximum is set, and the local history deleted, only after a
					// nonzero count. This runs before syncHistory, so the saved pages become the
					// whole local copy.
					progressBar.setMax(totalCount);

					// clear local
					ERApplication.getServiceHub().chatDb.deleteChatHistory(uid, palId);

					// sync
					syncHistory();

				} catch (Exception e) {
					e.printStackTrace();
					AppUtils.showToast("");
					finish();
				}
			}
		});
	}

	public void startDownload() {
		fetchHistoryCount();
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_historydownload);

		Intent callerIntent = getIntent();
		palId = callerIntent.getIntExtra("pal_id", 0);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);

		// The download begins as soon as the screen is created; there is no user step.
		startDownload();
	}
}
