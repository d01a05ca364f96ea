/*
 * Shows a grid of album images for users fetched page by page from get_album_rand.php, and opens
 * UserInfoActivity when an image is tapped and the login check passes. A pull down restarts at
 * page 1, while a pull up or reaching the last item loads the stored page; the loading flag keeps
 * the last-item listener from starting overlapping requests. Each successful response merges users
 * by id and trims the list to a multiple of three. It then rebuilds the grid and restores the
 * scroll position for later pages. onResume triggers the first load and any reload after
 * albumReloadInterval seconds.
 */
package com.valsania.englishradio.view.Album;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;

import app.base.BaseActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;

import activity.GridItemAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.valsania.datastruct.GridItem;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.User.UserInfoActivity;

import http2.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlbumWallActivity extends BaseActivity {

    private ProgressBar progressBar;
    private PullToRefreshGridView pullView;
    private GridView gridView;
    private GridItemAdapter adapter = null;
    private ArrayList users;
    /**
     * Next page to request, advanced only when a response does not report eof 1.
     */
    private int pg;
    /**
     * Grid scroll position captured before a load-more and restored after the rebuild, because
     * updateGrid resets the adapter.
     */
    private int firstVisiblePosition;
    /**
     * Starts at 0, so the first onResume always loads. It is set at the start of onSuccess even if
     * parsing then fails.
     */
    private long lastLoadTime;
    /**
     * Set true in onCreate and left unchanged by the load callbacks, so last-item loads are gated
     * by loading alone.
     */
    protected boolean hasMore;
    protected boolean loading;
    public void refresh() {
        reloadFirstPage();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        this.adapter = null;
        this.users = new ArrayList();
        this.pg = 1;
        this.firstVisiblePosition = 0;
        this.hasMore = true;
        this.loading = false;
        this.progressBar = (ProgressBar)this.findViewById(R.id.progressBar);
        this.pullView = (PullToRefreshGridView)this.findViewById(R.id.contentGridLayout);
        this.pullView.setPullToRefreshOverScrollEnabled(true);
        this.gridView = (GridView)this.pullView.getRefreshableView();
        exitOnDoubleBack=true;
        // Both callbacks set loading first, so the last-item listener cannot start a second
        // request meanwhile. A pull up loads the next page through pullDownRefresh; a pull down restarts at page 1.
        this.pullView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                loading=true;
                pullDownRefresh();
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                loading=true;
                refresh();

            }
        });
        this.pullView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                if ((hasMore) && (!loading)) {
                    loading = true;
                    loadMore();
                }
            }
        });
    }

    @Override
    protected void onResume(){
        super.onResume();
        long now=System.currentTimeMillis();
        // onCreate starts no request, so this is where page 1 is first loaded. A later resume
        // after the interval reloads pg, the next page, which appends rather than restarting.
        if (now-lastLoadTime<AppConfig.albumReloadInterval*1000) return;
        this.loadPage(this.pg);
    }
    public void pullDownRefresh() {
        loadMore();
    }

    public void loadMore() {

        // Saved before the request so onSuccess can scroll back here once setAdapter has reset the
        // grid.
        this.firstVisiblePosition = this.gridView.getFirstVisiblePosition();
        this.loadPage(this.pg);
    }


    public void reloadFirstPage()
    {
        this.pg = 1;
        this.loadPage(this.pg);
    }

    public void openUserInfo(UserInfo u) {
        if (!ERApplication.getServiceHub().checkLogin(this)) {
            return;
        }
        Intent intent = new Intent(this, UserInfoActivity.class);
        intent.putExtra("user_id", u.user_id);
        startActivity(intent);

    }
    /**
     * Rebuilds every grid item from users on each call, using the index as item_id and item_code,
     * so grid position n always maps to users index n in the click handler.
     */
    protected void updateGrid() {
        if (this.adapter == null) {
            this.adapter = new GridItemAdapter(this, R.layout.grid_item);
            this.adapter.items = new ArrayList();
        } else {
            this.adapter.items.clear();
        }

        for (int i = 0; i < this.users.size(); i++) {
            UserInfo obj = (UserInfo)this.users.get(i);
            GridItem item = new GridItem();
            item.item_id = i;
            item.item_nm = "";
            item.item_code = String.valueOf(i);
            item.image_url = obj.album_image_url;
            this.adapter.items.add(item);
        }

        // setAdapter runs on every rebuild and resets scrolling, which is why loadPage calls
        // setSelection afterwards for pages past the first.
        this.gridView.setAdapter(this.adapter);
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // Any exception, such as a position past the end of users, is swallowed so the tap
                // does nothing.
                try {
                    UserInfo u= (UserInfo) users.get(position);

                    openUserInfo(u);

                }
                catch (Exception e){}

            }
        });
        this.adapter.notifyDataSetChanged();

    }


    public UserInfo findUser(int current_user_id) {
        for (final Iterator iter = this.users.iterator();
             iter.hasNext(); ) {
            UserInfo whatsapp = (UserInfo) iter.next();
            if (whatsapp.user_id==current_user_id) return whatsapp;
        }
        return null;
    }
    public void loadPage(final int pageNo) {
        this.logSelectContent(String.format("%d", pageNo), String.format("albumWall_%d", pageNo), "albumWall");


        // The bar is hidden again in both onSuccess and onFailure.
        this.progressBar.setVisibility(View.VISIBLE);
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_album_rand.php";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", AppUtils.deriveKey1(ERApplication.getServiceHub().deviceInfo.devId));
        params.put("pg", String.valueOf(pageNo));
        ChatManager.addAuthParams(params);
        ERApplication.getNetwork().post(url, params, new HttpCallback() {

            @Override
            public void onSuccess(int statusCode, String content) {

                try {
                    lastLoadTime=System.currentTimeMillis();
                    JSONObject obj = new JSONObject(content);
                    int ret = obj.getInt("ret");

                    if (ret == 0) {
                        // Only page 1 clears; later pages merge into the existing list by id.
                        if (pageNo == 1) {
                            users.clear();
                        }

                        JSONArray arr = obj.getJSONArray("user_list");
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject itemObj = arr.getJSONObject(i);
                            parseUser(itemObj);
                        }
                        int hasMoreInt = AppUtils.optInt(obj, "eof");
                        if (hasMoreInt != 1) {
                            pg = pageNo + 1;
                        }
                        // Drop up to two trailing users so the count stays a multiple of three
                        int k = users.size() % 3;
                        if (k > 0) {
                            users.remove(users.size() - 1);

                        }

                        k = users.size() % 3;
                        if (k > 0) {
                            users.remove(users.size() - 1);

                        }
                        updateGrid();
                        // Page 1 keeps the top position that setAdapter leaves; later pages return
                        // to the position saved in loadMore.
                        if (pageNo > 1) {
                            gridView.setSelection(firstVisiblePosition);

                        }

                    }

                } catch (Exception e) {
                    AppUtils.logException(e);
                }
                // Runs after both a normal parse and a caught exception, so loading is always
                // cleared once a response arrives.
                progressBar.setVisibility(View.INVISIBLE);
                pullView.onRefreshComplete();
                loading = false;

            }

            @Override
            public void onFailure(int error, Exception e) {
                progressBar.setVisibility(View.INVISIBLE);
                pullView.onRefreshComplete();
                loading = false;
                // Failures are reported to the server registry; the users list and pg are left as
                // they were.
                ERApplication.getServerRegistry().reportFailure();
            }

        });
    }


    /**
     * Merges one entry into users by id, skipping id 0 and blocked ids. Unlike the user list
     * screen, it saves JSON for the current user too, then overwrites album_image_url from "k2" on
     * every parse.
     */
    public void parseUser(final JSONObject itemObj) {
        int current_user_id = AppUtils.optInt(itemObj, "a");
        if (current_user_id == 0) return;
        if (ERApplication.getServiceHub().blockList.isBlocked(current_user_id)) return;
        UserInfo user = findUser(current_user_id);

        if (user == null) {
            user = new UserInfo();
            user.user_id = current_user_id;
            users.add(user);
        }

        ERApplication.getServiceHub().chatDb.saveUserInfoFromJson(itemObj, user);
        user.album_image_url = AppUtils.optString(itemObj, "k2");

    }
}
