/*
 * Shows the installed app's version status and links to app stores. An injected ChatManager holds
 * the cached VersionInfo, which updateVersionViews renders. If the server version is higher than
 * the installed one, an update button appears; with nothing cached, a no-connection title appears.
 * checkVersion runs at creation when the "chk_ver" extra is true. It posts to the version
 * endpoint, loads the reply into the holder, applies the reply's "config" object to the ad
 * configuration and renders again.
 */
package com.valsania.englishradio.view.Settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.base.BaseActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;

import com.valsania.datastruct.VersionInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import http2.HttpCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionCheckActivity extends BaseActivity {
	
	/**
	 * Supplied by injectVersionCheckActivity in onCreate; its versionInfo is read by
	 * updateVersionViews and filled by checkVersion.
	 */
	ChatManager	versionHolder;
	private boolean checkOnStart=false;
	
	private ImageView	appIcon;
	private ImageView	googlePlayImage;
	private ImageView	xiaomiImage;
	private ImageView	huaweiImage;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Injection must come before updateVersionViews, which dereferences versionHolder.
		ERApplication.getActivityComponent().injectVersionCheckActivity(this);
		setContentView(R.layout.version_check_activity);
		appIcon=(ImageView)findViewById(R.id.appIcon);
		googlePlayImage=(ImageView)findViewById(R.id.google_play);
		xiaomiImage=(ImageView)findViewById(R.id.xiaomi);
		huaweiImage=(ImageView)findViewById(R.id.huawei);

		TextView emailView=(TextView)findViewById(R.id.email);
		if(emailView!=null){
			// The email view gets web links added but is then hidden.
			Linkify.addLinks(emailView, Linkify.WEB_URLS);
			emailView.setVisibility(View.GONE);
		}
						
		try {
			Drawable icon = this.getPackageManager().getApplicationIcon(this.getApplicationContext().getPackageName());
			appIcon.setImageDrawable(icon);
		} catch (Exception e) {
			AppUtils.logException(e);
		}

		if(googlePlayImage!=null)
		{
			// The store badge appears only in debug builds.
			if(AppConfig.debugEnabled)
				googlePlayImage.setVisibility(View.VISIBLE);
			else
				googlePlayImage.setVisibility(View.GONE);
		}
			
		if(xiaomiImage!=null)
			xiaomiImage.setVisibility(View.GONE);
		
		if(huaweiImage!=null)
		{
			// This badge appears only when its flag is on and pendingMessage is non-empty, because
			// OnClickHuawei opens pendingMessage as its link.
			if(AppConfig.huaweiEnabled && !TextUtils.isEmpty(AppConfig.pendingMessage))
				huaweiImage.setVisibility(View.VISIBLE);
			else
				huaweiImage.setVisibility(View.GONE);
		}
		
		checkOnStart=getIntent().getBooleanExtra("chk_ver",false);
			
		// Renders any cached info first, so the screen has content while the request runs.
		updateVersionViews();		
		
		if(checkOnStart){
			checkVersion();
		}
	}
	
	private void openStore() {
		final String appPackageName = getPackageName(); 
		try {
			// Tries the store app's market scheme first; if no activity handles it, the web page
			// for the same package id opens instead.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
		} catch (ActivityNotFoundException anfe) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
		}
	}
	
	public void OnClickUpdate(View v){
		openStore();
	}
	
	public void OnClickEnglishRadio(View v){
		Intent	intent=new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.app-home.example"));
		startActivity(intent);
	}
	
	public void OnClickGooglePlay(View v){
		openStore();
	}
	
	public void OnClickXiaomi(View v){
		String appPackageName = getPackageName(); 
		Intent	intent=new Intent(Intent.ACTION_VIEW,Uri.parse("http://app.mi.com/details?id="+appPackageName));
		startActivity(intent);
	}
	
	public void OnClickHuawei(View v){
		// An empty pendingMessage makes the click do nothing.
		if(!TextUtils.isEmpty(AppConfig.pendingMessage))
		{
			Intent	intent=new Intent(Intent.ACTION_VIEW,Uri.parse(AppConfig.pendingMessage));
			startActivity(intent);
		}
	}
	
	public void checkVersion(){
		// The layout may lack a progress bar, so every use checks for null.
		final View	progressBar=(ProgressBar)findViewById(R.id.progressBar);
		if(progressBar!=null) progressBar.setVisibility(View.VISIBLE);
		
		String url=ERApplication.getServerRegistry().getBaseUrl()+"/"+AppConfig.liveRadioPath+"/version.php";
		HashMap params=new HashMap();	

		ChatManager. addAuthParams(params);
		
		ERApplication.getNetwork(). post(url, params, new HttpCallback(){
			
			public void onSuccess(int statusCode,  String resp) {
				try{
					JSONObject jsonObj=new JSONObject(resp);
					int ret=jsonObj.getInt("ret");
					if(ret==0){
						// The VersionInfo is created on first success and reused afterwards, so
						// later checks overwrite the same object.
						if(versionHolder.versionInfo==null){
							versionHolder.versionInfo=new VersionInfo();
	
						}
						versionHolder.versionInfo.load_fromJSON(jsonObj);
						
						JSONObject configObj = jsonObj.getJSONObject("config");
						ERApplication.getServiceHub().adConfig.applyConfig(configObj);
						
						updateVersionViews();
					}
				}catch(JSONException e){
					AppUtils.logException(e);
				}
			}

			public void onFailure(int statusCode,  Exception error) {
				// Tells the server registry that this request failed; the views keep whatever was
				// rendered before.
				ERApplication.getServerRegistry().reportFailure();
			}
			
			public void onFinish(){
				if(progressBar!=null){
					progressBar.setVisibility(View.INVISIBLE);
				}
			}
		});
	}
	
	protected void updateVersionViews(){
		if(versionHolder.versionInfo!=null){
			// Compares the server's version with the installed one as floats. For example, 2.1
			// against 2.0 shows the update button and update title, while 2.0 against 2.0 hides
			// the button and shows the latest title.
			if(versionHolder.versionInfo.version>ERApplication.getServiceHub().appInfo.getVersionAsFloat()){
				((Button)findViewById(R.id.btnUpdate)).setVisibility(View.VISIBLE);
				
				TextView titleView=(TextView)findViewById(R.id.title);
				if(titleView!=null)
					titleView.setText(getString(R.string.version_title_update));
			}
			else{
				((Button)findViewById(R.id.btnUpdate)).setVisibility(View.INVISIBLE);
				TextView titleView=(TextView)findViewById(R.id.title);
				if(titleView!=null)
					titleView.setText(getString(R.string.version_title_latest));
			}
			
			TextView tv=(TextView)findViewById(R.id.new_version);
			if(tv!=null)
				tv.setText(versionHolder.versionInfo.whatsnew);
			
			tv=(TextView)findViewById(R.id.version);
			if(tv!=null)
				tv.setText(versionHolder.versionInfo.version_str);
		}
		else{
			// With no version info, both texts are cleared and the title reports no internet.
			TextView tv=(TextView)findViewById(R.id.new_version);
			if(tv!=null)
				tv.setText("");
			
			tv=(TextView)findViewById(R.id.version);
			if(tv!=null)
				tv.setText("");
			
			TextView titleView=(TextView)findViewById(R.id.title);
			if(titleView!=null)
				titleView.setText(getString(R.string.login_no_internet));
			
			((Button)findViewById(R.id.btnUpdate)).setVisibility(View.INVISIBLE);
		}
	}
}
