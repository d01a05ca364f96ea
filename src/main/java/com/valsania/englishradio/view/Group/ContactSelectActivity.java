/*
 * Lets the user pick contacts who are not yet members of a group and returns their user ids as one
 * comma-separated string. onCreate loads the group and its member list from chatDb, then rebuilds
 * the visible list from the app-data contact list each time the search text changes. The rebuild
 * uses loadContactList, filtering by membership and name, and then refreshAdapter. Tapping a row
 * flips the checked flag on the shared UserInfo object itself. OnClickOK therefore reads
 * selections from the full contact list, not from the filtered view, so picks hidden by a later
 * search still count.
 */
package com.valsania.englishradio.view.Group;

import app.base.PullRefreshActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.valsania.datastruct.GroupInfo;
import com.valsania.datastruct.UserAppData;
import com.valsania.datastruct.UserContact;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import java.util.ArrayList;

import activity.ItemClickListener;
import activity.UserListAdapter;
import app.util.AppUtils;

public class ContactSelectActivity extends PullRefreshActivity implements ItemClickListener {

    /**
     * Created once by refreshAdapter and bound to userList; later refreshes only notify it.
     */
    protected UserListAdapter adapter;
    private GroupInfo group;
    //groupId from activity
    private int groupId;
    /**
     * Holds references to the UserInfo objects inside app data, so clearing and refilling it never
     * loses checked state.
     */
    private ArrayList userList = new ArrayList();

    /**
     * Relies on loadContactList mutating userList in place: the adapter keeps the same list
     * reference, so notifyDataSetChanged is enough after the first call.
     */
    private void refreshAdapter() {
        if (adapter == null) {
            adapter = new UserListAdapter(this, this.userList, R.layout.list_item_contact,this);
            adapter.compactMode = true;
            this.innerListView.setAdapter(adapter);
            innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
                    UserInfo user = (UserInfo)adapterview.getItemAtPosition(i);
                    // The flag lives on the shared contact object, so it survives search filtering
                    // and is what OnClickOK reads.
                    user.checked = !user.checked;
                    adapter.notifyDataSetChanged();
                }
            });
        }
        else
            adapter.notifyDataSetChanged();
    }

    /**
     * Linear scan of all_member_list; needs group, which onCreate sets before the first
     * loadContactList.
     */
    private boolean isMemberOfGroup(int userId) {
        for (int i = 0; i < group.all_member_list.size(); i++) {
            if (group.all_member_list.get(i) .user_id == userId)
                return true;
        }
        return false;
    }

    /**
     * Pull is disabled at both ends because the list comes only from local contact data.
     */
    @Override
    protected boolean canPullFromStart() {
        return false;
    }

    @Override
    protected boolean canPullFromEnd() {
        return false;
    }

    @Override
    public void onItemClick2(int position) {

    }

    /**
     * Example: checked ids 5 and 12 build "5", then "5,", then "5,12". If nothing is checked,
     * id_str stays empty and is still returned with RESULT_OK.
     */
    public void OnClickOK(View view)
    {
        ERApplication.getServiceHub().imageLoader.startViewAnimation(view);
        String id_str = "";
        Intent intent = new Intent();

        UserAppData userData = ERApplication.getSettingsManager().getAppData();
        for (int i=0;i<userData.userContactData.contact_list.size();i++)
        {
            UserInfo user = userData.userContactData.contact_list.get(i).data;
            if (user.checked) {
                // The comma is added only once id_str already holds an id, so no leading separator
                // appears.
                if (!AppUtils.isEmptyString(id_str)) {
                    id_str = String.format("%s,", id_str);
                }
                id_str = String.format("%s%d", id_str, user.user_id);
            }
        }
        intent.putExtra("id_str", id_str);
        setResult(RESULT_OK, intent);
        finish();
    }

    protected void loadContactList()
    {
        // Rebuilt from scratch on every call, so the view always reflects the current search text.
        userList.clear();
        EditText editText = ((EditText)this.findViewById(R.id.editText1));
        String searchStr = editText.getText().toString().toLowerCase();

        UserAppData userData = ERApplication.getSettingsManager().getAppData();
        for (int i=0;i<userData.userContactData.contact_list.size();i++)
        {
            UserContact user = userData.userContactData.contact_list.get(i);
            // Copies per-contact fields onto data before filtering so the adapter row can show
            // them.
            user.data.custom_desc = user.custom_desc;
            user.data.recently_active = user.recently_active==1;
            if (!isMemberOfGroup(user.data.user_id) )
            {
                // Case-insensitive substring match on nick_nm, e.g. search "an" keeps "Dana";
                // empty text keeps every non-member.
                if (!AppUtils.isEmptyString(searchStr))
                {
                    String fullName = user.data.nick_nm.toLowerCase();
                    if (fullName.contains(searchStr)) {
                        userList.add(user.data);
                    }
                }
                else
                    userList.add(user.data);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_select);
        Intent intent = getIntent();
        // Defaults to 0 when the caller passes no group_id.
        groupId = intent.getIntExtra("group_id", 0);
        initListView(R.id.listView1);
        group = ERApplication.getServiceHub().chatDb.getGroupInfo(groupId);
        // The member list must be filled before loadContactList runs, or isMemberOfGroup would
        // find no members.
        group.load_memberlist(group.all_member_list,false);
        UserAppData userData = ERApplication.getSettingsManager().getAppData();
        // Clears selections only on a fresh start, so a recreated activity keeps what the user had
        // ticked.
        if (savedInstanceState == null)
            for (int i=0;i<userData.userContactData.contact_list.size();i++)
                userData.userContactData.contact_list.get(i).data.checked = false;

        EditText editText = ((EditText)this.findViewById(R.id.editText1));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every keystroke reruns the full filter over all contacts.
                loadContactList();
                refreshAdapter();
            }
        });

        loadContactList();
        refreshAdapter();
    }
}
