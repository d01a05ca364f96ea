/*
 * Holds one blog post read from JSON together with its comments, likes and dislikes, and drives
 * video autoplay for the list cell that shows it. read_fromJSON fills the scalar fields,
 * add_comment skips comments whose id is already in comment_list, and add_review or
 * build_review_string keep review_list and dislike_list in step with the comma-joined name strings
 * review_string and dislike_string. As a VisibilityAware item it reports how much of its view is
 * on screen, and setActive starts a cached video through mVideoPlayerManager, which must be set
 * before activation for anything to play.
 */
package com.valsania.datastruct;

import app.util.AppUtils;

import alarm.DateUtil;

import videoplayer.VideoPlaybackController;

import videometa.CellPosition;

import videometa.PlaybackCallback;

import visibility.VisibilityAware;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.volokh.danylo.video_player_manager.ui.VideoPlayerView;

import app.core.AppConfig;

import alert.FfmpegHelper;

import java.io.File;
import java.util.ArrayList;

import viewholder.VideoViewHolder;

import org.json.JSONObject;

public class BlogInfo implements VisibilityAware {
    public int user_id;
    public long rec_id;
    public String content = "";
    public int content_type;
    public int content_size;
    public int public_flag;
    public int comment_flag;
    public int comment_cnt;
    public int praise_cnt;
    public String create_date = "";
    public String update_time = "";
    public String location;
    public String memo;
    public int coins;
    /**
     * Comma-separated nicknames of likers, extended by add_review and rebuilt by
     * build_review_string; dislike_string is the same for dislike_list.
     */
    public String review_string="";
    public String dislike_string="";
    public int audit_lvl=0;
    public int playstatus=1;

    public ArrayList<BlogImage> image_list = new ArrayList<BlogImage>();
    public ArrayList<BlogComment> comment_list = new ArrayList<BlogComment>();
    public ArrayList<BlogReview> review_list = new ArrayList<BlogReview>();
    public ArrayList<BlogReview> dislike_list = new ArrayList<BlogReview>();

    public int text_height=0;
    public int review_height=0;
    public int comment_height=0;
    public int display_height=0;

    public boolean downloading=false;
    public int view_cnt;
    public long file_sz=0;
    public long curr_sz=0;

    /**
     * Transient, so default Java serialization skips the attached UserInfo; it is set through
     * setUserInfo.
     */
    public transient UserInfo mUserinfo = null;

    public boolean customView = false;

    /**
     * Scratch rectangle that getVisibilityPercents refills from the view on every call; the two
     * partially-hidden helpers read it afterward, so their answers hold only right after that
     * fill.
     */
    public final Rect mCurrentViewRect = new Rect();
    /**
     * Controller that setActive hands to playNewVideo; while it is null, nothing plays.
     */
    public VideoPlaybackController mVideoPlayerManager = null;

    /**
     * True between setActive and deactivate.
     */
    public boolean cell_active=false;


    /**
     * Returns 0 when the JSON has no id under "a", the existing rec_id when that id is already
     * present, and otherwise the new comment's rec_id after inserting it before the first comment
     * with a larger rec_id, so a list kept ascending stays ascending. Example: rec_ids 3, 7 with a
     * new 5 give 3, 5, 7; a new 9 goes to the end.
     */
    public long add_comment(JSONObject jobj, Context context, ClickableSpanEx.SpanClickListener spanClickListener){
        int comment_id = AppUtils.optInt(jobj, "a");
        if (comment_id==0){
            return 0;
        }
        BlogComment comment = find_comment(comment_id);
        if (comment!=null){
            // already exists.
            return comment.rec_id;
        }

        comment = new BlogComment();
        comment.read_fromJSON(jobj);
        // Overrides any blog id from the JSON with this post's rec_id.
        comment.blog_id = this.rec_id;

        for (int i=0;i<comment_list.size();i++){
            if (comment_list.get(i).rec_id>comment.rec_id){
                comment.build_spannableString(context, spanClickListener);
                comment_list.add(i, comment);
                return comment.rec_id;
            }
        }
        comment_list.add(comment);
        comment.build_spannableString(context, spanClickListener);
        return comment.rec_id;
    }

    /**
     * Removes the first comment with the given rec_id and decrements comment_cnt, never below
     * zero; an unknown rec_id changes nothing, the count included.
     */
    public void del_comment(long rec_id){
        int pos=-1;
        for (int i=0;i<comment_list.size();i++){
            if (comment_list.get(i).rec_id==rec_id){
                pos = i;
                break;
            }
        }

        if (pos>=0) {
            if (comment_cnt>0){
                comment_cnt--;
            }
            comment_list.remove(pos);
        }
    }

    /**
     * Unlike the JSON overload this appends at the end without ordering, returns nothing, and sets
     * blog_id even when the comment is then rejected as a duplicate.
     */
    public void add_comment(BlogComment comment, Context c, ClickableSpanEx.SpanClickListener spanClickListener){
        comment.blog_id = this.rec_id;
        BlogComment tmp = find_comment(comment.rec_id);
        if (tmp!=null){
            return;
        }
        comment_list.add(comment);

        comment.build_spannableString(c, spanClickListener);
    }

    /**
     * Linear scan returning the first match or null; find_blogImage does the same over image_list
     * by image_id.
     */
    public BlogComment find_comment(long rec_id){
        for (int i=0;i< comment_list.size();i++){
            BlogComment comment = (BlogComment) comment_list.get(i);
            if (comment.rec_id==rec_id){
                return comment;
            }
        }
        return null;
    }

    public BlogImage find_blogImage(long image_id){
        for (int i=0;i< image_list.size();i++){
            BlogImage image = (BlogImage) image_list.get(i);
            if (image.image_id==image_id){
                return image;
            }
        }
        return null;
    }

    /**
     * Adds a like when review is 1, otherwise a dislike. Returns 0 for a missing reviewer_id, the
     * existing rec_id when this reviewer is already in the chosen list (list and string left
     * untouched), else the new review's rec_id.
     */
    public long add_review(Context c, JSONObject jobj){
        BlogReview review = new BlogReview();
        review.read_fromJSON(jobj);
        if (review.reviewer_id==0){
            return 0;
        }

        ArrayList<BlogReview> tmp_list;
        String tmp_str="";

        if (review.review==1){
            tmp_list = review_list;
            tmp_str = review_string;
        }else{
            tmp_list = dislike_list;
            tmp_str = dislike_string;
        }


        for (int i=0;i< tmp_list.size();i++){
            BlogReview r = tmp_list.get(i);
            if (r.reviewer_id== review.reviewer_id){
                return r.rec_id;
            }
        }
        tmp_list.add(review);
        // A non-empty nickname is appended only while the list holds at most 50 entries, so
        // reviewers past the 50th are counted in the list but not named.
        if(!TextUtils.isEmpty(review.nick_nm) && tmp_list.size()<=50){
            if (TextUtils.isEmpty(tmp_str)){
                tmp_str = review.nick_nm;
            }else{
                tmp_str = String.format("%s, %s", tmp_str, review.nick_nm);
            }

        }

        // For likes only, the more_fmt text filled with praise_cnt is appended when this add
        // brings the list to exactly 50. Example: adding the 50th like with praise_cnt 120 appends
        // that name and then the formatted text.
        if (tmp_list.size()==50 && review.review==1){
            String more_fmt = c.getString(R.string.more_fmt);
            String more_text = String.format(more_fmt, this.praise_cnt);
            tmp_str += more_text;
        }

        if (review.review==1){
            review_string = tmp_str;
        }else{
            dislike_string = tmp_str;
        }


        return review.rec_id;
    }



    /**
     * Same flow as the JSON overload for an already built review, but with no return value, no
     * reviewer_id check, and names appended only while the list holds fewer than 50, so the 50th
     * name is not added before the more text.
     */
    public void add_review(Context c, BlogReview review){
        ArrayList<BlogReview> tmp_list;
        String tmp_str="";

        if (review.review==1){
            tmp_list = review_list;
            tmp_str = review_string;
        }else{
            tmp_list = dislike_list;
            tmp_str = dislike_string;
        }


        for (int i=0;i< tmp_list.size();i++){
            BlogReview r = tmp_list.get(i);
            if (r.reviewer_id== review.reviewer_id){
                return;
            }
        }
        tmp_list.add(review);
        if (tmp_list.size()<50){
            String tmp_nm = review.nick_nm;
            // A null, empty or blank nickname is shown as NoName so the comma list has no empty
            // slot.
            if(TextUtils.isEmpty(tmp_nm) || TextUtils.isEmpty(tmp_nm.trim())){
                tmp_nm = "NoName";
            }

            if (TextUtils.isEmpty(tmp_str)){
                tmp_str = tmp_nm;
            }else{
                tmp_str = String.format("%s, %s", tmp_str, tmp_nm);
            }

        }

        if (tmp_list.size()==50 && review.review==1){
            String more_fmt = c.getString(R.string.more_fmt);
            String more_text = String.format(more_fmt, this.praise_cnt);
            tmp_str += more_text;
        }

        if (review.review==1){
            review_string = tmp_str;
        }else{
            dislike_string = tmp_str;
        }


    }

    /**
     * Rebuilds both name strings from the lists, joining nicknames with ", ". Likes stop after 50
     * names and end with the more_fmt text using praise_cnt; dislikes stop after 50 names with
     * nothing added. Example: likes A, B, C give "A, B, C".
     */
    public void build_review_string(Context c){
        String s="";
        int cnt=0;
        for (int i=0;i< review_list.size();i++){
            BlogReview review = review_list.get(i);
            if (!TextUtils.isEmpty(s)){
                s += ", ";
            }
            s += review.nick_nm;

            cnt++;
            if (cnt>=50){
                String more_fmt = c.getString(R.string.more_fmt);
                String more_text = String.format(more_fmt, this.praise_cnt);
                s += more_text;
                break;
            }

        }

        review_string = s;

        s="";
        cnt=0;
        for (int i=0;i< dislike_list.size();i++){
            BlogReview review = dislike_list.get(i);
            if (!TextUtils.isEmpty(s)){
                s += ", ";
            }
            s += review.nick_nm;

            cnt++;
            if (cnt>=50){

                break;
            }

        }

        dislike_string = s;
    }

    /**
     * Fills post fields from short JSON keys, with content, location and memo read through
     * optBase64String. Lists, heights and download state are left as they were, so reading into a
     * reused object keeps its old comments and reviews.
     */
    public void read_fromJSON(Context c, JSONObject jobj){
        user_id = AppUtils.optInt(jobj, "a");
        rec_id = jobj.optLong("b1");

        content = AppUtils.optBase64String(jobj, "b2");
        content_type = AppUtils.optInt(jobj, "b3");
        content_size = AppUtils.optInt(jobj, "b4");
        public_flag = AppUtils.optInt(jobj, "b5");
        comment_flag = AppUtils.optInt(jobj, "b6");
        comment_cnt = AppUtils.optInt(jobj, "b7");
        praise_cnt = AppUtils.optInt(jobj, "b9");

        create_date = AppUtils.optString(jobj, "b11");
        update_time = AppUtils.optString(jobj,"b12");
        location = AppUtils.optBase64String(jobj, "b20");
        memo = AppUtils.optBase64String(jobj, "b21");
        coins = AppUtils.optInt(jobj,"b22");
        audit_lvl = AppUtils.optInt(jobj,"b23");


        // create_date is passed through DateUtil.convertTimeZone with the Australia/Sydney zone;
        // update_time is stored as read.
        create_date = DateUtil.convertTimeZone(create_date, "Australia/Sydney");

    }


    public UserInfo getUserInfo() {
        return mUserinfo;
    }
    public void setUserInfo(UserInfo userinfo) {
        this.mUserinfo = userinfo;
    }


    /**
     * Returns how much of the view's height lies inside its visible rectangle as an integer
     * percentage, checking a cut-off top before a cut-off bottom. Example: height 200 with visible
     * top 50 gives (200-50)*100/200 = 75; visible bottom 80 gives 40; otherwise 100.
     */
    @Override
    public int getVisibilityPercents(View view) {
        int percents = 100;

        view.getLocalVisibleRect(mCurrentViewRect);
        int height = view.getHeight();

        if (viewIsPartiallyHiddenTop()) {
            // view is partially hidden behind the top edge
            percents = (height - mCurrentViewRect.top) * 100 / height;
        } else if (viewIsPartiallyHiddenBottom(height)) {
            percents = mCurrentViewRect.bottom * 100 / height;
        }

        return percents;
    }

    /**
     * Marks the cell active and, only for content_type 4 at a position other than 0 with
     * AppConfig.blogVideoAutoPlay on, plays the video in the holder stored as the view's tag. A
     * missing holder or player returns quietly, and any exception, such as a tag of another type,
     * is logged rather than thrown.
     */
    @Override
    public void setActive(View newActiveView, int newActiveViewPosition) {
        cell_active = true;

        if (content_type==4 && newActiveViewPosition!=0 && AppConfig.blogVideoAutoPlay) {
            try {
                VideoViewHolder viewHolder = (VideoViewHolder) newActiveView.getTag();

                if (viewHolder == null) {
                    return;
                }

                if (viewHolder.videoPlayer == null) {
                    return;
                }

                playNewVideo(new CellPosition(newActiveViewPosition, newActiveView), viewHolder.videoPlayer, mVideoPlayerManager);
            }catch(Exception e){
                AppUtils.logException(e);
            }

        }
    }

    /**
     * Only clears cell_active; playback is not stopped here.
     */
    public void deactivate(View currentView, int position) {
        cell_active = false;
    }

    /**
     * True when the visible bottom lies strictly between 0 and the view height.
     */
    private boolean viewIsPartiallyHiddenBottom(int height) {
        return mCurrentViewRect.bottom > 0 && mCurrentViewRect.bottom < height;
    }

    private boolean viewIsPartiallyHiddenTop() {
        return mCurrentViewRect.top > 0;
    }


    /**
     * Plays only a video already cached: the cache name derived from content is resolved through
     * the app's file cache, and play runs only if that file exists and both player view and
     * controller are non-null; failures are logged.
     */
    public void playNewVideo(PlaybackCallback currentItem, VideoPlayerView newPlayerView, VideoPlaybackController videoPlayerManager) {
        if (FfmpegHelper.isVideoCached(this.content)){
            String tmp_str = FfmpegHelper.getVideoCacheName(this.content);
            File newFile = ERApplication.getServiceHub().fileCache.resolveFile(tmp_str);

            if (newFile.exists() && newPlayerView!=null && videoPlayerManager!=null) {
                try {
                    videoPlayerManager.play(currentItem, newPlayerView, newFile.getAbsolutePath());
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        }

    }

    public void stopPlayback(VideoPlaybackController videoPlayerManager) {
        videoPlayerManager.stop();
    }


    /**
     * Transient, so default Java serialization skips the link preview result.
     */
    public transient com.belvivik.ogparser.OpenGraphResult openGraphResult=null;
}
