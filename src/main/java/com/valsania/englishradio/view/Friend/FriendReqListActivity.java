/*
 * Shows one of two friend-request lists and keeps it in step with a paged server query. When
 * fromFlag is true it uses the cached pending-request list; when false it uses the friend-request
 * list and the shared request counter. onStart calls finishRefreshDelayed, which loads page 1.
 * loadRequests posts the query, rewrites the cached list in the shared app data and then
 * broadcasts QUERY_FRIENDLIST_RESULT. onAppBroadcast receives that broadcast, copies the cached
 * list into requests and redraws. Pull-up paging goes through stopRefreshDelayed, and the overflow
 * menu can clear every request on the server.
 */
package com.valsania.englishradio.view.Friend;

import com.valsania.englishradio.R;

import alarm.BroadcastHelper;

import app.base.PullRefreshActivity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.valsania.datastruct.UserAppData;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.view.Settings.PrivacySettingActivity;

import app.core.AppConfig;
import app.core.ChatManager;

import http2.HttpCallback;

import app.data.AppDataManager;

import app.util.AppUtils;

import app.dialog.ListDialog;


import activity.ItemClickListener;
import activity.UserListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class FriendReqListActivity extends PullRefreshActivity implements ItemClickListener {

    /**
     * Created once by refreshAdapter and bound to the requests list itself, so requests must be
     * changed in place and never reassigned.
     */
    protected UserListAdapter adapter;
    /**
     * Read from the "from_flag" extra, which defaults to true. It picks the cached list, the
     * layout, the server flag and the clear action.
     */
    private boolean fromFlag;
    /**
     * Local copy of the cached list the adapter shows. It is rebuilt on resume and after each
     * QUERY_FRIENDLIST_RESULT.
     */
    private ArrayList requests;
    private ProgressBar progressBar;
    /**
     * Last page confirmed by a successful result broadcast. It is reset to 1 on every full reload.
     */
    private int page;
    /**
     * When true, the next page-1 load sends refresh=1. It starts true and is set again after a
     * clear or a USER_FRIENDREQ_UPDATE.
     */
    boolean needsReload = true;
    /**
     * Set by loadRequests and cleared by openRequestDetail. A response that arrives while it is
     * false is dropped.
     */
    boolean isLoading = false;

    /**
     * Loads the next page without clearing. The total comes from the server count stored by the
     * last successful load. For example, page=1 with a total of 25 and 20 cached requests page 2;
     * if the total is 15 and 20 are cached, page 1 is requested again.
     */
    @Override
    public void stopRefreshDelayed() {
        int pageNo=page;
        UserAppData data = ERApplication.getSettingsManager().getAppData();
        int nextpage_startno;
        int loadedCnt;
        if(!fromFlag)
        {
            nextpage_startno=AppDataManager.getInstance(getApplicationContext()).friendReq.getCount();
            loadedCnt=data.friendreq_list.size();
        }
        else {
            nextpage_startno=data.pendingreq_total_cnt;
            loadedCnt=data.pendingreq_list.size();
        }

        // move on to the next page while the server total is not below what is loaded
        if(nextpage_startno>=loadedCnt)
        {
            pageNo++;
        }
        loadRequests(pageNo,fromFlag,"QUERY_FRIENDLIST_RESULT",false);

    }
    /**
     * Full reload from page 1. needsReload is passed as the refresh flag and then cleared, so only
     * the first reload after a change sends refresh=1.
     */
    @Override
    public void finishRefreshDelayed() {
        page=1;
        loadRequests(page,fromFlag,"QUERY_FRIENDLIST_RESULT",needsReload);
        needsReload=false;

    }

    /**
     * Builds a two-entry menu. Index 0 opens the privacy settings and index 1 clears every
     * request.
     */
    public void OnClickMenu(View view)
    {
        ArrayList arrStrings = new ArrayList();
        arrStrings.add(getString(R.string.friendreq_privacy));
        arrStrings.add(getString(R.string.friendreq_clear_all));

        String[] strs = (String[]) arrStrings.toArray(new String[0]);
        ListDialog dialog = new ListDialog(this,strs,null);
        dialog.setTitleVisible(false).title(getString(R.string.menu_title)).show();

        // The listener is attached after show(). It captures dialog so it can dismiss it before
        // acting.
        dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView adapterView, View view, int i, long l) {
                dialog.dismiss();
                switch (i) {
                    case 0: {
                        Intent intent = new Intent(FriendReqListActivity.this, PrivacySettingActivity.class);
                        startActivity(intent);
                    }break;
                    case 1: {
                        clearRequests();
                    }break;
                }
            }
        });
    }

    /**
     * Clears isLoading first so a pending list response cannot overwrite the cache while the
     * detail screen is open.
     */
    public void openRequestDetail(UserInfo userInfo)
    {
        isLoading=false;
        Intent intent = new Intent(FriendReqListActivity.this, FriendReqDetailActivity.class);
        intent.putExtra("user_id", userInfo.user_id);
        intent.putExtra("from_flag",fromFlag);

        startActivity(intent);
    }

    /**
     * Asks the server to remove every request, using action "6" when fromFlag is false and "7"
     * when it is true. ret 0 empties both the cache and the local list, ret 2 ends the session,
     * and any other result shows a toast.
     */
    public void clearRequests()
    {
        Toast.makeText(this, getString(R.string.please_wait), Toast.LENGTH_SHORT).show();
        String url=ERApplication.getServerRegistry().getBaseUrl()+"/"+ AppConfig.radioPath+"/act_friendreq.php";
        HashMap  params=new HashMap <String, String>();
        String strAct="6";
        if(fromFlag)strAct="7";
        params.put("act",strAct);
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String content) {
                try {

                    JSONObject json = new JSONObject(content);
                    int ret=AppUtils.optInt(json, "ret");
                    UserAppData data = ERApplication.getSettingsManager().getAppData();
                    if(ret==0)
                    {
                        // Makes the next page-1 reload ask the server to refresh instead of
                        // serving stale pages.
                        needsReload=true;
                        if(FriendReqListActivity.this.fromFlag) {
                            data.pendingreq_list.clear();
                            data.pendingreq_total_cnt=0;
                        }
                        else {
                            data.friendreq_list.clear();
                            AppDataManager.getInstance(getApplicationContext()).friendReq.setCount(0);
                        }

                        requests.clear();
                        refreshAdapter();
                    }
                    else  if(ret==2){
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                    }
                    else {
                        AppUtils.showToast("");
                    }

                } catch (Exception e) {
                    AppUtils.showToast("");
                    AppUtils.logException(e);
                }
            }

            @Override
            public void onFailure(int statusCode, Exception error) {
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();
            }

        });
    }


    /**
     * On a QUERY_FRIENDLIST_RESULT, page advances only when result is true. The list is still
     * rebuilt from the cache on failure, so the previously loaded requests stay visible.
     */
    @Override
    public void onAppBroadcast(Intent intent,String action)
    {
        if(action.equals("QUERY_FRIENDLIST_RESULT"))
        {
            boolean res= intent.getBooleanExtra("result",false);
            if(res)
            {
                page=intent.getIntExtra("page",1);
            }
            finishRefresh();
            stopRefresh();

            requests.clear();

            UserAppData data = ERApplication.getSettingsManager().getAppData();

            if(fromFlag)            requests.addAll(data.pendingreq_list);
            else requests.addAll(data.friendreq_list);

            refreshAdapter();
        }
        else if(action.equals("USER_FRIENDREQ_UPDATE"))
        {
            // Only marks the next reload as a refresh. The list is redrawn as it is.
            needsReload=true;
            refreshAdapter();
        }
        else if(action.equals("USER_CONTACT_UPDATE"))
        {
            refreshAdapter();
        }
        else if(action.equals("AUTOPLAY_AUDIO"))
        {
            // A missing extra yields radio id 0.
            int radioId= intent.getIntExtra("startup_radio_id",0);
            ERApplication.getServiceHub().playRadio(radioId);
        }
    }

    @Override
    public void onItemClick2(int position) {

    }

    /**
     * The row layout is fixed by fromFlag when the adapter is first made. Later calls only notify
     * the adapter.
     */
    public void refreshAdapter() {


        if (adapter==null) {
            if(fromFlag) adapter = new UserListAdapter(this, requests, R.layout.item_friendreq_received, this);
            else adapter = new UserListAdapter(this, requests, R.layout.item_friendreq_sent, this);

            innerListView.setAdapter(adapter);
            innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    UserInfo userInfo = (UserInfo) adapterView.getItemAtPosition(i);


                    // Marks the request as seen before the detail screen opens.
                    userInfo.isnew=false;


                    openRequestDetail(userInfo);
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }

    }


    /**
     * Inside the callbacks, page and fromFlag mean these parameters, not the fields of the same
     * names. notify_ret names the result broadcast; when it is null, both toasts and result
     * broadcasts are skipped.
     */
    public void loadRequests(int page,boolean fromFlag,String notify_ret,boolean clear)
    {
        if(progressBar!=null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        String url=ERApplication.getServerRegistry().getBaseUrl()+"/"+ AppConfig.radioPath+"/get_friendreq.php";
        HashMap  params=new HashMap <String, String>();
        String strPageNo=String.valueOf(page);

        String strfromflg=(fromFlag)?"1":"0";
        params.put("pg",strPageNo);
        params.put("from_flg",strfromflg);
        String strCleanFlg=(clear)?"1":"0";
        params.put("refresh",strCleanFlg);

        ChatManager.addAuthParams(params);
        // onSuccess checks this and ignores the response if openRequestDetail has cleared it in
        // the meantime.
        isLoading=true;
        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onFinish() {
                if(progressBar!=null) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                try {
                    if(isLoading==false)return;
                    UserAppData data = ERApplication.getSettingsManager().getAppData();
                    JSONObject json = new JSONObject(content);
                    int ret=AppUtils.optInt(json, "ret");
                    if(ret==0) {

                        int totalCnt=AppUtils.optInt(json,"cnt");
                        if(!fromFlag)
                        {
                            // The counter is written and USER_FRIENDREQ_UPDATE is sent only when
                            // the server total differs from the stored one, which avoids
                            // broadcasting on every page.
                            if(AppDataManager.getInstance(getApplicationContext()).friendReq.getCount()!=totalCnt){
                                AppDataManager.getInstance(getApplicationContext()).friendReq.setCount(totalCnt);
                                BroadcastHelper.sendAppBroadcast(new Intent("USER_FRIENDREQ_UPDATE"));
                            }
                        }
                        else {
                            data.pendingreq_total_cnt=totalCnt;
                            ERApplication.getSettingsManager().getUserConfig().cur_pendingreq_cnt=totalCnt;
                        }

                        ArrayList reqList;
                        if(!fromFlag) reqList=data.friendreq_list;
                        else reqList=data.pendingreq_list;

                        // Page 1 replaces the cached list. Later pages append to it.
                        if(page==1){
                            reqList.clear();
                        }

                        JSONArray userListArray=json.getJSONArray("user_list");
                        for(int i=0;i<userListArray.length();i++) {
                            JSONObject userJSON=userListArray.getJSONObject(i);
                            UserInfo userInfo = new UserInfo();

                            ERApplication.getServiceHub().chatDb.saveUserInfoFromJson(userJSON, userInfo);
                            String strRequestMsg= AppUtils.optString(userJSON,"request_msg");

                            // request_msg arrives base64-encoded and is decoded before display.
                            userInfo.req_msg= AppUtils.base64Decode(strRequestMsg);
                            userInfo.req_time= AppUtils.optString(userJSON,"update_time");
                            userInfo.req_country=AppUtils.optString(userJSON,"user_geo_country");

                            int newFlag=AppUtils.optInt(userJSON,"new_flg");
                            userInfo.isnew=(newFlag==1);
                            userInfo.recently_active=true;
                            // Users already in the list, matched by user id, are skipped, so
                            // overlapping pages add no duplicates.
                            if(ERApplication.getServiceHub().chatManager.containsUser(userInfo.user_id,reqList)==false)
                            {
                                reqList.add(userInfo);
                            }
                        }

                        if(notify_ret!=null) {
                            Intent it = new Intent(notify_ret);
                            it.putExtra("result", true);

                            // The page number lets the receiver move its page field forward.
                            it.putExtra("page",page);
                            BroadcastHelper.sendAppBroadcast(it);
                        }
                    }
                    else  if(ret==2){
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                    }
                    else{
                        if(notify_ret!=null) {
                            AppUtils.showToast("");
                            Intent it = new Intent(notify_ret);
                            it.putExtra("result", false);
                            BroadcastHelper.sendAppBroadcast(it);
                        }
                    }



                } catch (Exception e) {
                    AppUtils.logException(e);

                    if(notify_ret!=null) {
                        AppUtils.showToast("");

                        Intent it = new Intent(notify_ret);
                        it.putExtra("result", false);
                        BroadcastHelper.sendAppBroadcast(it);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Exception error) {
                if(notify_ret!=null) {
                    AppUtils.showToast("");
                    Intent it = new Intent(notify_ret);
                    it.putExtra("result", false);
                    BroadcastHelper.sendAppBroadcast(it);
                }
                // Every transport failure is reported to the server registry, whether or not a
                // result broadcast is sent.
                ERApplication.getServerRegistry().reportFailure();
            }

        });
    }

    /**
     * Adds the list result and contact-change actions to those the base class registers.
     */
    @Override
    public void addActions(IntentFilter intentFilter)
    {
        super.addActions(intentFilter);
        intentFilter.addAction("QUERY_FRIENDLIST_RESULT");
        intentFilter.addAction("USER_CONTACT_UPDATE");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friendreq_list);
        fromFlag=getIntent().getBooleanExtra("from_flag",true);

        // Must exist before initListView and the first refreshAdapter, which bind the adapter to
        // it.
        requests = new ArrayList();
        if(fromFlag) {
            TextView textView = (TextView)findViewById(R.id.tv_page_title);
            if (textView!=null) textView.setText(getResources().getString(R.string.friendreq_sent_title));
        }

        progressBar = (ProgressBar) findViewById(R.id.progress_loading);
        if(progressBar !=null) {
            // The progress bar stays hidden until loadRequests shows it.
            progressBar.setVisibility(View.INVISIBLE);
        }

        initListView(R.id.list_requests);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Shows the cached requests at once, while the load started in onStart is still running.
        requests.clear();

        UserAppData data = ERApplication.getSettingsManager().getAppData();

        if(fromFlag)            requests.addAll(data.pendingreq_list);
        else requests.addAll(data.friendreq_list);

        refreshAdapter();


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs before onResume, so the page-1 query is already on its way when the cached list is
        // drawn.
        finishRefreshDelayed();
    }

    /**
     * On leaving the screen, every pending request is marked as seen, the new-request counter is
     * reset to 0, and other screens are told to update their badges.
     */
    @Override
    protected void onStop() {
        super.onStop();
        UserAppData data = ERApplication.getSettingsManager().getAppData();
        for(int i=0;i<data.pendingreq_list.size();i++) {
            data.pendingreq_list.get(i).isnew=false;
        }

        AppDataManager.getInstance(getApplicationContext()).friendReqNew.setCount(0);
        BroadcastHelper.sendAppBroadcast(new Intent("USER_FRIENDREQ_UPDATE"));

    }

}
