/*
 * Help menu screen. It opens the FAQ in the in-app browser with query params that identify the
 * user, and it also leads to suggestions, system messages, version check, about, regulation, and
 * terms and privacy pages in an external app. The unread counts for suggestions and system
 * messages come from AppDataManager counters. refreshBadges shows them on each resume and sets the
 * main tab badge. Opening suggestions or system messages sets that counter to zero before
 * navigating.
 */
package com.valsania.englishradio.view.Settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.WebBrowserActivity;

import app.base.BaseActivity;
import app.core.AppConfig;
import app.data.AppDataManager;

public class HelpSettingActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.valsania.englishradio.R.layout.activity_help_setting);
	}

	private void refreshBadges(){
		
        View imageViewSuggestBadge = (ImageButton) this.findViewById(R.id.imageButtonSuggestBadge);
        TextView textViewSuggestMsg = (TextView) this.findViewById(R.id.textViewSuggestMsgCount);
        
        // A count of zero hides the badge and blanks the text; otherwise both show the count, so 3
        // unread suggestions shows "3".
        if( AppDataManager.getInstance(getApplicationContext()).suggest.getCount() == 0){
        	imageViewSuggestBadge.setVisibility(View.INVISIBLE);
        	textViewSuggestMsg.setText("");
        	
        }else{
        	imageViewSuggestBadge.setVisibility(View.VISIBLE);
        	textViewSuggestMsg.setText(String.valueOf(AppDataManager.getInstance(getApplicationContext()).suggest.getCount() ));
        }
       
        View imageViewSystemBadge = (ImageButton) this.findViewById(R.id.imageButtonSysBadge);
        TextView textViewSystemMsg = (TextView) this.findViewById(R.id.textViewSysMsgCount);
        
        if( AppDataManager.getInstance(getApplicationContext()).sysMsg.getCount() == 0){
        	imageViewSystemBadge.setVisibility(View.INVISIBLE);
        	textViewSystemMsg.setText("");
        	
        }else{
        	imageViewSystemBadge.setVisibility(View.VISIBLE);
        	textViewSystemMsg.setText(String.valueOf(AppDataManager.getInstance(getApplicationContext()).sysMsg.getCount() ));
        }   
        
        // The tab at baseTabCount + 3 gets AppDataManager's helpTotal, refreshed together with the
        // two badges above.
        ERApplication.getServiceHub().setMainTabBadge(ERApplication.getServiceHub().baseTabCount + 3, AppDataManager.getInstance(this.getApplicationContext()).helpTotal() );
       
	}	
	
	@Override
	protected void onResume() {
		super.onResume();
		// Refreshing on resume makes counts that changed while another screen was open show on
		// return.
		refreshBadges();
	}

	public void OnClickFAQ(View view)
	{
		String base_url = ERApplication.getServerRegistry().getBaseUrl();
		String appId = ERApplication.getServiceHub().appInfo.configKey;		
		String uid = ERApplication.getServiceHub().deviceInfo.devId;
		String appVer=ERApplication.getServiceHub().appInfo.appVersion;
		
		Integer userId = ERApplication.getSettingsManager().getUserInfo().user_id;
		String session_key = ERApplication.getSettingsManager().getCurrentUser().user_session_key;
		
		// Values are put in by String.format without URL encoding; the Integer userId fills %d, so
		// a user id of 42 gives user_id=42, and os_type is fixed at 2.
		String strFormat = "%s/help/faq.php?app_id=%s&lang=%s&uid=%s&v=%s&user_id=%d&key=%s&os_type=2";
		String url = String.format(strFormat, base_url, appId , AppConfig.language, uid, appVer, userId,session_key );

		Intent intent = new Intent(HelpSettingActivity.this, WebBrowserActivity.class);
		intent.putExtra("url", url);
		startActivity(intent);			
	}

	public void OnClickSuggestion(View view)
	{

		// The counter is cleared before the next screen starts, so the badge is already gone when
		// the user returns.
		AppDataManager.getInstance(getApplicationContext()).suggest.setCount( 0 );
		refreshBadges();
		
		Intent myIntent = new Intent(HelpSettingActivity.this, SuggestActivity.class);
		startActivity(myIntent);	
	}

	public void OnClickSystemMsg(View view)
	{

		AppDataManager.getInstance(getApplicationContext()).sysMsg.setCount( 0 );
    	refreshBadges();
		
		Intent myIntent = new Intent(HelpSettingActivity.this, SysMsgActivity.class);
		startActivity(myIntent);	
	}
	
	public void OnClickVersionCheck(View view)
	{
		Intent myIntent = new Intent(HelpSettingActivity.this, VersionCheckActivity.class);
		// chk_ver=true is passed to VersionCheckActivity as an extra.
		myIntent.putExtra("chk_ver", true);
		startActivity(myIntent);	
	}	
		
	public void OnClickTermsAndCondition(View view)
	{		
		// ACTION_VIEW hands the page to an external app instead of WebBrowserActivity.
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.company.example/licence/licence.htm"));
		startActivity(browserIntent);		
	}

	public void OnClickPrivacyPolicy(View view)
	{		
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.company.example/licence/privacypolicy.html"));
		startActivity(browserIntent);		
	}
	
	public void OnClickAbout(View view)
	{		
		Intent myIntent = new Intent(HelpSettingActivity.this, AboutActivity.class);	
		startActivity(myIntent);
	}	
	
	public void OnClickRegulation(View view)
	{		
		Intent myIntent = new Intent(HelpSettingActivity.this, AppRegulationActivity.class);	
		startActivity(myIntent);		
	}		
}
