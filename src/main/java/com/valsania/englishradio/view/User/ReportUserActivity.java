/*
 * Lets the user report another user by choosing a reason from a seven-item picker, optionally
 * typing their own reason, and attaching a required screenshot. Sending is a two-step exchange:
 * OnClickSend posts pal_id, reason_id and reason to report_user.php, and when ret is 0 the
 * returned rec_id goes to uploadScreenshot, which uploads imageBytes to upload.php and closes the
 * screen on success. The fields reasonId and reason are written by the picker listener and read by
 * OnClickSend. sendButton stays disabled from the start of sending until a failure branch
 * re-enables it, so two reports cannot be in flight at once.
 */
package com.valsania.englishradio.view.User;

import app.base.ImagePickerActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.valsania.datastruct.CustomPickerItem;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.core.ChatManager;
import app.core.AppConfig;
import app.util.AppUtils;
import alert.FileHelper;
import http2.HttpCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONException;
import org.json.JSONObject;

import top.defaults.view.PickerView;

public class ReportUserActivity extends ImagePickerActivity {
    /**
     * Holds the picker's CustomPickerItem entries; initReasonPicker clears it before refilling, so
     * calling that method again does not duplicate the seven reasons.
     */
    private List pickerItems = new ArrayList();

    private FancyButton sendButton;

    /**
     * Id of the user being reported, taken from the "pal_id" intent extra in onCreate; it is 0
     * when the extra is absent.
     */
    private int palId;

    /**
     * These defaults match picker item 1, so a send made without touching the picker still carries
     * a consistent id and text pair.
     */
    private String reasonId = "1";
    private String reason = "";

    private void showScreenshot(byte[] data)
    {
        ImageView imgScreenshot = findViewById(R.id.imgScreenshot);
        imgScreenshot.setImageBitmap( decodeBitmap(data));
    }

    @Override
    public void onImageSelected(Uri uri) {
        // A null uri, a null path or unreadable bytes leave the preview unchanged rather than
        // clearing it.
        if (uri != null && uri.getPath() != null) {
            File file = new File(uri.getPath());
            FileHelper fileHelper = new FileHelper(this);
            byte[] data = fileHelper.readBytes(file);
            if (data != null) {
                showScreenshot(data);
            }
        }
    }

    /**
     * true shows the reason label and edit box; false uses GONE rather than INVISIBLE, so the
     * hidden fields take up no layout space.
     */
    private void updateReasonVisibility(boolean flag)
    {
        TextView lblReason = findViewById(R.id.lblReason);
        EditText edtReason = findViewById(R.id.edtReason);
        if ( flag )
        {
            lblReason.setVisibility(View.VISIBLE);
            edtReason.setVisibility(View.VISIBLE);
        }
        else
        {
            lblReason.setVisibility(View.GONE);
            edtReason.setVisibility(View.GONE);
        }
    }

    public void initReasonPicker()
    {
        // The free-text fields start hidden because item 1 is the initial selection and only item
        // 7 reveals them.
        updateReasonVisibility(false);

        pickerItems.clear();
        pickerItems.add(new CustomPickerItem(1, getResources().getString(R.string.report_reason_1)));
        pickerItems.add(new CustomPickerItem(2, getResources().getString(R.string.report_reason_2)));
        pickerItems.add(new CustomPickerItem(3, getResources().getString(R.string.report_reason_3)));
        pickerItems.add(new CustomPickerItem(4, getResources().getString(R.string.report_reason_4)));
        pickerItems.add(new CustomPickerItem(5, getResources().getString(R.string.report_reason_5)));
        pickerItems.add(new CustomPickerItem(6, getResources().getString(R.string.report_reason_6)));
        pickerItems.add(new CustomPickerItem(7, getResources().getString(R.string.report_reason_7)));

        reasonId = "1";
        reason = getResources().getString(R.string.report_reason_1);

        PickerView pvReason = findViewById(R.id.picker_reason);
        pvReason.setItems(pickerItems, new PickerView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(PickerView.PickerItem item) {
                onReasonSelected( (CustomPickerItem) item );
            }
            // Item 7 is the only reason that shows the free-text box; for example, choosing item 3
            // sets reasonId to "3", sets reason to that item's string and hides the box.
            public void onReasonSelected(CustomPickerItem obj)
            {
                reasonId = String.valueOf( obj.getItemID() );
                reason = obj.getText();
                if ( obj.getItemID() == 7)
                {
                    updateReasonVisibility(true);
                } else {
                    updateReasonVisibility(false);
                }
            }
        });

        // Position 0 puts the wheel on item 1, the same item the defaults above describe.
        pvReason.setSelectedItemPosition(0);
    }

    /***
     * 提示本界面用法的说明
     */
    protected void showIntroDialog()
    {
        // The intro shows only once: the flag is set and saved to preferences, so later openings
        // of this screen return here without a dialog.
        if ( AppConfig.alertReportShowed )
            return;
        AppUtils.showConfirmDialog(this, getString(R.string.report_user_intro), getString(R.string.btn_ok));
        AppConfig.alertReportShowed = true;
        AppConfig.savePreferences(this);
    }

    public void OnClickScreenshot(View view)
    {
        pickImage();
    }

    public void OnClickSend(View view)
    {
        // imageBytes is inherited from ImagePickerActivity; a report is refused without a
        // screenshot, before any button or progress state changes.
        if ( imageBytes == null )
        {
            Toast.makeText(this, getString(R.string.err_report_screen), Toast.LENGTH_LONG).show();
            return;
        }
        sendButton.setEnabled(false);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        EditText editText = findViewById(R.id.edtReason);
        String txt = editText.getText().toString();
        // The typed text replaces the picker's label only when it is non-empty. It is read even
        // when the box is hidden, so text typed while item 7 was selected still overrides a later
        // choice.
        if ( !TextUtils.isEmpty(txt) )
            reason = txt;

        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl+"/"+ AppConfig.radioPath+"/report_user.php";

        HashMap params = new HashMap();
        params.put("pal_id", String.valueOf( palId ) );
        params.put("reason_id", reasonId);
        params.put("reason", reason);
        // Auth parameters are merged into the same map as the report fields before posting.
        ChatManager.addAuthParams(params);

        HttpCallback responseHandler = new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception e) {
                sendButton.setEnabled(true);
                progressBar.setVisibility( View.INVISIBLE);
                AppUtils.showToast("");

                // Besides restoring the button and progress bar, the server registry is told about
                // the failed request.
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    int ret = jsonObject.getInt("ret");

                    // ret 0 means the report was stored; its rec_id ties the screenshot upload to
                    // it. The progress bar and the disabled button carry over into the upload
                    // request.
                    if ( ret == 0 ) {

                        int recId = AppUtils.optInt(jsonObject, "rec_id");
                        uploadScreenshot(recId);
                    } else {
                        String error = AppUtils.optString(jsonObject, "error");
                        AppUtils.showToast(error);

                        progressBar.setVisibility( View.INVISIBLE);
                        sendButton.setEnabled(true);
                    }
                } catch (Exception e) {
                    // Any parsing error, including a missing "ret", restores the button and
                    // progress bar so the user can retry.
                    e.printStackTrace();
                    AppUtils.showToast("");
                    progressBar.setVisibility( View.INVISIBLE);
                    sendButton.setEnabled(true);
                }
            }
        };
        ERApplication.getNetwork().post(url, params, responseHandler);
    }

    /**
     * Second step of sending, called from OnClickSend's success branch with the server's record
     * id.
     */
    public void uploadScreenshot(int recId)
    {
        ProgressBar progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String url = baseUrl+"/"+ AppConfig.radioPath+"/upload.php";

        HashMap params = new HashMap();
        params.put("act", String.valueOf(6));
        params.put("rec_id", String.valueOf(recId) );
        ChatManager.addAuthParams(params);

        HttpCallback responseHandler = new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.showToast("");
                progressBar.setVisibility( View.INVISIBLE);
                sendButton.setEnabled(true);

                // Same recovery as a failed report post: the controls come back and the registry
                // is told about the failure.
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    int ret = jsonObject.getInt("ret");
                    if ( ret == 0 ) {
                        Toast.makeText(ReportUserActivity.this, getString(R.string.common_ok), Toast.LENGTH_LONG).show();
                        // Only this branch ends the screen; every non-zero ret re-enables sending
                        // instead.
                        ReportUserActivity.this.finish();
                    } else {
                        AppUtils.showToast("");
                        progressBar.setVisibility(View.INVISIBLE);
                        sendButton.setEnabled(true);
                    }
                } catch (JSONException e) {
                    AppUtils.showToast("");
                    progressBar.setVisibility( View.INVISIBLE);
                    sendButton.setEnabled(true);
                }
            }

        };
        // Uploads the screenshot bytes with a ".jpg" suffix along with the auth parameters and
        // rec_id.
        ERApplication.getNetwork().upload(this, url, params, imageBytes, ".jpg", responseHandler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_user);

        sendButton = (FancyButton) findViewById(R.id.send_button);

        Intent intent = getIntent();
        // A missing extra yields 0, which is then sent as pal_id.
        palId = intent.getIntExtra("pal_id", 0);

        // The picker has to be set up after setContentView, because it looks up views in the
        // inflated layout.
        initReasonPicker();

        showIntroDialog();
    }
}
