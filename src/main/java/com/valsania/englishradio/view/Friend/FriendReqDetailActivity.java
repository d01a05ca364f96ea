/*
 * Shows one friend request for a single user and lets the user act on it: agree to or reject a
 * received request, or delete one from the pending list. onCreate picks the layout and the source
 * list from the from_flag extra, copies the matching request into a one-item list, and looks up
 * only the buttons that layout has. Each action sends a request through the chat manager tagged
 * ACT_FRIENDREQUEST and disables its buttons. The reply arrives as that broadcast, which closes
 * the screen on success or re-enables the buttons on failure.
 */
package com.valsania.englishradio.view.Friend;

import app.base.PullRefreshActivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valsania.datastruct.UserAppData;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.User.UserInfoActivity;

import activity.ItemClickListener;
import activity.UserListAdapter;
import alert.ChatFlashNotifier;

import java.util.ArrayList;

public class FriendReqDetailActivity extends PullRefreshActivity implements ItemClickListener {
    protected UserListAdapter adapter;
    /**
     * Set only with the incoming-request layout; stays null with the pending layout.
     */
    private FloatingActionButton agreeButton;
    /**
     * Set only with the pending-request layout.
     */
    private ImageButton deleteButton;
    private FloatingActionButton rejectButton;
    /**
     * Holds at most one request: the first entry whose user_id matches userId.
     */
    private ArrayList requests;
    /**
     * Read from the user_id extra; 0 when the extra is missing.
     */
    private int userId;
    private ProgressBar progressBar;

    private void sendAgreeRequest() {
        Toast.makeText(this, getResources().getString(R.string.httpRequesting), Toast.LENGTH_SHORT).show();
        this.progressBar.setVisibility(View.VISIBLE);
        // Both buttons stay disabled until the ACT_FRIENDREQUEST reply re-enables them or the
        // screen closes, so a second tap cannot send a duplicate.
        this.agreeButton.setEnabled(false);
        this.rejectButton.setEnabled(false);
        // The ACT_FRIENDREQUEST string is also the action added in addActions and handled in
        // onAppBroadcast.
        ERApplication.getServiceHub().chatManager.actFriendRequest(2, this.userId, "ACT_FRIENDREQUEST");
    }

    private void sendRejectRequest() {
        Toast.makeText(this, getResources().getString(R.string.httpRequesting), Toast.LENGTH_SHORT).show();
        this.progressBar.setVisibility(View.VISIBLE);
        this.agreeButton.setEnabled(false);
        this.rejectButton.setEnabled(false);
        // Same flow as agreeing, with a different action code.
        ERApplication.getServiceHub().chatManager.actFriendRequest(4, this.userId, "ACT_FRIENDREQUEST");
    }

    public void OnClickAgree(View view) {
        // Agreeing needs confirmation; the request goes out only from the OK button.
        AlertDialog.Builder newDialogBuilder = ChatFlashNotifier.newDialogBuilder(this);
        newDialogBuilder.setTitle(getString(R.string.strWarning)).setMessage(getString(R.string.friend_agree_msg));
        newDialogBuilder.setNegativeButton(getString(R.string.strCancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        }).setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                FriendReqDetailActivity.this.sendAgreeRequest();
            }
        }).setIcon(android.R.drawable.ic_dialog_info).show();
    }

    public void OnClickDelete(View view) {
        // Unlike agree and reject, delete sends at once with no confirmation; the null checks
        // cover a layout lacking these views.
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        ImageButton imageButton = this.deleteButton;
        if (imageButton != null) {
            imageButton.setEnabled(false);
        }
        ERApplication.getServiceHub().chatManager.actFriendRequest(3, this.userId, "ACT_FRIENDREQUEST");
    }

    public void OnClickReject(View view) {
        AlertDialog.Builder newDialogBuilder = ChatFlashNotifier.newDialogBuilder(this);
        newDialogBuilder.setTitle(getString(R.string.strWarning)).setMessage(getString(R.string.friend_reject_msg));
        newDialogBuilder.setNegativeButton(getString(R.string.strCancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        }).setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                FriendReqDetailActivity.this.sendRejectRequest();
            }
        }).setIcon(android.R.drawable.ic_dialog_info).show();
    }

    public void openUserInfo(UserInfo userInfo) {
        Intent intent = new Intent(this, UserInfoActivity.class);
        intent.putExtra("user_id", userInfo.user_id);
        // No readonly extra here, unlike the contact list's profile view.
        startActivity(intent);
    }

    /**
     * Static entry points that run the private send methods on a given activity.
     */
    static void agreeRequest(FriendReqDetailActivity friendReqDetailActivity) {
        friendReqDetailActivity.sendAgreeRequest();
    }

    static void rejectRequest(FriendReqDetailActivity friendReqDetailActivity) {
        friendReqDetailActivity.sendRejectRequest();
    }

    public void updateView() {
        String string;
        TextView textView = (TextView) findViewById(R.id.tvMessage);
        ArrayList arrayList = this.requests;
        // No matching request: both action buttons are hidden and the labels and adapter are left
        // untouched.
        if (arrayList == null || arrayList.size() == 0) {
            FloatingActionButton floatingActionButton = this.agreeButton;
            if (floatingActionButton != null) {
                floatingActionButton.hide();
            }
            FloatingActionButton floatingActionButton2 = this.rejectButton;
            if (floatingActionButton2 != null) {
                floatingActionButton2.hide();
                return;
            }
            return;
        }
        UserInfo userInfo = (UserInfo) this.requests.get(0);
        // An empty message falls back to the default greeting text.
        if (!TextUtils.isEmpty(userInfo.req_msg)) {
            string = userInfo.req_msg;
        } else {
            string = getResources().getString(R.string.strDefaultGreet1);
        }
        textView.setText(string);
        TextView textView2 = (TextView) findViewById(R.id.tvcountry);
        if (textView2 != null) {
            // An empty country clears the label instead of leaving older text.
            if (!TextUtils.isEmpty(userInfo.req_country)) {
                textView2.setText(userInfo.req_country);
            } else {
                textView2.setText("");
            }
        }
        // Any blacklist_cnt above zero shows both blacklist markers; zero hides them with GONE so
        // they take no space.
        if (userInfo.blacklist_cnt > 0) {
            ImageView imageView = (ImageView) findViewById(R.id.ivInBlacklist);
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            TextView textView3 = (TextView) findViewById(R.id.tvInBlacklist);
            if (textView3 != null) {
                textView3.setVisibility(View.VISIBLE);
            }
        } else {
            ImageView imageView2 = (ImageView) findViewById(R.id.ivInBlacklist);
            if (imageView2 != null) {
                imageView2.setVisibility(View.GONE);
            }
            TextView textView4 = (TextView) findViewById(R.id.tvInBlacklist);
            if (textView4 != null) {
                textView4.setVisibility(View.GONE);
            }
        }
        // The adapter is created over this.requests on the first call, then only notified.
        UserListAdapter userListAdapter = this.adapter;
        if (userListAdapter != null) {
            userListAdapter.notifyDataSetChanged();
            return;
        }
        UserListAdapter userListAdapter2 = new UserListAdapter(this, this.requests, R.layout.control_userinfo_item3, this);
        this.adapter = userListAdapter2;
        this.innerListView.setAdapter(userListAdapter2);
        this.innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // Opens the profile of the tapped request's user.
                FriendReqDetailActivity.this.openUserInfo((UserInfo) adapterView.getItemAtPosition(i));
            }
        });
    }

    @Override
    public void onAppBroadcast(Intent intent, String str) {
        if (str.equals("ACT_FRIENDREQUEST")) {
            // result defaults to false, so a reply without it counts as failure.
            boolean booleanExtra = intent.getBooleanExtra("result", false);
            ProgressBar progressBar = this.progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(View.INVISIBLE);
            }
            if (booleanExtra) {
                // On success the request is settled, so the screen closes.
                finish();
                return;
            }
            // On failure each button present in this layout is enabled again so the user can
            // retry.
            FloatingActionButton floatingActionButton = this.agreeButton;
            if (floatingActionButton != null) {
                floatingActionButton.setEnabled(true);
            }
            FloatingActionButton floatingActionButton2 = this.rejectButton;
            if (floatingActionButton2 != null) {
                floatingActionButton2.setEnabled(true);
            }
            ImageButton imageButton = this.deleteButton;
            if (imageButton != null) {
                imageButton.setEnabled(true);
            }
        } else if (str.equals("AUTOPLAY_AUDIO")) {
            // Starts the radio given in the extra; a missing extra gives 0.
            int intExtra = intent.getIntExtra("startup_radio_id", 0);
            ERApplication.getServiceHub().playRadio(intExtra);
        }
    }

    @Override
    public void onItemClick2(int i) {
    }

    @Override
    public void addActions(IntentFilter intentFilter) {
        super.addActions(intentFilter);
        // Adds the reply action to the base class's filter so onAppBroadcast receives it.
        intentFilter.addAction("ACT_FRIENDREQUEST");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Defaults to true when the extra is absent; false selects the incoming-request layout and
        // friendreq_list, true the other layout and pendingreq_list.
        boolean isMyPendingRequest = getIntent().getBooleanExtra("from_flag", true);
        if (!isMyPendingRequest) {
            setContentView(R.layout.activity_friendreq_detail2);
        } else {
            setContentView(R.layout.activity_friendreq_detail);
        }
        this.requests = new ArrayList();
        initListView(R.id.rcRequestDetail);
        this.userId = getIntent().getIntExtra("user_id", 0);
        UserAppData userData = ERApplication.getSettingsManager().getAppData();
        // Stops at the first match, so duplicates still give one entry; no match leaves the list
        // empty.
        for (UserInfo next : isMyPendingRequest ? userData.pendingreq_list : userData.friendreq_list) {
            if (next.user_id == this.userId) {
                this.requests.add(next);
                break;
            }
        }
        this.progressBar = (ProgressBar) findViewById(R.id.loading_progress);
        // Only the buttons of the chosen layout are looked up; the others stay null.
        if (isMyPendingRequest) {
            this.deleteButton = (ImageButton) findViewById(R.id.btnDelete);
        } else {
            this.agreeButton = (FloatingActionButton) findViewById(R.id.btnAgree);
            this.rejectButton = (FloatingActionButton) findViewById(R.id.btnReject);
        }
        // Fills the views now that requests is built.
        updateView();
    }
}
