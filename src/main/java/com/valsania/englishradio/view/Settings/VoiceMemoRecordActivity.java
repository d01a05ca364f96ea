/*
 * Screen for recording a voice memo, playing it back and uploading it, built on the recording
 * state inherited from BasicRecordActivity (recording, mp3Data, mp3File, seconds, player). While
 * recording runs, setRecordingState and onProgressVisibilityChanged enable or disable the record
 * toggle and the upload button. When encoding finishes, onEncodeComplete shows the duration and
 * enables upload. OnClickUpload rereads the encoded file from the file cache and passes the bytes
 * to uploadVoice. The server's reply either finishes the activity with RESULT_OK or re-enables the
 * upload button.
 */
package com.valsania.englishradio.view.Settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;

import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.BasicRecordActivity;

import http2.HttpCallback;

import java.io.File;
import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

public class VoiceMemoRecordActivity extends BasicRecordActivity {

    private FancyButton uploadButton;

    private ImageButton recordButton3;
    private FancyButton toggleButton;

    /**
     * Keeps recordButton3, the playback button, in step with state. It is disabled while
     * recording. It is enabled with the accent icon once the inherited mp3Data holds a recording.
     * Otherwise it is disabled with the plain icon.
     */
    private void updateRecordButton() {
        if (recordButton3 == null)
            return;

        if (recording) {
            recordButton3.setEnabled(false);
            return;
        }

        if (mp3Data != null) { // recorded
            recordButton3.setEnabled(true);
            recordButton3.setImageResource(R.drawable.ic_microphone_accent_24dp);
        } else {
            recordButton3.setEnabled(false);
            recordButton3.setImageResource(R.drawable.ic_microphone_24dp);
        }
    }

    /**
     * Acts as a toggle: a press during playback stops it, and any other press starts playing the
     * file held in mp3File.
     */
    public void OnClickPlay(View v) {
        if (player != null && player.isPlaying()) {
            stopPlayback();
            return;
        }

        playFile(mp3File);
    }

    public void OnClickUpload(View v) {

        // Rereads the encoded file from the file cache instead of using the inherited mp3Data
        // field. A null result abandons the upload with a toast.
        byte[] mp3Data = ERApplication.getServiceHub().fileCache.readBytes(mp3File);
        if (mp3Data == null) {
            Toast.makeText(this, "failed to read encoded voice data", Toast.LENGTH_LONG).show();
            return;
        }

        if (uploadButton != null) {
            // Disabled while the request runs. The success handler in uploadVoice re-enables it
            // for every reply except ret 0, which finishes the activity.
            uploadButton.setEnabled(false);
        }

        uploadVoice(mp3Data, seconds);
    }

    /**
     * While audio plays the playback button shows a pause icon, and it returns to the accent
     * microphone icon when playback stops.
     */
    @Override
    public void onPlaybackStarted() {
        if (recordButton3 != null) {
            recordButton3.setImageResource(R.drawable.ic_pause_accent_24dp);
        }
    }

    @Override
    public void onPlaybackStopped() {
        if (recordButton3 != null) {
            recordButton3.setImageResource(R.drawable.ic_microphone_accent_24dp);
        }
    }

    @Override
    public void onEncodeComplete(File mp3File, int seconds) {

        // This local mp3Data shadows the inherited field and is read from the activity's mp3File
        // field, not from the parameter. updateRecordButton and onProgressVisibilityChanged still
        // consult the inherited mp3Data.
        byte[] mp3Data = ERApplication.getServiceHub().fileCache.readBytes(VoiceMemoRecordActivity.this.mp3File);

        if (toggleButton != null) {
            if (mp3Data != null) {
                toggleButton.setText(getString(R.string.action_continue));
            } else {
                toggleButton.setText(getString(R.string.action_voice_record_start));
            }
        }

        if (mp3Data == null) {
            Toast.makeText(VoiceMemoRecordActivity.this, "failed to read encoded voice data", Toast.LENGTH_LONG).show();
            return;
        }

        TextView timeText = (TextView) findViewById(R.id.total_time_text);
        if (timeText != null) {
            timeText.setText(String.format(getString(R.string.info_seconds), seconds));
        }

        if (uploadButton != null) {
            uploadButton.setEnabled(true);
        }

        updateRecordButton();
    }

    @Override
    public void setRecordingState(boolean state) {
        // With state true the indicator is shown and onProgressVisibilityChanged(false) disables
        // the toggle and upload buttons. With false the indicator is hidden, the count text is
        // cleared and the controls are enabled again.
        this.recording = state;
        if (state == false) // finished
        {
            if (recordIndicator != null) {
                recordIndicator.setVisibility(View.GONE);
            }
            if (countText != null) {
                countText.setText("");
            }

            onProgressVisibilityChanged(true);
        } else {
            if (recordIndicator != null) {
                recordIndicator.setVisibility(View.VISIBLE);
            }
            onProgressVisibilityChanged(false);
        }

        if (toggleButton != null) {
            if (mp3Data != null) {
                toggleButton.setText(getString(R.string.action_continue));
            } else {
                toggleButton.setText(getString(R.string.action_voice_record_start));
            }
        }

        updateRecordButton();

    }

    @Override
    public void onProgressVisibilityChanged(boolean enable) {
        if (toggleButton != null) {
            toggleButton.setEnabled(enable);
        }
        if (uploadButton != null) {
            // Upload is enabled only when both hold: the controls are enabled and the inherited
            // mp3Data has a recording. For example, enable true with mp3Data null leaves it
            // disabled.
            uploadButton.setEnabled(mp3Data != null && enable);
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Back always reports RESULT_OK with an empty intent, the same result a successful upload
        // sends.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Assigned before super.onCreate. The findViewById calls below run only after that call,
        // so the layout is expected to be in place once it returns.
        layoutId = R.layout.activity_voicememo_record;

        super.onCreate(savedInstanceState);

        recordButton3 = (ImageButton) findViewById(R.id.record_button3);
        if (recordButton3 != null) {
            // Playback and upload start disabled; onEncodeComplete enables them once an encoded
            // recording can be read.
            recordButton3.setEnabled(false);
        }

        uploadButton = (FancyButton) findViewById(R.id.upload_button);
        if (uploadButton != null) {
            uploadButton.setEnabled(false);
        }

        toggleButton = (FancyButton) findViewById(R.id.record_button);
        if (recordIndicator != null) {
            recordIndicator.setVisibility(View.GONE);
        }
    }

    protected void uploadVoice(byte[] wavData, final int seconds) {

        showProgressOverlay(getString(R.string.info_uploading));
        // Builds the URL from the registry's current base URL and AppConfig.radioPath. It sends
        // act, secs and file_size plus the parameters added by ChatManager.addAuthParams. For
        // example, a 7-second memo of 56000 bytes sends secs=7 and file_size=56000.
        String action_url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/upload.php";
        HashMap<String, String> mapParams = new HashMap<String, String>();

        mapParams.put("act", "12");
        mapParams.put("secs", String.valueOf(seconds));
        mapParams.put("file_size", String.valueOf(wavData.length));
        ChatManager.addAuthParams(mapParams);

        ERApplication.getNetwork().upload(this, action_url, mapParams, wavData, ".m4a", new HttpCallback() {

            @Override
            public void onFinish() {
                // Hides the overlay shown at the start of uploadVoice.
                hideProgressOverlay();
            }

            @Override
            public void onSuccess(int retcode, String response) {

                try {

                    JSONObject o = new JSONObject(response);
                    // ret 0 finishes with RESULT_OK, and ret 2 hands over to the chat manager's
                    // session-expiry handling. Any other code shows the server's error text. A
                    // reply that is not JSON or has no integer ret lands in the catch below.
                    int resp = o.getInt("ret");
                    if (resp == 0) {

                        Toast.makeText(VoiceMemoRecordActivity.this, getString(R.string.ok_upload_media), Toast.LENGTH_SHORT).show();

                        Intent data = new Intent();
                        setResult(RESULT_OK, data);
                        finish();
                        return;
                    } else if (resp == 2) {
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                    } else {
                        AppUtils.showToast(AppUtils.optString(o, "error"));
                    }

                    if (uploadButton != null) {
                        uploadButton.setEnabled(true);
                    }
                } catch (Exception ex) {
                    AppUtils.logException(ex);
                    if (uploadButton != null) {
                        uploadButton.setEnabled(true);
                    }
                }
            }

            @Override
            public void onFailure(int retCode, Exception error) {

                // On a transport failure an alert is shown and the server registry is told the
                // request failed.
                AppUtils.showAlertDialog(VoiceMemoRecordActivity.this, "");
                ERApplication.getServerRegistry().reportFailure();
            }

        });

    }
}
