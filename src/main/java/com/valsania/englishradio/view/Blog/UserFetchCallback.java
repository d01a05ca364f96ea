/*
 * Second gRPC stage for a page of users. It receives records for the ids that LikeUsersCallback
 * found missing or out of date, saves each one to the local chat database, and then passes the
 * page's full id list to the owner, which reads the users back from the database. An error or a
 * non-success code clears the owner's loading flag and retries the same page over HTTP.
 */
package com.valsania.englishradio.view.Blog;

import com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader;
import com.valsania.app.grpc.GrpcUserServiceOuterClass;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;

import io.grpc.stub.StreamObserver;

import java.util.ArrayList;

class UserFetchCallback implements StreamObserver {
        final LikeUsersCallback callback;
        /**
         * Every id on the page, not only the ones fetched, so the owner can build the whole page
         * in order.
         */
        final ArrayList userIds;
        UserFetchCallback(LikeUsersCallback callback,ArrayList userIds) {
            this.callback=callback;
            this.userIds=userIds;
        }

		@Override
		public void onCompleted() {
			
		}

		@Override
		public void onError(Throwable ex) {
			callback.owner.setLoading(false);
			callback.owner.retryLoadPageViaHttp(callback.page);
			
		}

		@Override
		public void onNext(Object msg) {
			handleUsersResponse((GrpcUserServiceOuterClass.GrpcGetUserResponse)msg);
			
		}
    	
		public void handleUsersResponse(GrpcUserServiceOuterClass.GrpcGetUserResponse resp)
		{
			if(resp.getResp().getRetCode()!= GrpcResponseHeader.RESPONSE_CODE.ST_SUCCESS) {
				callback.owner.setLoading(false);
				callback.owner.retryLoadPageViaHttp(callback.page);
				return;
			}
			
			
			
			for(GrpcUserServiceOuterClass.GrpcUserInfo user : resp.getUserlistList()) {
				
				UserInfo userInfo = ERApplication.getProxyManager().userService.toUserInfo(user);
				// Records that cannot be converted are skipped; the owner later leaves out any id
				// that has no stored record.
				if(userInfo==null)
					continue;
				ERApplication.getServiceHub().chatDb.saveUserInfo(userInfo);
			}
			
			callback.owner.addUsersForPage(callback.page, userIds);
		}
    }
