/*
 * Runs one chat room screen on top of BaseChatActivity: onCreate reads the room's id, name,
 * description, user count and text/image/voice switches from the launching Intent, shapes the
 * input controls to match, and loads the first page of messages. While resumed, a one-second
 * Handler loop counts ticks and periodically calls fetchMessages, which posts to the server and
 * merges the returned records into the shared messages list, prepending history or appending new
 * ones. minRecId and maxRecId are the paging cursors kept across those calls. Outgoing text,
 * emoji, image, voice and video each become a ChatMsg that is added locally and handed to
 * chatManager. In auto-play mode, flagged unread messages from other users are played one after
 * another while a screen wake lock is held.
 */
package com.valsania.englishradio.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.valsania.datastruct.ChatMsg;
import com.valsania.datastruct.UserAppData;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Chat.ChatroomBlacklistActivity;

import alarm.DateUtil;
import alarm.MusicPlayer;
import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;
import app.dialog.ListDialog;
import http2.HttpCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Chat room screen; the input controls, polling and voice auto-play state all live in the fields
 * below.
 */
public class ChatroomMsgActivity extends BaseChatActivity {
    private ImageButton recordButton, voiceButton;

    private Handler handler;
    /**
     * Copied into receiver_id of every outgoing message except video.
     */
    private int receiverId = 0;    //对于群聊，就为0
    /**
     * Smallest server record id (c1) seen so far; used as the cursor for history requests.
     */
    private int minRecId = 0;    // 用于获取之前的消息. 0-no requirement
    /**
     * Largest server record id (c1) seen so far; used as the cursor for new-message requests.
     */
    private int maxRecId = 0;    // 用于获取更新的消息. 0-no requirement
    private int roomId = 0;
    private String roomName = "";
    private String roomDesc = "";
    private int userCount = 0;
    /**
     * Read from the launching Intent in onCreate, defaulting to true; they hide input controls and
     * decide whether auto-play starts.
     */
    private boolean textEnabled = true, imageEnabled = true, voiceEnabled = true;
    private boolean autoScroll = true;
    /**
     * Counts one-second ticks since the last poll; reset to 0 each time fetchMessages(false) is
     * triggered.
     */
    private int refreshCounter = 0;
    /**
     * When true, each finished or stopped playback moves on to the next flagged message, and newly
     * fetched messages start playing if the player is idle.
     */
    private boolean autoPlay = false;
    /**
     * Held only while auto-play is on; released in setAutoPlay(false) and in onDestroy.
     */
    protected PowerManager.WakeLock wakeLock = null;

    /**
     * Adds the description passed in the Intent as a system line; called once from onCreate before
     * the first fetch.
     */
    private void loadRoomDescription() {
        // post room description
        addSysMessage(roomDesc, -1);
    }

    /**
     * Switches the auto-play icon and the button animation. Turning it on also takes a screen-dim
     * wake lock tagged with the package name, so the display stays on while voice plays. Turning
     * it off releases the lock and clears the field. Any exception is logged, so a failing icon or
     * power call never stops the flag from changing.
     */
    protected void setAutoPlay(boolean flag) {
        autoPlay = flag;
        if (autoPlay) {
            try {
                voiceButton.setImageResource(R.drawable.ic_voice_autoplay_on);
                AppUtils.startViewAnimation(this, R.id.ivStartRecord);
                PowerManager pm = ((PowerManager) getSystemService(Context.POWER_SERVICE));
                if (pm != null) {
                    wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,
                            String.format("%s:VoiceChat",
                            getApplicationContext().getPackageName()));
                    wakeLock.acquire();
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }

        } else {
            try {
                voiceButton.setImageResource(R.drawable.ic_voice_autoplay_off);
                AppUtils.stopViewAnimation(this, R.id.ivStartRecord);
                if (wakeLock != null) {
                    wakeLock.release();
                    wakeLock = null;
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }

    }
    /**
     * Stores the flag and shows the matching icon; the flag decides whether polled messages scroll
     * the list to the bottom.
     */
    public void setAutoScroll(boolean flag) {
        autoScroll = flag;
        ImageButton btnPlay = (ImageButton) this.findViewById(
                R.id.ivAutoScroll);
        btnPlay.setVisibility(View.VISIBLE);
        if (flag) {
            btnPlay.setImageResource(R.drawable.ic_auto_scroll_on);
        } else {
            btnPlay.setImageResource(R.drawable.ic_auto_scroll_off);
        }
    }

    /**
     * Called once a second from the onResume loop. A new-message fetch runs every
     * AppConfig.chatroomSyncInterval ticks, so with an interval of 20 the room polls every 20 seconds.
     */
    public void tickRefreshCounter() {
        //tick
        refreshCounter++;
        if (refreshCounter >= AppConfig.chatroomSyncInterval) {
            fetchMessages(false);
            refreshCounter = 0;
        }
    }

    /**
     * Builds the title as name followed by the user count and a localized word, for example
     * "Lobby(12 people)"; Locale.US keeps the number in ASCII digits.
     */
    public void updateTitle() {
        TextView roomNameTextView = (TextView) findViewById(R.id.et_sendmessage);
        String title = String.format(Locale.US,
                "%s(%d %s)", roomName, userCount,
                getText(R.string.chatroom_people));
        roomNameTextView.setText(title);
    }
    /**
     * Creates the adapter on the first call, set to hide the user's own avatar and show sender
     * names, and only refreshes it after that.
     */
    @Override
    public void refreshMessageList(boolean gotoBottom){
        if (messageAdapter == null) {
            ChatAdapter chatAdapter = new ChatAdapter(this, messages, this);
            messageAdapter = chatAdapter;
            chatAdapter.showSelfAvatar = false;
            chatAdapter.showSenderName = true;
            listView.setAdapter(chatAdapter);
        } else {
            messageAdapter.notifyDataSetChanged();
        }

        if (gotoBottom) {
            scrollToBottom();
        }

    }

    public void OnClickAutoPlay(View view) {
        setAutoPlay(!autoPlay);
    }

    public void OnClickAutoScroll(View view) {
        setAutoScroll(!autoScroll);
    }
    /**
     * Offers two entries: the blacklist screen and a sound toggle. The toggle label follows the
     * stored chatroom_sound value, and choosing it writes the opposite value ("0" or "1") under
     * the same key that fetchMessages reads before playing the notification sound.
     */
    @Override
    public void OnClickMenu(View view) {
        ArrayList<String> items = new ArrayList<String>();
        items.add(getString(R.string.chatroom_blacklist));
        int chatroomSound = ERApplication.getServiceHub().chatDb.getIntSetting("chatroom_sound", 0);
        if (chatroomSound == 1) {
            items.add(getString(R.string.chatroom_sound_off));
        } else {
            items.add(getString(R.string.chatroom_sound_on));
        }


        final ListDialog dialog = new ListDialog(this, items.toArray(new String[0]), null);
        dialog.cancelable(false).title(
                getString(R.string.menu_title)).show();
        dialog.setOnItemClickListener(
                (parent, view1, position, id) -> {
                    dialog.dismiss();
                    switch (position) {
                        case 0:
                            Intent intent0 = new Intent(ChatroomMsgActivity.this, ChatroomBlacklistActivity.class);
                            startActivity(intent0);
                        default:
                            break;
                        case 1:
                            ERApplication.getServiceHub().chatDb.setValue("chatroom_sound", chatroomSound==1 ? "0" : "1");
                            break;
                    }
                }
        );
    }

    /**
     * Stops any playing voice before the base class runs its exit handling.
     */
    @Override
    public void onExit() {
        stopPlayback();
        super.onExit();
    }

    @Override
    public void onResend(int position) {

        if (position<0||position>=messages.size())
            return;

        ChatMsg chatMsg = messages.get(position);
        // content_type: 0-text, 1-image, 2-voice, 3-system
        if (chatMsg.content_type == 0) {
            ERApplication.getServiceHub().chatManager.sendChatroomText(chatMsg, roomId);
        } else if (chatMsg.content_type == 1) {
            ERApplication.getServiceHub().chatManager.sendChatroomImage(chatMsg, roomId);
        } else if (chatMsg.content_type == 2) {
            ERApplication.getServiceHub().chatManager.sendChatroomVoice(chatMsg, roomId);
        } else if (chatMsg.content_type == 3) {
            // Type 3 is the type onEmojiSent gives to outgoing emoticons.
            ERApplication.getServiceHub().chatManager.sendChatroomEmoticon(chatMsg, roomId);
        }

        // 标识状态已读了. local db
        clearMessageFlag(chatMsg);
    }
    @Override
    public void onPlaybackStopped() {
        super.onPlaybackStopped();
        if (autoPlay) {
            // continue to play other unread messages.
            playNextUnreadVoice();
        }
    }

    @Override
    public void onAppBroadcast(Intent intent, String action) {

        if (action.equals("ACTION_QUERY_MESSAGE")) {
            ERApplication.getServiceHub().chatManager.checkNewMessages();
        }else if (action.equals("ACTION_SYNC_MSG_CENTER")) {
            ERApplication.getServiceHub().chatManager.syncMessageCenter();
        } else {
            super.onAppBroadcast(intent, action);
        }

    }
    @Override
    public void onEmojiSent(String message) {

        ChatMsg chatMsg = new ChatMsg();
        UserInfo userSelf = ERApplication.getSettingsManager().getUserInfo();
        chatMsg.user_id = userSelf.user_id;
        chatMsg.receiver_id = String.valueOf(receiverId);
        chatMsg.content_type = 3;
        chatMsg.content = message;
        chatMsg.create_date = AppUtils.currentDateTime();
        chatMsg.send_flg = 0;
        addMessage(chatMsg);

        ERApplication.getServiceHub().chatManager.sendChatroomEmoticon(chatMsg, roomId);

        refreshMessageList(true);
    }

    @Override
    public void onProgressVisibilityChanged(boolean visibleFlg){

        if (textEnabled) {
            ImageButton btnRecord = findViewById(R.id.btn_send);
            if (visibleFlg){
                if (btnRecord!=null)
                    btnRecord.setVisibility(View.VISIBLE);
            } else{
                if (btnRecord!=null)
                    btnRecord.setVisibility(View.INVISIBLE);
            }
        }

        if (visibleFlg && progressOverlay !=null){
            progressOverlay.setVisibility(View.VISIBLE);
        } else{
            if (progressOverlay !=null)
                progressOverlay.setVisibility(View.INVISIBLE);
        }
    }
    @Override
    public void onImageBytesSelected(byte[]imageBytes) {
        if (imageBytes == null) {
            return;
        }
        try {
            ChatMsg chatMsg = new ChatMsg();
            chatMsg.content_type = 1;

            //新文件名
            String fileName = chatMsg.uniq_id+".jpg";
            chatMsg.image_file = fileName;
            ERApplication.getServiceHub().fileCache.writeBytesNamed(fileName, imageBytes);

            // 压缩缩略图
            File sourceFile = ERApplication.getServiceHub().fileCache.resolveFile(fileName);
            String thumbFileName = chatMsg.uniq_id+"_s.jpg";
            chatMsg.thumbnail_file = thumbFileName;
            File destFile = ERApplication.getServiceHub().fileCache.resolveFile(thumbFileName);
            // Thumbnail is limited to 256 by 256, the same size onSpecialMessageClicked and
            // onMessageDataReady use when they rebuild it.
            AppUtils.compressImage(sourceFile, destFile, 256,256);

            UserInfo userSelf = ERApplication.getSettingsManager().getUserInfo();
            chatMsg.user_id = userSelf.user_id;
            chatMsg.receiver_id = String.valueOf(receiverId);
            chatMsg.send_flg = 0;
            chatMsg.content = "";

            chatMsg.create_date = AppUtils.currentDateTime();

            // Sent before being added to the list; any failure in the file or send steps is logged
            // and the message is not shown.
            ERApplication.getServiceHub().chatManager.sendChatroomImage(chatMsg, roomId);

            addMessage(chatMsg);
            refreshMessageList(true);
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }
    @Override
    public void sendMessage() {
        if (messageInput.getText() != null) {
            String content = messageInput.getText().toString();
            if (!TextUtils.isEmpty(content)) {

                ChatMsg chatMsg = new ChatMsg();
                UserInfo userSelf = ERApplication.getSettingsManager().getUserInfo();
                chatMsg.user_id = userSelf.user_id;
                chatMsg.receiver_id = String.valueOf(receiverId);
                chatMsg.content_type = 0;
                chatMsg.content = content;
                chatMsg.create_date = AppUtils.currentDateTime();
                chatMsg.send_flg = 0;

                addMessage(chatMsg);

                ERApplication.getServiceHub().chatManager.sendChatroomText(chatMsg, roomId);

                messageInput.setText("");

                refreshMessageList(true);

            }
        }
    }

    @Override
    public void onVideoSelected(String filename, int duration) {

        try {
            File imageFile = new File(filename);

            byte[] imageBytes = ERApplication.getServiceHub().fileCache.readBytes(imageFile);
            if (imageBytes==null) {
                Toast.makeText(this, "failed to read video data", Toast.LENGTH_LONG).show();
                return;
            }

            ChatMsg chatMsg = new ChatMsg();
            chatMsg.content_type = 4;

            chatMsg.content_len = duration;
            UserInfo userSelf = ERApplication.getSettingsManager().getUserInfo();
            chatMsg.user_id = userSelf.user_id;
            chatMsg.create_date = AppUtils.currentDateTime();
            chatMsg.send_flg = 0;

            chatMsg.data = imageBytes;

            addMessage(chatMsg);

            ERApplication.getServiceHub().chatManager.sendChatroomVideo(chatMsg, roomId);
            refreshMessageList(true);
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    @Override
    public void onEncodeFinished() {
        try {
            byte[] voiceData = ERApplication.getServiceHub().fileCache.readBytes(mp3File);
            if (voiceData==null) {
                Toast.makeText(this, "failed to read encoded voice data", Toast.LENGTH_LONG).show();
                return;
            }

            ChatMsg chatMsg = new ChatMsg();
            chatMsg.content_type = 2;

            chatMsg.content_len = seconds;
            UserInfo userSelf = ERApplication.getSettingsManager().getUserInfo();
            chatMsg.user_id = userSelf.user_id;
            chatMsg.receiver_id = String.valueOf(receiverId);
            chatMsg.create_date = AppUtils.currentDateTime();
            chatMsg.send_flg = 0;

            chatMsg.data = voiceData;

            addMessage(chatMsg);

            ERApplication.getServiceHub().chatManager.sendChatroomVoice(chatMsg, roomId);
            refreshMessageList(true);
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }
    @Override
    public void onAudioLost() {
        setAutoPlay(false);
        stopPlayback();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the soft keyboard hidden when the room opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        roomId = getIntent().getIntExtra("room_id", 0);
        roomName = getIntent().getStringExtra("room_nm");
        roomDesc = getIntent().getStringExtra("room_desc");
        userCount = getIntent().getIntExtra("user_cnt", 0);

        // event log
        logSelectContent(String.valueOf(roomId), String.format("chatroom_%d",roomId), "chatroom");

        // Missing extras count as enabled.
        textEnabled =  getIntent().getBooleanExtra("enable_text", true);
        imageEnabled = getIntent().getBooleanExtra("enable_image", true);
        voiceEnabled = getIntent().getBooleanExtra("enable_voice", true);

        ImageButton btnHideInputMethod = findViewById(
                R.id.ivHideKeyboard);
        // With text disabled the text-mode view is forced visible, but its send button is hidden
        // so nothing can be typed and sent.
        if (!textEnabled) {
            textModeView.setVisibility(View.VISIBLE);
            voiceModeView.setVisibility(View.GONE);
            ImageButton btnRecord = findViewById(R.id.btn_send);
            btnRecord.setVisibility(View.INVISIBLE);

        }
        if (!voiceEnabled) {
            btnHideInputMethod.setVisibility(View.INVISIBLE);
        }
        if (!imageEnabled) {
            ImageButton btnChooseImage = findViewById(
                    R.id.ivChoosePhoto);
            btnChooseImage.setVisibility(View.INVISIBLE);
        }
        voiceButton = findViewById(R.id.ivStopRecord);
        recordButton = findViewById(R.id.ivStartRecord);

        // Only a voice-only room (voice on, text off) shows the two voice buttons and starts in
        // auto-play; every other combination hides them and makes sure auto-play, and so the wake
        // lock, is off.
        if (voiceEnabled && !textEnabled) {
            if (voiceButton != null)
                voiceButton.setVisibility(View.VISIBLE);
            if (recordButton != null)
                recordButton.setVisibility(View.VISIBLE);
            setAutoPlay(true);
        } else {
            if (voiceButton != null)
                voiceButton.setVisibility(View.GONE);
            if (recordButton != null)
                recordButton.setVisibility(View.GONE);
            setAutoPlay(false);
        }

        // Order matters: the description is added before the first fetch, so the list holds one
        // entry when the first reply arrives.
        loadRoomDescription();
        setAutoScroll(autoScroll);
        fetchMessages(true);

        ImageButton btnImBack = findViewById(
                R.id.ivImBack);
        btnImBack.setVisibility(View.VISIBLE);

        updateTitle();

    }
    @Override
    protected void onDestroy() {
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
        stopPlayback();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Clearing the field stops the polling loop started in onResume, because its identity
        // check no longer matches.
        handler = null;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 初始化handler
            handler = new Handler();
            final Handler initialHandler = handler;
            // 每秒计数, 到达间隔后刷新消息
            new Runnable() {
                @Override
                public void run() {
                    if (handler == initialHandler) {
                        tickRefreshCounter();

                        handler.postDelayed(this, 1000);
                    }
                }
            }.run();
    }
    @Override
    public void onSpecialMessageClicked(int position){
            ChatMsg chatMsg = messages.get(position);

            if (TextUtils.isEmpty(chatMsg.thumbnail_file) || TextUtils.isEmpty(chatMsg.image_file)) {
                downloadMessageData(chatMsg, true);
                return;
            }
            File sourceFile = ERApplication.getServiceHub().fileCache.resolveFile(chatMsg.image_file);
            if (!sourceFile.exists()) {
                downloadMessageData(chatMsg, true);
                return;
            }
            // 检查缩略图是否存在
            File destFile = ERApplication.getServiceHub().fileCache.resolveFile(chatMsg.thumbnail_file);
            if (!destFile.exists()){
                if (!AppUtils.compressImage(sourceFile, destFile, 256, 256)) {
                    downloadMessageData(chatMsg, true);
                    return;
                }
            }

            openImage(chatMsg);
            if (chatMsg.flag) {
                chatMsg.flag = false;
                // 标识状态已读了
                clearMessageFlag(chatMsg);
            }
    }
    @Override
    public void onMessageDataReady(ChatMsg chatMsg, byte[] byteData, boolean haveData){
        switch (chatMsg.content_type) {
            case 1: // image
                String fileName = chatMsg.uniq_id+".jpg";
                ERApplication.getServiceHub().fileCache.writeBytesNamed(fileName, byteData);

                chatMsg.image_file = fileName;

                // 压缩缩略图
                File sourceFile = ERApplication.getServiceHub().fileCache.resolveFile(fileName);


                String thumbFileName = chatMsg.uniq_id+"_s.jpg";
                chatMsg.thumbnail_file = thumbFileName;
                File destFile = ERApplication.getServiceHub().fileCache.resolveFile(thumbFileName);
                AppUtils.compressImage(sourceFile, destFile, 256,256);


                break;
            case 2: // voice

                chatMsg.data = byteData;
                if (haveData) {
                    String mediaFormat = MusicPlayer.getMediaFormat(chatMsg.content);
                    playAudioData(chatMsg.uniq_id, chatMsg.data, mediaFormat);

                    chatMsg.data_status = 2;

                    // change mark
                    if (chatMsg.flag) {
                        chatMsg.flag = false;
                        // 标识状态已读了
                        clearMessageFlag(chatMsg);
                    }
                }
                break;
        }
    }
    @Override
    public void onAvatarClick(int position){
        try{
            ChatMsg chatMsg = messages.get(position);

            UserInfo selfUserInfo = ERApplication.getSettingsManager().getUserInfo();
            if (chatMsg.user_id == selfUserInfo.user_id) {
                // self user, do nothing
            } else {
                openUserInfo(chatMsg.user_id, false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Passes the message content as the only entry of the image list, opened at index 0.
     */
    public void openImage(ChatMsg chatMsg) {
        ArrayList<String> picPaths = new ArrayList<>();
        picPaths.add(chatMsg.content);
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("image_list",
                picPaths.toArray(new String[] {}));
        intent.putExtra("index", 0);
        intent.putExtra("enable_cm", true);
        startActivity(intent);

    }

    @Override
    public void loadOlderMessages(){
        fetchMessages(true);
    }
    /**
     * Adds the sender to chatManager's shared user list unless an entry with the same user_id is
     * already there, found by a linear scan.
     */
    protected void addUserIfAbsent(UserInfo sendUserInfo){
        // check local existance
        ArrayList<UserInfo> usersOnSrv = ERApplication.getServiceHub().chatManager.userInfoList;
        for (int i = 0; i < usersOnSrv.size(); i++) {
            UserInfo item = usersOnSrv.get(i);
            if (item.user_id == sendUserInfo.user_id) {
                return;
            }
        }

        ERApplication.getServiceHub().chatManager.userInfoList.add(sendUserInfo);
    }
    @Override
    public void onPlaybackCompleted(String result) {
        if (finishing || !autoPlay) { return; }

        if (!playNextUnreadVoice()) {
            return;
        }

        ChatMsg chatMsg = findMessageByUniqId(result);
        if (chatMsg != null) {
            chatMsg.data = null;
        }

    }
    /**
     * Linear scan of the whole list; fetchMessages calls it once per record to skip those already
     * shown.
     */
    public boolean containsServerRecord(int srvRecId) {
        for (int i = 0; i < messages.size(); i++) {
            ChatMsg item = messages.get(i);
            if (item.srv_rec_id == srvRecId) {
                return true;
            }
        }
        return false;
    }


    /**
     * Picks the first flagged message not sent by the current user. If its bytes are missing it
     * asks for a download with the true argument, otherwise it plays the bytes and clears the
     * flag. Then it starts a download with false for the next flagged message after it that has no
     * bytes, so that one is ready sooner. Returns false when nothing is flagged, which ends an
     * auto-play run.
     */
    protected boolean playNextUnreadVoice() {

        int msgIndex = 0;
        for (ChatMsg chatMsg :
                messages) {
            if (chatMsg.flag && chatMsg.user_id != ERApplication.getSettingsManager().getCurrentUser().user_id) {
                if (chatMsg.data == null) {
                    downloadMessageData(chatMsg, true);
                } else {
                    // 播放语音
                    String mediaFormat = MusicPlayer.getMediaFormat(chatMsg.content);
                    playAudioData(chatMsg.uniq_id, chatMsg.data, mediaFormat);
                    chatMsg.flag = false;
                }
                // 预先下载下一个未读消息
                for (int i = msgIndex+1; i < messages.size(); i++) {
                    ChatMsg chatMsg1 = messages.get(i);
                    if (chatMsg1.flag && chatMsg1.data == null) {
                        downloadMessageData(chatMsg1, false);
                        break;
                    }
                }
                return true;
            }
            msgIndex++;
        }
        return false;
    }

    /**
     * true asks for history below minRecId and false for new records above maxRecId. On success
     * each record is decoded, checked for duplicates and blocked senders, and added to the list;
     * the list is then refreshed according to the kind of request.
     */
    public void fetchMessages(boolean firstRequest){
        // fetch new messages from server
        String serverUrl = ERApplication.getServerRegistry().getBaseUrl();
        String requestUrl = String.format("%s/%s/%s",
                serverUrl,
                AppConfig.radioPath, "chatroom_get_msg_v2.php");

        HashMap<String, String> params = ChatManager.buildHistoryParams(firstRequest, roomId, firstRequest?minRecId:maxRecId);

        ERApplication.getNetwork().post(requestUrl, params, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {

                try {
                    // Runs before the reply is parsed, so the refresh indicator ends even when ret
                    // is not 0 or parsing throws.
                    completeRefresh();
                    JSONObject ret = new JSONObject(response);
                    int retCode = ret.getInt("ret");
                    if (retCode != 0) {
                        return;
                    }
                    JSONArray recList = ret.getJSONArray("rec_list");

                    // A list with exactly one entry, as after onCreate adds the description,
                    // counts as empty and gets a scroll to the bottom.
                    boolean wasEmpty = (messages.size() == 1);

                    // Sender profiles saved for every record go into one database transaction; the
                    // finally block commits it even if a record throws.
                    ERApplication.getServiceHub().chatDb.beginTransaction();
                    try {
                    for (int i = 0; i < recList.length(); i++) {
                        JSONObject rec_list = recList.getJSONObject(i);

                        // update minimum and maximum recid values
                        int tmpRecId = AppUtils.optInt(rec_list, "c1");
                        // A cursor value of 0 means unset, so the first record always sets it.
                        // Example: records with c1 105, 103 and 110 leave minRecId at 103 and
                        // maxRecId at 110. Both are updated before the duplicate and block checks,
                        // so skipped records still move the cursors.
                        if (minRecId == 0 || minRecId > tmpRecId) {
                            minRecId = tmpRecId;
                        }
                        if (maxRecId < tmpRecId) {
                            maxRecId = tmpRecId;
                        }

                        // check if the same message has been stored
                        if (containsServerRecord(tmpRecId))
                            continue;
                        // The sender is saved and registered before the block check, so blocked
                        // users still end up in the user list.
                        UserInfo sendUserInfo = new UserInfo();
                        ERApplication.getServiceHub().chatDb.saveUserInfoFromJson(rec_list, sendUserInfo);

                        addUserIfAbsent(sendUserInfo);

                        // 加入消息列表
                        ChatMsg chatMsg = new ChatMsg();
                        chatMsg.srv_rec_id = AppUtils.optInt(rec_list, "c1");
                        chatMsg.user_id = AppUtils.optInt(rec_list, "c2");

                        UserAppData userAppData = ERApplication.getSettingsManager().getAppData();
                        if (ERApplication.getServiceHub().blockList.isBlocked(chatMsg.user_id)||userAppData.find_chatroom_blacklist(chatMsg.user_id)) {
                            // skip it
                            continue;
                        }

                        chatMsg.content_type = AppUtils.optInt(rec_list, "c4");

                        chatMsg.content_len = AppUtils.optInt(rec_list, "c6");
                        chatMsg.content = AppUtils.optString(rec_list, "c7");
                        // Text (0) and emoticon (3) bodies arrive base64-encoded; other types keep
                        // the raw string.
                        if (chatMsg.content_type == 0) {
                            chatMsg.content = AppUtils.base64Decode(chatMsg.content);
                        } else if (chatMsg.content_type == 3) {
                            chatMsg.content = AppUtils.base64Decode(chatMsg.content);
                        }
                        chatMsg.create_date = AppUtils.optString(rec_list, "c8");
                        // The server time is passed through DateUtil with the "Australia/Sydney"
                        // zone before being shown.
                        chatMsg.create_date = DateUtil.convertTimeZone(
                                chatMsg.create_date,
                                "Australia/Sydney");
                        chatMsg.system_flag = AppUtils.optInt(rec_list, "c9");

                        chatMsg.flag = false;
                        // already sent
                        chatMsg.send_flg = 1;

                        int myId = ERApplication.getSettingsManager().getCurrentUser().user_id;
                        // Messages from other users, or with no valid sender id, get the current
                        // user as receiver.
                        if (chatMsg.user_id <= 0 || chatMsg.user_id != myId) {
                            chatMsg.receiver_id = String.valueOf(myId);
                        }

                        // History is prepended and never marked unread. Polled media from other
                        // users is flagged unread, which is what playNextUnreadVoice looks for.
                        if (firstRequest) {
                            prependMessage(chatMsg);
                        } else {

                            if (chatMsg.content_type == 0
                                    ||chatMsg.content_type == 3
                                    || chatMsg.user_id == myId) {
                                chatMsg.flag = false;
                            } else {
                                // unread media message from another user
                                chatMsg.flag = true;
                            }

                            addMessage(chatMsg);
                        }
                    }
                    } finally {
                        ERApplication.getServiceHub().chatDb.commitTransaction();
                    }

                    // recList.length() counts every returned record, including ones skipped as
                    // duplicates or blocked.
                    if (recList.length() > 0) {
                        if (wasEmpty)  {
                            // scroll to bottom
                            refreshMessageList(true);
                        } else {

                            if (!firstRequest) {
                                // The notification sound plays only outside do-not-disturb time
                                // and only when the room sound setting is on.
                                if (!ERApplication.getSettingsManager().getUserConfig().is_dnd_time()) {
                                    boolean messageSound = ERApplication.getServiceHub().chatDb.getFlagConfig("chatroom_sound", false);
                                    if (messageSound) {
                                        MusicPlayer.playNotificationSound(ChatroomMsgActivity.this);
                                    }
                                }

                                refreshMessageList(autoScroll);

                                // New messages start auto-play only if nothing is playing now.
                                if (!finishing && autoPlay) {
                                    if (player==null || !player.isPlaying()) {
                                        playNextUnreadVoice();
                                    }
                                }
                            } else {
                                // stay current position
                                int currentIndex = listView.getFirstVisiblePosition();
                                keepScrollPosition = true;
                                refreshMessageList(false);
                                // get the new top item index
                                scrollToPosition(Math.min(currentIndex+recList.length(), messages.size()-1));
                                completeLoadMore();
                            }
                        }
                    } else {
                        // An empty history page marks the history as used up; an empty poll for
                        // new messages changes nothing.
                        if (firstRequest) {
                            // notify no more records
                            historyExhausted = true;
                        }

                    }
                    clearLoadingFlagDelayed();
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }

            @Override
            public void onFailure(int statusCode, Exception error) {
                completeRefresh();
                ERApplication.getServerRegistry().reportFailure();
            }
        });


    }

}
