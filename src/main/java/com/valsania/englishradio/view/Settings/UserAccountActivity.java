/*
 * Lets the signed-in user edit their profile on one screen. Each row's click handler opens a
 * dialog or another activity, writes the chosen value into the shared userInfo object, and calls
 * setHasChanges, which shows the save button. A new avatar goes through the inherited image
 * picker: a picked image opens crop mode, and confirming the crop stores JPEG bytes in imageBytes.
 * OnClickSave then makes up to two requests: it deletes or uploads the portrait first, and that
 * call's success handler runs saveProfile, which posts every field and, on success, saves userInfo
 * locally, broadcasts USER_PROFILE_UPDATE and finishes. refreshUi redraws every row from userInfo
 * and runs on each resume.
 */
package com.valsania.englishradio.view.Settings;

import alarm.BroadcastHelper;

import app.base.ImagePickerActivity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.core.AppConfig;
import app.core.ChatManager;
import app.core.UserSessionManager;
import app.util.AppUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.valsania.datastruct.UserConfigData;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Album.AlbumListActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import http2.HttpCallback;

import app.dialog.callback.ItemClickListener;

import app.dialog.ListDialog;
import app.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * pickImage, cropImageView, imageHelper, imageBytes and cropEnabled are not declared here and come
 * from the ImagePickerActivity base; this class decides when the crop layout shows and what
 * happens to the cropped bytes.
 */
public class UserAccountActivity extends ImagePickerActivity {
    /**
     * Read from userInfoHolder in onCreate and changed in place by every dialog; only
     * userInfo.save calls persist it.
     */
    private UserInfo userInfo;
    /**
     * Filled by the injectUserAccountActivity call in onCreate, which has to run before
     * getUserInfo is read from it.
     */
    UserSessionManager userInfoHolder;
    /**
     * Tracks whether the save button is showing; onBackPressed checks it to decide whether to ask
     * before leaving.
     */
    private boolean hasChanges = false;    //dirty, need to call api to save data
    /**
     * Set by clearAvatar and cleared by showPortrait or a pick from the history list; while true,
     * OnClickSave deletes first and saveProfile sends image_id -1.
     */
    private boolean avatarDeleted = false;     //delete avatar_image on the server
    /**
     * True while the crop layout is visible, so Back closes the crop instead of the screen.
     */
    protected boolean cropping = false;
    private ImageButton saveButton;
    private ProgressBar progressBar;
    /**
     * Set once a cropped image is shown. refreshUi draws the local bytes only when this flag is
     * set and imageBytes is non-null, so a resume after cropping does not put the old thumbnail
     * back.
     */
    private boolean hasNewPortrait = false;

    /**
     * Decodes the cropped bytes straight into the avatar view. It clears avatarDeleted because a
     * fresh portrait replaces a pending delete, so OnClickSave will take the upload path.
     */
    private void showPortrait(byte[] bytes) {
        avatarDeleted = false;
        hasNewPortrait = true;
        ImageView imageView = (ImageView) findViewById(R.id.imageView_avatar);
        imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        setHasChanges(true);
    }

    /**
     * Brings back layout_menu and hides layout_crop; runs on crop cancel, crop OK and Back.
     */
    private void exitCropMode() {
        cropping = false;
        LinearLayout linearLayout1 = (LinearLayout)findViewById(R.id.layout_menu);
        linearLayout1.setVisibility(View.VISIBLE);
        LinearLayout linearLayout2 =  (LinearLayout)findViewById(R.id.layout_crop);
        linearLayout2.setVisibility(View.GONE);
    }

    /**
     * Maps the list position to the stored code: position 0 becomes 1, 1 becomes 2, 2 becomes 3,
     * in the label order built by OnClickSex. The screen is marked dirty only when the code
     * actually changes: a user stored as 2 who picks the second item (position 1) leaves
     * hasChanges as it was.
     */
    private void onSexSelected(TextView textView, CharSequence[] arrayOfCharSequence, DialogInterface paramDialogInterface, int paramInt) {

        if (paramInt == 0) {
            if (userInfo.sex != 1) {
                userInfo.sex = 1;
                setHasChanges(true);
            }
        } else if (paramInt == 1) {
            if (userInfo.sex != 2) {
                userInfo.sex = 2;
                setHasChanges(true);
            }
        } else if (paramInt == 2)
        {
            if (userInfo.sex != 3) {
                userInfo.sex = 3;
                setHasChanges(true);
            }
        }
        // The dialog lists exactly the three labels from the same array, so paramInt indexes it
        // directly and the row shows the picked label.
        textView.setText(arrayOfCharSequence[paramInt]);
        paramDialogInterface.dismiss();

    }

    /**
     * Finishes without calling any save request.
     */
    private void onExitConfirmed(ConfirmDialog confirmDialog) {
        finish();
        confirmDialog.dismiss();
    }
    /**
     * Runs the same path as the save button; passing null works because OnClickSave never reads
     * its view. The activity closes only later, when saveProfile succeeds.
     */
    private void onSaveConfirmed(ConfirmDialog confirmDialog) {
        OnClickSave(null);
        confirmDialog.dismiss();
    }

    /**
     * Called from onImageSelected after cropImageView already holds the picked image.
     */
    private void enterCropMode() {
        cropping = true;
        LinearLayout linearLayout1 = (LinearLayout)findViewById(R.id.layout_menu);
        linearLayout1.setVisibility(View.GONE);
        LinearLayout linearLayout2 =  (LinearLayout)findViewById(R.id.layout_crop);
        linearLayout2.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the image URLs only locally and sets the delete flag; the server delete runs later in
     * deletePortraitThenSave. Because avatarDeleted is now true, refreshUi shows the placeholder.
     */
    public void clearAvatar() {
        userInfo.image_thumb_url = "";
        userInfo.image_url = "";
        userInfo.image_update_time = "";
        avatarDeleted = true;
        setHasChanges(true);

        refreshUi();
    }

    /**
     * Passes the user's own id under the pal_id extra.
     */
    public void OnClickAlbum(View paramView) {
        Intent intent = new Intent(this, AlbumListActivity.class);
        intent.putExtra("pal_id", userInfo.user_id);
        startActivity(intent);
    }

    public void OnClickArea(View paramView) {
        showTextEditDialog((TextView)findViewById(R.id.textView_area), 6);
    }

    /**
     * The position of each entry is what the listener checks: 0 starts the inherited picker, 1
     * opens the history list with request code 300, and 2 clears the avatar. Adding or reordering
     * entries means changing the index checks below.
     */
    public void OnClickAvatar(View paramView) {
        final ArrayList arrayList = new ArrayList();
        arrayList.add(getString(R.string.picture_from_camera));
        arrayList.add(getString(R.string.history_list));
        arrayList.add(getString(R.string.label_delete));
        String[] arrayOfString = (String[]) arrayList.toArray(new String[0]);
        final ListDialog listDialog = new ListDialog(this, arrayOfString, null);
        listDialog.setTitleVisible(false).title(getString(R.string.label_choice)).show();
        listDialog.setOnItemClickListener(new ItemClickListener() {
            public void onItemClick(AdapterView param1AdapterView, View param1View, int index, long param1Long) {
                listDialog.dismiss();
                // Request code 300 is matched in onActivityResult, which applies the chosen
                // history image.
                if (index == 0) {
                    pickImage();
                } else if (index == 1) {
                    Intent intent = new Intent(UserAccountActivity.this, PortraitHistoryListActivity.class);
                    startActivityForResult(intent, 300);
                } else if (index == 2) {
                    clearAvatar();
                }
            }
        });
    }

    public void OnClickBirthday(View paramView) {
        showBirthdayDialog((TextView)findViewById(R.id.textView_birthday), 3);
    }

    public void OnClickBrief(View paramView) {
        showTextEditDialog((TextView)findViewById(R.id.textView_brief), 9);
    }

    public void OnClickImageCropCancel(View v) {
        exitCropMode();
    }

    /**
     * Crop mode is left first, so the menu comes back even when cropping fails. If getCroppedImage
     * or bitmapToBytes throws, only a toast is shown and imageBytes keeps its earlier value.
     */
    public void OnClickImageCropOK(View v) {
        exitCropMode();

        try {
            // crop the image and compress it to JPEG bytes
            Bitmap croppedImage = cropImageView.getCroppedImage();
            // The bytes stay in the inherited imageBytes field, which later makes OnClickSave
            // choose uploadPortrait.
            imageBytes = imageHelper.bitmapToBytes(croppedImage, 1024, Bitmap.CompressFormat.JPEG);
            showPortrait(imageBytes);
        } catch (Exception e) {
            //error has occurred
            AppUtils.showToast("");
        }
    }


    public void OnClickInterest(View paramView) {
        showTextEditDialog((TextView)findViewById(R.id.textView_interest), 8);
    }

    /**
     * Started without a result code; the location row is redrawn by refreshUi when onResume runs
     * on return.
     */
    public void OnClickLocation(View paramView) {
        Intent intent = new Intent(this, UserGeoLocationActivity.class);
        startActivity(intent);
    }

    public void OnClickNickName(View paramView) {
        showTextEditDialog((TextView)findViewById(R.id.textView_nick_nm), 1);
    }

    public void OnClickProfession(View paramView) {
        showTextEditDialog((TextView)findViewById(R.id.textView_profession), 7);
    }

    /**
     * The button stays disabled and the progress bar visible until a callback either finishes the
     * activity or re-enables them after an error. A delete takes priority over an upload, and
     * either one calls saveProfile on success, so at most two requests run. For example, deleting
     * the avatar and then cropping a new one clears avatarDeleted in showPortrait, so this takes
     * the upload branch.
     */
    public void OnClickSave(View paramView) {
        saveButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        if (avatarDeleted) {
            deletePortraitThenSave();
        }
        else if (imageBytes != null) {
            uploadPortrait();
        } else {
            saveProfile();
        }
    }

    /**
     * The labels go in the order male, female, secrecy, which is the order onSexSelected turns
     * into codes 1, 2 and 3.
     */
    public void OnClickSex(View paramView) {
        final TextView textView = (TextView)findViewById(R.id.textView_sex);
        final CharSequence[] arrayOfCharSequence = new CharSequence[3];


        arrayOfCharSequence[0] = getResources().getString(R.string.male);
        arrayOfCharSequence[1] = getResources().getString(R.string.female);
        arrayOfCharSequence[2] = getResources().getString(R.string.secrecy);

        // Wraps the activity in the MaterialThemeDialog style so the Material dialog is built with
        // that theme.
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new  MaterialAlertDialogBuilder(new ContextThemeWrapper(this, R.style.MaterialThemeDialog));
        materialAlertDialogBuilder.setTitle(getResources().getString(R.string.gender_title))
                .setItems(arrayOfCharSequence, (paramDialogInterface, paramInt) -> onSexSelected(textView, arrayOfCharSequence, paramDialogInterface, paramInt)).show();
    }

    public void OnClickSign(View paramView) {
        showTextEditDialog((TextView)findViewById(R.id.textView_sign), 5);
    }

    /**
     * Request code 400 is matched in onActivityResult, which reads the voice_memo extra.
     */
    public void OnClickVoiceMemo(View paramView) {
        Intent intent = new Intent(UserAccountActivity.this, UserVoiceMemoListActivity.class);
        startActivityForResult(intent, 400);
    }

    /**
     * Mode 4 makes showChoiceDialog edit interest_sex instead of sex.
     */
    public void OnClickWelcome(View paramView) {
        showChoiceDialog((TextView)findViewById(R.id.textView_interest_gender), 4);
    }

    /**
     * DatePicker months count from zero while birth_month counts from one, so the month is lowered
     * by 1 on load and raised by 1 on OK: a stored 3 opens as 2, and a picked 2 is stored back as
     * 3.
     */
    public void showBirthdayDialog(TextView textView, int field) {
        final Dialog dialog = new Dialog(this, 0);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_birthday);

        final DatePicker datePicker = (DatePicker)dialog.findViewById(R.id.DatePicker01);
        datePicker.updateDate(userInfo.birth_year, userInfo.birth_month - 1, userInfo.birth_day);

        ((Button) dialog.findViewById(R.id.button_ok)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View param1View) {
                // Year, month and day are compared one at a time, so the screen is marked dirty
                // only if at least one of them differs.
                if (userInfo.birth_year != datePicker.getYear()) {
                    userInfo.birth_year = datePicker.getYear();
                    setHasChanges(true);
                }
                if (userInfo.birth_month != datePicker.getMonth()+1 ) {
                    userInfo.birth_month = datePicker.getMonth()+1;
                    setHasChanges(true);
                }
                if (userInfo.birth_day != datePicker.getDayOfMonth()) {
                    userInfo.birth_day = datePicker.getDayOfMonth();
                    setHasChanges(true);
                }
                // Uses the same zero-padded format as refreshUi; 1990, 3 and 7 become
                // "1990-03-07". Locale.US keeps the digits ASCII.
                textView.setText(String.format(Locale.US, "%d-%02d-%02d", userInfo.birth_year, userInfo.birth_month, userInfo.birth_day));
                dialog.dismiss();
            }
        });
        ((Button) dialog.findViewById(R.id.button_cancel)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View param1View) {
                dialog.dismiss();
            }
        });
        // getWindow can return null, and only in that case are the animation and gravity settings
        // skipped.
        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = 2130772000;
            dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        }
        dialog.show();
    }

    /**
     * The edit box starts with the row's current text. The field code picks which userInfo member
     * OK writes to.
     */
    public void showTextEditDialog(final TextView textView, final int field) {
        final Dialog dialog = new Dialog(this, 0);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_input_text);

        final EditText editText = (EditText)dialog.findViewById(R.id.editText_label);

        editText.setText(textView.getText());
        FancyButton button = (FancyButton)dialog.findViewById(R.id.button_ok);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View param1View) {
                String str = editText.getText().toString();
                if (!textView.getText().equals(str)) {
                    textView.setText(str);
                    // Codes 1, 5, 8, 7, 6 and 9 map to nick_nm, user_sign, interest, profession,
                    // area and user_memo; setHasChanges runs after whichever branch matches.
                    if (field == 1) {
                        userInfo.nick_nm = str;
                    } else if (field == 5) {
                        userInfo.user_sign = str;
                    } else if (field == 8) {
                        userInfo.interest = str;
                    } else if (field == 7) {
                        userInfo.profession = str;
                    } else if (field == 6) {
                        userInfo.area = str;
                    } else if (field == 9) {
                        userInfo.user_memo = str;
                    }
                    setHasChanges(true);
                }
                dialog.dismiss();
            }
        });
        button = (FancyButton)dialog.findViewById(R.id.button_cancel);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View param1View) {
                dialog.dismiss();
            }
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = 2130772000;
            dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        }
        dialog.show();
    }


    /**
     * Mode 2 edits sex and mode 4 edits interest_sex. In both modes the three radio buttons store
     * the codes 1, 2 and 3, and only the third button's label differs (secrecy or no matter).
     */
    public void showChoiceDialog(final TextView textView, final int mode) {
        final Dialog dialog = new Dialog(this, 0);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choice);
        // A tap outside the dialog dismisses it without touching userInfo.
        dialog.setCanceledOnTouchOutside(true);

        final RadioGroup radioGroup = (RadioGroup)dialog.findViewById(R.id.radioGroup1);
        RadioButton button = (RadioButton)dialog.findViewById(R.id.radio3);
        if (mode == 2) {
            dialog.setTitle(getString(R.string.gender_title));
            // Any code other than 1 or 2, including 0, pre-checks the third button.
            if (userInfo.sex == 1) {
                radioGroup.check(R.id.radio1);
            } else if (userInfo.sex == 2) {
                radioGroup.check(R.id.radio2);
            } else {
                radioGroup.check(R.id.radio3);
            }
            button.setText(getResources().getString(R.string.secrecy));
        } else if (mode == 4) {
            dialog.setTitle(getString(R.string.label_i_am_interested_in));
            if (userInfo.interest_sex == 1) {
                radioGroup.check(R.id.radio1);
            } else if (userInfo.interest_sex == 2) {
                radioGroup.check(R.id.radio2);
            } else {
                radioGroup.check(R.id.radio3);
            }
            button.setText(getResources().getString(R.string.value_no_matter));
        }

        FancyButton fancyButton = (FancyButton)dialog.findViewById(R.id.button_ok);
        fancyButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View param1View) {
                // With nothing checked, RadioGroup returns -1, no branch matches and the dialog
                // only closes.
                int i = radioGroup.getCheckedRadioButtonId();
                if (i == R.id.radio1) {
                    if (mode == 2) {
                        if (userInfo.sex != 1) {
                            userInfo.sex = 1;
                            setHasChanges(true);
                        }
                    } else if (mode == 4) {
                        if (userInfo.interest_sex != 1) {
                            userInfo.interest_sex = 1;
                            setHasChanges(true);
                        }
                    }
                    // The first two buttons get the same label in both modes; only the third label
                    // depends on mode.
                    textView.setText(getResources().getString(R.string.male));
                } else if (i == R.id.radio2) {
                    if (mode == 2) {
                        if (userInfo.sex != 2) {
                            userInfo.sex = 2;
                            setHasChanges(true);
                        }
                    } else if (mode == 4) {
                        if (userInfo.interest_sex != 2) {
                            userInfo.interest_sex = 2;
                            setHasChanges(true);
                        }
                    }
                    textView.setText(getResources().getString(R.string.female));
                } else if (i == R.id.radio3) {
                    if (mode == 2) {
                        if (userInfo.sex != 3) {
                            userInfo.sex = 3;
                            setHasChanges(true);
                        }
                        textView.setText(getResources().getString(R.string.secrecy));
                    } else if (mode == 4) {
                        if (userInfo.interest_sex != 3) {
                            userInfo.interest_sex = 3;
                            setHasChanges(true);
                        }
                        textView.setText(getResources().getString(R.string.value_no_matter));
                    }
                }
                dialog.dismiss();
            }
        });
        fancyButton = (FancyButton)dialog.findViewById(R.id.button_cancel);
        fancyButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View param1View) {
                dialog.dismiss();
            }
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = 2130772000;
            dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        }
        dialog.show();

    }

    /**
     * Rebuilds the whole form from userInfo on every call, so all text, sex, interest and birthday
     * fields are sent whether or not they were edited.
     */
    public void saveProfile()
    {
        String api = "set_userinfo.php";
        // The base URL, AppConfig.radioPath and the script name are joined with slashes, the same
        // way as in the other two requests.
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" +AppConfig.radioPath+"/"+ api;

        HashMap<String, String> params = new HashMap<>();
        params.put("nick_nm", userInfo.nick_nm);
        params.put("user_sign", userInfo.user_sign);

        params.put("interest_sex", String.valueOf(userInfo.interest_sex));
        params.put("area", userInfo.area);
        params.put("profession", userInfo.profession);
        params.put("interest", userInfo.interest);
        params.put("user_memo", userInfo.user_memo);
        // The image keys depend on the same flags as OnClickSave. After a delete, image_id is -1
        // with an empty URL. After an upload, the id, URL and time that uploadPortrait already
        // wrote into userInfo are sent. Otherwise no image keys are added.
        if (avatarDeleted) {
            params.put("image_id", "-1");
            params.put("image_url", "");
        } else if (imageBytes != null) {
            params.put("image_id", String.valueOf(userInfo.img_id));
            params.put("image_url", userInfo.image_url);
            params.put("image_update_time", userInfo.image_update_time);
        }

        params.put("sex", String.valueOf(userInfo.sex));

        params.put("birth_year", String.valueOf(userInfo.birth_year));
        params.put("birth_month", String.valueOf(userInfo.birth_month));
        params.put("birth_day", String.valueOf(userInfo.birth_day));

        // Auth parameters are added to the same map just before posting, as in the two image
        // requests.
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception e) {
                // Re-enabling the button and hiding the progress bar lets the user try again;
                // reportFailure tells the server registry the request failed.
                AppUtils.showToast("");
                saveButton.setEnabled(true);
                progressBar.setVisibility(View.INVISIBLE);

                ERApplication.getServerRegistry().reportFailure();

            }

            @Override
            public void onSuccess(int statusCode, String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    int retValue = json.getInt("ret");
                    // A ret of 0 is the only success case; any other value, or a body that fails
                    // to parse, ends in the same toast and re-enable as a network failure.
                    if (retValue == 0) {

                        // AppUtils.optInt is compared with 0, so a missing or zero sex in the
                        // reply means the value from chatDb replaces the local one before saving.
                        if (AppUtils.optInt(json, "sex") == 0) {
                            // no sex value returned: restore the stored one
                            UserInfo userInfo1 = ERApplication.getServiceHub().chatDb.getUserInfo(userInfo.user_id);
                            userInfo.sex = userInfo1.sex;
                        }

                        // userInfo is stored locally only after the server accepts it; the
                        // broadcast and finish follow.
                        userInfo.save(UserAccountActivity.this.getApplicationContext());

                        // The message is read with optBase64String and shown only when it is not
                        // empty.
                        String message = AppUtils.optBase64String(json, "message");
                        if (!TextUtils.isEmpty(message))
                            AppUtils.showToast(message);

                        BroadcastHelper.sendAppBroadcast(new Intent("USER_PROFILE_UPDATE"));

                        finish();
                        return;
                    }
                    AppUtils.showToast("");
                    saveButton.setEnabled(true);
                    progressBar.setVisibility(View.INVISIBLE);
                } catch (JSONException e) {
                    AppUtils.showToast("");
                    saveButton.setEnabled(true);
                    progressBar.setVisibility(View.INVISIBLE);
                }

            }
        });
    }

        /**
         * The portrait id is copied into portraitId before the request, so deleteImage receives
         * the same id that was sent. avatarDeleted stays true, so the saveProfile call that
         * follows sends image_id -1.
         */
        public void deletePortraitThenSave()
    {
        String api = "del_image.php";
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" +AppConfig.radioPath+"/"+ api;
        HashMap<String, String> params = new HashMap<>();
        long portraitId = userInfo.img_id;
        params.put("image_id", String.valueOf(portraitId));

        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.showToast("");
                saveButton.setEnabled(true);
                progressBar.setVisibility(View.INVISIBLE);

                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String result) {

                try {
                    JSONObject json = new JSONObject(result);
                    int retValue = json.getInt("ret");
                    if (retValue == 0) {
                        // userInfo is updated and stored locally before saveProfile starts the
                        // second request.
                        userInfo.deleteImage(portraitId);
                        userInfo.save(UserAccountActivity.this.getApplicationContext());

                        saveProfile();  //continue
                        return;
                    }
                    AppUtils.showToast("");
                    saveButton.setEnabled(true);
                    progressBar.setVisibility(View.INVISIBLE);
                } catch (JSONException e) {
                    AppUtils.showToast("");
                    saveButton.setEnabled(true);
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    /**
     * Rewrites every row from userInfo and the user config; runs on each resume, after
     * clearAvatar, and after a history pick. For the avatar, a pending delete shows the
     * placeholder; otherwise a new local portrait, then the thumbnail URL through the image
     * loader, then the placeholder is used.
     */
    public void refreshUi() {
        // avatar
        ImageView imageView_avatar = (ImageView) findViewById(R.id.imageView_avatar);
        if (!avatarDeleted) {
            if (hasNewPortrait && imageBytes != null) {
                imageView_avatar.setImageBitmap(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length));
            } else {
                if (!TextUtils.isEmpty(userInfo.image_thumb_url)) {
                    ERApplication.getServiceHub().imageLoader.displayImage(userInfo.image_thumb_url, imageView_avatar);
                } else {
                    imageView_avatar.setImageResource(R.drawable.ic_process);
                }
            }
        } else {
            imageView_avatar.setImageResource(R.drawable.ic_process);
        }

        // user nick_nm
        TextView textViewNickname = (TextView) findViewById(R.id.textView_nick_nm);
        textViewNickname.setText(userInfo.nick_nm);

        TextView textView_sex = (TextView) findViewById(R.id.textView_sex);
        // Code 2 shows female and 1 shows male; any other code, including 0 and 3, shows secrecy.
        if (userInfo.sex == 2) {
            textView_sex.setText(getResources().getString(R.string.female));
        } else if (userInfo.sex == 1) {
            textView_sex.setText(getResources().getString(R.string.male));
        } else {
            textView_sex.setText(getResources().getString(R.string.secrecy));
        }

        {
            TextView birthdayInfo = (TextView)findViewById(R.id.textView_birthday);
            // Same padded year-month-day format as the birthday dialog's OK handler.
            birthdayInfo.setText(String.format(java.util.Locale.US, "%d-%02d-%02d", userInfo.birth_year, userInfo.birth_month, userInfo.birth_day));
        }

        TextView textView_interest_gender = (TextView) findViewById(R.id.textView_interest_gender);
        // For interest_sex, any code other than 1 or 2 shows the no-matter label instead of
        // secrecy.
        if (userInfo.interest_sex == 2) {
            textView_interest_gender.setText(getResources().getString(R.string.female));
        } else if (userInfo.interest_sex == 1) {
            textView_interest_gender.setText(getResources().getString(R.string.male));
        } else {
            textView_interest_gender.setText(getResources().getString(R.string.value_no_matter));
        }

        TextView textView_sign = (TextView) findViewById(R.id.textView_sign);
        textView_sign.setText(userInfo.user_sign);

        TextView textView_location = (TextView) findViewById(R.id.textView_location);
        // The location row reads UserConfigData, not userInfo. An empty country or a disabled flag
        // shows the "none" text with the verify hint (filled with geo_verify_start) in purple_200;
        // otherwise it shows the country in primary_blue_selected.
        UserConfigData cfgData = ERApplication.getSettingsManager().getUserConfig();
        if (TextUtils.isEmpty(cfgData.user_geo_country) || cfgData.user_geo_disabled) {
            textView_location.setText(String.format(Locale.US, "%s\n(%s)", getResources().getString(R.string.value_none),
                    String.format(Locale.US, getResources().getString(R.string.geo_verfiy_hint),cfgData.geo_verify_start)));
            textView_location.setTextColor(getResources().getColor(R.color.purple_200));
        } else {
            textView_location.setText(cfgData.user_geo_country);
            textView_location.setTextColor(getResources().getColor(R.color.primary_blue_selected));
        }
        TextView labelArea = (TextView) findViewById(R.id.textView_area);
        labelArea.setText(userInfo.area);

        TextView textView_profession = (TextView) findViewById(R.id.textView_profession);
        textView_profession.setText(userInfo.profession);

        TextView textView_interest = (TextView) findViewById(R.id.textView_interest);
        textView_interest.setText(userInfo.interest);

        TextView textView_brief = (TextView) findViewById(R.id.textView_brief);
        textView_brief.setText(userInfo.user_memo);

        TextView textViewAlbum = (TextView) findViewById(R.id.textView_album);
        // Puts two formatted counts on one line, album_cnt then album_image_cnt, joined by a
        // comma.
        textViewAlbum.setText(String.format(Locale.US, "%s, %s", String.format(Locale.US, getString(R.string.contact_list_desp), userInfo.album_cnt),String.format(Locale.US, getString(R.string.photo_count), userInfo.album_image_cnt)));

        TextView textViewVoiceMemo = (TextView) findViewById(R.id.textView_voice_memo);
        // findViewById returns null when the layout has no view with this id; the voice memo row
        // is then skipped.
        if (textViewVoiceMemo != null) {
            if (TextUtils.isEmpty(userInfo.voice_memo)) {
                textViewVoiceMemo.setText(R.string.hint_empty);
            } else {
                textViewVoiceMemo.setText(R.string.hint_not_empty);
            }
        }
    }

    /**
     * The only place hasChanges is assigned; it keeps the flag and the save button's visibility in
     * step. saveButton has to be set before the first call, which is why onCreate assigns it
     * first.
     */
    public void setHasChanges(boolean changed) {
        hasChanges = changed;
        if (changed) {
            saveButton.setVisibility(View.VISIBLE);
        }
        else {
            saveButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sends imageBytes as a .jpg file with act set to 1. On ret 0, the returned image_id,
     * thumb_image_url, image_url and update_time are copied into userInfo and stored, then
     * saveProfile runs and sends them because imageBytes is still non-null.
     */
    public void uploadPortrait() {
        String api = "upload.php";
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" +AppConfig.radioPath+"/"+ api;
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "1");

        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().upload(this, url, params, imageBytes, ".jpg", new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.showToast("");
                saveButton.setEnabled(true);
                progressBar.setVisibility(View.INVISIBLE);

                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String result) {

                try {
                    JSONObject json = new JSONObject(result);
                    int retValue = json.getInt("ret");
                    if (retValue == 0) {

                        userInfo.img_id = AppUtils.optInt(json, "image_id");
                        userInfo.image_thumb_url = AppUtils.optString(json, "thumb_image_url");
                        userInfo.image_url = AppUtils.optString(json, "image_url");
                        userInfo.image_update_time = AppUtils.optString(json, "update_time");
                        userInfo.save(UserAccountActivity.this.getApplicationContext());
                        saveProfile();    //continue

                        return;
                    }
                    AppUtils.showToast("");
                    saveButton.setEnabled(true);
                    progressBar.setVisibility(View.INVISIBLE);
                } catch (JSONException e) {
                    AppUtils.showToast("");
                    saveButton.setEnabled(true);
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    /**
     * resultCode is not checked; each branch relies only on whether the returned intent is null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        // A history pick is applied at once, with no network save: the chosen image goes into
        // userInfo, is stored locally and broadcast. A null intent leaves everything as it was.
        if (requestCode == 300) {
            if (imageReturnedIntent != null) {
                avatarDeleted = false;
                // A missing image_id extra becomes 0.
                userInfo.img_id = imageReturnedIntent.getIntExtra("image_id", 0);
                userInfo.image_url = imageReturnedIntent.getStringExtra("image_url");
                userInfo.image_thumb_url = imageReturnedIntent.getStringExtra("image_thumb_url");
                userInfo.save(UserAccountActivity.this.getApplicationContext());

                refreshUi();

                BroadcastHelper.sendAppBroadcast(new Intent("USER_PROFILE_UPDATE"));
            }
        } else if (requestCode == 400) {
            // handle voice memo
            if (imageReturnedIntent == null) {
                return;
            }
            // Only the in-memory userInfo and the row text change here; this branch neither saves
            // userInfo nor calls setHasChanges.
            String audioFilePath = imageReturnedIntent.getStringExtra("voice_memo");
            userInfo.voice_memo = audioFilePath;

            TextView textViewVoiceMemo = (TextView) findViewById(R.id.textView_voice_memo);
            if (textViewVoiceMemo != null) {
                if (TextUtils.isEmpty(userInfo.voice_memo)) {
                    textViewVoiceMemo.setText(R.string.hint_empty);
                } else {
                    textViewVoiceMemo.setText(R.string.hint_not_empty);
                }
            }
        } else {
            // All other request codes go to ImagePickerActivity's handler.
            super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        }
    }

    /**
     * Back is checked in order: an open crop closes first, then unsaved changes open a confirm
     * dialog, and only otherwise does the screen close normally.
     */
    @Override
    public void onBackPressed() {
        if (cropping) {
            exitCropMode();
        }
        else if (hasChanges) {
            final ConfirmDialog confirmDialog = new ConfirmDialog(UserAccountActivity.this);
            confirmDialog.title(getString(R.string.app_tip)).content(getString(R.string.jump_page_need_save)).setStyle(2).buttonText(getString(R.string.label_cancel), getString(R.string.label_save_changes)).show();
            // One listener finishes without saving; the other runs the same save path as the
            // toolbar button, which finishes only when saving succeeds.
            confirmDialog.setOnButtonClickListeners(() -> onExitConfirmed(confirmDialog), () -> onSaveConfirmed(confirmDialog));
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The order matters: injection comes before userInfoHolder is read, setContentView before any
     * findViewById, and saveButton is assigned before setHasChanges(false) hides it. refreshUi is
     * not called here because onResume runs it next.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ERApplication.getActivityComponent().injectUserAccountActivity(this);



        userInfo = userInfoHolder.getUserInfo();

        // Set before any image is picked, since cropEnabled is a field of the inherited picker.
        this.cropEnabled = true;
        setContentView(R.layout.activity_user_account);
        // cropping
        this.cropImageView = (CropImageView) findViewById(R.id.cropImageView);


        cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
        // A fixed 1:1 aspect ratio in a rectangular frame means every cropped portrait comes out
        // square.
        cropImageView.setFixedAspectRatio(true);
        cropImageView.setGuidelines(0);
        cropImageView.setAspectRatio(1,1);


        this.saveButton = (ImageButton)findViewById(R.id.imageButton_save);
        this.progressBar = (ProgressBar)findViewById(R.id.progressBar);

        setHasChanges(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Redraws the screen each time it becomes visible again, for example after the location, album
     * or voice memo screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshUi();
    }

    /**
     * Called by the inherited picker with the chosen image; this only loads the crop view and
     * shows the crop layout. No bytes exist until OnClickImageCropOK runs.
     */
    @Override
    public void onImageSelected(Uri imageUri) {
        cropImageView.setImageUri(imageUri);
        enterCropMode();
    }

}
