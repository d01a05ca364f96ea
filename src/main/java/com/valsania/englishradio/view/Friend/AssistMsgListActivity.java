/*
 * Shows a pull-to-refresh list of assistant messages read from the local chat database, each
 * turned into a grid row whose avatar, extra image and memo depend on the message's action code. A
 * load runs onCreate or a refresh callback, then chatDb.loadAssistMsgs into msgList, then
 * syncMessageUsers, which queues sender ids not yet in the user table and posts one lookup for
 * them, then updateAdapter, which rebuilds the rows and marks the messages read. When the lookup
 * answers, the users are saved in one transaction and updateAdapter runs again so avatars fill in.
 * Tapping a row finds its message by record id and opens a screen or a small menu. The gift-reply
 * screen's result writes the reply text back into the message.
 */
package com.valsania.englishradio.view.Friend;

import app.base.PullRefreshActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;

import com.valsania.datastruct.ActionCode;
import com.valsania.datastruct.AssistMsg;
import com.valsania.datastruct.GridItem;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Album.AlbumPicGridActivity;
import com.valsania.englishradio.view.Blog.BlogListActivity;
import com.valsania.englishradio.view.Blog.MomentListActivity;
import com.valsania.englishradio.view.Giftshop.GiftReplyMsgActivity;
import com.valsania.englishradio.view.Giftshop.GiftShopActivity;
import com.valsania.englishradio.view.Giftshop.UserGiftListActivity;
import com.valsania.englishradio.view.Settings.SuggestActivity;
import com.valsania.englishradio.view.User.UserInfoActivity;
import com.valsania.englishradio.view.WebBrowserActivity;

import app.core.AppConfig;
import app.core.ChatManager;

import activity.ItemActionListener;
import activity.SelectableGridAdapter;

import http2.HttpCallback;

import app.util.AppUtils;

import app.dialog.ListDialog;
import app.dialog.callback.ItemClickListener;
import app.data.AppDataManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class AssistMsgListActivity extends PullRefreshActivity implements ItemActionListener {

    /**
     * msgList holds the AssistMsg objects from the database, and gridItems is rebuilt from it in
     * the same order. The adapter keeps a reference to gridItems itself, so the list is cleared
     * and refilled in place, never replaced.
     */
    private ArrayList msgList = new ArrayList();
    private ArrayList gridItems = new ArrayList();

    /**
     * Created lazily by the first updateAdapter call; later calls only notify it.
     */
    protected SelectableGridAdapter gridAdapter;

    /**
     * Action codes are compared with AssistMsg.action as strings. Codes "3", "4" and "9" have no
     * branch of their own in buildGridItems or syncMessageUsers, so they get the default handling
     * there. Code "4" also matches no branch in onMessageClicked, so tapping it does nothing.
     */
    private final String actionFeedback = "1";
    private final String actionGift = "2";
    private final String actionWebLink = "3";
    private final String actionCode4 = "4";
    private final String actionBlog = "5";
    private final String actionMoment = "6";
    private final String actionUser = "7";
    private final String actionGiftReply = "8";
    private final String actionAlbum = "9";
    private final String actionUserAlt = "10";

    // Pending user ids that need to be resolved with a group-member lookup.
    protected ArrayList pendingPalIds = new ArrayList();

    /**
     * Rebuilds gridItems with one row per message, using rec_id as the row id so a click can be
     * matched back to its message. Where the parameters sit depends on the action. A gift has its
     * sender in param3 and its extra image in param4. Blog and moment messages have the sender in
     * param1 and the extra image in param3. A gift reply has the sender in param1, the extra image
     * in param4 and the reply in param3. Avatars come only from users already cached in chatDb.
     */
    private void buildGridItems() {
        gridItems.clear();
        for (int idx = 0; idx < msgList.size(); idx++) {
            try {
                AssistMsg msg = (AssistMsg) msgList.get(idx);
                GridItem item = new GridItem();
                item.item_id64 = msg.rec_id;
                item.item_nm = "";
                item.item_desc = msg.content;
                // Only an unread_flag of exactly 1 shows the row as unread.
                item.unread_flg = msg.unread_flag == 1;

                if (msg.action.equals(actionFeedback)) {
                    item.image_url = "";
                    // Feedback rows get a fixed icon and no image URL.
                    item.image_drawable = androidx.core.content.ContextCompat.getDrawable(getHostActivity(),
                            R.drawable.important_24px);
                } else if (msg.action.equals(actionGift)) {
                    // parseInt throws on an empty or non-numeric param3. The catch at the bottom
                    // then logs it, and this message gets no row, so the grid can be shorter than
                    // msgList.
                    int palId = Integer.parseInt(msg.param3);
                    UserInfo userInfo = ERApplication.getServiceHub().chatDb.getUserInfo( palId);
                    if (userInfo != null) {
                        item.image_url = userInfo.image_thumb_url;
                    }
                    item.extra_image_url = msg.param4;
                } else if (msg.action.equals(actionBlog) || msg.action.equals(actionMoment)) {
                    // Blog and moment rows parse param1 without an empty check, so an empty sender
                    // id drops the row through the catch below.
                    item.extra_image_url = msg.param3;
                    int palId = Integer.parseInt(msg.param1);
                    UserInfo userInfo = ERApplication.getServiceHub().chatDb.getUserInfo( palId);
                    if (userInfo != null) {
                        item.image_url = userInfo.image_thumb_url;
                    }
                } else if (msg.action.equals(actionUser)) {
                    if (!TextUtils.isEmpty(msg.param1)) {
                        int palId = Integer.parseInt(msg.param1);
                        UserInfo userInfo = ERApplication.getServiceHub().chatDb.getUserInfo( palId);
                        if (userInfo != null) {
                            item.image_url = userInfo.image_thumb_url;
                        }
                    }
                } else if (msg.action.equals(actionGiftReply)) {
                    if (!TextUtils.isEmpty(msg.param1)) {
                        int palId = Integer.parseInt(msg.param1);
                        UserInfo userInfo = ERApplication.getServiceHub().chatDb.getUserInfo( palId);
                        if (userInfo != null) {
                            item.image_url = userInfo.image_thumb_url;
                        }
                    }
                    item.extra_image_url = msg.param4;

                    // param3 holds the reply text, which onActivityResult writes there. Once it is
                    // set, the row shows the replied label and is drawn as selected.
                    if (!TextUtils.isEmpty(msg.param3)) {
                        item.item_memo = getString(R.string.lbl_replied);
                        item.selected = true;
                    }
                } else if (msg.action.equals(actionUserAlt)) {
                    if (!TextUtils.isEmpty(msg.param1)) {
                        int palId = Integer.parseInt(msg.param1);
                        UserInfo userInfo = ERApplication.getServiceHub().chatDb.getUserInfo( palId);
                        if (userInfo != null) {
                            item.image_url = userInfo.image_thumb_url;
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(msg.param1)) {
                        int palId = Integer.parseInt(msg.param1);
                        UserInfo userInfo = ERApplication.getServiceHub().chatDb.getUserInfo( palId);
                        if (userInfo != null) {
                            item.image_url = userInfo.image_thumb_url;
                        }
                    }
                    // The default branch falls back to the generic avatar drawable when no cached
                    // user gave a thumbnail and image_url is still the empty string.
                    if (item.image_url.equals("")) {
                        item.image_drawable = androidx.core.content.ContextCompat.getDrawable(getHostActivity(),
                                R.drawable.avatar);
                    }
                }
                // Reached only when every parse above succeeded for this message.
                gridItems.add(item);
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    }

    /**
     * Opens the gift shop aimed at the given user id.
     */
    private void startGiftShop(int palId) {
        Intent intent = new Intent(this, GiftShopActivity.class);
        intent.putExtra("pal_id", palId);
        startActivity(intent);
    }

    /**
     * Opens the gift list of the signed-in user, passing that user's own id as pal_id.
     */
    private void startUserGiftList() {
        Intent intent = new Intent(this, UserGiftListActivity.class);
        intent.putExtra("pal_id", ERApplication.getSettingsManager().getCurrentUser().user_id);
        startActivity(intent);
    }

    /**
     * Starts the reply screen for a result. rec_id comes back in onActivityResult to find the
     * message again, param2 travels as uniq_id and param1 as the partner id.
     */
    private void startGiftReply(AssistMsg msg) {
        Intent intent = new Intent(this, GiftReplyMsgActivity.class);
        intent.putExtra("rec_id", msg.rec_id);
        intent.putExtra("uniq_id", msg.param2);
        intent.putExtra("pal_id", Integer.valueOf(msg.param1));
        startActivityForResult(intent, ActionCode.REQUEST_GIFT_REPLYMSG);
    }

    /**
     * Posts act=6, the comma-joined ids and the auth parameters to get_group.php. A reply with ret
     * 0 carries the users in array "a", and each entry is saved through saveUserInfoFromJson.
     * Unknown senders get avatars only after this round trip and the updateAdapter call it ends
     * with.
     */
    private void fetchGroupMembers(String ids) {
        String urlAPI = ERApplication.getServerRegistry().getBaseUrl() + "/" +
                AppConfig.radioPath + "/get_group.php";
        HashMap<String, String> args = new HashMap<>();
        args.put("act", "6");
        args.put("id", ids);
        ChatManager.addAuthParams(args);

        ERApplication.getNetwork().post(urlAPI, args,
                new HttpCallback() {
                    @Override
                    public void onFailure(int code, Exception error) {
                        // A failed request is only reported to the server registry, and the rows
                        // keep their placeholder avatars.
                        ERApplication.getServerRegistry().reportFailure();
                    }

                    @Override
                    public void onSuccess(int code, String content) {
                        try {
                            JSONObject jObj = new JSONObject(content);
                            int ret = jObj.getInt("ret");
                            // Any ret other than 0 is dropped without a log or a refresh.
                            if (ret == 0) {
                                JSONArray arrUsers = jObj.getJSONArray("a");
                                ERApplication.getServiceHub().chatDb.beginTransaction();
                                try {
                                    for (int i = 0; i < arrUsers.length(); i++) {
                                        JSONObject entry = arrUsers.getJSONObject(i);
                                        UserInfo info = new UserInfo();
                                        ERApplication.getServiceHub().chatDb.saveUserInfoFromJson(entry, info);
                                    }
                                } finally {
                                    // The commit sits in finally, so the transaction is closed
                                    // even when an entry fails to parse. Users saved before the
                                    // bad entry are kept, and the exception then reaches the outer
                                    // catch, which skips the refresh.
                                    ERApplication.getServiceHub().chatDb.commitTransaction();
                                }
                                // Runs after the commit, so the rebuilt rows can read the new
                                // thumbnails.
                                updateAdapter();
                            }
                        } catch (Exception e) {
                            AppUtils.logException(e);
                        }
                    }
                });
    }

    @Override
    public void stopRefreshDelayed() {
        super.stopRefreshDelayed();

        // Unlike finishRefreshDelayed, this path does not clear msgList first, so what becomes of
        // messages already in the list rests on loadAssistMsgs.
        ERApplication.getServiceHub().chatDb.loadAssistMsgs(msgList);
        // The lookup is posted before the grid is rebuilt, so the request is under way while the
        // rows first show cached avatars only.
        syncMessageUsers();

        updateAdapter();
    }

    @Override
    public void finishRefreshDelayed() {
        super.finishRefreshDelayed();

        // Clearing first makes the list a fresh copy of the stored messages. onCreate uses this
        // path for the first load.
        msgList.clear();

        ERApplication.getServiceHub().chatDb.loadAssistMsgs(msgList);
        syncMessageUsers();

        updateAdapter();
    }

    /**
     * Searches msgList for the message whose rec_id equals the row's id and acts on the first
     * match only; with no match, nothing happens. Blog and moment messages open their list in
     * window mode with param2 as the blog id. User messages open the profile in param1, and
     * feedback resets the assist counter before opening the suggestion screen. The other actions
     * open a web page or one of the menu dialogs below.
     */
    public void onMessageClicked(GridItem gridItem) {
        for (int idx = 0; idx < msgList.size(); idx++) {
            AssistMsg msg = (AssistMsg) msgList.get(idx);
            if (msg.rec_id != gridItem.item_id64) {
                continue;
            }
            if (msg.action.equals(actionBlog)) {
                Intent intent = new Intent(this, BlogListActivity.class);
                intent.putExtra("blog_id", Long.valueOf(msg.param2));
                intent.putExtra("window_mode", true);
                startActivity(intent);
            } else if (msg.action.equals(actionMoment)) {
                Intent intent = new Intent(this, MomentListActivity.class);
                intent.putExtra("blog_id", Long.valueOf(msg.param2));
                intent.putExtra("window_mode", true);
                startActivity(intent);
            } else if (msg.action.equals(actionUser)) {
                if (!TextUtils.isEmpty(msg.param1)) {
                    openUserProfile(Integer.parseInt(msg.param1));
                }
            } else if (msg.action.equals(actionFeedback)) {
                // goto feedback page.
                AppDataManager.getInstance(getApplicationContext()).assistMsg.setCount(0);

                Intent intent = new Intent(this, SuggestActivity.class);
                startActivity(intent);
            } else if (msg.action.equals(actionGift)) {
                showAlbumOrProfileMenu(msg);
            } else if (msg.action.equals(actionWebLink)) {
                if (!TextUtils.isEmpty(msg.content_url)) {
                    // Passing true asks for the extra query parameters, but openWebPage adds them
                    // only when the link's host is the app server.
                    openWebPage(msg.content_url, true);
                }
            } else {
                // An empty param3 means the gift has no reply yet, so the menu with a reply option
                // is offered. After onActivityResult fills param3, the shorter menu appears
                // instead.
                if (msg.action.equals(actionGiftReply)) {
                    if (TextUtils.isEmpty(msg.param3)) {
                        showFullMenu(msg);
                    } else {
                        showReplyMenu(msg);
                    }
                } else if (msg.action.equals(actionAlbum)) {
                    showProfileMenu(msg);
                } else if (msg.action.equals(actionUserAlt)) {
                    showBlogOrProfileMenu(msg);
                }
            }
            // Stops the search once the matching record has been handled.
            break;
        }
    }

    /**
     * Nothing opens unless checkLogin returns true.
     */
    public void openUserProfile(int palId) {
        if (!ERApplication.getServiceHub().checkLogin(this)) {
            return;
        }

        Intent intent = new Intent(this, UserInfoActivity.class);
        intent.putExtra("user_id", palId);
        startActivity(intent);
    }

    /**
     * A linear scan keeps each id only once in pendingPalIds. Three messages from user 42 queue 42
     * a single time, so the lookup list has no repeats.
     */
    protected void addPendingPal(int palId) {
        for (Object pendingPalId : pendingPalIds) {
            int existingPalId = (int) pendingPalId;
            if (existingPalId == palId) {
                return;
            }
        }
        pendingPalIds.add(palId);
    }

    /**
     * Ids of zero or below are ignored, and so are users already cached, so messages from known
     * senders add no network work.
     */
    protected void queuePalIfUnknown(int palId) {
        if (palId <= 0) {
            return;
        }
        if (ERApplication.getServiceHub().chatDb.getUserInfo( palId) == null) {
            addPendingPal(palId);
        }
    }

    /**
     * Rebuilds the rows, then either builds the adapter and click handler on the first call or
     * just notifies the existing adapter. It then marks the assist messages read in the chat
     * database and zeroes the assist counter, so showing the list counts as reading it. The unread
     * highlight on a row still comes from each message's own unread_flag.
     */
    public void updateAdapter() {
        buildGridItems();

        if (gridAdapter == null) {
            gridAdapter = new SelectableGridAdapter(this,
                    gridItems, R.layout.listitem_grid, this);

            // innerListView belongs to the base class and is prepared by initListView, which is
            // why onCreate calls that before the first load.
            innerListView.setAdapter(gridAdapter);
            innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> av, View v, int position, long id) {
                    GridItem gi = (GridItem) av.getItemAtPosition(position);
                    onMessageClicked(gi);
                    // The flag is cleared only on the row object. The next buildGridItems copies
                    // it again from the message's unread_flag, so a row whose message was not
                    // reloaded shows as unread again.
                    gi.unread_flg = false;
                    gridAdapter.notifyDataSetChanged();
                }
            });
        } else {
            gridAdapter.notifyDataSetChanged();
        }

        ERApplication.getServiceHub().chatDb.markAssistMsgsRead();
        ERApplication.getServiceHub().chatDb.clearUnreadCount(1);
        AppDataManager.getInstance(getApplicationContext()).assistMsg.setCount(0);

        // The layout need not have a clear button, hence the null check. INVISIBLE hides the
        // button when there are no rows but keeps its space in the layout.
        ImageButton ibClear = (ImageButton) findViewById(R.id.ibClear);
        if (ibClear == null) {
            return;
        }

        if (gridItems.size() == 0) {
            ibClear.setVisibility(View.INVISIBLE);
        } else {
            ibClear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Compares only the host of the link with the host of the server base URL, ignoring case,
     * scheme, port and path. A link whose host differs from the base host only in letter case
     * matches. A link with no host, such as a relative path, gives null and never matches.
     */
    private boolean isAppServerUrl(String url) {
        String host = Uri.parse(url).getHost();
        String serverHost = Uri.parse(ERApplication.getServerRegistry().getBaseUrl()).getHost();
        return host != null && serverHost != null && host.equalsIgnoreCase(serverHost);
    }

    /**
     * The separator depends on whether the link already has a query. A link with no "?" gets
     * "?app_id=…", and a link with "?x=1" gets "&app_id=…" appended after it. The app, device and
     * user identifiers, including the session key, are added only for app-server links, so they
     * are not sent to other hosts.
     */
    public void openWebPage(String url, boolean supportPostParam) {
        if (supportPostParam && isAppServerUrl(url)) {

            String paramName;
            if (url.indexOf("?") < 0) {
                paramName = "?";
            } else {
                paramName = "&";
            }

            //append parameters only if supportPostParam=true and the page is on the app server
            url = String.format(Locale.US, "%s%sapp_id=%s&lang=%s&ver=%s&dev_id=%s&user_id=%d&key=%s&os_type=2",
                    url, paramName, ERApplication.getServiceHub().appInfo.configKey,
                    AppConfig.language,
                    ERApplication.getServiceHub().appInfo.appVersion,
                    ERApplication.getServiceHub().deviceInfo.devId,
                    ERApplication.getSettingsManager().getCurrentUser().user_id,
                    ERApplication.getSettingsManager().getCurrentUser().user_session_key);
        }

        Intent intent = new Intent(this, WebBrowserActivity.class);

        intent.putExtra(
                "url", url);
        startActivity(intent);
    }

    /**
     * Left empty because row taps are handled by the click listener set in updateAdapter.
     */
    @Override
    public void onItemAction(int position) {
    }

    /**
     * Used for gift messages, where param3 is the other user and param1 the album id. Menu
     * positions follow the order of arrMenu: 0 opens the profile, 1 opens the album. The listener
     * is attached after show(), and each choice dismisses the dialog before acting.
     */
    protected void showAlbumOrProfileMenu(AssistMsg msg) {
        ArrayList arrMenu = new ArrayList();
        arrMenu.add(getResources().getString(R.string.lbl_viewprofile));
        arrMenu.add(getResources().getString(R.string.lbl_viewalbum));

        ListDialog listDialog = new ListDialog(this,
                (String[]) arrMenu.toArray(new String[0]), null);

        final ListDialog dialog = listDialog;
        listDialog.setTitleVisible(false).title(getString(R.string.lbl_menutitle)).show();
        dialog.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> av, View v, int position, long id) {
                dialog.dismiss();

                switch (position) {
                    case 0: {
                        openUserProfile(Integer.parseInt(msg.param3));
                    }
                    break;
                    case 1: {
                        Intent intent = new Intent(AssistMsgListActivity.this, AlbumPicGridActivity.class);
                        //view other user album.
                        if (msg.param5.equals("0")) {
                            intent.putExtra("pal_id", Integer.parseInt(msg.param3));
                        } else {
                            //view my own album.
                            intent.putExtra("pal_id", ERApplication.getSettingsManager().getCurrentUser().user_id);
                        }
                        // param1 is parsed as the album id for both album owners.
                        intent.putExtra("album_id", Integer.parseInt(msg.param1));
                        startActivity(intent);
                    }
                    break;
                }

            }
        });
    }

    /**
     * Used for action "10": position 0 opens the profile in param1. Position 1 opens the blog list
     * when param3 is "0" and the moment list otherwise, with param2 as the blog id.
     */
    protected void showBlogOrProfileMenu(AssistMsg msg) {
        ArrayList arrMenu = new ArrayList();
        arrMenu.add(getString(R.string.lbl_viewprofile));
        arrMenu.add(getString(R.string.lbl_view));

        ListDialog listDialog = new ListDialog(this,
                (String[]) arrMenu.toArray(new String[0]), null);

        final ListDialog dialog = listDialog;
        listDialog.setTitleVisible(false).title(getString(R.string.lbl_menutitle)).show();
        dialog.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> av, View v, int position, long id) {
                dialog.dismiss();

                switch (position) {
                    case 0: {
                        openUserProfile(Integer.parseInt(msg.param1));
                    }
                    break;
                    case 1: {
                        Intent intent;
                        if (msg.param3.equals("0")) {
                            intent = new Intent(AssistMsgListActivity.this, BlogListActivity.class);
                        } else {
                            intent = new Intent(AssistMsgListActivity.this, MomentListActivity.class);
                        }

                        intent.putExtra("blog_id", Long.parseLong(msg.param2));
                        intent.putExtra("window_mode", true);
                        startActivity(intent);
                    }
                    break;
                }

            }
        });
    }

    /**
     * Used for gift replies with no reply yet. Positions 0 to 3 open the signed-in user's gift
     * list, the reply screen, the gift shop for param1 and the profile for param1, in the order
     * the labels were added.
     */
    protected void showFullMenu(AssistMsg msg) {
        ArrayList arrMenu = new ArrayList();
        arrMenu.add(getString(R.string.lbl_sent));
        arrMenu.add(getString(R.string.lbl_reply));
        arrMenu.add(getString(R.string.lbl_sendgift));
        arrMenu.add(getString(R.string.lbl_viewprofile));

        ListDialog listDialog = new ListDialog(this,
                (String[]) arrMenu.toArray(new String[0]), null);

        final ListDialog dialog = listDialog;
        listDialog.setTitleVisible(false).title(getString(R.string.lbl_menutitle)).show();
        dialog.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> av, View v, int position, long id) {
                dialog.dismiss();

                switch (position) {
                    case 0: {
                        startUserGiftList();
                    }
                    break;
                    case 1: {
                        startGiftReply(msg);
                    }
                    break;
                    case 2: {
                        startGiftShop(Integer.parseInt(msg.param1));
                    }
                    break;
                    case 3: {
                        openUserProfile(Integer.parseInt(msg.param1));
                    }
                    break;
                }

            }
        });
    }

    /**
     * Same as showFullMenu without the reply entry, so each later option moves up one position.
     * Case 1 is the gift shop here. If labels are reordered, the cases must follow.
     */
    protected void showReplyMenu(AssistMsg msg) {
        ArrayList arrMenu = new ArrayList();
        arrMenu.add(getString(R.string.lbl_sent));
        arrMenu.add(getString(R.string.lbl_sendgift));
        arrMenu.add(getString(R.string.lbl_viewprofile));

        ListDialog listDialog = new ListDialog(this,
                (String[]) arrMenu.toArray(new String[0]), null);

        final ListDialog dialog = listDialog;
        listDialog.setTitleVisible(false).title(getString(R.string.lbl_menutitle)).show();
        dialog.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> av, View v, int position, long id) {
                dialog.dismiss();

                switch (position) {
                    case 0: {
                        startUserGiftList();
                    }
                    break;
                    case 1: {
                        startGiftShop(Integer.parseInt(msg.param1));
                    }
                    break;
                    case 2: {
                        openUserProfile(Integer.parseInt(msg.param1));
                    }
                    break;
                }

            }
        });
    }

    /**
     * The single option opens the profile in param1. It is used for action "9".
     */
    protected void showProfileMenu(AssistMsg msg) {
        ArrayList arrMenu = new ArrayList();
        arrMenu.add(getString(R.string.lbl_viewprofile));

        ListDialog listDialog = new ListDialog(this,
                (String[]) arrMenu.toArray(new String[0]), null);

        final ListDialog dialog = listDialog;
        listDialog.setTitleVisible(false).title(getString(R.string.lbl_menutitle)).show();
        dialog.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> av, View v, int position, long id) {
                dialog.dismiss();

                switch (position) {
                    case 0: {
                        openUserProfile(Integer.parseInt(msg.param1));
                    }
                    break;
                }

            }
        });
    }

    //Sync all message users(except system message) to db.
    protected void syncMessageUsers() {
        // Each message has its own try, so a bad id (for example an empty param1 on a blog
        // message) is logged and the scan goes on with the next message.
        try {

            for (Object item : msgList) {
                try {
                AssistMsg msg = (AssistMsg) item;
                // Five actions carry the sender in param1 and are parsed without an empty check.
                // Gifts carry the sender in param3, feedback has none, and other actions are read
                // only when param1 is non-empty.
                if (msg.action.equals(actionBlog) || msg.action.equals(actionMoment) ||
                        msg.action.equals(actionUser) || msg.action.equals(actionGiftReply) ||
                        msg.action.equals(actionUserAlt)) {
                    queuePalIfUnknown(Integer.valueOf(msg.param1));
                } else if (msg.action.equals(actionGift)) {
                    queuePalIfUnknown(Integer.valueOf(msg.param3));
                } else if (msg.action.equals(actionFeedback)) {

                } else {
                    if (!TextUtils.isEmpty(msg.param1)) {
                        queuePalIfUnknown(Integer.valueOf(msg.param1));
                    }
                }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

        try {
            // Builds the comma list. Pending ids [42, 7] give "42", then "42,", then "42,7".
            String ids = "";
            for (int idx = 0; idx < pendingPalIds.size(); idx++) {
                int palId = (int) pendingPalIds.get(idx);
                if (!TextUtils.isEmpty(ids)) {
                    ids = String.format("%s,", ids);
                }

                ids = String.format("%s%d", ids, palId);
            }

            // Called even when nothing is pending, in which case the id parameter is empty.
            fetchGroupMembers(ids);
            // The queue is emptied right after posting. An id whose lookup fails is not kept here,
            // but it is queued again by the next sync while its user is still missing from the
            // database.
            pendingPalIds.clear();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Handles only the gift-reply result and passes every other request code to super. A result
     * with a non-positive rec_id or an empty message is ignored. Otherwise the text goes into
     * param3 of the matching message in memory, so the rebuilt row shows as replied and later taps
     * get the reply menu. Exceptions, such as a missing intent, are logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            if (requestCode == ActionCode.REQUEST_GIFT_REPLYMSG) {
                if (resultCode == RESULT_OK) {
                    long recId = intent.getLongExtra("rec_id", 0);
                    String message = intent.getStringExtra("message");
                    if (recId <= 0 || TextUtils.isEmpty(message)) {
                        return;
                    }
                    for (Object item : msgList) {
                        AssistMsg msg = (AssistMsg) item;
                        if (msg.rec_id == recId) {
                            msg.param3 = message;
                            break;
                        }
                    }
                    updateAdapter();
                }
            } else
                super.onActivityResult(requestCode, resultCode, intent);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assist_msglist);

        // The list view is set up before finishRefreshDelayed, whose updateAdapter call attaches
        // the adapter and click listener to it.
        initListView(R.id.listview);
        finishRefreshDelayed();
    }
}
