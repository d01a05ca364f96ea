/*
 * Base for the app's activities: registers one non-exported receiver for a fixed set of app
 * broadcast actions and routes them to overridable hooks, and also offers analytics, permission,
 * keyboard and settings helpers. onCreate sets up analytics, registers the receiver with the
 * actions from addActions, which subclasses extend, and marks the session active; onDestroy
 * unregisters the receiver. Login, logout, error and permission-result actions go to their own
 * hooks, and all other actions go to onAppBroadcast. Permission results are sent again as a
 * PERMISSION_RESULT broadcast, which this receiver turns into onPermissionResult. Back presses can
 * be made to need a second press within five seconds.
 */
package app.base;

import alarm.BroadcastHelper;
import app.core.UserSessionManager;
import app.util.AppUtils;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class BaseActivity extends RootActivity {
	/**
	 * Created in registerActionReceiver and unregistered in onDestroy.
	 */
	private ActionReceiver receiver;

	/**
	 * When true, onBackPressed needs two presses before it leaves.
	 */
	public boolean exitOnDoubleBack = false;
	protected FirebaseAnalytics analytics;
	/**
	 * Set only on the single-press exit path.
	 */
	protected boolean finishing = false;
	/**
	 * Counts presses in double-back mode; a posted runnable resets it to 0 five seconds after the
	 * first press.
	 */
	private int backPressCount = 0;

	/**
	 * Hook that runs just before a back press is passed on to leave the activity; empty here.
	 */
	public void onExit(){
	}

	/**
	 * BroadcastReceiver for processing app broadcasts
	 */
	private class ActionReceiver extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent){
			// Login, logout, error and permission results are dispatched here. Every other
			// registered action goes to onAppBroadcast, including actions that subclasses add.
			String action = intent.getAction();
			if ("USER_LOGIN_SUCC".equals(action)) {
				onUserLogin();
			} else if ("USER_LOGOUT".equals(action)){
				onUserLogout();
			} else if ("ERROR_ALERT".equals(action)){
				String errorMsg = intent.getStringExtra("message");
				showError(errorMsg);
			} else if ("PERMISSION_RESULT".equals(action)) {
            	// Missing extras give requestCode 0 and null lists, which are passed on unchanged.
            	int requestCode = intent.getIntExtra("requestCode", 0);
				ArrayList<String> permissions = intent.getStringArrayListExtra("permissions");
				ArrayList<Integer> grantResults = intent.getIntegerArrayListExtra("grantResults");

            	onPermissionResult(requestCode, permissions, grantResults);
        	} else {
				onAppBroadcast(intent, action);
			}
		}
	}

	public void showError(String message){
		try {
			// A null or empty message falls back to the generic data-format error text.
			if (TextUtils.isEmpty(message))
				message = getString(R.string.errordataformat);
			AppUtils.showConfirmDialog(getApplicationContext(), getString(R.string.notice), message);
		}catch (Exception e){
			// Any exception from building or showing the dialog is logged rather than thrown to
			// the caller.
			AppUtils.logException(e);
		}
	}

	public void onAppBroadcast(Intent intent, String action){
		// Focus loss and output loss both end in onAudioLost; all other actions are ignored at
		// this level.
		if ("AUDIOMGR_PLAYFOCUS_LOST".equals(action)) {
			onAudioLost();
		} else if ("AUDIOMGR_PLAYOUTPUT_LOST".equals(action)) {
			onAudioLost();
		}
	}
	
	public void onUserLogin(){
		//do nothing. to be overriden
	}

	public void onUserLogout(){
	}

	protected void logEvent(String eventName, Bundle bundle) {
		// Relies on analytics, which is only set in onCreate.
		analytics.logEvent(eventName, bundle);
	}
	protected void logSelectContent(String itemId, String itemName, String contentType) {
		Bundle bundle = new Bundle();
		// itemId is already a String, so String.valueOf only changes a null into the text "null".
		bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(itemId));
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
		logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
	}

	public boolean hasPermission(String permission){
		// Runtime permissions exist from API 23; on older versions they are granted at install
		// time, so true is returned.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return true; // 6.0以下系統不需要權限
		}
		return androidx.core.content.ContextCompat.checkSelfPermission(getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED;
	}

	public void onPermissionResult(int requestCode, ArrayList permissions, ArrayList grantResults) {
		// to be overridden
	}

	public void openAppSettings() {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		Uri uri = Uri.parse("package:" + getPackageName());
		intent.setData(uri);
		startActivity(intent);
	}

	/**
	 * Walks the getParent chain to the topmost activity; an activity with no parent returns
	 * itself.
	 */
	public Activity getRootActivity(){
		Activity rootactivity = this;
		Activity parent = getParent();
		while(parent!=null){
			rootactivity = parent;
			parent = parent.getParent();
		}
		return rootactivity;
	}

	public void hideKeyboard() {
		// With no focused view there is no window token to hide the keyboard from, so nothing
		// happens.
		if (getCurrentFocus() != null) {
			InputMethodManager inputMethodManager = (InputMethodManager) 
					getSystemService(Activity.INPUT_METHOD_SERVICE);
			if (inputMethodManager!=null){
				inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);	
			}
		}
	}

	/**
	 * register ActionReceiver
	 */
	public void registerActionReceiver(){
		IntentFilter filter = new IntentFilter();
		// addActions is overridable, so actions added by subclasses go into this single filter.
		addActions(filter);
		receiver = new ActionReceiver();
		// RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver.
		androidx.core.content.ContextCompat.registerReceiver(this, receiver, filter,
				androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED);
	}

	public void requestLocationPermission() {
		// Uses request code 1, which comes back in onRequestPermissionsResult and then in the
		// PERMISSION_RESULT broadcast.
		requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, 1);
	}

	public void requestPermission(String permission, int requestCode) {
		androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
	}

	/**
	 * @param intentFilter the filter to add the actions to
	 */
	public void addActions(IntentFilter intentFilter) {
		intentFilter.addAction("USER_REGISTER_SUCC");
		intentFilter.addAction("USER_REGISTER_FAIL");

		intentFilter.addAction("USER_LOGIN_SUCC");
		intentFilter.addAction("USER_LOGIN_FAIL");
		intentFilter.addAction("USER_LOGOUT");

		intentFilter.addAction("USER_CONTACT_UPDATE");
		intentFilter.addAction("USER_FRIENDREQ_UPDATE");

		intentFilter.addAction("USER_MESSAGE_UPDATE");
		intentFilter.addAction("USER_GROUP_MESSAGE_UPDATE");
		intentFilter.addAction("USER_COMMENT_UPDATE");
		intentFilter.addAction("USER_PROFILE_UPDATE");
		intentFilter.addAction("USER_COMMENT_UPDATE");


		intentFilter.addAction("USER_GET_MESSAGE");
		intentFilter.addAction("USER_SEND_MESSAGE_SUCC");
		intentFilter.addAction("USER_SEND_MESSAGE_FAIL");
		intentFilter.addAction("USER_DOWNLOAD_MESSAGE_SUCC");
		intentFilter.addAction("USER_DOWNLOAD_MESSAGE_FAIL");


		intentFilter.addAction("PLAYSTATUS_CHANGE");
		intentFilter.addAction("AUTOPLAY_AUDIO");
		intentFilter.addAction("AUDIOMGR_PLAYFOCUS_LOST");
		intentFilter.addAction("AUDIOMGR_PLAYOUTPUT_LOST");
		intentFilter.addAction("USER_MESSAGE_ALERT");

		intentFilter.addAction("ERROR_ALERT");

		intentFilter.addAction("ACTION_QUERY_MESSAGE");

		intentFilter.addAction("PERMISSION_GRANTED");
		intentFilter.addAction("PERMISSION_CANCELLED");
		intentFilter.addAction("PERMISSION_DENIED");
		intentFilter.addAction("PERMISSION_RESULT");
	}

	
	@Override
	public void onBackPressed(){
		// Single-press mode marks the activity as finishing and leaves at once.
		if (!exitOnDoubleBack){
			this.onExit();
			finishing = true;
			super.onBackPressed();
		}else{
			// Example: the first press makes the count 1 and shows the toast. A second press
			// within five seconds makes it 2 and leaves. After five seconds the runnable sets it
			// back to 0, so the next press counts as the first again.
			if (++backPressCount>=2){
				this.onExit();
				super.onBackPressed();
			}else {
				final Handler handler = new Handler();
				final Runnable runnable = new Runnable() {
					@Override
					public void run() {
						backPressCount = 0;
					}
				};
				handler.postAtTime(runnable,SystemClock.uptimeMillis()+5000);
				handler.postDelayed(runnable, 5000);		

				Toast.makeText(BaseActivity.this, getResources().getString(R.string.twiceexittoquit), Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	public void onAudioLost(){
		//onAudioLost() to be overridden in needed activity
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before the receiver is registered, so the hooks can log events.
		analytics = FirebaseAnalytics.getInstance(this);
		// Registered in onCreate and removed in onDestroy, so broadcasts still arrive while the
		// activity is stopped.
		registerActionReceiver();
		// The app counts as active whenever an activity of this base is created, started or
		// resumed. It counts as inactive only from the background callback.
		UserSessionManager.setAppActive(true);

		// Both listeners are static on RootActivity and are replaced each time an activity of this
		// base is created.
		RootActivity.setForegroundListener(
				new RootActivity.ForegroundListener(){
					@Override
					public void onForeground(){}
				});

		RootActivity.setBackgroundListener(new RootActivity.BackgroundListener(){
			@Override
			public void onBackground(){
				UserSessionManager.setAppActive(false);
			}
		});
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();

		// The process-state tracker is only asked to drop this activity when the application has
		// created one.
		unregisterReceiver(receiver);
		if (ERApplication.processState != null) {
			ERApplication.processState.untrack(this);
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// The arrays are turned into lists so they fit into Intent extras, under the same keys the
		// receiver reads back.
		Intent intent = new Intent("PERMISSION_RESULT");

		intent.putExtra("requestCode", requestCode);
		intent.putStringArrayListExtra("permissions", new ArrayList<>(Arrays.asList(permissions)));

		ArrayList<Integer> grantResultsList = new ArrayList<>();
		for (int result : grantResults) {
			grantResultsList.add(result);
		}
		intent.putIntegerArrayListExtra("grantResults", grantResultsList);
		BroadcastHelper.sendAppBroadcast(intent);

	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		UserSessionManager.setAppActive(true);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	
	@Override
	protected void onStart(){
		super.onStart();
		UserSessionManager.setAppActive(true);
	}

	
	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * 顯示軟件鍵盤
	 * @param editText 需要顯示鍵盤的View
	 */
	public void showSoftKeyboard(View editText) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Focus is requested first because showSoftInput acts on the focused view.
		editText.requestFocus();
		if (imm!=null) {
			imm.showSoftInput(editText, 0);			
		}
	}
}
