/*
 * Shows the profile of an existing local user, whose id arrives as the user_id intent extra. It
 * links the current social login to that account by posting act 3 to set_oauth.php. bindUserInfo
 * reads the user from chatDb and fills the thumbnail, gender, nickname, age, area, signature and
 * membership badge. A missing record leaves the layout as inflated. OnClickLinkAccount builds a
 * data_key from the link id and social-login fields. On ret 0 it passes the response to
 * ChatManager and closes the screen.
 */
package com.valsania.englishradio.view.Login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import app.login.OAuthUserInfo;
import app.util.AppUtils;
import alarm.ImageLoaderHelper;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import http2.HttpCallback;

import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

public class SignupLinkAccountActivity extends BaseActivity {
	/**
	 * 0 means no user_id extra was given. In that case the link button does nothing.
	 */
	private int linkId;	
	private View loadingView;

	private void bindUserInfo() {
		UserInfo uInfo=ERApplication.getServiceHub().chatDb.getUserInfo(this.linkId);
		if (uInfo==null) {
			return;
		}
		ImageLoaderHelper loader=ERApplication.getServiceHub().imageLoader;
		ImageView thumbImage=(ImageView) findViewById(R.id.iconThumb);
		// An empty thumbnail URL falls back to the default user icon instead of going to the image
		// loader.
		if (!TextUtils.isEmpty(uInfo.image_thumb_url)) {
			loader.displayImage(uInfo.image_thumb_url, thumbImage);
		} else {
			thumbImage.setImageResource(R.mipmap.iconuser);
		}
		
		ImageView imgGender=(ImageView) findViewById(R.id.img_gender);
		// Only sex 2 shows the female icon. Every other value, including 3, shows the male icon.
		if (uInfo.sex==2) {
			imgGender.setImageResource(R.mipmap.female);
		} else {
			imgGender.setImageResource(R.mipmap.male);
		}

		TextView txtName=(TextView)findViewById(R.id.textNickName);
		txtName.setText(uInfo.nick_nm);
		
		// Age is the current GMT year minus the birth year, ignoring month and day. A user born 20
		// calendar years ago shows 20 even before this year's birthday.
		Time time = new Time("GMT");
		time.setToNow();
		
		int year=time.year;
		int age=year-uInfo.birth_year;
		TextView txtAge=(TextView)findViewById(R.id.textAge);
		txtAge.setText(String.valueOf(age));
		
		TextView txtCountry=(TextView)findViewById(R.id.textCountry);
		txtCountry.setText(uInfo.area);
		TextView txtSign=(TextView)findViewById(R.id.textSign);
		txtSign.setText(uInfo.user_sign);

		ImageView img_vip=(ImageView) this.findViewById(R.id.img_vip);
    	// member_status 1 shows a VIP badge that matches the gender icon. Any other status hides
    	// the badge.
    	if (uInfo.member_status==1) {
    		if (uInfo.sex==2) {
    			img_vip.setImageResource(R.mipmap.vip_female_however);
    		} else {
    			img_vip.setImageResource(R.mipmap.vip_male_however);
    		}  		
    		img_vip.setVisibility(View.VISIBLE);		
    	} else {
    		img_vip.setVisibility(View.GONE);
    	}		

	}
    private void showLoading(boolean show) {
    	if (show) {
		   loadingView.setVisibility(View.VISIBLE);
    	} else {
    		loadingView.setVisibility(View.GONE);
    	}
    }
	
	public void OnClickCancel(View view) {
		this.finish();
	}
	public void OnClickLinkAccount(View view) {
		int userid=this.linkId;
		if (userid==0) {
			return;
		}
		showLoading(true);
		OAuthUserInfo uinfo=ERApplication.getServiceHub().socialLogin.userInfo;
		final String pid=ERApplication.getServiceHub().appInfo.configKey;
		String url_signup=ERApplication.getServerRegistry().getBaseUrl()+"/"+AppConfig.radioPath+"/set_oauth.php";		

		String timezone=TimeZone.getDefault().getID();

		// The checksum input starts with the link id, then provider, token, social user id, name,
		// email, phone and photo URL. A link id of 42 makes it start with "42". The sent
		// parameters must keep these values for data_key to match.
		String key_data=String.format("%d%s%s%s%s%s%s%s",userid,uinfo.getProvider(),uinfo.accessToken,uinfo.getUserId(),uinfo.getDisplayName(),uinfo.getEmailLowerCase(),
				uinfo.getPhone(), uinfo.getPhotoUrl());
		String key=AppUtils.deriveKey1(key_data);
								
		HashMap<String, String> params=new HashMap();			

		params.put("act", String.valueOf(3));
		params.put("linkid", String.valueOf(userid));
		params.put("uid", uinfo.getUserId());
		params.put("om", String.valueOf(uinfo.getLoginType()));
		params.put("tk", uinfo.accessToken);
		params.put("prov_id", uinfo.getProvider());				
		params.put("nm", uinfo.getDisplayName());
		// The email sent here is the social account's lowercased email.
		params.put("email", uinfo.getEmailLowerCase());
		params.put("phone", uinfo.getPhone());
		params.put("img", uinfo.getPhotoUrl());
		params.put("pid", pid);
		params.put("ios_version", ERApplication.getServiceHub().appInfo.appVersion);
		params.put("tz", timezone);
		
		params.put("data_key", key);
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
							// On ret 0, handleLoginResponse takes over the login and the screen
							// closes. Any other ret or an unparsable reply shows an empty toast
							// and hides the overlay so the user can retry.
							if (retValue==0) {
								ChatManager chatMgr=ERApplication.getServiceHub().chatManager;
								chatMgr.handleLoginResponse(statusCode, responseString, pid);								
								finish();
							} else {									
								AppUtils.showToast("");										
								showLoading(false);
							}
						} catch (Exception e) {
							e.printStackTrace();
							AppUtils.showToast("");
							showLoading(false);
						}								
					}
					@Override
					public void onFailure(int statusCode, Exception error) {
						AppUtils.showToast("");										
						showLoading(false);
					}
		});			
	}
	@Override
	public void onUserLogin() {
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_signup_link);
		
		this.loadingView=this.findViewById(R.id.signup_loading_background);
		// Defaults to 0 when the extra is missing, which disables linking.
		this.linkId=getIntent().getIntExtra("user_id", 0);
		this.bindUserInfo();
	}
}
