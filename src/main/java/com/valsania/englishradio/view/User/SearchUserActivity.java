/*
 * Searches for users by the text in edtUserSearch and shows the results in a paged list, hooked
 * into PullRefreshActivity's refresh callbacks. finishRefreshDelayed resets to page 1 and
 * stopRefreshDelayed loads the current page. Both go through loadUsers, which posts sex 0, the
 * location, pg and the search text to search_user.php. On ret 0 the user_list entries are merged
 * by user_id into the shared users list inside one chatDb transaction, page advances unless eof is
 * set, and updateAdapter refreshes the list. The search button stays disabled while a request
 * runs.
 */
package com.valsania.englishradio.view.User;

import app.base.PullRefreshActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.core.ChatManager;
import app.core.AppConfig;
import app.util.AppUtils;
import http2.HttpCallback;
import activity.ItemClickListener;
import activity.UserListAdapter;
import app.location.DefaultStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchUserActivity extends PullRefreshActivity implements ItemClickListener {

    /**
     * The same list instance is given to the adapter, so merges and clears made here show up after
     * notifyDataSetChanged.
     */
    private ArrayList users;
    protected UserListAdapter adapter;

    /**
     * The next page to request: it starts at 1, finishRefreshDelayed resets it, and it advances
     * only when the server reports more results.
     */
    private int page = 1;
    private BootstrapButton searchButton;
    public void OnClickSearch(View view)
    {
        // A new search always restarts from page 1 instead of continuing the current paging.
        finishRefreshDelayed();
        hideKeyboard();
    }

    @Override
    public void stopRefreshDelayed()
    {
        // Loads the current page without resetting it, so results are added to the list rather
        // than replacing it.
        loadUsers(page);
    }
    @Override
    public void finishRefreshDelayed()
    {
        page = 1;
        loadUsers(page);
    }
    @Override
    public void finishRefresh() {
        super.finishRefresh();
        ProgressBar progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility( View.INVISIBLE);
    }

    /**
     * start is sent as pg; when it is 1 a successful response replaces the list instead of adding
     * to it.
     */
    public void loadUsers(int start)
    {
        searchButton.setEnabled( false );
        ProgressBar progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        EditText editText = findViewById(R.id.edtUserSearch);
        String txt = editText.getText().toString();

        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl+"/"+AppConfig.radioPath+"/search_user.php";

        HashMap params = new HashMap();
        //gender filter
        params.put("sex", String.valueOf(0));

        params.put("lon", String.valueOf(DefaultStrings.getLongitude()) );
        params.put("lat", String.valueOf(DefaultStrings.getLatitude()) );

        params.put("pg", String.valueOf(start));

        params.put("search", txt);

        ChatManager.addAuthParams(params);

        HttpCallback responseHandler = new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                AppUtils.showToast("");
            }
            @Override
            public void onFinish() {
                // Hides the progress bar through the finishRefresh override and re-enables the
                // button that loadUsers disabled.
                SearchUserActivity.this.finishRefresh();
                SearchUserActivity.this.stopRefresh();
                searchButton.setEnabled( true );
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                try {
                    // The list is cleared only after ret is 0, so a failed first-page request
                    // leaves the old results on screen.
                    boolean clearFlg = ( start == 1);
                    JSONObject jsonObject = new JSONObject(content);
                    int ret = jsonObject.getInt("ret");
                    if ( ret == 0 ) {
                        if ( clearFlg ) {
                            users.clear();
                        }

                        JSONArray jsonArray = jsonObject.getJSONArray( "user_list" );
                        // All users from one response are saved in a single transaction. The
                        // commit sits in finally, so if a JSONException stops the loop, the
                        // entries saved before it are still committed.
                        ERApplication.getServiceHub().chatDb.beginTransaction();
                        try {
                        for ( int i = 0; i< jsonArray.length(); i++ ) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            addOrUpdateUser(obj);
                        }
                        } finally {
                            ERApplication.getServiceHub().chatDb.commitTransaction();
                        }
                        // For example, page 1 with eof false moves page to 2 for the next load.
                        // With eof true page stays the same, and a repeat load merges by user_id
                        // instead of adding duplicates.
                        boolean eof = jsonObject.getBoolean("eof");
                        if ( !eof )
                        {
                            ++page;
                        }
                        updateAdapter();
                    } else if ( ret == 2 ) { //login
                        // ret 2 passes control to the chat manager's session-expired handling
                        // without touching the list.
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                    } else {
                        String message = AppUtils.optString(jsonObject, "message");
                        // Any other code shows the server's message only when one is present.
                        if ( !TextUtils.isEmpty(message))
                            AppUtils.showToast(message);
                    }
                } catch (JSONException e) {
                    AppUtils.logException(e);
                }
            }
        };
        ERApplication.getNetwork().post(url, params, responseHandler);
    }

    /**
     * Opens the profile only if the login check passes, passing the clicked user's id.
     */
    public void openUserInfo(UserInfo user)
    {
        if ( ! ERApplication.getServiceHub().checkLogin(this))
            return;
        Intent in = new Intent(this, UserInfoActivity.class);
        in.putExtra("user_id", user.user_id);
        startActivity(in);
    }
    @Override
    public void onItemClick2(int pos)
    {

    }
    @Override
    public void onUserLogin()
    {
    }
    @Override
    public void onUserLogout()
    {
    }
    /**
     * The first call creates the adapter and the click listener. Later calls only notify, since
     * the adapter already holds the users list.
     */
    public void updateAdapter()
    {
        if ( adapter == null ) {
            adapter = new UserListAdapter( this, users, R.layout.list_user_search, this);
            adapter.showLastOnline = false;
            innerListView.setAdapter(adapter);
            // 添加事件Item事件监听
            innerListView
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            // The list view returns the adapter's item, which is the UserInfo at
                            // that position in users.
                            UserInfo user = (UserInfo) parent
                                    .getItemAtPosition(position);

                            SearchUserActivity.this.openUserInfo(user);
                        }
                    });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Linear search by user_id; returns null when the id is not in the list.
     */
    public UserInfo findUser(int userId)
    {
        for (Iterator<UserInfo> it = users.iterator(); it.hasNext();) {
            UserInfo user = it.next();
            if ( user.user_id == userId)
                return user;
        }
        return null;
    }
    public void addOrUpdateUser(JSONObject obj)
    {
        int userId = AppUtils.optInt(obj, "user_id");
        // Entries without a non-zero user_id are skipped, so they never reach the list.
        if ( userId == 0 )
            return;

        UserInfo user = findUser(userId);
        // An unknown id is added to the list as a new UserInfo. A known id is updated in place, so
        // results from several pages never duplicate a user.
        if ( user == null ) {
            user = new UserInfo();
            user.user_id = userId;
            users.add(user);
        }
        ERApplication.getServiceHub().chatDb.saveUserInfoFromJson(obj, user);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_search);
        // users must exist before any load or before updateAdapter builds the adapter around it.
        users = new ArrayList();

        initListView(R.id.userSearchList);

        searchButton = (BootstrapButton) findViewById(R.id.btnSearch);
    }

}
