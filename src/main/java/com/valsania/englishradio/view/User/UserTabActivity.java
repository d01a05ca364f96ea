/*
 * Hosts four activities as tabs in a TabActivity: UserListActivity, NearbyUserActivity,
 * PopularUserActivity and LangExLangListActivity, in that order, opening on the first. setupTabs
 * adds each tab through addTab. Activity results and permission results go to the current tab's
 * activity, but only when that activity is a UserListActivity.
 */
package com.valsania.englishradio.view.User;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.valsania.englishradio.R;
import com.valsania.englishradio.view.LangEx.LangExLangListActivity;

public class UserTabActivity extends TabActivity {




    /**
     * Each tab gets the tag "usertab" plus its index, an indicator inflated from widget_tab that
     * shows labelText, and an intent for activityClass as its content.
     */
    private void addTab(int index, String labelText,Class activityClass) {

        TabHost tabHost = getTabHost();
        Intent intent = new Intent(this.getApplicationContext(), activityClass);


        TabHost.TabSpec tabSpec = tabHost.newTabSpec("usertab" + index);
        View tabIndicator = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.widget_tab, getTabWidget(), false);
        // 加上文本
        TextView titleText=(TextView)tabIndicator.findViewById(R.id.tv_tab_text);
        // The label is set only when the indicator layout contains the text view.
        if (titleText!=null){
            titleText.setText(labelText);
        }


        tabSpec.setIndicator(tabIndicator);
        tabSpec.setContent(intent);
        tabHost.addTab(tabSpec);
    }

    private void setupTabs() {
        addTab(0, getResources().getString(R.string.user_page_tab_userlist), UserListActivity.class);
        addTab(1, getResources().getString(R.string.user_page_tab_nearby), NearbyUserActivity.class);
        addTab(2, getResources().getString(R.string.user_page_tab_popular), PopularUserActivity.class);
        addTab(3, getResources().getString(R.string.user_page_tab_langex),  LangExLangListActivity.class);
        TabHost tabHost = this.getTabHost();

        // Index 0 is the UserListActivity tab.
        tabHost.setCurrentTab(0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_tab);


        setupTabs();
    }


    @Override
    public void onResume() {
        super.onResume();


    }



    /**
     * Only a UserListActivity in the current tab receives the result; other tabs get nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Activity each = getCurrentActivity();
        if (each instanceof UserListActivity) {
            ((UserListActivity) each).onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        Activity each = getCurrentActivity();
        if (each instanceof UserListActivity) {
            ((UserListActivity) each).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void onStart() {

        super.onStart();
    }
}
