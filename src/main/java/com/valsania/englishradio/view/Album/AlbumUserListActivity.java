/*
 * Shows a paged list of users fetched from get_album.php with act 3, each labelled with its album
 * count and image count, and opens AlbumListActivity for a tapped user once the login check
 * passes. onCreate builds the shared albumList and loads page 1 through stopRefreshDelayed.
 * Pull-to-load-more requests the stored page. Each successful response clears the list on page 1,
 * merges users by id, advances the page unless eof is 1, and then calls refreshList. onResume
 * reloads page 1 only when the last reload is older than albumReloadInterval seconds.
 */
package com.valsania.englishradio.view.Album;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import app.base.ListViewActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;

import activity.ItemClickListener;
import activity.UserListAdapter;

import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import http2.HttpCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlbumUserListActivity extends ListViewActivity implements ItemClickListener {
    /**
     * Backing list of UserInfo; the same instance is handed to the adapter, so it is only ever
     * cleared and appended to in place, never replaced.
     */
    private ArrayList albumList;

    /**
     * Next page to request. It only advances when the server does not report eof 1, so at the end
     * a load-more asks for the last page again, and parseUser's merge by id keeps that from
     * duplicating rows.
     */
    private int page=1;
    protected UserListAdapter adapter;
    /**
     * Set when a page-1 reload starts, not when it succeeds, so a failed reload still counts as
     * recent for onResume.
     */
    private Date lastLoadDate=null;
    public void openUserAlbums(UserInfo u)
    {
        if (!ERApplication.getServiceHub().checkLogin(this)) {
            return;
        }
        Intent intent = new Intent(this, AlbumListActivity.class);
        intent.putExtra("pal_id", u.user_id);
        startActivity(intent);
    }

    public void refreshList() {
        // The first call creates the adapter and the click listener; later calls only notify,
        // which works because the adapter holds albumList itself.
        if (adapter == null) {
            this.adapter = new UserListAdapter(this, albumList, R.layout.chatroom_item, this);
            adapter.showLastOnline=false;
            xListView.setAdapter(adapter);
            xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                    UserInfo u = (UserInfo) arg0.getItemAtPosition(arg2);
                    openUserAlbums(u);
                }

            });

        } else {
            adapter.notifyDataSetChanged();

        }
    }


    @Override
    public void stopLoadMoreDelayed(){
        loadPage(page);
    }
    @Override
    public void stopRefreshDelayed(){
        page=1;
        // onCreate goes through here, so the onResume that follows onCreate sees a fresh date and
        // skips a second load.
        lastLoadDate=new Date();
        loadPage(page);
    }
    public void loadPage(final int pageNo) {
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_album.php";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", AppUtils.deriveKey1(ERApplication.getServiceHub().deviceInfo.devId));
        params.put("pg", String.valueOf(pageNo));
        params.put("act", "3");
        ChatManager.addAuthParams(params);
        ERApplication.getNetwork().post(url, params, new HttpCallback() {

            @Override
            public void onSuccess(int statusCode, String content) {

                try {
                    // Uses the captured pageNo rather than the page field, which may already have
                    // been advanced by another response.
                    boolean firstPage = pageNo == 1;
                    JSONObject json = new JSONObject(content);

                    int ret = json.getInt("ret");
                    if (ret == 0) {

                        if (firstPage) {
                            // Cleared only after ret is 0, so a rejected request leaves the old
                            // rows on screen.
                            albumList.clear();
                        }

                        JSONArray messages = json.getJSONArray("user_list");
                        // All saveUserInfoFromJson writes for one page go into a single chatDb
                        // transaction.
                        ERApplication.getServiceHub().chatDb.beginTransaction();
                        for (int i = 0; i < messages.length(); i++) {
                            JSONObject whatsupObj = messages.getJSONObject(i);
                            parseUser(whatsupObj);
                        }
                        ERApplication.getServiceHub().chatDb.commitTransaction();

                        // For example, loading page 2 with eof 0 sets page to 3; with eof 1 page
                        // stays 2.
                        if (AppUtils.optInt(json, "eof") != 1) {
                            page=pageNo+1;

                        }


                        refreshList();
                    }
                } catch (JSONException exp) {

                }
            }

            @Override
            public void onFinish()
            {
                // Both indicators are stopped whichever one started the request, on success or
                // failure.
                stopRefresh();
                stopLoadMore();
            }

            @Override
            public void onFailure(int statusCode, Exception error) {

            }
        });
    }



    /**
     * Linear search by id; returns null when the id is not in albumList.
     */
    public UserInfo findUser(int user_id) {
        for (Iterator iter = albumList.iterator();
             iter.hasNext(); ) {
            UserInfo whatsapp = (UserInfo) iter.next();
            if (whatsapp.user_id == user_id) return whatsapp;
        }
        return null;
    }

    public void parseUser(final JSONObject whatsupObj) {
        int user_id = AppUtils.optInt(whatsupObj, "a");
        // An id of 0 means the entry has no "a" value and is skipped. Blocked ids return before
        // lookup, so a user already listed stays listed.
        if (user_id == 0) return;
        if (ERApplication.getServiceHub().blockList.isBlocked(user_id)) return;
        UserInfo user = findUser(user_id);

        if (user == null) {
            user = new UserInfo();
            user.user_id = user_id;
            albumList.add(user);
        }

        // The current user's own entry is not overwritten from the list data
        if (user.user_id != ERApplication.getSettingsManager().getCurrentUser().user_id) {
            ERApplication.getServiceHub().chatDb.saveUserInfoFromJson(whatsupObj, user);
        }

        // Rebuilt on every parse by formatting album_cnt and album_image_cnt through their string
        // resources and joining them with ", ". For the current user this uses the counts already
        // stored on the entry.
        user.user_sign=String.format("%s, %s", String.format(getString(R.string.Photo_x), user.album_cnt), String.format(getString(R.string.ImageCount_x), user.album_image_cnt));

    }

    @Override
    public void onItemClick2(int position) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.roundcellactivity);
        albumList = new ArrayList();
        this.initListView(R.id.list_view);
        xListView.setPullLoadEnable(true);
        exitOnDoubleBack=true;
        stopRefreshDelayed();


    }

    @Override
    protected void onResume() {
        super.onResume();
        Date now=new Date();

        // The interval is in seconds. For example, with an interval of 60 and a reload 30 s ago,
        // nothing happens; at 61 s page 1 is reloaded.
        if (lastLoadDate!=null  && now.getTime()-lastLoadDate.getTime()<AppConfig.albumReloadInterval*1000){

        }else {
            stopRefreshDelayed();

        }

    }
}
