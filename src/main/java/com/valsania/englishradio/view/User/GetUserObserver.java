/*
 * Receives streamed gRPC user-list responses for one requested page and hands each one to the main
 * thread as a GetUserResponseTask, which merges it into UserListActivity. On a stream error it
 * clears the activity's refresh state on the main thread and falls back to the HTTP loader for the
 * same page. The page index is fixed at construction, so every response is applied to the page
 * that was asked for.
 */
package com.valsania.englishradio.view.User;

import android.os.Handler;
import android.os.Looper;

import com.valsania.app.grpc.GrpcUserServiceOuterClass;
import com.valsania.englishradio.ERApplication;

import io.grpc.stub.StreamObserver;

class GetUserObserver implements StreamObserver<GrpcUserServiceOuterClass.GrpcGetUserResponse> {
    final UserListActivity activity;
    final int pageIndex;

    GetUserObserver(UserListActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    /**
     * onNext delegates here; posting to the main looper keeps every change to userList and the
     * views on the UI thread.
     */
    public void onResponse(GrpcUserServiceOuterClass.GrpcGetUserResponse response) {
        new Handler(Looper.getMainLooper()).post(new GetUserResponseTask(this, response));
    }

    /**
     * On the main thread, as the response: stops the refresh state, reports the error, then retries the same
     * page over HTTP.
     */
    @Override
    public void onError(Throwable t) {
        new Handler(Looper.getMainLooper()).post(() -> {
            activity.finishRefresh();
            activity.stopRefresh();
            activity.grid.onRefreshComplete();
            activity.setRefreshing(false);
            ERApplication.getProxyManager().userService.handleError(t);
            activity.loadUsersFromServer(pageIndex);
        });
    }

    /**
     * No work is needed on completion because each response was already handled as it arrived in
     * onNext.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(GrpcUserServiceOuterClass.GrpcGetUserResponse value) {
        onResponse(value);
    }
}
