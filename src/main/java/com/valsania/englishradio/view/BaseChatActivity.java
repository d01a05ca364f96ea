/*
 * Runs a chat screen: a pull-to-refresh list shows the messages list through a ChatAdapter, and
 * the input area switches between a text mode with an emoji popup and a voice mode. addMessage
 * appends live messages and prependMessage inserts older history. Both keep the date-header flags,
 * the highest server record id and link previews up to date. Both also mirror plain text messages
 * into textMessages, which ML Kit Smart Reply reads to fill up to three suggestion chips. Taps are
 * routed by content_type: text and emoticons open a context menu, audio plays or downloads, and
 * video plays from cache or downloads. App broadcasts and activity results feed back into
 * data_status, send_flg and the overridable hooks (onImageBytesSelected, onVideoSelected,
 * onEmojiSent, onEncodeFinished) that subclasses fill in.
 */
package com.valsania.englishradio.view;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.ClipboardManager;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.chip.Chip;
import com.google.mlkit.nl.smartreply.SmartReply;
import com.google.mlkit.nl.smartreply.SmartReplySuggestion;
import com.google.mlkit.nl.smartreply.SmartReplySuggestionResult;
import com.google.mlkit.nl.smartreply.TextMessage;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvivik.ogparser.OpenGraphParser;
import com.belvivik.ogparser.OpenGraphResult;
import com.valsania.datastruct.ChatMsg;
import com.valsania.datastruct.Emoticon;
import com.valsania.datastruct.StringHelper;
import com.valsania.englishcornerframework.Emoji.EmojiEditTextPopup;
import com.valsania.englishcornerframework.Emoji.EmojiTextClickedListener;
import com.valsania.englishcornerframework.Emoji.EmojiPicClickedListener;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Emoticon.EmojiCategoryListActivity;
import com.valsania.englishradio.view.Emoticon.EmoticonCategoryActivity;
import com.valsania.englishradio.view.User.UserInfoActivity;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiImageView;
import com.vanniktech.emoji.EmojiTextView;
import com.vanniktech.emoji.emoji.Emoji;

import alert.FfmpegHelper;
import alert.FileHelper;
import alert.MediaThumbnailer;
import alarm.MusicPlayer;
import app.core.AppConfig;
import app.core.OgCache;
import app.util.AppUtils;
import http2.DownloadCallback;
import com.vanniktech.emoji.listeners.OnEmojiBackspaceClickListener;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.listeners.OnSoftKeyboardCloseListener;
import com.vanniktech.emoji.listeners.OnSoftKeyboardOpenListener;
import com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener;
import com.vanniktech.emoji.listeners.OnEmojiPopupShownListener;
import app.dialog.ListDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import net.zalmetix.iquephoto.ui.activities.EditorActivity;

// content_type: 0 text, 1 special, 2 audio, 3 emoticon, 4 video
// data_status: -1 failed, 0 ready, 1 downloading, 2 playing
public abstract class BaseChatActivity extends BasicRecordActivity implements ChatAdapter.ChatListener,com.belvivik.ogparser.ParseCallback{
    /**
     * Request code for the compress or trimmer activity started in onVideoSelected(Uri);
     * onActivityResult matches it to read the mp4 file name and duration.
     */
    protected static int REQUEST_VIDEO_COMPRESS=201;
    /**
     * Request codes for the two-step photo flow: REQUEST_PHOTO_EDIT returns the gallery pick, and
     * REQUEST_PHOTO_EDIT_RESULT returns the edited image from EditorActivity.
     */
    protected static int REQUEST_PHOTO_EDIT=301;
    protected static int REQUEST_PHOTO_EDIT_RESULT=302;
    /**
     * Passed to chatManager.fetchEmoticon as the reply action and registered in addActions, so the
     * fetch result comes back through onAppBroadcast.
     */
    protected static String ACTION_GET_EMOTICON="INTENT_GET_EMOTICON";
    /**
     * Index into messages saved before openContextMenu, because onCreateContextMenu and
     * onContextItemSelected only get the view and read the target from here; onContextMenuClosed
     * resets it to -1.
     */
    protected int contextMenuPosition;
    /**
     * Only ever raised with Math.max, by addMessage, prependMessage and a successful send
     * broadcast, so it never moves backwards.
     */
    protected long lastServerRecId; //highest server record id seen

    // Pull to refresh fields
    protected PullToRefreshListView pullToRefreshList;
    /**
     * The inner ListView taken from pullToRefreshList in initPullToRefresh; it stays null if the
     * layout lacks that view, and scrollToBottom and refreshMessageList dereference it.
     */
    protected ListView listView;
    /**
     * Created on the first refreshMessageList call and bound to the same messages list object, so
     * later edits to messages show up after notifyDataSetChanged.
     */
    protected ChatAdapter messageAdapter;
    /**
     * Set by loadOlderMessages/loadNewerMessages and cleared by the delayed completion handlers;
     * onScroll checks it so one scroll position cannot start several loads.
     */
    protected boolean isRefreshing;

    // Input fields
    protected EmojiEditText messageInput;

    // Base UI configuration
    protected ArrayList<ChatMsg> messages = new ArrayList<ChatMsg>();
    /**
     * onScroll loads older messages only when the first visible item index equals this value
     * exactly and more than this many rows are visible.
     */
    protected int scrollThreshold = 2;
    /**
     * Starts true (speakerphone); OnClickSpeakMode flips it and routes audio to match.
     */
    protected boolean speakerMode=true;
    /**
     * When it holds a valid index, the context menu shows the copy message item and hands the
     * message to onMessageContextAction, taking priority over contextMenuPosition.
     */
    protected int longPressPosition=-1;
    // Scroll delay in milliseconds
    protected int scrollDelayMs = 200;
    /**
     * Built by initEmojiPopup; onResume builds it again whenever it is still null, for example
     * after a failed first build.
     */
    protected com.vanniktech.emoji.EmojiPopup emojiPopup=null;

    /**
     * Epoch milliseconds of the oldest text message prependMessage has mirrored into textMessages;
     * 0 means none yet, so the first dated text message is always taken.
     */
    protected long oldestMessageTime = 0;
    // Link preview cache
    protected OgCache linkPreviewCache;
    // Shared link parser
    private final OpenGraphParser linkParser = new OpenGraphParser(this);
    // Input area elements
    protected View voiceModeView;
    protected View textModeView;
    protected EmojiTextView hintTextView;
    /**
     * True while the voice controls are shown; updateSmartReplies returns early then, so no
     * suggestions appear over voice mode.
     */
    protected boolean voiceMode;

    // Smart reply suggestion UI
    protected View suggestionsView;
    /**
     * Holds only the suggestion chips found in the layout, in order; updateSmartReplies fills them
     * by index.
     */
    protected ArrayList<Chip> suggestionChips=new ArrayList();
    /**
     * Conversation history for Smart Reply, kept oldest first: addMessage appends and
     * prependMessage inserts at index 0.
     */
    protected ArrayList<TextMessage> textMessages = new ArrayList();
    /**
     * Tracks whether the newest mirrored text came from another user; updateSmartReplies asks for
     * suggestions only when this is true.
     */
    protected boolean lastMessageFromRemote;
    /**
     * Checked together with isRefreshing in onScroll, so a running older-history load blocks
     * another one.
     */
    protected boolean isLoadingOlder;
    // older history: none left to load; keep the reading position after a load
    protected boolean historyExhausted;
    protected boolean keepScrollPosition;
    // picked image waiting for OnClickSendImageOK on the image panel
    protected byte[] pendingImage;

    /**
     * Appends a styled system line straight to messages, with no duplicate check, date logic, link
     * preview or Smart Reply mirroring; the tag lets removeSysMessagesByTag remove it later, and
     * the caller must refresh the list.
     */
    public void addSysMessageWithSpannable(SpannableString ss,int tag){
        ChatMsg msg = new ChatMsg();
        msg.is_sysmsg=true;
        msg.is_spannable=true;
        msg.content_type=0;
        msg.display_date=false;
        msg.ss=ss;
        msg.tag=tag;
        messages.add(msg);
    }

    /**
     * Appends a live message, rejects repeats by server record id, decides whether its date header
     * shows, starts a link preview and, for plain text, records it for Smart Reply.
     */
    protected void addMessage(ChatMsg msg){
        // This runs before the duplicate check, so a rejected duplicate still counts toward the
        // highest id seen.
        lastServerRecId=Math.max(lastServerRecId,msg.srv_rec_id);
        // Check if we have another message with same server record Id if so reject.
        if(msg.srv_rec_id>0) {
            for(ChatMsg chkmsg:(ArrayList<ChatMsg>)messages) {
                if (chkmsg.srv_rec_id == msg.srv_rec_id)
                    return;
            }
        }
        // With an empty list the caller's display_date is left as it is. A previous message
        // without a date forces the header on. Otherwise the header shows only when more than two
        // whole minutes have passed.
        if(!TextUtils.isEmpty(msg.create_date)) {
            if(messages.size()>0) {
                ChatMsg last_msg = (ChatMsg)messages.get(messages.size() - 1);
                if (TextUtils.isEmpty(last_msg.create_date))
                    msg.display_date = true;
                else {
                    // Both dates must match this pattern; a create_date that does not parse lands
                    // in the catch and hides the header.
                    DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // Show the date when more than 2 minutes passed since the previous message
                    Date dtOld;
                    Date dtNew;
                    try {
                        dtOld = simpleDateFormat.parse(last_msg.create_date);
                        dtNew = simpleDateFormat.parse(msg.create_date);
                        if(dtOld!=null && dtNew!=null){
                            long diffInMillies = dtNew.getTime() - dtOld.getTime();
                            // Integer division truncates: 10:00:00 then 10:02:59 gives 179000 ms,
                            // 2 minutes, no header; 10:03:00 gives 3, header shown. A message
                            // dated before its predecessor gives a negative count and no header.
                            long minutes = diffInMillies / (60 * 1000);
                            msg.display_date = minutes > 2;
                        } else msg.display_date=false;
                    } catch (Exception e) {
                        AppUtils.logException(e);
                        msg.display_date=false;
                    }
                }
            }
        } else msg.display_date=false;
        messages.add(msg);
        // Called after the add, so the message is already in the list when the preview lookup
        // refreshes it or onParsed finds it by uniq_id.
        fetchLinkPreview(msg);
        // Only plain text user messages feed Smart Reply; dividers, system lines, styled lines and
        // media are skipped.
        if(!msg.is_divider &&!msg.is_sysmsg && !msg.is_spannable && msg.content_type==0){
            TextMessage message;
            // Sender is judged against the current user's id. The timestamp given to Smart Reply
            // is the time of the add, not create_date.
            if (msg.user_id == ERApplication.getSettingsManager().getCurrentUser().user_id) {
                // Message sent by local user
                message = TextMessage.createForLocalUser(msg.content, System.currentTimeMillis());
                textMessages.add(message);
                lastMessageFromRemote = false;
            } else {
                // Message received from remote user
                message = TextMessage.createForRemoteUser(msg.content, System.currentTimeMillis(),
                        String.valueOf(msg.user_id));
                textMessages.add(message);
                lastMessageFromRemote = true;
            }
        }
    }

    /**
     * Plain-text version of addSysMessageWithSpannable; it bypasses the same steps, and the list
     * needs a refresh afterwards.
     */
    public void addSysMessage(String msgtext,int tag){
        ChatMsg msg = new ChatMsg();
        msg.is_sysmsg=true;
        msg.content_type=0;
        msg.display_date=false;
        msg.content=msgtext;
        msg.tag=tag;
        messages.add(msg);
    }

    protected void setButtonImage(final ImageButton imgButton,int imgId){
        imgButton.setImageResource(imgId);
    }

    /**
     * Builds the emoji popup anchored at rootView and bound to messageInput, then wires the
     * emoticon button to toggle it. A later call, such as on ACTION_USER_EMOJI_UPDATED, replaces
     * emojiPopup and the button listener. Any exception is logged and leaves emojiPopup as it was.
     */
    protected void initEmojiPopup(){
        try {
            final ImageButton btnEmotiCon=(ImageButton)findViewById(R.id.btnEmoticon);
            // Setup emoji popup
            emojiPopup = EmojiEditTextPopup.Builder.fromView(findViewById(R.id.rootView))
                    .setOnEmojiBackspaceClickListener(new OnEmojiBackspaceClickListener() {
                        @Override
                        public void onEmojiBackspaceClick(View v) {
                        }
                    })
                    .setOnEmojiClickListener(new OnEmojiClickListener() {
                        @Override
                        public void onEmojiClick(EmojiImageView v, Emoji emoji) {
                        }
                    })
                    .setOnEmojiPopupShownListener(new OnEmojiPopupShownListener() {
                        @Override
                        public void onEmojiPopupShown() {
                            // The button shows the board icon while the popup is open and gets the
                            // other icon back on dismiss.
                            setButtonImage(btnEmotiCon, R.drawable.emoji_board);
                        }
                    })
                    .setOnSoftKeyboardOpenListener(new OnSoftKeyboardOpenListener() {
                        @Override
                        public void onKeyboardOpen(int height) {
                        }
                    })
                    .setOnEmojiPopupDismissListener(new OnEmojiPopupDismissListener() {
                        @Override
                        public void onEmojiPopupDismiss() {
                            setButtonImage(btnEmotiCon, R.drawable.photo_output);
                        }
                    })
                    .setOnSoftKeyboardCloseListener(new OnSoftKeyboardCloseListener() {
                        @Override
                        public void onKeyboardClose() {
                        }
                    })
                    .build(messageInput);

            ((EmojiEditTextPopup)emojiPopup).setEmojiTextClickedListener2(new EmojiTextClickedListener(){
                @Override
                public void onEmojiTextClicked(String emoji){
                    insertTextAtCursor(emoji);
                }
            });

            ((EmojiEditTextPopup)emojiPopup).setEmojiconPicClickedListener2(new EmojiPicClickedListener(){
                @Override
                public void onEmojiconPicClicked(String emojiid){
                    if(!TextUtils.isEmpty(emojiid))
                        onEmojiSent(emojiid);
                    else
                        openEmojiCategoryList();
                }
            });
            btnEmotiCon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener checks emojiPopup at click time because the field may have been
                    // rebuilt or still be null.
                    if(emojiPopup!=null)
                    emojiPopup.toggle();
                }
            });
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    /**
     * Inserts one older message at the top of the list for history loading, adjusting the headers
     * of both it and the former first message and recording older text for Smart Reply.
     */
    protected void prependMessage(ChatMsg msg) {
        lastServerRecId=Math.max(lastServerRecId,msg.srv_rec_id);
        // We will insert older message from top, so update the date display flag under insertion mode
        msg.display_date = true;

        // Calculate date difference for the message we're inserting
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // If the list is not empty update the first message's date display if needed
        if (messages.size() > 0) {
            ChatMsg firstOldMsg = (ChatMsg) messages.get(0);
            if(!TextUtils.isEmpty(firstOldMsg.create_date)) {
                try {
                    Date oldestDate = simpleDateFormat.parse(firstOldMsg.create_date);
                    Date newMsgDate = simpleDateFormat.parse(msg.create_date);
                    if (oldestDate != null && newMsgDate != null) {
                        // The absolute gap is used, so order does not matter: prepending 09:58
                        // before a 10:00 first row gives 2 minutes, and the 10:00 row loses its
                        // header.
                        long diffInMillies = Math.abs(oldestDate.getTime() - newMsgDate.getTime());
                        long minutes = diffInMillies / (60 * 1000);
                        // When the old first row has no create_date this block is skipped and its
                        // flag stays unchanged.
                        firstOldMsg.display_date = minutes > 2;
                    }else firstOldMsg.display_date=false;
                } catch (Exception e) {
                    AppUtils.logException(e);
                    firstOldMsg.display_date=false;
                }
            }
        }
        // Insert the message at the beginning of the list
        messages.add(0, msg);
        fetchLinkPreview(msg);

        // Text is mirrored only when it is strictly older than every message mirrored so far,
        // which keeps textMessages in time order; equal or newer timestamps are skipped.
        if(!msg.is_divider && !msg.is_sysmsg && !msg.is_spannable && msg.content_type==0
                && !TextUtils.isEmpty(msg.create_date)){
            try {
                Date dt = simpleDateFormat.parse(msg.create_date);
                if (dt != null) {
                    long createDate = dt.getTime();
                    if(oldestMessageTime==0 ||createDate< oldestMessageTime) {
                        oldestMessageTime = createDate;
                        if (msg.user_id == ERApplication.getSettingsManager().getCurrentUser().user_id) {
                            // Message sent by local user
                            TextMessage message = TextMessage.createForLocalUser(msg.content, createDate);
                            textMessages.add(0, message);
                        } else {
                            // A remote message sets lastMessageFromRemote only when it is the
                            // first entry. Otherwise the newest entry sits at the end of
                            // textMessages and prepending cannot change who spoke last.
                            if (textMessages.size() == 0)
                                lastMessageFromRemote = true;
                            // Message received from remote user
                            TextMessage message = TextMessage.createForRemoteUser(msg.content, createDate,
                                    String.valueOf(msg.user_id));
                            textMessages.add(0, message);
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Inserts a divider row labelled with the new-messages string into the given list; a negative
     * position is ignored, and a position past the list size throws from ArrayList.add.
     */
    public void insertDividerAt(ArrayList chat_list,int divider_pos){
        if(divider_pos<0)
            return;
        ChatMsg div_msg = new ChatMsg();
        div_msg.is_divider = true;
        div_msg.display_date = false;
        div_msg.content_type=0;
        div_msg.content=getString(R.string.new_messages);
        chat_list.add(divider_pos, div_msg);
    }

    /**
     * Requires the view to exist; findViewById returns null otherwise and setVisibility would
     * throw.
     */
    public void hideViewById(int recId){
        findViewById(recId).setVisibility(View.GONE);
    }

    /**
     * On the first call this creates the adapter; afterwards it only notifies it. Passing true
     * also scrolls to the last row after scrollDelayMs.
     */
    public void refreshMessageList(boolean add_new){
        if(messageAdapter==null){
            messageAdapter=new ChatAdapter(this, messages, this);
            listView.setAdapter(messageAdapter);
        } else messageAdapter.notifyDataSetChanged();
        if(add_new)
            scrollToBottom();
    }

    /**
     * Clears the loading flag and hides the pull indicator; scheduleRefreshComplete calls it after
     * a short delay.
     */
    public void completeRefresh(){
        isRefreshing = false;
        if (pullToRefreshList != null) {
            pullToRefreshList.onRefreshComplete();
        }
    }

    // Method to load older messages
    public void loadOlderMessages() {
        isRefreshing = true;
        scheduleLoadMoreComplete();
    }

    public void loadNewerMessages() {
        isRefreshing = true;
        scheduleRefreshComplete();
    }

    /**
     * Only text (0) and emoticon (3) messages get a menu. The position is stored before
     * openContextMenu because onCreateContextMenu reads it to choose the item.
     */
    public void showMessageContextMenu(View v,int position){
        int content_type = ((ChatMsg)messages.get(position)).content_type;
        if(content_type == 0) {
            // text message: remember the position and open the context menu
            contextMenuPosition = position;
            openContextMenu(v);
        } else if(content_type == 3){
            // emoticon message: remember the position and open the context menu
            contextMenuPosition = position;
            openContextMenu(v);
        }
    }

    /**
     * Status 1 marks a download in flight, and the guard stops a second tap from starting another;
     * the result sets 0 on success or -1 on failure. msg.content is passed to the network call as
     * the source.
     */
    public void downloadMessageData(final ChatMsg msg,final boolean autoPlay){
        if(msg.data_status!=1) {
            msg.data_status=1;
            refreshMessage(msg);
            ERApplication.getNetwork().download(this,msg.content, null, new DownloadCallback() {
                @Override
                public void onProgress(long current, long total) {
                }

                @Override
                public void onSuccess(byte[] data) {
                    msg.data_status=0;
                    // Handle successful download
                    onMessageDataReady(msg,data,autoPlay);
                    refreshMessage(msg);
                }

                @Override
                public void onFailure(String error) {
                    msg.data_status=-1;
                    // Handle download error
                    refreshMessage(msg);
                }
            });
        }
    }

    public void onMessageDataReady(ChatMsg msg, byte[] data, boolean autoPlay) {
        // Override this method in subclasses to handle data ready events
    }

    /**
     * Only emoticon messages whose image is stored locally and whose category_id is empty open the
     * context menu; the bounds check ignores stale positions.
     */
    @Override
    public void onEmojiClick(View v, int position) {
        if(position>=0 && position<messages.size()) {
            ChatMsg msg = (ChatMsg) messages.get(position);
            if(msg.content_type == 3){
                Emoticon emo = ERApplication.getServiceHub().chatDb.findEmoticon(msg.content);
                if(emo != null && emo.img_data != null) {
                    // only emoticons without a category get the context menu
                    if (TextUtils.isEmpty(emo.category_id))
                        showMessageContextMenu(v, position);
                }
            }
        }
    }

    public void onSpecialMessageClicked(int position){
        // Override this method in subclasses to handle special messages
    }

    @Override
    public void onPreviewClick(int position){
        // Opens the preview's URL with ACTION_VIEW; a message without a preview or URL does
        // nothing.
        if(position>=0 && position<messages.size()){
            ChatMsg msg = (ChatMsg)messages.get(position);
            OpenGraphResult ogResult = msg.openGraphResult;
            if(ogResult!=null) {
                String url = ogResult.getUrl();
                if (url != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onAvatarClick(int position){
    }

    /**
     * Routes a tap by content_type. Text opens the menu and special messages go to the hook. Audio
     * and video use local data when present and fall through to downloadMessageData with autoPlay
     * otherwise. Emoticons and other types return.
     */
    @Override
    public void onItemClick(View v, int position) {
        if(position>=0 && position<messages.size()) {
            ChatMsg msg = (ChatMsg) messages.get(position);
            int content_type=msg.content_type;
            if(content_type == 0) {
                showMessageContextMenu(v, position);
                return;
            } else if(content_type == 1){
                onSpecialMessageClicked(position);
                return;
            }
            else if(content_type == 2) {
                if(msg.data!=null) {
                    //data downloaded, play it
                    //check if audio is still playing
                    if(msg.data_status==2) {
                        stopPlayback();
                        msg.data_status=0;
                        refreshMessage(msg);
                    } else {
                        // The format taken from the content string becomes the temp file extension
                        // in playAudioData.
                        String ext = MusicPlayer.getMediaFormat(msg.content);
                        playAudioData(msg.uniq_id, msg.data, ext);
                        msg.flag = false;
                    }
                    return;
                }
            } else if(content_type == 4){
                // play the cached video if it was already downloaded
                File cacheVideo = ERApplication.getServiceHub().fileCache.resolveFile(FfmpegHelper.getVideoCacheName(msg.content));
                if (cacheVideo.exists()) {
                    FfmpegHelper.playVideo(this, cacheVideo.getAbsolutePath());
                    clearMessageFlag(msg);
                    return;
                }
            } else {
                return;
            }
            // data not available yet, download it
            downloadMessageData(msg,true);
        }
    }

    @Override
    public void showRecordingState() {
        showProgressOverlay(getString(R.string.record_tip));
    }

    @Override
    public void showReadyState() {
        hideProgressOverlay();
    }

    /**
     * True shows the photo and record buttons and false hides them. INVISIBLE keeps their layout
     * space, so the input row does not shift.
     */
    @Override
    public void onProgressVisibilityChanged(boolean isProcessing) {
        ImageButton photoBtn=(ImageButton)findViewById(R.id.btnPhoto);
        if (isProcessing) {
            if(photoBtn!=null)photoBtn.setVisibility(View.VISIBLE);
            if(recordButton!=null)recordButton.setVisibility(View.VISIBLE);
        } else {
            if(photoBtn!=null)photoBtn.setVisibility(View.INVISIBLE);
            if(recordButton!=null)recordButton.setVisibility(View.INVISIBLE);
        }
    }

    // Method to be called when recording state changes
    @Override
    public void setRecordingState(boolean isRecording) {
        recording = isRecording;
        if(!isRecording){
            if(recordIndicator!=null)recordIndicator.setVisibility(View.GONE);
            onProgressVisibilityChanged(true);
        } else {
            if(recordIndicator!=null)recordIndicator.setVisibility(View.VISIBLE);

            onProgressVisibilityChanged(false);
        }
    }

    /**
     * Walks backwards so removing index i never shifts an entry that has not been checked yet;
     * every system line with the tag goes, and the caller refreshes the list.
     */
    public void removeSysMessagesByTag(int tag) {
        for(int i=messages.size()-1;i>=0;i--){
            ChatMsg msg = (ChatMsg)messages.get(i);
            if(msg.is_sysmsg) {
                if (msg.tag == tag)
                    messages.remove(i);
            }
        }
    }

    public void clearMessageFlag(ChatMsg msg){
        if(msg.flag) {
            msg.flag = false;
        }
    }

    private void openEmojiCategoryList() {
        Intent intent = new Intent(this, EmojiCategoryListActivity.class);
        startActivity(intent);
    }

    /**
     * Flags the keyboard as open when the window's visible frame is at least 148 dp shorter than
     * the root view, and scrolls to the bottom only on the change to open. The threshold is
     * converted on each layout pass; at density 2.0 it is 296 px.
     */
    private void watchKeyboardVisibility() {
        final ViewGroup rootView = (ViewGroup)findViewById(R.id.rootView);
        if (rootView == null) return;

        final int baseHeightDp = 100;
        final int keyboardThresholdDp = baseHeightDp + 48;

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect visibleFrame = new Rect();
            private boolean keyboardVisible;

            @Override
            public void onGlobalLayout() {
                int thresholdPx = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        keyboardThresholdDp,
                        rootView.getResources().getDisplayMetrics()
                );

                rootView.getWindowVisibleDisplayFrame(visibleFrame);
                // The difference includes every part of the root outside the visible frame, such
                // as system bars, so the threshold has to be larger than those for the test to
                // mean a keyboard.
                int keyboardHeight = rootView.getRootView().getHeight() - (visibleFrame.bottom - visibleFrame.top);

                // The flag lives in the listener, so a layout pass with no state change does
                // nothing and only the closed-to-open transition scrolls.
                boolean newState = keyboardHeight >= thresholdPx;
                if (newState != keyboardVisible) {
                    keyboardVisible = newState;
                    if (keyboardVisible) {
                        // Keyboard just showed - scroll to bottom
                        AppUtils.logDebug("Keyboard showing");
                        scrollToBottom();
                    }
                }
            }
        });
    }

    /**
     * Inserts text at the cursor, replacing the current selection.
     */
    private void insertTextAtCursor(String text1) {
        // A negative selection start means no cursor, so the text is appended. Otherwise min and
        // max handle a reversed selection: start 5 and end 2 replace characters 2 to 5.
        if (messageInput == null) return;
        final int start = messageInput.getSelectionStart();
        final int end = messageInput.getSelectionEnd();

        if (start < 0) {
            messageInput.append(text1);
        } else if (messageInput.getText() != null) {
            messageInput.getText().replace(Math.min(start, end), Math.max(start, end), text1, 0, text1.length());
        } else {
            messageInput.setText(text1);
        }
    }

    /**
     * Positions follow the order of options built in OnClickAddPicture: 0 phone gallery, 1 the
     * app's own picker, 2 video. The dialog is dismissed before the picker starts.
     */
    private void onImagePickerItemSelected(ListDialog dlg, AdapterView parent, View v, int pos, long rid){
        dlg.dismiss();
        switch (pos) {
            case 0:
                pickPictureFromPhone();
                break;
            case 1:
                pickPictureFromEr();
                break;
            case 2:
                pickVideo();
                break;
        }
    }

    /**
     * The phone's gallery returns through request 301, which opens the photo editor; the edited
     * image comes back through 302 and goes to onImageBytesSelected.
     */
    protected void pickPictureFromPhone() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PHOTO_EDIT);
    }

    /**
     * The app's own picker copies the image to the cache and hands it to onImageSelected.
     */
    protected void pickPictureFromEr() {
        pickImage();
    }

    /**
     * Out-of-range positions are ignored. The selection is posted so it runs after pending layout,
     * once the adapter's new rows are counted.
     */
    public void scrollToPosition(int pos) {
        if(listView!=null) {
            if ((pos >= 0) && (pos < listView.getCount())) {
                listView.post(new Runnable() {
                    @Override
                    public void run() {
                        listView.setSelection(pos);
                    }
                });
            }
        }
    }

    /**
     * Runs on the main looper after scrollDelayMs so the adapter has laid out new rows first;
     * listView must be set by then, and an empty list is skipped.
     */
    protected void scrollToBottom() {
        // Use handler to ensure scroll happens after UI update
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listView.getCount() > 0) {
                    listView.setSelection(listView.getCount() - 1);
                }
            }
        }, scrollDelayMs);
    }

    public void hideEmojiPanel() {
        findViewById(R.id.emojiPanel).setVisibility(View.GONE);
    }

    public void OnClickAddEmoticon(View v) {
        hideEmojiPanel();
        Intent intent = new Intent(BaseChatActivity.this, EmoticonCategoryActivity.class);
        // browser_mode asks the category screen to browse emoticons, as opposed to the select_mode
        // used when adding a favorite from the context menu.
        intent.putExtra("browser_mode", true);
        startActivity(intent);
    }

    public void OnClickKeyboard(View v) {
        hideEmojiPanel();
    }

    public void OnClickSend(View v) {
        sendMessage();
    }

    public void OnClickCancel(View v) {
        //just call cancel record
        OnClickCancelRecord(v);
    }

    /**
     * The order of these options must match the switch in onImagePickerItemSelected.
     */
    public void OnClickAddPicture(View v) {
        // Create options for image selection
        ArrayList<String> options1 = new ArrayList<>();
        options1.add(getString(R.string.insert_from_phone));
        options1.add(getString(R.string.insert_from_er));
        options1.add(getString(R.string.ts_video));
        String[] options = options1.toArray(new String[0]);

        ListDialog img_dlg = new ListDialog(this, options,null);
        img_dlg  .setTitleVisible(false)
                .title(getString(R.string.addPicture))
                .show();
        // The listener gets the dialog as well so the handler can dismiss it before starting the
        // chosen picker.
        img_dlg.setOnItemClickListener((parent, view, position, id) ->
                onImagePickerItemSelected(img_dlg, parent, view, position, id));
    }

    public void OnClickMenu(View v) {}

    public void onImageBytesSelected(byte[] img_data){
        // Override in subclasses to upload the selected image
    }

    public void OnClickSendImageCancel(View v) {
        hideViewById(R.id.imagePanel);
    }

    /**
     * Does nothing without a picked image. The field is cleared after the hand-off, so a second
     * tap does not send the same image again.
     */
    public void OnClickSendImageOK(View v) {
        if(pendingImage==null)return;
        //hide image panel
        hideViewById(R.id.imagePanel);
        onImageBytesSelected(pendingImage);
        pendingImage=null;
    }

    public void sendMessage(){}

    /**
     * The flag flips before the AudioManager lookup; if the service is unavailable the early
     * return leaves audio routing unchanged.
     */
    public void OnClickSpeakMode(View v){
        speakerMode=!speakerMode;
        AudioManager am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        if(am==null)return;
        if(!speakerMode) {
            AppUtils.logDebug("headphone mode");
            am.setSpeakerphoneOn(false);
        } else {
            AppUtils.logDebug("speaker mode");
            am.setSpeakerphoneOn(true);
        }
    }

    public void OnClickTextMode(View v){
        ERApplication.getServiceHub().imageLoader.animateVisibility(this,voiceModeView,false);
        ERApplication.getServiceHub().imageLoader.animateVisibility(this,textModeView,true);
        voiceMode=false;
        // Returning to text mode asks Smart Reply again, because voice mode hid the chips.
        updateSmartReplies();
    }
    public void OnClickVoiceMode(View view){
        // The emoji popup and keyboard are closed before the controls swap, so neither stays over
        // the voice controls.
        if(emojiPopup!=null && emojiPopup.isShowing())
            emojiPopup.dismiss();

        hideKeyboard();
        ERApplication.getServiceHub().imageLoader.animateVisibility(this,voiceModeView,true);
        ERApplication.getServiceHub().imageLoader.animateVisibility(this,textModeView,false);
        voiceMode=true;
        hideSuggestions();
    }

    /**
     * Ignores msg and notifies the whole list without scrolling; every status change in this class
     * ends here.
     */
    public void refreshMessage(ChatMsg msg){
		refreshMessageList(false);
	}
	
    /**
     * Linear scan returning the first message with this uniq_id, or null, which every caller
     * checks.
     */
    public ChatMsg findMessageByUniqId(String uid){
		for(ChatMsg msg:(ArrayList<ChatMsg>)messages) {
			if(msg.uniq_id.equals(uid)){
				return msg;
			}
		}
		return null;
	}

    /**
     * Writes the audio bytes to a "play.<ext>" cache file, replacing any earlier one, then marks
     * the message playing and starts a new MediaPlayer from that file. Completion and failure
     * reset the status to 0 and call the matching hook.
     */
    public void playAudioData(final String uniq_id, byte[] audio_data, String ext)
    {
        FileInputStream fis=null;
        try {
            File cacheFileName = ERApplication.getServiceHub().fileCache.resolveFile("play." + ext);
            if(cacheFileName.exists()){
                cacheFileName.delete();
            }
            FileOutputStream fos = new FileOutputStream(cacheFileName);
            fos.write(audio_data);
            fos.close();

            fis=new FileInputStream(cacheFileName);
            // Stop playback of any currently playing audio
            stopPlayback();

            final ChatMsg msg = findMessageByUniqId(uniq_id);
            if (msg != null) {
                // Update message status to playing
                msg.data_status = 2;
                refreshMessage(msg);
            }

            // The old player is released before the field is replaced, so only one player holds
            // audio resources.
            if (player != null) player.release();
            player = new MediaPlayer();
            player.setDataSource(fis.getFD());
            player.prepare();
            player.start();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    player.stop();
                    player.reset();

                    // Reset message status to ready
                    final ChatMsg completedMsg = findMessageByUniqId(uniq_id);
                    if (completedMsg != null) {
                        completedMsg.data_status = 0;
                        refreshMessage(completedMsg);
                    }

                    onPlaybackCompleted(uniq_id);
                }
            });
            fis.close();
            onPlaybackStarted(uniq_id);

        } catch (Exception e) {
            if (fis != null) try { fis.close(); } catch (Exception ignored) {}
            AppUtils.logException(e);
            onPlaybackFailed(uniq_id);
            final ChatMsg errorMsg = findMessageByUniqId(uniq_id);
            if (errorMsg != null) {
                errorMsg.data_status = 0;
                refreshMessage(errorMsg);
            }
        }
    }

    /**
     * Does nothing until a player exists. It stops a playing player and resets each status-2
     * message to 0, notifying the adapter once per message in the loop.
     */
    @Override
    public void stopPlayback() {
        try {
            if (player != null) {
                if(player.isPlaying()) {
                    player.stop();
                    player.reset();
                }

                for(var msg:(ArrayList<ChatMsg>)messages) {
                    if(msg.data_status==2)
                        msg.data_status=0;
                    refreshMessage(msg);
                }
            }
        }  catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * new Handler() uses the calling thread's looper, so this must run on a looper thread such as
     * the UI thread; the 50 ms delay lets the pull animation finish.
     */
    public void scheduleRefreshComplete(){
        // Start a Handler to wait for animation
        new Handler().postDelayed(new Runnable() {
            public void run() {
                completeRefresh();
            }
        }, 50L);
    }

    /**
     * Clears only the loading flag after 500 ms and leaves the pull indicator alone.
     */
    public void clearLoadingFlagDelayed(){
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                isRefreshing = false;
            }
        }, 500L);
    }

    public void scheduleLoadMoreComplete(){
        // Start a Handler to wait for animation
        new Handler().postDelayed(new Runnable() {
            public void run() {
                completeLoadMore();
            }
        }, 50L);
    }

    /**
     * Same steps as completeRefresh; it is the completion scheduled by loadOlderMessages.
     */
    public void completeLoadMore(){
        isRefreshing = false;
        if (pullToRefreshList != null) {
            pullToRefreshList.onRefreshComplete();
        }
    }
    
    /*
     * Pull to refresh starts
     * */
    protected void initPullToRefresh(int pullToRefreshID){
        try {
            pullToRefreshList = (PullToRefreshListView) findViewById(pullToRefreshID);
            if (pullToRefreshList != null) {
                // Pull from the top of the list
                pullToRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                pullToRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                        loadNewerMessages();
                    }

                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                        // Update the LastUpdatedLabel for top pull
                        String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

                        // Load older messages
                        loadOlderMessages();
                    }
                });

                pullToRefreshList.setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        // When we're at or near the top of the list during upward scrolling
                        if (firstVisibleItem == scrollThreshold && visibleItemCount > scrollThreshold && !isRefreshing && !isLoadingOlder) {
                            loadOlderMessages();
                        }
                    }
                });

                // Get the actual ListView from the PullToRefreshListView
                listView = pullToRefreshList.getRefreshableView();
                // The context menu is registered on the wrapper view, and the item chosen is
                // decided by the stored positions, not by the menu info.
                registerForContextMenu(pullToRefreshList);

            }
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    /*
     * Pull to refresh end
     * */

    public void onVideoSelected(String video_file, int video_seconds)
    {
    }

    public void onEmojiSent(String emoji_id)
    {
    }

    @Override
    public void onThumbnailRequest(int content_type)
    {
    }

    @Override
    public void onResend(int position)
    {
    }

    /**
     * Returns at once when the emoticon and its image are already stored. Otherwise it fetches,
     * and the result comes back as an ACTION_GET_EMOTICON broadcast that marks matching messages
     * ready.
     */
    @Override
    public void onEmoticonRequest(String image_hash)
    {
        Emoticon emo = ERApplication.getServiceHub().chatDb.findEmoticon(image_hash);
        if (emo != null && emo.img_data !=null) {
            return;
        }

        // not in the local database, download it
        ERApplication.getServiceHub().chatManager.fetchEmoticon(image_hash,ACTION_GET_EMOTICON);
    }

    /**
     * Size limit in bytes sent to the video trimmer: 6 × 1024 × 1024 = 6291456 for members, 2 ×
     * 1024 × 1024 = 2097152 otherwise.
     */
    protected int getMaxFileSize(){
        boolean vip_mode = ERApplication.getSettingsManager().isMember();
        if(vip_mode)
            return 6291456; // 6 MB for VIP
        else
            return 2097152; // 2 MB otherwise
    }

    /**
     * Length limit in seconds sent to the video trimmer: 60 for members, 15 otherwise.
     */
    protected int getMaxVideoSecs(){
        boolean vip_mode = ERApplication.getSettingsManager().isMember();
        if(vip_mode)
            return 60;
        else
            return 15;
    }

    @Override
    public void onVideoSelected(Uri mediaUri) {
        String file_path = MediaThumbnailer.getPathFromUri(this, mediaUri);
        if (file_path == null && mediaUri.toString().startsWith("file://")) {
            file_path = mediaUri.getPath();
        }

        if (AppConfig.USE_MPEG_COMPRESS) {
            Intent val_intent = new Intent(this, MpegCompressActivity.class);
            val_intent.putExtra("file", file_path);
            val_intent.putExtra("uri", mediaUri.toString());
            startActivityForResult(val_intent, REQUEST_VIDEO_COMPRESS);
        } else if (AppConfig.useVideoTrimmer) {
            Intent val_intent = new Intent(this, VideoTrimmerActivity.class);
            val_intent.putExtra("file", file_path);
            val_intent.putExtra("uri", mediaUri.toString());
            val_intent.putExtra("maxSecs", getMaxVideoSecs());
            val_intent.putExtra("maxFileSize", getMaxFileSize());
            startActivityForResult(val_intent, REQUEST_VIDEO_COMPRESS);
        } else {
            //compress video
            Intent val_intent = new Intent(this, VideoCompressActivity.class);
            val_intent.putExtra("file", file_path);
            val_intent.putExtra("uri", mediaUri.toString());
            startActivityForResult(val_intent, REQUEST_VIDEO_COMPRESS);
        }
    }

    /**
     * The result is cached by URL before the lookup, so it is kept for later messages even when
     * this one has left the list.
     */
    @Override
    public void onParsed(String url,String uniq_id, OpenGraphResult result) {
        // Cache the result
        linkPreviewCache.put(url, result);
        final ChatMsg msg = findMessageByUniqId(uniq_id);
        if(msg!=null) {
            msg.openGraphResult = result;
            refreshMessage(msg);
        }
    }

    /**
     * Only the first link in a text message gets a preview. A cached result is attached at once.
     * On a cache miss any old preview is cleared and a parse starts, keyed by uniq_id. Text
     * without links loses its preview, and non-text messages are left unchanged.
     */
    protected void fetchLinkPreview(final ChatMsg msg) {
        // Try to find URL in message text
        if(msg.content_type==0) {
            try {
                var strHelper = new StringHelper();
                ArrayList<String> links = strHelper.extractLinks(msg.content);
                if (links.isEmpty()) {
                    msg.openGraphResult = null;
                    refreshMessage(msg);
                    return; // No link found
                }

                String firstLink = links.get(0);

                // Check cache first
                OpenGraphResult cachedResult = linkPreviewCache.get(firstLink);
                if (cachedResult != null) {
                    // Use cached result
                    msg.openGraphResult = cachedResult;
                    refreshMessage(msg);
                } else {
                    // Fetch new link preview
                    if (msg.openGraphResult != null) {
                        msg.openGraphResult = null;
                        refreshMessage(msg);
                    }
                    AppUtils.logDebug("fetching link preview of " + firstLink);
                    linkParser.parse(firstLink, msg.uniq_id);
                }

            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    }

    /**
     * Forwards encoding completion to the abstract onEncodeFinished.
     */
    @Override
    public void onEncodeComplete(File file, int secs)
    {
        onEncodeFinished();
    }

    /**
     * Returning true consumes the long press, so no click follows it.
     */
    @Override
    public boolean onItemLongClick(View v, int position) {
        ChatMsg msg = (ChatMsg) messages.get(position);
        return true;
    }

    /**
     * Maps app broadcasts onto message state by uniq_id. Send results set send_flg to 1 or -1,
     * download results set data_status to 0 or -1. Other actions start radio playback, rebuild the
     * emoji popup, show a notice, or mark fetched emoticons ready.
     */
    @Override
    public void onAppBroadcast(Intent intent, String action)
    {
        if(action.equals("USER_SEND_MESSAGE_SUCC")){
            var msg = findMessageByUniqId(intent.getStringExtra("uniq_id"));
            if(msg!=null) {
                lastServerRecId=Math.max(lastServerRecId,msg.srv_rec_id);
                msg.send_flg = 1;
                refreshMessage(msg);
            }
            // Suggestions are refreshed after each successful send; that message is local, so
            // unless a later remote message arrived the chips are hidden.
            updateSmartReplies();
        } else if(action.equals("USER_SEND_MESSAGE_FAIL")){
            var msg = findMessageByUniqId(intent.getStringExtra("uniq_id"));
            if(msg!=null) {
                msg.send_flg = -1;
                refreshMessage(msg);

                // A server message is shown if present; otherwise only return code 3 gets a toast
                // (the login message), and any other code fails silently.
                int ret_code=intent.getIntExtra("ret",0);
                String showMsgText=intent.getStringExtra("message");
                if(!TextUtils.isEmpty(showMsgText))
                    AppUtils.showToast(showMsgText);
                else if(ret_code==3){
                    AppUtils.showToast(getResources().getString(R.string.fun_login_msg));
                }
            }
        } else if(action.equals("USER_DOWNLOAD_MESSAGE_SUCC")){
            final ChatMsg msg = findMessageByUniqId(intent.getStringExtra("uniq_id"));
            if(msg!=null) {
                msg.data_status = 0;
                refreshMessage(msg);
            }
        } else if(action.equals("USER_DOWNLOAD_MESSAGE_FAIL")){
            final ChatMsg msg = findMessageByUniqId(intent.getStringExtra("uniq_id"));
            if(msg!=null) {
                msg.data_status = -1;
                refreshMessage(msg);
            }
        }
        else if(action.equals("AUTOPLAY_AUDIO")) {
            int radioId= intent.getIntExtra("startup_radio_id", 0);
            ERApplication.getServiceHub().playRadio(radioId);
        }
        else if(action.equals("USER_GET_MESSAGE")) {
            // nothing to do here
        }
        else if(action.equals("ACTION_USER_EMOJI_UPDATED")) {
            initEmojiPopup();
        }
        else if(action.equals("USER_MESSAGE_ALERT")) {
            String uniqId=intent.getStringExtra("uniq_id");
            ERApplication.getServiceHub().showUserMessageNotice(this,uniqId);
        }
        else if(action.equals(ACTION_GET_EMOTICON)) {
            String image_hash=intent.getStringExtra("image_hash");
            boolean success=intent.getBooleanExtra("success",false);

            for(int i=0;i<messages.size();i++){
                ChatMsg msg=(ChatMsg)messages.get(i);
                // Only a successful fetch updates rows; every emoticon message with this hash goes
                // to status 0 so its image is drawn.
                if(msg.content_type==3 && msg.content.equals(image_hash) && success){
                    msg.data_status=0;
                    refreshMessage(msg);
                }
            }
        }
    }

    @Override
    public void addActions(IntentFilter af) {
        // The parent's actions are kept and the emoticon-fetch and emoji-update actions are added,
        // so both reach onAppBroadcast.
        super.addActions(af);

        af.addAction(ACTION_GET_EMOTICON);
        af.addAction("ACTION_USER_EMOJI_UPDATED");
    }

    @Override
    public void onAudioLost() {
        stopPlayback();
    }

    /**
     * Reads the image through the Uri's path alone, so it needs a local file path. A null Uri or
     * path returns quietly, and unreadable data is dropped without calling the hook.
     */
    @Override
    public void onImageSelected(Uri srcFileUri) {
        // Read the selected image as bytes
        String img_path;
        if(srcFileUri==null || srcFileUri.getPath()==null)
            return;

        img_path=srcFileUri.getPath();
        File imageFile = new File(img_path);
        FileHelper fileHelper=new FileHelper(this);
        byte[] imageData = fileHelper.readBytes(imageFile);

        if (imageData != null) {
            onImageBytesSelected(imageData);
        }
    }

    public void onPlaybackStarted(String uniq_id) {
    }

    public void onPlaybackCompleted(String uniq_id) {
    }

    public void onPlaybackFailed(String uniq_id) {
        //could not create player
    }

    public void openUserInfo(int user_id,boolean readonly){
        Intent intent = new Intent(this, UserInfoActivity.class);
        intent.putExtra("user_id", user_id);
        intent.putExtra("readonly", readonly);
        startActivity(intent);
    }

    /**
     * Drives the result chains. 201 passes the compressed video to onVideoSelected. 301 opens the
     * picked image in EditorActivity. 302 reads the edited file and passes its bytes to
     * onImageBytesSelected. Other codes go to the parent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_VIDEO_COMPRESS) {
            if (resultCode == RESULT_OK)
                onVideoSelected(data.getStringExtra("mp4_file_nm"), data.getIntExtra("secs", 0));
        } else if (requestCode == REQUEST_PHOTO_EDIT) {
            if (resultCode == RESULT_OK) {
                // open the picked image in the editor
                Uri imageUri = data.getData();
                Intent editIntent = new Intent(this, EditorActivity.class);
                editIntent.setData(imageUri);
                startActivityForResult(editIntent, REQUEST_PHOTO_EDIT_RESULT);
            }
        } else if (requestCode == REQUEST_PHOTO_EDIT_RESULT) {
            if (resultCode == RESULT_OK) {
                Uri imageUri = data.getData();
                if (imageUri != null && imageUri.getPath() != null) {
                    File imageFile = new File(imageUri.getPath());
                    if (imageFile.exists()) {
                        byte[] imageData = ERApplication.getServiceHub().fileCache.readBytes(imageFile);
                        if (imageData != null)
                            onImageBytesSelected(imageData);
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Order matters: initPullToRefresh sets listView before the suggestion code touches its
     * padding. linkPreviewCache is assigned here, before any message can be added. The keyboard
     * listener is attached last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // keep the keyboard hidden when the activity is created
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        initPullToRefresh(R.id.pull_refresh_list);

        voiceModeView= findViewById(R.id.voiceModeBtnContainer);
        textModeView= findViewById(R.id.textModeBtnContainer);
        if(recordIndicator!=null)recordIndicator.setVisibility(View.GONE);
        hintTextView=(EmojiTextView)findViewById(R.id.hintText);
        if(hintTextView!=null){
            hintTextView.setText("");
            hintTextView.setVisibility(View.GONE);
        }

        messageInput=(EmojiEditText)findViewById(R.id.messageInput);
        if (messageInput != null) {
            messageInput.setFocusableInTouchMode(true);

            // Setup a key listener for the ENTER key
            messageInput.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Check if the event is an ENTER key press
                    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                        sendMessage();
                        // Return true to indicate we've consumed the event
                        return true;
                    }
                    // Return false to allow other handlers to process the event
                    return false;
                }
            });
            messageInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // A null event means an IME button: SEND sends, NEXT and GO are consumed
                    // without sending, and others pass through. With a hardware event only
                    // IME_NULL is consumed.
                    if (event == null) {
                        if (actionId == EditorInfo.IME_ACTION_SEND)
                            // Intercept the action
                            sendMessage();
                        else if((actionId != EditorInfo.IME_ACTION_NEXT) &&
                                (actionId != EditorInfo.IME_ACTION_GO)){
                            return false;
                        }
                    } else {
                        if (actionId != EditorInfo.IME_NULL)
                            return false;
                    }
                    return true;
                }
            });
            // Sets the keyboard's action to send for a single-line text input, labelled with the
            // send string.
            messageInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
            messageInput.setRawInputType(InputType.TYPE_CLASS_TEXT);
            messageInput.setImeActionLabel(getString(R.string.send_button), KeyEvent.KEYCODE_ENTER); // Customize the action button text
        }

        // Initialize smart reply suggestions UI
        initSuggestionChips();

        // Initialize link preview cache via Application
        linkPreviewCache = ERApplication.getServiceHub().ogCache;
        watchKeyboardVisibility();
    }

    /**
     * Adds one item whose text depends on the stored position: copy message for a long press, copy
     * for text, favorite for an emoticon. The header title is empty.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        menu.setHeaderTitle("");
        if(longPressPosition>=0 && longPressPosition<messages.size()){
            menu.add(0, v.getId(), 0, getString(R.string.menu_copy_message));
        } else {
            if (contextMenuPosition >= 0 && contextMenuPosition < messages.size()) {
                int content_type = ((ChatMsg) messages.get(contextMenuPosition)).content_type;
                if (content_type == 0) {
                    menu.add(0, v.getId(), 0, getString(R.string.menu_copy));
                } else if (content_type == 3) {
                    menu.add(0, v.getId(), 0, getString(R.string.favorite));
                }
            }
        }
    }

    /**
     * Ignores which item was picked and acts on the stored position. A long press goes to
     * onMessageContextAction, text is copied to the clipboard, and an emoticon opens the category
     * screen in select mode with its hash.
     */
    @SuppressWarnings("deprecation")
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (longPressPosition >= 0 && longPressPosition < messages.size()) {
            ChatMsg msg = (ChatMsg) messages.get(longPressPosition);
            onMessageContextAction(msg);
        } else if (contextMenuPosition >= 0 && contextMenuPosition < messages.size()) {
            ChatMsg msg = (ChatMsg) messages.get(contextMenuPosition);
            if (msg.content_type == 0) {
                AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
                ClipboardManager clipboard = (ClipboardManager)
                        getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(msg.content);
            } else if (msg.content_type == 3) {
                hideEmojiPanel();

                Intent intent = new Intent(BaseChatActivity.this, EmoticonCategoryActivity.class);
                intent.putExtra("select_mode", true);
                intent.putExtra("image_hash", msg.content);
                startActivity(intent);
            }
        }
        return true;
    }

    @Override
    public void onContextMenuClosed(Menu menu){
        super.onContextMenuClosed(menu);
        // Both positions are reset so the next menu does not reuse a stale target.
        contextMenuPosition=-1;
        longPressPosition=-1;
    }

    /**
     * Hook for the long-press menu action; empty here.
     */
    protected void onMessageContextAction(ChatMsg msg){}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Builds the popup on the first resume, and again on any later resume while a failed build
        // has left it null.
        if(emojiPopup==null)
            initEmojiPopup();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * The base chat layout; every view id this class looks up must exist in whatever layout is
     * inflated here.
     */
    @Override
    protected void inflateLayout() {
        setContentView(R.layout.activity_chat);
    }

    /**
     * Adds only the chips the layout contains, in order, then starts with suggestions hidden.
     */
    protected void initSuggestionChips() {
        // Initialize the chips in the suggestion view
        if(findViewById(R.id.suggestionChip1)!=null)suggestionChips.add((Chip)findViewById(R.id.suggestionChip1));
        if(findViewById(R.id.suggestionChip2)!=null)suggestionChips.add((Chip)findViewById(R.id.suggestionChip2));
        if(findViewById(R.id.suggestionChip3)!=null)suggestionChips.add((Chip)findViewById(R.id.suggestionChip3));

        // Find the suggestion container
        suggestionsView = findViewById(R.id.suggestions_container);

        // Hide suggestions initially
        hideSuggestions();
    }

    /**
     * Clears all list padding, not just the bottom, and only when bottom padding is set.
     */
    protected void hideSuggestions() {
        if (suggestionsView != null) {
            suggestionsView.setVisibility(View.GONE);

            // Remove padding to the ListView when suggestions are hidden
            if (listView != null && listView.getPaddingBottom() > 0) {
                listView.setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * Shows the chip bar and adds 32 dp of bottom padding so the last row stays visible; at
     * density 2.75 that is 88 px. Padding is added only when the bottom is 0, so repeated calls do
     * not stack it.
     */
    protected void showSuggestions() {
        if (suggestionsView == null) return;

        suggestionsView.setVisibility(View.VISIBLE);

        // Add padding to the bottom of the ListView to make room for suggestions
        // Convert 32dp to pixels for consistent padding
        int paddingInDp = 32;
        int paddingInPx = (int) (paddingInDp * Resources.getSystem().getDisplayMetrics().density);

        // Apply padding to the ListView
        if (listView != null && listView.getPaddingBottom() == 0) {
            listView.setPadding(0, 0, 0, paddingInPx);
        }

        // Scroll to bottom when suggestions appear
        scrollToBottom();
    }

    /**
     * Asks ML Kit Smart Reply for suggestions asynchronously. It skips voice mode and an empty
     * history, and hides the chips when the local user spoke last.
     */
    protected void updateSmartReplies() {
        if(voiceMode)
            return;
        if(textMessages.size()==0)
            return;
        if(!lastMessageFromRemote){
            hideSuggestions();
            return;
        }
      SmartReply.getClient().suggestReplies(textMessages)
                    .addOnSuccessListener(new OnSuccessListener<SmartReplySuggestionResult>() {
                        @Override
                        public void onSuccess(SmartReplySuggestionResult result) {
                            // Unsupported language and no-reply results hide the bar; a failure
                            // does the same after logging.
                            if (result.getStatus() == SmartReplySuggestionResult.STATUS_NOT_SUPPORTED_LANGUAGE) {
                                hideSuggestions();
                                return;
                            }
                            if (result.getStatus() == SmartReplySuggestionResult.STATUS_SUCCESS) {
                                // Clear existing chips
                                for(Chip chip:suggestionChips)chip.setVisibility(View.INVISIBLE);

                                // Show at most 3 suggestions
                                int maxDisplay = Math.min(3, result.getSuggestions().size());
                                for (int i = 0; i < maxDisplay; i++) {
                                    SmartReplySuggestion suggestion = result.getSuggestions().get(i);
                                    // Reuse the chip at this index for the suggestion
                                    Chip suggestionChip=suggestionChips.get(i);
                                    suggestionChip.setText(suggestion.getText());
                                    suggestionChip.setVisibility(View.VISIBLE);
                                    // A tapped suggestion goes into the input at the cursor, and
                                    // the user still sends it.
                                    suggestionChip.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            insertTextAtCursor(suggestion.getText());
                                        }
                                    });
                                }

                                showSuggestions();
                            } else if(result.getStatus()==SmartReplySuggestionResult.STATUS_NO_REPLY){
                                hideSuggestions();
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            // Handle errors
                            e.printStackTrace();
                            hideSuggestions();
                        }
                    });
    }

    /**
     * Called through onEncodeComplete once encoding ends; each concrete chat screen must implement
     * it.
     */
    public abstract void onEncodeFinished();
}
