/*
 * Restores or starts Google (through Firebase) and Facebook sign-in, gathers the resulting profile
 * and token into an OAuthUserInfo, and posts it to the server's set_oauth.php endpoint.
 * restoreLogin picks a provider by login type. The restore paths return at once and finish
 * asynchronously, calling syncUserToServer from their callbacks. syncUserToServer reports the
 * outcome only through app broadcasts and changes to the shared ChatManager, so callers learn the
 * result by listening for those intents. getSignInIntent builds the Google client, and logout
 * needs that client to sign out of Google.
 */
package app.login;

import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;

import alarm.BroadcastHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.GoogleAuthProvider;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;

import http2.HttpCallback;

import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

public class SocialLoginManager {

    /**
     * Taken once in the constructor; methods still null-check it before use.
     */
    private FirebaseAuth firebaseAuth;
    /**
     * Replaced by each restore that yields a token; otherwise left as it was.
     */
    public OAuthUserInfo userInfo;

    /**
     * Null until getSignInIntent builds it, so logout skips the Google sign-out before then.
     */
    private GoogleSignInClient googleClient;


    // 初始化 Firebase Auth
    public SocialLoginManager() {
        firebaseAuth = FirebaseAuth.getInstance();
    }

    /**
     * Requests an ID token and the email so that signInWithGoogle can turn the account into a
     * Firebase credential.
     */
    private void initGoogleClient(Activity activity) {
        // 配置 Google 登录
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();

        googleClient = GoogleSignIn.getClient(activity, gso);
    }

    /**
     * Returns true as soon as an unexpired Facebook token exists. The profile fetch and server
     * sync happen later in the Graph callback, and their failures don't change this result.
     */
    private boolean restoreFacebookLogin() {
        boolean localFacebookTokenValid = hasValidFacebookToken();
        if (localFacebookTokenValid) {

            // 例如获取用户信息
            Bundle params = new Bundle();
            // name is not requested, so displayName stays empty unless the response includes it
            // anyway.
            params.putString("fields", "id,email,picture.type(large)");

            new GraphRequest(
                    AccessToken.getCurrentAccessToken(),
                    "me",
                    params,
                    HttpMethod.GET,
                    new GraphRequest.Callback() {
                        @Override
                        public void onCompleted(GraphResponse response) {
                            if (response != null) {
                                try {
                                    JSONObject data = response.getJSONObject();
                                    OAuthUserInfo userInfo = new OAuthUserInfo();
                                    // A fresh local object is filled first, so the shared field is
                                    // replaced only when id and email parsed. A null body throws
                                    // inside fillFromFacebookJson, which catches it and returns
                                    // false.
                                    if (userInfo.fillFromFacebookJson(data)) {
                                        SocialLoginManager.this.userInfo = userInfo;
                                        // Reads the current token again at callback time; if it
                                        // was cleared meanwhile, the exception is caught below and
                                        // no sync happens.
                                        userInfo.accessToken = AccessToken.getCurrentAccessToken().getToken();
                                        AppUtils.logDebug("restore OAuth login by Facebook for " + SocialLoginManager.this.userInfo.getEmailLowerCase() );

                                        // 拿到token了，拿着这2个到服务器校验
                                        syncUserToServer(SocialLoginManager.this.userInfo);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }
            ).executeAsync();
        }

        return localFacebookTokenValid;
    }

    private boolean restoreGoogleLogin() {
        // Any signed-in Firebase user counts as a Google session here, whatever provider created
        // it.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            // Passing true forces a refresh instead of reusing a cached token, so the server
            // receives a current ID token.
            user.getIdToken(true).addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
                @Override
                public void onComplete(Task<GetTokenResult> task) {
                    if (task.isSuccessful() && task.getResult() != null) {
                        String idToken = task.getResult().getToken();

                        // Assigns the shared field directly, unlike the Facebook path; a failed
                        // token task keeps the previous value and sends nothing.
                        userInfo = new OAuthUserInfo();
                        userInfo.accessToken = idToken;
                        userInfo.fillFromFirebaseUser(getFirebaseUser());
                        // Type 1 marks Google, matching restoreLogin and the om parameter;
                        // Facebook uses 2.
                        userInfo.loginType = 1;
                        AppUtils.logDebug("restore OAuth login by Google for " + userInfo.getEmailLowerCase());

                        // 拿到token了，拿着这2个到服务器校验
                        syncUserToServer(userInfo);
                    }
                }
            });

            // True means a refresh was started, not that it succeeded.
            return true;
        }

        return false;
    }


    // 检查 Facebook Token 是否有效
    public boolean hasValidFacebookToken() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null && !accessToken.isExpired();
    }


    // 使用 Google 凭证登录 Firebase
    public void signInWithGoogle(Activity activity, GoogleSignInAccount account, OnCompleteListener listener) {
        // Without Firebase the listener is never called.
        if (firebaseAuth == null) {
            return;
        }

        String idToken = account.getIdToken();
        // Only the ID token is passed; the access-token argument is null.
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);

        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(activity, listener);
    }

    public FirebaseUser getFirebaseUser() {
        if (firebaseAuth != null) {
            return firebaseAuth.getCurrentUser();
        }

        return null;
    }

    public Intent getSignInIntent(Activity activity){
        // The client must exist before logout, which then clears the Firebase, Google and any
        // Facebook session before the new sign-in starts.
        initGoogleClient(activity);
        logout();
        return googleClient.getSignInIntent();
    }

    public void syncUserToServer(OAuthUserInfo userInfo) {
        // Final so the response callback can pass it to handleLoginResponse.
        final String deviceId = ERApplication.getServiceHub().deviceInfo.devId;

        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();

        baseUrl += "/" + AppConfig.radioPath;
        String url = baseUrl + "/set_oauth.php";

        // Sends a zone ID such as Europe/Paris, not a numeric offset.
        String timeSet = TimeZone.getDefault().getID();

        String dataStr = String.format("%s%s%s%s%s%s%s", userInfo.getProvider(), userInfo.accessToken, userInfo.getUserId(), userInfo.getDisplayName(), userInfo.getEmailLowerCase(), userInfo.getPhone(), userInfo.getPhotoUrl());
        // The key covers the same values sent below, so changing the field order or any getter
        // changes it.
        String dataKey = AppUtils.deriveKey3(dataStr);


        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("act", "4");
        params.put("uid", userInfo.getUserId());
        // Sent as text; "0" when nothing set the type.
        params.put("om", String.valueOf(userInfo.getLoginType()));
        params.put("tk", userInfo.accessToken);
        params.put("prov_id", userInfo.getProvider());
        params.put("nm", userInfo.getDisplayName());
        params.put("email", userInfo.getEmailLowerCase());
        params.put("phone", userInfo.getPhone());
        params.put("img", userInfo.getPhotoUrl());


        params.put("pid", deviceId);
        params.put("ios_version", ERApplication.getServiceHub().deviceInfo.osVersion);
        params.put("tz", timeSet);
        // Neither fill method sets sessionToken, so it is empty unless a caller assigns it.
        params.put("token", userInfo.sessionToken);
        // Last chat sync time stored under the lower-cased email, or empty when none is stored.
        params.put("sytm", ERApplication.getServiceHub().chatDb.getConfigFor(userInfo.getEmailLowerCase().toLowerCase(), "ct_sync_time", ""));
        params.put("data_key", dataKey);

        // Adds ChatManager's shared authentication parameters just before posting.
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onFailure(int errCode, Exception err) {
                AppUtils.showToast("");
                BroadcastHelper.sendAppBroadcast(new Intent("USER_LOGIN_FAIL"));

                // Lets the server registry record the failed request.
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                try {
                    JSONObject joRoot = new JSONObject(body);
                    // A missing or non-numeric "ret" throws into the catch below, which broadcasts
                    // a failure.
                    int ret = joRoot.getInt("ret");

                    // ret 0: ChatManager clears the password and records the OAuth type and uid
                    // before handling the body like a normal login response.
                    if (ret == 0) { // succ
                        ChatManager chatMgr = ERApplication.getServiceHub().chatManager;
                        chatMgr.password = "";
                        chatMgr.oauthMethod = userInfo.getLoginType();
                        chatMgr.oauthUid = userInfo.getUserId();

                        // 已登录成功
                        ERApplication.getServiceHub().chatManager.handleLoginResponse(statusCode, body, deviceId);
                    } else if (ret == 4) {
                        // 不存在
                        if (!joRoot.has("a")) {
                            Intent intent = new Intent("ACTION_USER_OAUTH_RESULT_USERNOTEXISTS");
                            intent.putExtra("email", userInfo.email);
                            BroadcastHelper.sendAppBroadcast(intent);
                        } else {
                            JSONObject joInfo = joRoot.getJSONObject("a");
                            // A user id of 0 sends no broadcast, so listeners hear nothing in that
                            // case.
                            int user_id = AppUtils.optInt(joInfo, "a");
                            if (user_id != 0) {
                                UserInfo info = new UserInfo();
                                info.user_id = user_id;

                                // Stores the returned profile locally before announcing it.
                                ERApplication.getServiceHub().chatDb.saveUserInfoFromJson(joInfo, info);

                                Intent intent = new Intent("ACTION_USER_OAUTH_RESULT_USERALREADYEXISTS");
                                intent.putExtra("user_id", user_id);
                                intent.putExtra("email", userInfo.email);
                                BroadcastHelper.sendAppBroadcast(intent);

                            }
                        }
                    } else {
                        // Any other ret shows the server's error text and broadcasts a failure.
                        AppUtils.showToast(AppUtils.optString(joRoot, "error"));

                        Intent intent = new Intent("ACTION_USER_OAUTH_RESULT_FAILED");
                        intent.putExtra("email", userInfo.email);
                        BroadcastHelper.sendAppBroadcast(intent);
                    }

                } catch (Exception e) {
                    // Parse errors are printed and broadcast as a failure that carries the email.
                    e.printStackTrace();

                    Intent intent = new Intent("ACTION_USER_OAUTH_RESULT_FAILED");
                    intent.putExtra("email", userInfo.email);
                    BroadcastHelper.sendAppBroadcast(intent);
                }
            }
        });
    }

    /**
     * 1 restores Google and 2 restores Facebook; any other type returns false without starting
     * anything.
     */
    public boolean restoreLogin(int og_type) {
        boolean getLoginUserRt=false;
        if (og_type == 1) {
            getLoginUserRt=restoreGoogleLogin();
        } else if (og_type == 2) {
            getLoginUserRt = restoreFacebookLogin();
        }

        return getLoginUserRt;
    }

    // 注销
    public void logout() {
        if (firebaseAuth != null) {
            firebaseAuth.signOut();
        }

        if (googleClient != null) {
            googleClient.signOut();
        }

        // Facebook logout runs only while an unexpired token exists.
        if (hasValidFacebookToken()) {
            // 注销facebook
            LoginManager.getInstance().logOut();
        }
    }
}
