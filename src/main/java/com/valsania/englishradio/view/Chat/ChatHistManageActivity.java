/*
 * Lets the user manage the chat history with one contact, whose id arrives as the "pal_id" intent
 * extra and is passed on by every history action. Downloading opens HistoryDownLoadActivity, but
 * when the user config's pwd_req_dlhist flag is set it first requires a successful biometric check
 * or a matching password. Clearing local history removes this contact's messages and unread count
 * from the chat database and sends an app broadcast. Clearing remote history does the same local
 * clearing after a confirmation dialog and also calls the chat manager's deleteChatHistory.
 */
package com.valsania.englishradio.view.Chat;

import alarm.BroadcastHelper;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.base.BaseActivity;
import app.core.BioAuthPrefs;
import app.util.AppUtils;
import biometric.BioAuthCallback;
import app.dialog.callback.ActionCallback;
import app.dialog.ConfirmDialog;

import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Settings.PrivacySettingActivity;

public class ChatHistManageActivity extends BaseActivity {
	/**
	 * Defaults to 0 when the caller supplies no "pal_id" extra; every handler below reads it, so
	 * it must be set in onCreate before any click can arrive.
	 */
	protected int palId = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_chathistmanage);
		Intent callerIntent = getIntent();
		palId = callerIntent.getIntExtra("pal_id", 0);
	}

	public void OnClickDownloadHist(View view) {
		// When the flag is set, this method always returns without starting the download itself;
		// only a successful biometric or password callback starts it.
		if (ERApplication.getSettingsManager().getUserConfig().pwd_req_dlhist) {
			// Biometrics are used only when the user enabled them and the device reports them
			// available; if either check fails, the password dialog is the fallback.
			if (BioAuthPrefs.isBioAuthEnabledForUser(getApplicationContext()) && BioAuthPrefs.isBioAuthAvailable(getApplicationContext())) {
				authenticateThenDownload();
			} else {
				showPasswordDialog();
			}
			return;
		}
		Intent intent = new Intent(this, HistoryDownLoadActivity.class);
		intent.putExtra("pal_id", palId);
		startActivity(intent);
	}

	private void authenticateThenDownload() {
		// Only the success callback opens the download screen. Error, lockout, missing hardware
		// and missing permission show a toast, while cancel, failure, help and not-available do
		// nothing, so the user stays on this screen.
		BioAuthPrefs.showBioAuthDialog(this, new BioAuthCallback() {
			@Override
			public void onAuthenticationSuccessful() {
				Intent intent = new Intent(ChatHistManageActivity.this, HistoryDownLoadActivity.class);
				intent.putExtra("pal_id", palId);
				startActivity(intent);
			}

			@Override
			public void onAuthenticationError(int code, CharSequence msg) {
			}

			@Override
			public void onInternalError(String msg) {
				// Empty or null messages are dropped so no blank toast appears.
				if (TextUtils.isEmpty(msg))
					return;

				AppUtils.showToast(msg);
			}

			@Override
			public void onLockout() {
				AppUtils.showToast(getString(R.string.bioauth_errlockedout));
			}

			@Override
			public void onNotSupported() {
				AppUtils.showToast(getString(R.string.bioauth_errnohw));
			}

			@Override
			public void onNotAvailable() {
			}

			@Override
			public void onPermissionNotGranted() {
				AppUtils.showToast(getString(R.string.bioauth_errnopwd));
			}

			@Override
			public void onAuthenticationCancelled() {
			}

			@Override
			public void onAuthenticationFailed() {
			}

			@Override
			public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
			}
		});
	}

	private void showPasswordDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(this.getString(R.string.common_ask_user_password));
		builder.setMessage(this.getString(R.string.common_enter_user_password));

		final EditText passwordInput = new EditText(this);
		passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
		builder.setView(passwordInput);

		builder.setPositiveButton(this.getString(R.string.common_positive), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The typed text is MD5-hex hashed and compared with equals against the stored
				// passwd string. A match starts the download with palId, and any mismatch,
				// including an empty entry, shows the password error toast.
				String enteredPassword = passwordInput.getText().toString();
				String hashedPassword = AppUtils.md5Hex(enteredPassword);
				String storedPassword = ERApplication.getSettingsManager().getUserInfo().passwd;
				if (hashedPassword.equals(storedPassword)) {
					Intent intent = new Intent(ChatHistManageActivity.this, HistoryDownLoadActivity.class);
					intent.putExtra("pal_id", palId);
					startActivity(intent);
				} else {
					Toast.makeText(ChatHistManageActivity.this, getString(R.string.common_passwd_error), Toast.LENGTH_LONG).show();
				}
			}
		});

		// The cancel listener is empty; the button just closes the dialog and nothing is
		// downloaded.
		builder.setNegativeButton(this.getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		builder.show();
	}

	public void OnClickClearLocalHist(View view) {
		Toast.makeText(this, getResources().getString(R.string.history_del_succ), Toast.LENGTH_LONG).show();

		// Messages are deleted for the current user and this contact before the unread count is
		// reset, and then USER_LOCALHISTORYDELETE_SUCC is broadcast app-wide.
		ERApplication.getServiceHub().chatDb.deleteChatHistory(ERApplication.getSettingsManager().getCurrentUser().user_id, palId);
		ERApplication.getServiceHub().chatDb.clearUnreadCount(palId);
		Intent intent = new Intent("USER_LOCALHISTORYDELETE_SUCC");
		BroadcastHelper.sendAppBroadcast(intent);
	}

	public void OnClickClearRemoteHist(View view) {
		// Button texts are given as cancel then OK, which matches the order of the two callbacks
		// registered below.
		final ConfirmDialog dialog = new ConfirmDialog(this);
		((ConfirmDialog) ((ConfirmDialog) ((ConfirmDialog) ((ConfirmDialog) dialog.title(getString(R.string.chat_parachat_chatformat))).content(getString(R.string.history_cleartip))).setStyle(2)).buttonText(getString(R.string.common_cancel), getString(R.string.common_ok))).show();

		// The first callback (cancel) only dismisses the dialog. The second (OK) clears the local
		// rows and unread count, then asks the chat manager to delete this contact's history.
		dialog.setOnButtonClickListeners(new ActionCallback() {
			@Override
			public void onClick() {
				dialog.dismiss();
			}
		}, new ActionCallback() {
			@Override
			public void onClick() {

				Toast.makeText(ChatHistManageActivity.this, getResources().getString(R.string.history_del_succ), Toast.LENGTH_LONG).show();

				ERApplication.getServiceHub().chatDb.deleteChatHistory(ERApplication.getSettingsManager().getCurrentUser().user_id, palId);
				ERApplication.getServiceHub().chatDb.clearUnreadCount(palId);

				ERApplication.getServiceHub().chatManager.deleteChatHistory(palId, false);

				dialog.dismiss();
			}
		});

	}

	/**
	 * Opens privacy settings with no extras; this does not depend on palId.
	 */
	public void OnClickPrivacy(View view) {
		Intent intent = new Intent(this, PrivacySettingActivity.class);
		startActivity(intent);
	}

}
