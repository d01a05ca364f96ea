/*
 * Lets the signed-in user delete their account, using two server requests and two confirmations.
 * OnClickDelAccount checks the password field locally, then checkDeleteAccount posts only auth
 * params to del_account_chk.php. On ret 0 the user sees either the server's message dialog or the
 * final confirmation directly, and confirming calls sendDeleteAccountRequest, which posts the
 * password and the picked reason to del_account.php. The fields pwd and reason carry state between
 * these steps: onStart may prefill pwd through the biometric prompt, and the picker listener
 * rewrites reason. When the server reports success, local key store, app data, chat ids and
 * session are cleared before logout and finish.
 */
package com.valsania.englishradio.view.Settings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.valsania.datastruct.CustomPickerItem;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import alert.ChatFlashNotifier;
import biometric.BioAuthCallback;
import app.base.BaseActivity;
import app.core.AppConfig;
import app.core.BioAuthPrefs;
import app.core.ChatManager;
import http2.HttpCallback;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.defaults.view.PickerView;

public class DelAccountActivity extends BaseActivity  {

	/**
	 * May be null if the layout lacks it, so every use below checks for null first.
	 */
	private ProgressBar progressBar;
	private List pickerItems = new ArrayList();
	/**
	 * String form of the chosen reason's id; initReasonPicker resets it to "1" and the picker
	 * listener updates it.
	 */
	private String selectedItemId="1";
	/**
	 * Text of the chosen reason, posted as the "reason" parameter of the delete request.
	 */
	private String reason="";
	/**
	 * Holds the password in the form it will be posted: the stored value after a successful
	 * biometric prompt, or the hash of the typed text once sendDeleteAccountRequest sees a
	 * different value. It stays empty until one of these happens.
	 */
	private String pwd="";

	/**
	 * Click handler from the layout. It only validates and starts the server pre-check; nothing is
	 * deleted at this step.
	 */
	public void OnClickDelAccount(View view){
		hideKeyboard();

		EditText editText = (EditText) this.findViewById(R.id.editTextPwd);
		String strPwd = editText.getText().toString();

		editText.setError(null);
		// TextUtils.isEmpty is true for both null and "", so an empty field stops here with an
		// error shown on the field.
		if(TextUtils.isEmpty(strPwd)){
			editText.setError(getString(R.string.err_invalidpwd));
			editText.requestFocus();
			return;
		}

		if(strPwd.length()==0 ){
			editText.setError(getString(R.string.err_shortpwd));
			editText.requestFocus();
			return;
		}

		// The server pre-check must answer ret 0 before any confirmation dialog can appear.
		checkDeleteAccount();
	}	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.valsania.englishradio.R.layout.activity_delaccount);

		progressBar = (ProgressBar) this.findViewById(R.id.progressBar);
		if( progressBar!=null)
			progressBar.setVisibility(View.INVISIBLE);

		// The picker setup also sets reason to the first option, so a request sent without
		// touching the picker still carries a reason.
		initReasonPicker();

	}

	@Override
	protected void onStart(){
		super.onStart();
		// Runs on every start, so coming back to this screen prompts for biometrics again and can
		// overwrite the field.
		loadSavedPassword();	
	}	

	private void loadSavedPassword(){
		// Both checks must pass, the user's opt-in and the device's support; otherwise the field
		// is left for manual entry.
		if(!BioAuthPrefs.isBioAuthEnabledForUser(getApplicationContext() ))
			return;

		if(!BioAuthPrefs.isBioAuthAvailable(getApplicationContext() ))
			return;

		BioAuthPrefs.showBioAuthDialog(this, new BioAuthCallback() {
			@Override
			public void onNotAvailable() {
				AppUtils.showToast( getString(R.string.msg_fgt_not_enrolled) );
			}

			@Override
			public void onLockout() {
				AppUtils.showToast( getString(R.string.msg_fgt_locked_out) );	
			}

			@Override
			public void onAuthenticationSuccessful() {
				// fill in the password stored for this user
				int userID = ERApplication.getSettingsManager().getUserInfo().user_id;
				// pwd now equals the field text, so sendDeleteAccountRequest posts this value
				// unchanged unless the user edits the field.
				pwd=BioAuthPrefs.getUserPassword(getApplicationContext(),userID);

				EditText editText = (EditText) DelAccountActivity.this.findViewById(R.id.editTextPwd);
				editText.setText(pwd);
			}

			@Override
			public void onNotSupported() {
				AppUtils.showToast( getString(R.string.msg_authnohardware) );
			}

			@Override
			public void onAuthenticationCancelled() {
				
			}

			@Override
			public void onAuthenticationError(int errorCode, CharSequence errString) {
				
			}

			@Override
			public void onInternalError(String text) {
				if (!TextUtils.isEmpty(text) ) {
			    	AppUtils.showToast(text);
				}
			}

			@Override
			public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
				
			}

			@Override
			public void onNegative() {
				
			}

			@Override
			public void onAuthenticationFailed() {
				
			}
			
		});	
	}	

	protected void showFinalConfirmDialog(){

		// Cancel only dismisses the dialog; OK is the sole path to the delete request.
		ChatFlashNotifier.newDialogBuilder(this).setTitle(getString(R.string.label_confirm)).setMessage(getString(R.string.msg_final_delete_confirm))
				.setNegativeButton(getString(R.string.label_cancel), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				}).setPositiveButton(getString(R.string.label_ok), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						sendDeleteAccountRequest();
					}
				})

		.setIcon(android.R.drawable.ic_dialog_alert).show();
	}

	protected void sendDeleteAccountRequest(){

		if(progressBar!=null)
			progressBar.setVisibility(View.VISIBLE);

		// userID is read before the request so the success callback clears data for this same
		// user, even though logout runs inside that callback.
		int userID = ERApplication.getSettingsManager().getUserInfo().user_id;
		EditText editText = (EditText) this.findViewById(R.id.editTextPwd);
		final String strPwd = editText.getText().toString();

		String base_url = ERApplication.getServerRegistry().getBaseUrl();
		String url = base_url + "/" + AppConfig.radioPath + "/del_account.php";

		HashMap<String, String> hashPostParams = new HashMap<String, String>();

		// a typed password differs from the stored one and is hashed first
		if(!strPwd.equals(pwd) ){
			// Example: if biometrics filled "abc" and the field still reads "abc", pwd is posted
			// as it is; if the user typed "xyz", pwd becomes AppUtils.md5Hex("xyz").
			pwd = AppUtils.md5Hex(strPwd);
		}
		hashPostParams.put("pwd", pwd);
		hashPostParams.put("reason", reason);

		// The session auth params go into the same map, next to pwd and reason.
		ChatManager.addAuthParams(hashPostParams);
		ERApplication.getNetwork().post(url, hashPostParams,
				new HttpCallback() {

					@Override
					public void onFailure(int errorNo, Exception e) {
				        AppUtils.showToast("");
				        
						// A transport failure is reported to the server registry, which also
						// supplied the base URL.
						ERApplication.getServerRegistry().reportFailure();
					}

					@Override
					public void onFinish() {
						// onFinish hides the spinner on its own, whether the request succeeded or
						// failed.
						if(progressBar!=null)
							progressBar.setVisibility(View.INVISIBLE);

					}

					@Override
					public void onSuccess(int statusCode, String content) {

						try {
							JSONObject dictCmdResp = new JSONObject(content);
							
							int nCmdRet = dictCmdResp.getInt("ret");
							// ret 0 means the server deleted the account; any other value leaves
							// all local data in place.
							if (nCmdRet == 0) {

								// Local cleanup order: this user's key store entry, app data, chat
								// sync and message ids reset to 0, then the chat session cleared,
								// then logout(true) and chatManager.reset; finish closes the
								// screen last.
								String strPrimaryKey = UserInfo.getPrimaryKeyByID(userID);
								UserInfo.deleteFromKeyStore(getApplicationContext(), strPrimaryKey);

								ERApplication.getSettingsManager().clearAppData();

								ERApplication.getServiceHub().chatDb.setUserSyncId(userID,0);
								ERApplication.getServiceHub().chatDb.setUserMsgId(userID,0);								
								ERApplication.getServiceHub().chatManager.clearSession();

								ERApplication.getSettingsManager().logout(true);
								ERApplication.getServiceHub().chatManager.reset();

								finish();

							} else {

								// The failure message is base64 decoded before display; if the
								// message is empty or missing, an empty toast is shown instead.
								String strReason = AppUtils.optString(dictCmdResp, "message");
								if (!TextUtils.isEmpty(strReason) ) {
									strReason=AppUtils.base64Decode(strReason);
							    	AppUtils.showToast(strReason);
								}else
							        AppUtils.showToast("");
							}

						} catch (JSONException e1) {
						        // A JSONException, including a missing "ret", ends with the
						        // generic toast and no local change.
						        AppUtils.showToast("");
						}

					}

				});

	}	

	/**
	 * First server step. It posts only the auth params and decides whether the user is shown the
	 * confirmation chain.
	 */
	public void checkDeleteAccount(){

		if(progressBar!=null)
			progressBar.setVisibility(View.VISIBLE);

		String base_url = ERApplication.getServerRegistry().getBaseUrl();
		String url = base_url + "/" + AppConfig.radioPath + "/del_account_chk.php";

		HashMap<String, String> hashPostParams = new HashMap<String, String>();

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
						if(progressBar!=null)
							progressBar.setVisibility(View.INVISIBLE);

					}

					@Override
					public void onSuccess(int statusCode, String content) {

						try {
							JSONObject dictCmdResp = new JSONObject(content);
							
							int nCmdRet = dictCmdResp.getInt("ret");
							// On ret 0 a non-empty "message" is shown in showMessageDialog, whose
							// OK leads to the final confirmation; an empty message goes straight
							// there. Other ret values show the message as it arrives, without
							// base64 decoding.
							if (nCmdRet == 0) {
								String strMsg = AppUtils.optString(dictCmdResp, "message");
								if (!TextUtils.isEmpty(strMsg) ) {
									showMessageDialog(strMsg);
									
								}else
								
							        showFinalConfirmDialog();

							} else {

						        AppUtils.showToast(AppUtils.optString(dictCmdResp, "message"));
							}

						} catch (JSONException e1) {
					        AppUtils.showToast("");
						}

					}

				});

	}


	/**
	 * Middle step of the chain: Cancel ends it, and OK opens showFinalConfirmDialog, so the user
	 * confirms twice before anything is sent.
	 */
	private void showMessageDialog(String msg){

        ChatFlashNotifier.newDialogBuilder(this).setTitle(getString(R.string.label_confirm)).setMessage(msg).setNegativeButton(getString(R.string.label_cancel), new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface dialog, int id) {

        	}
        }).setPositiveButton(getString(R.string.label_ok), new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface dialog, int id) {
        		showFinalConfirmDialog();
        	}
        })

        .setIcon(android.R.drawable.ic_dialog_info).show();
	}
	
	/**
	 * Builds the five fixed reasons with ids 1 to 5 and resets selectedItemId and reason to the
	 * first option.
	 */
	public void initReasonPicker(){

		pickerItems.clear();
		pickerItems.add(new CustomPickerItem(1, getString(R.string.label_del_reason_opt1)));
		pickerItems.add(new CustomPickerItem(2, getString(R.string.label_del_reason_opt2)));
		pickerItems.add(new CustomPickerItem(3, getString(R.string.label_del_reason_opt3)));
		pickerItems.add(new CustomPickerItem(4, getString(R.string.label_del_reason_opt4)));
		pickerItems.add(new CustomPickerItem(5, getString(R.string.label_del_reason_opt5)));	

		selectedItemId="1";
		reason = this.getResources().getString(R.string.label_del_reason_opt1);
		
		PickerView pickerView = (PickerView) this.findViewById(R.id.pickerView);			
		 pickerView.setItems(pickerItems , new PickerView.OnItemSelectedListener()
			{
			    @Override
			    public void onItemSelected(PickerView.PickerItem newSelectedItem)
			    {
			    	onReasonSelected((CustomPickerItem) newSelectedItem);
			    }
				public void onReasonSelected(CustomPickerItem item) {
				    // Example: picking the third entry sets selectedItemId to "3" and reason to
				    // the text of label_del_reason_opt3.
				    selectedItemId = String.valueOf( item.getItemID() );
				    reason = item.getText();			          	
				}
		                        
			});

		 // Position 0 keeps the visible selection in line with the defaults set above.
		 pickerView.setSelectedItemPosition(0);
		
	}	
	
}
