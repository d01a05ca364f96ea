/*
 * Client for the blog gRPC service, plus converters from its protobuf messages to the app's
 * BlogInfo, BlogComment, BlogReview and BlogImage objects. Both request methods connect on demand
 * and build a GrpcGetBlogRequest with the user and app headers and key/value params. The answer
 * reaches the caller's StreamObserver asynchronously. The caller then passes a GrpcGetBlogResponse
 * to updateBlogList. That method turns each entry into a BlogInfo through toBlogInfo, which uses
 * toBlogImage, toBlogComment and toBlogReview, and merges the results into the caller's list as
 * either a refresh or a page.
 */
package app.network;

import android.content.Context;
import android.text.TextUtils;

import app.util.AppUtils;

import alarm.DateUtil;

import com.valsania.app.grpc.BlogServiceGrpc;
import com.valsania.app.grpc.GrpcBlogServiceOuterClass;
import com.valsania.app.grpc.GrpcPackage;
import com.valsania.datastruct.BlogComment;
import com.valsania.datastruct.BlogImage;
import com.valsania.datastruct.BlogInfo;
import com.valsania.datastruct.BlogReview;
import com.valsania.datastruct.ClickableSpanEx;

import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.HashMap;

public class BlogService extends GrpcClient {

    /**
     * Replaced by a fresh stub on every request, bound to whatever channel is current at that
     * moment.
     */
    private BlogServiceGrpc.BlogServiceStub blogStub;

    public BlogService(Context context) {
        super(context);
    }

    /**
     * There is nothing to restore: this client keeps no open stream, and each request method calls
     * connect() itself when channel is null.
     */
    @Override
    public void reconnect() {

    }

    @Override
    protected void sendKeepAlive() {

    }

    /**
     * Asks getBlogReviewUsers for blog blogId, sending pg, bid and val as long params. Returns
     * true once the call is issued, not when it succeeds; server errors arrive through
     * responseCallback. Returns false if the lazy connect fails or if building or issuing the call
     * throws.
     */
    public boolean requestBlog(long blogId, int val, int pg, StreamObserver responseCallback) {
        try {
            if (channel == null) {
                if (!connect())
                    return false;
            }

            blogStub = BlogServiceGrpc.newStub(channel);
            GrpcBlogServiceOuterClass.GrpcGetBlogRequest.Builder reqBuilder = GrpcBlogServiceOuterClass.GrpcGetBlogRequest.newBuilder();
            reqBuilder.setUser(buildUserHeader()).setApp(buildAppHeader())
                    .addParams(buildLongPair("pg", pg))
                    .addParams(buildLongPair("bid", blogId))
                    .addParams(buildLongPair("val", val));
            GrpcBlogServiceOuterClass.GrpcGetBlogRequest req = reqBuilder.build();
            blogStub.getBlogReviewUsers(req, responseCallback);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Fetches a blog list through getBlogs with pg plus one string param per map entry. Every key
     * and value must be a String; anything else throws ClassCastException, which is caught, and
     * the method returns false. HashMap gives the params no fixed order.
     */
    public boolean requestBlogWithParams(int pg, HashMap params, StreamObserver responseCallback) {
        try {
            if (channel == null) {
                if (!connect())
                    return false;
            }

            blogStub = BlogServiceGrpc.newStub(channel);
            GrpcBlogServiceOuterClass.GrpcGetBlogRequest.Builder reqBuilder = GrpcBlogServiceOuterClass.GrpcGetBlogRequest.newBuilder();
            reqBuilder.setUser(buildUserHeader()).setApp(buildAppHeader())
                    .addParams(buildLongPair("pg", pg));

            for (Object key : params.keySet()) {
                reqBuilder.addParams(buildStringPair((String) key, (String) params.get(key)));
            }
            GrpcBlogServiceOuterClass.GrpcGetBlogRequest req = reqBuilder.build();
            blogStub.getBlogs(req, responseCallback);
            return true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void updateBlogList(Context context, GrpcBlogServiceOuterClass.GrpcGetBlogResponse response, ArrayList blogList, ClickableSpanEx.SpanClickListener spanListener) {
        // When the response lacks these params, the defaults apply: page 1 and a normal page
        // merge. A pg value that is not an integer makes parseInt throw out of this method.
        int pg = 1;
        boolean forRefresh = false;
        for (GrpcPackage.GrpcKeyValuePair pair : response.getParamsList()) {
            String key = pair.getKey();
            if (key.equals("pg"))
                pg = Integer.parseInt(pair.getValue());
            else if (key.equals("cb")) {
                forRefresh = "1".equals(pair.getValue());
            }
        }

        // Refresh (cb=1) rebuilds the list in the server's order. An entry with an empty
        // update_time reuses the local BlogInfo with the same rec_id, or is dropped if there is
        // none. E.g. local [id 1], server sends id 2 with update_time and id 1 without: the result
        // is [new 2, old 1].
        if (forRefresh) {
            ArrayList newBlogList = new ArrayList();

            for (GrpcBlogServiceOuterClass.GrpcBlogInfo blogInfo : response.getBloglistList()) {
                BlogInfo info = toBlogInfo(context, blogInfo, spanListener);
                if (TextUtils.isEmpty(info.update_time)) {
                    for (Object item : blogList) {
                        BlogInfo existingInfo = (BlogInfo) item;
                        if (existingInfo.rec_id == info.rec_id) {
                            newBlogList.add(existingInfo);
                            break;
                        }
                    }
                } else
                    newBlogList.add(info);
            }

            // Uses clear and addAll instead of reassigning, so the caller's list object is updated
            // in place.
            blogList.clear();
            blogList.addAll(newBlogList);
            return;
        }

        // Page 1 starts over; later pages append.
        if (pg == 1)
            blogList.clear();

        for (GrpcBlogServiceOuterClass.GrpcBlogInfo blogInfo : response.getBloglistList()) {
            BlogInfo info = toBlogInfo(context, blogInfo, spanListener);
            boolean srcExists = false;
            for (Object item : blogList) {
                BlogInfo existingInfo = (BlogInfo) item;
                if (existingInfo.rec_id == info.rec_id) {
                    srcExists = true;
                    break;
                }
            }
            // An entry whose rec_id is already in the list is skipped, keeping the older copy, and
            // an entry with an empty update_time is never added in this mode. E.g. the list holds
            // ids 4 and 5 and page 2 sends 5 and 6: only 6 is appended.
            if (!srcExists && !TextUtils.isEmpty(info.update_time))
                blogList.add(info);
        }
    }

    /**
     * Copies the scalar fields and base64-decodes the text ones; location and memo are decoded
     * only when non-empty and otherwise keep BlogInfo's defaults.
     */
    public BlogInfo toBlogInfo(Context context, GrpcBlogServiceOuterClass.GrpcBlogInfo blogInfo, ClickableSpanEx.SpanClickListener spanListener) {
        BlogInfo result = new BlogInfo();
        result.rec_id = blogInfo.getBlogId();
        result.user_id = (int) blogInfo.getUserId();
        result.audit_lvl = blogInfo.getAuditLvl();
        result.content = AppUtils.base64Decode(blogInfo.getContent());
        result.content_type = blogInfo.getContentType();
        result.content_size = blogInfo.getContentSize();
        result.public_flag = blogInfo.getPublicFlag();
        result.comment_flag = blogInfo.getCommentFlag();
        result.comment_cnt = blogInfo.getCommentCnt();
        result.view_cnt = blogInfo.getViewCnt();
        result.praise_cnt = blogInfo.getPraiseCnt();
        result.coins = blogInfo.getCoins();
        result.create_date = blogInfo.getCreateDate();
        // create_date is replaced by DateUtil.convertTimeZone's result for the Australia/Sydney
        // zone.
        result.create_date = DateUtil.convertTimeZone(result.create_date, "Australia/Sydney");
        result.update_time = blogInfo.getUpdateTime();
        if (!TextUtils.isEmpty(blogInfo.getLocation()))
            result.location = AppUtils.base64Decode(blogInfo.getLocation());
        if (!TextUtils.isEmpty(blogInfo.getMemo()))
            result.memo = AppUtils.base64Decode(blogInfo.getMemo());
        // Both strings start empty and are filled by build_review_string at the end, once the
        // likes and dislikes lists are complete.
        result.review_string = "";
        result.dislike_string = "";

        for (GrpcBlogServiceOuterClass.GrpcBlogImage imageInfo : blogInfo.getImagesList()) {
            result.image_list.add(toBlogImage(imageInfo));
        }

        // Insertion keeps comment_list sorted by ascending rec_id, whatever order the server uses.
        // A comment goes before the first one with a larger rec_id, after any with an equal
        // rec_id. E.g. [3,7] plus 5 becomes [3,5,7]; plus 9, it is appended.
        for (GrpcBlogServiceOuterClass.GrpcBlogComment commentInfo : blogInfo.getCommentsList()) {
            BlogComment comment = toBlogComment(context, result, commentInfo, spanListener);
            boolean added = false;
            for (int i = 0; i < result.comment_list.size(); i++) {
                if (result.comment_list.get(i).rec_id > comment.rec_id) {
                    result.comment_list.add(i, comment);
                    added = true;
                    break;
                }
            }

            if (!added)
                result.comment_list.add(comment);
        }

        for (GrpcBlogServiceOuterClass.GrpcBlogReview reviewInfo : blogInfo.getLikesList()) {
            result.review_list.add(toBlogReview(reviewInfo));
        }

        for (GrpcBlogServiceOuterClass.GrpcBlogReview reviewInfo : blogInfo.getDislikesList()) {
            result.dislike_list.add(toBlogReview(reviewInfo));
        }
        result.build_review_string(context);
        return result;
    }

    /**
     * Takes blog_id from the parent BlogInfo rather than from the message, and narrows the ids to
     * int. build_spannableString is called last, once every field is set.
     */
    public BlogComment toBlogComment(Context context, BlogInfo blogInfo, GrpcBlogServiceOuterClass.GrpcBlogComment commentInfo, ClickableSpanEx.SpanClickListener spanListener) {
        BlogComment result = new BlogComment();
        result.rec_id = commentInfo.getRecId();
        result.blog_id = blogInfo.rec_id;
        result.reviewer_id = (int) commentInfo.getReviewerId();
        result.reviewer_nicknm = AppUtils.base64Decode(commentInfo.getReviewerNicknm());
        result.replyto_id = (int) commentInfo.getReplytoId();
        result.replyto_nicknm = AppUtils.base64Decode(commentInfo.getReplytoNicknm());
        result.comment = AppUtils.base64Decode(commentInfo.getContent());
        result.content_type = commentInfo.getContentType();
        result.content_size = commentInfo.getContentSize();
        result.build_spannableString(context, spanListener);
        return result;
    }

    /**
     * Narrows the reviewer id to int and base64-decodes the nickname; review is copied unchanged.
     */
    public BlogReview toBlogReview(GrpcBlogServiceOuterClass.GrpcBlogReview reviewInfo) {
        BlogReview result = new BlogReview();
        result.reviewer_id = (int) reviewInfo.getReviewerId();
        result.review = reviewInfo.getReview();
        result.nick_nm = AppUtils.base64Decode(reviewInfo.getReviewerNicknm());
        return result;
    }

    public BlogImage toBlogImage(GrpcBlogServiceOuterClass.GrpcBlogImage imageInfo) {
        BlogImage result = new BlogImage();
        result.image_id = imageInfo.getRecId();
        result.image_url = imageInfo.getImageUrl();
        result.image_thumb_url = imageInfo.getThumbUrl();
        return result;
    }

}
