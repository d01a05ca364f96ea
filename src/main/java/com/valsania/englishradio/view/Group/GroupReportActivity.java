/*
 * Collects a report about a group and uploads it: a reason chosen from seven fixed choices,
 * optional typed text, and a required screenshot. onCreate reads group_id and fills the reason
 * spinner. Picking a screenshot goes through the base class's pickImage, and onImageSelected reads
 * the chosen file and displays it. OnClickSend refuses to continue without the base class's
 * imageBytes, otherwise submitReport uploads the reason and image in one request. The reason sent
 * is reasonText, set by the spinner and replaced by typed text when that is not empty.
 */
package com.valsania.englishradio.view.Group;

import app.base.ImagePickerActivity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.valsania.datastruct.CodeItem;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.util.AppUtils;

import app.core.AppConfig;
import app.core.ChatManager;

import alert.FileHelper;

import activity.CodeItemSpinnerAdapter;

import http2.HttpCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupReportActivity extends ImagePickerActivity {
    private  int groupId;

    /**
     * Code of the spinner choice, reset to "1" when nothing is selected.
     */
    private String reasonCode = "1";
    /**
     * Title of the chosen reason, or the typed text if the user entered any; this is the value
     * sent as "reason".
     */
    private String reasonText = "";
    /**
     * CodeItem list behind the spinner; created in onCreate before loadReasons fills it.
     */
    private ArrayList groups;

    //////////////////////////////////////////////////////////////////////////////////

    private void showScreenshot(byte[] data) {
        ImageView imageView = (ImageView) findViewById(R.id.imgPhoto);

        // Decoded by the base class's decodeBitmap and shown in the photo view.
        Bitmap bmp = decodeBitmap(data);
        imageView.setImageBitmap(bmp);
    }

    private void submitReport(){
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Shows progress and disables Send so the report cannot be submitted twice; the callback
        // re-enables it on every path that keeps the screen open.
        progressBar.setVisibility(View.VISIBLE);

        final Button sendButton = (Button)findViewById(R.id.btnSend);
        sendButton.setEnabled(false);

        EditText editReportReasonText = (EditText) findViewById(R.id.editReportReasonText);
        String s = editReportReasonText.getText().toString();
        // Typed text replaces the spinner's reason title; an empty field keeps the title.
        if (!TextUtils.isEmpty(s)) {
            reasonText = s;
        }
        ///////////////////////////////////////////////////////////////
        String s_url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/upload.php";

        HashMap<String, String> params = new HashMap<String, String>();

        // Uses act 24 on upload.php with the group id, reason and authentication fields; the image
        // bytes go as a .jpg attachment.
        params.put("act", String.valueOf(24));
        params.put("group_id", String.valueOf(this.groupId));
        params.put("reason", reasonText);

        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().upload(getApplicationContext(), s_url, params, imageBytes, ".jpg", new HttpCallback() {
            @Override
            public void onSuccess(int code, String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int ret = jsonObject.getInt("ret");
                    // On ret 0 a success toast is shown and the screen closes, and the return
                    // skips re-enabling the controls; a nonzero ret or bad JSON shows a toast and
                    // restores the controls so the user can retry.
                    if (ret == 0) {
                        // 投诉成功
                        Toast.makeText(GroupReportActivity.this, GroupReportActivity.this.getString(R.string.Submit_Report_Succ), Toast.LENGTH_LONG).show();

                        // finish
                        finish();
                        return;
                    }else {
                        AppUtils.showToast("");
                    }
                } catch (JSONException e) {
                    AppUtils.showToast("");
                }

                progressBar.setVisibility(View.INVISIBLE);
                sendButton.setEnabled(true);
            }

            @Override
            public void onFailure(int code, Exception error) {
                AppUtils.showToast("");
                progressBar.setVisibility(View.INVISIBLE);
                sendButton.setEnabled(true);

                // A network failure is also reported to the server registry, besides the toast and
                // the restored controls.
                ERApplication.getServerRegistry().reportFailure();
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    public void loadReasons(){
        // Cleared first so calling it again does not duplicate entries; the codes run "1" to "7"
        // in spinner order.
        groups.clear();
        groups.add(new CodeItem("1", getResources().getString(R.string.Report_Reason_1)));
        groups.add(new CodeItem("2", getResources().getString(R.string.Report_Reason_2)));
        groups.add(new CodeItem("3", getResources().getString(R.string.Report_Reason_3)));
        groups.add(new CodeItem("4", getResources().getString(R.string.Report_Reason_4)));
        groups.add(new CodeItem("5", getResources().getString(R.string.Report_Reason_5)));
        groups.add(new CodeItem("6", getResources().getString(R.string.Report_Reason_6)));
        groups.add(new CodeItem("7", getResources().getString(R.string.Report_Reason_7)));

        {
            // Sets the first reason as the default before the spinner reports a selection.
            reasonText =  getResources().getString(R.string.Report_Reason_1);
            // Spinner Drop down elements
            Spinner dataSpinner = (Spinner) findViewById(R.id.spnReportReason);

            // Creating adapter for spinner
            CodeItemSpinnerAdapter dataAdapter = new CodeItemSpinnerAdapter(this, groups);

            // attaching data adapter to spinner
            dataSpinner.setAdapter(dataAdapter);

            // listener
            dataSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // The position indexes the same list the adapter was built from, so it maps
                    // directly to a CodeItem.
                    reasonCode = ((CodeItem) groups.get(position)).code;
                    reasonText = ((CodeItem) groups.get(position)).title;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                    reasonCode = "1";
                    reasonText = getResources().getString(R.string.Report_Reason_1);
                }
            });
        }
    }
    public void OnClickScreenshot(final View v){
       pickImage();
    }

    public void OnClickSend(final View v){
        // A screenshot is required; without one only a toast is shown and nothing is sent.
        if (imageBytes==null) {
            Toast.makeText(GroupReportActivity.this, getString(R.string.No_Any_Photo), Toast.LENGTH_LONG).show();
            return;
        }

        submitReport();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_report);

        this.groupId = this.getIntent().getIntExtra("group_id", 0);

        // init
        groups = new ArrayList();

        loadReasons();
    }

    @Override
    public void onImageSelected(Uri uri) {
        // Only a uri with a non-null path is read, as a local file, and its bytes are decoded for
        // display.
        if (uri!= null && uri.getPath()!=null){
            FileHelper fileHelper = new FileHelper(this);
            byte[] imgData = fileHelper.readBytes(new File(uri.getPath()));
            showScreenshot(imgData);
        }
    }
}
