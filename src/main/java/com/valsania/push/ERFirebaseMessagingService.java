/*
 * Stores each non-empty Firebase registration token, prefixed, as the device push id in the
 * application's service hub, then asks the chat manager, when one exists, to check whether that id
 * changed. Incoming messages are ignored.
 */
package com.valsania.push;

import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.valsania.englishradio.ERApplication;

public class ERFirebaseMessagingService extends FirebaseMessagingService
{
	private void saveToken(final String token)
	{
		if ( !TextUtils.isEmpty(token))
		{
			// the prefix marks the token as coming from Firebase
			ERApplication.getServiceHub().deviceInfo.pushId = "[FIREBASE]"+token;

			if ( ERApplication.getServiceHub().chatManager != null)
				ERApplication.getServiceHub().chatManager.checkPushIdChanged();
		}
	}

	@Override
	public void onNewToken(final String s)
	{
		saveToken(s);
	}

	// incoming messages are not handled
	@Override
	public void onMessageReceived(RemoteMessage message)
	{
	}
}
