/*
 * Edits the do-not-disturb window. onCreate fills the checkbox and the two time pickers from the
 * cached user config. OnClickSave posts the on flag, the start and end hour and minute, and the
 * local time zone name to set_dnd.php. Only on ret 0 does it write the values echoed by the server
 * back into the cached config and close the screen. The save button is disabled for the whole
 * request and enabled again in onFinish.
 */
package com.valsania.englishradio.view.Settings;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TimePicker;

import com.valsania.datastruct.UserConfigData;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.base.BaseActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import http2.HttpCallback;
import app.util.AppUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

public class DndSettingActivity extends BaseActivity {


	public void OnClickSave(View view) {

		// The cached config object is captured now and changed in the callback, so the values
		// stored there are the ones the server returns, not the ones picked.
		final UserConfigData userConfigData = ERApplication.getSettingsManager().getUserConfig();

		ImageButton buttonDone = (ImageButton) findViewById(R.id.buttonSave);
		// Blocks a second save while one is in flight; onFinish enables the button again after
		// either outcome.
		buttonDone.setEnabled(false);
		
		boolean bDndCheck = ((CheckBox)findViewById(R.id.checkBoxDndOn)).isChecked();
		TimePicker dndTimePickerStart = (TimePicker)findViewById(R.id.dndTimePickerStart);
		TimePicker dndTimePickerEnd = (TimePicker)findViewById(R.id.dndTimePickerEnd);

		// getCurrentHour returns 0 to 23 whatever the display mode, so 10:30 pm gives 22 and 30.
		int nFromHour = dndTimePickerStart.getCurrentHour();
		int nFromMins = dndTimePickerStart.getCurrentMinute();
		
		int nEndHour = dndTimePickerEnd.getCurrentHour();
		int nEndMins = dndTimePickerEnd.getCurrentMinute();

		Calendar cal = Calendar.getInstance();
		TimeZone timeZone = cal.getTimeZone();
		
		// The zone's long display name in the default locale, sent as tm_nm.
		String timeZoneName = timeZone.getDisplayName();	

		final ProgressBar progressBar = (ProgressBar) this.findViewById(R.id.progressBar);
		progressBar.setVisibility(View.VISIBLE);
		
		String base_url = ERApplication.getServerRegistry().getBaseUrl();
		String url = base_url + "/" + AppConfig.radioPath + "/set_dnd.php";

		HashMap<String, String> hashPostParams = new HashMap<String, String>();

		
		// Example: DND on from 22:30 to 07:00 posts dnd_on=1, dnd_from=22, dnd_from_mins=30,
		// dnd_to=7, dnd_to_mins=0.
		hashPostParams.put("dnd_on", bDndCheck ? "1" : "0" );
		hashPostParams.put("dnd_from", String.valueOf(nFromHour));
		hashPostParams.put("dnd_from_mins", String.valueOf(nFromMins));
		hashPostParams.put("dnd_to", String.valueOf(nEndHour));
		hashPostParams.put("dnd_to_mins", String.valueOf(nEndMins));	
		hashPostParams.put("tm_nm", timeZoneName );		
		
		ChatManager.addAuthParams(hashPostParams);
		ERApplication.getNetwork().post(url, hashPostParams,
				new HttpCallback() {

					@Override
					public void onFailure(int errorNo, Exception e) {

				        AppUtils.showToast("");
				        
						ERApplication.getServerRegistry().reportFailure();
					}

					@Override
					public void onFinish() {
						
						buttonDone.setEnabled(true);												
						progressBar.setVisibility(View.INVISIBLE);						
					}

					@Override
					public void onSuccess(int statusCode, String content) {

						try {
							JSONObject dictCmdResp = new JSONObject(content);

							int nCmdRet = dictCmdResp.getInt("ret");
							switch (nCmdRet) {								
								case 0:
								
									// Each field comes from the response through AppUtils.optInt,
									// and enable_dnd is true only when dnd_on equals 1.
									userConfigData.enable_dnd =  ( AppUtils.optInt(dictCmdResp, "dnd_on") == 1 );
									userConfigData.dnd_from = AppUtils.optInt(dictCmdResp, "dnd_from");
									userConfigData.dnd_from_mins = AppUtils.optInt(dictCmdResp, "dnd_from_mins");						
									userConfigData.dnd_to = AppUtils.optInt(dictCmdResp, "dnd_to");
									userConfigData.dnd_to_mins= AppUtils.optInt( dictCmdResp, "dnd_to_mins");
	
									finish();								
									break;
									
								// ret 2 is passed to the chat manager as an expired session; the
								// screen stays open and the cache is unchanged.
								case 2:
									ERApplication.getServiceHub().chatManager.handleSessionExpired();
									break;
									
								default:
									AppUtils.showToast("");
							}

						} catch (Exception e) {

					        // Any exception while parsing, such as a missing "ret", leaves the
					        // cached config untouched.
					        AppUtils.showToast("");
						}

					}

				});

	}

	/**
	 * Reads only the cached config, with no network call; it needs the layout to be set first, as
	 * onCreate does.
	 */
	protected void loadDndSettings() {
		UserConfigData userConfigData = ERApplication.getSettingsManager().getUserConfig();

		((CheckBox) findViewById(R.id.checkBoxDndOn)).setChecked(userConfigData.enable_dnd);

		TimePicker dndTimePickerStart = (TimePicker) findViewById(R.id.dndTimePickerStart);
		dndTimePickerStart.setCurrentHour(userConfigData.dnd_from);
		dndTimePickerStart.setCurrentMinute(userConfigData.dnd_from_mins);
		
		TimePicker dndTimePickerEnd = (TimePicker) findViewById(R.id.dndTimePickerEnd);
		dndTimePickerEnd.setCurrentHour(userConfigData.dnd_to);
		dndTimePickerEnd.setCurrentMinute(userConfigData.dnd_to_mins);
	}	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings_dnd);

		loadDndSettings();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.edit_profile, menu);
		// Returning true makes the inflated edit_profile menu show in this screen.
		return true;
	}

}
