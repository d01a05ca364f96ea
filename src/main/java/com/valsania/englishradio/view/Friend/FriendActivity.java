/*
 * Hosts the friend section as three tabs, each running its own activity, and keeps the tab badges
 * in step with the counts held by AppDataManager. onStart rebuilds the shared badge list from the
 * tab views, and onResume and update broadcasts push the current counts into it. The receiver for
 * those broadcasts is registered in onCreate and removed in onDestroy. Activity results are handed
 * on to the shown tab when it is a blog screen.
 */
package com.valsania.englishradio.view.Friend;

import android.app.Activity;
import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valsania.datastruct.Badge;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Blog.BasicBlogActivity;
import com.valsania.englishradio.view.Blog.MomentListActivity;

import app.core.ShareMgr;
import app.data.AppDataManager;

public class FriendActivity extends TabActivity {
    /**
     * Created and registered in onCreate, unregistered in onDestroy.
     */
    private UpdateReceiver updateReceiver;

    /**
     * Static bridge the inner receiver uses to refresh the badges.
     */
    static void handleUpdate(FriendActivity friendActivity) {
        friendActivity.updateBadgeCounts();
    }

    private void addTab(int i, int i2, Class<?> cls) {
        TabHost tabHost = getTabHost();
        Intent intent = new Intent(getApplicationContext(), cls);
        // The tag is tab plus the number, e.g. tab3 for contacts.
        TabHost.TabSpec newTabSpec = tabHost.newTabSpec("tab" + i);
        View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.maintab_item, getTabWidget(), false);
        ((ImageView) inflate.findViewById(R.id.iconImageView)).setImageResource(i2);
        newTabSpec.setIndicator(inflate);
        // The tab's content is a whole activity started from this intent inside the tab host.
        newTabSpec.setContent(intent);
        tabHost.addTab(newTabSpec);
    }

    private void addTabs() {
        // Call order sets each tab's index and so its badge: messages 0, moments 1, contacts 2.
        addTab(1, R.drawable.tab_message_icon, MessageActivity.class);
        addTab(2, R.drawable.tab_moment_icon, MomentListActivity.class);
        addTab(3, R.drawable.tab_contact_icon, ContactActivity.class);
    }

    private void updateBadgeCounts() {
        ShareMgr serviceHub = ERApplication.getServiceHub();
        // Index i must match the tab order, since initBadges added the badges in that order.
        serviceHub.setFriendTabBadge(0, AppDataManager.getInstance(getApplicationContext()).friendBadge(0));
        serviceHub.setFriendTabBadge(1, AppDataManager.getInstance(getApplicationContext()).friendBadge(1));
        serviceHub.setFriendTabBadge(2, AppDataManager.getInstance(getApplicationContext()).friendBadge(2));
    }

    private class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Both actions lead to the same full badge refresh.
            if ("USER_FRIENDREQ_UPDATE".equals(action)) {
                FriendActivity.handleUpdate(FriendActivity.this);
            } else if ("USER_MESSAGECNT_UPDATE".equals(action)) {
                FriendActivity.handleUpdate(FriendActivity.this);
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_friend);
        addTabs();
        registerUpdateReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.updateReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateBadgeCounts();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs before onResume, so the badge list exists when updateBadgeCounts fills it.
        initBadges();
    }

    public void initBadges() {
        // Cleared first so a repeated onStart does not append a second set of badges.
        ERApplication.getServiceHub().friendTabBadges.clear();
        getTabHost();
        // The count of three must match the tabs added in addTabs, as each index reads a tab view.
        for (int i = 0; i < 3; i++) {
            ViewGroup viewGroup = (ViewGroup) getTabHost().getTabWidget().getChildTabViewAt(i);
            Badge badge = new Badge();
            badge.layout = viewGroup.findViewById(R.id.badge_layout);
            badge.tvBadgeCnt = (TextView) viewGroup.findViewById(R.id.tvBadgeCount);
            // Each badge starts at zero until updateBadgeCounts sets real counts.
            badge.set_cnt(0);
            ERApplication.getServiceHub().friendTabBadges.add(badge);
        }
    }

    public void registerUpdateReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        this.updateReceiver = new UpdateReceiver();
        intentFilter.addAction("USER_FRIENDREQ_UPDATE");
        intentFilter.addAction("USER_MESSAGECNT_UPDATE");
        // From API 33 the receiver is registered with an explicit flag value; older versions go
        // through ContextCompat so it is not exported either.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(this.updateReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            ContextCompat.registerReceiver(this, this.updateReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        // Results come back to this tab host, so they are passed to the shown tab when it is a
        // blog screen, and then to the base class.
        Activity currentActivity = getCurrentActivity();
        if (currentActivity instanceof BasicBlogActivity) {
            ((BasicBlogActivity) currentActivity).onActivityResult(i, i2, intent);
        }
        super.onActivityResult(i, i2, intent);
    }
}
