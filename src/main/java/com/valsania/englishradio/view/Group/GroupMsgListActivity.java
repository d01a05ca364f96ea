/*
 * Lists the groups the user has joined, with a count against the join limit and a badge for
 * pending group requests. refreshGroupList builds the adapter over groupManager.groups on first
 * use and only notifies it afterwards. Broadcasts for sync start and end, membership changes,
 * dismissals, cleared messages and resorts drive redraws and badge updates. onResume updates the
 * login or empty view and redraws. For a logged-in user it calls fetchGroups when no update has
 * happened yet, or when the message channel is connected and the last update is at least five
 * minutes old. Pull-to-refresh syncs group messages when connected and synced, tapping a row opens
 * the group chat, and the add button offers joining or creating a group.
 */
package com.valsania.englishradio.view.Group;

import app.base.PullRefreshActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.group.GroupAdapter;
import app.group.GroupManager;

import com.valsania.datastruct.UserGroup;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.GroupChatActivity;
import com.valsania.englishradio.view.Login.LoginActivity;

import activity.ItemClickListener;

import app.dialog.ListDialog;


import app.data.AppDataManager;

import java.util.ArrayList;
import java.util.Date;

public class GroupMsgListActivity extends PullRefreshActivity
        implements ItemClickListener {
    /**
     * Created by the first refreshGroupList call and reused after that.
     */
    protected GroupAdapter adapter;
    /**
     * The parent activity when this screen runs embedded in another activity, otherwise this
     * activity; it owns the add-group dialog.
     */
    protected Activity hostActivity;
    private ProgressBar progressBar;


    @Override
    public void onItemClick2(int pos) {
        // Looks the group up by position in the manager's list; only a group with remove_sync_flag
        // 1 and removed 1 is deleted from the database and manager, with the unread count updated
        // and the list redrawn. Any other flagged group is left as is.
        UserGroup g = (UserGroup) ERApplication.getServiceHub().groupManager.groups.get(pos);
        if (g.remove_sync_flag == 1) {
            if (g.removed == 1) {
                // remove real.
                ERApplication.getServiceHub().chatDb.deleteGroupMessages(g.group_id);
                ERApplication.getServiceHub().chatDb.deleteUserGroup(g.group_id);
                ERApplication.getServiceHub().groupManager.removeGroup(g);

                ERApplication.getServiceHub().chatManager.updateUnreadCount(0);

                refreshGroupList();
            }
            return;
        }
    }

    @Override
    public void addActions(IntentFilter filter){
        super.addActions(filter);
        // Registers the group sync, request, message count, membership, dismissal, cleared-message
        // and resort actions handled in onAppBroadcast.
        filter.addAction("ACTION_GROUP_SYNC_START");
        filter.addAction("ACTION_GROUP_SYNC_END");
        filter.addAction("ACTION_SYNC_GROUP_REQUEST_SUCC");
        filter.addAction("USER_MESSAGECNT_UPDATE");
        filter.addAction("NOTIFICATION_GROUP_MEMBERSHIP_CHANGED");
        filter.addAction("NOTIFICATION_GROUP_DISMISSED");
        filter.addAction("NOTIFICATION_GROUP_MSGCLEARED");
        filter.addAction("USER_GROUP_RESORT_FINISHED");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_msgs);

        // Initialize views
        this.initListView(R.id.listView);

        // Tells the base activity that a double press of back exits.
        exitOnDoubleBack = true;

        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        //////////////////////////////////////////////////////


        if (getParent() != null) {
            // getParent is non-null when this activity is hosted inside another, so dialogs attach
            // to the host.
            hostActivity = getParent();
        } else {
            hostActivity = this;
        }
    }

    /**
     * Login and logout both switch between the login prompt and the empty-group layout.
     */
    @Override public void onUserLogin(){
        updateEmptyView();
    }
    @Override public void onUserLogout(){
        updateEmptyView();
    }

    @Override
    public void onAppBroadcast(Intent intent, String action) {
        if (action.equals("USER_GROUP_MESSAGE_UPDATE")) {
            // Group Message Update.
            ERApplication.getServiceHub().groupManager.sortGroups();
            refreshGroupList();
        }else if(action.equals( "USER_GROUP_RESORT_FINISHED" )){
            refreshGroupList();
        }else if (action.equals("ACTION_GROUP_SYNC_START")) {
            if (progressBar!=null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        } else if (action.equals("ACTION_GROUP_SYNC_END")) {
            if (progressBar!=null) {
                progressBar.setVisibility(View.INVISIBLE);
            }
            // 结束刷新动画
            GroupMsgListActivity.this.finishRefresh();
            // Both calls end the pull-to-refresh animation once a sync finishes, before the groups
            // are resorted and redrawn.
            GroupMsgListActivity.this.stopRefresh();

            ERApplication.getServiceHub().groupManager.sortGroups();
            refreshGroupList();
        }else if(action.equals("NOTIFICATION_GROUP_MEMBERSHIP_CHANGED")) {
            // Need redraw.
            refreshGroupList();
        }else if(action.equals("NOTIFICATION_GROUP_DISMISSED")) {
            // Need redraw.
            refreshGroupList();
        }else if(action.equals("ACTION_SYNC_GROUP_REQUEST_SUCC")){
            // update icon button badge.
            refreshBadges();
        }else if(action.equals("USER_MESSAGECNT_UPDATE")){
            // message counter updated.
            refreshBadges();
        }else if(action.equals("NOTIFICATION_GROUP_MSGCLEARED")){
            refreshGroupList();
        }
    }

    private void refreshGroupList(){
        // The first call builds the adapter and the row tap listener; later calls only notify it
        // of changes.
        if (adapter==null) {
            // Group Info load.
            adapter = new GroupAdapter(this, ERApplication.getServiceHub().groupManager.groups, R.layout.group_msg_item, this);
            innerListView.setAdapter(adapter);

            // Set an item click listener for the ListView
            innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapter, View v, int position,
                                        long arg3) {
                    // startGroupChat returns without doing anything when the item is null.
                    UserGroup g = (UserGroup) adapter.getItemAtPosition(position);
                    startGroupChat(g);
                }
            });
        }else{
            adapter.notifyDataSetChanged();
        }

        // max groups joined.
        {
            TextView txtLimit = (TextView) findViewById(R.id.txtLimit);
            if(txtLimit!=null) {
                // The Group_Limits format is filled with the number of active groups and the
                // user's max_group_join_cnt, in that order.
                txtLimit.setText(String.format(getString(R.string.Group_Limits),
                        ERApplication.getServiceHub().groupManager.countActiveGroups(), ERApplication.getSettingsManager().getUserConfig().max_group_join_cnt));
            }
        }

        // Every list redraw also refreshes the request badges.
        refreshBadges();
    }

    private void refreshBadges(){
        // The main tab at index baseTabCount+1 gets the pending group request count; the messages
        // button and the counter text are shown only when that count is above 0, e.g. 3 shows "3"
        // and 0 hides both.
        ERApplication.getServiceHub().setMainTabBadge(ERApplication.getServiceHub().baseTabCount+1, AppDataManager.getInstance(getApplicationContext()).groupRequest.getCount() );

        ImageButton btnMsgs = (ImageButton) findViewById(R.id.btnMessages);
        if (btnMsgs!=null) {
            if (AppDataManager.getInstance(getApplicationContext()).groupRequest.getCount()>0) {
                btnMsgs.setVisibility(View.VISIBLE);
            }else{
                btnMsgs.setVisibility(View.GONE);
            }
        }
        TextView txtNewMessages = (TextView) findViewById(R.id.txtNewMessages);
        if(txtNewMessages!=null){
            if (AppDataManager.getInstance(getApplicationContext()).groupRequest.getCount()>0) {
                txtNewMessages.setText(String.format("%d", AppDataManager.getInstance(getApplicationContext()).groupRequest.getCount()));
                txtNewMessages.setVisibility(View.VISIBLE);
            }else{
                txtNewMessages.setText("");
                txtNewMessages.setVisibility(View.GONE);
            }
        }
    }

    private void updateEmptyView(){
        View loginPromptLayout = findViewById(R.id.loginPromptLayout);
        View groupEmptyLayout = findViewById(R.id.groupEmptyLayout);
        // When logged in, the empty-group layout is shown instead of the login prompt and the
        // progress bar follows groupManager.isBusy; when logged out only the login prompt is
        // shown.
        if (ERApplication.getSettingsManager().isLoggedIn()) {
            groupEmptyLayout.setVisibility(View.VISIBLE);
            loginPromptLayout.setVisibility(View.GONE);

            if (progressBar != null) {
                if (ERApplication.getServiceHub().groupManager.isBusy()) {
                    progressBar.setVisibility(View.VISIBLE);
                }else {
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            groupEmptyLayout.setVisibility(View.GONE);
            loginPromptLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Update
        updateEmptyView();

        // Redraws on every resume so changes made on other screens appear.
        refreshGroupList();

        // load from server if needed.
        if (ERApplication.getSettingsManager().isLoggedIn()  && ERApplication.getSettingsManager().isLoggedIn()) {
            GroupManager g = ERApplication.getServiceHub().groupManager;
            // With no earlier update and no fetch running, groups are fetched at once; otherwise a
            // connected channel triggers a fetch only after 300000 ms, e.g. 4 minutes since the
            // last update skips it and 6 minutes fetches. When lastUpdate is null but a fetch is
            // running, no second fetch starts.
            if (g.lastUpdate==null && !g.isBusy()) {
                g.fetchGroups(true);
            }else{
                if (ERApplication.getProxyManager().msgChannel.isConnected()) {
                    // 5 minutes
                    if (g.lastUpdate != null && new Date().getTime() - g.lastUpdate.getTime() >= 300000L) {
                        g.fetchGroups(true);
                    }
                }
            }
        }
    }

    private void startGroupChat(UserGroup group) {
        if (group == null){
            return;
        }

        // Passes only the group id; the chat screen gets the rest from it.
        Intent intent = new Intent(this, GroupChatActivity.class);
        intent.putExtra("group_id", group.group_id);
        startActivity(intent);
    }

    @Override
    public void finishRefreshDelayed(){
        // Group messages are synced only while the message channel is connected and the group
        // manager reports synced; the refresh is finished in every case.
        if (ERApplication.getProxyManager().msgChannel.isConnected() && ERApplication.getServiceHub().groupManager.synced) {
            ERApplication.getServiceHub().chatManager.syncGroupMessages();
        }
        finishRefresh();
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // Click handler

    public void OnClickAdd(final View v){
        ArrayList<String> items = new ArrayList<String>();

        items.add( getString(R.string.Group_JoinExisting));
        items.add( getString(R.string.Group_CreateNew));

        // The dialog is built on hostActivity so it opens over the host screen when this activity
        // is embedded.
        final ListDialog actionSheet = new ListDialog(hostActivity, items.toArray(new String[0]), null);
        actionSheet.setTitleVisible(false).title(getString(R.string.Group_AddNew)).show();
        actionSheet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                // click item.
            @Override
            public void onItemClick(AdapterView<?> parent, View view1, int position,
                                    long id) {
                            actionSheet.dismiss();
                            // Position 0 opens the list of existing groups to join and position 1
                            // opens group creation; other positions only close the dialog.
                            switch (position) {
                                case 0: { // 加入已创建群
                                    // 自定义群聊
                                    Intent intent = new Intent(GroupMsgListActivity.this, GroupListActivity.class);
                                    GroupMsgListActivity.this.startActivity(intent);
                                }
                                break;
                                case 1: {// 手工创建群聊
                                    Intent intent = new Intent(GroupMsgListActivity.this, GroupCreateActivity.class);
                                    GroupMsgListActivity.this.startActivity(intent);
                                }
                                break;
                            }
                        }
        });
    }

    public void OnClickLogin(final View v)
    {
        // Opened from the login prompt shown while logged out.
        Intent intent=new Intent(GroupMsgListActivity.this,LoginActivity.class);
        startActivity(intent);
    }
    public void OnClickMessage(final View v){
        // Opens the pending group request list counted by the messages badge.
        Intent intent=new Intent(GroupMsgListActivity.this,GroupRequestListActivity.class);
        startActivity(intent);
    }

}
