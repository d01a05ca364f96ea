/*
 * Shows the comment thread of one blog post and lets the signed-in user add text or voice comments
 * and replies, delete comments and play voice comments. Intent extras pick the blog, the
 * visibility flag and the pal; loadComments fills blogInfo.comment_list, which the adapter shows
 * directly, so each change to that list is followed by a notify or refreshCommentList. Sending and
 * deleting go through the chat manager, and their results come back as app broadcasts handled in
 * onAppBroadcast, while recorded voice replies return through onActivityResult. Voice playback
 * keeps a per-comment playstatus (1 stopped, 2 downloading, 3 playing) in step with a single
 * static MediaPlayer.
 */
package com.valsania.englishradio.view.Blog;

import app.base.PullRefreshActivity;

import android.animation.Animator;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valsania.datastruct.BlogComment;
import com.valsania.datastruct.BlogInfo;
import com.valsania.datastruct.ClickableSpanEx;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.User.UserInfoActivity;

import app.animation.BaseViewAnimator;
import app.core.AppConfig;
import app.core.ChatManager;
import app.dialog.ListDialog;
import app.dialog.callback.ItemClickListener;
import style.DialogStyle;
import app.transition.HideTransition;
import app.util.AppUtils;
import http2.DownloadCallback;
import http2.HttpCallback;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for span clicks, adapter callbacks and view animation events, so all of them lead back
 * into this activity's state.
 */
public class BlogCommentListActivity extends PullRefreshActivity implements ClickableSpanEx.SpanClickListener, BlogCommentAdapter.OnCommentActionListener, BaseViewAnimator.AnimationEventListener {
    private long blogId;
    private int palId = 0;
    /**
     * Sent with every load and compared against incoming broadcasts, so only events for the same
     * blog and visibility flag change this list.
     */
    private int publicFlag;
     /**
      * Taken from the first comment in the list before each load and sent as rec_id; it is 0 when
      * the list is empty.
      */
     private long lastRecId = 0;
    private BlogInfo blogInfo;
    private ProgressBar progressBar;
    protected EditText commentInput;
    protected FloatingActionButton sendButton;
    protected View replyPanel;
    protected ImageButton cancelButton;
    /**
     * Set after a voice result that forced a reload and after a deletion broadcast.
     */
    private boolean commentsChanged;

    //playback
    protected BlogCommentAdapter commentAdapter;
    /**
     * Static, so one player is shared by every instance of this activity; onDestroy releases it
     * and sets it to null.
     */
    protected static MediaPlayer mediaPlayer ;
     /**
      * URL of the voice comment the user last asked to hear; a finished download starts playback
      * only if it still matches, and cancelling resets it to empty.
      */
     private String playingComment = "";

    //reply to
    private long selectedRecId = 0;    //comment selected
    /**
     * Target user of the next text comment; 0 means a plain comment on the blog rather than a
     * reply.
     */
    private int replyUserId = 0;
    /**
     * Filled by showReplyHint, then used and cleared when a voice result arrives whose reply
     * target is not in the local user database.
     */
    private String replyToNickname = "";    //nickname kept for a voice reply
    /**
     * Request code that ties the recorder started in showReplyOptions to the branch in
     * onActivityResult.
     */
    public static int REQUEST_VOICE_RECORD=100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_comment);
        blogId = getIntent().getLongExtra("blog_id", 0);
        publicFlag = getIntent().getIntExtra("public_flag", 0);
        palId = getIntent().getIntExtra("pal_id", 0);
        blogInfo = new BlogInfo();
        // The BlogInfo starts empty with only its id set; loadComments and the later handlers add
        // the comments.
        blogInfo.rec_id = blogId;

        cancelButton = (ImageButton) findViewById(R.id.buttonCancel);
        replyPanel = (View) findViewById(R.id.panelReply);
        // The input panel starts hidden; showInputPanel reveals it and showCommentPanel animates
        // it away.
        if (replyPanel != null)
            replyPanel.setVisibility(View.GONE);
        commentInput = (EditText) findViewById(R.id.editComment);
        sendButton = (FloatingActionButton) findViewById(R.id.fab);

        initListView(R.id.listBlogComment);
        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        // The first load runs with the progress bar shown; the request's onFinish hides it.
        onRefresh();
    }

    @Override
    public void onBackPressed() {

        // While the input panel is open, Back closes it with the hide animation instead of leaving
        // the activity.
        if (replyPanel.getVisibility() == View.VISIBLE) {
            showCommentPanel();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Result from the voice recorder: the new voice comment is built locally from the returned
        // extras instead of reloading the whole list.
        if (requestCode==REQUEST_VOICE_RECORD) {
            if (data == null)
                return;
            long blogId = data.getLongExtra("blog_id", 0);
            int userId = data.getIntExtra("reply_user_id", 0);
            int recId = data.getIntExtra("rec_id", 0);
            String base64Content = data.getStringExtra("content");
            int secs = data.getIntExtra("secs", 0);

            // Without a blog id the local copy cannot be built, so the list is reloaded from the
            // server.
            if (blogId==0) {
                commentsChanged = true;
                onRefresh();
                return;
            }

            if (blogInfo == null) {
                commentsChanged = true;
                onRefresh();
                return;
            }

            BlogComment bc = new BlogComment();

            bc.rec_id = (int)recId;
            bc.replyto_id = (int)userId;
            bc.replyto_nicknm = "";
            // The reply target's nickname comes from the local user database, falling back to the
            // nickname saved when the reply was set up.
            if (userId>0) {
                UserInfo ui = ERApplication.getServiceHub().chatDb.getUserInfo(userId);
                if (ui!=null)
                    bc.replyto_nicknm = ui.nick_nm;
                else
                    bc.replyto_nicknm = replyToNickname;
            }
            // Cleared so a later voice result cannot reuse a stale nickname.
            replyToNickname = "";

            int myUserId = ERApplication.getSettingsManager().getCurrentUser().user_id;
            UserInfo ui = ERApplication.getServiceHub().chatDb.getUserInfo(myUserId);
            bc.reviewer_id = myUserId;
            bc.reviewer_nicknm = ui.nick_nm;
            // The recorder returns the body base64-encoded; content_type 2 marks a voice comment
            // and content_size holds its length in seconds, which onPlayClicked relies on.
            bc.comment = AppUtils.base64Decode(base64Content);
            bc.content_type = 2;
            bc.content_size = secs;

            // add_comment receives this activity for both listener arguments, the same as comments
            // parsed from JSON.
            blogInfo.add_comment(bc, this, this);
            blogInfo.comment_cnt++;

            commentAdapter.notifyDataSetChanged();

            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void OnClickSpan(long blogId, long recId, int userId) {
        if (!ERApplication.getServiceHub().checkLogin(this)) return;

        if (blogInfo == null) return;
        // Remembered so that a text click which may follow on the same comment is swallowed by
        // onTextClicked instead of opening the options a second time.
        selectedRecId = recId;
        showCommentOptions(blogId, recId, userId);
    }

    public void OnClickAdd(View v) {
        ERApplication.getServiceHub().imageLoader.startViewAnimation(v);

        if (!ERApplication.getServiceHub().checkLogin(this)) return;

        replyUserId = 0; //not reply, just add comment
        showReplyOptions(blogId, 0, 0); //rec_id = 0, reply to who = 0
    }

    public void OnClickBack(View v)
    {
        this.onBackPressed();
    }

    public void OnClickSend(View v) {
        String content = commentInput.getText().toString().trim();

        // Blank or whitespace-only input is ignored without feedback.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        // blogInfo.rec_id equals blogId from onCreate; replyUserId stays 0 unless showReplyHint
        // picked another user.
        sendComment(blogInfo.rec_id, replyUserId, content);
    }

    /**
     * Prepares the input for a comment or reply and opens it. Example: with my id 3, replying to
     * user 7, whose text comment under the nickname A reads hi, the hint becomes the reply string,
     * a space, then A : hi, and replyUserId becomes 7.
     */
    protected void showReplyHint(long blogId, long recId, int userId) {
        String replyHint = getString(R.string.text_reply)+" ";
        int myId = ERApplication.getSettingsManager().getCurrentUser().user_id;

        if (recId>0) {
            BlogComment bc = blogInfo.find_comment(recId);
            // The nickname comes from the reviewer side when the target wrote the comment,
            // otherwise from the reply-to side, which is also saved for a voice reply.
            if(bc.reviewer_id == userId && userId != myId)
                replyHint+= bc.reviewer_nicknm;
            else if (bc.replyto_id == userId) {
                replyHint += bc.replyto_nicknm;
                replyToNickname = bc.replyto_nicknm;
            }

            // Only text comments (content_type 0) are quoted in the hint; a voice comment's body
            // holds its audio URL.
            if (userId!=myId && userId>0) {
                //if content type is text, show content to user
                if (bc.content_type==0)
                    replyHint+=" : "+bc.comment;
            }
        }

        commentInput.setHint(replyHint);
        // Replying to yourself or to no one falls back to a plain comment.
        if (userId!=myId && userId>0)
            replyUserId = userId;
        else
            replyUserId = 0;
        //show input panel
        showInputPanel();
    }

    @Override
    public void finishRefresh() {
        super.finishRefresh();
        return;
    }

    public void doLoadMore() {
    }

    @Override
    public void onRefresh() {
        loadComments();

    }

    public void loadComments() {

        lastRecId=0;
        //get first comment
        if (blogInfo.comment_list.size()>0) {
            BlogComment bc = blogInfo.comment_list.get(0);
            lastRecId = bc.rec_id;
        }

        // The key is derived from the device id, and ChatManager adds the auth parameters; rec_id
        // carries the id of the first comment already held.
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_blog_comment.php";
        HashMap<String, String> params = new HashMap<>();
        params.put("key", AppUtils.deriveKey1(ERApplication.getServiceHub().deviceInfo.devId));
        params.put("blog_id", String.valueOf(blogId));
        params.put("public_flag", String.valueOf(publicFlag));
        params.put("pal_id", String.valueOf(palId));
        params.put("rec_id", String.valueOf(lastRecId));
        params.put("refresh", "1");
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(int code, String body) {
                try {
                    JSONObject objList = new JSONObject(body);
                    int nRet = objList.getInt("ret");
                    // Any nonzero ret leaves the list untouched; onFinish still ends the refresh.
                    if (nRet == 0)  //success
                    {
                        JSONArray jlist = objList.getJSONArray("comment_list");
                        for (int i = 0; i < jlist.length(); i++) {
                            JSONObject jmsg = jlist.getJSONObject(i);
                            // Parsing and insertion are left to BlogInfo.add_comment through
                            // addCommentFromJson.
                            addCommentFromJson(jmsg);
                        }

                        // Comments of blocked users are dropped before the adapter is notified.
                        ERApplication.getServiceHub().blockList.filterBlog(blogInfo);
                        // Creates the adapter on the first successful load; later loads only
                        // notify it.
                        refreshCommentList();

                    }

                } catch (JSONException ex) {
                    // Entries added before the parse error stay in the list.
                    AppUtils.logException(ex);
                }
            }

            // Network failures show nothing; onFinish still clears the spinner.
            @Override
            public void onFailure(int code, Exception e) {

            }

            @Override
            public void onFinish() {
                // Runs after both success and failure, so the pull-to-refresh state and the
                // progress bar shown in onCreate are both cleared.
                finishRefresh();
                stopRefresh();
                progressBar.setVisibility(View.GONE);
            }
        });
    }


    public void addCommentFromJson(JSONObject jmsg) {
        blogInfo.add_comment(jmsg, this, this);
    }

    /**
     * Animates the input panel away; only when onEnd sees index 4 is the panel set GONE and the
     * cancel button shown again.
     */
    protected void showCommentPanel() {
        hideKeyboard();
        DialogStyle abv = new DialogStyle();
        abv.setListener(this);
        abv.animate(replyPanel);
        // Tag that comes back in onEnd, where 4 means the panel is closing.
        abv.index = 4;
    }

    @Override
    public void onCancel(int index, Animator animator) {
    }

    @Override
    public void onEnd(int index, Animator animator) {
        // Index 3 is the opening animation from showInputPanel, so focus moves to the input once
        // the panel is shown; index 4 finishes closing it.
        if (index==3)
            commentInput.requestFocus();
        else if (index==4)
        {
            cancelButton.setVisibility(View.VISIBLE);
            replyPanel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRepeat(int index, Animator animator) {
    }

    @Override
    public void onStart2(int index, Animator animator) {
    }

    @Override
    public void onTextClicked(int p, long commentId) {
        // A span click on this same comment already set selectedRecId and opened the options, so
        // this click only resets the marker.
        if (selectedRecId == commentId) {
            selectedRecId = 0;
            return;
        }

        selectedRecId = 0;

        // Any other selection is dropped; the options target the comment's author.
        BlogComment bc = blogInfo.find_comment(commentId);
        if (bc == null) return;

        showCommentOptions(blogInfo.rec_id, commentId, bc.reviewer_id);

    }   //text content clicked

    //support reply the comment
    protected void showCommentOptions(long blogId, long recId, int puserId) {
        if (!ERApplication.getServiceHub().checkLogin(this)) return;

        BlogComment bc = blogInfo.find_comment(recId);
        if (bc == null) return;

        List<String> additionalItems = new ArrayList<>();
        boolean bDel = false;
        boolean bReply = false;

        int myUserId = ERApplication.getSettingsManager().getCurrentUser().user_id;
        // Delete is offered to the comment's author and to the blog's owner.
        if (bc.reviewer_id == myUserId || blogInfo.user_id==myUserId)
            bDel = true;
        if (puserId!=myUserId)
            bReply=true;

        if (bReply) {
            String replyStr = getString(R.string.text_reply)+" ";
            if(bc.reviewer_id == puserId)
                replyStr+= bc.reviewer_nicknm;
            else if (bc.replyto_id == puserId)
                replyStr += bc.replyto_nicknm;
            additionalItems.add(replyStr);
        }

        additionalItems.add(getString(R.string.text_view_in_english));
        additionalItems.add(getString(R.string.text_view_profile));
        if (bDel)
            additionalItems.add(getString(R.string.menu_delete));

        ListDialog dialog = new ListDialog(this, additionalItems.toArray(new String[0]), null);
        dialog.setOutsideCancelable(false)
                .title(getString(R.string.app_name))
                .show();

        // Copied into final locals so the anonymous click listener can read them.
        boolean finalBDel = bDel;
        boolean finalBReply = bReply;
        dialog.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                dialog.dismiss();
                // The reply entry shifts every later position by one, hence two position tables;
                // delete is reachable only when it was added.
                if (finalBReply)
                {
                    if (position == 0) {
                        showReplyOptions(blogId, recId, puserId);
                        return;
                    }
                    else if (position == 1) {
                        showReplyOptions(blogId, recId, puserId);
                        return;
                    }
                    else if (position == 2) {
                        openUserProfile(puserId);
                        return;
                    }
                    else if (position == 3 && finalBDel) {
                        requestCommentDelete(blogId, recId);
                        return;
                    }
                }
                else {
                    if (position == 0) {
                        showReplyOptions(blogId, recId, puserId);
                        return;
                    }
                    else if (position == 1) {
                        openUserProfile(puserId);
                        return;
                    }
                    else if (position == 2 && finalBDel) {
                        requestCommentDelete(blogId, recId);
                        return;
                    }
                }
            }

        });
    }

    /**
     * The adapter wraps blogInfo.comment_list itself, so changes made to that list show after
     * notifyDataSetChanged.
     */
    public void refreshCommentList() {
        if (commentAdapter == null) {

            commentAdapter = new BlogCommentAdapter(this, this, blogInfo.comment_list, R.layout.blog_comment_item, this);
            innerListView.setAdapter(commentAdapter);
        } else
            commentAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches a voice comment and stores it in the file cache under the same name getAudioFileName
     * builds, so onPlayClicked finds it next time.
     */
    public void downloadAudio(long blogId, long recId, String voiceUrl, boolean bNeedPlay) {
        // The extension is everything from the last dot of the URL, so the cached file keeps the
        // same suffix.
        String fileExt = voiceUrl.substring(voiceUrl.lastIndexOf("."));
        ERApplication.getNetwork().download(this, voiceUrl, null, new DownloadCallback() {
            @Override
            public void onSuccess(byte[] body) {
                String fileName = AppUtils.md5Hex(voiceUrl) + fileExt;
                File fileAudio = ERApplication.getServiceHub().fileCache.resolveFile(fileName);
                ERApplication.getServiceHub().fileCache.writeBytes(body, fileAudio);

                // Plays only if the user has not cancelled or moved to another voice comment
                // during the download; otherwise the comment returns to stopped (1).
                if (playingComment.equals(voiceUrl) && bNeedPlay) {
                    setPlayStatus(blogId, recId, 3);
                    playAudioFile(fileAudio, blogId, recId);
                } else
                    setPlayStatus(blogId, recId, 1);
            }

            @Override
            public void onFailure(String error) {
                // On failure the comment goes back to stopped so the user can tap it again.
                Toast.makeText(BlogCommentListActivity.this, getString(R.string.error_blog_audio_download_failed), Toast.LENGTH_LONG).show();
                BlogComment bc = blogInfo.find_comment(recId);
                if (bc != null) {
                    bc.playstatus = 1;
                }
                refreshCommentList();
            }


            @Override
            public void onProgress(long current, long total) {
                return;
            }

        });
    }

    /**
     * Example: a URL ending in clip.mp3 maps to the MD5 hex of the full URL followed by .mp3, so
     * different URLs with the same file name do not collide.
     */
    protected String getAudioFileName(String url){
        String fileExt = url.substring(url.lastIndexOf("."));
        String fileName = AppUtils.md5Hex(url) + fileExt;

        return fileName;
    }

    @Override
    public void onPlayClicked(int p, long commentId) {
        BlogComment bc;

        // Ignores positions outside the list; the comment itself is then found by id, not by
        // position.
        if (p >= 0 && p < blogInfo.comment_list.size()) {
            int playstatus = -1;
            bc = blogInfo.find_comment(commentId);
            if (bc==null)
                return;
            if (bc.content_type!=2) //not voice
                return;
            playstatus = bc.playstatus;

            long recId = commentId;
            if (playstatus == 1) {  //stopped to playing
                // A cached file plays at once; otherwise the comment goes to downloading (2), and
                // playingComment records which URL the download should play.
                String fileName = getAudioFileName(bc.comment);
                File fileAudio = ERApplication.getServiceHub().fileCache.resolveFile(fileName);
                if (fileAudio.exists()) //if exists, play it
                    playAudioFile(fileAudio, blogInfo.rec_id, recId);
                else {
                    bc.playstatus = 2;
                    playingComment = bc.comment;
                    downloadAudio(blogInfo.rec_id, recId, bc.comment, true);
                    commentAdapter.notifyDataSetChanged();
                }
            } else if (playstatus == 3) {   //playing to stop
                // Stop: marks this comment stopped, then stopPlayback resets every comment and
                // redraws the list.
                bc.playstatus = 1;
                stopPlayback();
            } else if (playstatus == 2) {   //unfinished download, ready to cancel
                // Cancelling clears playingComment, so when the download completes it caches the
                // file without playing it.
                playingComment = "";
                bc.playstatus = 1;
                commentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Stops the player only while it is playing, but resets every comment to stopped whenever a
     * player exists.
     */
    public void stopPlayback() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                }
                for (BlogComment bc : blogInfo.comment_list) {
                    if (bc.playstatus != 1)
                        bc.playstatus = 1;  //stopped
                }
                refreshCommentList();
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }
    protected void setPlayStatus(long blogId, long recId, int status) {
        //set other as stopped status
        if (status == 3) {
            // Only one voice comment may show as playing, so any other playing one is set back to
            // stopped first.
            for (int i = 0; i < blogInfo.comment_list.size(); i++) {
                BlogComment bc = blogInfo.comment_list.get(i);
                if (bc.content_type!=2)
                    continue;
                if (bc.playstatus == 3)
                    bc.playstatus = 1;
            }
        }

        // Then the target comment gets the requested status; if no comment has that id, the list
        // is only redrawn.
        BlogComment bc = blogInfo.find_comment(recId);
        if (bc != null)
            bc.playstatus = status;
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the file, stops whatever was playing, marks this comment playing and replaces the
     * shared player with a new one fed from the file descriptor.
     */
    public void playAudioFile(File file, long blogId, long recId) {
        try (FileInputStream audioFileInputStream = new FileInputStream(file)) {
            stopPlayback(); //stop current played audio
            setPlayStatus(blogId, recId, 3);    //playing status
            if (mediaPlayer != null)
                mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(audioFileInputStream.getFD());
            // prepare blocks until the file is ready; any failure is caught and logged below.
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    setPlayStatus(blogId, recId, 1);
                }
            });
            // setDataSource has already taken the descriptor, so closing the stream here does not
            // stop playback.
            audioFileInputStream.close();
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    //reply to user
    public void showReplyOptions(long blogId, long recId, int puserId) {
        List<String> additionalItems = new ArrayList<String>();
        additionalItems.add(getString(R.string.app_text_msg));
        additionalItems.add(getString(R.string.app_voice_msg));
        ListDialog dialog = new ListDialog(this, additionalItems.toArray(new String[0]), null);
        dialog.setOutsideCancelable(false)
                .title(getString(R.string.app_name))
                .show();
        dialog.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                dialog.dismiss();
                // Text goes to the inline input; voice opens the recorder, whose result arrives in
                // onActivityResult.
                if (position == 0) {
                    showReplyHint(blogId, recId, puserId);
                    return;
                }else if (position == 1) {
                    Intent iVoice = new Intent(BlogCommentListActivity.this, BlogVoiceRecordActivity.class);
                    // blog_id is sent only for a positive id and reply_user_id only when the
                    // target is another user; without blog_id, onActivityResult reloads the list
                    // instead.
                    if (blogId>0) {
                        iVoice.putExtra("blog_id", blogId);
                        if (puserId!=ERApplication.getSettingsManager().getCurrentUser().user_id)
                            iVoice.putExtra("reply_user_id", puserId);
                    }
                    iVoice.putExtra("public_flag", publicFlag);
                    startActivityForResult(iVoice, REQUEST_VOICE_RECORD);
                    return;
                }
            }

        });
    }

    private void openUserProfile(int userId) {
        Intent intent = new Intent(this, UserInfoActivity.class);
        intent.putExtra("user_id", userId);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Releases the static player so it does not outlive the activity.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void addActions(IntentFilter filter) {
        super.addActions(filter);
        // Subscribes to the three broadcasts handled in onAppBroadcast.
        filter.addAction("ACTION_BLOG_ACT_FINISHED");
        filter.addAction("ACTION_BLOG_COMMENT_ADD");
        filter.addAction("ACTION_BLOG_COMMENT_DEL");
    }

    @Override
    public void onAppBroadcast(Intent intent, String action)
    {
        // End of a send or delete request: undoes the busy state set by sendComment or
        // requestCommentDelete.
        if (action.equals("ACTION_BLOG_ACT_FINISHED")) {

            if (progressBar!=null)
                progressBar.setVisibility(View.GONE);
            if (sendButton!=null)
                sendButton.setEnabled(true);

        }else if (action.equals("ACTION_BLOG_COMMENT_ADD")) {
            //if this is the current blog
            long blogId = intent.getLongExtra("blog_id", 0);
            long recId = intent.getLongExtra("rec_id", 0);
            int publicFlag =  intent.getIntExtra("public_flag", 0);
            int replyToUserId = intent.getIntExtra("reply_user_id", 0);
            String content = intent.getStringExtra("comment");

            // Only events for this blog and visibility flag apply; others are ignored.
            if (blogId==this.blogId && publicFlag==this.publicFlag) {
                // Closes the input panel now that the comment has been posted.
                this.showCommentPanel();

                //add the new comment
                BlogComment bc = new BlogComment();

                bc.rec_id = recId;
                bc.replyto_id = replyToUserId;
                bc.replyto_nicknm = "";
                // The reply target's nickname comes from the local user database and stays empty
                // if that user is not stored there.
                UserInfo ui = ERApplication.getServiceHub().chatDb.getUserInfo(replyToUserId);
                if (ui!=null)
                    bc.replyto_nicknm = ui.nick_nm;

                int myUserId = ERApplication.getSettingsManager().getCurrentUser().user_id;
                ui = ERApplication.getServiceHub().chatDb.getUserInfo(myUserId);
                bc.reviewer_id = myUserId;
                bc.reviewer_nicknm = ui.nick_nm;

                bc.comment = content;

                blogInfo.add_comment(bc, this, this);
                blogInfo.comment_cnt++;
                refreshCommentList();
                // Tells the service hub's data manager that its data changed.
                ERApplication.getServiceHub().dataMgr.dataChanged = true;

                //scroll to bottom
                innerListView.post(new Runnable() {
                    @Override
                    public void run() {
                        innerListView.setSelection(innerListView.getCount()-1);
                    }
                });
            }

        }else if (action.equals("ACTION_BLOG_COMMENT_DEL")) {
            long blogId = intent.getLongExtra("blog_id", 0);
            long recId = intent.getLongExtra("rec_id", 0);
            int publicFlag =  intent.getIntExtra("public_flag", 0);

            if (blogId==this.blogId && publicFlag==this.publicFlag) {
                Toast.makeText(this, this.getString(R.string.text_blog_comment_deleted), Toast.LENGTH_SHORT).show();
                // The comment is removed from the shared list before the adapter is refreshed.
                blogInfo.del_comment(recId);
                commentsChanged = true;
                refreshCommentList();
            }
        }
    }

    /**
     * Opens the input panel with an empty field and hides the cancel button until the panel closes
     * again.
     */
    protected void showInputPanel() {
        replyPanel.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.GONE);
        commentInput.setText("");
        BaseViewAnimator abv = new HideTransition();
        abv.animate(replyPanel);
        abv.setListener(this);
        // Tag that comes back in onEnd, where 3 moves focus into the input.
        abv.index = 3;
    }

    //delete comment
    protected void requestCommentDelete(long blogId, long recId) {
        // The spinner stays until the ACTION_BLOG_ACT_FINISHED broadcast, and removal from the
        // list waits for ACTION_BLOG_COMMENT_DEL.
        progressBar.setVisibility(View.VISIBLE);
        ERApplication.getServiceHub().chatManager.deleteBlogComment(blogId, publicFlag, recId);
    }
    /**
     * Disables send and shows progress so that a second tap cannot start another send;
     * ACTION_BLOG_ACT_FINISHED restores both, and ACTION_BLOG_COMMENT_ADD adds the comment to the
     * list.
     */
    public void sendComment(long blogId, int userId, String textMsg) {
        hideKeyboard();

        if (sendButton!=null)
            sendButton.setEnabled(false);
        if (progressBar!=null)
            progressBar.setVisibility(View.VISIBLE);
        ERApplication.getServiceHub().chatManager.addBlogComment(blogId, publicFlag, userId, textMsg);
    }
}
