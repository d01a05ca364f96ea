/*
 * Lists users near the current location, as a list or a grid, on top of UserListActivity's paging
 * and views. Reloads here go through stopRefreshDelayed, which reloads the current page and keeps
 * the scroll position, or finishRefreshDelayed, which reloads page 1. Both stop early when the
 * user is logged out or the location is still 0,0, and ask for a new fix instead. Location
 * broadcasts, permission results and login lead to updateIncognitoView, which applies the saved
 * sex filter and view mode once its checks pass. Grid mode and sex filter are stored per user id
 * in chatDb.
 */
package com.valsania.englishradio.view.User;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;

import app.core.AppConfig;
import app.core.UserSessionManager;
import app.util.AppUtils;

import activity.GridItemAdapter;
import activity.UserListAdapter;
import app.location.DefaultStrings;

import com.valsania.datastruct.GridItem;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Login.LoginActivity;
import com.valsania.englishradio.view.Settings.PrivacySettingActivity;

import java.util.ArrayList;
import java.util.Date;

public class NearbyUserActivity extends UserListActivity {

    /**
     * Set by the activity component in onCreate after super.onCreate returns; the methods here
     * read it without a null check.
     */
    UserSessionManager session;

    @Override
    public void stopRefreshDelayed() {
        if (!session.isLoggedIn()) {
            return;
        }

        // Latitude and longitude both exactly 0.0 count as having no fix yet. A new fix is
        // requested, and the reload waits for the ACTION_LOCATION_UPDATED broadcast, which calls
        // finishRefreshDelayed.
        if (DefaultStrings.getLatitude() == 0.0 && DefaultStrings.getLongitude() == 0.0) { // not get location yet

            // request for location again
            ERApplication.getServiceHub().locationTracker.requestLocation();
            return;
        }

        startRotateAnimation(R.id.btn_refresh);

        // Records the first visible grid position before reloading the current page, whereas
        // finishRefreshDelayed restarts at page 1.
        scrollPosition = gridView.getFirstVisiblePosition();
        loadPage(currentPage);
    }

    @Override
    public void finishRefreshDelayed() {
        if (!session.isLoggedIn()) {
            return;
        }

        if (DefaultStrings.getLatitude() == 0.0 && DefaultStrings.getLongitude() == 0.0) { // not get location yet

            // request for location again
            ERApplication.getServiceHub().locationTracker.requestLocation();
            return;
        }

        startRotateAnimation(R.id.btn_refresh);
        loadPage(1);
    }

    public void OnClickLogin(View v) {
        Intent i = new Intent(NearbyUserActivity.this, com.valsania.englishradio.view.Login.LoginActivity.class);
        startActivity(i);
    }

    @Override
    public void OnClickRefresh(View v) {
        // A manual refresh always starts over at page 1.
        finishRefreshDelayed();
    }

    public void OnClickSetting(View v) {
        // When the privacy setting screen is enabled, the button opens it. Otherwise, without fine
        // location permission it sends the user to the system app settings. With the permission it
        // asks for a new fix and re-runs the checks in updateIncognitoView.
        if (AppConfig.showPrivacySetting) {
            Intent i = new Intent(this, PrivacySettingActivity.class);
            startActivity(i);
        } else {
            if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                openAppSettings();
            } else {
                ERApplication.getServiceHub().locationTracker.requestLocation();
                updateIncognitoView();
            }
        }
    }

    @Override
    public void OnClickViewGrid(View v) {
        int iViewMode = 0;
        // Stored per user id under nearby_grid_mode, with 0 for list and 1 for grid. A missing
        // value reads as 0, so the first press switches to grid, and any nonzero value switches
        // back to 0.
        iViewMode = ERApplication.getServiceHub().chatDb.getIntConfigFor(String.valueOf(session.getCurrentUser().user_id), "nearby_grid_mode", 0);
        if (iViewMode == 0) {
            iViewMode = 1;
        } else {
            iViewMode = 0;
        }
        // Written before updateViewMode and refreshAdapter, both of which read the mode back from
        // chatDb.
        ERApplication.getServiceHub().chatDb.upsertConfig(String.valueOf(session.getCurrentUser().user_id), "nearby_grid_mode", String.valueOf(iViewMode));

        // change icon
        updateViewMode();

        refreshAdapter();
    }

    @Override
    public void OnClickViewSex(View v) {
        if (!session.isLoggedIn()) {
            return;
        }

        // Cycles the filter 1 to 2 to 3 and back to 1; any other current value, such as 0, goes to
        // 1.
        if (viewSex == 1) {
            changeSex(2);
            return;
        } else if (viewSex == 2) {
            changeSex(3);
            return;
        }

        changeSex(1);
    }

    @Override
    public void onAppBroadcast(Intent intent, final String action) {
        // A new fix hides the region banner and reloads from page 1, and a failed fix shows the
        // banner. Both are ignored while logged out.
        if (action.equals("ACTION_LOCATION_UPDATED")) {

            if (session.isLoggedIn()) {
                View v = findViewById(R.id.layout_region_requirement);
                if (v != null) {
                    v.setVisibility(View.GONE);
                }

                finishRefreshDelayed();
            }
        } else if (action.equals("ACTION_LOCATION_FAILED")) {

            if (session.isLoggedIn()) {
                View v = findViewById(R.id.layout_region_requirement);
                if (v != null) {
                    v.setVisibility(View.VISIBLE);
                }
            }
        } else {
            super.onAppBroadcast(intent, action);
        }
    }

    @Override
    public void onUserLogin() {
        updateIncognitoView();
    }

    @Override
    public void onUserLogout() {
    }

    @Override
    public void refreshAdapter() {
        int iViewMode = 0;
        // The list adapter is created once and afterwards only notified. In grid mode the items
        // are rebuilt from userList on every call, and the grid's adapter and click listener are
        // set again each time.
        iViewMode = ERApplication.getServiceHub().chatDb.getIntConfigFor(String.valueOf(session.getCurrentUser().user_id), "nearby_grid_mode", 0);

        if (iViewMode == 0) {
            if (adapter == null) {
                UserListAdapter listAdapter = new UserListAdapter(this, userList, R.layout.mn_rlist_item, this);
                adapter = listAdapter;
                listAdapter.showLastOnline = false;

                innerListView.setAdapter(listAdapter);
                innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView adapter, View v, int position, long id) {

                        UserInfo user = (UserInfo) adapter.getItemAtPosition(position);
                        openUserInfo(user);
                    }
                });
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            if (gridAdapter == null) {

                gridAdapter = new GridItemAdapter(NearbyUserActivity.this, R.layout.mn_gitem);
                gridAdapter.items = new ArrayList<GridItem>();

            } else {
                gridAdapter.items.clear();
            }

            // add items
            for (int i = 0; i < userList.size(); i++) {
                UserInfo user = (UserInfo) userList.get(i);
                GridItem it = new GridItem();

                // item_id and item_code hold the index into userList, and the click listener below
                // indexes userList by the clicked position. The grid therefore has to list users
                // in userList order.
                it.item_id = i;
                it.item_nm = user.nick_nm;
                it.item_code = String.valueOf(i);
                if (!TextUtils.isEmpty(user.image_thumb_url)) {
                    it.image_url = user.image_thumb_url;
                } else {
                    it.image_url = "";
                    if (user.sex == 2) {
                        it.image_resource = R.drawable.ic_female_24dp;
                    } else {
                        it.image_resource = R.drawable.male64px;
                    }
                }
                gridAdapter.items.add(it);
            }

            gridView.setAdapter(gridAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapter, View v, int id, long arg3) {
                    UserInfo user;
                    try {
                        // An out-of-range position or an entry that is not a UserInfo throws here
                        // and is only logged.
                        user = (UserInfo) userList.get(id);

                        openUserInfo(user);
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }

                }
            });

            gridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPermissionResult(int permsRequestCode, ArrayList permissions, ArrayList grantResults) {
        switch (permsRequestCode) {
            case 1:
                // For request code 1, a granted first result asks for a location fix and returns.
                // A denial or an empty result list re-runs the checks in updateIncognitoView.
                if (grantResults.size() > 0 && ((Integer) grantResults.get(0)) == PackageManager.PERMISSION_GRANTED) {
                    // get my location

                    ERApplication.getServiceHub().locationTracker.requestLocation();
                    return;
                }

                updateIncognitoView();
                break;
        }
    }

    @Override
    protected void changeSex(int sex) {
        // The value is saved under nearby_view_sex, and the icon is changed, only when it differs
        // from viewSex. The reload at the end runs either way, unless the filter button is
        // missing, in which case the method returns before reaching it.
        if (viewSex != sex) {
            viewSex = sex;

            // save last view sex
            ERApplication.getServiceHub().chatDb.upsertConfig(String.valueOf(session.getCurrentUser().user_id), "nearby_view_sex", String.format("%d", sex));

            ImageButton viewSexButton = (ImageButton) findViewById(R.id.btn_filter_sex);
            if (viewSexButton == null) {
                return;
            }

            if (sex == 1) {
                viewSexButton.setImageResource(R.drawable.ic_male_24dp);
            } else if (sex == 2) {
                viewSexButton.setImageResource(R.drawable.ic_female_24dp);
            } else
            {
                viewSexButton.setImageResource(R.drawable.ic_both_24dp);
            }
        }

        finishRefreshDelayed();
    }

    @Override
    protected void updateViewMode() {
        int iViewMode = 0;
        iViewMode = ERApplication.getServiceHub().chatDb.getIntConfigFor(String.valueOf(session.getCurrentUser().user_id), "nearby_grid_mode", 0);

        // Mode 1 shows the grid views and puts the list icon on the button. Any other value hides
        // them and shows the grid icon.
        if (iViewMode == 1) {
            setLoadingVisible(true);
            viewModeButton.setImageResource(R.drawable.ic_list);
            grid.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.VISIBLE);
        } else {
            setLoadingVisible(false);
            viewModeButton.setImageResource(R.drawable.ic_grid);
            grid.setVisibility(View.GONE);
            gridView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and view ids are assigned before super.onCreate, while session is injected
        // only after that call returns.
        layoutResId = R.layout.activity_nearby_user;
        headerViewId = R.id.have_data_header;
        refreshViewId = R.id.pull_refresh_listview;

        super.onCreate(savedInstanceState);

        ERApplication.getActivityComponent().injectNearbyUserActivity(this);

        actionType = 2;
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (session.isLoggedIn()) {

            if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                requestLocationPermission2();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void updateIncognitoView() {
        try {
            // Checks run in order: login, then incognito mode for a non-member, then the location
            // fix. A failing check shows its banner and returns; the login check does so only when
            // its view exists.
            View v = this.findViewById(R.id.layout_login_requirement);
            if (v != null) {
                if (!session.isLoggedIn()) {
                    v.setVisibility(View.VISIBLE);
                    return;
                } else {
                    v.setVisibility(View.GONE);
                }
            }

            // Incognito mode blocks the list only for non-members; members and users with
            // incognito off go on to the next check.
            if (!session.getUserConfig().incognito_mode || session.isMember()) {
                // do nothing.
            } else {
                // change to incognito view.

                v = this.findViewById(R.id.layout_level_requirement);
                if (v != null) {
                    v.setVisibility(View.VISIBLE);
                }

                return;
            }

            // hide the privacy block if user is member
            v = this.findViewById(R.id.layout_level_requirement);
            if (v != null) {
                v.setVisibility(View.GONE);
            }

            // check location
            v = this.findViewById(R.id.layout_region_requirement);
            if (DefaultStrings.getLatitude() == 0.0 && DefaultStrings.getLongitude() == 0.0) { // not get location yet
                if (v != null) {
                    v.setVisibility(View.VISIBLE);
                }

                // request for location again
                ERApplication.getServiceHub().locationTracker.requestLocation();
                return;
            }

            if (v != null) {
                v.setVisibility(View.GONE);
            }

            // check sex view again
            int preferSex = session.getUserInfo().interest_sex;
            // The saved filter defaults to the profile's interest_sex. If it differs from viewSex,
            // changeSex applies it and reloads. Otherwise a reload happens only when the last load
            // is older than nearbyReloadInterval seconds. For example, with an interval of 60, a
            // load 30 seconds ago (30000 ms < 60000 ms) is kept.
            int prevSex = ERApplication.getServiceHub().chatDb.getIntConfigFor(String.valueOf(session.getCurrentUser().user_id), "nearby_view_sex", preferSex);

            if (prevSex != viewSex) {
                changeSex(prevSex);
            } else {
                Date cur = new Date();

                boolean noloadData = false;
                // A null lastLoadTime counts as stale and leads to a reload.
                if (lastLoadTime != null && (cur.getTime() - lastLoadTime.getTime()) < AppConfig.nearbyReloadInterval * 1000) {
                    // loaded recently, do not reload
                    noloadData = true;
                } else {
                    noloadData = false;
                }

                if (noloadData == false) {
                    finishRefreshDelayed();
                }
            }

            // check view mode
            updateViewMode();
        } catch (Exception ex) {
            // Any exception in these checks is only logged, and banners already changed above stay
            // as they are.
            AppUtils.logException(ex);
        }

    }

}
