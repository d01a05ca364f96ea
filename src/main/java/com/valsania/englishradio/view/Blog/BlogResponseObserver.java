/*
 * Receives the gRPC reply for one page of one blog channel and decides what happens next. A
 * successful reply is handed to the main thread for display. An error, or any non-success code,
 * asks the activity for the same page again. The channel's busy flag is cleared before either
 * path, so a new request for the channel can start.
 */
package com.valsania.englishradio.view.Blog;

import android.os.Handler;
import android.os.Looper;

import com.valsania.app.grpc.GrpcBlogServiceOuterClass;
import com.valsania.app.grpc.GrpcPackage;
import com.valsania.datastruct.BlogChannelData;

import io.grpc.stub.StreamObserver;

import java.util.ArrayList;

class BlogResponseObserver implements StreamObserver {
    final BasicBlogActivity activity;
    final BlogChannelData channelData;
    /**
     * channelIndex and page record which request this observer serves; the updater compares the
     * index with the activity's current channel and uses the page for header and paging logic.
     */
    final int channelIndex;
    final int page;

    BlogResponseObserver(BasicBlogActivity activity, BlogChannelData channelData, int channelIndex, int page) {
        this.activity = activity;
        this.channelData = channelData;
        this.channelIndex = channelIndex;
        this.page = page;
    }

    @Override
    public void onNext(Object value) {
        GrpcBlogServiceOuterClass.GrpcGetBlogResponse grpcResponse =
                (GrpcBlogServiceOuterClass.GrpcGetBlogResponse) value;
        handleResponse(grpcResponse);
    }

    @Override
    public void onError(Throwable t) {
        this.channelData.busy = false;
        activity.requestBlogPage(page);
    }

    @Override
    public void onCompleted() {
    }

    public void handleResponse(GrpcBlogServiceOuterClass.GrpcGetBlogResponse response) {
        this.channelData.busy = false;
        // Starts empty; the updater fills it with ids whose cached user info is missing or
        // outdated.
        ArrayList<Long> userIds = new ArrayList<Long>();
        GrpcPackage.GrpcResponseHeader respRet = response.getResp();
        GrpcPackage.GrpcResponseHeader.RESPONSE_CODE retCode = respRet.getRetCode();
        if (retCode == GrpcPackage.GrpcResponseHeader.RESPONSE_CODE.ST_SUCCESS) {
            // update ui
            Handler uiHandler = new Handler(Looper.getMainLooper());
            BlogResponseUpdater blogResponseUpdater = new BlogResponseUpdater(this, response, userIds);
            uiHandler.post(blogResponseUpdater);
            return;
        }

        activity.requestBlogPage(page);
    }

}
