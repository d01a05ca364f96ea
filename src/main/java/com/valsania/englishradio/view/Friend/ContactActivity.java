/*
 * Shows the signed-in user's contact list, built from the contact records kept in the app data,
 * and lets the user chat with a contact, open their profile, edit a private description or delete
 * them. reloadContacts fills the one contacts list that the adapter from updateView holds, so each
 * refresh clears and refills that list and then calls updateView to redraw it along with the
 * friend-request label and the contact count. onResume, pull-to-refresh and broadcasts drive these
 * refreshes. onResume and finishRefreshDelayed share lastSyncTime to decide when to ask the chat
 * manager to fetch contacts from the server. Dialogs are built on parentActivity, which is the
 * hosting activity when this screen runs inside a tab.
 */
package com.valsania.englishradio.view.Friend;

import app.base.PullRefreshActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.valsania.datastruct.UserAppData;
import com.valsania.datastruct.UserContact;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.ChatActivity;
import com.valsania.englishradio.view.User.UserInfoActivity;

import activity.ItemClickListener;
import activity.UserListAdapter;
import app.core.AppConfig;
import app.core.ChatManager;
import app.model.NamedCount;
import app.data.AppDataManager;
import app.dialog.ActionListDialog;
import http2.HttpCallback;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

public class ContactActivity extends PullRefreshActivity implements ItemClickListener {
    /**
     * Never reassigned: the adapter keeps this same list, so refreshes clear and refill it instead
     * of replacing it.
     */
    private ArrayList contacts = new ArrayList();
    /**
     * Created by the first updateView call; later calls only notify it.
     */
    protected UserListAdapter adapter;
    /**
     * The tab host when this activity is embedded, otherwise this activity itself; used as the
     * context for the menu and dialogs.
     */
    protected Activity parentActivity;
    /**
     * Time of the last contact fetch; it starts at creation, so the first onResume fetches only
     * when a stored sync marker is empty.
     */
    private Date lastSyncTime = new Date();

    /**
     * Static bridge the delete confirmation dialog calls to reach the private request method.
     */
    static void deleteContact(ContactActivity contactActivity, UserInfo userInfo) {
        contactActivity.sendDeleteContactRequest(userInfo);
    }

    @Override
    public void finishRefreshDelayed() {
        super.finishRefreshDelayed();
        // A manual pull always fetches contacts and restarts the sync timer, so an onResume within
        // the reload interval does not fetch again.
        ERApplication.getServiceHub().chatManager.fetchContacts();
        this.lastSyncTime = new Date();
    }

    @Override
    protected boolean canPullFromEnd() {
        // Only pulling from the top refreshes; the list has no pull from its end.
        return false;
    }

    private void sendDeleteContactRequest(final UserInfo userInfo) {
        // The toast is the only immediate feedback and the list is not touched here; unlike the
        // request detail screen, null is passed as the third argument.
        Toast.makeText(this, getResources().getString(R.string.httpRequesting), Toast.LENGTH_SHORT).show();
        ERApplication.getServiceHub().chatManager.actFriendRequest(5, userInfo.user_id, null);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_contact);
        // Inside a tab host getParent returns the host activity, so dialogs attach to its window;
        // stand-alone, the activity uses itself.
        if (getParent() != null) {
            this.parentActivity = getParent();
        } else {
            this.parentActivity = this;
        }
        initListView(R.id.rcContact);
        ((TextView) findViewById(R.id.tvRequest)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContactActivity.this.OnClickViewRequest(view);
            }
        });
        // Fills the list at once for a signed-in user; when logged out the list stays empty until
        // onUserLogin runs.
        if (ERApplication.getSettingsManager().isLoggedIn()) {
            onUserLogin();
        }
        this.exitOnDoubleBack = true;
    }

    public void OnClickViewRequest(View view) {
        // Returns without opening the request list when checkLogin returns false.
        if (!ERApplication.getServiceHub().checkLogin(this)) {
            return;
        }
        Intent intent = new Intent(this, FriendReqListActivity.class);
        intent.putExtra("from_flag", false);
        startActivity(intent);
    }

    public void showContactMenu(final UserInfo userInfo) {
        // The position of each entry is the index the click listener below switches on, so adding
        // or reordering entries must change both.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new NamedCount(getString(R.string.friend_action_chat), R.mipmap.ic_action_chat));
        arrayList.add(new NamedCount(getString(R.string.friend_action_message), R.mipmap.ic_action_message));
        arrayList.add(new NamedCount(getString(R.string.friend_action_desc), R.mipmap.ic_action_desc));
        arrayList.add(new NamedCount(getString(R.string.friend_action_delete), R.mipmap.ic_action_delete));
        final ActionListDialog actionListDialog = new ActionListDialog(this.parentActivity, arrayList);
        actionListDialog.title(userInfo.nick_nm).withAnimation(null).show();
        actionListDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // Menu order: chat, profile, edit description, delete
                if (i == 0) {
                    ContactActivity.this.openChat(userInfo);
                } else if (i == 1) {
                    ContactActivity.this.openUserInfo(userInfo);
                } else if (i == 2) {
                    ContactActivity.this.editCustomDesc(userInfo);
                } else if (i == 3) {
                    ContactActivity.this.confirmRemoveContact(userInfo);
                }
                // Dismissed after every tap, also for an index outside 0 to 3, which runs no
                // action.
                actionListDialog.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Contacts are rebuilt from stored data on every resume before any server fetch, so cached
        // data shows first.
        reloadContacts();
        updateView();
        if (!ERApplication.getSettingsManager().isLoggedIn()) {
            // Logged out: no fetch, but the timer restarts, so time spent logged out does not
            // count toward the interval after login.
            this.lastSyncTime = new Date();
            return;
        }
        String userName = ERApplication.getSettingsManager().getUserInfo().user_nm;
        String str = ERApplication.getSettingsManager().getAppData().userContactData.contactSyncTime;
        // Per-user sync marker from the chat database, keyed by the lower-cased user name, with an
        // empty default when never stored.
        String stringPref = ERApplication.getServiceHub().chatDb.getConfigFor(userName.toLowerCase(), "ct_sync_time", "");
        // contactReloadInterval is multiplied by 1000, so it is in seconds: with an interval of
        // 300, a resume 200 s after the last sync skips the fetch and one at 300 s or later
        // fetches.
        Date date = new Date();
        // Resync only when nothing was synced yet or the sync interval has passed
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(stringPref) || date.getTime() - this.lastSyncTime.getTime() >= 1000 * AppConfig.contactReloadInterval) {
            // Only starts the fetch; the shown list changes on the next reloadContacts, such as
            // the one a USER_CONTACT_UPDATE broadcast triggers.
            ERApplication.getServiceHub().chatManager.fetchContacts();
            this.lastSyncTime = new Date();
        }
    }

    public void openChat(UserInfo userInfo) {
        Intent intent = new Intent(this, ChatActivity.class);
        // The chat partner is identified by user id under the pal_id key.
        intent.putExtra("pal_id", userInfo.user_id);
        startActivity(intent);
    }

    public void openUserInfo(UserInfo userInfo) {
        Intent intent = new Intent(this, UserInfoActivity.class);
        intent.putExtra("user_id", userInfo.user_id);
        // readonly true is set here; the request detail screen opens the same profile without it.
        intent.putExtra("readonly", true);
        startActivity(intent);
    }

    protected void reloadContacts() {
        // Cleared, not replaced, because the adapter holds this exact list.
        this.contacts.clear();
        UserAppData userData = ERApplication.getSettingsManager().getAppData();
        // An empty contact_list leaves the screen empty.
        for (int i = 0; i < userData.userContactData.contact_list.size(); i++) {
            UserContact userContact = userData.userContactData.contact_list.get(i);
            UserInfo userInfo = userContact.data;
            // Copies per-contact fields onto the UserInfo so the adapter, which only sees
            // UserInfo, can show them; this changes the stored object itself.
            userInfo.custom_desc = userContact.custom_desc;
            boolean z = true;
            // recently_active is stored as an int; only 1 becomes true, any other value such as 0
            // or 2 becomes false.
            if (userContact.recently_active != 1) {
                z = false;
            }
            userInfo.recently_active = z;
            this.contacts.add(userInfo);
        }
    }

    @Override
    public void onAppBroadcast(Intent intent, String str) {
        // A request update only redraws the label and counts; a contact update rebuilds the list
        // through onUserLogin.
        if (str.equals("USER_FRIENDREQ_UPDATE")) {
            updateView();
        } else if (str.equals("USER_CONTACT_UPDATE")) {
            onUserLogin();
        }
    }

    @Override
    public void onUserLogin() {
        // Login and contact updates share this path: rebuild from stored data, then redraw.
        reloadContacts();
        updateView();
    }

    public void confirmRemoveContact(final UserInfo userInfo) {
        // Built on parentActivity so it shows over the tab host when embedded.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.parentActivity, android.R.style.Theme_Material_Dialog_Alert);
        builder.setTitle(getString(R.string.strWarning)).setMessage(getString(R.string.friend_delete_msg1));
        // Cancel has an empty listener; the dialog just closes.
        builder.setNegativeButton(getString(R.string.strCancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        }).setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ContactActivity.deleteContact(ContactActivity.this, userInfo);
            }
        }).setIcon(android.R.drawable.ic_dialog_info).show();
    }

    @Override
    public void onUserLogout() {
        // Empties the shared list so the adapter shows nothing after logout.
        this.contacts.clear();
        updateView();
    }

    public void updateView() {
        TextView textView = (TextView) findViewById(R.id.tvRequest);
        if (textView != null) {
            // Three label states: no requests; requests with new ones, e.g. 2 new of 5 total fills
            // strLableNewReq with 2 then 5; and requests with none new, showing just the total.
            if (AppDataManager.getInstance(getApplicationContext()).friendReq.getCount() > 0) {
                if (AppDataManager.getInstance(getApplicationContext()).friendReqNew.getCount() > 0) {
                    textView.setText(String.format(getResources().getString(R.string.strLableNewReq), Integer.valueOf(AppDataManager.getInstance(getApplicationContext()).friendReqNew.getCount()), Integer.valueOf(AppDataManager.getInstance(getApplicationContext()).friendReq.getCount())));
                } else {
                    textView.setText(String.format(getResources().getString(R.string.strLableTotalReq), Integer.valueOf(AppDataManager.getInstance(getApplicationContext()).friendReq.getCount())));
                }
            } else {
                textView.setText(getResources().getString(R.string.strNoRequest));
            }
        }
        TextView textView2 = (TextView) findViewById(R.id.tvCount);
        if (textView2 != null) {
            // Shows the current contact count against the user's max_contact_cnt, e.g. 12/100.
            textView2.setText(String.format("%s %d/%d", getString(R.string.strContacts), Integer.valueOf(this.contacts.size()), Integer.valueOf(ERApplication.getSettingsManager().getUserConfig().max_contact_cnt)));
        }
        UserListAdapter userListAdapter = this.adapter;
        if (userListAdapter != null) {
            userListAdapter.notifyDataSetChanged();
            return;
        }
        // First call only: the adapter wraps this.contacts and the click listener is attached
        // once.
        UserListAdapter userListAdapter2 = new UserListAdapter(this, this.contacts, R.layout.control_userinfo_item2, this);
        this.adapter = userListAdapter2;
        userListAdapter2.compactMode = true;
        this.innerListView.setAdapter(userListAdapter2);
        this.innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // A null item is ignored and any exception in the tap handler is logged instead of
                // propagated.
                try {
                    UserInfo userInfo = (UserInfo) adapterView.getItemAtPosition(i);
                    if (userInfo != null) {
                        ContactActivity.this.showContactMenu(userInfo);
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });
    }

    @Override
    public void onItemClick2(int i) {
    }

    protected void editCustomDesc(final UserInfo userInfo) {
        final Dialog dialog = new Dialog(this.parentActivity, 0);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_edit_desc);
        final EditText editText = (EditText) dialog.findViewById(R.id.etContent);
        // Prefilled with the current description, which reloadContacts copied onto the UserInfo.
        editText.setText(userInfo.custom_desc);
        ((FancyButton) dialog.findViewById(R.id.btnConfirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes at once; the save runs in the background and the list changes
                // only if the server accepts it.
                ContactActivity.this.saveCustomDesc(userInfo.user_id, editText.getText().toString());
                dialog.dismiss();
            }
        });
        ((FancyButton) dialog.findViewById(R.id.btnCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // getWindow can return null, so animation and gravity are set only when a window exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = 2130772000;
            dialog.getWindow().setGravity(16);
        }
        dialog.show();
    }

    protected void saveCustomDesc(final int i, String str) {
        // Looked up in this activity's layout; a layout without it just shows no progress.
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.loading_progress);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // Endpoint URL is built from the current server's base URL and the configured radio path.
        String str2 = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_contact.php";
        HashMap hashMap = new HashMap();
        hashMap.put("pal_id", String.valueOf(i));
        hashMap.put("custom_desc", str);
        // Adds the login parameters to the same form map before posting.
        ChatManager.addAuthParams(hashMap);
        ERApplication.getNetwork().post(str2, hashMap, new HttpCallback() {
            @Override
            public void onSuccess(int i2, String str3) {
                try {
                    JSONObject jSONObject = new JSONObject(str3);
                    // Any non-zero ret leaves the stored description unchanged.
                    if (jSONObject.getInt("ret") != 0) {
                        AppUtils.logDebug("");
                        return;
                    }
                    // The value saved locally is the one the server returns, read with
                    // optBase64String, not the typed text; it goes to both the UserContact and its
                    // UserInfo so the list shows it without a reload.
                    UserContact findContact = ERApplication.getSettingsManager().getAppData().findContact(i);
                    // A contact no longer found is skipped with no toast.
                    if (findContact != null) {
                        findContact.custom_desc = AppUtils.optBase64String(jSONObject, "custom_desc");
                        findContact.data.custom_desc = findContact.custom_desc;
                        ContactActivity.this.updateView();
                        Toast.makeText(ContactActivity.this.getApplicationContext(), String.format("%s", ContactActivity.this.getString(R.string.product_des_save)), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // Malformed JSON or a missing ret lands here and is only logged.
                    AppUtils.logException(e);
                }
            }

            @Override
            public void onFailure(int i2, Exception exc) {
                AppUtils.logDebug("");
                // Besides logging, tells the server registry this server failed.
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish() {
                // Hides the progress bar shown at the start of the save.
                ProgressBar progressBar2 = progressBar;
                if (progressBar2 != null) {
                    progressBar2.setVisibility(View.INVISIBLE);
                }
            }
        });
    }
}
