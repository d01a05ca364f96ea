/*
 * Collects password, confirmation, nickname, sex and birthday for an account whose email comes
 * from the intent. It submits these with any social-login details to set_oauth.php as act 2. Focus
 * listeners validate the password fields as they lose focus and store the results in passwordValid
 * and confirmValid. OnClickDone checks those flags, the terms checkbox and a non-empty nickname
 * before filling userInfo and calling submitOauthSignup. The submitting flag and the disabled Done
 * button keep one request in flight until onFinish resets them. A successful reply goes to
 * ChatManager's login handling and closes the screen.
 */
package com.valsania.englishradio.view.Login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import activity.CodeItemSpinnerAdapter;
import alert.ChatFlashNotifier;
import app.base.BaseActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import app.login.OAuthUserInfo;
import app.util.AppUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valsania.datastruct.CodeItem;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.WebBrowserActivity;
import http2.HttpCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

public class SignupActivity extends BaseActivity {
	private String email;
	private TextView emailLabel;
	/**
	 * These flags only change when a password field loses focus. If the user never leaves a field,
	 * its flag stays false and Done moves focus there instead of submitting.
	 */
	private boolean passwordValid = false;
	private boolean confirmValid = false;
	/**
	 * Set while a signup request is in flight so repeated taps do not send duplicates. The
	 * callback's onFinish clears it.
	 */
	private boolean submitting;
	private ProgressBar progressBar;
	private View loadingView;
	private View mainPanel;
	private View birthdayPanel;
		
	/**
	 * Created in onCreate before the sex spinner is set up, because the spinner listener writes
	 * sex into it. The remaining fields are filled by OnClickDone.
	 */
	private UserInfo userInfo;
	private EditText nickInput;
	private EditText birthdayInput;
	private EditText passwordInput;
	private EditText confirmInput;
	private ImageView matchIcon;
	private ImageView verifiedIcon;

	private FloatingActionButton doneButton;
	private CheckBox agreeCheckBox;
	private ArrayList<CodeItem> sexItems = new ArrayList<>();

	/**
	 * Sets passwordValid when the password has six or more characters. It also re-evaluates
	 * confirmValid, so changing the password after typing the confirmation clears a stale match. A
	 * mismatch found here sets no error on the confirm field, and the match icon appears only when
	 * both fields agree.
	 */
	private void validatePassword() {
		String pass = passwordInput.getText().toString();
		if (pass.length()<6) {
			this.passwordInput.setError(this.getString(R.string.ERR_INVALID_PASSWORD));
			this.passwordValid = false;
		} else {
			this.passwordValid = true;
			if (pass.equals(this.confirmInput.getText().toString())) {
				confirmValid=true;
				this.matchIcon.setVisibility(View.VISIBLE);
			} else {
				confirmValid=false;
			}
		}
	}
	/**
	 * On a match, the icon appears only if the password was already valid. This keeps it hidden
	 * for a matching but too-short pair such as "abc"/"abc".
	 */
	private void validateConfirm() {
		String pass = passwordInput.getText().toString();
		if (!pass.equals(this.confirmInput.getText().toString())) {
			this.confirmInput.setError(this.getString(R.string.ERR_PASSWORD_NOT_MATCH));
			this.confirmValid = false;
		} else {
			this.confirmValid = true;
			if (this.passwordValid)
				this.matchIcon.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Closes the signup screen once a login is reported.
	 */
	@Override
	public void onUserLogin() {
		finish();
	}
	@Override
	public void  onUserLogout() {
		
	}

	/**
	 * Builds three sex options with string codes 1, 2 and 3. The listener parses the selected code
	 * back to an int. For example, picking the second entry stores sex 2, and an empty selection
	 * falls back to 1.
	 */
	private void initSexSpinner() {
		sexItems=new ArrayList<CodeItem>();
		{
			CodeItem sexMale=new CodeItem(String.valueOf(1), this.getResources().getString(R.string.sex_male));
			sexItems.add(sexMale);
		}
		{
			CodeItem sexFemale=new CodeItem(String.valueOf(2), this.getResources().getString(R.string.sex_female));
			sexItems.add(sexFemale);
		}
		{
			CodeItem sexPrivate=new CodeItem(String.valueOf(3), this.getResources().getString(R.string.sex_private));
			sexItems.add(sexPrivate);
		}
		
		Spinner sp=(Spinner)this.findViewById(R.id.spin_sex);
		CodeItemSpinnerAdapter myAdapter=new CodeItemSpinnerAdapter(this, sexItems);
		sp.setAdapter(myAdapter);
		sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
				userInfo.sex=Integer.valueOf((sexItems.get(position).code));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				userInfo.sex=1;
			}});
	}
		/**
		 * Returns at once while a request is pending. Otherwise it shows the loading overlay,
		 * builds the parameters and data_key, and posts them.
		 */
		private void submitOauthSignup(final UserInfo ui) {
			if (this.submitting)
				return;
			submitting=true;
			this.setLoadingVisible(true);
			
			// The social-login info may be null. Each social field then falls back to an empty
			// string, and om falls back to "0".
			OAuthUserInfo uinfo=ERApplication.getServiceHub().socialLogin.userInfo;
			final String pid=ERApplication.getServiceHub().appInfo.configKey;
			String url_signup=ERApplication.getServerRegistry().getBaseUrl()+"/"+AppConfig.radioPath+"/set_oauth.php";		

			String timezone=TimeZone.getDefault().getID();
			// The password is sent only as an MD5 hex digest. The same digest is stored in
			// ChatManager after a successful reply.
			final String pwd=AppUtils.md5Hex(ui.passwd);
			
			// The checksum input joins the password digest, nickname, sex, birth year, month and
			// day, then the seven social fields in this fixed order. For example, sex 2 with a
			// birthday on day 7 of month 3 of year 2004 contributes "2200437" after the nickname.
			// Changing a sent value or the order changes data_key.
			String key_data=String.format("%s%s%d%d%d%d%s%s%s%s%s%s%s", pwd,ui.nick_nm,ui.sex,ui.birth_year,ui.birth_month,ui.birth_day,
					uinfo!=null?uinfo.getProvider():"" ,
							uinfo!=null?uinfo.accessToken:"" , 
									uinfo!=null?uinfo.getUserId():"" , 
											uinfo!=null?uinfo.getDisplayName():"" ,
													uinfo!=null?uinfo.getEmailLowerCase():"" ,
															uinfo!=null?uinfo.getPhone():"",
										uinfo!=null?uinfo.getPhotoUrl():"");
			String key=AppUtils.deriveKey1(key_data);						
			HashMap<String, String> params=new HashMap();		
			


			// act 2 selects this signup request. The link screen sends act 3 to the same URL.
			params.put("act", String.valueOf(2));
			params.put("om", uinfo!=null?String.valueOf(uinfo.getLoginType()):"0");
			params.put("tk", uinfo!=null?uinfo.accessToken:"");
			params.put("uid", uinfo!=null?uinfo.getUserId():"");
			params.put("prov_id", uinfo!=null?uinfo.getProvider():"");				
			params.put("nm", uinfo!=null?uinfo.getDisplayName():"");
			// The email sent is the one passed to this screen in the intent, not the social
			// account's email.
			params.put("email", ui.user_nm);
			params.put("phone", uinfo!=null?uinfo.getPhone():"");
			params.put("img", uinfo!=null?uinfo.getPhotoUrl():"");
			params.put("pid", pid);
			// Despite the parameter name, this carries the app version from the service hub.
			params.put("ios_version", ERApplication.getServiceHub().appInfo.appVersion);
			params.put("tz", timezone);
			params.put("pwd", pwd);
			params.put("nick_nm", ui.nick_nm);
			params.put("sex", String.valueOf(ui.sex));
			params.put("birth_day", String.valueOf(ui.birth_day));
			params.put("birth_month", String.valueOf(ui.birth_month));
			params.put("birth_year", String.valueOf(ui.birth_year));
		
			//CHECKSUM
			params.put("data_key", key);
			// Auth params are added after data_key is computed, so they are not part of the
			// checksum input.
			ChatManager.addAuthParams(params);		
			ERApplication.getNetwork().post(
					url_signup, 
					params, 
					new HttpCallback() {
						@Override
						public void onSuccess(int statusCode, String responseString) {				
							try {
								JSONObject o=new JSONObject(responseString);
								
								int retValue=o.getInt("ret");
								// On ret 0, the password digest and OAuth identity are stored in
								// ChatManager before handleLoginResponse runs, and then the screen
								// closes. Any other ret shows the server's message when present,
								// otherwise an empty toast, and hides the loading overlay.
								if (retValue==0) {
									ChatManager chatMgr=ERApplication.getServiceHub().chatManager;
									chatMgr.password=pwd;
									chatMgr.oauthMethod=uinfo!=null?uinfo.getLoginType():0;
									chatMgr.oauthUid=uinfo!=null?uinfo.getUserId():"";
									chatMgr.handleLoginResponse(statusCode, responseString, pid);
									finish();
								} else {
									String msg = AppUtils.optString(o, "message");
									if (!TextUtils.isEmpty(msg)) {
										AppUtils.showToast(msg);
									} else {
										AppUtils.showToast("");	
									}																	
									setLoadingVisible(false);
								}
							} catch (Exception e) {
								// A reply that is not JSON with an integer ret hides the overlay
								// without any toast.
								e.printStackTrace();
								setLoadingVisible(false);
							}								
						}

						@Override
						public void onFailure(int statusCode, Exception error) {
							AppUtils.showToast("");										
							setLoadingVisible(false);
						}																			
						@Override
						public void onFinish() {
							// Clears the in-flight guard and re-enables the Done button that
							// OnClickDone disabled. This lets the user retry after an error.
							submitting=false;
							doneButton.setEnabled(true);
						}
			});	
	}
	/**
	 * GONE removes the overlay from layout rather than just hiding it.
	 */
	private void setLoadingVisible(boolean visible) {
		if (visible) {
			this.loadingView.setVisibility(View.VISIBLE);
		} else {
			this.loadingView.setVisibility(View.GONE);
		}
	}

	public void OnClickCancel(View view) {
		finish();
	}
	/**
	 * The checks run in a fixed order: terms, password, confirmation, nickname. The first one that
	 * fails stops the submit.
	 */
	public void OnClickDone(View view) {
		if (!this.agreeCheckBox.isChecked()) {
			AppUtils.showToast(this.getString(R.string.ERR_AGREE_TERMS_NEEDED));
			return;
		}
		if (!this.passwordValid) {
			this.passwordInput.requestFocus();
			return;
		}
		if (!this.confirmValid) {
			this.confirmInput.requestFocus();
			return;
		}
		String nick=this.nickInput.getText().toString();
		if (TextUtils.isEmpty(nick)) {
			nickInput.setError(this.getString(R.string.invalid_field));
			this.nickInput.requestFocus();
			return;
		}
		// Disabled until the request's onFinish re-enables it.
		this.doneButton.setEnabled(false);
		
		userInfo.user_nm=email; 
		userInfo.passwd=passwordInput.getText().toString();		
		userInfo.nick_nm=nick;
		DatePicker datePicker = (DatePicker) this.findViewById(R.id.dpBirthDay);
		
		userInfo.birth_year=datePicker.getYear();
		// DatePicker months are zero-based, so March (2) is stored as 3.
		userInfo.birth_month=datePicker.getMonth()+1;
		userInfo.birth_day=datePicker.getDayOfMonth();		
		this.hideKeyboard();
		
		this.submitOauthSignup(this.userInfo);
	}
	/**
	 * Returns from the birthday panel and copies the picked date into the read-only text.
	 * OnClickDone reads the picker itself, not this text.
	 */
	public void OnClickOK(View view) {
		this.mainPanel.setVisibility(View.VISIBLE);
		this.birthdayPanel.setVisibility(View.GONE);		
		this.updateBirthdayFromPicker();
	}
	public void OnClickSetBirthday(View view) {
		this.mainPanel.setVisibility(View.GONE);
		this.birthdayPanel.setVisibility(View.VISIBLE);
	}
	private void updateBirthdayFromPicker() {
		DatePicker datePicker = (DatePicker) this.findViewById(R.id.dpBirthDay);
		// Produces year-month-day with zero padding, for example 2004-03-07 for year 2004, picker
		// month 2 and day 7.
		String val_birth=String.format("%d-%02d-%02d", datePicker.getYear(), datePicker.getMonth()+1,datePicker.getDayOfMonth());
		this.birthdayInput.setText(val_birth);		
	}
	public void OnClickViewLicence(View view) {
		Intent intent=new Intent(this, WebBrowserActivity.class);
		// The licence page is served from the same base URL and radio path as the signup request.
		String url=String.format("%s/%s/licence/licence.htm", ERApplication.getServerRegistry().getBaseUrl() ,AppConfig.radioPath);
		intent.putExtra("url", url);
		startActivity(intent);	
	}
	/**
	 * Back first closes the birthday panel if it is showing. Otherwise it asks before abandoning
	 * signup: Yes runs the default Back and finishes, and No leaves the screen unchanged.
	 */
	@Override
	public void onBackPressed() {
		if (this.birthdayPanel.getVisibility()==View.VISIBLE) {
			this.mainPanel.setVisibility(View.VISIBLE);
			this.birthdayPanel.setVisibility(View.GONE);
			return;
		}
    	AlertDialog.Builder builder = ChatFlashNotifier.newDialogBuilder(this);
    	
    	String msg=this.getResources().getString(R.string.confirm_stop_signup);     
    	
    	
    	builder.setTitle(this.getString(R.string.confirm))
    	.setMessage(msg)
    	.setPositiveButton(this.getString(R.string.YES),
    			new DialogInterface.OnClickListener() {
    		@Override
    		public void onClick(DialogInterface dialog, int which) {  				
    			SignupActivity.super.onBackPressed();
    			finish();	
    		}
    	})
    	.setNegativeButton(this.getString(R.string.No),                    		
    			new DialogInterface.OnClickListener() {
    		@Override
    		public void onClick(DialogInterface dialog, int which) {                    			

    		}
    	})
    	.setIcon(android.R.drawable.ic_dialog_alert).show();        
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_signup);
		
		this.email=getIntent().getStringExtra("email");
		boolean verified=getIntent().getBooleanExtra("verified", false);
		
		this.emailLabel=(TextView)this.findViewById(R.id.textEmail);
		this.emailLabel.setText(this.email);
		this.verifiedIcon=(ImageView)this.findViewById(R.id.img_verified);
		if (verified) {
			this.verifiedIcon.setImageResource(R.mipmap.verified);
			this.verifiedIcon.setVisibility(View.VISIBLE);	
		}
		this.matchIcon=(ImageView)this.findViewById(R.id.img_passwd_match);
		this.progressBar=(ProgressBar)this.findViewById(R.id.signup_loading);		
		this.agreeCheckBox=(CheckBox)this.findViewById(R.id.checkbox_agree);
		
		this.passwordInput=(EditText)this.findViewById(R.id.password);
		this.confirmInput=(EditText)this.findViewById(R.id.confirmPassword);
		this.nickInput=(EditText)this.findViewById(R.id.nick_name);
		this.birthdayInput=(EditText)this.findViewById(R.id.field_birthday);
		this.doneButton=(FloatingActionButton)this.findViewById(R.id.btnDone);
		this.mainPanel=this.findViewById(R.id.mainPanel);
		this.birthdayPanel=this.findViewById(R.id.birthdayPanel);
		this.loadingView=this.findViewById(R.id.signup_loading_background);
		this.mainPanel.setVisibility(View.VISIBLE);
		this.loadingView.setVisibility(View.GONE);
		this.birthdayPanel.setVisibility(View.GONE);
		
		// Must exist before initSexSpinner attaches the listener that writes into it.
		this.userInfo=new UserInfo();
		this.initSexSpinner();
		
		Calendar today = Calendar.getInstance();
		int year=today.get(Calendar.YEAR);
		int month=today.get(Calendar.MONTH);
		int day=today.get(Calendar.DAY_OF_MONTH);
		DatePicker datePicker = (DatePicker) this.findViewById(R.id.dpBirthDay);
		// The birthday picker starts exactly 20 years before today. updateBirthdayFromPicker then
		// shows that date in the text field.
		datePicker.updateDate(year-20, month, day);
		this.updateBirthdayFromPicker();
		
		// Gaining focus hides the match icon while the user edits. Losing focus runs the
		// validation that sets the flags used by OnClickDone.
		this.passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
	        @Override
	        public void onFocusChange(View v, boolean hasFocus) {
	            if (!hasFocus) { 
	            	validatePassword();
	            } else {
	            	matchIcon.setVisibility(View.INVISIBLE);
	            }
	        }
	    });
		this.confirmInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
	        @Override
	        public void onFocusChange(View v, boolean hasFocus) {
	            if (!hasFocus) { 
	            	validateConfirm();
	            } else {
	            	matchIcon.setVisibility(View.INVISIBLE);
	            }
	        }
	    });
	}
}
