/*
 * Applies one successful blog page reply to the activity on the main thread. It works on a copy of
 * the current blog list. The copy is updated from the reply and given user info, video players
 * and, on page 1, a header entry. It is then filtered by visibility into the activity's list
 * before the adapter is refreshed. Settings and paging flags from the reply are written to the
 * activity along the way. Ids whose user info needs loading are collected and passed to
 * loadUserInfos at the end.
 */
package com.valsania.englishradio.view.Blog;

import android.view.View;

import app.network.BlogService;
import app.util.AppUtils;

import com.valsania.app.grpc.GrpcBlogServiceOuterClass;
import com.valsania.app.grpc.GrpcPackage;
import com.valsania.datastruct.BlogInfo;
import com.valsania.datastruct.BlogSetting;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;

import java.util.ArrayList;
import java.util.Date;

class BlogResponseUpdater implements Runnable {
    final BlogResponseObserver observer;

    final GrpcBlogServiceOuterClass.GrpcGetBlogResponse response;

    final ArrayList userIds;

    BlogResponseUpdater(BlogResponseObserver observer, GrpcBlogServiceOuterClass.GrpcGetBlogResponse response, ArrayList _userIds) {
        this.observer = observer;
        this.response = response;
        this.userIds = _userIds;
    }

    @Override
    public void run() {
        // A reply for a channel the user has since switched away from is dropped after a refresh,
        // so its posts never reach the list.
        if (this.observer.channelIndex != BasicBlogActivity.getChannelIndex(this.observer.activity)) {
            this.observer.activity.refreshAfterLoad();
            return;
        }
        // copy the current blog list
        ArrayList<BlogInfo> _oldBlogList = new ArrayList<BlogInfo>(this.observer.activity.blogList);
        BlogService blogService = ERApplication.getProxyManager().blogService;
        blogService.updateBlogList(this.observer.activity, this.response, _oldBlogList, this.observer.activity);

        // get user info
        for (GrpcPackage.GrpcKeyValuePair item : this.response.getUserlistList()) {
            String key = item.getKey();
            String value = item.getValue();
            // Each pair maps a user id (key) to that user's last update time (value); a
            // non-numeric key or value throws NumberFormatException.
            int userId = Integer.parseInt(key);
            long userUpdatedTime = Long.parseLong(value);

            UserInfo u = ERApplication.getServiceHub().chatDb.getUserInfo(userId);
            if (u == null || u.last_update < userUpdatedTime) {
                // user info is missing or outdated
                userIds.add((long)userId);
            }

            for (BlogInfo b: _oldBlogList) {
                if (b.user_id==userId) {
                    // u may be null here, so posts by an uncached user get a null mUserinfo.
                    b.mUserinfo = u;
                }
            }
        }

        // give video player
        for (BlogInfo b: _oldBlogList) {
            if (b.content_type == 4) {
                b.mVideoPlayerManager = this.observer.activity.nextVideoPlayer();
            }
        }

        if ((this.observer.page == 1)) {
            // insert header
            if ((_oldBlogList.size() <= 0) || (_oldBlogList.get(0).content_type != -1)) {
                BlogInfo b = new BlogInfo();
                b.content_type = -1;
                _oldBlogList.add(0, b);
            }
        }

        // setting
        GrpcBlogServiceOuterClass.GrpcBlogSettings grpcSetting = this.response.getSettings();
        if (grpcSetting != null) {
            if (this.observer.activity.blogSetting == null) {
                this.observer.activity.blogSetting = new BlogSetting();
            }
            this.observer.activity.blogSetting.blog_title = AppUtils.base64Decode(grpcSetting.getTitle());
            observer.activity.blogSetting.image_url = grpcSetting.getImageUrl();
            observer.activity.blogSetting.image_thumb_url = grpcSetting.getImageThumbUrl();
            this.observer.activity.blogSetting.user_id = this.observer.activity.palId;
            this.observer.activity.blogSetting.public_flag = this.observer.activity.publicFlag;
        }

        // params
        this.observer.activity.setLoadMoreBlocked(false);
        for (GrpcPackage.GrpcKeyValuePair item : this.response.getParamsList()) {
            String k = item.getKey();
            String v = item.getValue();
            if (k.equals("eof")) {
                this.observer.activity.setLoadMoreBlocked("1".equals(v));
            } else if (k.equals("st")) {
                this.observer.activity.syncTime = v;
            }
        }

        observer.activity.setCanLoadMore(!observer.activity.isLoadMoreBlocked());

        if (!this.observer.activity.isLoadMoreBlocked()) {
            // Example: after loading page 2 with no eof param, pageNo becomes 3; with eof=1,
            // pageNo keeps its old value.
            this.observer.activity.pageNo = this.observer.page + 1;
        }

        if (this.observer.activity.progressBar != null) {
            this.observer.activity.progressBar.setVisibility(View.GONE);
        }
        this.observer.activity.finishRefresh();
        this.observer.activity.stopRefresh();

        // Only posts that pass isBlogVisible are shown, and link previews are fetched just for
        // those.
        observer.activity.blogList.clear();
        for (BlogInfo blogInfo : _oldBlogList) {
            if (!this.observer.activity.isBlogVisible(blogInfo)) continue;

            this.observer.activity.blogList.add(blogInfo);

            // fetch link previews
            this.observer.activity.fetchLinkPreview(blogInfo);
        }
        this.observer.activity.lastQueryDate = new Date();
        this.observer.activity.refreshAdapter();

        this.observer.activity.loadUserInfos(userIds);
    }
}
