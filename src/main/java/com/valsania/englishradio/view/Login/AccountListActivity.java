/*
 * Shows a paged list of accounts from the server and returns the chosen one to the calling
 * activity. loadAccounts posts a device-derived key and a page number, then on success merges each
 * returned user into two parallel lists, userInfos (shown by the adapter) and userNames (the name
 * at the same index), and saves each user to the chat database inside one transaction. The
 * pull-refresh callbacks either restart at page 1, which clears both lists, or load the current
 * page, which moves forward only while the server has not reported the end. Tapping a row maps the
 * list position to an index into both lists and finishes with RESULT_OK.
 */
package com.valsania.englishradio.view.Login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.base.PullRefreshActivity;
import activity.ItemClickListener;
import activity.UserListAdapter;
import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;
import alert.ChatDatabase;
import http2.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//////////////////////////////////////////////////////////////////////
public class AccountListActivity extends PullRefreshActivity implements ItemClickListener {//列出帳號
    //////////////////////////////////////////////////////////////////////
    protected UserListAdapter userListAdapter;
    /**
     * Holds UserInfo objects in display order; the adapter is built on this same list, so the list
     * must be changed in place and never replaced.
     */
    private ArrayList userInfos=new ArrayList(); // user info for user list display
    /**
     * Parallel to userInfos: the entry at index i is the server name for the user at userInfos
     * index i, which is what onAccountSelected relies on.
     */
    private ArrayList userNames=new ArrayList(); // user names from service
    /**
     * Next page to request; finishRefreshDelayed resets it to 1 and a successful load adds 1
     * unless the server reports the end.
     */
    private int page=1;

    //////////////////////////////////////////////////////////////////////
    @Override
    public void stopRefreshDelayed() {
        //載入目前頁
        loadAccounts(page);
    }///////////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////
    @Override
    public void finishRefreshDelayed() {
        //從第一頁開始
        page = 1;
        // The argument, not the field, decides firstPage inside the callback, so passing 1 here is
        // what clears the old lists.
        loadAccounts(1);
    }///////////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////
    public void loadAccounts(final int pageNumber) {
        // Found again on each call, which needs setContentView to have run first.
        final ProgressBar loadingBar=findViewById(R.id.loadingBar);
        loadingBar.setVisibility(View.VISIBLE);
        String szURL= ERApplication.getServerRegistry().getBaseUrl()+"/"+ AppConfig.radioPath+"/get_account.php";
        HashMap<String,String> output=new HashMap<String,String>();
        // The key comes from the device id, and addAuthParams below adds its own fields to the
        // same map before the post.
        output.put("key", AppUtils.deriveKey1(ERApplication.getServiceHub().deviceInfo.devId));
        output.put("pg", String.valueOf(pageNumber));
        ChatManager.addAuthParams(output);
        ERApplication.getNetwork().post(szURL, output, new HttpCallback() {
            @Override
            public void onSuccess(int httpcode,String respond) {
                try {
                    // Compared with the requested page rather than the field, because the field
                    // may already have moved on by the time the reply arrives.
                    boolean firstPage = (pageNumber==1) ? true : false;
                    JSONObject jobj = new JSONObject(respond);
                    int retCode=jobj.getInt("ret");
                    if (retCode==0) {
                        if (firstPage){
                            //第一頁，清除現有列表
                            userInfos.clear();
                            userNames.clear();
                        }
                        final JSONArray jsonArray = jobj.getJSONArray("user_list");
                        // All rows of the page are written to the chat database in one
                        // transaction, committed after the loop.
                        ERApplication.getServiceHub().chatDb.beginTransaction();

                            for (int i = 0; i < jsonArray.length(); ++i) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String szUserName = AppUtils.optString(jsonObject, "user_nm");
                                // Names follow userInfos by user id, so reloading the same page adds
                                // no repeated row.
                                int userId = AppUtils.optInt(jsonObject, "a");
                                // Rows without a user id are skipped here just as addUser skips
                                // them, which keeps both lists the same length.
                                if (userId == 0)
                                    continue;
                                // The lookup must run before addUser: addUser appends new users,
                                // so a lookup made after it would always find the user and never
                                // add the name. Example: ids 7 and 9 already held and reloaded get
                                // their names replaced at their current indexes, and no new rows
                                // are added.
                                UserInfo existing = findUserInfo(userId);
                                if (existing == null)
                                    userNames.add(szUserName);
                                else
                                    userNames.set(userInfos.indexOf(existing), szUserName);
                                addUser(jsonObject);

                            }
                        ERApplication.getServiceHub().chatDb.commitTransaction();
                        // When is_eof is 1 the page number stays the same, so the next
                        // stopRefreshDelayed reloads the last page. addUser and the user id check
                        // keep the repeated rows out of the lists.
                        if (AppUtils.optInt(jobj,"is_eof")!=1){
                            // Example: page 1 loads with is_eof 0, so page becomes 2 and the next
                            // stopRefreshDelayed asks for page 2.
                            page++;
                        }
                        // Builds the adapter on the first load, or only refreshes it on later
                        // loads.
                        updateAdapter();
                        if (firstPage){
                            // After a fresh first page, scrolls back to the top; with an empty
                            // list there is no row to select.
                            if (userInfos.size()>0)
                                AccountListActivity.this.innerListView.setSelection(0);
                        }
                    }//if (retCode

                } catch (JSONException ex) {AppUtils.logException(ex);}

            }

            @Override
            public void onFailure(int httpcode,Exception error) {
            }

            @Override
            public void onFinish() {
                // Ends both refresh states and hides the bar that loadAccounts showed at its
                // start.
                finishRefresh();
                stopRefresh();
                loadingBar.setVisibility(View.GONE);
            }
        });
    }///////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////
    public void onAccountSelected(int position) {
        //已選擇特定帳戶
        String szUserName=(String)userNames.get(position);
        // The name and the UserInfo are read at the same index, so both lists must stay aligned.
        UserInfo ui=(UserInfo)userInfos.get(position);
        Intent retIntent = new Intent();
        // The caller receives the user id and the name as extras with RESULT_OK.
        retIntent.putExtra("user_id",ui.user_id);
        retIntent.putExtra("user_nm", szUserName);
        setResult(RESULT_OK, retIntent);
        finish();
    }///////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////
    public void updateAdapter() {
        //更新列表適配器
        if (userListAdapter==null) {
            // The adapter and the click listener are set up only once; later loads just notify the
            // adapter of changes.
            userListAdapter = new UserListAdapter(this, userInfos,R.layout.cell_accountuser,this);
            userListAdapter.showLastOnline = false;
            innerListView.setAdapter(userListAdapter);
            innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                // Example: with one header view, tapping the first user gives position 1, and 1 -
                // 1 = 0 picks the first entry.
                @Override
                public void onItemClick(AdapterView view, View view2, int position, long id) {
                    // Rows come after the list's header views (the refresh header, where the list has one).
                    onAccountSelected(position-innerListView.getHeaderViewsCount());
                }
            });
        }else
            userListAdapter.notifyDataSetChanged();
    }///////////////////////////////////////////////////////////////////////////


    //////////////////////////////////////////////////////////////////////
    protected boolean containsUserName(String szUserName){
        int index;
        // Scans names in order and compares with equals; an empty list gives false.
        for (index = 0; index < userNames.size(); ++index) {
            String szTest=(String)userNames.get(index);
            if (szTest.equals(szUserName))
                return true;
        }
        return false;

    }///////////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////
    public UserInfo findUserInfo(int user_id){
        int infoIndex;
        // Matches by user id with a linear scan and returns the first match, or null when no entry
        // has that id.
        for (infoIndex=0;infoIndex<userInfos.size();++infoIndex){
            UserInfo thisinfo=(UserInfo)userInfos.get(infoIndex);
            if (thisinfo.user_id==user_id)
                return thisinfo;
        }
        return null;
    }///////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////
    public void addUser( JSONObject jsonObject){
        //增加一個用戶
        int user_id=AppUtils.optInt(jsonObject,"a");
        // An id of 0 means the row has no usable id, so nothing is added or saved.
        if (user_id==0)
            return;
        //先拿看看這個用戶是不是本地
        UserInfo ui=findUserInfo(user_id);
        if (ui==null) {
            //先從資料庫中讀取
            ui = ChatDatabase.getInstance(getApplicationContext()).getUserInfo(user_id);
            if (ui == null) {
                ui = new UserInfo();
                ui.user_id = user_id;
            }
            // Appended only for users not already in the list, mirroring userNames.add in
            // loadAccounts.
            userInfos.add(ui);
        }
        // Runs for new and existing users alike, so fields from the latest reply are written into
        // the same UserInfo the list shows.
        ERApplication.getServiceHub().chatDb.saveUserInfoFromJson(jsonObject,ui);
    }///////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////
    @Override
    public void onItemClick2(int index) {
        //do nothing
    }///////////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent retIntent = new Intent();
        // Leaving with Back reports RESULT_CANCELED with no extras.
        setResult(RESULT_CANCELED, retIntent);
        finish();
    }

    //////////////////////////////////////////////////////////////////////
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountlist);
        initListView(R.id.mainList);
        // The first load starts at page 1 as soon as the layout and list are set up.
        finishRefreshDelayed();
    }//////////////////////////////////////////////////////////////////////////

}
