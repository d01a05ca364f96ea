/*
 * Lets the user pick email, Google or Facebook sign-up, then shows the resulting OAuth account for
 * confirmation. Google sign-in starts an intent whose result comes back through onActivityResult
 * with request code 2, goes through socialLogin.signInWithGoogle, and then fetches a Firebase ID
 * token. Facebook sign-in reports through the callback registered on callbackManager, followed by
 * a Graph "me" request. Both paths store an OAuthUserInfo in the shared socialLogin.userInfo and
 * then show the confirmation panel, which reads the account back from there. Confirming sends that
 * account to the server, and the outcome arrives as one of three app broadcasts handled in
 * onAppBroadcast.
 */
package com.valsania.englishradio.view.Login;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import alert.ChatFlashNotifier;
import app.base.BaseActivity;
import app.login.OAuthUserInfo;
import app.util.AppUtils;
import app.widget.ToastHelper;

public class SignupMethodSelectActivity extends BaseActivity {
    /**
     * Request code for the Google sign-in intent; onActivityResult routes only results carrying
     * this code to handleGoogleSignInResult.
     */
    private final int requestCodeGoogleSignIn = 2;

    //Facebook SDK
    private CallbackManager callbackManager;

    /**
     * Spinner shown while a sign-in is running; onCreate assigns it before the first
     * setProgressVisible call, which would otherwise throw NullPointerException.
     */
    private View progressView;


    /**
     * Shown when the server reports that the OAuth account has no user yet; the positive button
     * opens the sign-up form, and Cancel only dismisses the dialog.
     */
    private void showUserNotExistsDialog(){
        ChatFlashNotifier.newDialogBuilder(this).setTitle(getResources().getString(R.string.app_name)).setMessage(getResources().getText(R.string.message_toast_not_registered))
                .setPositiveButton(R.string.button_signup_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openSignupForm();
                    }
                })
                .setNegativeButton(R.string.button_Cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_info).show();

    }

    /**
     * Fills the confirmation panel from socialLogin.userInfo, not from a parameter, so callers
     * must store the account there first; setLoadingVisible(true) reveals the panel itself, not
     * the spinner.
     */
    private void showOAuthUserInfo(){
            OAuthUserInfo oAuth=ERApplication.getServiceHub().socialLogin.userInfo;
            setLoadingVisible(true);
            ImageView avatarImageView= findViewById(R.id.imgAvatar);
            // An empty photo URL falls back to the bundled avatar; otherwise the image loader
            // fetches it, with icon_default_profile passed as its default image.
            if(!TextUtils.isEmpty(oAuth.photoUrl)){
                ERApplication.getServiceHub().imageLoader.displayImage(oAuth.photoUrl,avatarImageView,R.mipmap.icon_default_profile);
            }
            else {
                avatarImageView.setImageResource(R.mipmap.avatar_boy);
            }
            //user name
            TextView tv= findViewById(R.id.emailView);
            tv.setText(oAuth.displayName);
            //email
            tv= findViewById(R.id.emailDisplayView);
            tv.setText(oAuth.email);
            ImageView imgIcon= findViewById(R.id.imageViewEmailIcon);
            // 1: Google, 2: Facebook
            if(oAuth.loginType== 1){
                imgIcon.setImageResource(R.mipmap.icon_gmail);
            }
            else if(oAuth.loginType==2){
                imgIcon.setImageResource(R.mipmap.icon_facebook_source);
            }
    }

    /**
     * A failed or cancelled Google sign-in makes getResult throw ApiException, which only hides
     * the spinner and logs. A success chains two async steps: the Firebase sign-in, then a
     * forced-refresh ID token, before the account is stored.
     */
    private void handleGoogleSignInResult(int resultCode, Intent data) {

        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);

            if(account==null){
                AppUtils.logDebug("Failed to get OAuth account");
                this.setProgressVisible(false);
            }
            else {
                ERApplication.getServiceHub().socialLogin.signInWithGoogle(this, account,new OnCompleteListener() {
                    @Override
                    public void onComplete(Task task) {


                        if (task.isSuccessful()) {
                            FirebaseUser user = ERApplication.getServiceHub().socialLogin.getFirebaseUser();
                            if (user != null) {
                                // Passing true forces a fresh token from Firebase instead of a
                                // cached one.
                                Task<GetTokenResult> tokenResult=user.getIdToken(true);
                                tokenResult.addOnCompleteListener(new OnCompleteListener() {
                                    @Override
                                    public void onComplete(Task tokenTask) {
                                        // The spinner is hidden as soon as the token task ends; if
                                        // the token fails, the screen returns to idle with no
                                        // message.
                                        setProgressVisible(false);

                                        if (tokenTask.isSuccessful() && tokenTask.getResult() != null) {
                                            String accessToken=((GetTokenResult) tokenTask.getResult()).getToken();
                                            AppUtils.logDebug("OAuth User Logged in: " + user.getEmail());
                                            OAuthUserInfo userInfo=new OAuthUserInfo();
                                            userInfo.fillFromFirebaseUser(user);

                                            userInfo.accessToken=accessToken;
                                            userInfo.setLoginType(1);

                                            // Stored before onOAuthUserReady because
                                            // showOAuthUserInfo and the later OK button both read
                                            // the account from the service hub.
                                            ERApplication.getServiceHub().socialLogin.userInfo=userInfo;
                                            onOAuthUserReady(userInfo);

                                        }
                                    }
                                });

                            }
                            else {
                                setProgressVisible(false);
                            }
                        } else {
                            setProgressVisible(false);
                            Exception e = task.getException();
                            // The failure toast gets the exception's message appended after " :"
                            // only when an exception is available.
                            if (e == null) {
                                ToastHelper.makeToast(SignupMethodSelectActivity.this, SignupMethodSelectActivity.this.getResources().getString(R.string.message_oauth_failed), Toast.LENGTH_LONG).show();
                            } else {
                                ToastHelper.makeToast(SignupMethodSelectActivity.this, SignupMethodSelectActivity.this.getResources().getString(R.string.message_oauth_failed) + " :" + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                            }

                        }
                    }
                });
            }
        } catch (ApiException e) {
            setProgressVisible(false);
            AppUtils.logDebug(e.getLocalizedMessage());
        }

    }


    /**
     * Must run in onCreate, because onActivityResult calls callbackManager unconditionally. logOut
     * first drops any cached Facebook session before the callback is registered.
     */
    private void initFacebookLogin(){
        callbackManager = CallbackManager.Factory.create();

        // Callback registration
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onCancel() {
                // A cancelled Facebook login only hides the spinner and shows no message.
                setProgressVisible(false);
            }

            @Override
            public void onError(FacebookException exception) {
                // Guards against a null exception before reading its message. A cancel only
                // hides the progress.
                setProgressVisible(false);
                if(exception!=null) {
                    Toast.makeText(SignupMethodSelectActivity.this, exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(LoginResult loginResult) {
                // The spinner stays visible on success until the Graph request finishes or the
                // confirmation panel is dismissed.
                handleLoginResult(loginResult);
            }
        });
    }

    /**
     * loginResult itself is not read: the Graph request and the stored token both come from
     * AccessToken.getCurrentAccessToken(). The request asks for id, email and a large picture and
     * runs asynchronously.
     */
    private void handleLoginResult(LoginResult loginResult){

        Bundle bundle = new Bundle();
        bundle.putString("fields", "id,email,picture.type(large)");
        new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                "me", bundle, HttpMethod.GET,
                new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(
                            GraphResponse response) {
                    	/* handle the result */
                        if (response != null) {
                            try {
                                JSONObject data = response.getJSONObject();
                                OAuthUserInfo userInfo=new OAuthUserInfo();
                                // The user is stored and shown only when the JSON fills the info
                                // successfully. Otherwise the progress is hidden and a failure
                                // message is shown.
                                if(userInfo.fillFromFacebookJson(data)==true){
                                    // The Facebook access token string is stored in the account
                                    // that is later sent to the server by syncUserToServer.
                                    userInfo.accessToken=AccessToken.getCurrentAccessToken().getToken();
                                    ERApplication.getServiceHub().socialLogin.userInfo=userInfo;
                                    onOAuthUserReady(userInfo);
                                }
                                else {
                                    setProgressVisible(false);
                                    ToastHelper.makeToast(SignupMethodSelectActivity.this, SignupMethodSelectActivity.this.getResources().getString(R.string.message_oauth_failed), Toast.LENGTH_LONG).show();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                setProgressVisible(false);
                                ToastHelper.makeToast(SignupMethodSelectActivity.this, SignupMethodSelectActivity.this.getResources().getString(R.string.message_oauth_failed), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
        ).executeAsync();

    }


    /**
     * userInfo is used only for the log line; the panel reads the account stored in the hub.
     */
    private void onOAuthUserReady(OAuthUserInfo userInfo) {
        AppUtils.logDebug("OAuth user " +userInfo.email+ " logged in.");
        showOAuthUserInfo();
    }



    /**
     * Toggles the OAuth confirmation panel, not the spinner. GONE also removes the panel from the
     * layout.
     */
    private void setLoadingVisible(boolean visible) {
        View progresssView=findViewById(R.id.layoutOAuthConfirm);
        if(visible){
            progresssView.setVisibility(View.VISIBLE);
        }
        else {
            progresssView.setVisibility(View.GONE);
        }
    }

    private void setProgressVisible(boolean visible) {


        if(visible){
            this.progressView.setVisibility(View.VISIBLE);
        }
        else {
            this.progressView.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the OAuth account's email with verified set to true, since the address came from the
     * Google or Facebook account rather than from user input.
     */
    private void openSignupForm(){
        Intent intent = new Intent(SignupMethodSelectActivity.this, SignupActivity.class);
        intent.putExtra("email", ERApplication.getServiceHub().socialLogin.userInfo.email);
        intent.putExtra("verified", true);
        startActivity(intent);
    }

    /**
     * Logging out first makes the Facebook SDK run a fresh login. The result returns through
     * onActivityResult to callbackManager and then to the callback registered in
     * initFacebookLogin.
     */
    private void startFacebookLogin() {
        this.setProgressVisible(true);


        LoginManager.getInstance().logOut();

        List permissionNeeds =
                Arrays.asList("user_photos", "email",
                        "public_profile" );
        LoginManager.getInstance().logInWithReadPermissions(this, permissionNeeds);
    }

    /**
     * The sign-in intent comes from socialLogin; its result returns to onActivityResult under
     * requestCodeGoogleSignIn.
     */
    private void startGoogleLogin() {
        this.setProgressVisible(true);
        Intent intent=ERApplication.getServiceHub().socialLogin.getSignInIntent(this);
        startActivityForResult(intent, requestCodeGoogleSignIn);
    }





    public void OnClickEmailLink(View view) {
        Intent intent = new Intent(this, EmailVerifyActivity.class);
        startActivity(intent);
    }

    public void OnClickFacebookSignIn(View view) {
        startFacebookLogin();
    }

    public void OnClickGoogleSignIn(View view) {
        startGoogleLogin();
    }


    /**
     * Hides both the panel and the spinner; the account stays in socialLogin.userInfo.
     */
    public void OnOAuthUserConfirmClickCancel(View view){
        setLoadingVisible(false);
        setProgressVisible(false);
    }
    /**
     * Only the panel is hidden here. The server's answer comes back as one of the three broadcast
     * actions registered in addActions.
     */
    public void OnOAuthUserConfirmClickOK(View view){
        this.setLoadingVisible(false);
        ERApplication.getServiceHub().socialLogin.syncUserToServer(ERApplication.getServiceHub().socialLogin.userInfo);
    }

    @Override
    public void onAppBroadcast(Intent intent, String action) {


        // The link-account screen opens only when the broadcast email equals the current OAuth
        // email, so a result for a different account is ignored. user_id defaults to 0 if the
        // extra is absent.
        if(action.equals("ACTION_USER_OAUTH_RESULT_USERALREADYEXISTS")) {
            int userId=intent.getIntExtra("user_id",0);
            String email=intent.getStringExtra("email");
            if(!TextUtils.isEmpty(email)&&ERApplication.getServiceHub().socialLogin.userInfo!=null) {

                if (email.equals(ERApplication.getServiceHub().socialLogin.userInfo.email)) {
                    setProgressVisible(false);
                    Intent i = new Intent(SignupMethodSelectActivity.this, SignupLinkAccountActivity.class);
                    i.putExtra("user_id", userId);
                    startActivity(i);
                }
            }
        }
        else if(action.equals("ACTION_USER_OAUTH_RESULT_USERNOTEXISTS")) {
            // The dialog's sign-up button reads socialLogin.userInfo.email, which was set before
            // the sync that produced this broadcast.
            showUserNotExistsDialog();
        }
        else if(action.equals("ACTION_USER_OAUTH_RESULT_FAILED")) {
            setProgressVisible(false);
        }
        else
            super.onAppBroadcast(intent,action);
    }
    /**
     * Closes this screen once a login is reported, for example after finishing sign-up or account
     * linking.
     */
    @Override
    public void onUserLogin(){
        finish();
    }


    /**
     * Adds the three OAuth result actions to the base filter, so that onAppBroadcast receives
     * them.
     */
    @Override
    public void addActions(IntentFilter intentFilter) {
        super.addActions(intentFilter);
        intentFilter.addAction("ACTION_USER_OAUTH_RESULT_USERALREADYEXISTS");
        intentFilter.addAction("ACTION_USER_OAUTH_RESULT_USERNOTEXISTS");
        intentFilter.addAction("ACTION_USER_OAUTH_RESULT_FAILED");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Every result is passed to the Facebook callback manager first; only the Google request
        // code is then handled here.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if(requestCode==requestCodeGoogleSignIn){
            handleGoogleSignInResult(resultCode,data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * The layout must be set before the views are looked up, and the spinner must be found before
     * it is hidden. The Facebook callback is registered before any activity result can arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_methodselect);

        this.progressView= findViewById(R.id.progressBar);
        this.setProgressVisible(false);

        this.initFacebookLogin();



    }
}
