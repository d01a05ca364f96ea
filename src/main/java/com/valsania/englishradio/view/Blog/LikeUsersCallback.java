/*
 * Receives the gRPC reply for one page of users linked to a blog. For each listed user it compares
 * the server's last-update time with the local record, fetches missing or older users through
 * UserFetchCallback, or passes the ids straight to the owner when all are current. It sets the
 * owner's eof, total and page from the reply's params. An error, a non-success code or a fetch
 * that cannot start clears the owner's loading flag and retries the same page over HTTP.
 */
package com.valsania.englishradio.view.Blog;

import com.valsania.app.grpc.GrpcBlogServiceOuterClass;
import com.valsania.app.grpc.GrpcPackage;
import com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;

import io.grpc.stub.StreamObserver;

import java.util.ArrayList;

class LikeUsersCallback implements StreamObserver {
        final BlogLikeUserListActivity owner;
        /**
         * Page number this reply belongs to; page 1 makes the owner clear its list.
         */
        final int page;
        LikeUsersCallback(BlogLikeUserListActivity owner, int pageNo) {
            this.owner=owner;
            this.page = pageNo;
        }
        
		@Override
		public void onCompleted() {
			
		}

		@Override
		public void onError(Throwable ex) {
			owner.setLoading(false);
			owner.retryLoadPageViaHttp(page);
			
		}

		@Override
		public void onNext(Object msg) {
			handleLikeResponse((GrpcBlogServiceOuterClass.GrpcGetBlogResponse)msg);
			
		}
        
		public void handleLikeResponse(GrpcBlogServiceOuterClass.GrpcGetBlogResponse resp)
		{
			if(resp.getResp().getRetCode()!= GrpcPackage.GrpcResponseHeader.RESPONSE_CODE.ST_SUCCESS)
			{
				owner.setLoading(false);
				owner.retryLoadPageViaHttp(page);
				return;
			}
			
			//check if we have each user info 
			ArrayList loadUserList=new ArrayList();//user id to be loaded 
			ArrayList userIdList=new ArrayList();//all user id
			
			for(GrpcKeyValuePair userPair : resp.getUserlistList())
			{
				String p1=userPair.getKey();
				String p2=userPair.getValue();
				// The key is the user id and the value is its last-update time; key "42" with
				// value 1000 and a stored last_update of 900 is fetched again.
				int uId=Integer.parseInt(p1);
				long lastUpdate=Long.parseLong(p2);
				
				UserInfo user=ERApplication.getServiceHub().chatDb.getUserInfo(uId);
				if(user==null || user.last_update < lastUpdate)
				{
					loadUserList.add(Long.valueOf(uId));
				}
				
				userIdList.add(uId);
				
			}
			
			// Defaults in case the params leave them out: more data available and a total of 0.
			owner.setLoadMoreBlocked(false);
			owner.setTotalCount(0);
			for(GrpcKeyValuePair userPair : resp.getParamsList()) {
				
				String p1=userPair.getKey();
				String p2=userPair.getValue();
				
				if(p1.equals("eof"))
				{
					owner.setLoadMoreBlocked("1".equals(p2));
				}else if(p1.equals("total"))
				{
					owner.setTotalCount(Integer.parseInt(p2));
				}
			}
			
			owner.setCanLoadMore(!owner.isLoadMoreBlocked());
			
			if(!owner.isLoadMoreBlocked())
			{
				owner.setPage(page + 1);
			}
			
			
			if(loadUserList.size()>0)
			{
				// A false return means the fetch was not sent, so the page is loaded over HTTP
				// instead.
				if(!ERApplication.getProxyManager().userService.getUsersByIds(loadUserList, new UserFetchCallback(this,userIdList)))
				{
					owner.setLoading(false);
					owner.retryLoadPageViaHttp(page);				
				}
				
			}else
			{
				owner.addUsersForPage(page, userIdList);
			}
			
		}
    }
