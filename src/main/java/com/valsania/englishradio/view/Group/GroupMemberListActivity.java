package com.valsania.englishradio.view.Group;

import app.base.PullRefreshActivity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util.AppUtils;

import app.core.AppConfig;
import app.core.ChatManager;
import app.group.MemberListAdapter;

import com.valsania.datastruct.GroupInfo;
import com.valsania.datastruct.GroupMember;
import com.valsania.datastruct.UserGroup;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.User.UserInfoActivity;

import activity.ItemClickListener;

import http2.HttpCallback;

import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a group's members. When edit_mode is set, tapping toggles selection and OnClickOK returns
 * the choice as a result; otherwise tapping opens the member's profile. Extras read in onCreate
 * are group_id, edit_mode, multi_select, except_user_id, title and select_all.
 */
public class GroupMemberListActivity extends PullRefreshActivity
        implements ItemClickListener {
    /*
         * Intent parameters
         *
         * 1. edit_mode
         * 2. multi_select
         * 3. group_id
         * 4. title
         * 5. select_all : 增加All选项
         *
         *
     */
    private  int groupId;
    private  boolean editMode;
    private  boolean multiSelect;
    /**
     * A member with this id is always left out of the displayed list. It defaults to 0 when the
     * extra is absent.
     */
    private  int exceptUserId;
    private  boolean selectAll;

    protected MemberListAdapter adapter;

    private GroupInfo groupInfo;
    private FancyButton okButton;

    //////////////////////////////////////////////////////////////////////////////

    private void filterMemberList()
    {
        // The list is refilled in place rather than replaced, so it stays the same object the
        // adapter was built with.
        groupInfo.disp_member_list.clear();

        EditText edtSearch = (EditText) findViewById(R.id.edtSearch);
        // Both sides are lowercased, so the match ignores case. An empty query keeps every member
        // except exceptUserId.
        String s = edtSearch.getText().toString().toLowerCase();

        for (int i = 0; i < groupInfo.all_member_list.size(); i++) {
            GroupMember r = groupInfo.all_member_list.get(i);
            if (r.user_id == exceptUserId) {
                continue;
            }

            // 筛选
            if (!AppUtils.isEmptyString(s)) {
                // If the member's own nickname is empty, its data nickname is used instead. A
                // member with neither is hidden while a query is typed, but shown when the box is
                // empty.
                String name = r.nick_nm.toLowerCase();
                if (AppUtils.isEmptyString(name)) {
                    if (r.data != null) {
                        name = r.data.nick_nm.toLowerCase();
                    }
                }

                if (AppUtils.isEmptyString(name)) {
                    continue;
                }

                // This is a substring match, so "ann" matches "joanna".
                if (!name.contains(s)) {
                    continue;
                }
            }
            groupInfo.disp_member_list.add(r);
        }
    }

    /**
     * The filter always runs first. The first call creates the adapter and click listener; later
     * calls only notify it.
     */
    private void updateAdapter() {
        filterMemberList();

        if (adapter==null) {
            // Group Info load.
            adapter = new MemberListAdapter(this, groupInfo.disp_member_list, R.layout.group_member_item, this);
            innerListView.setAdapter(adapter);

            innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapter, View v, int position,
                                        long arg3) {
                    GroupMember r = (GroupMember) adapter.getItemAtPosition(position);
                    if (r==null) {
                        return;
                    }

                    if (editMode) {
                        // In multi-select, tapping toggles just this member. In single-select,
                        // tapping a selected member clears it; any other tap clears the displayed
                        // list first, so at most one displayed member stays selected.
                        if (multiSelect) {
                            if (r.selected) {
                                r.selected = false;
                            } else {
                                r.selected = true;
                            }
                        } else {
                            if (r.selected) {
                                r.selected = false;
                            } else {
                                for (int i=0; i<groupInfo.disp_member_list.size(); ++i) {
                                    groupInfo.disp_member_list.get(i).selected = false;
                                }
                                r.selected = true;
                            }
                        }
                        GroupMemberListActivity.this.adapter.notifyDataSetChanged();
                    } else {
                        // open member profile.
                        openUserInfo(r.user_id);
                    }
                }
            });
            return;
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick2(int pos) {

    }

    private void fetchMemberList() {
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
        if (progressBar!=null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_group.php";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("act", String.valueOf(8));
        params.put("group_id", String.valueOf(groupId));
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params, new HttpCallback() {

            @Override
            public void onSuccess(int code, String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int ret = jsonObject.getInt("ret");
                    if (ret == 0) {
                        JSONArray a = jsonObject.getJSONArray("a");
                        // load_memberlist parses members from the raw data field, as in onCreate,
                        // so data must be assigned before it is called. The raw copy is saved to
                        // the database first.
                        groupInfo.data=a.toString();
                        // onCreate compares this stamp with remote_member_update_time to decide
                        // whether to fetch again.
                        groupInfo.local_member_update_time = AppUtils.optString(jsonObject, "b");
                        ERApplication.getServiceHub().chatDb.saveGroupInfo(groupInfo);

                        groupInfo.load_memberlist(groupInfo.all_member_list, false);

                        ERApplication.getServiceHub().groupManager.updateGroupData(groupInfo);

                        updateAdapter();
                    }
                } catch (JSONException e) {
                    AppUtils.logException(e);
                }
            }

            @Override
            public void onFailure(int code, Exception error) {
                AppUtils.showToast("");
            }

            @Override
            public void onFinish() {
                // onFinish runs after both success and failure, so the spinner is always hidden.
                if(progressBar!=null) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
        });
    }
    //////////////////////////////////////////////////////////////////////////////

    @Override
    public void addActions(IntentFilter filter) {
        super.addActions(filter);
        filter.addAction("ACTION_SYNC_USERINFO");
        filter.addAction("ACTION_SYNC_USERINFO_SUCC");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_member_list);

        groupId = this.getIntent().getIntExtra("group_id", 0);
        editMode = this.getIntent().getBooleanExtra("edit_mode", false);
        multiSelect = this.getIntent().getBooleanExtra("multi_select", false);
        exceptUserId = this.getIntent().getIntExtra("except_user_id", 0);

        String title = this.getIntent().getStringExtra("title");

        selectAll = this.getIntent().getBooleanExtra("select_all", false);

        ImageButton btnAll = (ImageButton) findViewById(R.id.btnAll);
        if (btnAll!=null) {
            if (selectAll) {
                btnAll.setVisibility(View.VISIBLE);
            }else{
                btnAll.setVisibility(View.GONE);
            }
        }

        if(!AppUtils.isEmptyString(title)) {
            TextView txtTitle = (TextView) findViewById(R.id.txtTitle);
            if (txtTitle!=null) {
                txtTitle.setText(title);
            }
        }

        okButton = (FancyButton) findViewById(R.id.okButton);
        if (editMode) {
            okButton.setVisibility(View.VISIBLE);
        }else {
            okButton.setVisibility(View.GONE);
        }

        // load group data.
        UserGroup g = ERApplication.getServiceHub().groupManager.findGroup(groupId);
        // The in-memory group from the group manager is preferred; the database copy is the
        // fallback.
        if (g!= null && g.data!= null) {
            this.groupInfo = g.data;
        }else{
            this.groupInfo = ERApplication.getServiceHub().chatDb.getGroupInfo(groupId);
        }
        // Members are parsed only when the list is empty, so a GroupInfo already shared with the
        // group manager is not parsed twice.
        if (groupInfo.all_member_list.size()==0) {
            // load from raw.
            groupInfo.load_memberlist(groupInfo.all_member_list, false);
        }

        EditText edtSearch = (EditText) findViewById(R.id.edtSearch);
        edtSearch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                updateAdapter();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // This must run before updateAdapter, which uses innerListView.
        this.initListView(R.id.listView);

        updateAdapter();

        // sync with remote.
        if (AppUtils.isEmptyString(groupInfo.local_member_update_time) || !groupInfo.local_member_update_time.equals(groupInfo.remote_member_update_time)) {
            fetchMemberList();
        }
    }

    @Override
    protected boolean canPullFromEnd() {
        return false;
    }

    /**
     * Single-select puts "user_id" for the first selected displayed member, or no extra if none is
     * selected. Multi-select puts "id_str" with the selected ids joined by commas, e.g. 12 and 40
     * give "12,40", or "" for none. Flags are reset because groupInfo may be the group manager's
     * shared object.
     */
    public void OnClickOK(final View v){
        Intent data = new Intent();

        if (!multiSelect){
            for (int i=0; i<groupInfo.disp_member_list.size(); ++i){
                GroupMember r = groupInfo.disp_member_list.get(i);
                if (r.selected) {
                    data.putExtra("user_id",r.user_id);
                    r.selected = false;
                    break;
                }
            }
        }else{
            String sValue = "";
            for (int i=0; i<groupInfo.disp_member_list.size(); ++i) {
                GroupMember r = groupInfo.disp_member_list.get(i);
                if (r.selected) {
                    if (!AppUtils.isEmptyString(sValue)) {
                        // A comma goes before every id except the first.
                        sValue = String.format("%s,", sValue);
                    }
                    sValue = String.format("%s%d", sValue, r.user_id);
                    r.selected = false;
                }
            }
            data.putExtra("id_str",sValue);
        }

        setResult(RESULT_OK,data);
        finish();
    }

    public void OnClickSelectAll(final View v){
        Intent data = new Intent();
        // "all" is sent in place of an id list, so receivers of id_str must handle this value.
        data.putExtra("id_str", "all");

        setResult(RESULT_OK,data);
        finish();
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////


    public  void openUserInfo(int user_id){
        if(!ERApplication.getServiceHub().checkLogin(GroupMemberListActivity.this)) return;

        Intent intent = new Intent(this, UserInfoActivity.class);
        intent.putExtra("user_id", user_id);
        startActivity(intent);
    }

    @Override
    public void onAppBroadcast(Intent intent, String action) {
        // These actions arrive only because addActions registers them. After a successful sync,
        // the list is redrawn to pick up the updated user data.
        if (action.equals("ACTION_SYNC_USERINFO")) {
            ERApplication.getServiceHub().groupManager.syncUserInfo();
        }else if(action.equals("ACTION_SYNC_USERINFO_SUCC") ){
            if (adapter!=null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
