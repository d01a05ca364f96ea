/*
 * About screen that shows the app version and offers three actions. They open the store listing
 * for a review through a market: URI, open the suggestion form, and open an App Store page built
 * from the app's config key.
 */
package com.valsania.englishradio.view.Settings;

import app.util.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.core.AppConfig;

public class AboutActivity extends Activity{
	private ProgressBar progressBar;
	
	/**
	 * Opening the market URI can fail when no app handles it. The exception is logged so the
	 * screen stays open.
	 */
	public void OnClickWriteReview(View view){
		try{
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppConfig.packageName));
			startActivity(intent);
		}catch(Exception e){		
			AppUtils.logException(e);
		}		
	}
	
	public void OnClickContactUs(View view){
		Intent intent = new Intent(this, SuggestActivity.class);
		startActivity(intent);		
	}
	
	public void OnClickAppStore(View view){
		// Unlike the review button, this start is not wrapped in a try/catch.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://itunes.apple.com/app/id"+ERApplication.getServiceHub().appInfo.getConfigKey()));
		startActivity(intent);		
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_about);
        
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN  );

        progressBar = (ProgressBar)findViewById(R.id.myProgressBar);
        
        TextView tv=(TextView)findViewById(R.id.textViewVersion);
        tv.setText("v "+ERApplication.getServiceHub().appInfo.appVersion);
	}

}
