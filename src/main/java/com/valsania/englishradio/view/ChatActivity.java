/*
 * Runs a one-to-one chat screen with a single pal. onCreate loads the pal's profile, location and
 * image permission, fills the list from the local chat database, restores the draft and adds the
 * time and location notices. Outgoing text, emoticon, image, video and voice messages follow one
 * pattern: each builds a ChatMsg, saves it, updates the chat list and hands it to chatManager to
 * send. Incoming events arrive as broadcasts through onAppBroadcast and update messages, typing
 * hints and permission flags. Image permission changes go over msgChannel when it is connected, or
 * over HTTP endpoints otherwise, and both paths share imageRecvAllowed and palImageRecvAllowed.
 */
package com.valsania.englishradio.view;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.valsania.datastruct.AbsClickableSpan;
import com.valsania.datastruct.ChatMsg;
import com.valsania.datastruct.UserConfigData;
import com.valsania.datastruct.UserContact;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Chat.ChatHistManageActivity;
import com.valsania.englishradio.view.Settings.ChatSettingActivity;

import alarm.MusicPlayer;
import alert.FfmpegHelper;
import app.core.AppConfig;
import app.core.ChatManager;
import app.dialog.ConfirmDialog;
import app.dialog.ListDialog;
import app.dialog.callback.ActionCallback;
import app.dialog.callback.ItemClickListener;
import app.network.DelayedTask;
import app.network.ServiceContainer;
import app.util.AppUtils;
import app.widget.ToastHelper;
import http2.HttpCallback;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Implements the span click listener so that clickable words in notices, tagged 105 or 106, call
 * back into OnClickSpan. The message list, input box, hint view, adapter and list refresh helpers
 * come from BaseChatActivity.
 */
public class ChatActivity extends BaseChatActivity implements AbsClickableSpan.AbsSpanClickListener {
    /**
     * Read from the "pal_id" intent extra in onCreate, with 0 if it is absent. It is the key for
     * every database, contact, channel and HTTP call here.
     */
    protected int palId;
    /**
     * Set in onCreate to the stored user, or to a new saved placeholder, so it is non-null for the
     * rest of the activity's life. Its nick_nm, cc and timezone feed the notices.
     */
    private UserInfo palInfo;
    /**
     * imageRecvAllowed is whether the current user accepts images from the pal;
     * palImageRecvAllowed is the reverse. Both change only on server replies or permission
     * broadcasts.
     */
    protected boolean imageRecvAllowed = false, palImageRecvAllowed = false;
    /**
     * Hides the pal's "typing" hint 5 seconds after the latest typing-start event unless a newer
     * event restarts it.
     */
    DelayedTask typingTimer;
    /**
     * Limits outgoing typing-start signals. While it is non-null no new start is sent. It clears
     * itself after 4 seconds, or is cancelled when the input becomes empty.
     */
    DelayedTask recordingTimer;

    /**
     * Makes sure a location for the pal is cached in msgChannel.palLocations. With the channel
     * connected it only sends a request. Otherwise it posts to get_geo.php, caches field "b" and
     * shows the location notice.
     */
    private void querPalGeo() {
        // query pal locaiton if empty
        String palGeo = (String) ERApplication.getProxyManager().msgChannel.palLocations.get((long)palId);
        if(!TextUtils.isEmpty(palGeo))
            return;

        if (ERApplication.getProxyManager().msgChannel.isConnected2()) {
            ERApplication.getProxyManager().msgChannel.requestUserGeoCountry(palId);
        } else {
            String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath
                    + "/get_geo.php";
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("pal_id", String.valueOf(palId));
            ChatManager.addAuthParams(params);

            // A non-zero "ret" or unparsable JSON leaves the cache empty, so the next call queries
            // again.
            ERApplication.getNetwork().post(url, params, new HttpCallback() {
                @Override
                public void onSuccess(int statusCode, String content) {
                    try {
                        JSONObject jb1 = new JSONObject(content);
                        int errCode = jb1.getInt("ret");
                        if (errCode == 0) {
                            String palStr = AppUtils.optString(jb1, "b");
                            ERApplication.getProxyManager().msgChannel.palLocations.put((long) palId, palStr);
                            showGeoNotice();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Exception error) {
                    ERApplication.getServerRegistry().reportFailure();
                }

            });

        }
    }

    //check local media cache first
    private void showImageMessage(ChatMsg msg, boolean relayOpen) {
        //check if local copies are available
        boolean openResult = false;
        // With either file name empty, openResult stays false and the method falls through to
        // downloading the data.
        if(TextUtils.isEmpty(msg.thumbnail_file) || TextUtils.isEmpty(msg.image_file))
            ;
        else {
            File imgFile = ERApplication.getServiceHub().fileCache.resolveFile(msg.image_file);
            if (imgFile.exists()) {
                //check thumbail
                File tbFile = ERApplication.getServiceHub().fileCache.resolveFile(msg.thumbnail_file);
                // If only the full image is present, a 256x256 thumbnail is rebuilt from it, and
                // the image can still be opened if that succeeds.
                if (tbFile.exists())
                    openResult = true;
                else {
                    // create image when necessary
                    if (AppUtils.compressImage(imgFile, tbFile, 256, 256))
                        openResult = true;
                }
            }
        }
        // When relayOpen is false the method always ends in downloadMessageData, even if the files
        // are local. When it is true, local files open the viewer and the download is skipped.
        if (relayOpen && openResult) {
            openImageViewer(msg);
            //update flag from private MEDIA_DATA_FLAG
            if(msg.flag) {
                msg.flag = false;
                // Persists the cleared flag by server record id before refreshing the row, so the
                // unread count recomputed next sees the new value.
                ERApplication.getServiceHub().chatDb.setChatMsgFlag(msg.srv_rec_id, 0);
                ChatActivity.this.refreshMessage(msg);
                ERApplication.getServiceHub().chatManager.updateUnreadCount(palId);
            }
            return;
        }
        downloadMessageData(msg, relayOpen);
    }


    /**
     * Only the message is lowercased, so entries in AppConfig.saSecondaryList match only if they
     * are lowercase themselves. A null txt throws.
     */
    private boolean containsKeyword(String txt) {
        boolean bRet = false;
        String newTxt = txt.toLowerCase();
        for (String kw : AppConfig.saSecondaryList) {
            if (newTxt.contains(kw)) {
                bRet = true;
                break;
            }
        }

        return bRet;
    }

    /**
     * The country code must match an entry in AppConfig.saPrimaryList exactly, including case.
     * A null cc never matches.
     */
    private boolean isSpecialCountry(String cc){
        boolean blRet = false;
        for (String kw : AppConfig.saPrimaryList) {
            if (kw.equals(cc)) {
                blRet = true;
                break;
            }
        }

        return blRet;
    }

    /**
     * Open Chat Memo manage activity
     */
    private void openChatHistory() {
        // Only the pal id is passed. The history activity uses it to select this conversation.
        Intent it1 = new Intent(ChatActivity.this, ChatHistManageActivity.class);
        it1.putExtra("pal_id", palId);
        startActivity(it1);
    }

    /**
     * open chat settings
     */
    private void openChatSettings() {
        Intent it1 = new Intent(ChatActivity.this, ChatSettingActivity.class);
        startActivity(it1);
    }

    /**
     * Load pal info from server
     */
    private void loadPalInfo() {

        // Posts the pal id to get_userinfo.php and writes the nested "user" object into palInfo
        // through saveUserInfoFromJson. onCreate calls it only when palInfo.cc is empty, and
        // nothing on screen is refreshed here.
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath
                + "/get_userinfo.php";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pid", String.valueOf(palId));
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String content) {
                try {
                    JSONObject jb1 = new JSONObject(content);
                    int errCode = jb1.getInt("ret");
                    if (errCode == 0) {
                        JSONObject jb2 = jb1.getJSONObject("user");
                        ERApplication.getServiceHub().chatDb.saveUserInfoFromJson(jb2, palInfo);
                    }

                } catch (Exception e) {
                    AppUtils.logException(e);
                }

            }

            @Override
            public void onFailure(int statusCode, Exception error) {
                ERApplication.getServerRegistry().reportFailure();
            }

        });

    }

    /**
     * Send user's typing status to PEER
     * Stop Sending if text become empty
     */
    private void setTypingState(final boolean isTyping) {
        // Nothing happens while the channel is disconnected. Example: typing "h", "he", "hel"
        // within 4 seconds sends one start signal. Clearing the box cancels the timer and sends a
        // stop signal right away.
        ServiceContainer client = ERApplication.getProxyManager();
        if (client.msgChannel.isConnected2()) {
            // update typing timer and status
            if(isTyping) {
                // An active timer means a start was sent less than 4 seconds ago, so this returns
                // before sending.
                if (recordingTimer != null)
                    return;

                recordingTimer = new DelayedTask();
                recordingTimer.schedule(4000, false, new DelayedTask.Callback() {
                    @Override
                    public void onTick() {
                        recordingTimer = null;
                    }
                });
            }else {
                // cancel timer if no text
                if(recordingTimer != null) {
                    recordingTimer.cancel();
                    recordingTimer = null;
                }
            }
            // send recording state to peer
            client.msgChannel.sendTypingIndicator(palId, isTyping);
        }
    }

    //request permission
    private void requestImageRecvPermission() {
        // The warning dialog appears only until the user confirms once. After that the permit is
        // set directly.
        if(!AppConfig.allowImageWarned) {
            final ConfirmDialog dialog = new ConfirmDialog(ChatActivity.this);
            dialog.title(getString(R.string.chat_recv_image_permission))
                    .content(getString(R.string.chat_recv_image_warning)).setStyle(2)
                    .buttonText(getString(R.string.strCancel), getString(R.string.strOK)).show();

            dialog.setOnButtonClickListeners(new ActionCallback() {
                                    @Override
                                    public void onClick() {
                                        dialog.dismiss();
                                    }
                                },
                    new ActionCallback() {
                        @Override
                        public void onClick() {
                            // Saved before the permit call, so later requests skip the dialog even
                            // if that call fails.
                            AppConfig.allowImageWarned = true;
                            AppConfig.savePreferences(ChatActivity.this);

                            setImageRecvPermit(true);
                            dialog.dismiss();
                        }
                    });
        }else
            setImageRecvPermit(true);
    }

    //disable image recv permission
    private void disableImageRecv() {
        setImageRecvPermit(false);
    }

    //show user request permssion
    private void showPermissionRequestNotice() {
        try {
            String palName = palInfo.nick_nm;
            // The highlight word must appear in the formatted notice. Otherwise indexOf gives -1,
            // setSpan throws, the catch swallows it and no notice is added.
            String _highlight = getResources().getString(R.string.thaw);
            String _notice = String.format(getResources().getString(R.string.chat_image_request_notice), palName);
            SpannableString ss = new SpannableString(_notice);
            int pos = _notice.indexOf(_highlight);
            // Tag 105 makes a tap on the highlighted word run requestImageRecvPermission through
            // OnClickSpan.
            ss.setSpan(new AbsClickableSpan(105, this), pos, pos + _highlight.length(), 0);
            addSysMessageWithSpannable(ss, 105);

            refreshMessageList(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reports a change in the pal's permission to receive our images, as a plain notice with tag
     * 107.
     */
    private void showRecvPermissionChange(boolean flag) {
        try {
            String palName = palInfo.nick_nm;
            String notice;
            if (flag) {
                notice = String.format(getResources().getString(R.string.chat_image_permission_enable_notice), palName);
            } else {
                notice = String.format(getResources().getString(R.string.chat_image_permission_disable_notice), palName);
            }
            addSysMessage(notice, 107);

            refreshMessageList(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Plain notice with tag 106 saying image receiving from the pal is now off.
     */
    private void showRecvDisabledNotice() {
        try {
            String palName = palInfo.nick_nm;
            String notice = String.format(getResources().getString(R.string.limit_clear_image_msg_notice), palName);
            addSysMessage(notice, 106);

            refreshMessageList(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //show recv permit settings change
    private void showRecvEnabledNotice() {
        try {
            String palName = palInfo.nick_nm;
            String _highlight = getResources().getString(R.string.thaw);
            String _notice = String.format(getResources().getString(R.string.mutual_allow_image_msg_notice), palName);
            SpannableString ss = new SpannableString(_notice);
            int pos = _notice.indexOf(_highlight);
            ss.setSpan(new AbsClickableSpan(106, this), pos, pos + _highlight.length(), 0);
            addSysMessageWithSpannable(ss, 106);

            refreshMessageList(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Show pal's location
     *
     */
    private void showGeoNotice() {
        // Reads only the cached location and does nothing when it is empty. It is called from
        // onCreate, from the get_geo.php success path and from the location broadcast. It does not
        // refresh the list itself.
        String palGeo = (String) ERApplication.getProxyManager().msgChannel.palLocations.get((long)palId);
        if(TextUtils.isEmpty(palGeo))
            return;

        String notice = String.format(Locale.US, getResources().getString(R.string.pal_location_notice), palInfo.nick_nm, palGeo);
        addSysMessage(notice, 108);
    }

    //query pal's image recv permit, before sending an image when msg is given
    protected void queryPalImagePermission(final ChatMsg msg) {

        // A null msg, as passed from onCreate, only refreshes both permission flags and the cached
        // contact. With a message it either sends the image or marks it unsent.
        final int myUserId = ERApplication.getSettingsManager().getCurrentUser().user_id;
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath
                + "/get_imgrecv_permit.php";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pal_id", String.valueOf(palId));
        params.put("refresh", "1");
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String content) {
                try {

                    JSONObject jb1 = new JSONObject(content);
                    int errCode = jb1.getInt("ret");
                    if (errCode == 0) {
                        // Both directions are refreshed from one reply: recv_flag for us and
                        // pal_recv_flag for the pal.
                        imageRecvAllowed = (AppUtils.optInt(jb1, "recv_flag") == 1);
                        palImageRecvAllowed = (AppUtils.optInt(jb1, "pal_recv_flag") == 1);
                        //save in contact
                        UserContact contact = ERApplication.getSettingsManager().getAppData().findContact(palId);
                        // Without a stored contact nothing is cached, so later image sends keep
                        // querying the server.
                        if(contact != null) {
                            contact.recv_flag = AppUtils.optInt(jb1, "recv_flag");
                            contact.pal_recv_image_queryed = true;
                            contact.pal_recv_image = palImageRecvAllowed;
                        }

                        if(msg != null) {
                            // The notice with tag 101 stays until an image send succeeds, when the
                            // USER_SEND_MESSAGE_SUCC handler removes it. send_flg -1 lets onResend
                            // retry the image.
                            if (!palImageRecvAllowed) {
                                addSysMessage(getString(R.string.chat_pal_cant_receive_image), 101);
                                // enable pal private image recv
                                if (ERApplication.getProxyManager().msgChannel.isConnected2())
                                    ERApplication.getProxyManager().msgChannel.requestPermission(palId, "1", 1);

                                //save and update UI
                                msg.send_flg = -1;
                                ERApplication.getServiceHub().chatDb.saveChatMsg(msg, myUserId);
                                ChatActivity.this.refreshMessage(msg);
                                ChatActivity.this.refreshMessageList(true);
                            } else
                                ERApplication.getServiceHub().chatManager.sendPrivateImage(msg);
                        }

                    } else if (errCode == 2) {
                        markImageUnsent(msg, myUserId);
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                    } else {
                        markImageUnsent(msg, myUserId);
                        AppUtils.showToast("");
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                    markImageUnsent(msg, myUserId);
                }

            }

            @Override
            public void onFailure(int statusCode, Exception error) {
                markImageUnsent(msg, myUserId);
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish() {
                // Runs after success or failure, so the overlay is hidden in either case.
                if (progressOverlay != null)
                    progressOverlay.setVisibility(View.INVISIBLE);
            }

        });

    }

    // mark a pending image as unsent so it can be resent
    private void markImageUnsent(ChatMsg msg, int userId) {
        // A null message comes from a flags-only query, so there is nothing to mark.
        if (msg == null)
            return;
        msg.send_flg = -1;
        ERApplication.getServiceHub().chatDb.saveChatMsg(msg, userId);
        refreshMessage(msg);
    }

    //set privacy settings
    protected void syncPrivacySettings() {
        // Resends the current privacy values with req_image_verify forced to "1". Only ret 0 sets
        // the local flag, which switches the first menu entry from "enable verification" to the
        // enable or disable option.
        final UserConfigData userConfig = ERApplication.getSettingsManager().getUserConfig();

        Toast.makeText(this, getString(R.string.server_busy), Toast.LENGTH_SHORT).show();
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_privacy.php";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("req_online_mins", String.valueOf(userConfig.req_online_mins));
        params.put("req_record_clear", userConfig.req_record_clear ? "1" : "0");
        params.put("req_avatar", userConfig.req_avatar ? "1" : "0");
        params.put("req_image_verify", "1");
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String content) {
                try {
                    JSONObject jb1 = new JSONObject(content);
                    int errCode = jb1.getInt("ret");
                    if (errCode == 0) {
                        userConfig.req_image_verify = true;
                        ToastHelper.makeToast(ChatActivity.this, getString(R.string.update_success), 1, true).show();
                    } else if (errCode == 2) {
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                    } else {
                        AppUtils.showToast("");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            }

            @Override
            public void onFailure(int statusCode, Exception error) {
                AppUtils.showToast("");

                ERApplication.getServerRegistry().reportFailure();
            }

        });

    }

    //set image recv permit
    protected void setImageRecvPermit(final boolean flag) {
        // The connected branch changes no local state. imageRecvAllowed changes only in the HTTP
        // callback below or in the GRPC_NOTIFICATION_UPDATE_PERMISSION handler.
        if (ERApplication.getProxyManager().msgChannel.isConnected2()) {
            ERApplication.getProxyManager().msgChannel.updatePermission(palId, "1", flag ? 1 : 0);
        } else {

            Toast.makeText(this, getResources().getString(R.string.server_busy), Toast.LENGTH_SHORT).show();
            String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_imgrecv_permit.php";
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("pal_id", String.valueOf(palId));
            params.put("recv_flag", flag ? "1" : "0");
            ChatManager.addAuthParams(params);

            ERApplication.getNetwork().post(url, params, new HttpCallback() {
                @Override
                public void onSuccess(int statusCode, String content) {
                    try {

                        JSONObject jb1 = new JSONObject(content);
                        int errCode = jb1.getInt("ret");
                        if (errCode == 0) {
                            // The server's echoed recv_flag is used rather than the requested
                            // flag, so the local state and the notice follow what the server
                            // stored.
                            imageRecvAllowed = (AppUtils.optInt(jb1, "recv_flag") == 1);
                            ERApplication.getSettingsManager().getAppData().setContactRecvFlag(ERApplication.getSettingsManager().getCurrentUser().user_id,
                                    palId,
                                    AppUtils.optInt(jb1, "recv_flag"));
                            // The contact store is written to disk right after the flag changes,
                            // so the value set here is persisted.
                            ERApplication.getSettingsManager().getAppData().saveUserContact();

                            if (imageRecvAllowed)
                                ChatActivity.this.showRecvEnabledNotice();
                            else
                                ChatActivity.this.showRecvDisabledNotice();
                        } else if (errCode == 2) {
                            ERApplication.getServiceHub().chatManager.handleSessionExpired();
                        } else {
                            ERApplication.getServiceHub().chatManager.showErrorMessage(ChatActivity.this, "");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return;
                    }
                }

                @Override
                public void onFailure(int statusCode, Exception error) {
                    ERApplication.getServiceHub().chatManager.showErrorMessage(ChatActivity.this, "");
                    ERApplication.getServerRegistry().reportFailure();
                }

                @Override
                public void onFinish() {
                    if (progressOverlay != null)
                        progressOverlay.setVisibility(View.INVISIBLE);
                }

            });
        }
    }


    // toggle image recv permit, or turn on image verification first
    protected void handleImageRecvRequest() {
        // Example: with verification off, the first tap runs syncPrivacySettings. Once it is on, a
        // tap turns receiving off when it is allowed, or starts the confirmation flow when it is
        // not.
        UserConfigData userConfig = ERApplication.getSettingsManager().getUserConfig();
        if (userConfig.req_image_verify) {
            //send request permission
            if (imageRecvAllowed) {//disable directly
                disableImageRecv();
            } else //Ask user's confirmation to enable image permit
                requestImageRecvPermission();

        } else {
            syncPrivacySettings();
        }
    }

    /**
     * Show the chat options menu
     */
    @Override
    public void OnClickMenu(View v) {

        // The order in which entries are added fixes the positions used in the switch below: 0
        // permission, 1 history, 2 settings, 3 profile.
        ArrayList<String> _cmds = new ArrayList<String>();
        String option = "";
        UserConfigData userConfig = ERApplication.getSettingsManager().getUserConfig();
        if (!userConfig.req_image_verify) {
            option = getString(R.string.chat_enable_image_verify);
        } else {
            if (imageRecvAllowed)
                option = getString(R.string.chat_pal_disable_image_recv);
            else
                option = getString(R.string.chat_pal_enable_image_recv);
        }
        _cmds.add(option);
        _cmds.add(getString(R.string.chat_memo_manage));
        _cmds.add(getString(R.string.menu_setting));
        _cmds.add(getString(R.string.that_profile));

        // Not cancelable by tapping outside. The title line shows the Cancel string.
        final ListDialog dialog = new ListDialog(this, _cmds.toArray(new String[0]), null);
        dialog.cancelable(false).title(getString(R.string.strCancel)).show();
        dialog.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long rowId) {
                dialog.dismiss();
                switch (position) {
                    case 0://image recv permit settings
                        handleImageRecvRequest();
                        break;
                    case 1://open chat history manage
                        openChatHistory();
                        break;
                    case 2://open chat setting
                        openChatSettings();
                        break;
                    case 3://open user's profile info
                    {
                        openUserInfo(palId, true);
                    }
                    break;

                }

            }

        });
    }



    /**
     * OnClick for clickable text embedded in a notice
     */
    @Override
    public void OnClickSpan(Object obj) {
        // Only Integer tags act: 105 asks to enable receiving, 106 disables it. Other values are
        // ignored.
        if (obj instanceof Integer) {
            int type = (Integer) obj;

            switch (type) {
                case 105:
                    requestImageRecvPermission();
                    break;
                case 106: {
                    disableImageRecv();
                }
                break;

            }
        }
    }

    /**
     * Resend a message that is not being sent
     */
    @Override
    public void onResend(int pos) {
        // Out-of-range positions and messages with send_flg 0, meaning already sending, are
        // ignored.
        if (pos < 0 || pos >= messages.size()) {
            return;
        }
        ChatMsg msg = messages.get(pos);
        if (msg.send_flg == 0) {
            return;
        }
        if (msg.content_type == 0)//text message
        {
            ERApplication.getServiceHub().chatManager.sendPrivateText(msg);
        } else if (msg.content_type == 1) {//image
            //query pal's image recv permit
            UserContact contact = ERApplication.getSettingsManager().getAppData().findContact(palId);
            if(contact == null)
                return;

            // Marked as sending before the async query, so the row shows progress. The query marks
            // it -1 again if it fails.
            msg.send_flg = 0;
            refreshMessage(msg);
            // An unqueried or disallowed pal permission always triggers a fresh query. Only a
            // known "allowed" sends directly.
            if(!contact.pal_recv_image_queryed) {
                queryPalImagePermission(msg);
            }else if(!contact.pal_recv_image) {
                queryPalImagePermission(msg);
            }else
                ERApplication.getServiceHub().chatManager.sendPrivateMsgWithType(msg);
        } else if (msg.content_type == 2) {//voice
            ERApplication.getServiceHub().chatManager.sendPrivateMsgWithType(msg);
        } else if (msg.content_type == 3) {//emoticon
            ERApplication.getServiceHub().chatManager.sendPrivateEmoticon(msg);
        } else if (msg.content_type == 4) {//mp4
            ERApplication.getServiceHub().chatManager.checkAndSendBinMsg(msg);
        }

        refreshMessage(msg);
    }

    /**
     * Handle receiving broadcast message in activity
     */
    @Override
    public void onAppBroadcast(Intent intent, final String action) {
        // Dispatches on the action string. Branches that do not call super consume the event.
        // Unmatched actions, and USER_SEND_MESSAGE_SUCC after its own step, go to
        // BaseChatActivity.
        int userId = ERApplication.getSettingsManager().getCurrentUser().user_id;

        if (action.equals("USER_GET_MESSAGE")) {
            long recid = intent.getLongExtra("rec_id", 0);
            // Looked up by server record id within this pal's conversation. If no message is
            // found, the event changes nothing.
            ChatMsg msg = ERApplication.getServiceHub().chatDb.getChatMsgBySrvRecId(userId, palId, recid);
            if (msg != null) {
                // Text and emoticons are shown in full, so their unread flag clears at once.
                // Images go through showImageMessage with relayOpen false to fetch their data.
                if (msg.content_type == 0 ||
                     msg.content_type == 3) {
                    if (msg.flag) {
                        msg.flag = false;
                        ERApplication.getServiceHub().chatDb.setChatMsgFlag(recid, 0);
                        ERApplication.getServiceHub().chatManager.updateUnreadCount(palId);
                    }
                } else if (msg.content_type == 1) {
                    showImageMessage(msg, false);
                }

                addMessage(msg);
                scrollToBottom();

                if (msg.content_type == 0) {
                    // check strict keywords
                    boolean isForbidden = isSpecialCountry(palInfo.cc);
                    if (containsKeyword(msg.content)) {
                        if(isForbidden)
                            addSysMessage(getString(R.string.chat_msg_forbidden), -1);
                        else
                            addSysMessage(getString(R.string.keywords_in_message), -1);
                    }
                }

                refreshMessageList(true);
            }
        }
        // download history success
        else if (action.equals("USER_HISTORYDOWNLOAD_SUCC")) {//download chat history list
            // Reloads the latest history into the shared messages list, then zeroes the pal's
            // unread count before refreshing.
            ERApplication.getServiceHub().chatDb.loadLatestChatMsgs(userId, palId, messages);
            ERApplication.getServiceHub().chatDb.clearUnreadCount(palId);
            refreshMessageList(true);
        }
        // delete history success
        else if (action.equals("USER_HISTORYDELETE_SUCC")) {//response of clear chat history
            ToastHelper.makeToast(this, getString(R.string.update_success), 1, true).show();
        }

        else if (action.equals("ACTION_QUERY_MESSAGE")) {//chat
            ERApplication.getServiceHub().chatManager.checkNewMessages();
        }
        // delete chat history from device locally
        else if (action.equals("USER_LOCALHISTORYDELETE_SUCC")) {
            ToastHelper.makeToast(this, getString(R.string.update_success), 1, true).show();
            // Only the on-screen list is emptied here. The database deletion has already happened
            // wherever this broadcast was sent from.
            messages.clear();
            refreshMessageList(false);
        }
        // send message response
        else if (action.equals("USER_SEND_MESSAGE_SUCC")) {
            //dismiss image request while successfully sent
            String uniqId = intent.getStringExtra("uniq_id");
            // A successful image send removes every notice with tag 101, which
            // queryPalImagePermission adds when the pal could not receive images.
            ChatMsg tempMsg = findMessageByUniqId(uniqId);
            if(tempMsg != null) {
                if (tempMsg.content_type == 1) {
                    removeSysMessagesByTag(101);
                    ChatActivity.this.refreshMessageList(false);
                }
            }
            super.onAppBroadcast(intent, action);
        }
        // peer started typing
        else if (action.equals("GRPC_NOTIFICATION_MESSAGE_TYPING_START")) {
            // Events for other pals are ignored. The hint is shown only when the base layout
            // provides hintTextView.
            long senderId = intent.getLongExtra("pal_id", 0);
            if (senderId == palId) {
                if (hintTextView != null) {
                    hintTextView.setText(String.format(getResources().getString(R.string.chat_record_status), palInfo.nick_nm));
                    hintTextView.setVisibility(View.VISIBLE);

                    // remove old typing timer
                    if (typingTimer != null) {
                        typingTimer.cancel();
                        typingTimer = null;
                    }
                    //clear typing status when time out
                    typingTimer = new DelayedTask();
                    typingTimer.schedule(5000, false, new DelayedTask.Callback() {
                        @Override
                        public void onTick() {
                            try {
                                hintTextView.setText("");
                                hintTextView.setVisibility(View.GONE);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                }
            }
        }
        // peer stopped typing
        else if (action.equals("GRPC_NOTIFICATION_MESSAGE_TYPING_END")) {
            long senderId = intent.getLongExtra("pal_id", 0);
            if (senderId == palId) {
                if (hintTextView != null) {
                    hintTextView.setText("");
                    hintTextView.setVisibility(View.GONE);
                }

            }
        } else if (action.equals("GRPC_NOTIFICATION_REQUEST_PERMISSION")) {
            long senderId = intent.getLongExtra("sender_id", 0);
            long recvId = intent.getLongExtra("receiver_id", 0);

            String permitName = intent.getStringExtra("permission");

            // Shows the request notice only when the pal sent it to the current user.
            if (senderId == palId && recvId == ERApplication.getSettingsManager().getCurrentUser().user_id
                    && "1".equals(permitName)/*Image verify*/) {
                showPermissionRequestNotice();
            }
        } else if (action.equals("GRPC_NOTIFICATION_UPDATE_PERMISSION")) {
            long senderId = intent.getLongExtra("sender_id", 0);
            long recvId = intent.getLongExtra("receiver_id", 0);

            String permitName = intent.getStringExtra("permission");
            int permValue = intent.getIntExtra("value", 0);
            long userId1 = ERApplication.getSettingsManager().getCurrentUser().user_id;
            // The sender and receiver decide the direction. From us to the pal it is our own
            // permit, which updates imageRecvAllowed and the saved contact. From the pal to us it
            // is the pal's permit.
            if (senderId == userId1 && recvId == palId) {//send
                if (permValue == 1)
                    ChatActivity.this.showRecvEnabledNotice();
                else
                    ChatActivity.this.showRecvDisabledNotice();

                imageRecvAllowed = (permValue == 1);

                UserContact contact = ERApplication.getSettingsManager().getAppData().findContact(palId);
                if(contact != null) {
                    contact.recv_flag = permValue;
                    ERApplication.getSettingsManager().getAppData().saveUserContact();
                }
            } else if (recvId == userId1 && senderId == palId) {//receive
                palImageRecvAllowed = (permValue == 1);
                showRecvPermissionChange(permValue == 1);
            }
        }
        // PEER's location was updated
        else if("ACTION_PAL_GEO_LOCATION_UPDATED".equals(action)){
            // Location updates for other pals are ignored.
            long senderId = intent.getLongExtra("pal_id", 0);
            if(senderId == palId)
                showGeoNotice();
        }
        else {
            // pass to parent processor
            super.onAppBroadcast(intent, action);
        }
    }

    /**
     * Delete single message from client and server
     */
    @Override
    protected void onMessageContextAction(final ChatMsg msg) {
        // Only the current user's own messages can be deleted; for any other message this method
        // does nothing.
        if (msg.user_id == ERApplication.getSettingsManager().getCurrentUser().user_id) {
            String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath
                    + "/set_msg.php";
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("act", "1");
            params.put("rec_id", String.valueOf(msg.srv_rec_id));
            ChatManager.addAuthParams(params);

            ERApplication.getNetwork().post(url, params, new HttpCallback() {
                @Override
                public void onSuccess(int statusCode, String content) {
                    try {
                        JSONObject jb1 = new JSONObject(content);
                        int errCode = jb1.getInt("ret");
                        if (errCode == 0) {
                            // I AM SENDER
                            messages.remove(msg);
                            ERApplication.getServiceHub().chatDb.deleteChatMsg(msg.srv_rec_id);
                            ERApplication.getServiceHub().chatDb.updatePalMessage(msg.user_id, palId, getString(R.string.chat_message_deleted));
                            ChatActivity.this.addSysMessage(getString(R.string.chat_message_deleted), 103);
                            ChatActivity.this.refreshMessageList(false);
                        } else {
                            AppUtils.showToast(getString(R.string.chat_msg_deletion_failed));
                        }
                    } catch (Exception e) {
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
    }

    @Override
    public void onEmojiSent(String msgText) {
        ChatMsg msg = new ChatMsg();
        // nextMsgRecId++ gives each local message a distinct record id until the server assigns
        // one.
        msg.srv_rec_id = ERApplication.getServiceHub().chatManager.nextMsgRecId++;
        msg.user_id = ERApplication.getSettingsManager().getCurrentUser().user_id;
        msg.receiver_id = String.valueOf(palId);
        msg.content_type = 3;
        msg.content = msgText;
        msg.create_date = AppUtils.currentDateTime();
        msg.send_flg = 0;
        msg.read_flg = true;
        addMessage(msg);
        ERApplication.getServiceHub().chatDb.saveChatMsg(msg, msg.user_id);
        ERApplication.getServiceHub().chatManager.updateChatListMsg(ChatActivity.this, msg);
        ERApplication.getServiceHub().chatManager.sendPrivateEmoticon(msg);

        messageInput.setText("");
        refreshMessageList(true);
    }


    @Override
    public void onImageBytesSelected(byte[] data) {
        // A null byte array is ignored. Any exception while writing files or saving is logged, and
        // no message is sent.
        if (data != null) {
            try {
                ChatMsg msg = new ChatMsg();
                msg.srv_rec_id = ERApplication.getServiceHub().chatManager.nextMsgRecId++;
                msg.content_type = 1;

                // save media file
                String fileName = msg.uniq_id + ".jpg";
                ERApplication.getServiceHub().fileCache.writeBytesNamed(fileName, data);

                // create 256 pixel thumbnail
                File imgFile = ERApplication.getServiceHub().fileCache.resolveFile(fileName);
                msg.image_file = fileName;
                fileName = msg.uniq_id + "_s.jpg";
                File tbFile = ERApplication.getServiceHub().fileCache.resolveFile(fileName);
                msg.thumbnail_file = fileName;
                AppUtils.compressImage(imgFile, tbFile, 256, 256);

                msg.user_id = ERApplication.getSettingsManager().getCurrentUser().user_id;
                msg.receiver_id = String.valueOf(palId);
                msg.send_flg = 0;
                msg.read_flg = true;
                msg.content = "";
                msg.create_date = AppUtils.currentDateTime();

                ERApplication.getServiceHub().chatDb.saveChatMsg(msg, msg.user_id);
                ERApplication.getServiceHub().chatManager.updateChatListMsg(ChatActivity.this, msg);
                addMessage(msg);

                refreshMessageList(true);

                // query pal's image recv permit first when unknown or not allowed
                UserContact contact = ERApplication.getSettingsManager().getAppData().findContact(palId);
                if(contact != null) {
                    if (!contact.pal_recv_image_queryed) {
                        queryPalImagePermission(msg);
                        return;
                    } else if (!contact.pal_recv_image) {
                        queryPalImagePermission(msg);
                        return;
                    }
                }

                ERApplication.getServiceHub().chatManager.sendPrivateImage(msg);
            } catch (Exception ex) {
                AppUtils.logException(ex);
            }
        }
    }

    // send text message typed from editor
    @Override
    public void sendMessage() {
        // A null or empty input returns without creating a message, so nothing is saved or sent.
        if (messageInput.getText() == null) {
            return;
        }

        String msgText = messageInput.getText().toString();

        // check empty text message
        if (TextUtils.isEmpty(msgText)) {
            return;
        }

        ChatMsg msg = new ChatMsg();
        msg.srv_rec_id = ERApplication.getServiceHub().chatManager.nextMsgRecId++;
        msg.user_id = ERApplication.getSettingsManager().getCurrentUser().user_id;
        msg.receiver_id = String.valueOf(palId);
        msg.content_type = 0;
        msg.content = msgText;
        msg.create_date = AppUtils.currentDateTime();
        msg.send_flg = 0;
        msg.read_flg = true;

        addMessage(msg);
        ERApplication.getServiceHub().chatDb.saveChatMsg(msg, msg.user_id);
        ERApplication.getServiceHub().chatManager.updateChatListMsg(ChatActivity.this, msg);
        ERApplication.getServiceHub().chatManager.sendPrivateText(msg);

        messageInput.setText("");
        // scroll to last position
        refreshMessageList(true);
    }


    @Override
    public void onVideoSelected(String path, int time_len) {
        // The whole video file is read into msg.data and hashed with MD5 before saving.
        // content_len carries the length passed in as time_len.
        ChatMsg msg = new ChatMsg();
        msg.srv_rec_id = ERApplication.getServiceHub().chatManager.nextMsgRecId++;
        msg.content_type = 4;
        msg.user_id = ERApplication.getSettingsManager().getCurrentUser().user_id;
        msg.receiver_id = String.valueOf(palId);
        msg.send_flg = 0;
        msg.read_flg = true;
        msg.content = "";
        msg.content_len = time_len;

        File infile = new File(path);
        msg.file_hash = AppUtils.md5OfFile(infile);
        msg.data = ERApplication.getServiceHub().fileCache.readBytes(infile);
        msg.create_date = AppUtils.currentDateTime();

        ERApplication.getServiceHub().chatDb.saveChatMsg(msg, msg.user_id);
        ERApplication.getServiceHub().chatManager.updateChatListMsg(ChatActivity.this, msg);

        ERApplication.getServiceHub().chatManager.checkAndSendBinMsg(msg);
        addMessage(msg);
        refreshMessageList(true);
    }

    /**
     * Send voice message to PEER
     */
    @Override
    public void onEncodeFinished() {
        try {
            // mp3File and seconds come from the base recorder state. Unreadable data shows a toast
            // and no message is created.
            byte[] data = ERApplication.getServiceHub().fileCache.readBytes(mp3File);
            if (data == null) {
                Toast.makeText(ChatActivity.this, "failed to read encoded voice data", Toast.LENGTH_LONG).show();
                return;
            }
            ChatMsg msg = new ChatMsg();
            msg.srv_rec_id = ERApplication.getServiceHub().chatManager.nextMsgRecId++;
            msg.content_type = 2;
            msg.content_len = seconds;
            msg.user_id = ERApplication.getSettingsManager().getCurrentUser().user_id;
            msg.receiver_id = String.valueOf(palId);
            msg.create_date = AppUtils.currentDateTime();
            msg.send_flg = 0;
            msg.read_flg = true;
            msg.data = data;

            ERApplication.getServiceHub().chatDb.saveChatMsg(msg, msg.user_id);
            ERApplication.getServiceHub().chatManager.updateChatListMsg(ChatActivity.this, msg);
            addMessage(msg);
            ERApplication.getServiceHub().chatManager.sendPrivateVoice(msg);
            refreshMessageList(true);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Adds the history, typing, permission and location actions. The other actions handled in
     * onAppBroadcast reach it only if super.addActions registers them.
     */
    @Override
    public void addActions(IntentFilter filter) {
        super.addActions(filter);
        filter.addAction("USER_LOCALHISTORYDELETE_SUCC");
        filter.addAction("USER_HISTORYDOWNLOAD_SUCC");
        filter.addAction("USER_HISTORYDELETE_SUCC");

        filter.addAction("GRPC_NOTIFICATION_MESSAGE_TYPING_START");
        filter.addAction("GRPC_NOTIFICATION_MESSAGE_TYPING_END");
        filter.addAction("GRPC_NOTIFICATION_REQUEST_PERMISSION");
        filter.addAction("GRPC_NOTIFICATION_UPDATE_PERMISSION");
        filter.addAction("ACTION_PAL_GEO_LOCATION_UPDATED");
    }

    /**
     * load more history when user scrolls to top of chat box
     */
    @Override
    public void loadOlderMessages() {
        // messages.get(0), the oldest message shown, is placed in the temporary list as an anchor
        // for loadLatestChatMsgs. The final entry is then dropped when the list was non-empty, so
        // only older messages remain.
        int beforeSize;

        ArrayList<ChatMsg> tmpArray = new ArrayList<ChatMsg>();
        beforeSize = messages.size();
        if (beforeSize > 0)
            tmpArray.add(messages.get(0));

        ERApplication.getServiceHub().chatDb.loadLatestChatMsgs(ERApplication.getSettingsManager().getCurrentUser().user_id, palId, tmpArray);
        if (messages.size() > 0) {
            tmpArray.remove(tmpArray.size() - 1);
        }

        // An empty batch sets historyExhausted, and any batch with messages clears it again.
        if (tmpArray.size() == 0)
            historyExhausted = true;
        else
            historyExhausted = false;

        // Walking the batch from its end and prepending keeps its order. Example: a batch [a, b,
        // c] is prepended as c, then b, then a, ending as a, b, c ahead of the existing list.
        for (int i = tmpArray.size() - 1; i >= 0; i--) {
            ChatMsg msg = tmpArray.get(i);
            prependMessage(msg);
        }
        int triggerStamp = listView.getFirstVisiblePosition();
        // Example: 20 loaded, first visible row 3 and 53 messages in total gives 53 > 23, so the
        // view jumps to row 23, where the previously visible row now sits.
        keepScrollPosition = ((tmpArray.size() > 0) && (messages.size() > (tmpArray.size() + triggerStamp)));

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (messageAdapter != null) {
                    messageAdapter.notifyDataSetChanged();
                }
            }
        });
        if (keepScrollPosition)
            scrollToPosition(tmpArray.size() + triggerStamp);

        if (pullToRefreshList != null) {
            pullToRefreshList.onRefreshComplete();
        }
        completeLoadMore();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: palInfo must exist before the title, notices and draft listener use it,
        // and new messages are counted before history is appended to the same list.
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        palId = intent.getIntExtra("pal_id", 0);

        TextView title = (TextView) findViewById(R.id.role_lable);
        logSelectContent(String.valueOf(palId), String.format(Locale.US, "chat_%d", palId), "chat");

        // try load user information local
        palInfo = ERApplication.getServiceHub().chatDb.getUserInfo(palId);
        // A placeholder row with only the id is saved, so later profile loads and lookups find a
        // stored record.
        if (palInfo == null) {
            palInfo = new UserInfo();
            palInfo.user_id = palId;
            ERApplication.getServiceHub().chatDb.saveUserInfo(palInfo);
        }

        if(TextUtils.isEmpty(palInfo.cc))
            loadPalInfo();

        // query pal location
        querPalGeo();

        // set chat title from contact
        UserContact contact = ERApplication.getSettingsManager().getAppData().findContact(palId);
        if (contact != null && !TextUtils.isEmpty(contact.custom_desc))
            title.setText(String.format("%s(%s)", contact.custom_desc, palInfo.nick_nm));
        else
            title.setText(palInfo.nick_nm);

        //load pal recv image permit from local DB
        if (contact != null && (contact.pal_recv_image_queryed)) {
            imageRecvAllowed = (contact.recv_flag == 1);
        } else {
            queryPalImagePermission(null);
        }

        //Initialize list
        ArrayList<ChatMsg> initMsgs = new ArrayList<ChatMsg>();

        // read new messages
        lastServerRecId = ERApplication.getServiceHub().chatDb.getPalLastMsgId(palId);
        int userId = ERApplication.getSettingsManager().getCurrentUser().user_id;
        if (lastServerRecId > 0)
            ERApplication.getServiceHub().chatDb.loadNewChatMsgs(userId, palId, lastServerRecId, initMsgs);
        int newSize = initMsgs.size();

        // read latest history
        ERApplication.getServiceHub().chatDb.loadLatestChatMsgs(userId, palId, initMsgs);

        // insert history at beginning to keep date order
        if (newSize > 0) {
            // The new messages are the last newSize entries. Example: 5 new among 25 total puts
            // the divider at index 20.
            insertDividerAt(initMsgs, initMsgs.size() - newSize);
        }

        for (int i = 0; i < initMsgs.size(); i++) {
            ChatMsg msg = initMsgs.get(i);
            addMessage(msg);
        }

        // mark chat was read
        ERApplication.getServiceHub().chatDb.clearUnreadCount(palId);
        ERApplication.getServiceHub().chatManager.updateUnreadCount(palId);

        // load saved draft
        messageInput.setText(ERApplication.getServiceHub().chatDb.getPalDraft(palId));
        // send typing state to peer and save the draft on text change
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (editable != null) {
                        String palText = editable.toString();
                        // Each edit reports typing and saves the draft, so the draft follows every
                        // keystroke.
                        ChatActivity.this.setTypingState(!TextUtils.isEmpty(palText));
                        //save draft for PEER
                        ERApplication.getServiceHub().chatDb.savePalDraft(palId, editable.toString());
                    }
                } catch (Exception ex) {
                    AppUtils.logException(ex);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // notice when chat history is not kept locally
        UserConfigData config = ERApplication.getSettingsManager().getUserConfig();
        // Tag 100 warns that this history is removed when the screen closes; onDestroy does the
        // deletion.
        if (!config.chathist_local)
            addSysMessage(getString(R.string.chat_history_clear_notice), 100);

        // show pal's local time
        try {
            if (!TextUtils.isEmpty(palInfo.timezone)) {
                // An unknown timezone id gives GMT from TimeZone.getTimeZone rather than an error.
                TimeZone tz = TimeZone.getTimeZone(palInfo.timezone);
                Calendar calendar = Calendar.getInstance(tz);
                DateFormat formatter = new SimpleDateFormat("HH:mm");
                formatter.setTimeZone(tz);

                // current time in pal's timezone
                String currentTime = formatter.format(Calendar.getInstance().getTime());
                // The hour comes from a Calendar in the pal's zone. Example: hour 7 or 23 picks
                // the midnight notice; hours 8 to 22 pick the normal one.
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                // night notice from 23:00 to 07:59
                String notice = (hour < 23 && hour > 7) ? String.format(getString(R.string.pal_timezone_notice),
                        palInfo.nick_nm, currentTime) :
                        String.format(getString(R.string.pal_timezone_notice_midnight),
                                palInfo.nick_nm, currentTime);

                addSysMessage(notice, 102);
            }
            showGeoNotice();
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }

        refreshMessageList(true);
        // Scrolls down only when messages were loaded; notices alone do not scroll the list.
        if (initMsgs.size() > 0)
            scrollToBottom();
        initMsgs.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clearing the active chat user undoes onResume's setting.
        ERApplication.getServiceHub().chatManager.setActiveChatUser(0);
        // update last message ID
        ERApplication.getServiceHub().chatDb.updatePalLastMsgId(palId, lastServerRecId);
        UserConfigData config = ERApplication.getSettingsManager().getUserConfig();
        // With local history turned off, the conversation and its unread count are erased on exit,
        // matching the tag 100 notice.
        if (!config.chathist_local) {
            ERApplication.getServiceHub().chatDb.deleteChatHistory(ERApplication.getSettingsManager().getCurrentUser().user_id, palId);
            ERApplication.getServiceHub().chatDb.clearUnreadCount(palId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this pal as the active chat and polls for messages that arrived while the screen
        // was hidden.
        ERApplication.getServiceHub().chatManager.setActiveChatUser(palId);
        ERApplication.getServiceHub().chatManager.checkNewMessages();
    }

    @Override
    public void onSpecialMessageClicked(int pos) {
        // No bounds check here; pos must be a valid index into messages.
        ChatMsg ln = messages.get(pos);
        showImageMessage(ln, true);
    }

    @Override
    public boolean onItemLongClick(View view, int pos) {
        // The tapped position is stored before the menu opens, and returning true consumes the
        // long click.
        contextMenuPosition = pos;
        openContextMenu(view);
        return true;
    }

    @Override
    public void onMessageDataReady(ChatMsg msg, byte[] data, boolean refresh) {

        // Handles downloaded media by type. Every type is saved again at the end, so changed file
        // names, data or flags are persisted.
        if (msg.content_type == 1) {
            //save to file
            String fileName = msg.uniq_id + ".jpg";
            ERApplication.getServiceHub().fileCache.writeBytesNamed(fileName, data);
            File imgFile = ERApplication.getServiceHub().fileCache.resolveFile(fileName);
            msg.image_file = fileName;
            fileName = msg.uniq_id + "_s.jpg";
            msg.thumbnail_file = fileName;
            File tbFile = ERApplication.getServiceHub().fileCache.resolveFile(fileName);
            AppUtils.compressImage(imgFile, tbFile, 256, 256);

            //update flag from MEDIA_DATA_FLAG
            if(msg.flag) {
                msg.flag = false;
                ERApplication.getServiceHub().chatDb.setChatMsgFlag(msg.srv_rec_id, 0);
                refreshMessage(msg);
                ERApplication.getServiceHub().chatManager.updateUnreadCount(palId);
            }
        }
        else if (msg.content_type == 2) {
            msg.data = data;

            // Playback and flag clearing happen only when refresh is true. Otherwise the data is
            // stored without playing.
            if (refresh) {
                //format
                String fmt = MusicPlayer.getMediaFormat(msg.content);
                playAudioData(msg.uniq_id, msg.data, fmt);
                msg.data_status = 2;

                //update flag from MEDIA_DATA_FLAG
                if(msg.flag) {
                    msg.flag = false;
                    ERApplication.getServiceHub().chatDb.saveChatMsg(msg, ERApplication.getSettingsManager().getCurrentUser().user_id);
                    refreshMessage(msg);
                    ERApplication.getServiceHub().chatManager.updateUnreadCount(palId);
                }
            }
        }
        // Video
        else if (msg.content_type == 4) {
            // The video is written under a cache name derived from msg.content, not from uniq_id
            // as images are.
            String videoCacheName = FfmpegHelper.getVideoCacheName(msg.content);
            File videoFile = ERApplication.getServiceHub().fileCache.resolveFile(videoCacheName);
            ERApplication.getServiceHub().fileCache.writeBytes(data, videoFile);
        }

        ERApplication.getServiceHub().chatDb.saveChatMsg(msg, ERApplication.getSettingsManager().getCurrentUser().user_id);
    }

    @Override
    public void clearMessageFlag(ChatMsg msg) {
        super.clearMessageFlag(msg);
        // Persists the flag already cleared by the base class, then refreshes the row and the
        // unread count.
        ERApplication.getServiceHub().chatDb.saveChatMsg(msg, ERApplication.getSettingsManager().getCurrentUser().user_id);

        refreshMessage(msg);
        ERApplication.getServiceHub().chatManager.updateUnreadCount(palId);
    }

    /**
     * open user's profile when tapping his avatar
     */
    @Override
    public void onAvatarClick(int pos) {
        try {
            // An invalid position throws and is caught, so the tap does nothing.
            ChatMsg ln = messages.get(pos);
            openUserInfo(ln.user_id, true);
        }catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    public void openImageViewer(ChatMsg msg) {
        ArrayList<String> imgData = new ArrayList<String>();
        // Collects this conversation's image paths into imgData and returns the index of msg among
        // them, so the pager opens at the tapped image.
        int cursorPos = ERApplication.getServiceHub().chatDb.collectChatImages(ERApplication.getSettingsManager().getCurrentUser().user_id,
                palId,
                imgData,
                msg.uniq_id);

        Intent Plist = new Intent(ChatActivity.this, ImagePagerActivity.class);
        Plist.putExtra("image_list", imgData.toArray(new String[0]));
        Plist.putExtra("index", cursorPos);
        Plist.putExtra("enable_cm", true);
        startActivity(Plist);
    }

    @Override
    public void loadNewerMessages() {
        // Adds no behaviour; the base class does all the loading.
        super.loadNewerMessages();
    }
}
