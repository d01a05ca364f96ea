/*
 * Shows the text and version held in the chat manager's license info and records the user's answer
 * to it. Agreeing writes a config row with "1" for the current user and license key. Disagreeing
 * writes "0" and then clears the license. Both buttons close the screen.
 */
package com.valsania.englishradio.view.Settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.base.BaseActivity;

import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

public class AppRegulationActivity extends BaseActivity {
    public void OnClickAgreeNo(View v)
    {
        // Nothing is stored unless the user is logged in and license info is loaded, because the
        // key lookup needs both the user id and licenseInfo.
        if( ERApplication.getSettingsManager().isLoggedIn() && ERApplication.getServiceHub().chatManager.licenseInfo != null)
        {
            int user_id = ERApplication.getSettingsManager().getCurrentUser().user_id;
            ERApplication.getServiceHub().chatDb.upsertConfig(String.valueOf(user_id), ERApplication.getServiceHub().chatManager.licenseInfo.get_licensekey(user_id), "0");
        }
        // Runs even when no row was written, so a logged-out refusal still drops the license.
        ERApplication.getServiceHub().chatManager.clearLicense();

        finish();
    }
    public void OnClickAgreeYes(View v)
    {
        if( ERApplication.getSettingsManager().isLoggedIn() && ERApplication.getServiceHub().chatManager.licenseInfo != null)
        {
            // try to find the user's license key, tie the key to agreed status.
            int user_id = ERApplication.getSettingsManager().getCurrentUser().user_id;
            // Same row as the refusal path, keyed by user id and license key, but with value "1".
            ERApplication.getServiceHub().chatDb.upsertConfig(String.valueOf(user_id), ERApplication.getServiceHub().chatManager.licenseInfo.get_licensekey(user_id), "1");
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings_license);
        // fill license content.
        TextView txvLicense = (TextView)findViewById(R.id.txvContent);
        // Each view is filled only when it exists in the layout and license info is loaded;
        // otherwise it keeps its layout default.
        if( txvLicense != null)
        {
            if( ERApplication.getServiceHub().chatManager.licenseInfo != null) {
                txvLicense.setText(ERApplication.getServiceHub().chatManager.licenseInfo.content);
            }
        }
        TextView txvVersion = (TextView)findViewById(R.id.txvVersion);
        if( txvVersion != null)
        {
            if( ERApplication.getServiceHub().chatManager.licenseInfo != null)
                txvVersion.setText(ERApplication.getServiceHub().chatManager.licenseInfo.version);
        }
    }
}
