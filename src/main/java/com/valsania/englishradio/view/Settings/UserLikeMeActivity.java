/*
 * Shows a paged list of users loaded from get_likeuser_list.php, where the base class's
 * pull-to-refresh and load-more hooks both feed loadUsers. pageNumber holds the next page to
 * request. A refresh resets it and reloads page 1, which clears the list on success, and each
 * successful page not marked eof moves it forward. Rows are merged into userList by user_id, with
 * their details saved through the chat database in one transaction. Tapping a row opens that
 * user's profile after a login check.
 */
package com.valsania.englishradio.view.Settings;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import activity.ItemClickListener;
import activity.UserListAdapter;

import app.base.ListViewActivity;
import app.core.AppConfig;
import app.core.ChatManager;

import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.User.UserInfoActivity;

import http2.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public class UserLikeMeActivity extends ListViewActivity implements ItemClickListener {
    protected UserListAdapter adapter;
    /**
     * Next page for load-more. It starts at 1 and only advances inside a successful response.
     */
    private int pageNumber = 1;
    private ArrayList userList;

    @Override
    public void stopRefreshDelayed() {
        pageNumber = 1;
        loadUsers(1);
    }

    @Override
    public void stopLoadMoreDelayed() {
        loadUsers(pageNumber);
    }

    /**
     * Example: after a refresh, page 1 arrives without eof and pageNumber goes from 1 to 2; a
     * load-more then asks for page 2 and moves it to 3. Once a reply carries eof=1 the counter
     * stays put, so further load-mores ask for that same page again.
     */
    public void loadUsers(final int page) {
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_likeuser_list.php";

        HashMap<String, String> hash = new HashMap<>();
        if (ERApplication.getSettingsManager().isLoggedIn()) {
            hash.put("key", ERApplication.getServiceHub().chatManager.getHashKey());
        }
        hash.put("pg", String.valueOf(page));
        ChatManager.addAuthParams(hash);
        ERApplication.getNetwork().post(url, hash, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {

                try {
                    // The list is cleared only after a ret=0 reply for page 1, so a failed refresh
                    // keeps the old rows.
                    boolean reset = (page == 1);

                    JSONObject ret = new JSONObject(response);
                    if (ret.getInt("ret") == 0) {
                        if (reset)
                            userList.clear();

                        JSONArray user_list = ret.getJSONArray("user_list");
                        ERApplication.getServiceHub().chatDb.beginTransaction();
                        try {

                        for (int i = 0; i < user_list.length(); ++i) {
                            JSONObject block = user_list.getJSONObject(i);
                            addUserFromJson(block);
                        }

                        } finally {
                            // Committed in finally, so the transaction is closed even when a bad
                            // entry throws JSONException mid-loop; users added before that point
                            // stay in the list.
                            ERApplication.getServiceHub().chatDb.commitTransaction();
                        }
                        if (AppUtils.optInt(ret, "eof") != 1)
                            pageNumber = pageNumber + 1;//prepare for next page

                        refreshAdapter();
                        if (reset && userList.size() > 0)
                            xListView.setSelection(0);
                    }
                } catch (JSONException e) {
                    Log.e("UserLikeMeActivity", "Could not parse like list response", e);
                }


            }

            @Override
            public void onFailure(int statusCode, Exception error) {

            }

            @Override
            public void onFinish() {
                stopRefresh();
                stopLoadMore();
            }
        });
    }

    public void openUserInfo(final UserInfo user) {

        if (!ERApplication.getServiceHub().checkLogin(this))
            return;

        Intent intent = new Intent(this, UserInfoActivity.class);
        intent.putExtra("user_id", user.user_id);

        startActivity(intent);
    }

    /**
     * The adapter and click listener are set on xListView only here, the first time a page loads
     * successfully; later loads just notify the existing adapter.
     */
    public void refreshAdapter() {
        if (adapter == null) {
            adapter = new UserListAdapter(this, userList, R.layout.user_list_cell, this);
            xListView.setAdapter(adapter);
            xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    UserInfo iterm = (UserInfo) parent.getItemAtPosition(position);
                    openUserInfo(iterm);
                }
            });

        } else {
            adapter.notifyDataSetChanged();
        }
    }


    public UserInfo findUserById(int userId) {
        ArrayList<UserInfo> users = userList;
        for (UserInfo user : users) {
            if (user.user_id == userId) {
                return user;
            }
        }
        return null;
    }

    /**
     * Entries whose user_id reads as 0 are skipped. An existing user with the same id is reused
     * and refreshed, so a page fetched twice updates rows in place instead of duplicating them.
     */
    public void addUserFromJson(JSONObject json) {
        int userId = AppUtils.optInt(json, "user_id");
        if (0 == userId)
            return;

        UserInfo user = findUserById(userId);
        if (null == user) {
            user = new UserInfo();
            user.user_id = userId;
            userList.add(user);
        }

        ERApplication.getServiceHub().chatDb.saveUserInfoFromJson(json, user);
    }

    @Override
    public void onItemClick2(int position) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liker_list);
        // The list must exist before stopRefreshDelayed starts the first load, since the response
        // handler clears and fills it.
        this.userList = new ArrayList();

        initListView(R.id.listView);
        stopRefreshDelayed();
    }
}
