/*
 * Shows a paged, keyword-filtered group search from the server in a pull-refresh list; tapping a
 * row opens GroupInfoActivity for that group_id. finishRefreshDelayed restarts at page 1, and
 * stopRefreshDelayed fetches the page held in pageNo. Both read the search box and call
 * loadGroups. On success loadGroups clears the list for page 1 and writes each returned group into
 * chatDb inside one transaction. It then appends groups not already listed and advances pageNo
 * only when the page was non-empty. Success and failure both re-enable load-more, hide the spinner
 * and call finishRefresh and stopRefresh.
 */
package com.valsania.englishradio.view.Group;

import app.base.PullRefreshActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.valsania.datastruct.GroupInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.core.ChatManager;
import app.core.AppConfig;
import app.group.GroupListAdapter;
import app.util.AppUtils;
import http2.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupListActivity extends PullRefreshActivity {

    protected GroupListAdapter adapter;
    private BootstrapButton loadMoreButton;
    /**
     * Next page to request: reset to 1 by finishRefreshDelayed and incremented after each
     * non-empty page. Example: page 1 returns rows, so pageNo becomes 2 and the next
     * stopRefreshDelayed asks for pg=2.
     */
    protected int pageNo = 1;
    /**
     * Shared with the adapter by reference, so loadGroups mutates it in place and refreshListView
     * just notifies.
     */
    protected ArrayList groupList = new ArrayList<GroupInfo>();

    private void openGroupInfoActivity(int groupId)
    {
        Intent intent = new Intent(this,GroupInfoActivity.class);
        intent.putExtra("group_id", groupId);
        startActivity(intent);
    }

    private void refreshListView() {

        // The first call creates the adapter and the click handler; later calls only refresh.
        if (adapter == null) {
            adapter = new GroupListAdapter(this, this.groupList,R.layout.list_item_group);
            this.innerListView.setAdapter(adapter);
            innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
                    GroupInfo group = (GroupInfo)adapterview.getItemAtPosition(i);
                    openGroupInfoActivity(group.group_id);
                }
            });
        }
        else
            adapter.notifyDataSetChanged();
    }

    /**
     * Linear scan by group_id, used to skip groups already shown when pages overlap.
     */
    private boolean isGroupInList(int groupId)
    {
        for (int i=0;i<groupList.size();i++)
        {
            GroupInfo group = (GroupInfo)groupList.get(i);
            if (group.group_id == groupId)
                return true;
        }
        return false;
    }

    private void loadGroups(String keyword,final int page)
    {
        // Disabled while a request is in flight; both callbacks enable it again.
        if (loadMoreButton!=null)
            loadMoreButton.setEnabled(false);
        final ProgressBar progressBar = (ProgressBar)this.findViewById(R.id.progressBar1);
        if (progressBar!=null)
            progressBar.setVisibility(View.VISIBLE);

        String url = String.format("%s/%s/get_group.php", ERApplication.getServerRegistry().getBaseUrl(), AppConfig.radioPath);
        HashMap<String, String> requestData = new HashMap<String, String>();
        requestData.put("act", "3");
        requestData.put("pg",String.valueOf(page));
        requestData.put("keyword", keyword);
        ChatManager.addAuthParams(requestData);
        ERApplication.getNetwork().post(url, requestData, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String result) {
                try {
                    JSONObject res = new JSONObject(result);
                    int ret = res.getInt("ret");
                    if (ret == 0) {
                        // Only a first-page reply replaces the list; later pages append.
                        if (page == 1)
                            groupList.clear();
                        JSONArray arr = res.getJSONArray("a");
                        // The finally block commits even when a JSON error stops the loop, so rows
                        // saved before the error are kept.
                        ERApplication.getServiceHub().chatDb.beginTransaction();
                        try {
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject o = arr.getJSONObject(i);
                            int groupId = AppUtils.optInt(o, "a");
                            GroupInfo info = ERApplication.getServiceHub().chatDb.getGroupInfo(groupId);
                            if (info == null)
                                info = new GroupInfo();
                            info.load_fromJSON(GroupListActivity.this, o);

                            // Every returned group is written to chatDb, including ones skipped
                            // below as duplicates in the list.
                            ERApplication.getServiceHub().chatDb.saveGroupInfo(info);

                            boolean res2 = isGroupInList(groupId);
                            if (!res2)
                                groupList.add(info);
                        }
                        } finally {
                            ERApplication.getServiceHub().chatDb.commitTransaction();
                        }

                        // An empty page leaves pageNo unchanged and stops further loading through
                        // canLoadMore.
                        if (arr.length() > 0) {
                            pageNo++;
                            canLoadMore = true;
                        } else
                            canLoadMore = false;
                        refreshListView();
                    } else {
                        // A non-zero ret leaves the list and pageNo untouched.
                        AppUtils.showToast("");
                    }

                } catch (JSONException e) {
                    AppUtils.logException(e);
                }

                // Reached after a JSON error too, because the catch block does not return.
                if (progressBar != null)
                    progressBar.setVisibility(View.INVISIBLE);
                if (loadMoreButton != null)
                    loadMoreButton.setEnabled(true);
                finishRefresh();
                stopRefresh();
            }

            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.showToast("");
                if (loadMoreButton != null)
                    loadMoreButton.setEnabled(true);
                if (progressBar!=null)
                    progressBar.setVisibility(View.INVISIBLE);
                finishRefresh();
                stopRefresh();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void stopRefreshDelayed() {
        // Loads the page in pageNo with the trimmed search text.
        String keyword = ((EditText)this.findViewById(R.id.editText1)).getText().toString().trim();
        loadGroups(keyword,pageNo);
    }

    @Override
    public void finishRefreshDelayed() {
        String keyword = ((EditText)this.findViewById(R.id.editText1)).getText().toString().trim();
        // Resets pageNo before loading so a non-empty first page moves it to 2.
        pageNo = 1;
        loadGroups(keyword, 1);
    }

    public void OnClickSearch(final View v)
    {
        // A search always restarts at page 1 with the new keyword.
        hideKeyboard();
        this.finishRefreshDelayed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_group_main);

        initListView(R.id.listView1);
        loadMoreButton = ((BootstrapButton) this.findViewById(R.id.buttonLoadMore));

        canLoadMore = true;
        // The first load starts here, with whatever the search box holds.
        this.finishRefreshDelayed();

        // Creates the adapter immediately over the still-empty list, so the first reply only has
        // to notify it.
        this.refreshListView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
