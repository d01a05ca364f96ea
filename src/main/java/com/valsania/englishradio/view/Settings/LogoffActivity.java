/*
 * Logs the user off with choices made on switches: clear profile and settings, keep auto-login,
 * clear chat sync state, clear contacts. OnClickOk applies the local choices first. It then calls
 * either chatManager.logout(0, true) when contacts are cleared or logoutRemote otherwise. The
 * screen closes only when onUserLogout is called back; until then the button stays disabled.
 */
package com.valsania.englishradio.view.Settings;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.base.BaseActivity;
import app.core.AppConfig;

import mehdi.sakout.fancybuttons.FancyButton;

public class LogoffActivity extends BaseActivity {

	private FancyButton logoutButton;
	private ProgressBar progressBar;
	
	public void OnClickOk(View view){
		
		// disable button
		
		logoutButton.setEnabled(false);
		progressBar.setVisibility(View.VISIBLE);
		
		// user_id is read first, before clearAppData can run.
		int user_id = ERApplication.getSettingsManager().getUserInfo().user_id;
		
		boolean bCleanProfileAndSettings = ( (SwitchMaterial)findViewById(R.id.switchClearSetting) ).isChecked();	
		if(bCleanProfileAndSettings){
			
			ERApplication.getSettingsManager().clearAppData();
		}
		
		// The auto-login choice is saved to preferences right away, before either logout call.
		AppConfig.enableAutoLogin = ((SwitchMaterial)findViewById(R.id.switchAutoLogin)).isChecked();
		AppConfig.savePreferences(this);

		boolean bClearChatMsg = ( (SwitchMaterial)findViewById(R.id.switchClearChatMsg) ).isChecked();
		if(bClearChatMsg ){
			// Both the per-user sync id and the global sync id are set to 0.
			ERApplication.getServiceHub().chatDb.setUserSyncId(user_id,0);
			ERApplication.getServiceHub().chatDb.setSyncId(0);
		}
		
		boolean bClearContact = ( (SwitchMaterial)findViewById(R.id.switchClearContact) ).isChecked();
		if(bClearContact){
			ERApplication.getServiceHub().chatManager.logout(0, true);
			// The return makes the two logout paths alternatives, so logoutRemote is not also
			// called.
			return;
		}
		ERApplication.getServiceHub().chatManager.logoutRemote();
	}

	@Override
	public void onUserLogout(){
		// Logout notification override: only here does the screen close, after either logout path
		// reports back.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings_logoff);

		logoutButton = (FancyButton)findViewById(R.id.buttonDone);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		
		((SwitchMaterial)findViewById(R.id.switchAutoLogin)).setChecked(AppConfig.enableAutoLogin);	
		

	}

}
