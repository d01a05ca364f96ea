/*
 * Runs the sign-in screen. At creation it restores a stored social session or remembered account,
 * then lets the user log in with email and password, with a saved account unlocked by biometrics,
 * or with Facebook or Google. Three panels (full form, saved account, progress) are switched
 * through showPanel, and the busy flag blocks a second attempt while one is running. Credential
 * logins go to the chat manager and social logins are synced through the social login manager.
 * Outcomes come back as app broadcasts handled in onAppBroadcast, or as onUserLogin, which
 * finishes the screen only when this screen started the login.
 */
package com.valsania.englishradio.view.Login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.valsania.datastruct.UserInfo;
import com.valsania.datastruct.UserSessionData;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.base.BaseActivity;
import biometric.BioAuthCallback;
import app.core.AppConfig;
import app.core.BioAuthPrefs;
import app.core.UserSessionManager;
import app.dialog.ListDialog;
import app.dialog.callback.ItemClickListener;
import app.login.OAuthUserInfo;
import app.login.SocialLoginManager;
import app.widget.ToastHelper;
import app.util.AppUtils;
import alert.ChatFlashNotifier;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    private EditText userNameInput;
    private EditText passwordInput;
    private View progressView;

    private View loginPanel; // 常規登入Panel
    private View dropdownPanel; // 登入進度Panel
    private View savedAccountPanel; // 快速切換Panel

    private TextView loginStatusText;
    /**
     * Email last taken from the form, the restored session or the account list; updateUserHeader,
     * the biometric checks and doLogin all read it.
     */
    private String userName =""; // Login by username and password
    private String typedPassword ="";
    /**
     * True from the start of a login, social sync or sign-up until failure, cancel or an OAuth
     * result; attemptLogin returns at once while it is set, and onUserLogin finishes the activity
     * only when it is set.
     */
    private boolean busy =false; // appearing login states dialogs 
    /**
     * Hex MD5 of the creation time, written into the password field as a placeholder when a stored
     * hash is already known, so attemptLogin can tell that the field was not retyped.
     */
    private String nonce=""; // 隨機值
    /**
     * The hashed value sent to loginWithCredentials; it comes from hashing the typed text, from
     * stored user info, from a registration broadcast or from the biometric saved password.
     */
    private String password="";
    /**
     * Set before opening the account list or the reset page so onResume brings back the full form
     * even when no result is delivered.
     */
    private boolean returningFromAccountList = false;
    private boolean returningFromSignup = false;
    /**
     * Request codes that let onActivityResult tell the account-list result from the Google sign-in
     * result; the two must stay distinct.
     */
    private final int requestCodeAccount = 1;
    private final int requestCodeGoogle = 2;
    /**
     * Recreated by initFacebookLogin; onActivityResult uses it for every result, and
     * restoreSession calls initFacebookLogin on all three of its branches, so it is set before any
     * result can arrive.
     */
    private CallbackManager callbackManager; // facebook

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Must run before restoreSession, which writes into the fields and panels that initViews
        // looks up.
        initViews();
        // 隨機值
        nonce= AppUtils.md5Hex( new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()));
        // Runs after the nonce is generated because branch 2 of restoreSession puts the nonce into
        // the password field.
        restoreSession();
    }

    protected void initViews(){
        loginPanel = findViewById(R.id.login_panel);
        dropdownPanel = findViewById(R.id.account_dropdown_panel);
        savedAccountPanel = findViewById(R.id.saved_account_panel);
        progressView = findViewById(R.id.progressBar);
        progressView.setVisibility(View.GONE); // 初始隱藏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        userNameInput = (EditText) findViewById(R.id.userEmailID);
        // userName is still empty here, so the field starts blank; restoreSession fills it in
        // afterwards.
        userNameInput.setText(userName); // from field
        passwordInput =  findViewById(R.id.txPassword);
        passwordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Both the custom login IME action and IME_NULL (the hardware Enter key) submit;
                // returning true consumes the event so the editor does nothing more with it.
                if (id == R.id.login || id == EditorInfo.IME_NULL) {
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });
        passwordInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the field also removes any nonce placeholder, so what the user types
                // next is hashed as a new password.
                passwordInput.setText(""); //清空密碼
            }
        });
        loginStatusText = (TextView) findViewById(R.id.login_status_text); // 登入中...
        findViewById(R.id.login_submit_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptLogin();
            }
        });
        // 切換帳號
        TextView t = (TextView) findViewById(R.id.btnSwitchAccount);
        t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back to login panel, switch account
                userNameInput.setText(""); // 清空登入資料
                // Clearing both fields drops the placeholder, so a later attemptLogin hashes
                // whatever is typed instead of reusing the stored hash.
                passwordInput.setText("");
                showPanel(loginPanel);
            }
        });
        TextView forgotPwdText = findViewById(R.id.txForgotPwd);
        forgotPwdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Makes onResume show the full form on return from the reset page.
                returningFromAccountList = true;
                // 開啟忘記密碼頁面
                Intent i = new Intent (LoginActivity.this, ResetPwdActivity.class);
                startActivity(i);
            }
        });
    }

    protected void setDefaultThumbnails(){
        ImageView imgThumb = (ImageView) findViewById(R.id.imgAccountAvatar);
        ImageView imgThumb2 = (ImageView) findViewById(R.id.imgAccountAvatar2);
        imgThumb.setImageResource(R.drawable.top_nav_bar_icon_member);
        imgThumb2.setImageResource(R.drawable.top_nav_bar_icon_member);
    }

    protected void setOAuthConfirmVisible(boolean visible){
        View progressPanel = findViewById(R.id.oauth_user_confirm_panel);
        if(visible)
            progressPanel.setVisibility(View.VISIBLE);
        else
            progressPanel.setVisibility(View.GONE);
    }

    protected void setProgressVisible(boolean visible){
        if(visible)
            progressView.setVisibility(View.VISIBLE);
        else
            progressView.setVisibility(View.GONE);
    }

    // 顯示指定的 panel
    protected void showPanel(final View panel) {
        // The full form is shown for any argument other than the two named panels, so exactly one
        // of the three ends up visible; for example, passing loginPanel hides both the
        // saved-account and progress panels.
        boolean loginVis= (panel != savedAccountPanel && panel != dropdownPanel);
        boolean switchAccountVis= (panel == savedAccountPanel);
        boolean dropdownVis= (panel == dropdownPanel);
        ERApplication.getServiceHub().imageLoader.animateVisibility(this, loginPanel,loginVis);
        ERApplication.getServiceHub().imageLoader.animateVisibility(this, savedAccountPanel,switchAccountVis);
        ERApplication.getServiceHub().imageLoader.animateVisibility(this, dropdownPanel,dropdownVis);
    }

    private void updateUserHeader(final String aUserName){
        final TextView nickNameText = (TextView) findViewById(R.id.account_nick_name);

        UserSessionManager appSettings = ERApplication.getSettingsManager();
        final UserInfo aUser = appSettings.getUserInfo();

        if (aUser !=null && aUser.user_nm.equals(aUserName.toLowerCase())) {
            // nick name
            nickNameText.setText(aUser.nick_nm);

            // set user thumbnails
            String image_path = aUser.image_thumb_url;
            if (!TextUtils.isEmpty(image_path)) {
                loadUserThumbnail(image_path);
            } else { // 預設縮圖
                setDefaultThumbnails();
            }
        } else {
            nickNameText.setText("");
            // init image
            setDefaultThumbnails();
        }
    }

    /** Load use thumbnails to ImageView. */
    private void loadUserThumbnail(final String aImgPath){
        ImageView imgThumb= (ImageView)findViewById(R.id.imgAccountAvatar);
        ImageView imgThumb2= (ImageView)findViewById(R.id.imgAccountAvatar2);
        // The same thumbnail URL is loaded into both avatar views so the full form and the
        // saved-account panel look the same.
        ERApplication.getServiceHub().imageLoader.displayImage( aImgPath, imgThumb);
        ERApplication.getServiceHub().imageLoader.displayImage( aImgPath, imgThumb2);
    }

    /**
     * Attempts to sign in or register the account specified by the login form.
     * If there are form errors (invalid email, missing fields, etc.), the
     * errors are presented and no actual login attempt is made.
     */
    public void attemptLogin() {
        // Ignores taps and Enter presses while a login is in flight.
        if (busy) {
            return;
        }
        // Reset errors.
        userNameInput.setError(null);
        passwordInput.setError(null);
        userName = userNameInput.getText().toString();
        typedPassword = passwordInput.getText().toString();
        // The password is checked before the email, so when both fail, focusView ends on the
        // username field; an empty email with an empty password shows two errors and focuses the
        // email.
        boolean isError = false;
        View focusView = null;

        // Check for a valid password, if the user entered one.
        if ( TextUtils.isEmpty(typedPassword)) {
            passwordInput.setError(getString(R.string.error_field_required));
            focusView = passwordInput;
            isError = true;
        } else {
            if (!(typedPassword.length()>0)) {
                passwordInput.setError(getString(R.string.error_invalid_password));
                focusView = passwordInput;
                isError = true;
            }
        }

        // Check for a valid email address.
        if (TextUtils.isEmpty(userName)) {
            userNameInput.setError(getString(R.string.error_field_required));
            focusView = userNameInput;
            isError = true;
        } else if (!userName.contains("@")) {
            userNameInput.setError(getString(R.string.error_invalid_email));
            focusView = userNameInput;
            isError = true;
        }

        if (isError) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
            return;
        }
        // If the field still holds the nonce placeholder, the stored hash set earlier is kept;
        // otherwise the typed text is hashed, so typing "abc" sends md5Hex("abc") and never the
        // plain text.
        if (!typedPassword.equals(nonce))
            password= AppUtils.md5Hex(typedPassword); // 如果不等, 需要加密
        // 隱藏登入 panel
        ERApplication.getServiceHub().imageLoader.animateVisibility(LoginActivity.this,loginPanel, false);
        // Refreshes the nick name and avatar for the entered email before the progress panel
        // appears.
        updateUserHeader(userName);
        // 登入
        doLogin();
    }

    // [用戶登入]
    private void doLogin(){
        // Sends whatever userName and password hold now, with no validation of its own; callers
        // either validated through attemptLogin or loaded stored values.
        hideKeyboard();
        // 顯示登入進度Panel
        showPanel(dropdownPanel);
        // 開始登入
        busy = true;
        // 顯示登入進度
        loginStatusText.setText(R.string.login_login);
        // The outcome arrives later, either as a USER_LOGIN_FAIL broadcast that restores the form
        // or as onUserLogin.
        ERApplication.getServiceHub().chatManager.loginWithCredentials(userName, password);
    }

    @Override
    public void onAppBroadcast(Intent aIntent, String aAction) {
        if (aAction.equals("USER_LOGIN_FAIL")) {
            onLoginFailed();
        } else if (aAction.equals("USER_REGISTER_SUCC")) {
            // 註冊成功 ==> 帶入 user_nm, passwd
            String user_nm = aIntent.getStringExtra("user_nm");
            String passwd = aIntent.getStringExtra("passwd");
            // Hands the credentials from the broadcast to onRegisterSuccess without hashing them
            // again.
            onRegisterSuccess(user_nm, passwd);
        } else if (aAction.equals("ACTION_USER_OAUTH_RESULT_USERALREADYEXISTS")) {
            // 第三方登入,但此 email 已存在
            setProgressVisible(false);
            // Progress and busy are reset before the email check, so the user can retry even when
            // no link screen opens.
            busy = false;
            int userId = aIntent.getIntExtra("user_id", 0);
            String sEmail = aIntent.getStringExtra("email");
            // Opens the link screen only when the reported email equals the email of the pending
            // social login; when it differs or is empty, nothing else happens.
            if (!TextUtils.isEmpty(sEmail) && ERApplication.getServiceHub().socialLogin.userInfo!=null
                    && sEmail.equals(ERApplication.getServiceHub().socialLogin.userInfo.email)) {
                // 相符,顯示「關聯會員」畫面
                Intent i = new Intent (this, SignupLinkAccountActivity.class);
                i.putExtra("user_id", userId);
                startActivity(i);
            }
        } else if (aAction.equals("ACTION_USER_OAUTH_RESULT_USERNOTEXISTS")) {
            // 第三方登入,但此 email 不存在
            AlertDialog.Builder builder = ChatFlashNotifier.newDialogBuilder(this);
            // Builds the message from two string resources joined by a space.
            String s = String.format("%s %s",
                    getResources().getString(R.string.login_title_facebook),
                    getResources().getString(R.string.no_user_exists));
            // The dialog cannot be dismissed by tapping outside, so one of the two buttons always
            // resets progress and busy; confirm also opens sign-up with the pending social info.
            builder.setMessage(s).setCancelable(false)
                    .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            setProgressVisible(false);
                            busy = false;
                            // 註冊新用戶
                            openSignup(ERApplication.getServiceHub().socialLogin.userInfo);
                            dialog.cancel();
                        }
                    }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    setProgressVisible(false);
                    busy = false;
                    // 不顯示
                    dialog.cancel();
                }
            });
            final AlertDialog alert = builder.create();
            alert.show();
        } else if (aAction.equals("ACTION_USER_OAUTH_RESULT_FAILED")) {
            // A failed sync only resets progress and busy so another attempt can start.
            setProgressVisible(false);
            busy = false;
        } else
            super.onAppBroadcast(aIntent, aAction);
    }

    // 向第三方註冊會員
    private void openSignup( OAuthUserInfo userinfo){
        // userinfo must not be null; the lowercased email and the login type let the sign-up
        // screen prefill the account and know which provider it came from.
        Intent intent = new Intent (this, SignupActivity.class);
        intent.putExtra("email", userinfo.getEmailLowerCase());
        intent.putExtra("oauthMethod", userinfo.getLoginType());
        startActivity(intent);
    }

    public void onLoginFailed() {
        // Clears busy first so the next attemptLogin is not ignored.
        busy = false; // init
        // Restore our drawer panel
        showPanel(loginPanel);
    }

    // 註冊成功==>帶入登入資訊
    public void onRegisterSuccess(String userName, String password) {
        // 設定登入資訊
        userNameInput = (EditText)findViewById(R.id.userEmailID);
        userNameInput.setText(userName); // from field
        passwordInput= (EditText)findViewById(R.id.txPassword);
        passwordInput.setText("");
        // 註冊成功資訊帶入屬性
        this.userName = userName;
        this.password = password;
        // 顯示登入進度Panel
        showPanel(dropdownPanel);
        // Sends no request itself; busy being set means a later onUserLogin finishes the screen
        // instead of calling checkLogin.
        busy = true; // during logging
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including returns from the sign-up, reset and account screens.
        hideKeyboard();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 從帳號清單返回時，確保顯示完整登入框
        if (returningFromAccountList) {
            // The flag is cleared after one use, so only the first resume after leaving shows the
            // full form.
            showPanel(loginPanel);
            returningFromAccountList = false;
        }
        // Back from the sign-up screens without an account: a sign-up that logs in has already
        // finished this screen through onUserLogin.
        if (returningFromSignup) {
            busy = false;
            returningFromSignup = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    // 恢復 Session（檢查實際登入狀態）
    private void restoreSession() {
        // aSession is dereferenced without a check, so getCurrentUser must return a non-null
        // object.
        UserSessionManager appSettings = ERApplication.getSettingsManager();
        SocialLoginManager socialLoginManager = ERApplication.getServiceHub().socialLogin;

        final UserSessionData aSession = appSettings.getCurrentUser();

        // 1. 拿到 LastRememberID
        final UserInfo userinfo = appSettings.getUserInfo();

        // 2. 判斷生物辨識
        if (userinfo != null) {
            boolean bioAuthEnabled  = BioAuthPrefs.isBioAuthEnabled(getApplicationContext(), userinfo.user_nm);
        }

        // 分支1：已登入（有 session 且有 oauthMethod）
        if (aSession.user_id > 0 && aSession.oauthMethod > 0 && userinfo != null) {
            boolean isOAuthValid = false;
            if (aSession.oauthMethod == 1) {
                isOAuthValid = socialLoginManager.getFirebaseUser()!=null;
            } else if (aSession.oauthMethod == 2) {
                isOAuthValid = socialLoginManager.hasValidFacebookToken();
            }
            // With a valid social session the saved-account panel is shown; otherwise the panels
            // stay as the layout set them.
            if (isOAuthValid) {
                userName = userinfo.user_nm;
                loginPanel.setVisibility(View.GONE);
                savedAccountPanel.setVisibility(View.VISIBLE);
                dropdownPanel.setVisibility(View.GONE);
            }
            // The Facebook token is cleared only when the stored social session is no longer
            // valid.
            initFacebookLogin(!isOAuthValid);
        // 分支2：有 LastRememberID（常用身分）
        } else if (userinfo != null && !TextUtils.isEmpty(userinfo.user_nm)
                && !TextUtils.isEmpty(userinfo.passwd)) {
            // Branch 2 needs both a stored name and a stored hashed password; the nonce goes into
            // the field so attemptLogin keeps this hash.
            userName = userinfo.user_nm;
            password = userinfo.passwd;
            userNameInput.setText(userName);
            passwordInput.setText(nonce);
            initFacebookLogin(false);
            // With auto-login enabled the progress panel shows and busy is set before
            // tryAutoLogin; otherwise the saved-account panel waits for OnClickLoginDirect.
            if (AppConfig.enableAutoLogin) {
                showPanel(dropdownPanel);
                busy = true;
                // 開始登入
                ERApplication.getServiceHub().chatManager.tryAutoLogin();
            } else {
                loginPanel.setVisibility(View.GONE);
                savedAccountPanel.setVisibility(View.VISIBLE);
                dropdownPanel.setVisibility(View.GONE);
            }
        // 分支3：全新登入
        } else {
            // 顯示完整登入框
            initFacebookLogin(true);
            // Branch 3 clears any Facebook token and shows only the full form.
            loginPanel.setVisibility(View.VISIBLE);
            savedAccountPanel.setVisibility(View.GONE);
            dropdownPanel.setVisibility(View.GONE);
        }

        // 更新成員頭像和暱稱
        updateUserHeader(userName);
    }

    private void initFacebookLogin(boolean isClearToken) {
        // A new manager is created on each call, and the callback is registered on the shared
        // LoginManager instance.
        callbackManager =CallbackManager.Factory.create();
        // 清除舊 Token
        if (isClearToken)
            LoginManager.getInstance().logOut();

        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // A successful Facebook login is not used directly; the profile is fetched
                        // first so an email is available for syncing.
                        requestProfile(loginResult);
                    }

                    @Override
                    public void onCancel() {
                        // 取消登入
                        setProgressVisible(false);
                        AppUtils.logDebug("FbLogin OnCancel");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        // 發生錯誤，記錄錯誤
                        setProgressVisible(false);
                        AppUtils.logDebug("FbLogin onError");
                        if(exception!=null){
                            Toast.makeText(LoginActivity.this, exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    private void requestProfile(LoginResult aLoginResult) {
                        Bundle params = new Bundle();
                        // Only the id and email fields are requested from the Graph "me" endpoint.
                        params.putString("fields", "id,email");
                        GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(),
                                "me",
                                params,
                                HttpMethod.GET,
                                response -> handleMeResponse(response));
                        // The request runs asynchronously, and handleMeResponse receives the
                        // reply.
                        request.executeAsync();
                    }
                    private void handleMeResponse(GraphResponse response) {
                        try {
                            JSONObject jsonObject = response.getJSONObject();
                            OAuthUserInfo userInfo = new OAuthUserInfo();
                            // When the JSON cannot fill the user info, only the progress indicator
                            // is hidden and no sync starts.
                            if (userInfo.fillFromFacebookJson(jsonObject)) {
                                String token = AccessToken.getCurrentAccessToken().getToken();
                                userInfo.accessToken = token;
                                // sessionToken = userId + email + accessToken
                                userInfo.sessionToken = AppUtils.deriveKey1(userInfo.userId + userInfo.email + userInfo.accessToken);
                                // Stored on the shared social login manager because the later
                                // broadcasts and the confirm button read the pending user from
                                // there.
                                ERApplication.getServiceHub().socialLogin.userInfo = userInfo;
                                // sync user
                                syncOAuthUser(userInfo);
                              } else {
                                setProgressVisible(false);
                            }
                        } catch (Exception e) {
                            // Any exception thrown while reading the response or the token hides
                            // progress and leaves busy unchanged.
                            e.printStackTrace();
                            // 登入失敗
                            setProgressVisible(false);
                        }
                    }
                });
    }

    // 第三方登入成功訊息回調
    private void syncOAuthUser(OAuthUserInfo userinfo) {
        // 顯示登入中
        busy = true;
        // The sync result returns as one of the three OAuth result broadcasts added in addActions,
        // or as onUserLogin.
        ERApplication.getServiceHub().socialLogin.syncUserToServer(userinfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Both handled codes still fall through to the Facebook callback manager below.
        if (requestCode==requestCodeAccount){
            // 下拉式選單==> 會員清單返回
            handleAccountListResult(resultCode, data);

        } else if (requestCode==requestCodeGoogle) {
            // google 登入返回
            handleGoogleSignInResult(resultCode, data);
        }
        // 如果是 Facebook 相關的資料，就會回傳到同一個 Activity。
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // Every result, including the two handled above, is passed on so Facebook login results
        // reach the registered callback.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void handleAccountListResult(int resultCode, Intent data) {

        // A null result returns at once, so the form is not shown again here and the password
        // field does not get focus; onResume still shows the form because of the flag.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // 下拉式選單==> 會員清單返回
            final int userId = data.getIntExtra("user_id", 0);
            final String userName = data.getStringExtra("user_nm");
            // Requires a non-null name because updateUserHeader lowercases it.
            updateUserHeader(userName);
            this.userName = userName;
            userNameInput = (EditText) findViewById(R.id.userEmailID);
            userNameInput.setText(this.userName); // from field

            // 取得保存的密碼
            final String savedPassword = BioAuthPrefs.getUserPassword(
                    getApplicationContext(), userId);
            // 如果啟用生物辨識 AND 裝置支援 AND 有儲存過密碼 ==> 顯示生物辨識認證窗
            boolean bioAuthEnabled = BioAuthPrefs.isBioAuthEnabled(this, userName);
            boolean bioAuthAvailable = (BioAuthPrefs.isBioAuthAvailable(getApplicationContext()));
            // All three conditions are needed; otherwise the user simply types the password in the
            // form shown below.
            if (bioAuthEnabled && bioAuthAvailable && !TextUtils.isEmpty(savedPassword)) {
                BioAuthPrefs.showBioAuthDialog(this, new BioAuthCallback() {
                    @Override
                    public void onAuthenticationSuccessful() {
                        // 生物辨識驗證成功，設定密碼並自動登入
                        password = savedPassword;
                        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                        nonce = AppUtils.md5Hex(timestamp);
                        passwordInput.setText(nonce);
                        // 觸發登入
                        attemptLogin();
                    }

                    // This callback and the next several do nothing, leaving the user on the form
                    // to type the password.
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                    }

                    @Override
                    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                    }

                    @Override
                    public void onAuthenticationFailed() {
                    }

                    @Override
                    public void onAuthenticationStarted() {
                    }

                    @Override
                    public void onLockout() {
                    }

                    @Override
                    public void onAuthenticationCancelled() {

                    }

                    @Override
                    public void onInternalError(String message) {
                        // 顯示提示訊息
                        if (TextUtils.isEmpty(message)) return;
                        // Empty messages are ignored so no blank toast appears.
                        AppUtils.showToast(message);
                    }

                    @Override
                    public void onNotSupported() {
                        AppUtils.showToast(getString(R.string.bio_auth_not_supported));
                    }

                    @Override
                    public void onNotAvailable() {
                        AppUtils.showToast(getString(R.string.bio_auth_not_enabled));
                    }
                });
            }
        }
        // Back to login panel
        showPanel(loginPanel);

        // 自動聚焦到密碼欄位
        passwordInput.requestFocus();
    }

    private void handleGoogleSignInResult(int resultCode, Intent data) {
        // resultCode is not checked; a failed or cancelled sign-in surfaces as the ApiException
        // caught below.
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);
            if (account==null){
                AppUtils.logDebug("Failed to get OAuth account");
                setProgressVisible(false);
            } else {
                // sign in with google
                ERApplication.getServiceHub().socialLogin.signInWithGoogle(this, account, new OnCompleteListener() {
                    @Override
                    public void onComplete(Task completeTask) {
                        if (completeTask.isSuccessful()) {
                            FirebaseUser firebaseUser = ERApplication.getServiceHub().socialLogin.getFirebaseUser();
                            if (firebaseUser != null) {
                                oauthGoogleUserWithFirebaseUser(firebaseUser);
                            } else {
                                setProgressVisible(false);
                            }
                        } else {
                            setProgressVisible(false);
                            Throwable e = completeTask.getException();
                            if (e!=null) {
                                // The localized exception text is appended to the failure title
                                // when the task has one.
                                ToastHelper.makeToast(LoginActivity.this, getResources().getString(R.string.login_title_failed) + " :" + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                            }else {
                                ToastHelper.makeToast(LoginActivity.this, getResources().getString(R.string.login_title_failed),
                                        Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });

            }

        } catch (ApiException e) {
            // Hides progress, logs the message and leaves busy unchanged.
            setProgressVisible(false);
            AppUtils.logDebug(e.getLocalizedMessage());
        }
    }
    private void oauthGoogleUserWithFirebaseUser(FirebaseUser user){
        // 資訊完整再呼叫 API
        user.getIdToken(true).addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
            @Override
            public void onComplete(Task<GetTokenResult> task) {
                if (task.isSuccessful() && task.getResult()!=null) {
                    String token = task.getResult().getToken();
                    // 成功取得 token，送出至後端
                    AppUtils.logDebug("OAuth User Logged in: " + user.getEmail());
                    OAuthUserInfo userInfo = new OAuthUserInfo();
                    userInfo.fillFromFirebaseUser(user);
                    // The Firebase ID token is sent as the access token, and login type 1 matches
                    // the oauthMethod 1 that restoreSession checks against the Firebase user.
                    userInfo.accessToken = token;
                    // 登入方式
                    userInfo.setLoginType(1);
                    // 資訊完整再呼叫 API
                    ERApplication.getServiceHub().socialLogin.userInfo = userInfo;
                    // sync user
                    syncOAuthUser(ERApplication.getServiceHub().socialLogin.userInfo);
                } else {
                    setProgressVisible(false);
                }
            }
        });
    }

    public void OnClickCancel(View aView) {
        // 取消顯示
        showPanel(loginPanel);

        busy = false;
    }

    // 下拉式選單
    public void OnClickDropdown(View aView) {
        // 開啟會員選單
        returningFromAccountList = true;
        // The result comes back through onActivityResult under requestCodeAccount.
        Intent i = new Intent(this, AccountListActivity.class);
        startActivityForResult(i, requestCodeAccount);
    }

     // 登入按鈕執行
    public void OnClickLoginDirect(View aView) {
        // Biometrics are checked for the current userName; success leads to restoreOrLogin, and
        // every other callback leaves the saved-account panel in place.
        if(BioAuthPrefs.isBioAuthEnabled(getApplicationContext(), userName)) {
            // Biometric Authentication,如果尚有帳號保存狀態
            BioAuthPrefs.showBioAuthDialog(this, new BioAuthCallback() {
                @Override
                public void onAuthenticationSuccessful() {
                    // 生物辨識驗證成功，使用保存的密碼自動登入
                    restoreOrLogin();
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                }

                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                }

                @Override
                public void onAuthenticationFailed() {
                }

                @Override
                public void onAuthenticationStarted() {
                }

                @Override
                public void onLockout() {
                }

                @Override
                public void onAuthenticationCancelled() {

                }

                @Override
                public void onInternalError(String message) {
                    // 顯示提示訊息
                    if (TextUtils.isEmpty(message)) return;
                    AppUtils.showToast(message);
                }
                @Override
                public void onNotSupported() {
                    AppUtils.showToast(getString(R.string.bio_auth_not_supported));
                }
                @Override
                public void onNotAvailable() {
                    AppUtils.showToast(getString(R.string.bio_auth_not_enabled));
                }
            });
        } else
            restoreOrLogin();
    }

    private void restoreOrLogin() {
        final UserSessionManager appSettings = ERApplication.getSettingsManager();
        SocialLoginManager socialLoginManager = ERApplication.getServiceHub().socialLogin;

        // Like restoreSession, this assumes getCurrentUser returns non-null.
        final UserSessionData aSession = appSettings.getCurrentUser();
        final UserInfo userinfo = appSettings.getUserInfo();

        // 分支1：已登入（有 session 且有 oauthMethod）
        if (aSession.user_id > 0 &&
                aSession.oauthMethod > 0 && userinfo!=null) {
            // 顯示登入進度Panel
            showPanel(dropdownPanel);
            // 開始登入
            busy = true;
            // 恢復
            socialLoginManager.restoreLogin(aSession.oauthMethod);
        // 分支2：帳號密碼登入
        } else {
            // Uses the userName and password loaded by restoreSession branch 2, skipping
            // attemptLogin's validation and hashing.
            doLogin();
        }
    }

    /** 選擇第三方登入方式 */
    public void showSocialLoginDialog() {
        // The list order must match the switch below: position 0 starts Facebook and position 1
        // starts Google.
        List<String> listData = new ArrayList<String>();
        listData.add(getString(R.string.social_login_facebook));
        listData.add(getString(R.string.social_login_google));
        ListDialog dialog = new ListDialog(this,  listData.toArray(new String[0]), null);
        final ListDialog theDialog=dialog;
        dialog.cancelable(false)
                .title(getString( R.string.social_login))
                .show();
        // The listener is attached after show(), so the dialog depends on it being set before the
        // user can tap an item.
        dialog.setOnItemClickListener(new ItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                theDialog.dismiss();

                switch (position) {
                    case 0: {
                        startFacebookLogin();
                        break;
                    }
                    case 1: {
                        startGoogleLogin();
                        break;
                    }
                }
             }
      });
    }

    private void startFacebookLogin() {
        // 顯示進度
        setProgressVisible(true);
        // 登入前先登出,解決每一次都要輸入帳號問題
        LoginManager.getInstance().logOut();
        // 登入方式
        List<String> permissionNeeds = Arrays.asList("email","public_profile");
        // The result returns through onActivityResult, then the callback manager, then the
        // onSuccess, onCancel or onError callback registered in initFacebookLogin.
        LoginManager.getInstance().logInWithReadPermissions(this, permissionNeeds);
    }

    private void startGoogleLogin(){
        // 顯示進度
        setProgressVisible(true);
        Intent intent = ERApplication.getServiceHub().socialLogin.getSignInIntent(this);
        // The result is handled by handleGoogleSignInResult under requestCodeGoogle.
        startActivityForResult(intent, requestCodeGoogle);
    }

    // Facebook/Google 登入
    public void OnClickSocialLogin(View aView) {
        showSocialLoginDialog();
    }

    public void OnOAuthUserConfirmClickCancel(View aView) {
        // hide confirm panel
        setOAuthConfirmVisible(false);
        // hide progress
        setProgressVisible(false);
    }

    // 繼續
    public void OnOAuthUserConfirmClickOK(View aView) {
        // hide confirm panel
        setOAuthConfirmVisible(false);
        // Resends the pending user info; a social login must already have filled it.
        syncOAuthUser(ERApplication.getServiceHub().socialLogin.userInfo);
    }

    public void OnClickSignUp(View aView) {
        // 顯示註冊方式選擇畫面
        busy = true;
        returningFromSignup = true;
        Intent intent= new Intent (this, SignupMethodSelectActivity.class);
        startActivity(intent);
    }

    @Override
    public void addActions(IntentFilter aActions) {
        super.addActions(aActions);

        // The three OAuth outcomes are added to the base actions so onAppBroadcast receives them.
        aActions.addAction("ACTION_USER_OAUTH_RESULT_USERALREADYEXISTS");
        aActions.addAction("ACTION_USER_OAUTH_RESULT_USERNOTEXISTS");
        aActions.addAction("ACTION_USER_OAUTH_RESULT_FAILED");
    }

    @Override
    public void onUserLogin() {
        // busy marks a login started from this screen, so the screen closes; a login from
        // elsewhere goes through checkLogin.
        if (busy) {
            finish();
        } else
            ERApplication.getServiceHub().checkLogin(this);
    }

    @Override
    public void onUserLogout() {
    }

}
