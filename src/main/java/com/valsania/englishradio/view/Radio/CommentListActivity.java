/*
 * Shows the paged comment list for one radio, identified by the radio_id extra. Each load posts
 * the radio id, page number and a refresh flag to the server. The returned JSON is merged into the
 * in-memory comments list, skipping rec_ids already held, and redrawn through refreshList.
 * Pull-down reloads page 1, and pull-up fetches the next page until the server reports is_eof.
 * Tapping another user's comment opens their profile, while tapping one's own opens an edit/delete
 * menu. Edits come back as a USER_COMMENT_UPDATE broadcast that reloads page 1; deletes remove the
 * row locally.
 */
package com.valsania.englishradio.view.Radio;

import com.valsania.englishradio.R;

import app.base.PullRefreshActivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ProgressBar;

import app.core.AppConfig;
import app.core.ChatManager;
import app.list.CommentAdapter;
import app.util.AppUtils;
import alarm.DateUtil;
import http2.HttpCallback;

import com.valsania.datastruct.Comment;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.view.User.UserInfoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentListActivity extends PullRefreshActivity {
    protected CommentAdapter adapter;
    /**
     * Comment objects in display order; cleared only when a page-1 reply succeeds, so later pages
     * append, and shrunk by a successful delete.
     */
    private ArrayList comments = new ArrayList();
    /**
     * Cache of every UserInfo seen in any page, never cleared, so comments by the same user share
     * one instance across reloads.
     */
    private ArrayList users = new ArrayList();
    private int radioId;

    /**
     * Next page to request; starts at 1 and advances only after a reply that is not the last page.
     */
    private int page = 1;
    private ProgressBar progressBar;

    /**
     * When true the next request sends refresh=1; set by a comment-update broadcast or a
     * successful delete.
     */
    private boolean needRefresh = false;

    private void onEditCommentClicked(Comment comment, Dialog dialog, View view) {
        openEditComment(comment);
        dialog.dismiss();
    }

    private void onDeleteCommentClicked(Comment comment, Dialog dialog, View view) {
        deleteComment(comment);
        dialog.dismiss();
    }

    /**
     * Load-more path: requests the current page counter, e.g. page 3 after pages 1 and 2 arrived
     * without is_eof; once the last page has set loadMoreBlocked it does nothing.
     */
    @Override
    public void stopRefreshDelayed() {
        if (this.loadMoreBlocked) {
            return;
        }
        int currentPage = this.page;
        loadComments(currentPage);
    }

    /**
     * Pull-to-refresh path, also used for the first load: resetting the counter makes the reply
     * clear the list before adding items.
     */
    @Override
    public void finishRefreshDelayed() {
        this.page = 1;
        loadComments(1);
    }

    public void OnClickNewTopic(View view) {
        if (ERApplication.getServiceHub().checkLogin(this)) {
            Intent intent = new Intent(this, NewCommentActivity.class);
            intent.putExtra("radio_id", this.radioId);
            startActivity(intent);
        }
    }

    /**
     * A comment saved in NewCommentActivity arrives as USER_COMMENT_UPDATE and triggers a page-1
     * reload with the refresh flag; a message-query broadcast checks chat messages only for a
     * logged-in user.
     */
    @Override
    public void onAppBroadcast(Intent intent, String action) {
        if (action.equals("USER_COMMENT_UPDATE")) {
            this.needRefresh = true;
            finishRefreshDelayed();
        } else if (action.equals("ACTION_QUERY_MESSAGE") && ERApplication.getSettingsManager().isLoggedIn()) {
            ERApplication.getServiceHub().chatManager.checkNewMessages();
        }
    }

    public void loadComments(final int pg) {
        // Logs the view with an id like "5_2" for radio 5, page 2.
        logSelectContent(String.format("%d_%d", Integer.valueOf(this.radioId), Integer.valueOf(pg)), String.format("%d_%d", Integer.valueOf(this.radioId), Integer.valueOf(pg)), "radioComment");
        this.isRefreshing = true;
        this.progressBar.setVisibility(View.VISIBLE);
        String serverUrl = ERApplication.getServerRegistry().getBaseUrl();
        String radioPath = AppConfig.liveRadioPath;
        String url = serverUrl + "/" + radioPath + "/get_comment_new.php";
        HashMap<String, String> map = new HashMap<>();
        map.put("radio_id", String.valueOf(this.radioId));
        map.put("pg", String.valueOf(pg));
        map.put("refresh", this.needRefresh ? "1" : "0");
        ChatManager.addAuthParams(map);
        // The flag is consumed while the request is built, before any reply, so a failed request
        // does not resend refresh=1.
        this.needRefresh = false;
        ERApplication.getNetwork().post(url, map, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    boolean firstPage = pg == 1;
                    JSONObject json = new JSONObject(response);
                    if (json.getInt("ret") == 0) {
                        // Clearing happens only after a ret of 0, so a failed page-1 reload keeps
                        // the old list on screen.
                        if (firstPage) {
                            CommentListActivity.this.comments.clear();
                        }
                        JSONArray jsonArray = json.getJSONArray("commentlist");
                        // Groups the user records saved by addCommentFromJson into one database
                        // transaction. The finally block commits even if a malformed item throws
                        // midway; items added before it stay in the list, but paging state is not
                        // updated.
                        ERApplication.getServiceHub().chatDb.beginTransaction();
                        try {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject item = jsonArray.getJSONObject(i);
                            CommentListActivity.this.addCommentFromJson(item);
                        }
                        } finally {
                            ERApplication.getServiceHub().chatDb.commitTransaction();
                        }
                        // An is_eof of 1 blocks further load-more calls; otherwise the counter
                        // moves on, e.g. from 1 to 2 after the first page.
                        CommentListActivity.this.loadMoreBlocked = AppUtils.optInt(json, "is_eof") == 1;
                        if (!CommentListActivity.this.loadMoreBlocked) {
                            CommentListActivity.this.page++;
                        }
                        CommentListActivity.this.refreshList();
                    }
                } catch (JSONException e) {
                    AppUtils.logException(e);
                }
                CommentListActivity.this.isRefreshing = false;
            }

            @Override
            public void onFailure(int statusCode, Exception e) {
                // isRefreshing is cleared here and in onSuccess, while onFinish resets the spinner
                // and pull gestures after either outcome.
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();
                CommentListActivity.this.isRefreshing = false;
            }

            @Override
            public void onFinish() {
                CommentListActivity.this.progressBar.setVisibility(View.INVISIBLE);
                CommentListActivity.this.finishRefresh();
                CommentListActivity.this.stopRefresh();
            }
        });
    }

    /**
     * Builds a dialog with edit and delete buttons for the user's own comment, with the third slot
     * hidden. Each action starts its work and then dismisses the dialog.
     */
    public void showCommentMenu(Comment comment) {
        Dialog dialog = new Dialog(this, 0);
        dialog.setContentView(R.layout.dialog_comment_menu);
        Button button = (Button) dialog.findViewById(R.id.btn_menu_first);
        button.setText(getResources().getString(R.string.comment_edit));
        button.setOnClickListener(view -> onEditCommentClicked(comment, dialog, view));
        Button button2 = (Button) dialog.findViewById(R.id.btn_menu_second);
        button2.setText(getResources().getString(R.string.comment_delete));
        button2.setOnClickListener(view -> onDeleteCommentClicked(comment, dialog, view));
        ((Button) dialog.findViewById(R.id.btn_menu_third)).setVisibility(View.GONE);
        ((Button) dialog.findViewById(R.id.btn_menu_dismiss)).setOnClickListener(view -> dialog.dismiss());
        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = 2130772000;
            dialog.getWindow().setGravity(80);
        }
        dialog.show();
    }

    /**
     * The profile opens only when checkLogin returns true.
     */
    public void openUserInfo(UserInfo userInfo) {
        if (ERApplication.getServiceHub().checkLogin(this)) {
            Intent intent = new Intent(this, (Class<?>) UserInfoActivity.class);
            intent.putExtra("user_id", userInfo.user_id);
            startActivity(intent);
        }
    }

    public void addCommentFromJson(JSONObject json) {
        int recId = AppUtils.optInt(json, "rec_id");
        // Duplicate rec_ids are dropped, which guards against overlap between pages. Because a
        // page-1 reply clears the list first, a reload still picks up edited entries.
        if (hasComment(recId)) {
            return;
        }
        Comment comment = new Comment();
        comment.rec_id = recId;
        comment.dev_id = AppUtils.optString(json, "dev_id");
        comment.radio_id = AppUtils.optInt(json, "radio_id");
        // Server times are given in Sydney time
        String rawTime = AppUtils.optString(json, "update_time");
        String localTime = DateUtil.convertTimeZone(rawTime, "Australia/Sydney");
        comment.update_time = rawTime;
        comment.update_time = DateUtil.getRelativeTime(this, localTime);
        // Comment text and user name arrive base64-encoded and are decoded here; the signature is
        // stored as received.
        comment.content = AppUtils.base64Decode(AppUtils.optString(json, "comment"));
        comment.user_nm = AppUtils.base64Decode(AppUtils.optString(json, "user_nm"));
        comment.user_sign = AppUtils.optString(json, "comment_user_sign");
        // A positive id under key "a" links the comment to a user; otherwise comment.user stays
        // null and tapping the row does nothing.
        int userId = AppUtils.optInt(json, "a");
        if (userId > 0) {
            // Reuses the cached UserInfo when present and refreshes it from this item, so every
            // comment by that user points at the same object.
            UserInfo userInfo = findUser(userId);
            if (userInfo == null) {
                userInfo = new UserInfo();
                ERApplication.getServiceHub().chatDb.saveUserInfoFromJson(json, userInfo);
                this.users.add(userInfo);
            } else {
                ERApplication.getServiceHub().chatDb.saveUserInfoFromJson(json, userInfo);
            }
            comment.user = userInfo;
        }
        this.comments.add(comment);
    }

    /**
     * Deletes one of the user's own comments. The key is the MD5 hex of the current user id
     * followed by deriveKey2 of the rec_id; e.g. user 42 and rec 7 give md5Hex of "42" plus
     * deriveKey2("7"). Locale.US keeps the digits ASCII.
     */
    public void deleteComment(final Comment mycomment) {
        this.progressBar.setVisibility(View.VISIBLE);
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.liveRadioPath + "/comment_del.php";
        HashMap<String, String> map = new HashMap<>();
        map.put("key", AppUtils.md5Hex(String.format(Locale.US, "%d%s", Integer.valueOf(ERApplication.getSettingsManager().getCurrentUser().user_id), AppUtils.deriveKey2(String.valueOf(mycomment.rec_id)))));
        map.put("rec_id", String.valueOf(mycomment.rec_id));
        ChatManager.addAuthParams(map);
        ERApplication.getNetwork().post(url, map, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.getInt("ret") == 0) {
                        // On ret 0 the row is removed locally instead of reloading, and the next
                        // load asks the server to refresh.
                        CommentListActivity.this.comments.remove(mycomment);
                        CommentListActivity.this.needRefresh = true;
                        CommentListActivity.this.refreshList();
                        return;
                    }
                    AppUtils.showToast("");
                } catch (JSONException e) {
                    AppUtils.showToast("");
                }
            }

            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish() {
                CommentListActivity.this.progressBar.setVisibility(View.INVISIBLE);
                CommentListActivity.this.finishRefresh();
                CommentListActivity.this.stopRefresh();
            }
        });
    }

    /**
     * The first call creates the adapter and the click handling. Later calls only notify it, since
     * the comments list is changed in place and never replaced.
     */
    public void refreshList() {
        if (this.adapter == null) {
            CommentAdapter commentAdapter = new CommentAdapter(this, this.comments, R.layout.item_comment_row);
            this.adapter = commentAdapter;
            this.innerListView.setAdapter(commentAdapter);
            this.innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    Comment comment = (Comment) adapterView.getItemAtPosition(position);
                    if (comment.user == null) {
                        return;
                    }
                    // Rows by other users open their profile; the user's own rows open the
                    // edit/delete menu.
                    if (comment.user.user_id != ERApplication.getSettingsManager().getCurrentUser().user_id) {
                        CommentListActivity.this.openUserInfo(comment.user);
                    } else {
                        CommentListActivity.this.showCommentMenu(comment);
                    }
                }
            });
            return;
        }
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Linear scan by rec_id, so merging a page costs about the page size times the list size.
     */
    public boolean hasComment(int id) {
        Iterator it = this.comments.iterator();
        while (it.hasNext()) {
            if (((Comment) it.next()).rec_id == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Linear lookup in the user cache; null means this user has not appeared in any loaded page
     * yet.
     */
    public UserInfo findUser(int userId) {
        Iterator it = this.users.iterator();
        while (it.hasNext()) {
            UserInfo userInfo = (UserInfo) it.next();
            if (userInfo.user_id == userId) {
                return userInfo;
            }
        }
        return null;
    }

    /**
     * Reuses NewCommentActivity in update mode, passing the rec_id and current text so it can
     * prefill the editor and post to the update endpoint.
     */
    public void openEditComment(Comment comment) {
        Intent intent = new Intent(this, NewCommentActivity.class);
        intent.putExtra("radio_id", this.radioId);
        intent.putExtra("update_mode", true);
        intent.putExtra("rec_id", comment.rec_id);
        intent.putExtra("content", comment.content);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_comment_list_num);
        Intent intent = getIntent();
        this.radioId = intent.getIntExtra("radio_id", 0);
        initListView(R.id.list_requests);
        // canLoadMore is enabled before the first load, which then starts through the same path as
        // pull-to-refresh.
        this.canLoadMore = true;
        this.progressBar = (ProgressBar) findViewById(R.id.progress_loading);
        finishRefreshDelayed();
    }
}
