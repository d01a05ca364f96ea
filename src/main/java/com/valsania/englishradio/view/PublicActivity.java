/*
 * Hosts the public section as tabs of child activities: blog list, group messages, an optional
 * chatroom and an album wall. It keeps one Badge per tab in the shared publicTabBadges list,
 * rebuilt in onStart. It refreshes the counts of the first two tabs in onResume and whenever
 * USER_MESSAGECNT_UPDATE or ACTION_SYNC_GROUP_REQUEST_SUCC is broadcast.
 */
package com.valsania.englishradio.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import activity.PermissionActivity;

import app.core.AppConfig;

import com.valsania.datastruct.Badge;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Album.AlbumWallActivity;
import com.valsania.englishradio.view.Blog.BasicBlogActivity;
import com.valsania.englishradio.view.Blog.BlogListActivity;
import com.valsania.englishradio.view.Group.GroupMsgListActivity;

import app.data.AppDataManager;

public class PublicActivity extends PermissionActivity {

    private MessageBroadcastReceiver messageReceiver;

    /**
     * When the current tab's activity is a BasicBlogActivity, it receives the result first; the
     * base class then handles it too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity subActivity = getCurrentActivity();
        if (subActivity instanceof BasicBlogActivity)
            ((BasicBlogActivity)subActivity).onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_main);

        setupTabs();

        /** Defining a BroadcastReceiver to handler broadcasted message **/
        IntentFilter filter = new IntentFilter();

        filter.addAction("USER_MESSAGECNT_UPDATE");
        filter.addAction("ACTION_SYNC_GROUP_REQUEST_SUCC");

        messageReceiver = new PublicActivity.MessageBroadcastReceiver();
        // From Android 13 the receiver is registered directly with the not-exported flag. Older
        // versions go through ContextCompat with the same flag.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(messageReceiver, filter,RECEIVER_NOT_EXPORTED);
        } else {
            ContextCompat.registerReceiver(this, messageReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

    }

    /**
     * Tab indices follow insertion order: with the chatroom enabled the album is tab 3, otherwise
     * tab 2. initBadges relies on the same count.
     */
    private void setupTabs() {
        addTab(0, R.drawable.tab_public, BlogListActivity.class);
        addTab(1, R.drawable.tab_group, GroupMsgListActivity.class);
        int tabId=2;
        if (AppConfig.chatroomEnabled) {
            addTab(tabId, R.drawable.tab_chatroom, ChatroomListExActitity.class);
            tabId++;
        }
        addTab(tabId, R.drawable.tab_image, AlbumWallActivity.class);

        TabHost host = getTabHost();
        final TabHost tabHost = host;

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String arg0) {
                int i = tabHost.getCurrentTab();
                for (i = 0; i < tabHost.getTabWidget().getTabCount(); i++) {
                    ViewGroup tabWidget = (ViewGroup) tabHost.getTabWidget().getChildTabViewAt(i);
                    ImageView imageView = tabWidget.findViewById(R.id.tabimage);
                }
            }
        });
    }

    private class MessageBroadcastReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            String action =intent.getAction();
            if (action==null)
                return;


            if (action.equals("USER_MESSAGECNT_UPDATE"))
                PublicActivity.this.updateMessageCounts();
            else if (action.equals("ACTION_SYNC_GROUP_REQUEST_SUCC")){
                PublicActivity.this.updateMessageCounts();
            }

        }
    }


    /**
     * Tags each tab "publictab" plus its index; each indicator is an inflated tabicon layout that
     * holds the icon and the badge views.
     */
    private void addTab(int index, int iconResId, Class activityClass) {
        TabHost host = getTabHost();
        Intent localIntent = new Intent(getApplicationContext(), activityClass);
        String tabName = "publictab" + index;
        TabHost.TabSpec spec = host.newTabSpec(tabName);


        View tabIndicator = LayoutInflater.from(getApplicationContext()).inflate(
                R.layout.tabicon, getTabWidget(), false);
        ImageView image = tabIndicator.findViewById(R.id.tabimage);
        image.setImageResource(iconResId);
        spec.setIndicator(tabIndicator);
        spec.setContent(localIntent);
        host.addTab(spec);
    }



    /**
     * Only tabs 0 and 1 get counts. Badges are addressed by list position, so initBadges must have
     * filled the list first.
     */
    private void updateMessageCounts() {

        ERApplication.getServiceHub().setPublicTabBadge(0,
                    AppDataManager.getInstance(getApplicationContext()).publicBadge(0));

        ERApplication.getServiceHub().setPublicTabBadge(1,
                    AppDataManager.getInstance(getApplicationContext()).publicBadge(1));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onCreate.
        unregisterReceiver(messageReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateMessageCounts();
    }

    @Override
    public void onStart(){
        super.onStart();
        initBadges();
    }

    /**
     * Clears the shared list and adds a zeroed Badge per tab in tab order: 3 tabs, or 4 with the
     * chatroom. It runs in onStart, before onResume sets the counts.
     */
    public void initBadges(){


        ERApplication.getServiceHub().publicTabBadges.clear();
        TabHost tabhost = getTabHost();
        int tabCnt=3;
        if (AppConfig.chatroomEnabled)
            tabCnt=4;

        for (int i = 0; i < tabCnt; i++) {
            ViewGroup tabItemView = (ViewGroup) getTabHost().getTabWidget().getChildTabViewAt(i);
            Badge badge1 = new Badge();
            badge1.layout = tabItemView.findViewById(R.id.tab_badge_layout);
            badge1.tvBadgeCnt = (TextView) tabItemView.findViewById(R.id.tv_badge_cnt);
            badge1.set_cnt(0);

            ERApplication.getServiceHub().publicTabBadges.add(badge1);
        }
    }


}
