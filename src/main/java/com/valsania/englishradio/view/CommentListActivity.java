/*
 * Shows a paged list of comments for one radio, fetched by POST from the server's get_comment.php
 * endpoint. onCreate sets up the list view and starts the first load through stopRefreshDelayed.
 * Pull-to-refresh reloads page 1, and load-more asks for the page after page. Each successful
 * response fills the shared comments list, which the adapter created in refreshAdapter displays,
 * while page and totalCount track progress. A "USER_COMMENT_UPDATE" broadcast reloads from page 1.
 */
package com.valsania.englishradio.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import alarm.DateUtil;

import app.base.ListViewActivity;
import app.core.AppConfig;
import app.util.AppUtils;

import activity.CommentAdapter;

import com.valsania.datastruct.Comment;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import http2.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentListActivity extends ListViewActivity {
    private ArrayList<Comment> comments;
    protected CommentAdapter adapter;
    /**
     * Last page successfully merged; it starts at 1 and only advances after a non-first page
     * arrives whose is_eof is not 1.
     */
    private int page=1;
    private int totalCount=0;
    private ProgressBar progressBar;
    private int radioId;

    @Override
    public void stopLoadMoreDelayed() {
        // page is not changed here; the callback bumps it only after the requested page parses, so
        // a failed load-more asks for the same number next time.
        loadComments(page+1);
    }

    @Override
    public void stopRefreshDelayed() {
        // Reset before the request so that a later load-more asks for page 2.
        page = 1;
        loadComments(1);
    }

    @Override
    public void stopRefresh() {
        super.stopRefresh();
    }

    /**
     * Opens the comment form for the same radio, passing radioId on under the same "radio_id" key.
     */
    public void OnClickNewTopic(View view){
        Intent intent = new Intent(this,NewCommentActivity.class);
        intent.putExtra("radio_id",radioId);
        startActivity(intent);
    }

    /**
     * p is the 1-based page number; the callback captures it to decide whether to clear the list
     * and how to move page.
     */
    public void loadComments(int p){
        String getUrl = ERApplication.getServerRegistry().getBaseUrl()+"/"+AppConfig.productPath+"/get_comment.php";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", ERApplication.getServiceHub().deviceInfo.devId);
        params.put("product_id", ERApplication.getServiceHub().appInfo.configKey);
        params.put("v", ERApplication.getServiceHub().appInfo.appVersion);
        params.put("p", String.valueOf(p));
        params.put("app_id", ERApplication.getServiceHub().appInfo.configKey);
        params.put("lang", AppConfig.language);
        params.put("os",ERApplication.getServiceHub().deviceInfo.osVersion);
        params.put("hash", ERApplication.getServiceHub().appInfo.appHash);
        AppUtils.encodeMapValues(params,false);
        ERApplication.getNetwork().post(getUrl,params,new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String content) {
                try {
                    boolean firstPage = p==1;
                    JSONObject jobj = new JSONObject(new String(content));
                    int ret = jobj.getInt("ret");
                    // Any ret other than 0 leaves the list and adapter untouched; onFinish still
                    // ends the loading indicators.
                    if (ret==0){
                        if (firstPage) {
                            //refresh, empty the list
                            comments.clear();
                        }

                        // total_cnt is the server's overall count, shown in the header through a
                        // format string, not the number of rows loaded.
                        totalCount = AppUtils.optInt(jobj,"total_cnt");
                        TextView tv_cmt = (TextView) findViewById(R.id.tv_cmt);
                        tv_cmt.setText(String.format(getResources().getString(R.string.total_cmt_count_String),totalCount));
                        JSONArray list = jobj.getJSONArray("commentlist");
                        // addComment skips rec_ids already present, so overlapping pages or
                        // repeated requests add no duplicates.
                        for (int i=0;i<list.length();i++){
                            JSONObject eachCmt = list.getJSONObject(i);
                            addComment(eachCmt);
                        }

                        // Example: page is 2 and load-more requests 3; with is_eof 0 page becomes
                        // 3, with is_eof 1 page stays 2, so the next load-more asks for 3 again.
                        boolean eof = AppUtils.optInt(jobj,"is_eof")==1;
                        if (!firstPage){
                            if (!eof) {
                                page++;
                            }
                        } else{
                            page=1;
                        }
                        refreshAdapter();
                    }
                } catch (JSONException e) {
                    // On a parse error, redraws with whatever the list now holds, including
                    // comments added before the bad entry.
                    refreshAdapter();
                }
            }

            @Override
            public void onFailure(int statusCode, Exception exception) {
                // The failure path only reports to the server registry; the list and page are
                // unchanged.
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish() {
                // Runs after success or failure, clearing both pull states and the initial
                // progress bar.
                stopRefresh();
                stopLoadMore();
                progressBar.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Builds a Comment from one JSON entry: update_time goes through DateUtil.convertTimeZone with
     * the Australia/Sydney zone and then becomes relative text, while comment and user_nm are
     * base64-decoded before display.
     */
    public void addComment(JSONObject eachCmt){
        int recId = AppUtils.optInt(eachCmt,"rec_id");
        if (hasComment(recId)){
            //already added, return
            return;
        }
        Comment rec = new Comment();
        rec.rec_id = recId;
        rec.dev_id = AppUtils.optString(eachCmt,"dev_id");
        rec.update_time = AppUtils.optString(eachCmt,"update_time");
        rec.update_time = DateUtil.convertTimeZone(rec.update_time,"Australia/Sydney");
        rec.update_time = DateUtil.getRelativeTime(this,rec.update_time);
        rec.content = AppUtils.optString(eachCmt,"comment");
        rec.content = AppUtils.base64Decode(rec.content);
        rec.user_nm = AppUtils.optString(eachCmt,"user_nm");
        rec.user_nm = AppUtils.base64Decode(rec.user_nm);
        rec.user_sign = AppUtils.optString(eachCmt,"user_sign");
        comments.add(rec);
    }

    /**
     * The adapter is created on the first call and bound to the comments list itself, so later
     * calls only need notifyDataSetChanged; item clicks do nothing.
     */
    public void refreshAdapter(){
        if (adapter==null){
            adapter =  new CommentAdapter(this,comments, R.layout.item_listview_radio);
            xListView.setAdapter(adapter);
            xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAppBroadcast(Intent intent,String action) {
        if (action.equals("USER_COMMENT_UPDATE")){
            stopRefreshDelayed();
        }
    }

    /**
     * Linear scan by rec_id, so adding k comments to a list of n costs about n times k
     * comparisons.
     */
    public boolean hasComment(int rec_id){
        for (Comment theCmt:comments){
            if (theCmt.rec_id==rec_id){
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_comment_list);

        Intent intent = getIntent();
        radioId = intent.getIntExtra("radio_id",0);

        // Must exist before the first load, since the callback and adapter both use this list.
        comments = new ArrayList();
        initListView(R.id.listView);
        xListView.setPullLoadEnable(true);
        progressBar = (ProgressBar)findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        stopRefreshDelayed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
