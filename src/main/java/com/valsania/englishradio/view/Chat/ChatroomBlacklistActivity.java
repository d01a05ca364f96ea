/*
 * Shows the users held in the chat manager's shared userInfoList as a list with pull-to-refresh
 * and load-more switched off. The adapter is built on the first onResume, and later resumes only
 * notify it, so the list redraws from whatever the shared list holds at that moment.
 */
package com.valsania.englishradio.view.Chat;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import app.base.ListViewActivity;
import app.userlist.UserListAdapter;

import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

public class ChatroomBlacklistActivity extends ListViewActivity {
	protected UserListAdapter blacklistAdapter;

	public void refreshBlacklist() {
		// Lazy creation binds the adapter to the shared list once; after that,
		// notifyDataSetChanged redraws the same list object. Item clicks are handled by an empty
		// listener.
		if (blacklistAdapter == null) {
			blacklistAdapter = new UserListAdapter(this, ERApplication.getServiceHub().chatManager.userInfoList, R.layout.user_list_item);
			xListView.setAdapter(blacklistAdapter);
			xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				}
			});
		} else {
			blacklistAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chatroomblacklist);

        // listview
  		initListView(R.id.list);
  		// Both pull gestures are disabled because all entries come from the in-memory list, not
  		// from paged loading.
  		xListView.setPullLoadEnable(false);
  		xListView.setPullRefreshEnable(false);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		refreshBlacklist();
	}

}
