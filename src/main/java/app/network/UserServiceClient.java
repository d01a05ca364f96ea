/*
 * Sends user lookups and user updates over gRPC through the asynchronous UserService stub, and
 * converts returned user records into the app's UserInfo. Each request method connects lazily when
 * the inherited channel is null, builds a fresh stub, fills the user and app headers from the base
 * class, then hands replies to the caller's observer. Such a method returns true once the call is
 * dispatched and false if connecting failed or building or sending threw. handleError drops the
 * channel so the next request reconnects, and deleteLocation goes through the shared userService
 * from the proxy manager rather than through this object.
 */
package app.network;

import android.content.Context;
import android.text.TextUtils;

import com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair;
import com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader;
import com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcGetUserRequest;
import com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSetUserRequest;
import com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSetUserResponse;
import com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfo;
import com.valsania.app.grpc.GrpcUserServiceOuterClass.SET_USER_ACT;
import com.valsania.app.grpc.GrpcPackage;
import com.valsania.app.grpc.GrpcUserServiceOuterClass;
import com.valsania.app.grpc.UserServiceGrpc;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;

import app.util.AppUtils;

import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.HashMap;

public class UserServiceClient  extends GrpcClient {

    public UserServiceClient(Context ctx)
    {
        super(ctx);


    }

    /**
     * Left empty, so this client sends no keep-alive of its own.
     */
    @Override
    protected void sendKeepAlive()
    {

    }

    /**
     * Left empty; reconnecting happens instead when a request method finds channel null and calls
     * connect().
     */
    @Override
    public void reconnect()
    {

    }

    /**
     * Replaced with a new stub on every request, so it is always bound to whatever channel is
     * current at that moment.
     */
    private UserServiceGrpc.UserServiceStub userStub;
    /**
     * Sends a getUsers request whose act code and dict entries, each added as a key/value param,
     * describe the query. A true result means only that the call went out; replies and errors
     * arrive later through observer.
     */
    public boolean getUser(int act, HashMap<String,String> dict, int uid, StreamObserver observer)
    {
        try {
            if (channel==null ){
                boolean rc = connect();
                if (!rc)
                    return false;
            }
            userStub  = UserServiceGrpc.newStub(channel);

            GrpcUserServiceOuterClass.GrpcGetUserRequest.Builder builder = GrpcUserServiceOuterClass.GrpcGetUserRequest.newBuilder();


            builder.setUser(buildUserHeader());
            builder.setApp(buildAppHeader());
            builder.setAct(act);
            // HashMap iteration order is unspecified, so params may be added in any order; a null
            // value makes the protobuf setter throw, which the catch below turns into false.
            for (String key : dict.keySet()) {
                String value = dict.get(key);
                GrpcPackage.GrpcKeyValuePair pp = GrpcPackage.GrpcKeyValuePair.newBuilder().setKey(key).setValue(value).build();
                builder.addParams(pp);
            }

            GrpcUserServiceOuterClass.GrpcGetUserRequest request = builder.build();

             userStub.getUsers(request,observer);

            return true;

        }catch(Exception ex)
        {

            ex.printStackTrace();
        }
        return false;
    }



    /**
     * Makes the same getUsers call as getUser, but selects users by an id list and sets no act or
     * params; an empty list sends a request with no ids.
     */
    public boolean getUsersByIds(ArrayList<Long> idArray, StreamObserver observer)
    {
        try {
            if (channel==null ){
                boolean rc = connect();
                if (!rc)
                    return false;
            }
            userStub  = UserServiceGrpc.newStub(channel);

            GrpcUserServiceOuterClass.GrpcGetUserRequest.Builder builder = GrpcUserServiceOuterClass.GrpcGetUserRequest.newBuilder();


            builder.setUser(buildUserHeader());
            builder.setApp(buildAppHeader());

            // Each Long is unboxed for addIds, so a null element throws and the method returns
            // false.
            for (Long ids : idArray)
                builder.addIds(ids);

            GrpcUserServiceOuterClass.GrpcGetUserRequest request = builder.build();

            userStub.getUsers(request,observer);

            return true;

        }catch(Exception ex)
        {

            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Sends a syncUserAct request carrying the act plus dict entries as extras built by the base
     * class's buildStringPair.
     */
    public boolean setUser(GrpcUserServiceOuterClass.SET_USER_ACT act, HashMap<String,String>dict, StreamObserver<GrpcUserServiceOuterClass.GrpcSetUserResponse> observer)
    {
        try {
            if (channel==null ){
                boolean rc = connect();
                if (!rc)
                    return false;
            }
            userStub  = UserServiceGrpc.newStub(channel);

            GrpcUserServiceOuterClass.GrpcSetUserRequest.Builder builder = GrpcUserServiceOuterClass.GrpcSetUserRequest.newBuilder();


            builder.setUser(buildUserHeader());
            builder.setApp(buildAppHeader());
            builder.setAct(act);
            for (String key : dict.keySet()) {
                String value = dict.get(key);
                GrpcPackage.GrpcKeyValuePair pp = buildStringPair(key, value);
                builder.addExtras(pp);
            }

            GrpcUserServiceOuterClass.GrpcSetUserRequest request = builder.build();

            userStub.syncUserAct(request,observer);

            return true;
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Marks the shared userService as disconnected and discards this channel, so the next
     * request's null check triggers connect(). Precondition: channel must be non-null here.
     */
    public void handleError(Throwable t)
    {
        ERApplication.getProxyManager().userService.setConnected(false);
        channel.shutdownNow();
        channel = null;
    }


    /**
     * Asks the server to clear the stored location by sending DELETE_LOCATION with reset=1; only a
     * reply reaches handleResponse, and errors and completion are not acted on.
     */
    public void deleteLocation()
    {
        HashMap<String,String> dict = new HashMap<String, String>();
        dict.put("reset","1");

         ERApplication.getProxyManager().userService.setUser(GrpcUserServiceOuterClass.SET_USER_ACT.DELETE_LOCATION, dict, new StreamObserver<GrpcUserServiceOuterClass.GrpcSetUserResponse>() {
            @Override
            public void onNext(GrpcUserServiceOuterClass.GrpcSetUserResponse resp) {
                handleResponse(resp);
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
     * Only ST_SUCCESS clears the local user_geo_country to an empty string; any other code leaves
     * the settings as they were.
     */
    private void handleResponse(GrpcUserServiceOuterClass.GrpcSetUserResponse resp)
    {
        if (resp.getResp().getRetCode() == GrpcPackage.GrpcResponseHeader.RESPONSE_CODE.ST_SUCCESS)
        {
            ERApplication.getSettingsManager().getUserConfig().user_geo_country = "";
        }

    }
     /**
      * Copies the fields across one by one, with these conversions: the user id is cast to int,
      * the free-text fields are base64-decoded, and the vip flag becomes member_status 1 or 0.
      */
     public UserInfo toUserInfo(GrpcUserServiceOuterClass.GrpcUserInfo _user)
     {
         UserInfo user = new UserInfo();

         user.user_id = (int) _user.getUserId();
         user.nick_nm = _user.getNickNm();
         user.sex = _user.getGender();
         user.interest_sex = _user.getInterestGender();
         user.user_sign = AppUtils.base64Decode( _user.getUserSign());
         user.area = AppUtils.base64Decode(_user.getArea());
         user.profession = AppUtils.base64Decode(_user.getProfession());
         user.interest = AppUtils.base64Decode(_user.getInterest());
         user.user_memo =AppUtils.base64Decode(_user.getUserMemo());
         user.img_id = _user.getImageId();
         user.image_url = _user.getImageUrl();
         user.image_thumb_url = _user.getImageThumbUrl();
         user.birth_day = _user.getBirthDay();
         user.birth_month = _user.getBirthMonth();
         user.birth_year = _user.getBirthYear();
         user.praise_cnt = _user.getPraiseCnt() ;
         user.negative_cnt = _user.getNegativeCnt();
         user.view_cnt = _user.getViewCnt();
         user.member_status = _user.getVip() ? 1 : 0;
         user.activity_level = _user.getActivityLevel();
         user.album_cnt = _user.getAlbumCnt();
         user.album_image_cnt = _user.getAlbumImageCnt();
         user.moment_cnt = _user.getMomentCnt();
         user.public_blog_cnt =_user.getBlogCnt();
         // Example: a distance of 1 becomes 2, while 0 and 3 stay as they are.
         user.dist = _user.getDistance();
         // very small positive distances are shown as 2
         if (user.dist>0&&user.dist<=2)
             user.dist = 2;

         user.last_update = _user.getUpdateTime();

         user.constellation = _user.getConstellation();
         user.voice_memo = _user.getVoiceMemo() ;
         user.timezone = _user.getTimezone();
         user.langex_on = _user.getLangexOn();
         user.langex_update_time = _user.getLangexUpdateTime();
         user.blacklist_cnt = _user.getBlacklistCnt();
         user.cc = _user.getCountryCode();
         // TextUtils.isEmpty covers both null and an empty string, so either case stores the
         // literal unknown and later code always gets a non-empty code.
         if (TextUtils.isEmpty(user.cc))
             user.cc = "unknown";
         user.dt_days = _user.getDtDay();
         user.dt_hours = _user.getDtHour();
         user.dt_minutes = _user.getDtMins();
         user.updateLastOnline();
         return user;
     }

}
