/*
 * Shows the server-side blacklist as a paged, pull-to-refresh list and lets the user remove an
 * entry through a bottom action sheet. Pages come from blacklist.php with act "1" and are merged
 * into the users list, which the adapter shows directly. Removal posts act "3" and, on success,
 * drops the user from the service hub's block list and from users. It also sets refreshPending, so
 * the next page request asks the server to refresh. pageNumber moves ahead after each page that is
 * not the last, and a pull-down resets it to 1.
 */
package com.valsania.englishradio.view.Settings;

import app.base.PullRefreshActivity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;

import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import activity.ItemClickListener;
import activity.UserListAdapter;

import http2.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlacklistActivity extends PullRefreshActivity implements ItemClickListener {
    /**
     * Holds only UserInfo items and is created in onCreate. The adapter shares this same list, so
     * in-place changes appear after refreshList.
     */
    private ArrayList users;
    protected UserListAdapter userAdapter;
    /**
     * Set after a successful removal and cleared when the next load request is built, so only that
     * one request sends refresh=1.
     */
    protected boolean refreshPending;
    /**
     * Next page to fetch. A pull-down resets it to 1, and it is incremented after each loaded page
     * that the server does not mark is_eof.
     */
    private int pageNumber = 1;  // pagination

    private void confirmBlock(UserInfo user, Dialog ft, View v)
    {
        blockUser(user);
        ft.dismiss();
    }

    /**
     * The sheet uses only its first button, labelled with the s9_unblock string, plus cancel. The
     * other two buttons are hidden.
     */
    public void showBlockDialog(UserInfo user) {
        Dialog ft = new Dialog(this, 0);
        ft.setTitle(user.nick_nm);
        ft.setContentView(R.layout.action_sheet_layout);

        Button btnFirst = (Button)ft.findViewById(R.id.button_first_event);
        btnFirst.setText(getResources().getString(R.string.s9_unblock));
        btnFirst.setOnClickListener(v-> { confirmBlock(user, ft, v);} );

        ((Button)ft.findViewById(R.id.button_second_event)).setVisibility(View.GONE);
        ((Button)ft.findViewById(R.id.button_third_event)).setVisibility(View.GONE);

        ((Button)ft.findViewById(R.id.button_cancel)).setOnClickListener(v-> ft.dismiss() );

        // The animation is set before show() and the gravity after it, so the sheet opens with
        // that animation at the bottom of the window.
        ft.getWindow().getAttributes().windowAnimations = R.anim.bottom_dialog_animation;
        ft.show();

        ft.getWindow().setGravity(Gravity.BOTTOM);
    }
    @Override
    public void stopRefreshDelayed() {
        // Load-more gesture: fetches the page held in pageNumber, which the last successful load
        // already advanced.
        loadBlacklist(pageNumber);
    }

    @Override
    public void finishRefreshDelayed() {
        // refresh
        pageNumber = 1;
        // Example: a pull-down loads page 1; if that reply has is_eof 0, pageNumber becomes 2 for
        // the next load-more.
        loadBlacklist(1);
    }

    public void blockUser(final UserInfo user)
    {
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/blacklist.php";
        HashMap<String, String> params = new HashMap<>();

        int block_user_id = user.user_id;
        params.put("pal_id", String.valueOf(block_user_id));
        params.put("act", "3");

        // Adds the login credentials; the request carries only pal_id, act and these.
        ChatManager.addAuthParams(params);
        // async-http.
        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String content) {
                try {
                    JSONObject json = new JSONObject(content);
                    int err = json.getInt("ret");
                    // Any other ret value, or a reply that fails to parse, leaves both lists
                    // unchanged with no message shown.
                    if( err == 0)
                    {
                        ERApplication.getServiceHub().blockList.removeUser(user.user_id, true);
                        // remove the blocked user from user list.
                        for (int i = 0; i < users.size(); i++) {
                            // Matches by id, not by object, because the dialog's UserInfo may be a
                            // different instance; only the first match is removed.
                            if( ((UserInfo)users.get(i)).user_id == user.user_id)
                            {
                                users.remove(i); // user list.
                                break;
                            }
                        }

                        refreshList();
                        refreshPending = true;
                        return;
                    }
                } catch (JSONException e) {
                    // JSON error
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Exception e) {

            }

            @Override
            public void onFinish() {

                // Runs after success or failure and ends both the refresh and load-more
                // indicators.
                finishRefresh();
                stopRefresh();
            }
        });
    }

    public void loadBlacklist(final int page)
    {
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/blacklist.php";
        HashMap<String, String> params = new HashMap<>();

        params.put("act", "1");
        params.put("pg", String.valueOf(page));
        // Sends "1" only right after a removal.
        params.put("refresh",(refreshPending)?"1":"0");

        refreshPending = false;
        ChatManager.addAuthParams(params);
        // async-http.
        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String content) {
                try {
                    boolean isFirstPage = page == 1;
                    JSONObject json = new JSONObject(content);
                    int err = json.getInt("ret");
                    if( err == 0)
                    {
                        // A first-page reply replaces the list; later pages add to it. The clear
                        // happens only after ret is 0, so a failed refresh keeps the old rows.
                        if (isFirstPage) {
                            users.clear();
                        }

                        JSONArray list = json.getJSONArray("rec_list");

                        // All records of a page are saved in one database transaction. The finally
                        // block commits even when a malformed record throws part-way, keeping the
                        // records saved before it.
                        ERApplication.getServiceHub().chatDb.beginTransaction();
                        try {

                        for (int i = 0; i < list.length(); i++) {
                            JSONObject rec = list.getJSONObject(i);
                            addOrUpdateUser(rec);
                        }

                        } finally {
                            ERApplication.getServiceHub().chatDb.commitTransaction();
                        }

                        // pagination.
                        int is_eof = AppUtils.optInt(json,"is_eof");
                        // is_eof 1 turns off load-more and leaves pageNumber alone; any other
                        // value moves to the next page.
                        if (is_eof == 1) {
                            canLoadMore = false;
                        } else {
                            pageNumber++;
                            canLoadMore = true;
                        }

                        refreshList();

                        // After a refresh the list scrolls back to the top, but only if there is a
                        // row to select.
                        if (isFirstPage && users.size() > 0) {
                            innerListView.setSelection(0);
                        }
                    }
                } catch (JSONException e) {

                }
            }

            @Override
            public void onFailure(int statusCode, Exception e) {

            }

            @Override
            public void onFinish() {
                finishRefresh();
                stopRefresh();
            }
        });
    }

    @Override
    public void onItemClick2(int position) {

    }

    /**
     * The first call creates the adapter and the click handler; later calls only notify it, so the
     * list must not be swapped for another instance.
     */
    public void refreshList() {
        if (userAdapter == null) {
            userAdapter = new UserListAdapter(this, users, R.layout.cell_blacklist, this);
            innerListView.setAdapter(userAdapter);

            innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    UserInfo user = (UserInfo) parent.getItemAtPosition(position);

                    showBlockDialog(user);
                }
            });

        } else {
            userAdapter.notifyDataSetChanged();
        }
    }

    public UserInfo findUserById(int user_id)
    {
        // Linear scan; returns null when the id is not in the list.
        for(UserInfo user : (ArrayList<UserInfo>)users)
        {
            if(user.user_id == user_id) return user;
        }

        return null;
    }

    public void addOrUpdateUser(JSONObject userJs)
    {
        int user_id = AppUtils.optInt(userJs, "user_id");
        // Records whose user_id reads as 0 are skipped.
        if (user_id == 0 ) return;

        // Reusing an existing entry keeps a user listed once even if pages overlap, and lets a
        // later record overwrite its fields.
        UserInfo user = findUserById(user_id);
        if( user == null)
        {
            user = new UserInfo();
            user.user_id = user_id;

            users.add(user);
        }

        // Fills the UserInfo fields from the JSON and stores them through chatDb.
        ERApplication.getServiceHub().chatDb.saveUserInfoFromJson(userJs, user);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_manageblacklist);
        // The list and the list view must exist before the first load, because the reply handlers
        // and refreshList use both.
        users = new ArrayList();
        initListView(R.id.lsvBlacklist);

        refreshPending = false;
        // we refresh the list at beginning.
        finishRefreshDelayed();
    }

}
