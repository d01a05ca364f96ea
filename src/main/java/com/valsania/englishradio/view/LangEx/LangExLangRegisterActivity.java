/*
 * Edits one language-exchange entry: the user picks a language through LangExLangSelectActivity,
 * chooses a level from 1 to 6 in a dialog, types a memo and records a voice memo of at least 10
 * seconds through the inherited recorder. All form state lives in userData, and refreshViews
 * redraws the labels, button icons and save state after each change. busy and recordFile, set by
 * setLoading and onEncodeFinished, block the selection and playback clicks and decide whether save
 * is enabled. Saving either uploads the recording with the other fields to upload.php, or posts
 * the fields to set_userlangex.php when an existing entry is edited without a new recording. On
 * success it returns every field in a RESULT_OK intent and finishes.
 */
package com.valsania.englishradio.view.LangEx;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.valsania.datastruct.LangExUserData;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.BaseChatActivity;

import app.util.AppUtils;
import app.core.AppConfig;
import app.core.ChatManager;
import app.widget.ToastHelper;
import http2.DownloadCallback;
import http2.HttpCallback;

import java.io.File;
import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

public class LangExLangRegisterActivity extends BaseChatActivity {
    // 變數
    //////////////////////////////////////////////
    // 學習語文網路、資料
    protected LangExUserData userData = new LangExUserData();


    // act type
    protected int actType;
    /**
     * True when the launch intent carries editmode. The language is then fixed, the existing
     * fields are preloaded, and save may skip the upload.
     */
    protected boolean editMode=false;
    /////////////////////////////////////////////////
    // control elements
    /////////////////////////////////////////////////
    protected int recordState;
    protected boolean busy;             // an upload, encoding or recording is running
    protected File recordFile;          // the accepted recording, null until one of 10 s or more
    private ImageButton voiceButton;    // 錄影語音
    private FancyButton saveButton;
    private FancyButton actionButton;
    private EditText memoField;// 說明文字

    /////////////////////////////////////////////////////////////
    // override void
    /////////////////////////////////////////////////////////////
    @Override
    public void showReadyState(){
        hideProgressOverlay();
    }
    @Override
    public void showRecordingState(){
        showProgressOverlay(getString(R.string.com_waiting));
    }

    @Override
    protected void inflateLayout(){
        setContentView(R.layout.activity_voice_note);  // 設定view來源檔
    }

    /** The base reports controlsEnabled false while its progress overlay or a recording runs. */
    @Override
    public void onProgressVisibilityChanged(boolean controlsEnabled) {
        setLoading(!controlsEnabled);
    }

    /**
     * The argument means loading, not enabled. True marks busy, shows the overlay and locks all
     * four controls; false clears the status text, hides the overlay and unlocks them. Either way
     * the action button label and save state are recomputed, since busy is part of
     * updateSaveButtonState's rule.
     */
    public void setLoading(boolean enabled) {
        busy=enabled;
        if (enabled) {
            if (progressOverlay!=null)
                progressOverlay.setVisibility(View.VISIBLE);
            setControlsEnabled(false);
        } else {
            if (statusText!=null) {
                statusText.setText("");
            }
            if (progressOverlay!=null)
                progressOverlay.setVisibility(View.GONE);
            setControlsEnabled(true);
        }
        if (actionButton !=null) {
            if (recordFile != null) {
                actionButton.setText(getString(R.string.rec_upload));
            } else {
                actionButton.setText(getString(R.string.rec_start));
            }
        }
        updateSaveButtonState();
    }
    /**
     * Any of these controls may be absent from the layout, so each is null-checked before it is
     * switched.
     */
    public void setControlsEnabled(boolean enabled) {

        if (saveButton!=null)
            saveButton.setEnabled(enabled);
        if (actionButton != null)
            actionButton.setEnabled(enabled);
        if (voiceButton!=null)
            voiceButton.setEnabled(enabled);
        if (memoField!=null)
            memoField.setEnabled(enabled);
    }

    /**
     * Save is enabled only when idle, a recording exists or an existing entry is edited, language
     * and level are chosen and the memo is at least 10 seconds long. OnClickSave checks the
     * language, level and 10-second
     * minimum again.
     */
    private void updateSaveButtonState() {
        if(saveButton == null)
            return;
        // Example: editing with lang_id 3, lang_lvl 2, 12 seconds and no new recording gives true.
        // A new entry with the same values but recordFile null gives false until a recording is
        // accepted.
        boolean enabled =
                !busy &&
                        (recordFile != null || editMode) &&
                        userData.lang_id > 0 &&
                        userData.lang_lvl > 0 &&
                        userData.voice_memo_sec >= 10;
        saveButton.setEnabled(enabled);
    }

    @Override
    // refresh voice section (for record & play )
    public void onEncodeFinished(){
        // This icon uses the length from before this encode; refreshViews at the end redraws it
        // from the updated value.
        if (voiceButton!=null) {
            if ((userData.voice_memo_sec < 10)) {
                voiceButton.setImageResource(R.drawable.circular_record_btn);
            } else {
                voiceButton.setImageResource(R.drawable.circular_audition_btn);
            }
        }

        // seconds and mp3File come from the base recorder. Example: a 7-second take shows the
        // toast, zeroes the length, deletes the cached voice.mp3 and clears recordFile, so save
        // stays disabled. A 12-second take is kept as recordFile with voice_memo_sec 12.
        if (seconds<10) {
            ToastHelper.makeToast(this, getResources().getString(R.string.voicememo_check)).show();
            userData.voice_memo_sec = 0;
            mp3File = ERApplication.getServiceHub().fileCache.resolveFile("voice.mp3");
            ERApplication.getServiceHub().fileCache.deleteFile(mp3File);
            recordFile = null;
        } else {
            userData.voice_memo_sec = seconds;
            recordFile = mp3File;
        }
        refreshViews();
    }

    public void refreshViews() {
        // The level name is looked up from the number on every refresh; level 0 means none chosen
        // and leaves the label empty.
        if (userData.lang_lvl>0){
            LangExUserData tmp=new LangExUserData();
            userData.lang_lvl_nm=tmp.get_langlevel_nm(this,userData.lang_lvl);
        } else {
            userData.lang_lvl_nm = "";
        }
        TextView txt_lang_nm=findViewById(R.id.txt_lang_nm);
        if (txt_lang_nm!=null)
            txt_lang_nm.setText(userData.lang_nm);
        TextView txt_level_nm=findViewById(R.id.txt_level_nm);
        if (txt_level_nm!=null)
            txt_level_nm.setText(userData.lang_lvl_nm);
        TextView txt_voice_secs=findViewById(R.id.txt_voice_secs);
        if (txt_voice_secs!=null) {
            // Length 0, meaning no recording or one rejected as too short, leaves the label blank.
            if (userData.voice_memo_sec>0)
                txt_voice_secs.setText(String.format(getString(R.string.common_action_secs),userData.voice_memo_sec));
            else
                txt_voice_secs.setText("");
        }
        if (voiceButton!=null) {
            // Under 10 seconds the button offers recording; from 10 on it offers playback.
            if ((userData.voice_memo_sec < 10)) {
                voiceButton.setImageResource(R.drawable.circular_record_btn);
            } else {
                voiceButton.setImageResource(R.drawable.circular_audition_btn);
            }
        }

        if (actionButton !=null) {
            if (recordFile != null) {
                actionButton.setText(getString(R.string.rec_upload));
            } else {
                actionButton.setText(getString(R.string.rec_start));
            }
        }

        updateSaveButtonState();
    }

    //////////////////////////////////////////////
    // onActivityResult
    //////////////////////////////////////////////
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // 1001 is the request code OnClickSelectLang uses for the language list. A cancelled
            // pick or an id of 0 keeps the current language.
            if (requestCode==1001){
                if (resultCode != RESULT_OK)
                    return;
                int id=data.getIntExtra("lang_id", 0);
                if (id>0) {
                    userData.lang_id=id;
                    userData.lang_nm=data.getStringExtra("lang_nm");
                    refreshViews();
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            // Any exception, such as getIntExtra on a null data intent, is logged instead of
            // thrown.
            AppUtils.logException(e);
        }
    }
    /////////////////////////////////////////////////////////////
    // override void
    /////////////////////////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ///////////////////////////////////////////////////
        // loading view
        ///////////////////////////////////////////////////
        if (progressOverlay!=null)
            progressOverlay.setVisibility(View.GONE);
        // These may be null if the layout lacks them; every later use checks for null.
        voiceButton=findViewById(R.id.imageView_voice);
        saveButton=findViewById(R.id.btn_save);
        actionButton=findViewById(R.id.btn_action);

        if (progressOverlay!=null)
            progressOverlay.setVisibility(View.GONE);

        memoField=(EditText)findViewById(R.id.et_memo);
        //////////////////////////////////////
        // get intents
        //////////////////////////////////////
        Intent intent = getIntent();     //取得來源intent
        // act defaults to 1; it is sent as the type field and returned unchanged in the result.
        actType=intent.getIntExtra("act",1);
        userData.lang_id=intent.getIntExtra("lang_id",0);

        editMode=intent.getBooleanExtra("editmode",false);

        TextView txt_lang_nm=findViewById(R.id.label_lang);
        // Only edit mode preloads level, name, memo, length and voice URL. The grey label matches
        // OnClickSelectLang refusing to change the language of an existing entry.
        if (editMode){
            userData.lang_lvl=intent.getIntExtra("lang_lvl",0);
            userData.lang_nm= AppUtils.nullToEmpty( intent.getStringExtra("lang_nm"));
            userData.memo= AppUtils.nullToEmpty( intent.getStringExtra("memo"));
            userData.voice_memo_sec=intent.getIntExtra("secs",0);
            userData.voice_url= AppUtils.nullToEmpty( intent.getStringExtra("voice_url"));
            if (txt_lang_nm!=null)
                txt_lang_nm.setTextColor(Color.GRAY);
        } else {
            if (txt_lang_nm!=null)
                txt_lang_nm.setTextColor(Color.BLACK);
        }

        /////////////////////////////////////////////
        // init data
        /////////////////////////////////////////////
        recordState =1 ;

        // The memo is written to the field here and read back from it only in OnClickSave.
        if (memoField!=null) memoField.setText(userData.memo);
        refreshViews();
    }
    @Override
    protected void onStop() {
        super.onStop();
        // A recording, encoding or upload still running when the screen stops is cancelled through
        // the inherited OnClickCancel before playback is stopped.
        if (busy) {
            OnClickCancel(null);
        }
        stopPlayback();
    }

    protected void downloadVoice(final String voiceUrl) {
        // State 2 shows the play icon and marks the download as pending; onSuccess checks it to
        // decide whether to play.
        setVoiceState(2);
        AppUtils.startViewAnimation(this, R.id.imageView_voice);
        ERApplication.getNetwork().download(this, voiceUrl, null, new DownloadCallback() {
            @Override
            public void onSuccess(byte[] data) {
                // Saving under the URL-derived name lets OnClickVoicePlay find this audio with
                // readBytesNamed next time instead of downloading again.
                String path = buildLocalVoicePath(voiceUrl);
                ERApplication.getServiceHub().fileCache.writeBytesNamed(path, data);
                AppUtils.stopViewAnimation(LangExLangRegisterActivity.this, R.id.imageView_voice);
                String ext = voiceUrl.substring(voiceUrl.lastIndexOf("."));
                // Plays only if nothing changed the state meanwhile (a playback failure sets 3)
                // and no other operation is running; otherwise the file is just cached.
                if (recordState == 2 && !busy) {
                    playAudioData("", data, ext);
                }
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(LangExLangRegisterActivity.this, getString(R.string.toast_record_play_failed), Toast.LENGTH_LONG).show();
                // Back to state 1 and the audition icon, so the user can try again.
                setVoiceState(1);
                AppUtils.stopViewAnimation(LangExLangRegisterActivity.this, R.id.imageView_voice);
            }

            @Override
            public void onProgress(long transferred, long total) { }
        });
    }

    /**
     * Maps a URL to a stable cache name: the MD5 hex of the whole URL plus the extension from its
     * last dot, so a URL ending in /v/a1.m4a gives 32 hex digits followed by .m4a. The URL must
     * contain a dot, since lastIndexOf returns -1 otherwise and substring(-1) throws.
     */
    protected String buildLocalVoicePath(String voiceUrl) {
        String ext = voiceUrl.substring(voiceUrl.lastIndexOf("."));
        return AppUtils.md5Hex(voiceUrl) + ext;
    }

    protected void setVoiceState(int state) {
        recordState = state;
        if (voiceButton == null)
            return;
        // Any state other than 1 or 2 shows the stop icon; onPlaybackFailed uses 3.
        if (state == 1) {
            voiceButton.setImageResource(R.drawable.circular_audition_btn);
        } else if (state == 2) {
            voiceButton.setImageResource(R.drawable.circular_play_btn);
        } else {
            voiceButton.setImageResource(R.drawable.circular_stop_btn);
        }
    }

    @Override
    public void onPlaybackStarted(String mp3Url) {
        // Start and completion both restore the record or audition icon from the stored length
        // rather than from recordState.
        if (voiceButton!=null) {
            if ((userData.voice_memo_sec < 10)) {
                voiceButton.setImageResource(R.drawable.circular_record_btn);
            } else {
                voiceButton.setImageResource(R.drawable.circular_audition_btn);
            }
        }
    }

    @Override
    public void onPlaybackCompleted(String mp3Url) {
        if (voiceButton!=null) {
            if ((userData.voice_memo_sec < 10)) {
                voiceButton.setImageResource(R.drawable.circular_record_btn);
            } else {
                voiceButton.setImageResource(R.drawable.circular_audition_btn);
            }
        }
    }

    @Override
    public void onPlaybackFailed(String mp3Url) {
        setVoiceState(3);
    }

    /////////////////////////////////////////////////////////////
    // OnClick
    /////////////////////////////////////////////////////////////
    public void OnClickSelectLang(View view) {
        // Ignored while busy, and in edit mode the language of an existing entry cannot change.
        // The choice comes back through onActivityResult with request code 1001.
        if (busy)
            return;
        if (editMode)
            return;
        TextView txt_lang_nm=findViewById(R.id.label_lang);
        ERApplication.getServiceHub().imageLoader.startViewAnimation(txt_lang_nm);
        Intent intent = new Intent(this, LangExLangSelectActivity.class);
        startActivityForResult(intent, 1001);
    }

    public void OnClickSelectLevel(View view) {
        if (busy)
            return;
        TextView txt_lang_lvl=findViewById(R.id.label_level);
        ERApplication.getServiceHub().imageLoader.startViewAnimation(txt_lang_lvl);
        final Dialog dialog = new Dialog(this, 0);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_framelistdialog);

        final RadioGroup group=dialog.findViewById(R.id.radioGroup);
        if (group!=null) {
            // Preselects the radio button for the current level 1 to 6; level 0 or any other value
            // leaves none checked.
            if (userData.lang_lvl>0) {
                // Set form value
                switch (userData.lang_lvl) {
                    case 1:
                        group.check(R.id.radioButton1);
                        break;
                    case 2:
                        group.check(R.id.radioButton2);
                        break;
                    case 3:
                        group.check(R.id.radioButton3);
                        break;
                    case 4:
                        group.check(R.id.radioButton4);
                        break;
                    case 5:
                        group.check(R.id.radioButton5);
                        break;
                    case 6:
                        group.check(R.id.radioButton6);
                        break;
                    default:
                        break;
                }
            }
            Button btn=dialog.findViewById(R.id.btn_ok);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Button ids map to levels 1 to 6. With nothing checked the id is -1, so the
                    // level stays as it was but the views still refresh.
                    int selId=group.getCheckedRadioButtonId();
                    if (selId==R.id.radioButton1) {
                        userData.lang_lvl=1;
                    } else if (selId==R.id.radioButton2) {
                        userData.lang_lvl=2;
                    } else if (selId==R.id.radioButton3) {
                        userData.lang_lvl=3;
                    } else if (selId==R.id.radioButton4) {
                        userData.lang_lvl=4;
                    } else if (selId==R.id.radioButton5) {
                        userData.lang_lvl=5;
                    } else if (selId==R.id.radioButton6) {
                        userData.lang_lvl=6;
                    }
                    refreshViews();
                    dialog.dismiss();
                }
            });
            btn=dialog.findViewById(R.id.btn_cancel);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            if (dialog.getWindow() != null) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.NumberPickerAnimation;
                dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
            }
            dialog.show();
        }
    }


    // for voice play / stop
    public void OnClickVoicePlay(View view) {
        // Nothing to play while busy or when no length is known.
        if (busy)
            return;
        if (userData.voice_memo_sec<=0)
            return;
        // Acts as a toggle: a running player is stopped and the icon is reset through
        // onPlaybackCompleted.
        if (player != null && player.isPlaying()) {
            stopPlayback();
            onPlaybackCompleted("");
        } else {
            // mp3File holds a fresh recording, if any. In edit mode the order is fresh recording,
            // then the cached copy of voice_url, then a download that plays when done. A new entry
            // plays only a fresh recording.
            byte[] data = ERApplication.getServiceHub().fileCache.readBytes(mp3File);
            if (editMode) {
                if (data != null) {
                    playAudioData("", data, ".m4a");
                } else {
                    String path = buildLocalVoicePath(userData.voice_url);
                    byte[] localData = ERApplication.getServiceHub().fileCache.readBytesNamed(path);
                    if (localData != null) {
                        playAudioData("", localData, ".m4a");
                    } else {
                        downloadVoice(userData.voice_url);
                    }
                }
            } else if (data != null) {
                playAudioData("", data, ".m4a");
            }
        }
    }

    /**
     * Checks run in order: language, then level, then at least 10 seconds of voice. Each failed
     * check stops with its own toast. The memo is copied from the field only here. A new entry
     * always uploads. In edit mode the upload happens only when a fresh recording is in mp3File;
     * otherwise submitLangEx saves the other fields and keeps the existing voice_url.
     */
    public void OnClickSave(View view) {
        if (userData.lang_id<=0) {
            ToastHelper.makeToast(LangExLangRegisterActivity.this, getResources().getString(R.string.chat_Input_lang_check)).show();
            return;
        }
        if (userData.lang_lvl==0) {
            ToastHelper.makeToast(LangExLangRegisterActivity.this, getResources().getString(R.string.chat_Input_lvl_check)).show();
            return;
        }
        if (userData.voice_memo_sec<10) {
            ToastHelper.makeToast(LangExLangRegisterActivity.this, getResources().getString(R.string.voicememo_check)).show();
            return;
        }
        if (memoField !=null) userData.memo=memoField.getText().toString();

        // 存檔、去資料庫
        // do Action
        if (!editMode || ERApplication.getServiceHub().fileCache.readBytes(mp3File) != null) {
            uploadVoiceMemo();
        } else {
            submitLangEx();
        }
    }
    private void uploadVoiceMemo() {
        // Reads the encoded recording again; if it cannot be read, the toast explains and nothing
        // is sent.
        byte[] data = ERApplication.getServiceHub().fileCache.readBytes(mp3File);
        if (data == null) {
            Toast.makeText(this, "failed to read encoded voice data", Toast.LENGTH_LONG).show();
            return;
        }
        showProgressOverlay(getString(R.string.voicememo_doupload));
        // act 18 on upload.php takes the voice bytes with type, language, level, length and memo;
        // addAuthParams adds the session fields.
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/upload.php";
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "18");
        map.put("type", String.valueOf(actType));
        map.put("lang_id", String.valueOf(userData.lang_id));
        map.put("lang_lvl", String.valueOf(userData.lang_lvl));
        map.put("secs", String.valueOf(userData.voice_memo_sec));
        map.put("memo", userData.memo);
        ChatManager.addAuthParams(map);

        ERApplication.getNetwork().upload(
                getApplicationContext(), url, map, data, ".m4a",
                new HttpCallback() {
                    // A transport failure shows the generic error, hides the overlay and reports
                    // the failure to the server registry.
                    public void onFailure(int statusCode, Exception e) {
                        ERApplication.getServiceHub().chatManager.showErrorMessage(LangExLangRegisterActivity.this, "");
                        hideProgressOverlay();
                        ERApplication.getServerRegistry().reportFailure();
                    }

                    public void onSuccess(int statusCode, String content) {
                        try {
                            hideProgressOverlay();
                            JSONObject jsonObj = new JSONObject(content);
                            int ret = jsonObj.getInt("ret");
                            // ret 0 means stored, 2 means the session expired, and any other value
                            // carries an error message to show.
                            if (ret == 0) {
                                String fileUrl = AppUtils.optString(jsonObj, "file_url");
                                // Caching the uploaded bytes under the name built from the
                                // returned file_url lets later playback of that URL read them
                                // locally instead of downloading.
                                String path = buildLocalVoicePath(fileUrl);
                                ERApplication.getServiceHub().fileCache.writeBytesNamed(path, data);
                                Intent intent = new Intent();
                                // The extras use the same keys onCreate reads in edit mode, with
                                // voice_url set to the new file.
                                intent.putExtra("editmode", editMode);
                                intent.putExtra("act", actType);
                                intent.putExtra("lang_id", userData.lang_id);
                                intent.putExtra("lang_nm", userData.lang_nm);
                                intent.putExtra("lang_lvl", userData.lang_lvl);
                                intent.putExtra("secs", userData.voice_memo_sec);
                                intent.putExtra("voice_url", fileUrl);
                                intent.putExtra("memo", userData.memo);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                                Toast.makeText(LangExLangRegisterActivity.this, getText(R.string.toast_record_play_stop), Toast.LENGTH_LONG).show();
                            } else if (ret == 2) {
                                ERApplication.getServiceHub().chatManager.handleSessionExpired();
                            } else {
                                String error = AppUtils.optString(jsonObj, "error");
                                AppUtils.showToast(error);
                            }
                        } catch (Exception e) {
                            // A malformed response is only logged; the overlay is already hidden
                            // and the screen stays open.
                            AppUtils.logException(e);
                        }
                    }

                    public void onFinish() {
                        hideProgressOverlay();
                    }
                });
    }

    /**
     * Saves language, level and memo without a voice file; the length is not sent.
     */
    private void submitLangEx() {
        showProgressOverlay(getString(R.string.com_saving));
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_userlangex.php";
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "2");
        map.put("type", String.valueOf(actType));
        map.put("lang_id", String.valueOf(userData.lang_id));
        map.put("lang_lvl", String.valueOf(userData.lang_lvl));
        map.put("memo", userData.memo);
        ChatManager.addAuthParams(map);

        ERApplication.getNetwork().post(url, map, new HttpCallback() {
            public void onFailure(int statusCode, Exception e) {
                ERApplication.getServiceHub().chatManager.showErrorMessage(LangExLangRegisterActivity.this, "");
                hideProgressOverlay();
                ERApplication.getServerRegistry().reportFailure();
            }

            public void onSuccess(int statusCode, String content) {
                try {
                    hideProgressOverlay();
                    JSONObject jsonObj = new JSONObject(content);
                    int ret = jsonObj.getInt("ret");
                    if (ret == 0) {
                        Intent intent = new Intent();
                        intent.putExtra("editmode", editMode);
                        intent.putExtra("act", actType);
                        intent.putExtra("lang_id", userData.lang_id);
                        intent.putExtra("lang_nm", userData.lang_nm);
                        intent.putExtra("lang_lvl", userData.lang_lvl);
                        intent.putExtra("secs", userData.voice_memo_sec);
                        // The voice_url from the launch intent is returned unchanged, since no new
                        // file was uploaded.
                        intent.putExtra("voice_url", userData.voice_url);
                        intent.putExtra("memo", userData.memo);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                        Toast.makeText(LangExLangRegisterActivity.this, getText(R.string.toast_record_play_stop), Toast.LENGTH_LONG).show();
                    } else if (ret == 2) {
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                    } else {
                        String error = AppUtils.optString(jsonObj, "error");
                        AppUtils.showToast(error);
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }

            // Left empty because both other callbacks already hide the overlay.
            public void onFinish() {
            }
        });
    }


}
