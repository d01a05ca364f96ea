/*
 * Lets the user turn location sharing on or off, turn off GPS distance, restart location tracking
 * and email support about location. A sharing toggle first goes through the gRPC user service. A
 * non-success reply or an error falls back to an HTTP post to set_geo.php. Either success path
 * ends in saveGeoConfig, which marks the shared user config as configured and records the disabled
 * flag. updateViews reads that config back into the widgets, both at start and when a
 * geo-location-updated broadcast arrives, and leaving the screen while sharing is disabled asks
 * for confirmation first.
 */
package com.valsania.englishradio.view.Settings;

import alarm.BroadcastHelper;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.base.BaseActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader;
import com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSetUserResponse;
import com.valsania.app.grpc.GrpcUserServiceOuterClass.SET_USER_ACT;
import com.valsania.datastruct.UserConfigData;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import http2.HttpCallback;

import io.grpc.stub.StreamObserver;

import app.location.DefaultStrings;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UserGeoLocationActivity extends BaseActivity {

    private SwitchMaterial shareLocationSwitch;
    private SwitchMaterial disableDistanceSwitch;
    private TextInputEditText countryInput;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_geo_location);
        
        countryInput = findViewById(R.id.countryInput);
        shareLocationSwitch = findViewById(R.id.shareLocationSwitch);
        disableDistanceSwitch = findViewById(R.id.disableDistanceSwitch);
        progressBar = findViewById(R.id.progressBar);

        updateViews();
    }

    /**
     * Fills the widgets from the settings manager's user config and the global AppConfig flag.
     * Once configured, the share switch shows the inverse of user_geo_disabled, so
     * user_geo_disabled=false means checked.
     */
    private void updateViews() {
        UserConfigData config = ERApplication.getSettingsManager().getUserConfig();
        countryInput.setText(config.user_geo_country);
        
        // If configured, use the saved disabled state, otherwise default to enabled (true)
        if (config.user_geo_configured) {
            shareLocationSwitch.setChecked(!config.user_geo_disabled);
        } else {
            shareLocationSwitch.setChecked(true);
        }
        disableDistanceSwitch.setChecked(AppConfig.disableGpsDistance);
    }

    /**
     * Called from the layout after the switch has already flipped, so a checked state means the
     * user has just asked to share.
     */
    public void onSwitchShareLocation(View view) {
        if (shareLocationSwitch.isChecked()) {
            enableLocation();
        } else {
            deleteLocation();
        }
    }

    /**
     * Stores the flag in AppConfig and persists it before the broadcast goes out, so listeners of
     * ACTION_LOCATION_UPDATED read the new value. The chat manager is then given the current
     * coordinates from DefaultStrings, so the position is sent again under the new setting.
     */
    public void onSwitchDisableDistance(View view) {
        AppConfig.disableGpsDistance = disableDistanceSwitch.isChecked();
        AppConfig.savePreferences(this);
        
        BroadcastHelper.sendAppBroadcast(new Intent("ACTION_LOCATION_UPDATED"));
        ERApplication.getServiceHub().chatManager.updatePosition(
                DefaultStrings.getLatitude(),
                DefaultStrings.getLongitude());
    }

    /**
     * Shows the progress bar and asks the gRPC user service to enable location, with an empty
     * parameter map. A gRPC call ends with either onCompleted or onError, so on the error path the
     * bar is hidden by the HTTP fallback's callback instead.
     */
    private void enableLocation() {
        progressBar.setVisibility(View.VISIBLE);

        HashMap<String, String> hash = new HashMap<>();
        ERApplication.getProxyManager().userService.setUser(
                SET_USER_ACT.ENABLE_LOCATION,
                hash,
                new StreamObserver<GrpcSetUserResponse>() {
                    @Override
                    public void onNext(GrpcSetUserResponse response) {
                        // Only ST_SUCCESS counts as done; any other code is retried over HTTP
                        // rather than reported to the user.
                        if (response.getResp().getRetCode() == GrpcResponseHeader.RESPONSE_CODE.ST_SUCCESS) {
                            saveGeoConfig(true);
                        } else {
                            // Fall back to the HTTP endpoint
                            sendGeoSetting(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        sendGeoSetting(true);
                    }

                    @Override
                    public void onCompleted() {
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                });
    }

    /**
     * Same flow as enableLocation but with DELETE_LOCATION, so success stores user_geo_disabled =
     * true through saveGeoConfig(false).
     */
    private void deleteLocation() {
        progressBar.setVisibility(View.VISIBLE);

        HashMap<String, String> hash = new HashMap<>();
        ERApplication.getProxyManager().userService.setUser(
                SET_USER_ACT.DELETE_LOCATION,
                hash,
                new StreamObserver<GrpcSetUserResponse>() {
                    @Override
                    public void onNext(GrpcSetUserResponse response) {
                        if (response.getResp().getRetCode() == GrpcResponseHeader.RESPONSE_CODE.ST_SUCCESS) {
                            saveGeoConfig(false);
                        } else {
                            // Fall back to the HTTP endpoint
                            sendGeoSetting(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        sendGeoSetting(false);
                    }

                    @Override
                    public void onCompleted() {
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                });
    }

    /**
     * When GPS distance is turned off, this only shows a notice and returns before touching the
     * tracker. Otherwise the tracker is stopped first. It is started again only if fine-location
     * permission is already held; without it a permission request is made and the tracker stays
     * stopped here.
     */
    public void OnClickLocation(View view) {

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.fade_short);
        if (null != anim) {
            if (null != view)
                view.startAnimation(anim);
        }

        if (disableDistanceSwitch.isChecked()) {
            Toast.makeText(this, getResources().getString(R.string.member_disable_distance), Toast.LENGTH_LONG).show();
            return;
        }

        ERApplication.getServiceHub().locationTracker.stop();


        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestLocationPermission();
        } else {
            ERApplication.getServiceHub().locationTracker.start();
        }
    }

    /**
     * ACTION_LOCATION_UPDATED is registered in addActions but not matched here, so it goes to the
     * base handler along with every other unmatched action.
     */
    @Override
    public void onAppBroadcast(Intent intent, String action) {
        if ("ACTION_GEO_LOCATION_UPDATED".equals(action)) {
            playClickAnimation(countryInput);
            updateViews();
        } else if ("ACTION_GEO_LOCATION_MOCKED".equals(action)) {
            // A mocked location removes the location on the server and clears the country field,
            // without changing the local config flags.
            ERApplication.getProxyManager().userService.deleteLocation();

            countryInput.setText("");
        } else
            super.onAppBroadcast(intent, action);
    }

    @Override
    public void addActions(final IntentFilter filter) {
        super.addActions(filter);
        filter.addAction("ACTION_LOCATION_UPDATED");
        filter.addAction("ACTION_GEO_LOCATION_UPDATED");
        filter.addAction("ACTION_GEO_LOCATION_MOCKED");
    }

    /**
     * The warning appears only when the stored config says sharing is disabled; Yes leaves the
     * screen and No keeps the user here.
     */
    @Override
    public void onBackPressed() {
        if (ERApplication.getSettingsManager().getUserConfig().user_geo_disabled) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
            String alertMsg = getString(R.string.disable_location_notice);
            builder.setTitle(getString(R.string.warning)).setMessage(alertMsg)
                    .setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            superBackPressed();
                        }
                    })
                    .setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // do nothing
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_info).show();
        } else
            super.onBackPressed();
    }

    /**
     * Inside the dialog's anonymous listener a plain super call would not reach this activity's
     * base class. This helper calls the base back handling directly, skipping the check above so
     * the dialog does not open again.
     */
    private void superBackPressed() {
        super.onBackPressed();
    }

    /**
     * Adds the account name as body text only when user info is available. If no installed app can
     * handle the intent, nothing happens.
     */
    public void onClickContactUs(View view) {

        Intent intent = new Intent(Intent.ACTION_SENDTO);

        intent.setData(Uri.parse("mailto:")); // only email apps should handle this

        String[] emails = {"support@mail.example"};
        intent.putExtra(Intent.EXTRA_EMAIL, emails);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Regarding location ");

        UserInfo userInfo = ERApplication.getSettingsManager().getUserInfo();
        if (null != userInfo) {
            String extra = "User Account: " + userInfo.user_nm;

            intent.putExtra(Intent.EXTRA_TEXT, extra);
        }
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    private void playClickAnimation(View v) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.fade_short);
        if (null != anim) {
            if (null != v)
                v.startAnimation(anim);
        }
    }

    /**
     * HTTP fallback for the gRPC call, posting val=1 to enable or 0 to disable, plus the auth
     * parameters. The reply's ret field decides the outcome: 0 stores the setting through
     * saveGeoConfig, 2 hands off to session-expired handling, and any other value changes nothing.
     * A network failure is also reported to the server registry.
     */
    private void sendGeoSetting(boolean enable) {
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_geo.php";

        HashMap<String, String> hash = new HashMap<>();
        hash.put("val", enable ? "1" : "0");

        ChatManager.addAuthParams(hash);
        ERApplication.getNetwork().post(url, hash, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    // Hidden before parsing, so the bar goes away even when the body is not valid
                    // JSON.
                    progressBar.setVisibility(View.INVISIBLE);

                    JSONObject json = new JSONObject(response);
                    int ret = json.getInt("ret");
                    if (ret == 0) {
                        saveGeoConfig(enable);
                    } else if (ret == 2) {
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                    }
                } catch (JSONException e) {
                    AppUtils.showToast("");
                }
            }

            @Override
            public void onFailure(int statusCode, Exception error) {
                progressBar.setVisibility(View.INVISIBLE);

                AppUtils.showToast("");

                ERApplication.getServerRegistry().reportFailure();
            }
        });
    }

    /**
     * Only sets fields on the config object held by the settings manager. Setting configured to
     * true stops updateViews from defaulting the switch to on, and enable=true gives
     * user_geo_disabled=false.
     */
    private void saveGeoConfig(boolean enable) {
        ERApplication.getSettingsManager().getUserConfig().user_geo_configured = true;
        ERApplication.getSettingsManager().getUserConfig().user_geo_disabled = !enable;
    }
}
