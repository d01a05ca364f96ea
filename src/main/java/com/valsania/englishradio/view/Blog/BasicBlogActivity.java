/*
 * Shows a scrollable feed of blog posts with three channel tabs, and lets the viewer like,
 * dislike, comment, reply, delete, reward and download posts. It can show the global feed or one
 * user's blog, chosen by `palId`. Loading starts in `finishRefreshDelayed` or `stopRefreshDelayed`
 * and passes through `loadPage` into `loadChannelPage`. That method tries a gRPC request first and
 * falls back to the HTTP `requestBlogPage`, whose response `parseBlogListResponse` turns into
 * `BlogInfo` entries in `blogList`. `blogList` is a single list, shared by reference with the
 * adapter and the prefetcher and copied in and out of per-channel snapshots in `onTabSelected`.
 * Server actions post to PHP endpoints and patch `blogList` locally before calling
 * `refreshAdapter`. Broadcasts registered in `addActions` arrive in `onAppBroadcast`, and
 * `onCreate` must run before any of this because it builds the views, the channel slots and the
 * result launcher.
 */
package com.valsania.englishradio.view.Blog;

import app.base.PullRefreshActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.belvivik.ogparser.OpenGraphParser;
import com.belvivik.ogparser.OpenGraphResult;
import com.valsania.app.grpc.GrpcPackage;
import com.valsania.app.grpc.GrpcUserServiceOuterClass;
import com.valsania.datastruct.BlogChannelData;
import com.valsania.datastruct.BlogComment;
import com.valsania.datastruct.BlogImage;
import com.valsania.datastruct.BlogInfo;
import com.valsania.datastruct.BlogReview;
import com.valsania.datastruct.BlogSetting;
import com.valsania.datastruct.ClickableSpanEx;
import com.valsania.datastruct.StringHelper;
import com.valsania.datastruct.UserConfigData;
import com.valsania.datastruct.UserInfo;
import com.valsania.datastruct.UserSessionData;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Blog.BlogEdit.BlogAddActivity;
import com.valsania.englishradio.view.Blog.BlogEdit.BlogCommentTextEditView;
import com.valsania.englishradio.view.Blog.BlogEdit.BlogEditViewLegacy;
import com.valsania.englishradio.view.Blog.BlogEdit.VideoBlogSelectDummyActivity;
import com.valsania.englishradio.view.Blog.BlogEdit.BlogEditPanelListener;
import com.valsania.englishradio.view.Giftshop.GiftShopActivity;
import com.valsania.englishradio.view.ImagePagerActivity;
import com.valsania.englishradio.view.User.UserInfoActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.core.AdServiceManager;
import app.core.AppConfig;
import app.core.ChatManager;
import app.core.OgCache;
import app.core.UserSessionManager;
import app.util.AppUtils;
import app.widget.ToastHelper;
import app.location.DefaultStrings;
import app.data.AppDataManager;
import app.listview.ChildAccessor;
import app.listview.ListViewChildAccessor;
import app.prefetch.DefaultPrefetchLoader;
import app.prefetch.ListPrefetcher;
import app.prefetch.Prefetcher;
import videoplayer.VideoPlaybackController;
import videoplayer.VideoPlaybackControllerImpl;
import app.dialog.ConfirmDialog;
import app.dialog.ListDialog;
import app.dialog.callback.ItemClickListener;
import alert.ChatDatabase;
import alert.FfmpegHelper;
import alert.FileHelper;
import http2.DownloadCallback;
import http2.HttpCallback;
import io.grpc.stub.StreamObserver;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves as the adapter's action listener, the comment span click listener, the edit
 * panel listener and the OpenGraph parse callback, so every user action and async result comes
 * back to the methods of this class.
 */
public class BasicBlogActivity extends PullRefreshActivity implements BlogListAdapter.BlogActionListener, ClickableSpanEx.SpanClickListener, BlogEditPanelListener, com.belvivik.ogparser.ParseCallback {

    /**
     * Request codes compared in `onActivityResult`. A voice-record result becomes a local voice
     * comment there, while a video-select result is not matched and goes to the edit panel and to
     * super.
     */
    public static int requestVoiceRecord = 100;
    public static int requestVideoSelect = 101;

    /**
     * Compared in `onActivityResult`, while `openBlogAdd` launches through `activityLauncher`,
     * whose result arrives in `onAddBlogResult` instead.
     */
    public static int requestAddBlog = 103;

    /**
     * Broadcast actions added to the filter in `addActions`. `actionPostSuccess` triggers a page-1
     * reload, and `actionCommentPostSuccess` has no branch in `onAppBroadcast` so it reaches
     * `super.onAppBroadcast`.
     */
    public static String actionPostSuccess = "ACTION_BLOG_POST_SUCC";
    public static String actionCommentPostSuccess = "ACTION_BLOG_COMMENT_POST_SUCC";

    /**
     * Static, so one player is shared by every instance of this activity. `playAudioFile` releases
     * the previous player before creating the next one.
     */
    protected static MediaPlayer mediaPlayer;

    /**
     * Wraps the list view built in `onCreate`. The prefetcher uses it to reach the rows currently
     * on screen.
     */
    private ChildAccessor preloader;
    /**
     * Must be registered in `onCreate`, because androidx rejects registration once the activity is
     * started. Results go to `onAddBlogResult`.
     */
    private ActivityResultLauncher<Intent> activityLauncher;
    protected BlogListAdapter blogAdapter;
    /**
     * The parent activity when it is an `AppCompatActivity`, otherwise this activity. Dialogs and
     * some launches are anchored on it so they work when this screen is embedded.
     */
    protected AppCompatActivity hostActivity;
    protected boolean enableSwipeBack;
    protected ProgressBar progressBar;
    protected ImageButton backToTopButton;
    protected ImageButton addButton;
    protected BlogEditViewLegacy blogEditView;
    protected BlogCommentTextEditView commentEditView;

    protected UserSessionManager userSession;
    protected ChatManager loginHelper;
    protected OgCache linkPreviewCache;

    /**
     * Seed returned by the first unlock request and mixed into the key of the second in
     * `spendPointsForBlog`. It is only meaningful right after `requestUnlockPoints` succeeds.
     */
    private int serverSeed;
    /**
     * Raw list whose entries are all `BlogInfo`. After `resetBlogList`, index 0 is a placeholder
     * with `content_type` -1. The adapter and the prefetcher hold this same list object, so code
     * only clears and refills it and never assigns a new list.
     */
    protected ArrayList blogList = new ArrayList();
    /**
     * Next page to request. `finishRefreshDelayed` resets it to 1, `parseBlogListResponse`
     * advances it while the server reports more data, and `onTabSelected` saves and restores it
     * per channel.
     */
    protected int pageNo = 1;
    /**
     * Selects between two variants across the screen: the analytics labels, the request key, the
     * like-count source, the reload interval, the crop aspect ratio and the adapter layout.
     * Incoming broadcasts and results are accepted only when their `public_flag` equals it.
     */
    protected int publicFlag = 0;
    /**
     * Owner of the blog being viewed, taken from the intent. 0 means the global feed when logged
     * in, and a value equal to the current user id means the viewer's own blog, which enables
     * cover editing.
     */
    protected int palId = 0;
    protected long blogId = 0;
    /**
     * Asks the server for a fresh list on the next request. The request methods clear it once the
     * parameter is built, and many actions set it so the next reload bypasses cached data.
     */
    protected boolean needRefresh = false;
    boolean windowMode = false;
    protected Date lastQueryDate = new Date();
    /**
     * Set by `replyToComment` and read when a comment is built locally from a broadcast or a voice
     * result. `replyNickname` is the fallback when the reply target is not in the local database,
     * and it is cleared after each use.
     */
    protected int replyUserId = 0;
    protected String replyNickname = "";
    protected long pendingBlogId = 0;
    /**
     * Panel-type ids given to the two edit panels in `onCreate`. The panels pass them back to
     * `onPanelHidden`, which tells the panels apart with them.
     */
    private int editViewMode = 1;
    private int commentViewMode = 2;
    protected BlogSetting blogSetting = null;
    /**
     * Set only by the cover-picking option. `onCroppedImage` uploads the image as a cover only
     * when it is true.
     */
    private boolean uploadPending = false;
    /**
     * URL of the voice clip whose download should start playback. Clearing it while a download
     * runs makes the download finish without playing.
     */
    private String playingUrl = "";
    /**
     * Set when a comment span is clicked, so the comment-row click for the same comment is ignored
     * once and the reply menu does not open twice.
     */
    private long lastClickedCommentId = 0;
    private boolean cropping = false;
    /**
     * Value of the server's `t2` field. It is sent back as `st` or `sync_time` so the server can
     * return only changes, and an empty value forces a full first page in `parseBlogListResponse`.
     */
    protected String syncTime = "";
    protected String pageToken = "";
    /**
     * Current tab, 0 to 2. It indexes `channelList` and is sent as `act` to the gRPC request.
     */
    private int channelIndex = 0;

    /**
     * Lets code in this package that holds an instance read the private tab index.
     */
    static int getChannelIndex(BasicBlogActivity activity) {
        return activity.channelIndex;
    }
    /**
     * Holds one `BlogChannelData` per tab, created in `onCreate`. Each holds a busy flag and a
     * snapshot of the list, page and sync time while its tab is not shown.
     */
    private ArrayList channelList = null;
    /**
     * Copied into the adapter's `notifyCount` on each `refreshAdapter`. Switching to tab 2 resets
     * it to 0.
     */
    protected int feedMode = 0;
    /**
     * Last value from `onScrollStateChanged`. It is passed to the prefetcher on every scroll
     * event.
     */
    private int scrollState = 0;

    /**
     * Built during field initialization with the `blogList` reference, which is why that list must
     * keep its identity.
     */
    private final Prefetcher prefetcher = new ListPrefetcher(new DefaultPrefetchLoader(), blogList);

    /**
     * Three players with no-op callbacks. `nextVideoPlayer` hands them out in turn to video posts,
     * and `onStop` stops all of them.
     */
    private final VideoPlaybackController videoPlayerA = new VideoPlaybackControllerImpl(callback -> {
    });

    private final VideoPlaybackController videoPlayerB = new VideoPlaybackControllerImpl(callback -> {
    });

    private final VideoPlaybackController videoPlayerC = new VideoPlaybackControllerImpl(callback -> {
    });
    private int videoPlayerIndex = 0;
    private OpenGraphParser openGraphParser;

    /**
     * The parser reports results back to this activity through `onParsed`.
     */
    public BasicBlogActivity() {
        this.openGraphParser = new OpenGraphParser(this);
    }

    /**
     * Swaps the edit panel for the crop panel. The `cropping` flag lets `onBackPressed` close the
     * crop panel first.
     */
    private void showImageCropLayout() {
        this.cropping = true;
        findViewById(R.id.panel_blogEdit).setVisibility(View.GONE);
        findViewById(R.id.panel_imageCrop).setVisibility(View.VISIBLE);
    }

    /**
     * Starts through `activityLauncher`, so a successful post reloads page 1 via
     * `onAddBlogResult`.
     */
    private void openBlogAdd() {
        Intent intent = new Intent(this, BlogAddActivity.class);
        intent.putExtra("public_flag", this.publicFlag);
        activityLauncher.launch(intent);
    }

    /**
     * Second step of rewarding a post with points, reached only from `requestUnlockPoints` after
     * it stored `serverSeed`. On `ret` 0 it updates the user's points and the post's coins, on
     * `ret` 5 it offers the shop, and otherwise it shows the server message or a generic error.
     */
    private void spendPointsForBlog(BlogInfo blogInfo) {
        UserConfigData userConfig = ERApplication.getSettingsManager().getUserConfig();
        // Joins the three decimals with no separator. For example, user 12, seed 345 and post 6789
        // give "123456789", which `deriveKey3` turns into `data_key`.
        String format = String.format(Locale.US, "%d%d%d", Integer.valueOf(getSessionData().user_id), Integer.valueOf(this.serverSeed), Long.valueOf(blogInfo.rec_id));
        String secKey = AppUtils.deriveKey3(format);
        String g = ERApplication.getServerRegistry().getBaseUrl();
        String str = g + "/" + AppConfig.radioPath + "/set_userpt.php";
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "3");
        params.put("blog_id", String.valueOf(blogInfo.rec_id));
        params.put("data_key", secKey);
        ChatManager.addAuthParams(params);
        // The progress bar was shown by `requestUnlockPoints` and is hidden in `onFinish` here. A
        // failure also reports the server as failing so the registry can react.
        ERApplication.getNetwork().post(str, params, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish() {
                if (BasicBlogActivity.this.progressBar != null) {
                    BasicBlogActivity.this.progressBar.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onSuccess(int statusCode, String responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    int ret = AppUtils.optInt(jsonObject, "ret");
                    if (ret == 0) {
                        userConfig.points = AppUtils.optInt(jsonObject, "a");
                        // Looks up the post by the id the server returns rather than by the local
                        // `blogInfo`, so the coin count only changes if that post is still in the
                        // list.
                        long blogId = AppUtils.optLong(jsonObject, "b");
                        BlogInfo targetBlog = BasicBlogActivity.this.findBlogById(blogId);
                        if (targetBlog != null) {
                            targetBlog.coins = AppUtils.optInt(jsonObject, "c");
                            BasicBlogActivity.this.blogAdapter.notifyDataSetChanged();
                        }
                        Toast.makeText(BasicBlogActivity.this.getApplicationContext(), BasicBlogActivity.this.getString(R.string.member_itemget), Toast.LENGTH_SHORT).show();
                    } else if (ret == 5) {
                        BasicBlogActivity.this.showPointsShopDialog();
                        if (BasicBlogActivity.this.progressBar != null) {
                            BasicBlogActivity.this.progressBar.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        String message = AppUtils.optString(jsonObject, "message");
                        if (TextUtils.isEmpty(message)) {
                            message = BasicBlogActivity.this.getString(R.string.connect_errmsg);
                        }
                        Toast.makeText(BasicBlogActivity.this, message, Toast.LENGTH_LONG).show();
                        if (BasicBlogActivity.this.progressBar != null) {
                            BasicBlogActivity.this.progressBar.setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                    AppUtils.showToast("");
                }
            }
        });
    }

    /**
     * The first button only dismisses the dialog, and the second opens the gift shop for the
     * current user before dismissing.
     */
    private void showPointsShopDialog() {
        ConfirmDialog dlg = new ConfirmDialog(this.hostActivity);
        dlg.title(getString(R.string.tip_title)).content(getString(R.string.tip_pointset)).setStyle(2).buttonText(getString(R.string.label_cancel), getString(R.string.label_shop)).show();
        dlg.setOnButtonClickListeners(dlg::dismiss, () -> {
            openGiftShop(BasicBlogActivity.this.getSessionData().user_id);
            dlg.dismiss();
        });
    }

    private void hideImageCropLayout() {
        this.cropping = false;
        findViewById(R.id.panel_blogEdit).setVisibility(View.VISIBLE);
        findViewById(R.id.panel_imageCrop).setVisibility(View.GONE);
    }

    /**
     * Returns the first ad placeholder in list order, or null when none exists.
     */
    private BlogInfo findCustomViewInfo() {
        for (BlogInfo blogInfo : (ArrayList<BlogInfo>) this.blogList) {
            if (blogInfo.customView) {
                return blogInfo;
            }
        }
        return null;
    }

    /**
     * Falls back to this activity when there is no parent, so the result is not null.
     */
    private Activity getHostActivity2() {
        Activity hostActivity = getParent();
        return hostActivity == null ? this : hostActivity;
    }

    /**
     * Leaves only a header placeholder with `content_type` -1 at index 0. Later code relies on it:
     * `size() > 1` means at least one real entry, and ad insertion never targets index 0.
     */
    private void resetBlogList() {
        this.blogList.clear();
        BlogInfo fakeItem = new BlogInfo();
        fakeItem.content_type = -1;
        this.blogList.add(fakeItem);
    }

    // Inserts an ad placeholder item at a randomized distance from the previous one.
    private void addCustomViewItem() {
        int insertAt;
        // Ads are added only in the global feed and only when at least one real post follows the
        // header.
        if (!isGlobalFeed() || this.blogList.size() <= 1) return;
        // Scans the whole list so `lastIndex` ends at the last ad placeholder, or -1 when there is
        // none.
        int lastIndex = -1;
        for (int i = 0; i < this.blogList.size(); i++) {
            if (((BlogInfo) this.blogList.get(i)).customView) {
                lastIndex = i;
            }
        }
        Random random = new Random();
        // `nextInt(100) % 6` is 0 to 5, so the gap between ads is 20 to 25 rows.
        int step = (random.nextInt(100) % 6) + 20;
        // Skips when fewer rows than the gap follow the last ad. For example, with size 40, last
        // ad at 25 and step 22, 15 is less than 22, so nothing is inserted.
        if (lastIndex >= 0 && this.blogList.size() - lastIndex < step) return;
        BlogInfo newCustomInfo = new BlogInfo();
        newCustomInfo.customView = true;
        // The position just after the last visible row, so an insert never shifts rows the user is
        // looking at.
        int firstVisible = innerListView.getLastVisiblePosition() + 1;
        // The header keeps `lastIndex` from being 0. Without an earlier ad, the first one goes 2
        // to 5 rows from the top, or below the visible rows if that is further down.
        if (lastIndex > 0) {
            insertAt = Math.max(lastIndex + step, firstVisible);
        } else {
            insertAt = Math.max((random.nextInt(100) % 4) + 2, firstVisible);
        }
        // Appends when the computed position is past the end, so a gap of 22 on a 10-item list
        // puts the ad last.
        if (insertAt < this.blogList.size()) {
            this.blogList.add(insertAt, newCustomInfo);
        } else {
            this.blogList.add(newCustomInfo);
        }
        refreshAdapter();
    }

    /**
     * Turns on both the upload flag and cropping, so the picked image goes through
     * `onImageSelected`, then the crop panel, then `onCroppedImage`, then `uploadCoverImage`.
     */
    private void onPickImageOption(Dialog dialog, View view) {
        this.uploadPending = true;
        this.cropEnabled = true;
        pickImage();
        dialog.dismiss();
    }

    private void onClearCoverOption(Dialog dialog, View view) {
        clearBlogCover();
        dialog.dismiss();
    }

    private void onEditTitleOption(Dialog dialog, View view) {
        showEditTitleDialog();
        dialog.dismiss();
    }

    /**
     * `blogSetting` is non-null here because `onHeaderImageClick` creates it before offering this
     * option. An unchanged title closes the dialog without a request.
     */
    private void onTitleConfirm(EditText editText, Dialog dialog, View view) {
        String title = editText.getText().toString();
        if (!this.blogSetting.blog_title.equals(title)) {
            updateBlogTitle(title);
        }
        dialog.dismiss();
    }

    private void onDeleteBlogConfirm(long blogId, ConfirmDialog dlg) {
        deleteBlog(blogId);
        dlg.dismiss();
    }

    /**
     * Only `RESULT_OK` triggers a page-1 reload with `needRefresh`, and a cancelled add leaves the
     * list as it is.
     */
    private void onAddBlogResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            this.needRefresh = true;
            finishRefreshDelayed();
        }
    }

    /**
     * Positions follow the item order in `showAddMenu`: 0 text post, 1 voice post, 2 video post.
     * Any other position is ignored.
     */
    private void onAddMenuSelected(ListDialog dlg, AdapterView<?> adapterView, View view, int position, long id) {
        dlg.dismiss();
        if (position == 0) {
            openBlogAdd();
        } else if (position == 1) {
            Intent i2 = new Intent(this, BlogVoiceRecordActivity.class);
            i2.putExtra("public_flag", this.publicFlag);
            startActivityForResult(i2, requestVoiceRecord);
        } else {
            if (position != 2) return;
            Intent i2 = new Intent(this, VideoBlogSelectDummyActivity.class);
            i2.putExtra("public_flag", this.publicFlag);
            startActivityForResult(i2, requestVideoSelect);
        }
    }

    /**
     * Zero or negative points skip the server and offer the shop directly.
     */
    private void unlockBlogOrShowDialog(BlogInfo blogInfo) {
        UserConfigData userConfig = ERApplication.getSettingsManager().getUserConfig();
        if (userConfig.points <= 0) {
            showPointsShopDialog();
        } else {
            requestUnlockPoints(blogInfo);
        }
    }

    /**
     * Fetches a seed with `act` 1. On success it chains into `spendPointsForBlog` and leaves the
     * progress bar visible, since this callback has no `onFinish` and the second request hides the
     * bar.
     */
    private void requestUnlockPoints(BlogInfo bi) {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
        String g = ERApplication.getServerRegistry().getBaseUrl();
        String str = g + "/" + AppConfig.radioPath + "/set_userpt.php";
        HashMap params = new HashMap<>();
        params.put("act", "1");
        ChatManager.addAuthParams(params);
        ERApplication.getNetwork().post(str, params, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();
                if (BasicBlogActivity.this.progressBar != null) {
                    BasicBlogActivity.this.progressBar.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onSuccess(int statusCode, String responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    int ret = AppUtils.optInt(jsonObject, "ret");
                    // Every other `ret`, and any parse failure, ends here with a generic toast. On
                    // a parse failure the progress bar stays visible.
                    if (ret == 0) {
                        BasicBlogActivity.this.serverSeed = AppUtils.optInt(jsonObject, "a");
                        BasicBlogActivity.this.spendPointsForBlog(bi);
                        return;
                    }
                    AppUtils.showToast("");
                    if (BasicBlogActivity.this.progressBar != null) {
                        BasicBlogActivity.this.progressBar.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    AppUtils.showToast("");
                }
            }
        });
    }

    /**
     * Stops and resets the shared player only when it is playing. It then resets every post's play
     * status to 1 (stopped) and leaves comment statuses alone, which is why `onCommentAudioClick`
     * resets its comment itself.
     */
    public void stopAudioPlayback() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                }
                for (BlogInfo bi : (ArrayList<BlogInfo>) this.blogList) {
                    if (bi.playstatus != 1) {
                        bi.playstatus = 1;
                    }
                }
                refreshAdapter();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Posts the UI work to the main looper, so callers such as the gRPC observer in
     * `loadUserInfos` can call it from another thread.
     */
    public void refreshAfterLoad() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (BasicBlogActivity.this.progressBar != null) {
                    BasicBlogActivity.this.progressBar.setVisibility(View.GONE);
                }
                BasicBlogActivity.this.finishRefresh();
                BasicBlogActivity.this.stopRefresh();
                BasicBlogActivity.this.refreshAdapter();
            }
        });
    }

    @Override
    public void onPanelShown(int panelType) {
    }

    /**
     * The panel types are the editViewMode (1) and commentViewMode (2) passed to attach/setHost in onCreate.
     */
    @Override
    public void onPanelHidden(int panelType) {
        // The post editor hid the list and the add button, so both come back here. A reload
        // deferred by `onPanelDeleted` or by an edit runs once the panel is gone.
        if (panelType == this.editViewMode) {
            this.addButton.setVisibility(View.VISIBLE);
            this.innerListView.setVisibility(View.VISIBLE);
            this.backToTopButton.setVisibility(View.VISIBLE);
            if (this.needRefresh) {
                finishRefreshDelayed();
            }
        } else if (panelType == this.commentViewMode) {
            this.addButton.setVisibility(View.VISIBLE);
            this.backToTopButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends one post from a non-replacing response. It drops the post if its id is already
     * listed, if `isBlogVisible` rejects it, or if its author is blocked, and any JSON error drops
     * just this post.
     */
    public void addBlogFromJson(JSONObject item) {
        try {
            int blogId = AppUtils.optInt(item, "b1");
            BlogInfo bi = findBlogById(blogId);
            if (bi != null) {
                return;
            }
            BlogInfo bi2 = new BlogInfo();
            bi2.read_fromJSON(this, item);
            if (!isBlogVisible(bi2)) {
                return;
            }
            // The viewer's own posts bypass the block list.
            if (!this.userSession.isLoggedIn() || bi2.user_id != this.userSession.getCurrentUser().user_id) {
                if (ERApplication.getServiceHub().blockList.isBlocked(bi2.user_id)) {
                    return;
                }
            }
            // Reuses a `UserInfo` already attached to another listed post before falling back to
            // the database.
            UserInfo ui = findUserInfoInBlogs(bi2.user_id);
            if (ui == null) {
                ui = ERApplication.getServiceHub().chatDb.getUserInfo(bi2.user_id);
            }
            bi2.setUserInfo(ui);
            // `image_list` is required, and its absence throws and drops the post. Images with id
            // 0 or an id already on the post are skipped.
            JSONArray imgList = item.getJSONArray("image_list");
            for (int i = 0; i < imgList.length(); i++) {
                JSONObject itemImage = imgList.getJSONObject(i);
                int imgId = AppUtils.optInt(itemImage, "b13");
                if (imgId != 0 && bi2.find_blogImage(imgId) == null) {
                    BlogImage image1 = new BlogImage();
                    image1.read_fromJSON(itemImage);
                    bi2.image_list.add(image1);
                }
            }
            // Video posts (`content_type` 4) each get one of the three shared players.
            if (bi2.content_type == 4) {
                bi2.mVideoPlayerManager = nextVideoPlayer();
            }
            // Applies the block list to the new post, then starts its link preview before the post
            // is appended at the end.
            ERApplication.getServiceHub().blockList.filterBlog(bi2);
            fetchLinkPreview(bi2);
            this.blogList.add(bi2);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * A null image means "no cover", so the request clears the cover instead of uploading.
     */
    public void uploadCoverImage(byte[] imageBytes) {
        if (imageBytes == null) {
            clearBlogCover();
            return;
        }
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
        String[] g = {ERApplication.getServerRegistry().getBaseUrl()};
        String str = g[0] + "/" + AppConfig.radioPath + "/upload.php";
        HashMap params = new HashMap<>();
        params.put("public_flag", String.valueOf(this.publicFlag));
        params.put("act", String.valueOf(10));
        ChatManager.addAuthParams(params);
        // Uploads as a `.jpg` with `act` 10. On success the returned URLs are stored in
        // `blogSetting` and saved, and `ret` 2 hands over to the session-expiry handling.
        ERApplication.getNetwork().upload(this, str, params, imageBytes, ".jpg", new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish() {
                if (BasicBlogActivity.this.progressBar != null) {
                    BasicBlogActivity.this.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int ret = jsonObject.getInt("ret");
                    if (ret == 0) {
                        ToastHelper.makeToast((Context) BasicBlogActivity.this, BasicBlogActivity.this.getString(R.string.select_avatar_success), 0, true).show();
                        if (BasicBlogActivity.this.blogSetting != null) {
                            BasicBlogActivity.this.blogSetting.image_thumb_url = AppUtils.optString(jsonObject, "image_thumb_url");
                            BasicBlogActivity.this.blogSetting.image_url = AppUtils.optString(jsonObject, "image_url");
                            ERApplication.getServiceHub().chatDb.saveBlogSetting(BasicBlogActivity.this.blogSetting);
                        }
                        BasicBlogActivity.this.needRefresh = true;
                        BasicBlogActivity.this.refreshAdapter();
                    } else if (ret == 2) {
                        BasicBlogActivity.this.loginHelper.handleSessionExpired();
                    } else {
                        String error = AppUtils.optString(jsonObject, "error");
                        if (!TextUtils.isEmpty(error)) {
                            AppUtils.showToast(error);
                        } else {
                            AppUtils.showToast("");
                        }
                    }
                } catch (JSONException e) {
                    AppUtils.showToast("");
                }
            }
        });
    }

    /**
     * Comments are matched to posts by the `b` field. Comments for posts not in the list are
     * dropped.
     */
    public void addCommentFromJson(JSONObject item) {
        BlogInfo bi = findBlogById(AppUtils.optInt(item, "b"));
        if (bi == null) {
            return;
        }
        bi.add_comment(item, this, this);
    }

    /**
     * Sends the title with `act` 8. The local title and the saved setting change only after the
     * server answers `ret` 0.
     */
    public void updateBlogTitle(final String title) {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
        String g = ERApplication.getServerRegistry().getBaseUrl();
        String str = g + "/" + AppConfig.radioPath + "/set_blog.php";
        HashMap params = new HashMap<>();
        params.put("public_flag", String.valueOf(this.publicFlag));
        params.put("title", title);
        params.put("act", "8");
        ChatManager.addAuthParams(params);
        ERApplication.getNetwork().post(str, params, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish() {
                if (BasicBlogActivity.this.progressBar != null) {
                    BasicBlogActivity.this.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(int statusCode, String responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    int ret = jsonObject.getInt("ret");
                    if (ret == 0) {
                        ToastHelper.makeToast((Context) BasicBlogActivity.this, BasicBlogActivity.this.getString(R.string.select_avatar_success), 0, true).show();
                        if (BasicBlogActivity.this.blogSetting != null) {
                            BasicBlogActivity.this.blogSetting.blog_title = title;
                            ERApplication.getServiceHub().chatDb.saveBlogSetting(BasicBlogActivity.this.blogSetting);
                        }
                        BasicBlogActivity.this.needRefresh = true;
                        BasicBlogActivity.this.refreshAdapter();
                    } else if (ret == 2) {
                        BasicBlogActivity.this.loginHelper.handleSessionExpired();
                    } else {
                        String error = AppUtils.optString(jsonObject, "error");
                        if (!TextUtils.isEmpty(error)) {
                            AppUtils.showToast(error);
                        } else {
                            AppUtils.showToast("");
                        }
                    }
                } catch (Exception e) {
                    AppUtils.showToast("");
                }
            }
        });
    }

    /**
     * Opens only for the owner of the displayed blog, meaning a nonzero `palId` equal to the
     * current user.
     */
    @Override
    public void onHeaderImageClick() {
        if (this.palId != 0 && this.palId == getSessionData().user_id) {
            hideKeyboard();
            Dialog dlg = new Dialog(this.hostActivity, 0);
            dlg.setTitle(getString(R.string.blog_title_edit));
            dlg.setContentView(R.layout.dlg_blogcover);
            // Creates and saves a default setting first, so the title dialog and `onTitleConfirm`
            // can read `blog_title` without a null check.
            if (this.blogSetting == null) {
                this.blogSetting = new BlogSetting();
                this.blogSetting.user_id = getSessionData().user_id;
                this.blogSetting.public_flag = this.publicFlag;
                this.blogSetting.blog_title = "";
                this.blogSetting.image_thumb_url = "";
                ERApplication.getServiceHub().chatDb.saveBlogSetting(this.blogSetting);
            }
            // The shared dialog layout is repurposed: the import button is hidden, and the
            // remaining buttons become upload cover, remove cover, edit title and cancel.
            Button btnImport = dlg.findViewById(R.id.btn_import);
            btnImport.setVisibility(View.GONE);
            Button btnPick = dlg.findViewById(R.id.btn_picktext);
            btnPick.setText(getResources().getString(R.string.label_uploadcover));
            btnPick.setOnClickListener(view -> onPickImageOption(dlg, view));
            Button btnClear = dlg.findViewById(R.id.btn_typehere);
            btnClear.setText(getResources().getString(R.string.remove_blog_cover));
            btnClear.setOnClickListener(view -> onClearCoverOption(dlg, view));
            Button btnEditTitle = dlg.findViewById(R.id.btn_openklipboard);
            btnEditTitle.setText(getResources().getString(R.string.label_coverdesc));
            btnEditTitle.setVisibility(View.VISIBLE);
            btnEditTitle.setOnClickListener(view -> onEditTitleOption(dlg, view));
            Button btnCancel = dlg.findViewById(R.id.btn_cancel);
            btnCancel.setOnClickListener(view -> dlg.dismiss());
            if (dlg.getWindow() != null) {
                dlg.getWindow().getAttributes().windowAnimations = 2130772000;
                dlg.getWindow().setGravity(Gravity.BOTTOM);
            }
            dlg.show();
        }
    }

    /**
     * Used as "load more": it requests `pageNo`, which `parseBlogListResponse` has already
     * advanced past the last page received.
     */
    @Override
    public void stopRefreshDelayed() {
        loadPage(this.pageNo);
    }

    public void addReviewFromJson(JSONObject item) {
        BlogInfo bi = findBlogById(AppUtils.optInt(item, "b"));
        if (bi == null) {
            return;
        }
        bi.add_review(this, item);
    }

    /**
     * Status values as used across this class: 1 stopped, 2 downloading, 3 playing. A `commentId`
     * of 0 targets the post itself.
     */
    protected void updatePlayStatus(long blogId, long commentId, int status) {
        // Before marking a new item as playing, every post and voice comment (`content_type` 2)
        // still at 3 drops back to 1, so at most one row shows as playing.
        if (status == 3) {
            for (int i = 0; i < this.blogList.size(); i++) {
                BlogInfo blogInfo = (BlogInfo) this.blogList.get(i);
                if (blogInfo.content_type == 2 && blogInfo.playstatus == 3) {
                    blogInfo.playstatus = 1;
                }
                for (int j = 0; j < blogInfo.comment_list.size(); j++) {
                    BlogComment comment = (BlogComment) blogInfo.comment_list.get(j);
                    if (comment.content_type == 2 && comment.playstatus == 3) {
                        comment.playstatus = 1;
                    }
                }
            }
        }
        BlogInfo bi = findBlogById(blogId);
        if (bi != null) {
            if (commentId == 0) {
                bi.playstatus = status;
            } else {
                BlogComment comment2 = bi.find_comment(commentId);
                if (comment2 != null) {
                    comment2.playstatus = status;
                }
            }
        }
        this.blogAdapter.notifyDataSetChanged();
    }

    /**
     * Always restarts from page 1. With `needRefresh` set, the request also asks the server for
     * fresh data.
     */
    @Override
    public void finishRefreshDelayed() {
        this.pageNo = 1;
        loadPage(1);
    }

    public void onDataLoaded() {
    }

    /**
     * Audit level 1 is visible only when the viewer is logged in, `findContact` finds the author
     * and the viewer is the author. Audit level 2 is visible only to the author, and any other
     * level is visible to all.
     */
    protected boolean isBlogVisible(BlogInfo blogInfo) {
        boolean isOwner = this.userSession.isLoggedIn() && blogInfo.user_id == this.userSession.getCurrentUser().user_id;
        if (blogInfo.audit_lvl == 1) {
            if (!this.userSession.isLoggedIn() || ERApplication.getSettingsManager().getAppData().findContact(blogInfo.user_id) == null || !isOwner) {
                return false;
            }
        } else if (blogInfo.audit_lvl == 2 && !isOwner) {
            return false;
        }
        return true;
    }

    /**
     * Sends `act` 9. On success the cover URLs are blanked locally and the setting saved, so the
     * header drops the image without a reload.
     */
    public void clearBlogCover() {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
        String g = ERApplication.getServerRegistry().getBaseUrl();
        String str = g + "/" + AppConfig.radioPath + "/set_blog.php";
        HashMap params = new HashMap<>();
        params.put("public_flag", String.valueOf(this.publicFlag));
        params.put("act", "9");
        ChatManager.addAuthParams(params);
        ERApplication.getNetwork().post(str, params, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish() {
                if (BasicBlogActivity.this.progressBar != null) {
                    BasicBlogActivity.this.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(int statusCode, String responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    int ret = jsonObject.getInt("ret");
                    if (ret == 0) {
                        ToastHelper.makeToast((Context) BasicBlogActivity.this, BasicBlogActivity.this.getString(R.string.select_avatar_success), 0, true).show();
                        if (BasicBlogActivity.this.blogSetting != null) {
                            BasicBlogActivity.this.blogSetting.image_thumb_url = "";
                            BasicBlogActivity.this.blogSetting.image_url = "";
                            ERApplication.getServiceHub().chatDb.saveBlogSetting(BasicBlogActivity.this.blogSetting);
                        }
                        BasicBlogActivity.this.needRefresh = true;
                        BasicBlogActivity.this.refreshAdapter();
                    } else if (ret == 2) {
                        BasicBlogActivity.this.loginHelper.handleSessionExpired();
                    } else {
                        String error = AppUtils.optString(jsonObject, "error");
                        if (!TextUtils.isEmpty(error)) {
                            AppUtils.showToast(error);
                        } else {
                            AppUtils.showToast("");
                        }
                    }
                } catch (Exception e) {
                    AppUtils.showToast("");
                }
            }
        });
    }

    /**
     * Clearing `pendingBlogId` detaches the comment box from the post it was opened for.
     */
    protected void hideCommentEdit() {
        hideKeyboard();
        this.pendingBlogId = 0L;
        this.commentEditView.hideSendView();
    }

    /**
     * The close animation is started only when the editor is showing, while the list is made
     * visible in either case.
     */
    protected void hideBlogEdit() {
        hideKeyboard();
        if (this.blogEditView.getVisibility() == View.VISIBLE) {
            this.blogEditView.initAnimator();
        }
        this.innerListView.setVisibility(View.VISIBLE);
    }

    /**
     * The button animation runs even when the login check then stops the action.
     */
    public void OnClickAdd(View v) {
        ERApplication.getServiceHub().imageLoader.startViewAnimation(v);
        if (!ERApplication.getServiceHub().checkLogin(this)) {
            return;
        }
        showAddMenu();
    }

    /**
     * The post editor takes priority over the comment box. Closing it also runs any reload it
     * deferred.
     */
    public void OnClickBack(View v) {
        if (this.blogEditView.getVisibility() == View.VISIBLE) {
            hideBlogEdit();
            if (this.needRefresh) {
                finishRefreshDelayed();
                return;
            }
            return;
        }
        if (this.commentEditView.getVisibility() == View.VISIBLE) {
            hideCommentEdit();
        }
    }

    public void OnClickBackToTop(View v) {
        this.innerListView.setSelection(0);
        this.backToTopButton.setVisibility(View.GONE);
    }

    public void OnClickImageCropCancel(View v) {
        hideImageCropLayout();
    }

    /**
     * The crop panel closes first, so a failure while cropping still returns to the edit panel.
     * The crop is encoded as JPEG with the 1024 argument, and null data uploads nothing.
     */
    public void OnClickImageCropOK(View view) {
        hideImageCropLayout();
        try {
            Bitmap bitmap = this.cropImageView.getCroppedImage();
            byte[] data = this.imageHelper.bitmapToBytes(bitmap, 1024, Bitmap.CompressFormat.JPEG);
            if (data != null) {
                onCroppedImage(data, null);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Recording the comment id lets `onCommentClick` ignore the row click for the same comment
     * that follows.
     */
    @Override
    public void OnClickSpan(long blogId, long commentId, int userId) {
        this.lastClickedCommentId = commentId;
        showReplyMenu(blogId, commentId, userId);
    }

    /**
     * Builds one entry for a replacing response into `items` instead of `blogList`, reusing the
     * existing `BlogInfo` when the id is already listed so adapter state tied to that object
     * survives. Any exception drops the entry silently.
     */
    public void addBlogPageItem(JSONObject item, ArrayList items) {
        try {
            int blogId = AppUtils.optInt(item, "b1");
            // An empty `b11` marks an entry without content.
            boolean noContent = TextUtils.isEmpty(AppUtils.optString(item, "b11"));
            BlogInfo bi = findBlogById(blogId);

            if (bi == null) {
                // A new post without content is skipped and `syncTime` is cleared, so the next
                // request goes out without `sync_time`.
                if (noContent) {
                    this.syncTime = "";
                    return;
                }
                bi = new BlogInfo();
                bi.read_fromJSON(this, item);
                // `&&` binds tighter than `||`, so this reads "own post, or author not blocked".
                if (this.userSession.isLoggedIn() && bi.user_id == this.userSession.getCurrentUser().user_id || !ERApplication.getServiceHub().blockList.isBlocked(bi.user_id)) {
                    if (isBlogVisible(bi)) {
                        UserInfo ui = findUserInfoInBlogs(bi.user_id);
                        if (ui == null) {
                            ui = ERApplication.getServiceHub().chatDb.getUserInfo(bi.user_id);
                        }
                        bi.setUserInfo(ui);
                        JSONArray imgList = item.getJSONArray("image_list");
                        for (int i = 0; i < imgList.length(); i++) {
                            JSONObject itemImage = imgList.getJSONObject(i);
                            int imgId = AppUtils.optInt(itemImage, "b13");
                            if (imgId != 0 && bi.find_blogImage(imgId) == null) {
                                BlogImage image1 = new BlogImage();
                                image1.read_fromJSON(itemImage);
                                bi.image_list.add(image1);
                            }
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else if (!noContent) {
                // Entries already listed are re-read in place. Derived lists, cached heights and
                // review strings are cleared first, so the adapter rebuilds them from the new JSON
                // instead of stacking on old data.
                bi.comment_list.clear();
                bi.review_list.clear();
                bi.dislike_list.clear();
                bi.image_list.clear();
                bi.display_height = 0;
                bi.review_height = 0;
                bi.text_height = 0;
                bi.review_string = "";
                bi.dislike_string = "";
                bi.read_fromJSON(this, item);
                if (!isBlogVisible(bi)) {
                    return;
                }
                JSONArray imgList = item.getJSONArray("image_list");
                for (int i = 0; i < imgList.length(); i++) {
                    JSONObject itemImage = imgList.getJSONObject(i);
                    int imgId = AppUtils.optInt(itemImage, "b13");
                    if (imgId != 0 && bi.find_blogImage(imgId) == null) {
                        BlogImage image1 = new BlogImage();
                        image1.read_fromJSON(itemImage);
                        bi.image_list.add(image1);
                    }
                }
            }
            // Both new and re-read posts reach this point. A listed post without content reaches
            // it unchanged.
            fetchLinkPreview(bi);
            items.add(bi);
        } catch (Exception e) {
        }
    }

    /**
     * Opens the inline editor on one of the viewer's own text posts; saving it updates the post.
     */
    @Override
    public void onOwnerEditClick(int position) {
        // Out-of-range positions are ignored. The editor replaces the list and the add button
        // until `onPanelHidden` or `hideBlogEdit` restores them.
        if (position < 0 || position >= this.blogList.size()) {
            return;
        }
        this.blogEditView.editBlog((BlogInfo) this.blogList.get(position));
        this.blogEditView.setVisibility(View.VISIBLE);
        this.innerListView.setVisibility(View.GONE);
        this.addButton.setVisibility(View.GONE);
    }

    /**
     * Asks for confirmation on the parent activity when embedded. Only the confirm button calls
     * `deleteBlog`.
     */
    public void confirmDeleteBlog(long blogId) {
        Activity hostActivity = getHostActivity2();
        if (hostActivity == null) {
            return;
        }
        ConfirmDialog dlg = new ConfirmDialog(hostActivity);
        dlg.title(getString(R.string.tip_title))
                .content(getString(R.string.msg_checkbeforedelete))
                .setStyle(2)
                .buttonText(getString(R.string.label_cancel), getString(R.string.label_delete))
                .show();
        dlg.setOnButtonClickListeners(dlg::dismiss, () -> onDeleteBlogConfirm(blogId, dlg));
    }

    /**
     * The tag `o` is the post's `rec_id` as a string, set in `fetchLinkPreview`. The result is
     * cached by URL first, so other posts with the same link reuse it even if this post is no
     * longer listed.
     */
    @Override
    public void onParsed(String url, String o, OpenGraphResult openGraphResult) {
        this.linkPreviewCache.put(url, openGraphResult);
        BlogInfo bi = findBlogById(Long.parseLong(o));
        if (bi != null) {
            bi.openGraphResult = openGraphResult;
            refreshAdapter();
        }
    }

    protected UserSessionData getSessionData() {
        return ERApplication.getSettingsManager().getCurrentUser();
    }

    /**
     * Deletes with `act` 3 and shows a "deleting" toast before the request. The post is removed
     * locally only when the response echoes `act` 3.
     */
    public void deleteBlog(final long blogId) {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
        String[] g = {ERApplication.getServerRegistry().getBaseUrl()};
        String str = g[0] + "/" + AppConfig.radioPath + "/set_blog.php";
        HashMap params = new HashMap<>();
        params.put("rec_id", String.valueOf(blogId));
        params.put("public_flag", String.valueOf(this.publicFlag));
        params.put("act", "3");
        ChatManager.addAuthParams(params);

        Toast.makeText(this, getString(R.string.msg_goingdelete), Toast.LENGTH_SHORT).show();

        ERApplication.getNetwork().post(str, params, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish() {
                if (BasicBlogActivity.this.progressBar != null) {
                    BasicBlogActivity.this.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(int statusCode, String responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    int ret = jsonObject.getInt("ret");
                    if (ret != 0) {
                        if (ret == 2) {
                            BasicBlogActivity.this.loginHelper.handleSessionExpired();
                        } else {
                            String error = AppUtils.optString(jsonObject, "error");
                            if (!TextUtils.isEmpty(error)) {
                                AppUtils.showToast(error);
                            } else {
                                AppUtils.showToast("");
                            }
                        }
                    } else {
                        ToastHelper.makeToast((Context) BasicBlogActivity.this, BasicBlogActivity.this.getString(R.string.select_avatar_success), 0, true).show();
                        int act = AppUtils.optInt(jsonObject, "act");
                        if (act == 3) {
                            BasicBlogActivity.this.needRefresh = true;
                            BlogInfo targetBlog = BasicBlogActivity.this.findBlogById(blogId);
                            if (targetBlog != null) {
                                BasicBlogActivity.this.blogList.remove(targetBlog);
                            }
                            BasicBlogActivity.this.refreshAdapter();
                            BasicBlogActivity.this.hideBlogEdit();
                        }
                    }
                } catch (Exception e) {
                    AppUtils.showToast("");
                }
            }
        });
    }

    /**
     * Creates the adapter on first use and binds it to the list. Later calls only refresh it, and
     * both paths then update the like count, the blog setting and the visible-row prefetch.
     */
    public void refreshAdapter() {
        if (this.blogAdapter == null) {
            this.blogAdapter = new BlogListAdapter(this, this.blogList, R.layout.bloglist_item, this);
            this.blogAdapter.defaultImageType = this.publicFlag;
            this.blogAdapter.notifyCount = this.feedMode;
            this.blogAdapter.state = this.palId;
            // The global feed (`publicFlag` 0 and `palId` 0) uses one row layout, and a single
            // user's blog uses the other.
            if (this.blogAdapter.defaultImageType == 0 && this.blogAdapter.state == 0) {
                this.blogAdapter.layoutId = R.layout.bloglist_item2;
            } else {
                this.blogAdapter.layoutId = R.layout.bloglist_item3;
            }
            // The header shows the viewed user's info, which is looked up with id 0 in the global
            // feed.
            this.blogAdapter.user = ERApplication.getServiceHub().chatDb.getUserInfo(this.palId);
            this.innerListView.setAdapter(this.blogAdapter);
        } else {
            this.blogAdapter.notifyCount = this.feedMode;
            this.blogAdapter.notifyDataSetChanged();
        }
        // Like counts come from two separate counters in `AppDataManager`, chosen by `publicFlag`.
        if (this.publicFlag == 0) {
            this.blogAdapter.likeCount = AppDataManager.getInstance(getApplicationContext()).blog.getCount();
        } else {
            this.blogAdapter.likeCount = AppDataManager.getInstance(getApplicationContext()).moment.getCount();
        }
        // Gives the adapter an empty setting when none is loaded, so the header can read the title
        // and image fields.
        if (this.blogSetting == null) {
            this.blogAdapter.blogSetting = new BlogSetting();
            this.blogAdapter.blogSetting.blog_title = "";
            this.blogAdapter.blogSetting.image_thumb_url = "";
        } else {
            this.blogAdapter.blogSetting = this.blogSetting;
        }
        if (this.blogList.size() > 0) {
            // Posted to the list view, so it runs after the new data is laid out and the visible
            // positions are current.
            this.innerListView.post(() -> this.prefetcher.prefetchVisible(this.preloader, this.innerListView.getFirstVisiblePosition(), this.innerListView.getLastVisiblePosition()));
        }
    }

    /**
     * Downloads a voice clip into the file cache under the same name `buildAudioFileName`
     * produces, so later taps find it on disk. Playback starts only if `playingUrl` still names
     * this clip and `playAfterDownload` was set.
     */
    public void downloadAndPlayAudio(final long blogId, final long commentId, final String urlVoiceFile, final boolean playAfterDownload) {
        String fileExt = urlVoiceFile.substring(urlVoiceFile.lastIndexOf("."));
        ERApplication.getNetwork().download(this, urlVoiceFile, null, new DownloadCallback() {
            @Override
            public void onProgress(long downloadedLength, long totalLength) {
            }

            @Override
            public void onSuccess(byte[] result) {
                String fileName = AppUtils.md5Hex(urlVoiceFile) + fileExt;
                ERApplication.getServiceHub().fileCache.writeBytesNamed(fileName, result);
                // If the user cancelled by tapping again, `playingUrl` no longer matches. The clip
                // is still cached, and the row returns to status 1.
                if (BasicBlogActivity.this.playingUrl.equals(urlVoiceFile) && playAfterDownload) {
                    BasicBlogActivity.this.updatePlayStatus(blogId, commentId, 3);
                    BasicBlogActivity.this.playAudioFile(ERApplication.getServiceHub().fileCache.resolveFile(fileName), blogId, commentId);
                } else {
                    BasicBlogActivity.this.updatePlayStatus(blogId, commentId, 1);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // On failure the row's status goes back to 1, so the next tap retries the
                // download.
                ToastHelper.makeErrorToast((Context) BasicBlogActivity.this, BasicBlogActivity.this.getString(R.string.msg_google_playmissing), 1, true).show();
                BlogInfo bi = BasicBlogActivity.this.findBlogById(blogId);
                if (bi == null) {
                    return;
                }
                if (commentId == 0) {
                    bi.playstatus = 1;
                } else {
                    BlogComment comment = bi.find_comment(commentId);
                    if (comment != null) {
                        comment.playstatus = 1;
                    }
                }
                BasicBlogActivity.this.refreshAdapter();
            }
        });
    }

    /**
     * Each branch handles one action registered in `addActions`, and unmatched actions go to the
     * superclass.
     */
    @Override
    public void onAppBroadcast(Intent intent, String action) {
        if (action.equals(actionPostSuccess)) {
            this.needRefresh = true;
            finishRefreshDelayed();
        } else if (action.equals("ACTION_REWARDVIDEO_READY")) {
            if (this.blogAdapter != null) {
                this.blogAdapter.notifyDataSetChanged();
            }
        } else if (action.equals("ACTION_BLOG_COMMENT_ADD")) {
            // Builds the new comment locally instead of reloading, while `needRefresh` makes the
            // next load ask for fresh data.
            hideCommentEdit();
            this.needRefresh = true;
            long blogId = intent.getLongExtra("blog_id", 0L);
            long commentId = intent.getLongExtra("rec_id", 0L);
            int flag = intent.getIntExtra("public_flag", 0);
            int replyUserId = intent.getIntExtra("reply_user_id", 0);
            String p = intent.getStringExtra("comment");
            // Events whose `public_flag` differs from this screen's are ignored.
            if (flag == this.publicFlag) {
                BlogInfo bi = findBlogById(blogId);
                if (bi != null) {
                    BlogComment comment = new BlogComment();
                    comment.rec_id = commentId;
                    comment.replyto_id = replyUserId;
                    comment.replyto_nicknm = "";
                    ChatDatabase db = ERApplication.getServiceHub().chatDb;
                    // The reply target's nickname comes from the database when it is known there.
                    // Otherwise it falls back to the nickname `replyToComment` recorded, which is
                    // cleared right after.
                    UserInfo replyTo = db.getUserInfo(replyUserId);
                    if (replyTo != null) {
                        comment.replyto_nicknm = replyTo.nick_nm;
                    } else {
                        comment.replyto_nicknm = this.replyNickname;
                    }

                    this.replyNickname = "";
                    UserInfo u = db.getUserInfo(getSessionData().user_id);
                    comment.reviewer_id = getSessionData().user_id;
                    comment.reviewer_nicknm = u.nick_nm;
                    comment.comment = p;
                    bi.add_comment(comment, this, this);
                    // `add_comment` does not change the counter shown for the post, so the count
                    // is bumped here.
                    bi.comment_cnt++;
                    this.blogAdapter.notifyDataSetChanged();
                }
            }
        } else if (action.equals("ACTION_BLOG_COMMENT_DEL")) {
            this.needRefresh = true;
            long blogId = intent.getLongExtra("blog_id", 0L);
            long commentId = intent.getLongExtra("rec_id", 0L);
            int flag = intent.getIntExtra("public_flag", 0);
            if (flag == this.publicFlag) {
                BlogInfo bi = findBlogById(blogId);
                if (bi != null) {
                    bi.del_comment(commentId);
                    this.blogAdapter.notifyDataSetChanged();
                }
            }
        } else if (action.equals("ACTION_BLOG_ACT_FINISHED")) {
            // Only hides the progress bar.
            if (this.progressBar == null) {
                return;
            } else {
                this.progressBar.setVisibility(View.GONE);
            }
        } else if (action.equals("ACTION_LOCATION_UPDATED")) {
            // Location updates and failures matter only while the post editor is open.
            if (this.blogEditView.getVisibility() == View.VISIBLE) {
                this.blogEditView.setLocation(DefaultStrings.locationText);
            }
        } else if (action.equals("ACTION_LOCATION_FAILED")) {
            if (this.blogEditView.getVisibility() == View.VISIBLE) {
                ToastHelper.makeWarningToast((Context) this, getString(R.string.msg_checkgpssetting), 0, true).show();
            }
        } else if (action.equals("ACTION_ADDRESS_FAILED")) {
            if (this.blogEditView.getVisibility() == View.VISIBLE) {
                ToastHelper.makeWarningToast((Context) this, getString(R.string.msg_checkgpssetting), 0, true).show();
            }
        } else if (action.equals("USER_BLACKLIST_UPDATE")) {
            // The block list is applied to the current list at once. The refresh is posted to the
            // main looper so this branch does not touch the list view directly.
            ERApplication.getServiceHub().blockList.filterBlogs(this.blogList);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    BasicBlogActivity.this.refreshAdapter();
                }
            });
        } else {
            super.onAppBroadcast(intent, action);
        }
    }

    /**
     * True only for a logged-in user viewing no specific blog. Ads appear only in this mode.
     */
    protected boolean isGlobalFeed() {
        return ERApplication.getSettingsManager().isLoggedIn() && this.palId == 0;
    }

    /**
     * Opens the full comment list for the post at that position, carrying the post's own
     * `public_flag` and author.
     */
    @Override
    public void onCommentsClick(int position) {
        BlogInfo blog = (BlogInfo) this.blogList.get(position);
        Intent intent = new Intent(this, BlogCommentListActivity.class);
        intent.putExtra("blog_id", blog.rec_id);
        intent.putExtra("public_flag", blog.public_flag);
        intent.putExtra("pal_id", blog.user_id);
        startActivity(intent);
    }

    /**
     * Login and logout switch ad placeholders on or off through `refreshCustomViews`.
     */
    @Override
    public void onUserLogin() {
        refreshCustomViews();
        if (this.blogAdapter != null) {
            this.blogAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onUserLogout() {
        refreshCustomViews();
        if (this.blogAdapter != null) {
            this.blogAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBlogStyleClick() {
        if (!ERApplication.getServiceHub().checkLogin(this)) {
            return;
        }
        Intent intent = new Intent(this, BlogSettingActivity.class);
        startActivity(intent);
    }

    /**
     * This callback opens the gift shop for the current user after a login check.
     */
    @Override
    public void onRefreshClick() {
        if (!ERApplication.getServiceHub().checkLogin(this)) {
            return;
        }
        openGiftShop(getSessionData().user_id);
    }

    /**
     * Opens the message list in history mode, and `onLikeCountClick` opens it without that flag.
     */
    @Override
    public void onAddClick() {
        if (!ERApplication.getServiceHub().checkLogin(this)) {
            return;
        }
        Intent intent = new Intent(this, BlogNewMsgListActivity.class);
        intent.putExtra("public_flag", this.publicFlag);
        intent.putExtra("history_mode", true);
        startActivity(intent);
    }

    @Override
    public void onLikeCountClick() {
        Intent intent = new Intent(this, BlogNewMsgListActivity.class);
        intent.putExtra("public_flag", this.publicFlag);
        startActivity(intent);
    }

    /**
     * Only marks the list stale. The reload runs when the panel is hidden.
     */
    @Override
    public void onPanelDeleted(int panelType) {
        this.needRefresh = true;
    }

    /**
     * The progress bar is shown while the panel is collapsed and hidden again when it expands.
     */
    @Override
    public void onPanelCollapsed(int panelType) {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPanelExpanded(int panelType) {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Linear scan that returns the first post with that id, or null.
     */
    public BlogInfo findBlogById(long blogId) {
        for (BlogInfo bi : (ArrayList<BlogInfo>) this.blogList) {
            if (bi.rec_id == blogId) {
                return bi;
            }
        }
        return null;
    }

    /**
     * Lets a post reuse a `UserInfo` already attached to another listed post by the same author,
     * which saves a database read.
     */
    public UserInfo findUserInfoInBlogs(int userId) {
        for (BlogInfo bi : (ArrayList<BlogInfo>) this.blogList) {
            UserInfo ui = bi.getUserInfo();
            if (ui != null && ui.user_id == userId) {
                return ui;
            }
        }
        return null;
    }

    /**
     * The argument comes from `loadPage` as a page number and is forwarded both to the gRPC
     * service and to `requestBlogPage`. The busy flag of the current tab keeps a second request
     * from starting while one is pending.
     */
    protected void loadChannelPage(int channelId) {
        int idx = this.channelIndex;
        BlogChannelData channelData = (BlogChannelData) this.channelList.get(idx);
        if (channelData.busy) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // The gRPC request carries the tab index as `act`, and optional flags only when they
        // apply.
        params.put("act", String.valueOf(idx));
        if (this.needRefresh) {
            params.put("rf", "1");
        }
        if (this.publicFlag == 1) {
            params.put("pf", "1");
        }

        // Tab 2 omits the pal id, in the same way `requestBlogPage` replaces `pal_id` for that
        // tab.
        if (this.palId > 0 && this.channelIndex != 2) {
            params.put("pid", String.valueOf(this.palId));
        }
        if (this.blogId > 0) {
            params.put("bid", String.valueOf(this.blogId));
        }
        if (!TextUtils.isEmpty(this.syncTime)) {
            params.put("st", this.syncTime);
        }
        // Cleared before sending, so refreshes requested while this one is in flight set it again
        // for the next load.
        this.needRefresh = false;
        channelData.busy = true;
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
        // Falls back to the HTTP request when the gRPC request could not be sent.
        if (!ERApplication.getProxyManager().blogService.requestBlogWithParams(channelId, params, new BlogResponseObserver(this, channelData, idx, channelId))) {
            // Undoes the claim on the tab and restores the refresh flag from the built parameters,
            // so the HTTP request can claim the tab and send the same refresh flag.
            channelData.busy = false;
            this.needRefresh = params.containsKey("rf");
            requestBlogPage(channelId);
        }
    }

    /**
     * Audio posts cycle through their states: stopped plays from the cache or starts a download,
     * playing stops, and downloading cancels. Video posts open in the external player.
     */
    @Override
    public void onPlayClick(int position) {
        if (position < 0 || position >= this.blogList.size()) {
            return;
        }
        BlogInfo blog = (BlogInfo) this.blogList.get(position);
        if (blog.content_type == 2) {
            // A cached file plays at once. Otherwise the row shows downloading (2) until
            // `downloadAndPlayAudio` finishes.
            if (blog.playstatus == 1) {
                String fileName = buildAudioFileName(blog.content);
                File file = ERApplication.getServiceHub().fileCache.resolveFile(fileName);
                if (file.exists()) {
                    playAudioFile(file, blog.rec_id, 0L);
                    return;
                }
                blog.playstatus = 2;
                this.playingUrl = blog.content;
                downloadAndPlayAudio(blog.rec_id, 0L, this.playingUrl, true);
                this.blogAdapter.notifyDataSetChanged();
            } else if (blog.playstatus == 3) {
                stopAudioPlayback();
            } else if (blog.playstatus == 2) {
                this.playingUrl = "";
                blog.playstatus = 1;
                this.blogAdapter.notifyDataSetChanged();
            }
        } else if (blog.content_type == 4) {
            FfmpegHelper.playVideo(this, blog.content);
        }
    }

    /**
     * Opens the same user list as `onLikeListClick`, with `review` -1 to show dislikes.
     */
    @Override
    public void onDislikeListClick(int position) {
        if (position < 0 || position >= this.blogList.size()) {
            return;
        }
        BlogInfo blog = (BlogInfo) this.blogList.get(position);
        Intent intent = new Intent(this, BlogLikeUserListActivity.class);
        intent.putExtra("blog_id", blog.rec_id);
        intent.putExtra("review", -1);
        startActivity(intent);
    }

    /**
     * Fetches missing authors through gRPC, saves each to the database and attaches it to every
     * listed post by that user. Responses without success, and errors, leave the list as it is.
     */
    protected void loadUserInfos(ArrayList filteredIdList) {
        if (filteredIdList.isEmpty()) {
            return;
        }
        ERApplication.getProxyManager().userService.getUsersByIds(filteredIdList, new StreamObserver<GrpcUserServiceOuterClass.GrpcGetUserResponse>() {
            @Override
            public void onNext(GrpcUserServiceOuterClass.GrpcGetUserResponse value) {
                if (value.getResp().getRetCode() != GrpcPackage.GrpcResponseHeader.RESPONSE_CODE.ST_SUCCESS) {
                    return;
                }
                for (GrpcUserServiceOuterClass.GrpcUserInfo ui : value.getUserlistList()) {
                    UserInfo userInfo = ERApplication.getProxyManager().userService.toUserInfo(ui);
                    if (userInfo == null) {
                        continue;
                    }
                    ERApplication.getServiceHub().chatDb.saveUserInfo(userInfo);
                    for (BlogInfo bi : (ArrayList<BlogInfo>) BasicBlogActivity.this.blogList) {
                        if (bi.user_id == userInfo.user_id) {
                            bi.mUserinfo = userInfo;
                        }
                    }
                }
                // Called once per response message, and it may run off the main thread, which is
                // why `refreshAfterLoad` posts its work.
                BasicBlogActivity.this.refreshAfterLoad();
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Only text posts (`content_type` 0) get previews, and only for their first link. A post
     * without links has any stale preview cleared.
     */
    public void fetchLinkPreview(BlogInfo blogInfo) {
        if (blogInfo.content_type != 0) {
            return;
        }
        try {
            ArrayList<String> links = new StringHelper().extractLinks(blogInfo.content);
            if (links.isEmpty()) {
                blogInfo.openGraphResult = null;
                refreshAdapter();
                return;
            }
            String url = links.get(0);
            OpenGraphResult ogResult = this.linkPreviewCache.get(url);
            // On a cache miss, a preview from older content is cleared first, so the wrong card is
            // never shown while the new one loads. The parse result arrives in `onParsed` keyed by
            // the post id string.
            if (ogResult == null) {
                if (blogInfo.openGraphResult != null) {
                    blogInfo.openGraphResult = null;
                    refreshAdapter();
                }
                AppUtils.logDebug("fetching link preview of " + url);
                this.openGraphParser.parse(url, String.valueOf(blogInfo.rec_id));
            } else {
                blogInfo.openGraphResult = ogResult;
                refreshAdapter();
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * Opens the preview's URL with a VIEW intent. Nothing happens when the post has no preview or
     * the preview has no URL.
     */
    @Override
    public void onOpenGraphClick(int position) {
        if (position < 0 || position >= this.blogList.size()) {
            return;
        }
        BlogInfo bi = (BlogInfo) this.blogList.get(position);
        OpenGraphResult openGraphResult = bi.openGraphResult;
        if (openGraphResult != null) {
            String url = openGraphResult.getUrl();
            if (url != null) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                startActivity(intent);
            }
        }
    }

    @Override
    public void onCommentClick(int position, long rec_id) {
        // The first row click after a span click on the same comment is swallowed, and the marker
        // is cleared either way so later clicks work.
        if (this.lastClickedCommentId == rec_id) {
            this.lastClickedCommentId = 0L;
            return;
        }
        this.lastClickedCommentId = 0L;
        BlogInfo blogInfo = (BlogInfo) this.blogList.get(position);
        if (blogInfo == null) {
            return;
        }
        BlogComment comment = blogInfo.find_comment(rec_id);
        if (comment == null) {
            return;
        }
        showReplyMenu(blogInfo.rec_id, rec_id, comment.reviewer_id);
    }

    // Rotates through the three shared video players.
    protected VideoPlaybackController nextVideoPlayer() {
        // Indices 0, 1 and 2 give A, B and C, and a fourth call resets to 0 and returns A again.
        // The first and fourth video posts therefore share one player.
        if (this.videoPlayerIndex > 2) {
            this.videoPlayerIndex = 0;
        }
        VideoPlaybackController videoManager1 = this.videoPlayerIndex == 0 ? this.videoPlayerA : videoPlayerIndex == 1 ? this.videoPlayerB : videoPlayerC;
        this.videoPlayerIndex++;
        return videoManager1;
    }

    /**
     * Same state cycle as `onPlayClick`, but for voice comments (`content_type` 2) inside a post.
     */
    @Override
    public void onCommentAudioClick(int position, long rec_id) {
        if (position < 0 || position >= this.blogList.size()) {
            return;
        }
        BlogInfo blog = (BlogInfo) this.blogList.get(position);
        BlogComment comment = blog.find_comment(rec_id);
        if (comment == null || comment.content_type != 2) {
            return;
        }
        if (comment.playstatus == 1) {
            String fileName = buildAudioFileName(comment.comment);
            File file = ERApplication.getServiceHub().fileCache.resolveFile(fileName);
            if (file.exists()) {
                playAudioFile(file, blog.rec_id, rec_id);
                return;
            }
            comment.playstatus = 2;
            this.playingUrl = comment.comment;
            downloadAndPlayAudio(blog.rec_id, rec_id, this.playingUrl, true);
            this.blogAdapter.notifyDataSetChanged();
        } else if (comment.playstatus == 3) {
            // The comment is reset here because `stopAudioPlayback` resets only post statuses.
            comment.playstatus = 1;
            stopAudioPlayback();
        } else if (comment.playstatus == 2) {
            this.playingUrl = "";
            comment.playstatus = 1;
            this.blogAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The cache name is the MD5 hex of the URL plus the text from its last dot, so a URL ending in
     * `.m4a` maps to `<md5>.m4a`.
     */
    protected String buildAudioFileName(String urlVoiceFile) {
        String fileExt = urlVoiceFile.substring(urlVoiceFile.lastIndexOf("."));
        return AppUtils.md5Hex(urlVoiceFile) + fileExt;
    }

    /**
     * Outside the global feed it removes every ad placeholder and pauses the feed ads. Inside it,
     * it adds one when none exists.
     */
    protected void refreshCustomViews() {
        if (!isGlobalFeed()) {
            BlogInfo customViewInfo = findCustomViewInfo();
            while (customViewInfo != null) {
                this.blogList.remove(customViewInfo);
                customViewInfo = findCustomViewInfo();
            }
            if (this.blogAdapter != null && this.blogAdapter.feedAdManager != null) {
                this.blogAdapter.feedAdManager.pause();
            }
        } else if (findCustomViewInfo() == null) {
            addCustomViewItem();
        }
    }

    /**
     * Opens the list of users who liked the post, without the `review` extra used for dislikes.
     */
    @Override
    public void onLikeListClick(int position) {
        if (position < 0 || position >= this.blogList.size()) {
            return;
        }
        BlogInfo blog = (BlogInfo) this.blogList.get(position);
        Intent intent = new Intent(this, BlogLikeUserListActivity.class);
        intent.putExtra("blog_id", blog.rec_id);
        startActivity(intent);
    }

    /**
     * HTTP path for loading a page, used when the gRPC request cannot be sent. It captures the tab
     * index so a response arriving after a tab switch is not applied to the wrong tab.
     */
    protected void requestBlogPage(final int channelId) {
        BlogChannelData channelData = (BlogChannelData) this.channelList.get(this.channelIndex);
        if (channelData.busy) {
            return;
        }
        channelData.busy = true;
        // Logs an analytics event, e.g. pal 0, tab 1, page 2 gives "0_1_2" with label "blog_1".
        if (this.publicFlag == 0) {
            logSelectContent(String.format(Locale.US, "%d_%d_%d", Integer.valueOf(this.palId), Integer.valueOf(this.channelIndex), Integer.valueOf(channelId)), String.format(Locale.US, "blog_%d", Integer.valueOf(this.channelIndex)), "blog");
        } else {
            logSelectContent(String.format(Locale.US, "%d_%d", Integer.valueOf(this.palId), Integer.valueOf(channelId)), String.format(Locale.US, "moment_%d", Integer.valueOf(this.palId)), "moment");
        }
        this.lastQueryDate = new Date();
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
        String g = ERApplication.getServerRegistry().getBaseUrl();
        String servAddr2 = g + "/" + AppConfig.radioPath + "/get_blog.php";
        HashMap params = new HashMap<>();
        // `publicFlag` 1 sends the session key, and otherwise a key derived from the device id is
        // sent.
        params.put("key", this.publicFlag == 1 ? getSessionData().user_session_key : AppUtils.deriveKey1(ERApplication.getServiceHub().deviceInfo.devId));
        params.put("public_flag", String.valueOf(this.publicFlag));
        params.put("refresh", this.needRefresh ? "1" : "0");
        // Tab 2 always sends the fixed pal id 8888 instead of the viewed user's id.
        if (this.channelIndex == 2) {
            params.put("pal_id", String.valueOf(8888));
        } else {
            params.put("pal_id", String.valueOf(this.palId));
        }

        params.put("blog_id", String.valueOf(this.blogId));
        params.put("pg", String.valueOf(channelId));
        // The sync time is sent only for page 1 or below, so deeper pages are never treated as
        // deltas.
        if (channelId <= 1 && !TextUtils.isEmpty(this.syncTime)) {
            params.put("sync_time", this.syncTime);
            AppUtils.logDebug(String.format(Locale.US, "refreshing blog sync_time=%s", this.syncTime));
        }
        if (!TextUtils.isEmpty(this.pageToken)) {
            params.put("token", this.pageToken);
        }
        final int idx = this.channelIndex;
        if (idx == 1) {
            params.put("act", "1");
        }
        ChatManager.addAuthParams(params);
        // Cleared once the refresh flag is in the parameters, matching `loadChannelPage`.
        this.needRefresh = false;
        ERApplication.getNetwork().post(servAddr2, params, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception e) {
                if (BasicBlogActivity.this.progressBar != null) {
                    BasicBlogActivity.this.progressBar.setVisibility(View.GONE);
                }
                ((BlogChannelData) BasicBlogActivity.this.channelList.get(idx)).busy = false;
                BasicBlogActivity.this.finishRefresh();
                BasicBlogActivity.this.stopRefresh();
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish() {
                ((BlogChannelData) BasicBlogActivity.this.channelList.get(idx)).busy = false;
            }

            @Override
            public void onSuccess(int statusCode, String res) {
                // Page 1 is the first page, which lets `parseBlogListResponse` reset the list when
                // there is no sync time.
                boolean z = channelId == 1;
                // The response is parsed only if its tab is still the current one. The busy flag
                // is released in every case.
                if (idx == BasicBlogActivity.this.channelIndex) {
                    BasicBlogActivity.this.parseBlogListResponse(res, z);
                }
                // Ad placement runs for tabs 0 and 1 only.
                if (idx != 2 && idx == BasicBlogActivity.this.channelIndex) {
                    BasicBlogActivity.this.addCustomViewItem();
                }
                ((BlogChannelData) BasicBlogActivity.this.channelList.get(idx)).busy = false;
                if (BasicBlogActivity.this.progressBar != null) {
                    BasicBlogActivity.this.progressBar.setVisibility(View.GONE);
                }
                BasicBlogActivity.this.finishRefresh();
                BasicBlogActivity.this.stopRefresh();
                BasicBlogActivity.this.onDataLoaded();
            }
        });
    }

    /**
     * The argument is a list position, checked like the others before the author's profile is
     * opened.
     */
    @Override
    public void onAvatarClick(int resId) {
        if (!ERApplication.getServiceHub().checkLogin(this)) {
            return;
        }
        if (resId < 0 || resId >= this.blogList.size()) {
            return;
        }
        BlogInfo bi = (BlogInfo) this.blogList.get(resId);
        openUserInfo(bi.user_id);
    }

    /**
     * Keeps the superclass actions and adds the ones `onAppBroadcast` handles here.
     */
    @Override
    public void addActions(IntentFilter intentFilter) {
        super.addActions(intentFilter);
        intentFilter.addAction(actionPostSuccess);
        intentFilter.addAction(actionCommentPostSuccess);
        intentFilter.addAction("ACTION_BLOG_ACT_FINISHED");
        intentFilter.addAction("ACTION_BLOG_COMMENT_ADD");
        intentFilter.addAction("ACTION_BLOG_COMMENT_DEL");
        intentFilter.addAction("ACTION_LOCATION_UPDATED");
        intentFilter.addAction("ACTION_LOCATION_FAILED");
        intentFilter.addAction("ACTION_ADDRESS_FAILED");
        intentFilter.addAction("ACTION_REWARDVIDEO_READY");
        intentFilter.addAction("USER_BLACKLIST_UPDATE");
    }

    /**
     * Passes all image URLs of the post and the tapped index, so the pager opens on that image.
     */
    @Override
    public void onImageClick(int position, int imgIndex) {
        if (position < 0 || position >= this.blogList.size()) {
            return;
        }
        BlogInfo blog = (BlogInfo) this.blogList.get(position);
        ArrayList images = new ArrayList();
        for (int i2 = 0; i2 < blog.image_list.size(); i2++) {
            images.add(blog.image_list.get(i2).image_url);
        }
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("image_list", (String[]) images.toArray(new String[0]));
        intent.putExtra("index", imgIndex);
        intent.putExtra("enable_cm", true);
        startActivity(intent);
    }

    @Override
    public void onAudioLost() {
        stopAudioPlayback();
    }

    /**
     * Despite the name, this asks the user to confirm deleting the post at that position.
     */
    @Override
    public void onEditClick(int position) {
        if (!ERApplication.getServiceHub().checkLogin(this)) {
            return;
        }
        if (position < 0 || position >= this.blogList.size()) {
            return;
        }
        BlogInfo blog = (BlogInfo) this.blogList.get(position);
        confirmDeleteBlog(blog.rec_id);
    }

    /**
     * Deletes a comment with `act` 7 and removes it from the local post only after the server
     * answers `ret` 0.
     */
    protected void deleteComment(final long blogId, final long commentId) {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
        String g = ERApplication.getServerRegistry().getBaseUrl();
        String str = g + "/" + AppConfig.radioPath + "/set_blog.php";
        HashMap params = new HashMap<>();
        params.put("public_flag", String.valueOf(this.publicFlag));
        params.put("blog_id", String.valueOf(blogId));
        params.put("rec_id", String.valueOf(commentId));
        params.put("act", "7");
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(str, params, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish() {
                if (BasicBlogActivity.this.progressBar != null) {
                    BasicBlogActivity.this.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(int statusCode, String responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    int ret = jsonObject.getInt("ret");
                    if (ret == 0) {
                        ToastHelper.makeToast((Context) BasicBlogActivity.this, BasicBlogActivity.this.getString(R.string.select_avatar_success), 0, true).show();
                        BlogInfo blog = BasicBlogActivity.this.findBlogById(blogId);
                        if (blog != null) {
                            blog.del_comment(commentId);
                        }
                        BasicBlogActivity.this.needRefresh = true;
                        BasicBlogActivity.this.refreshAdapter();
                    } else if (ret == 2) {
                        BasicBlogActivity.this.loginHelper.handleSessionExpired();
                    } else {
                        String error = AppUtils.optString(jsonObject, "error");
                        if (!TextUtils.isEmpty(error)) {
                            AppUtils.showToast(error);
                        } else {
                            AppUtils.showToast("");
                        }
                    }
                } catch (Exception e) {
                    AppUtils.showToast("");
                }
            }
        });
    }

    public void onSecondaryAction() {
    }

    /**
     * Saves the state of the tab being left into its `BlogChannelData` and restores the state of
     * the new tab, or starts that tab fresh when it was never loaded. The same list object is
     * refilled so the adapter keeps working.
     */
    @Override
    public void onTabSelected(int oldIndex, int newIndex) {
        if (oldIndex == newIndex) {
            return;
        }
        this.channelIndex = newIndex;
        // Only tab 0 offers the add button.
        if (this.addButton != null) {
            if (newIndex > 0) {
                this.addButton.setVisibility(View.GONE);
            } else {
                this.addButton.setVisibility(View.VISIBLE);
            }
        }
        TextView titleView = (TextView) findViewById(R.id.lbl_title);
        if (titleView != null) {
            if (newIndex == 0) {
                titleView.setText(getString(R.string.label_blog_latest));
            } else if (newIndex == 1) {
                titleView.setText(getString(R.string.label_blog_following));
            } else if (newIndex == 2) {
                titleView.setText(getString(R.string.label_blog_official));
            }
        }
        // Tab 2 always resets the adapter's count mode.
        if (newIndex == 2) {
            this.feedMode = 0;
        }
        // Save the state of the channel being left.
        BlogChannelData oldData = (BlogChannelData) this.channelList.get(oldIndex);
        oldData.last_query_date = this.lastQueryDate;
        oldData.sync_time = this.syncTime;
        oldData.page_id = this.pageNo;
        oldData.data_eof = this.loadMoreBlocked;
        oldData.blog_list.clear();
        oldData.blog_list.addAll(this.blogList);
        // A tab left while its request was still running keeps its old `initialized` value. Its
        // busy flag is cleared, so a later visit can request again. That response is still applied
        // if the tab is current again when it arrives.
        if (!oldData.busy) {
            oldData.initialized = this.blogList.size() > 0;
        }
        oldData.busy = false;
        BlogChannelData newData = (BlogChannelData) this.channelList.get(newIndex);
        if (newData.initialized) {
            this.syncTime = newData.sync_time;
            this.lastQueryDate = newData.last_query_date;
            this.pageNo = newData.page_id;
            this.loadMoreBlocked = newData.data_eof;
            this.blogList.clear();
            this.blogList.addAll(newData.blog_list);
            // Snapshot entries can lack user info, so it is filled from the database before
            // display.
            for (BlogInfo bi : (ArrayList<BlogInfo>) this.blogList) {
                if (bi.user_id > 0 && bi.mUserinfo == null) {
                    bi.mUserinfo = ERApplication.getServiceHub().chatDb.getUserInfo(bi.user_id);
                }
            }
            // The snapshot is emptied while its tab is shown, so the entries live only in
            // `blogList`.
            newData.blog_list.clear();
            this.canLoadMore = !this.loadMoreBlocked;
            // Reloads when the snapshot is older than `blogReloadInterval` seconds. With a value
            // of 300, anything 300000 ms old or more is reloaded.
            if (new Date().getTime() - this.lastQueryDate.getTime() >= AppConfig.blogReloadInterval * 1000) {
                finishRefreshDelayed();
            }
        } else {
            // A tab never loaded starts from the header-only list with no sync time, so its first
            // response is a full page.
            this.syncTime = "";
            resetBlogList();
            finishRefreshDelayed();
        }
        refreshAdapter();
    }

    /**
     * The file argument is ignored. Bytes are uploaded only when the cover-picking option set
     * `uploadPending`.
     */
    public void onCroppedImage(byte[] imageBytes, File file) {
        if (this.uploadPending) {
            uploadCoverImage(imageBytes);
        }
    }

    /**
     * The add-post code reloads on success. Codes other than the add-post and voice-record codes
     * go to the post editor when it is open and then to super. A voice result either reloads or
     * adds the voice comment locally.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == requestAddBlog) {
            if (resultCode == Activity.RESULT_OK) {
                this.needRefresh = true;
                finishRefreshDelayed();
            }
            return;
        }
        if (requestCode != requestVoiceRecord) {
            if (this.blogEditView.getVisibility() == View.VISIBLE) {
                this.blogEditView.onPanelResult(requestCode, resultCode, data);
            }
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (data != null) {
            long blogId = data.getLongExtra("blog_id", 0L);
            int replyUserId = data.getIntExtra("reply_user_id", 0);
            int commentId = data.getIntExtra("rec_id", 0);
            String content = data.getStringExtra("content");
            int secs = data.getIntExtra("secs", 0);
            // A blog id of 0 means a new voice post rather than a comment, so the list reloads.
            if (blogId == 0L) {
                this.needRefresh = true;
                finishRefreshDelayed();
                return;
            }
            // The comment's post is not listed, so a reload shows it instead of a local insert.
            BlogInfo bi = findBlogById(blogId);
            if (bi == null) {
                this.needRefresh = true;
                finishRefreshDelayed();
                return;
            }
            BlogComment comment = new BlogComment();
            comment.rec_id = commentId;
            comment.replyto_id = replyUserId;
            comment.replyto_nicknm = "";
            // The nickname is looked up only for replies, with the same database-then-recorded
            // fallback as the broadcast path.
            if (replyUserId > 0) {
                UserInfo replyTo = ERApplication.getServiceHub().chatDb.getUserInfo(replyUserId);
                if (replyTo != null) {
                    comment.replyto_nicknm = replyTo.nick_nm;
                } else {
                    comment.replyto_nicknm = this.replyNickname;
                }
            }
            this.replyNickname = "";
            UserInfo u = ERApplication.getServiceHub().chatDb.getUserInfo(getSessionData().user_id);
            comment.reviewer_id = getSessionData().user_id;
            comment.reviewer_nicknm = u.nick_nm;
            // The voice result carries its content base64-encoded. The duration in seconds becomes
            // `content_size`.
            comment.comment = AppUtils.base64Decode(content);
            comment.content_type = 2;
            comment.content_size = secs;
            bi.add_comment(comment, this, this);
            bi.comment_cnt++;
            this.blogAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Back closes the innermost overlay first, in this order: crop panel, post editor, comment
     * box. Only then does the activity handle it.
     */
    @Override
    public void onBackPressed() {
        if (this.cropping) {
            hideImageCropLayout();
            return;
        }
        if (this.blogEditView.getVisibility() == View.VISIBLE) {
            hideBlogEdit();
            return;
        }
        if (this.commentEditView.getVisibility() == View.VISIBLE) {
            hideCommentEdit();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Setup order matters. Injection runs before the intent is read, the host activity is resolved
     * before the panels attach to it, `initListView` must run before the preloader wraps
     * `innerListView`, and the result launcher must be registered before the activity starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog);
        ERApplication.getActivityComponent().injectBasicBlogActivity(this);
        this.palId = getIntent().getIntExtra("pal_id", 0);
        this.windowMode = getIntent().getBooleanExtra("window_mode", false);
        this.blogId = getIntent().getLongExtra("blog_id", 0L);
        this.enableSwipeBack = !this.windowMode;
        // When embedded, dialogs and launches go through the parent only if it is an
        // `AppCompatActivity`.
        if (getParent() != null) {
            Activity parent = getParent();
            if (parent instanceof AppCompatActivity) {
                this.hostActivity = (AppCompatActivity) parent;
            } else {
                this.hostActivity = this;
            }
        } else {
            this.hostActivity = this;
        }
        this.overrideActivity = this.hostActivity;
        this.blogEditView = (BlogEditViewLegacy) findViewById(R.id.view_blogEdit);
        if (this.blogEditView != null) {
            this.blogEditView.setVisibility(View.GONE);
            this.blogEditView.attach(this.hostActivity, this, this.editViewMode);
            this.blogEditView.setPublic_flag(this.publicFlag);
        }
        this.commentEditView = (BlogCommentTextEditView) findViewById(R.id.view_commentEdit);
        if (this.commentEditView != null) {
            this.commentEditView.setVisibility(View.GONE);
            this.commentEditView.setHost(this.hostActivity, this, this.commentViewMode);
        }
        // Must exist before the first load, because `loadChannelPage` indexes it right away.
        this.channelList = new ArrayList<>();
        // One slot for each channel index 0 to 2, matching the three titles set in
        // onTabSelected.
        for (int i = 0; i < 3; i++) {
            this.channelList.add(new BlogChannelData());
        }
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        this.addButton = (ImageButton) findViewById(R.id.btn_add);
        if (AppConfig.blogNewIconResId > 0) {
            this.addButton.setImageResource(AppConfig.blogNewIconResId);
        }
        // The add button is hidden when viewing someone else's blog.
        if (this.palId > 0 && this.palId != getSessionData().user_id) {
            this.addButton.setVisibility(View.GONE);
        }
        this.backToTopButton = (ImageButton) findViewById(R.id.btn_backtotop);
        this.backToTopButton.setVisibility(View.GONE);
        ProgressBar headerProgress = (ProgressBar) findViewById(R.id.progress_header);
        if (this.palId > 0) {
            headerProgress.setVisibility(View.INVISIBLE);
        }
        this.cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        if (this.cropImageView != null) {
            this.cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
            this.cropImageView.setFixedAspectRatio(true);
            this.cropImageView.setGuidelines(0);
            // The crop frame has a fixed aspect ratio, 320:142 when `publicFlag` is 0 and 320:120
            // otherwise.
            if (this.publicFlag == 0) {
                this.cropImageView.setAspectRatio(320, 142);
            } else {
                this.cropImageView.setAspectRatio(320, 120);
            }
        }
        initListView(R.id.listview);
        // Must follow `initListView`, which sets up `innerListView`.
        this.preloader = new ListViewChildAccessor(this.innerListView);
        this.pullListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                try {
                    if (!BasicBlogActivity.this.blogList.isEmpty()) {
                        BasicBlogActivity.this.prefetcher.onScroll(BasicBlogActivity.this.preloader, firstVisibleItem, visibleItemCount, BasicBlogActivity.this.scrollState);
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
                // Loads the next page when the public feed nears its end.
                if (BasicBlogActivity.this.publicFlag == 0 && totalItemCount > 20) {
                    // Example: 30 items with first visible position 21 leave 9, which is inside
                    // the 10-row window. isRefreshing and canLoadMore prevent repeated requests and
                    // requests past the last page.
                    int remaining = totalItemCount - firstVisibleItem;
                    if (remaining <= 10 && remaining > 0 && !BasicBlogActivity.this.isRefreshing && BasicBlogActivity.this.canLoadMore) {
                        BasicBlogActivity.this.stopRefreshDelayed();
                    }
                }
                // The back-to-top button appears once the fifth row reaches the top, and only
                // while neither edit panel is open.
                if (BasicBlogActivity.this.backToTopButton != null && BasicBlogActivity.this.commentEditView.getVisibility() != View.VISIBLE
                        && BasicBlogActivity.this.blogEditView.getVisibility() != View.VISIBLE) {
                    if (firstVisibleItem >= 5) {
                        if (BasicBlogActivity.this.backToTopButton.getVisibility() == View.GONE) {
                            BasicBlogActivity.this.backToTopButton.setVisibility(View.VISIBLE);
                        }
                    } else {
                        BasicBlogActivity.this.backToTopButton.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                BasicBlogActivity.this.scrollState = state;
                // When scrolling stops (state 0), the rows now visible are prefetched.
                if (state == 0 && !BasicBlogActivity.this.blogList.isEmpty()) {
                    BasicBlogActivity.this.prefetcher.prefetchVisible(BasicBlogActivity.this.preloader, view.getFirstVisiblePosition(), view.getLastVisiblePosition());
                }
            }
        });
        // Recycled ad rows pause and detach their ad, so an off-screen ad does not keep running in
        // a reused view.
        this.innerListView.setRecyclerListener(view -> {
            Object tag = view.getTag();
            if (tag instanceof BlogListAdapter.CustomViewHolder) {
                BlogListAdapter.CustomViewHolder holder = (BlogListAdapter.CustomViewHolder) tag;
                AdServiceManager adManager = holder.adManager;
                if (adManager != null) {
                    adManager.pause();
                    holder.adManager.detachAd();
                }
            }
        });
        // Viewing one's own blog asks the server for fresh data on the first load.
        if (this.palId > 0 && this.palId == getSessionData().user_id) {
            this.needRefresh = true;
        }
        this.activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onAddBlogResult(result));
        // The header placeholder is in place before the first request, so list checks such as
        // `size() > 1` behave as expected.
        resetBlogList();
        finishRefreshDelayed();
    }

    /**
     * A login that finished while this screen was away sets the refresh flag. The viewed user's
     * blog setting is reloaded from the database, and an empty list is loaded at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (this.loginHelper.pendingFlag) {
            this.needRefresh = true;
            this.loginHelper.pendingFlag = false;
        }
        if (this.palId > 0) {
            this.blogSetting = ERApplication.getServiceHub().chatDb.loadBlogSetting(this.palId, this.publicFlag);
        }
        if (this.blogList.isEmpty()) {
            finishRefreshDelayed();
            return;
        }
        // A visible list reloads when stale, using a separate interval for each `publicFlag`
        // value, and refreshes the adapter either way.
        if (this.innerListView.getVisibility() == View.VISIBLE) {
            Date now = new Date();
            if (this.publicFlag == 0) {
                long elapsed = now.getTime() - this.lastQueryDate.getTime();
                AppUtils.logDebug(String.format(Locale.US, "last refresh is %d secs ago", Long.valueOf(elapsed / 1000L)));
                if (now.getTime() - this.lastQueryDate.getTime() >= AppConfig.blogReloadInterval * 1000) {
                    finishRefreshDelayed();
                }
            } else if (now.getTime() - this.lastQueryDate.getTime() >= AppConfig.momentReloadInterval * 1000) {
                finishRefreshDelayed();
            }
            refreshAdapter();
        }
    }

    /**
     * All three shared video players are stopped when the screen is no longer visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        this.videoPlayerA.stop();
        this.videoPlayerB.stop();
        this.videoPlayerC.stop();
    }

    /**
     * Builds the comment-box hint and the reply target for a post or a comment. With `commentId`
     * 0, the hint is just the reply label and the comment is on the post.
     */
    protected void replyToComment(long blogId, long commentId, int userId) {
        BlogInfo bi = findBlogById(blogId);
        if (bi == null) {
            return;
        }
        String hint = getString(R.string.label_reauthor2) + " ";
        if (commentId > 0L) {
            BlogComment comment = bi.find_comment(commentId);
            if (comment != null) {
                // Names the comment's author when replying to someone else, or the person the
                // comment replied to when that is the target. The nickname is kept for building
                // the local comment later.
                if (comment.reviewer_id == userId && userId != getSessionData().user_id) {
                    hint = hint + comment.reviewer_nicknm;
                    this.replyNickname = comment.reviewer_nicknm;
                } else if (comment.replyto_id == userId) {
                    hint = hint + comment.replyto_nicknm;
                    this.replyNickname = comment.replyto_nicknm;
                }
                // For text comments by someone else, the quoted text is appended, e.g. "label Ann
                // : hello".
                if (userId != getSessionData().user_id && comment.content_type == 0 && userId > 0) {
                    hint = hint + " : " + comment.comment;
                }
            }
        }
        this.pendingBlogId = blogId;
        // Replying to oneself sends no reply target and clears the nickname.
        if (userId != getSessionData().user_id) {
            this.replyUserId = userId;
        } else {
            this.replyUserId = 0;
            this.replyNickname = "";
        }
        showCommentBox(blogId, this.replyUserId, hint);
    }

    protected void openGiftShop(int userId) {
        Intent intent = new Intent(this, GiftShopActivity.class);
        intent.putExtra("pal_id", userId);
        startActivity(intent);
    }

    /**
     * Logged-in users viewing someone else's post get two extra items, reward and a fifth item.
     * The click handler repeats the same check before acting on positions 3 and 4.
     */
    @Override
    public void onMoreClick(int position) {
        final ListDialog dlg;
        if (!ERApplication.getServiceHub().checkLogin(this)) {
            return;
        }
        if (position < 0 || position >= this.blogList.size()) {
            return;
        }
        final BlogInfo blog = (BlogInfo) this.blogList.get(position);
        ArrayList items = new ArrayList();
        items.add(getString(R.string.label_review1));
        items.add(getString(R.string.label_shareto_following));
        items.add(getString(R.string.label_comment));
        if (blog.user_id != getSessionData().user_id && ERApplication.getSettingsManager().isLoggedIn()) {
            if (ERApplication.getSettingsManager().getUserConfig().points <= 0) {
                items.add(getString(R.string.member_rewardme));
            } else {
                items.add(String.format(getString(R.string.member_rewardme2), Integer.valueOf(ERApplication.getSettingsManager().getUserConfig().points)));
            }

            // Only the label of the fifth item depends on the author's sex field, and either label
            // opens the gift shop for that author.
            UserInfo ui = ChatDatabase.getInstance(getApplicationContext()).getUserInfo(blog.user_id);
            if (ui == null || ui.sex != 2) {
                items.add(getString(R.string.profile_edit));
            } else {
                items.add(getString(R.string.send_gift));
            }
        }
        dlg = new ListDialog(this.hostActivity, (String[]) items.toArray(new String[0]), null);
        dlg.setTitleVisible(false).setCancelText(getString(R.string.label_cancel)).show();
        dlg.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position2, long id) {
                dlg.dismiss();
                // Position 0 likes, 1 dislikes, and 2 opens the comment menu for the post itself.
                if (position2 == 0) {
                    BasicBlogActivity.this.setBlogReview(blog.rec_id, 1);
                    return;
                }
                if (position2 == 1) {
                    BasicBlogActivity.this.setBlogReview(blog.rec_id, -1);
                    return;
                }
                if (position2 == 2) {
                    BasicBlogActivity.this.showCommentMenu(blog.rec_id, 0L, 0);
                    return;
                }
                if (position2 == 3) {
                    if (blog.user_id != BasicBlogActivity.this.getSessionData().user_id && ERApplication.getSettingsManager().isLoggedIn()) {
                        BasicBlogActivity.this.unlockBlogOrShowDialog(blog);
                        return;
                    }
                    return;
                }
                if (position2 == 4 && blog.user_id != BasicBlogActivity.this.getSessionData().user_id && ERApplication.getSettingsManager().isLoggedIn()) {
                    BasicBlogActivity.this.openGiftShop(blog.user_id);
                }
            }
        });
    }

    /**
     * `requestWindowFeature(1)` is `FEATURE_NO_TITLE`. `blogSetting` must be non-null, which
     * `onHeaderImageClick` ensures before this option is offered.
     */
    public void showEditTitleDialog() {
        Dialog dlg = new Dialog(this, 0);
        dlg.requestWindowFeature(1);
        dlg.setContentView(R.layout.dlg_updtitle);
        EditText editText = dlg.findViewById(R.id.txt_title);
        editText.setText(this.blogSetting.blog_title);

        FancyButton ok = (FancyButton) dlg.findViewById(R.id.btn_ok);
        ok.setOnClickListener(v -> onTitleConfirm(editText, dlg, v));

        FancyButton cancel = (FancyButton) dlg.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(v -> dlg.dismiss());
        if (dlg.getWindow() != null) {
            dlg.getWindow().getAttributes().windowAnimations = 2130772000;
            dlg.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        }
        dlg.show();
    }

    /**
     * Starts through the host activity, so the profile opens from the parent when embedded.
     */
    protected void openUserInfo(int pal_id) {
        Intent intent = new Intent(this, UserInfoActivity.class);
        intent.putExtra("user_id", pal_id);
        this.hostActivity.startActivity(intent);
    }

    /**
     * The page number becomes the argument of `loadChannelPage`.
     */
    public void loadPage(int pageNo) {
        loadChannelPage(pageNo);
    }

    /**
     * Applies one page response in order: paging fields, users, blog setting, posts, reviews,
     * dislikes, comments, then end-of-data and the block filter. A response with a nonzero `ret`
     * changes nothing, and a `JSONException` skips the remaining steps.
     */
    protected void parseBlogListResponse(String res, boolean first_page) {
        try {
            ChatDatabase db = ERApplication.getServiceHub().chatDb;
            JSONObject jsonObject = new JSONObject(res);

            if (jsonObject.getInt("ret") != 0) {
                return;
            }
            // The `m` flag decides whether the posts replace the list (1) or are appended.
            int moreFlag = AppUtils.optInt(jsonObject, "m");
            this.pageToken = AppUtils.optString(jsonObject, "token");

            if (jsonObject.has("t2")) {
                this.syncTime = AppUtils.optString(jsonObject, "t2");
                AppUtils.logDebug(String.format("last blog sync_time=%s", this.syncTime));
            }
            // With a sync time the server sends changes only, so existing entries are kept.
            // Without one, page 1 starts from the header-only list.
            if (first_page && TextUtils.isEmpty(this.syncTime)) {
                resetBlogList();
            }

            JSONArray userList = jsonObject.getJSONArray("user_list");
            // User rows are written in one database transaction before the posts that refer to
            // them are built.
            db.beginTransaction();
            for (int i = 0; i < userList.length(); i++) {
                JSONObject item = userList.getJSONObject(i);
                UserInfo ui = new UserInfo();
                ui.load_fromJSON(item);
                db.saveUserInfo(ui);
            }
            db.commitTransaction();

            // "blog_setting" is an array when empty and an object otherwise.
            try {
                jsonObject.getJSONArray("blog_setting");
            } catch (Exception ex) {
                JSONObject setting = jsonObject.getJSONObject("blog_setting");
                if (this.blogSetting == null) {
                    this.blogSetting = new BlogSetting();
                    this.blogSetting.user_id = this.palId;
                    this.blogSetting.public_flag = this.publicFlag;
                }
                this.blogSetting.read_fromJSON(setting);
            }

            JSONArray blogArray = jsonObject.getJSONArray("blog_list");
            db.beginTransaction();
            if (moreFlag == 1) {
                if (blogArray.length() > 0) {
                    ArrayList items = new ArrayList();
                    for (int i = 0; i < blogArray.length(); i++) {
                        JSONObject item = blogArray.getJSONObject(i);
                        addBlogPageItem(item, items);
                    }
                    // The list is replaced only when the page has posts. Entries reused by
                    // `addBlogPageItem` keep their objects.
                    resetBlogList();
                    this.blogList.addAll(items);
                    items.clear();
                }
            } else {
                for (int i = 0; i < blogArray.length(); i++) {
                    JSONObject item = blogArray.getJSONObject(i);
                    addBlogFromJson(item);
                }
            }
            ERApplication.getServiceHub().chatDb.commitTransaction();

            // Reviews and dislikes both go through `addReviewFromJson`. `dislike_list` is
            // optional, and its errors are only logged.
            JSONArray reviewlist = jsonObject.getJSONArray("review_list");
            for (int i = 0; i < reviewlist.length(); i++) {
                JSONObject item = reviewlist.getJSONObject(i);
                addReviewFromJson(item);
            }

            try {
                JSONArray dislikelist = jsonObject.getJSONArray("dislike_list");
                for (int i = 0; i < dislikelist.length(); i++) {
                    JSONObject item = dislikelist.getJSONObject(i);
                    addReviewFromJson(item);
                }
            } catch (Exception ex2) {
                AppUtils.logException(ex2);
            }

            JSONArray commentList = jsonObject.getJSONArray("comment_list");
            for (int i = 0; i < commentList.length(); i++) {
                JSONObject item = commentList.getJSONObject(i);
                addCommentFromJson(item);
            }

            if (this.blogSetting != null) {
                ERApplication.getServiceHub().chatDb.saveBlogSetting(this.blogSetting);
            }
            // `is_eof` 1 stops load-more. Otherwise the page counter advances for
            // `stopRefreshDelayed`.
            this.loadMoreBlocked = AppUtils.optInt(jsonObject, "is_eof") == 1;
            if (!this.loadMoreBlocked) {
                this.pageNo++;
                this.canLoadMore = true;
            } else {
                this.canLoadMore = false;
            }
            // The block list is applied after all sections, so entries reused by `addBlogPageItem`
            // are filtered too.
            ERApplication.getServiceHub().blockList.filterBlogs(this.blogList);
            refreshAdapter();
        } catch (JSONException e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Downloads a video post (`content_type` 4) into the cache when its file is missing. The row
     * shows a downloading flag until the callback clears it.
     */
    @Override
    public void onDownloadClick(int position) {
        if (position < 0 || position >= this.blogList.size()) {
            return;
        }
        final BlogInfo blog = (BlogInfo) this.blogList.get(position);
        if (blog.content_type != 4) {
            return;
        }
        String url = blog.content;
        String vFile = FfmpegHelper.getVideoCacheName(url);
        final File file = ERApplication.getServiceHub().fileCache.resolveFile(vFile);

        if (file == null || !file.exists()) {
            blog.downloading = true;
            this.blogAdapter.notifyDataSetChanged();
            ERApplication.getNetwork().downloadTo(this, url, null, file, new DownloadCallback() {
                @Override
                public void onFailure(String errorMessage) {
                    blog.downloading = false;
                    BasicBlogActivity.this.blogAdapter.notifyDataSetChanged();
                }

                @Override
                public void onProgress(long downloadedLength, long totalLength) {
                }

                @Override
                public void onSuccess(byte[] result) {
                    blog.downloading = false;
                    BasicBlogActivity.this.blogAdapter.notifyDataSetChanged();
                    // After a successful download the visible rows are prefetched again, so the
                    // row can pick up the cached file.
                    BasicBlogActivity.this.innerListView.post(new Runnable() {
                        @Override
                        public void run() {
                            BasicBlogActivity.this.prefetcher.prefetchVisible(BasicBlogActivity.this.preloader, BasicBlogActivity.this.innerListView.getFirstVisiblePosition(), BasicBlogActivity.this.innerListView.getLastVisiblePosition());
                        }
                    });
                }
            });
        }
    }

    /**
     * In crop mode the image goes to the crop panel. Otherwise the file at the URI path is read
     * and passed straight on.
     */
    @Override
    public void onImageSelected(Uri uri) {
        if (uri == null) {
            return;
        }
        if (this.cropEnabled) {
            this.cropImageView.setImageUri(uri);
            showImageCropLayout();
            return;
        }
        FileHelper fs = new FileHelper(this.hostActivity);
        File file = new File(uri.getPath());
        byte[] bytes = fs.readBytes(file);
        onCroppedImage(bytes, file);
    }

    /**
     * Stops any current clip, marks this item playing, and plays the file with a fresh shared
     * player. The completion listener sets the item back to 1.
     */
    public void playAudioFile(File audioFile, final long blogId, final long commentId) {
        try (FileInputStream fis = new FileInputStream(audioFile)) {
            // `stopAudioPlayback` resets all post statuses to 1, and `updatePlayStatus` then marks
            // only this item as playing.
            stopAudioPlayback();
            updatePlayStatus(blogId, commentId, 3);
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(fis.getFD());
            // `prepare()` is synchronous, so `start()` follows at once. Any failure is only
            // logged.
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    BasicBlogActivity.mediaPlayer.stop();
                    BasicBlogActivity.mediaPlayer.reset();
                    BasicBlogActivity.this.updatePlayStatus(blogId, commentId, 1);
                }
            });
            fis.close();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Item order must match the positions in `onAddMenuSelected`.
     */
    public void showAddMenu() {
        ArrayList items = new ArrayList();
        items.add(getString(R.string.label_newform3));
        items.add(getString(R.string.menu_newblog_via_voice));
        items.add(getString(R.string.label_select3));
        Activity hostActivity1 = getHostActivity2();
        final ListDialog dlg = new ListDialog(hostActivity1, (String[]) items.toArray(new String[0]), null);
        dlg.setTitleVisible(false).setCancelText(getString(R.string.label_cancel)).setOnItemClickListener((adapterView, view, i, j) -> {
            onAddMenuSelected(dlg, adapterView, view, i, j);
        });
        dlg.show();
    }

    /**
     * Sends a dislike (-1) after the login check.
     */
    @Override
    public void onDislikeClick(int position) {
        if (!ERApplication.getServiceHub().checkLogin(this)) {
            return;
        }
        setBlogReview(((BlogInfo) this.blogList.get(position)).rec_id, -1);
    }

    /**
     * With a `blogId` of 0 the menu creates a new post, either text or voice. Otherwise it writes
     * a text or voice comment on that post.
     */
    public void showCommentMenu(long blogId, long commentId, int userId) {
        ArrayList items = new ArrayList();
        items.add(getString(R.string.label_newform3));
        items.add(getString(R.string.menu_newblog_via_voice));
        final ListDialog dlg = new ListDialog(this.hostActivity, (String[]) items.toArray(new String[0]), null);
        dlg.setTitleVisible(false).setCancelText(getString(R.string.label_cancel)).show();
        dlg.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position2, long id) {
                dlg.dismiss();
                if (position2 == 0) {
                    // Text with a post id opens the reply box, and without one opens the add-post
                    // screen.
                    if (blogId > 0) {
                        BasicBlogActivity.this.replyToComment(blogId, commentId, userId);
                        return;
                    } else {
                        BasicBlogActivity.this.openBlogAdd();
                        return;
                    }
                }
                // A voice comment carries the post id and, unless replying to oneself, the reply
                // target. Its result returns through `onActivityResult` with `requestVoiceRecord`.
                if (position2 == 1) {
                    Intent i2 = new Intent(BasicBlogActivity.this, BlogVoiceRecordActivity.class);
                    if (blogId > 0) {
                        i2.putExtra("blog_id", blogId);
                        if (userId != BasicBlogActivity.this.getSessionData().user_id) {
                            i2.putExtra("reply_user_id", userId);
                        }
                    }
                    i2.putExtra("public_flag", BasicBlogActivity.this.publicFlag);
                    BasicBlogActivity.this.hostActivity.startActivityForResult(i2, BasicBlogActivity.requestVoiceRecord);
                }
            }
        });
    }

    /**
     * Shows actions for a comment only when logged in and when the post and comment are both
     * found. Delete is offered to the comment's author and to the post's owner.
     */
    protected void showReplyMenu(final long blogId, final long commentId, final int userId) {
        BlogInfo bi;
        BlogComment comment;

        if (ERApplication.getServiceHub().checkLogin(this) && (bi = findBlogById(blogId)) != null && (comment = bi.find_comment(commentId)) != null) {
            final boolean optDelete;
            final boolean optReply;
            ArrayList<String> opts = new ArrayList<>();
            optDelete = comment.reviewer_id == getSessionData().user_id || bi.user_id == getSessionData().user_id;

            // The reply item is added only when the target is someone else, and it shifts every
            // later position by one.
            optReply = userId != getSessionData().user_id;
            if (optReply) {
                String label = getString(R.string.label_reauthor2) + " ";
                if (comment.reviewer_id == userId) {
                    label += comment.reviewer_nicknm;
                } else if (comment.replyto_id == userId) {
                    label += comment.replyto_nicknm;
                }
                opts.add(label);
            }
            opts.add(getString(R.string.label_comment));
            opts.add(getString(R.string.view_user));
            if (optDelete) {
                opts.add(getString(R.string.th_postdel));
            }
            final ListDialog dlg = new ListDialog(this.hostActivity, (String[]) opts.toArray(new String[0]), null);
            dlg.setTitleVisible(false).setCancelText(getString(R.string.label_cancel)).show();
            dlg.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    dlg.dismiss();
                    // With the reply item: 0 reply, 1 comment, 2 profile, 3 delete. Both 0 and 1
                    // open the comment menu with the same arguments.
                    if (optReply) {
                        if (position == 0) {
                            BasicBlogActivity.this.showCommentMenu(blogId, commentId, userId);
                            return;
                        }
                        if (position == 1) {
                            BasicBlogActivity.this.showCommentMenu(blogId, commentId, userId);
                            return;
                        } else if (position == 2) {
                            BasicBlogActivity.this.openUserInfo(userId);
                            return;
                        } else {
                            if (position == 3 && optDelete) {
                                BasicBlogActivity.this.deleteComment(blogId, commentId);
                                return;
                            }
                            return;
                        }
                    }
                    // Without the reply item: 0 comment, 1 profile, 2 delete.
                    if (position == 0) {
                        BasicBlogActivity.this.showCommentMenu(blogId, commentId, userId);
                        return;
                    }
                    if (position == 1) {
                        BasicBlogActivity.this.openUserInfo(userId);
                    } else if (position == 2 && optDelete) {
                        BasicBlogActivity.this.deleteComment(blogId, commentId);
                    }
                }
            });
        }
    }

    /**
     * A like already present from the current user sends review 0 to clear it. Otherwise it sends
     * 1 to like.
     */
    @Override
    public void onLikeClick(int position) {
        if (!ERApplication.getServiceHub().checkLogin(this)) {
            return;
        }
        BlogInfo blog = (BlogInfo) this.blogList.get(position);
        // Toggles the current user's like.
        for (BlogReview review : blog.review_list) {
            if (review.reviewer_id == getSessionData().user_id) {
                setBlogReview(blog.rec_id, 0);
                return;
            }
        }
        setBlogReview(blog.rec_id, 1);
    }

    /**
     * Sends `act` 4 with review 1, -1 or 0 and patches the post from the response. An `active`
     * value of 0 removes the post from the list.
     */
    public void setBlogReview(final long blogId, final int review) {
        final int userId = getSessionData().user_id;

        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
        String g = ERApplication.getServerRegistry().getBaseUrl();
        String str = g + "/" + AppConfig.radioPath + "/set_blog.php";
        HashMap params = new HashMap<>();
        params.put("rec_id", String.valueOf(blogId));
        params.put("review", String.valueOf(review));
        params.put("public_flag", String.valueOf(this.publicFlag));
        params.put("act", "4");
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(str, params, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish() {
                if (BasicBlogActivity.this.progressBar != null) {
                    BasicBlogActivity.this.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(int statusCode, String responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    int ret = jsonObject.getInt("ret");
                    int review2 = AppUtils.optInt(jsonObject, "review");
                    AppUtils.optInt(jsonObject, "negative_cnt");
                    int active = AppUtils.optInt(jsonObject, "active");
                    if (ret != 0) {
                        if (ret == 2) {
                            BasicBlogActivity.this.loginHelper.handleSessionExpired();
                        } else {
                            String error = AppUtils.optString(jsonObject, "error");
                            if (!TextUtils.isEmpty(error)) {
                                AppUtils.showToast(error);
                            } else {
                                AppUtils.showToast("");
                            }
                        }
                    } else {
                        BasicBlogActivity.this.needRefresh = true;
                        BlogInfo blog = BasicBlogActivity.this.findBlogById(blogId);
                        if (blog != null) {
                            if (active == 0) {
                                BasicBlogActivity.this.blogList.remove(blog);
                                BasicBlogActivity.this.blogAdapter.notifyDataSetChanged();
                                return;
                            }
                            // A like adds the user to the likes and removes them from the
                            // dislikes, rebuilding the review string.
                            if (review2 == 1) {
                                UserInfo u = ERApplication.getServiceHub().chatDb.getUserInfo(userId);
                                BlogReview r = new BlogReview();
                                r.nick_nm = u.nick_nm;
                                r.reviewer_id = userId;
                                r.review = review2;
                                blog.add_review(BasicBlogActivity.this, r);
                                for (BlogReview dislikeItem : blog.dislike_list) {
                                    if (dislikeItem.reviewer_id == userId) {
                                        blog.dislike_list.remove(dislikeItem);
                                        blog.build_review_string(BasicBlogActivity.this);
                                        break;
                                    }
                                }
                                BasicBlogActivity.this.blogAdapter.notifyDataSetChanged();
                                return;
                            }
                            // Any other result removes the user's like. For -1 the user is then
                            // added through `add_review` with review -1.
                            for (BlogReview reviewItem : blog.review_list) {
                                if (reviewItem.reviewer_id == userId) {
                                    blog.review_list.remove(reviewItem);
                                    break;
                                }
                            }
                            blog.build_review_string(BasicBlogActivity.this);
                            if (review2 == -1) {
                                UserInfo u3 = ERApplication.getServiceHub().chatDb.getUserInfo(userId);
                                BlogReview r3 = new BlogReview();
                                r3.nick_nm = u3.nick_nm;
                                r3.reviewer_id = userId;
                                r3.review = review2;
                                blog.add_review(BasicBlogActivity.this, r3);
                            }
                            BasicBlogActivity.this.blogAdapter.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                } catch (Exception e) {
                    AppUtils.showToast("");
                }
            }
        });
    }

    /**
     * The third argument is the hint text built by `replyToComment`. Nothing opens for a post id
     * of 0 or below.
     */
    protected void showCommentBox(long blogId, int replyUserId, String nickname) {
        if (blogId > 0) {
            BlogInfo bi = findBlogById(blogId);
            this.commentEditView.showReplyTo(bi, replyUserId, nickname);
            this.addButton.setVisibility(View.GONE);
            this.backToTopButton.setVisibility(View.GONE);
        }
    }
}
