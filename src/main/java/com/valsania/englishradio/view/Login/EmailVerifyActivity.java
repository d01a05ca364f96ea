/*
 * Checks an email address with the server, emails it a Firebase sign-in link, and opens signup
 * once the link brings the user back. checkEmailAddress accepts an address only when the server
 * calls it valid and not already used, and stores the server's form of it in savedEmail. Send asks
 * the server first through requestVerification, which then calls sendSignInLink. A sent link saves
 * the address in shared preferences and starts a 120-second resend countdown, ticked once a second
 * by a Handler loop started in onResume. When the link comes back, onNewIntent signs in with
 * savedEmail, which onCreate restores from preferences so it survives a restart of the activity,
 * then fetches an ID token, stores the login info and opens SignupActivity as verified. Skip opens
 * signup unverified instead.
 */
package com.valsania.englishradio.view.Login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.base.BaseActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import app.login.OAuthUserInfo;
import app.util.AppUtils;
import http2.HttpCallback;

import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONException;
import org.json.JSONObject;

//////////////////////////////////////////////////////////////////////
public class EmailVerifyActivity extends BaseActivity {
    //////////////////////////////////////////////////////////////////////
    private View sendTipView;
    /**
     * Shown only after an address passes the check; while the countdown runs it is disabled and
     * shows the seconds left.
     */
    private FancyButton resendButton;
    private EditText emailInput;
    private ImageView statusIcon;
    private ProgressBar progressBar;
    private TextView statusText;
    private FloatingActionButton verifyFab;
    private TextView errorText;
    private FancyButton skipButton;
    private View loadingView;
    /**
     * Seconds left before resend is enabled again; updateCountdown does nothing once it reaches 0.
     */
    private int countdown;
    /**
     * The newest Handler from onResume; an older tick loop stops once this field no longer matches
     * the Handler it captured.
     */
    private Handler handler;
    /**
     * The address that passed the check, or the one last sent, restored from preferences; sign-in
     * links are sent to it and redeemed with it, and the text watcher compares typed text against
     * it.
     */
    private String savedEmail="";

    //////////////////////////////////////////////////////////////////////
    private void openSignup(String szAddr,boolean verified){
        // This activity stays open under SignupActivity; verified tells signup whether the address
        // was confirmed through the link.
        Intent intent = new Intent(EmailVerifyActivity.this, SignupActivity.class);
        intent.putExtra("email", szAddr);
        intent.putExtra("verified",verified);
        startActivity(intent);

    }///////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////
    private void checkEmailAddress(){
        statusIcon.setVisibility(View.INVISIBLE);
        final String szAddr=emailInput.getText().toString();
        // Only two local checks run, that the text is not empty and that it contains '@'; anything
        // else is left to the server.
        if (TextUtils.isEmpty(szAddr)){
            emailInput.setError(getString(R.string.err_signup_empty_email));
            return;
        }
        if (!szAddr.contains("@")){
            emailInput.setError(getString(R.string.err_signup_invalid_email));
            return;
        }
        // The check button is hidden and the input is locked while the request runs; onFinish
        // unlocks the input.
        verifyFab.hide();
        emailInput.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.INVISIBLE);
        String szURL=ERApplication.getServerRegistry().getBaseUrl()+"/"+ AppConfig.radioPath+"/checkmailaddr.php";
        HashMap<String, String> output=new HashMap<String, String>();
        output.put("addr", szAddr);
        output.put("key", AppUtils.deriveKey1(szAddr));
        ChatManager.addAuthParams(output);
        ERApplication.getNetwork().post(szURL,output,new HttpCallback() {
            @Override
            public void onSuccess(int httpcode,String respond) {
                try {
                    JSONObject jobj = new JSONObject(new String(respond));
                    int ret=jobj.getInt("ret");
                    // The outcome depends on two flags. Example: valid 1 and exists 0 accepts the
                    // address; exists 1 always shows the account-exists message; valid 0 with
                    // exists 0 shows the invalid message.
                    if (ret==0){
                        int valid=AppUtils.optInt(jobj,"valid");
                        boolean isValid=valid==1;
                        valid=AppUtils.optInt(jobj,"exists");
                        boolean isExists=valid==1;
                        String szValidAddr=AppUtils.optString(jobj,"addr");
                        if (!isExists&&isValid){
                            //這是一個有效的email
                            statusIcon.setImageResource(R.drawable.ic_email_black_24dp);
                            statusIcon.setVisibility(View.VISIBLE);
                            resendButton.setVisibility(View.VISIBLE);
                            // Stores the address as the server returned it, not the raw text
                            // typed, and this is the address the link will later go to.
                            savedEmail=szValidAddr;
                            // Returning here leaves the check button hidden, since the address is
                            // already accepted; every other path reaches verifyFab.show for
                            // another try.
                            return;
                        }else{
                            statusText.setVisibility(View.VISIBLE);
                            if (!isExists)
                                statusText.setText(R.string.err_signup_invalid_email);
                            else
                                statusText.setText(R.string.err_signup_account_exist);
                            statusIcon.setImageResource(R.drawable.ic_close_black_24dp);
                            statusIcon.setVisibility(View.VISIBLE);
                            // A rejected address clears savedEmail, so Send or Skip will not use
                            // an earlier accepted address.
                            savedEmail="";
                        }
                    }else
                        AppUtils.showToast("");
                }catch (JSONException ex){
                    AppUtils.showToast("");
                }
                verifyFab.show();
            }

            @Override
            public void onFailure(int httpcode,Exception error) {
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();
                verifyFab.show();
            }

            @Override
            public void onFinish() {
                progressBar.setVisibility(View.INVISIBLE);
                emailInput.setEnabled(true);
            }
        });

    }///////////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////
    private void loadSavedEmail(){
        //讀取最後一次發送的email地址
        final SharedPreferences sp = getSharedPreferences("oauthConfig", 0);
        // Restores the last address a link was sent to, or "" when none is stored, so a link
        // opened after a restart can still be redeemed.
        savedEmail=sp.getString("emailSent","");


    }////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////
    private void requestVerification(){
        //要求驗證您的電子郵件帳戶
        //向伺服器進行身份驗證
        String szURL=ERApplication.getServerRegistry().getBaseUrl()+"/"+ AppConfig.radioPath+"/set_oauth.php";
        HashMap<String,String> output=new HashMap<String,String>();
        // The link is sent only when the reply has ret 0 and a equal to 1; any other reply just
        // hides the loading view in onFinish.
        output.put("act","5");
        ChatManager.addAuthParams(output);
        ERApplication.getNetwork().post(szURL, output, new HttpCallback() {
            @Override
            public void onSuccess(int httpcode,String respond) {
                try {
                    JSONObject jobj = new JSONObject(respond);
                    int retCode=jobj.getInt("ret");
                    if (retCode==0){
                        if (AppUtils.optInt(jobj,"a")==1){
                            sendSignInLink();
                        }
                    }

                }catch (Exception ex){ex.printStackTrace();}
            }

            @Override
            public void onFailure(int httpcode,Exception error) {
                AppUtils.showToast("");
            }

            @Override
            public void onFinish() {
                showLoading(false);
            }
        });

    }//////////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////
    private void saveSentEmail(String szAddr){
        //將電子郵件地址另存為我們剛剛發送過的電子郵件地址
        final SharedPreferences sp = getSharedPreferences("oauthConfig", 0);
        final SharedPreferences.Editor editor = sp.edit();
        // Stored with apply, so the write happens in the background; passing "" clears the stored
        // address.
        editor.putString("emailSent", szAddr);
        editor.apply();
    }////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////
    private void sendSignInLink(){
        //發送登錄鏈接
        ActionCodeSettings actionCodeSettings =
                ActionCodeSettings.newBuilder()
                        .setUrl("https://app.example/6SuK")
                        .setHandleCodeInApp(true)
                        .setIOSBundleId("example.voa.english")
                        .setAndroidPackageName("com.example.voa",true,"12")
                        .build();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Goes to savedEmail, the address last accepted by checkEmailAddress or restored from
        // preferences.
        auth.sendSignInLinkToEmail(savedEmail, actionCodeSettings)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        showLoading(false);
                        if (task.isSuccessful()) {
                            // Save the email used and start the resend countdown.
                            resendButton.setEnabled(false);
                            // With one tick a second, the button counts down from 119 and is
                            // enabled again after about two minutes.
                            countdown=120;
                            // Saved only after Firebase reports success, so a failed send leaves
                            // the earlier stored address in place.
                            saveSentEmail(savedEmail);
                            sendTipView.setVisibility(View.VISIBLE);
                        }

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // Exact class matches, so subclasses of these exceptions fall through to
                        // the plain message branch. Only an unavailable API also hides Resend; a
                        // network error offers Skip as well; too many requests shows only the
                        // message.
                        if (e.getClass().equals(FirebaseApiNotAvailableException.class)) {
                            errorText.setVisibility(View.VISIBLE);
                            errorText.setText(getString(R.string.err_auth_verification_api_unavailable));
                            resendButton.setVisibility(View.GONE);
                            skipButton.setVisibility(View.VISIBLE);
                        } else if (e.getClass().equals(FirebaseNetworkException.class)) {
                            errorText.setVisibility(View.VISIBLE);
                            errorText.setText(e.getLocalizedMessage());
                            skipButton.setVisibility(View.VISIBLE);
                        } else if (e.getClass().equals(FirebaseTooManyRequestsException.class)) {
                            errorText.setVisibility(View.VISIBLE);
                            errorText.setText(e.getLocalizedMessage());
                        } else {
                            errorText.setVisibility(View.VISIBLE);
                            errorText.setText(e.getLocalizedMessage());
                        }
                    }
                });
    }///////////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////
    private void showLoading(boolean show){
        if (show)
            loadingView.setVisibility(View.VISIBLE);
        else
            loadingView.setVisibility(View.GONE);
    }////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////
    private void updateCountdown(){
        //更新倒計時
        if (countdown<=0)
            return;
        // Example: with countdown 1, it drops to 0, so the plain label returns and the button is
        // enabled again.
        countdown--;
        if (countdown>0)
            resendButton.setText(String.format("%s(%ds)",getString(R.string.label_resend),countdown));
        else{
            resendButton.setText(getString(R.string.label_resend));
            resendButton.setEnabled(true);
        }
    }////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////
    public void OnClickSendEmail(View view){
        //發送/重新發送電子郵件
        showLoading(true);
        // The loading view stays up until the server reply, or until the Firebase send completes.
        requestVerification();

    }///////////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////
    public void OnClickSkip(View view){
        //不進行電子郵件驗證，直接跳到註冊
        this.openSignup(savedEmail,false);
    }///////////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////
    public void OnClickVerifyMail(View view){
        //驗證輸入的電子郵件地址
        this.checkEmailAddress();

    }///////////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////
    @Override
    public void onUserLogin() {
        // Closes this screen once a login is reported.
        this.finish();
    }///////////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emailverify);
        sendTipView=findViewById(R.id.sendTip);
        resendButton=(FancyButton)findViewById(R.id.resendButton);
        emailInput=(EditText)findViewById(R.id.emailInput);
        statusIcon=(ImageView)findViewById(R.id.iconStatus);
        progressBar=(ProgressBar)findViewById(R.id.verifyProgress);
        statusText=(TextView)findViewById(R.id.statusText);
        verifyFab=(FloatingActionButton)findViewById(R.id.verifyButton);
        errorText=(TextView)findViewById(R.id.errorText);
        skipButton=(FancyButton)findViewById(R.id.skipButton);
        loadingView=(View)findViewById(R.id.loadingView);

        // Starts with only the input visible; the text watcher and the server check show the other
        // controls later.
        statusText.setVisibility(View.INVISIBLE);
        verifyFab.hide();
        sendTipView.setVisibility(View.GONE);
        resendButton.setVisibility(View.INVISIBLE);
        errorText.setVisibility(View.GONE);
        skipButton.setVisibility(View.GONE);
        emailInput.addTextChangedListener(new TextWatcher() {
            //////////////////////////////////////////////////////////////////////////////
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }//////////////////////////////////////////////////


            //////////////////////////////////////////////////////////////////////////////
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }//////////////////////////////////////////////////


            //////////////////////////////////////////////////////////////////////////////
            @Override
            public void afterTextChanged(Editable s) {
                // Cleared text hides every status control, including the check button.
                if (s==null||TextUtils.isEmpty(s.toString())){
                    progressBar.setVisibility(View.INVISIBLE);
                    statusIcon.setVisibility(View.INVISIBLE);
                    verifyFab.hide();
                    statusText.setVisibility(View.INVISIBLE);
                    resendButton.setVisibility(View.INVISIBLE);
                }
                else{
                // Text equal to the accepted or stored address shows the mail icon and Resend with
                // no new check; any other text brings back the check button and hides Resend.
                if (s.toString().equals(EmailVerifyActivity.this.savedEmail)){
                    verifyFab.hide();
                    statusIcon.setImageResource(R.drawable.ic_email_black_24dp);
                    statusIcon.setVisibility(View.VISIBLE);
                    resendButton.setVisibility(View.VISIBLE);
                    statusText.setVisibility(View.INVISIBLE);
                }else{
                    progressBar.setVisibility(View.INVISIBLE);
                    statusIcon.setVisibility(View.GONE);
                    verifyFab.show();
                    resendButton.setVisibility(View.INVISIBLE);
                    statusText.setVisibility(View.INVISIBLE);
                }}
            }///////////////////////////////////////////////////
        });
        // Runs after the watcher is set, so savedEmail is filled before the user starts typing.
        loadSavedEmail();
    }///////////////////////////////////////////////////////////////////////////


    //////////////////////////////////////////////////////////////////////
    @Override
    protected  void onNewIntent(Intent intent){
        // Only an intent carrying a data URI is taken as a returning sign-in link; others are
        // ignored.
        if (intent.getData()!=null){
            showLoading(true);

            FirebaseAuth auth = FirebaseAuth.getInstance();
            final String emailLink = intent.getData().toString();
            // 確認此鏈接是用於登錄電子郵件
            if (auth.isSignInWithEmailLink(emailLink)) {
                //現在我們可以使用電子郵件登錄進行登入。
                auth.signInWithEmailLink(savedEmail, emailLink)
                        .addOnCompleteListener(new OnCompleteListener<AuthResult>(){
                            @Override
                            public void onComplete(Task<AuthResult> task) {
                                if (task.isSuccessful()){
                                    AuthResult result = task.getResult();
                                    if (result==null)
                                        showLoading(false);
                                    else{
                                        final FirebaseUser user = result.getUser();
                                        if (user==null)
                                            showLoading(false);
                                        else{
                                            //用戶已成功驗證。
                                            user.getIdToken(true).addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
                                                @Override
                                                public void onComplete(Task<GetTokenResult> tokenTask) {
                                                    showLoading(false);
                                                    if (tokenTask.isSuccessful() && tokenTask.getResult() != null) {
                                                        String token = tokenTask.getResult().getToken();
                                                        OAuthUserInfo loginUserInfo=new OAuthUserInfo();
                                                        loginUserInfo.fillFromFirebaseUser(user);
                                                        loginUserInfo.accessToken=token;
                                                        loginUserInfo.setLoginType(0);
                                                        // The filled login info is placed on the service
                                                        // hub, where the signup screen can pick it up.
                                                        ERApplication.getServiceHub().socialLogin.userInfo = loginUserInfo;
                                                        AppUtils.logDebug("User Email address "+loginUserInfo.getEmailLowerCase()+" verified");
                                                        // Opens signup with the lowercased verified address,
                                                        // then clears the stored address so it is not
                                                        // restored again later.
                                                        openSignup(loginUserInfo.getEmailLowerCase(),true);

                                                        saveSentEmail("");
                                                    }
                                                }
                                            });
                                        }
                                    }
                                }else{
                                    showLoading(false);
                                    Exception ex=task.getException();
                                    if (ex!=null){
                                        AppUtils.logException(ex);
                                        errorText.setVisibility(View.VISIBLE);
                                        // A failed sign-in shows Firebase's own message in the
                                        // error text.
                                        String szMsg=ex.getLocalizedMessage().trim();
                                        errorText.setText(szMsg);
                                    }
                                }

                            }
                        });
            } else {
                showLoading(false);
            }
        }

    }///////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////
    @Override
    protected  void onResume(){
        super.onResume();
        //開始倒數計時
        handler=new Handler();
        Runnable myRunnable = new Runnable() {
            // Each Runnable keeps the Handler that was current when it was made; after a later
            // onResume replaces the field, the old loop stops posting itself.
            private Handler handlerThis = handler;
            @Override
            public void run() {
                if (handler==handlerThis) {
                    updateCountdown();
                    handler.postDelayed(this, 1000);
                }
            }
        };
        // Running it at once ticks the countdown right away on each resume, and after that once
        // every 1000 ms.
        myRunnable.run();
    }

    //////////////////////////////////////////////////////////////////////
    @Override
    protected void onDestroy(){
        // Removing every pending callback stops the tick loop when the activity is destroyed.
        if (handler!=null)
            handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
