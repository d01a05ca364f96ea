/*
 * Builds a new group from a name, a description, a join toggle and a square-cropped picture, then
 * submits it to the server. Editing the name through the dialog fires checkGroupName. The reply
 * sets groupLoaded and joinFlag, and the name turns dark gray or red. OnClickSave reads those
 * flags and imageBytes to decide between a warning dialog and uploadGroup. Picking an image goes
 * through pickImages, then onImageSelected into crop mode, and OnClickImageCropOK turns the crop
 * into JPEG bytes. A successful upload stores the returned group in chatDb as GroupInfo and
 * UserGroup, adds it to groupManager and closes the screen.
 */
package com.valsania.englishradio.view.Group;

import app.base.ImagePickerActivity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.valsania.datastruct.GroupInfo;
import com.valsania.datastruct.UserGroup;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.WebBrowserActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.core.ChatManager;
import app.core.AppConfig;
import app.util.AppUtils;
import http2.HttpCallback;
import app.dialog.ListDialog;
import app.dialog.ConfirmDialog;
import app.dialog.callback.ActionCallback;
import app.dialog.callback.ItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupCreateActivity extends ImagePickerActivity {
    private FancyButton saveButton;
    /**
     * True while the crop layout is shown; onBackPressed uses it to leave crop mode instead of
     * closing.
     */
    protected boolean inCropMode = false;
    protected String groupName = "";
    /**
     * groupLoaded and joinFlag describe the last name check. Both are reset when a check starts
     * and set only by a successful reply for the current name.
     */
    protected boolean groupLoaded = false;
    protected boolean joinFlag = false;
    protected String groupDesc = "";


    //check group name
    private void checkGroupName()
    {
        // The progress bar and join icon are looked up by id and may be absent, hence the null
        // checks.
        final ProgressBar progressBar = (ProgressBar)this.findViewById(R.id.progressBar1);
        if (progressBar!=null)
            progressBar.setVisibility(View.VISIBLE);
        ImageView imageView = ((ImageView) this.findViewById(R.id.imageViewJoin));
        if (imageView!=null)
            imageView.setVisibility(View.INVISIBLE);
        // Resetting first means that, while a check is pending, OnClickSave does not block on the
        // previous name's result.
        groupLoaded = false;
        joinFlag = false;

        String url = String.format("%s/%s/get_group.php", ERApplication.getServerRegistry().getBaseUrl(), AppConfig.radioPath);
        HashMap<String,String> requestData = new HashMap<String, String>();
        requestData.put("act","1");
        requestData.put("grp_nm",groupName);
        // The name is captured so a reply that arrives after the user renamed the group can be
        // recognised and dropped.
        final String checkedName = groupName;
        ChatManager.addAuthParams(requestData);
        ERApplication.getNetwork().post(url, requestData, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String result) {
                try {
                    JSONObject res = new JSONObject(result);
                    int ret = res.getInt("ret");
                    if (ret==0)
                    {
                        // Stale reply: groupName changed since this request, so the flags stay
                        // reset and a newer check decides them.
                        if (!checkedName.equals(groupName))
                            return;
                        // joinFlag is true only when field "a" equals 1; any other value makes the
                        // name red.
                        joinFlag = AppUtils.optInt(res,"a") == 1;
                        updateJoinFlagView(joinFlag);
                        groupLoaded = true;
                        return;
                    }
                    else
                    {
                        String error = AppUtils.optString(res,"message");
                        // Error replies show the server's "message" text and leave groupLoaded
                        // false, so save is not blocked by the flag.
                        AppUtils.showToast(error);
                    }
                } catch (JSONException e) {
                    AppUtils.logException(e);
                }
            }

            @Override
            public void onFailure(int statusCode,Exception e) {
                AppUtils.showToast("");
            }

            @Override
            public void onFinish() {
                // Runs after success or failure, so the spinner never stays visible.
                if (progressBar!=null)
                    progressBar.setVisibility(View.INVISIBLE);
            }

        });
    }

    private void hideCropView()
    {
        // Restores the main form (linearLayout1) and hides the crop area (linearLayout2).
        inCropMode = false;
        LinearLayout linearLayout1 = (LinearLayout)this.findViewById(R.id.linearLayout1);
        linearLayout1.setVisibility(View.VISIBLE);
        linearLayout1 = (LinearLayout)this.findViewById(R.id.linearLayout2);
        linearLayout1.setVisibility(View.GONE);
    }

    /**
     * Sends act 20 with name, description, join flag and the cropped JPEG bytes. Save is disabled
     * while the request runs to stop a second submit. A failed request re-enables it.
     */
    private void uploadGroup()
    {
        final ProgressBar progressBar = (ProgressBar)this.findViewById(R.id.progressBar1);
        if (progressBar!=null)
            progressBar.setVisibility(View.VISIBLE);
        if (saveButton!=null)
            saveButton.setEnabled(false);

        ToggleButton toggleButton = ((ToggleButton)findViewById(R.id.toggleButton1));
        // Defaults to "1". Only a present, unchecked toggle sends "0"; onCreate starts the toggle
        // checked.
        String join_flg = "1";
        if (toggleButton!=null && toggleButton.isChecked()!=true)
            join_flg = "0";

        String url = String.format("%s/%s/upload.php", ERApplication.getServerRegistry().getBaseUrl(),AppConfig.radioPath);

        HashMap<String,String> requestData = new HashMap<String, String>();
        requestData.put("act","20");
        requestData.put("grp_nm",groupName);
        requestData.put("grp_desc",this.groupDesc);
        requestData.put("join_flg",join_flg);
        ChatManager.addAuthParams(requestData);
        // imageBytes holds the JPEG from OnClickImageCropOK; OnClickSave calls this only when it
        // is non-null.
        ERApplication.getNetwork().upload(getApplicationContext(),url,requestData,imageBytes, ".jpg",new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String result) {
                try {
                    JSONObject res = new JSONObject(result);
                    int ret = res.getInt("ret");
                    if (ret==0)
                    {
                        GroupInfo info = null;
                        JSONObject data = res.getJSONObject("a");
                        // The new group id comes from field "a" inside the nested "a" object.
                        int groupId = AppUtils.optInt(data,"a");
                        info = ERApplication.getServiceHub().chatDb.getGroupInfo(groupId);
                        // An existing cached row is updated in place; otherwise a fresh GroupInfo
                        // is filled from the reply.
                        if (info==null)
                            info = new GroupInfo();
                        info.load_fromJSON(GroupCreateActivity.this,data);
                        ERApplication.getServiceHub().chatDb.saveGroupInfo(info);
                        UserGroup group = ERApplication.getServiceHub().chatDb.getUserGroup(groupId);
                        if (group==null)
                        {
                            group = new UserGroup();
                        }
                        // The UserGroup row is saved with only the id. data is attached afterwards
                        // for the in-memory copy handed to groupManager.
                        group.group_id = info.group_id;
                        ERApplication.getServiceHub().chatDb.saveUserGroup(group);
                        group.data = info;
                        ERApplication.getServiceHub().groupManager.addGroup(group);
                        // Save stays disabled on success because the activity closes.
                        finish();
                        return;
                    }
                    else
                    {
                        // Upload errors use the "error" field, unlike the "message" field read by
                        // checkGroupName.
                        String error = AppUtils.optString(res,"error");
                        AppUtils.showToast(error);
                        if (saveButton!=null)
                            saveButton.setEnabled(true);
                    }
                } catch (JSONException e) {
                    AppUtils.logException(e);
                    AppUtils.showToast("");
                    if (saveButton!=null)
                        saveButton.setEnabled(true);
                }
            }

            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.showToast("");
                if (saveButton!=null)
                    saveButton.setEnabled(true);
                // Only transport failures are reported to the server registry; error replies and
                // bad JSON are not.
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish() {
                if (progressBar!=null)
                    progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A true flag shows the join icon and draws the name dark gray; a false flag hides the icon
     * and draws it red.
     */
    private void updateJoinFlagView(boolean joinFlag) {
        ImageView imageView = ((ImageView) this.findViewById(R.id.imageViewJoin));
        if (imageView!=null) {
            if (joinFlag)
                imageView.setVisibility(View.VISIBLE);
            else
                imageView.setVisibility(View.INVISIBLE);
        }

        TextView textView = (TextView)this.findViewById(R.id.tvGroupName);
        if (textView!=null) {
            if (joinFlag)
                textView.setTextColor(Color.DKGRAY);
            else
                textView.setTextColor(Color.RED);
        }
    }

    private void showCropView()
    {
        // Swaps the form (linearLayout1) out for the crop area (linearLayout2); hideCropView
        // reverses this.
        inCropMode = true;
        LinearLayout linearLayout2 = (LinearLayout)this.findViewById(R.id.linearLayout1);
        linearLayout2.setVisibility(View.GONE);
        linearLayout2 = (LinearLayout)this.findViewById(R.id.linearLayout2);
        linearLayout2.setVisibility(View.VISIBLE);
    }

    public void showCroppedImage(byte[] bytes, File file)
    {
        try {
            // A decode exception, such as one from null bytes, is logged and the avatar keeps its
            // previous image.
            Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            ImageView imageView = (ImageView) this.findViewById(R.id.imageViewAvatar);
            if (imageView != null) {
                imageView.setImageBitmap(bmp);
            }
        }
        catch (Exception e)
        {
            AppUtils.logException(e);
        }
    }

    public void showEditDialog(final TextView textView,final int type)
    {
        // type 1 edits the group name and type 2 the description; any other value only updates the
        // text view.
        final Dialog dialog = new Dialog(this, 0);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.group_desc_edit);

        final EditText editText = ((EditText) dialog.findViewById(R.id.editText1));
        editText.setText(textView.getText());
        editText.setSingleLine(false);

        FancyButton button = (FancyButton)dialog.findViewById(R.id.fancyButtonOK);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String text = editText.getText().toString();
                // Nothing changes, and no name check is sent, when the text is unchanged.
                if (!textView.getText().equals(text)) {
                    textView.setText(text);
                    switch (type)
                    {
                        case 1:
                        {
                            if (!groupName.equals(text)) {
                                groupName = text;
                                // An empty name is stored but not checked; OnClickSave then
                                // refuses it as an empty name.
                                if (!text.equals("")) {
                                    textView.setTextColor(Color.DKGRAY);
                                    checkGroupName();
                                }
                            }
                            break;
                        }
                        case 2:
                        {
                            groupDesc = text;
                            break;
                        }
                    }
                }
                dialog.dismiss();
            }
        });

        button = (FancyButton) dialog.findViewById(R.id.fancyButtonNO);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        }
        dialog.show();
    }

    ////////////
    // define UI element callback
    ///////////
    public void OnClickAvatar(final View v2)
    {
        List<String> itemList = new ArrayList<>();
        itemList.add(getString(R.string.choose_from_gallery));
        // A single option list, so index 0 is the only path to pickImages and then
        // onImageSelected.
        ListDialog dialog = new ListDialog(this,itemList.toArray(new String[0]),null);
        dialog.setTitleVisible(false).title(getString(R.string.update_avatar)).show();
        dialog.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                dialog.dismiss();
                switch (i) {
                    case 0:
                        pickImages();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void OnClickCapacity(final View v2)
    {
        String app_address = ERApplication.getServerRegistry().getBaseUrl();
        String app_id = ERApplication.getServiceHub().appInfo.configKey;
        String uid = ERApplication.getServiceHub().deviceInfo.devId;
        String app_version = ERApplication.getServiceHub().appInfo.appVersion;
        Integer user_id = ERApplication.getSettingsManager().getCurrentUser().user_id;
        String session_key = ERApplication.getSettingsManager().getCurrentUser().user_session_key;

        // Builds the help page URL from server base, app key, language, device id, version, user
        // id and session key, then opens it in WebBrowserActivity.
        String url = String.format("%s/help/group_capacity.php?app_id=%s&lang=%s&uid=%s&v=%s&user_id=%d&key=%s",
                app_address,
                app_id,
                AppConfig.language,
                uid,
                app_version,
                user_id,
                session_key);
        Intent intent = new Intent(this,WebBrowserActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    public void OnClickGroupDesc(final View v2)
    {
        TextView textView = (TextView)this.findViewById(R.id.tvGroupDesc);
        showEditDialog(textView,2);
    }

    public void OnClickGroupName(final View v2)
    {
        TextView textView = (TextView)this.findViewById(R.id.tvGroupName);
        showEditDialog(textView,1);
    }

    public void OnClickImageCropCancel(final View v2)
    {
        hideCropView();
    }

    public void OnClickImageCropOK(final View v2)
    {
        // The crop view is hidden first, so the form returns even if cropping throws; in that case
        // imageBytes keeps its previous value.
        hideCropView();

        try {
            Bitmap cropped2 = cropImageView.getCroppedImage();
            // Compresses the cropped square to JPEG bytes through imageHelper with the argument
            // 1024; these bytes are what uploadGroup sends.
            imageBytes = imageHelper.bitmapToBytes(cropped2,1024, Bitmap.CompressFormat.JPEG);
            showCroppedImage(imageBytes, null);
        }
        catch (Exception e)
        {
            AppUtils.logException(e);
        }
    }

    public void OnClickSave(final View v2)
    {
        // Blocks an empty name, or a completed check whose flag was not 1. Example: a check
        // replied a=0, giving groupLoaded true and joinFlag false, so the warning shows.
        if (AppUtils.isEmptyString(groupName) || (groupLoaded && !joinFlag)) {
            final ConfirmDialog builder = new ConfirmDialog(this);
            builder.setStyle(1).title(getString(R.string.warning)).content(getString(R.string.warn_group_fail)).buttonText(getString(R.string.dismiss)).show();
            builder.setOnButtonClickListeners(new ActionCallback() {
                @Override
                public void onClick() {
                    builder.dismiss();
                }
            });
        }
        else {
            //check pic
            if (imageBytes == null) {
                final ConfirmDialog builder = new ConfirmDialog(this);
                builder.setStyle(1).title(getString(R.string.warning)).content(getString(R.string.warn_group_pic)).buttonText(getString(R.string.dismiss)).show();
                builder.setOnButtonClickListeners(new ActionCallback() {
                    @Override
                    public void onClick() {
                        builder.dismiss();
                    }
                });
            }
            else {
                uploadGroup();
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back first leaves crop mode without using the crop; a second press closes the activity.
        if (inCropMode)
        {
            hideCropView();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_create);

        cropImageView = (CropImageView)this.findViewById(R.id.cropImageView);
        // A fixed 1:1 rectangle, so every uploaded picture is square.
        cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
        cropImageView.setFixedAspectRatio(true);
        cropImageView.setGuidelines(0);
        cropImageView.setAspectRatio(1, 1);

        saveButton = (FancyButton)this.findViewById(R.id.fancyButtonSave);

        ToggleButton button = (ToggleButton)findViewById(R.id.toggleButton1);
        // The toggle starts checked, so join_flg is "1" unless the user turns it off.
        if (button!=null)
            button.setChecked(true);

        TextView textView = (TextView)findViewById(R.id.tvUsageValue);
        if (textView!=null)
        {
            // Shows the user's max_group_cap from the user config.
            textView.setText(String.format("%d",ERApplication.getSettingsManager().getUserConfig().max_group_cap));
        }
    }


    @Override
    public void onImageSelected(Uri uri) {
        // Loads the picked image into the cropper and switches to the crop layout.
        cropImageView.setImageUri(uri);
        this.showCropView();
    }
}
