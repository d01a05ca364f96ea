/*
 * Applies one gRPC user-list response to UserListActivity on the main thread. On a success code it
 * filters and merges the returned users into the shared userList, reads the "eof" parameter to
 * decide whether currentPage advances, trims the list to an even size, redraws and restores the
 * scroll position. Any other code retries the same page through the HTTP loader. Both branches
 * then clear the refresh indicators and stamp lastLoadTime.
 */
package com.valsania.englishradio.view.User;

import com.valsania.app.grpc.GrpcPackage;
import com.valsania.app.grpc.GrpcUserServiceOuterClass;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;

import java.util.Date;

class GetUserResponseTask implements Runnable {
    final GetUserObserver observer;
    final GrpcUserServiceOuterClass.GrpcGetUserResponse response;

    GetUserResponseTask(GetUserObserver observer, GrpcUserServiceOuterClass.GrpcGetUserResponse response) {
        this.observer = observer;
        this.response = response;
    }

    @Override
    public void run() {
        if (response.getResp().getRetCode() == GrpcPackage.GrpcResponseHeader.RESPONSE_CODE.ST_SUCCESS) {
            // Page 1 is a fresh load, so the old list is replaced rather than extended.
            boolean removeFlag = observer.pageIndex == 1;
            if (removeFlag) {
                observer.activity.userList.clear();
            }

            for (GrpcUserServiceOuterClass.GrpcUserInfo grpcUser : response.getUserlistList()) {
                UserInfo ui = ERApplication.getProxyManager().userService.toUserInfo(grpcUser);
                if (ui == null) {
                    continue;
                }
                // The current user is skipped unless includeSelf is set, and blocked users are
                // always skipped.
                if (!observer.activity.includeSelf && ui.user_id == ERApplication.getSettingsManager().getCurrentUser().user_id) {
                    continue;
                }
                if (ERApplication.getServiceHub().blockList.isBlocked(ui.user_id)) {
                    continue;
                }

                // Only ids not yet listed are appended, but every accepted user is still saved to
                // chatDb, so a repeat across pages refreshes the cache without adding a duplicate
                // row.
                if (observer.activity.findUserById(ui.user_id) == null) {
                    observer.activity.userList.add(ui);
                }

                ERApplication.getServiceHub().chatDb.saveUserInfo(ui);
            }

            // eof stays false unless a parameter named "eof" has exactly the value "1". With no
            // such parameter, a response for page 3 sets currentPage to 4.
            boolean eof = false;
            for (GrpcPackage.GrpcKeyValuePair pair : response.getParamsList()) {
                String key = pair.getKey();
                String value = pair.getValue();
                if (key.equals("eof")) {
                    eof = "1".equals(value);
                }
            }
            if (!eof) {
                observer.activity.currentPage = observer.pageIndex + 1;
            }

            // An odd count drops the final user, for example 7 users become 6. Because that user
            // leaves userList, findUserById won't find it on a later page, so it can be added
            // then.
            if (observer.activity.userList.size() % 2 > 0) {
                observer.activity.userList.remove(observer.activity.userList.size() - 1);
            }

            observer.activity.refreshAdapter();

            // A fresh load jumps to the top. Later pages in grid mode (userlist_grid_mode 1)
            // restore the scrollPosition that stopRefreshDelayed recorded before the request.
            if (removeFlag) {
                if (observer.activity.userList.size() > 0) {
                    observer.activity.getInnerListView().setSelection(0);
                }
            } else {
                String mysql_user_id = String.valueOf(ERApplication.getSettingsManager().getCurrentUser().user_id);
                int mode = ERApplication.getServiceHub().chatDb.
                        getIntConfigFor(mysql_user_id, "userlist_grid_mode", 0);
                if (mode == 1) {
                    observer.activity.gridView.setSelection(observer.activity.scrollPosition);
                }
            }
        } else {
            // The same page is re-requested over HTTP, and the clean-up steps below still run in
            // this branch.
            observer.activity.loadUsersFromServer(observer.pageIndex);
        }
        observer.activity.finishRefresh();
        observer.activity.stopRefresh();
        observer.activity.grid.onRefreshComplete();
        observer.activity.setRefreshing(false);
        // updateIncognitoView compares this time with nearbyReloadInterval to decide whether to
        // reload.
        observer.activity.lastLoadTime = new Date();
    }
}
