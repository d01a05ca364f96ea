/*
 * Records a voice clip and uploads it either as a new blog post or as a comment on an existing
 * blog. The blog_id extra decides which: 0 means a new post, which shows the memo and location
 * inputs; any other value means a comment, which hides them. Recording callbacks from the base
 * class drive the button states through setRecordingState, updatePlayButton and
 * onProgressVisibilityChanged, and upload becomes possible only once encoded data exists. Location
 * lookup is asynchronous: OnClickLocation sets waitingForLocation, and onAppBroadcast fills the
 * location field when the tracker broadcasts a result.
 */
package com.valsania.englishradio.view.Blog;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.BasicRecordActivity;

import app.core.AppConfig;
import app.core.ChatManager;
import app.location.DefaultStrings;
import app.util.AppUtils;
import http2.HttpCallback;

import java.io.File;
import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

public class BlogVoiceRecordActivity extends BasicRecordActivity {

    /**
     * blogId 0 selects new-post mode. Otherwise it is the blog being commented on, and it is sent
     * with replyUserId in uploadComment.
     */
    private long blogId;
    private int replyUserId;
    private int publicFlag;
    private EditText memoEdit;
    private EditText locationEdit;
    private ImageButton playButton;
    private FancyButton recordButton2;
    private FancyButton uploadButton;
    private ImageButton locationButton;
    /**
     * This flag is set by OnClickLocation and cleared only by a successful location update. It
     * makes sure location broadcasts this screen did not request are ignored, and failure
     * broadcasts leave it set, so a later update still fills the field.
     */
    private boolean waitingForLocation = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blogId = getIntent().getLongExtra("blog_id", 0);
        replyUserId = getIntent().getIntExtra("reply_user_id", 0);
        publicFlag = getIntent().getIntExtra("public_flag", 0);
        playButton = findViewById(R.id.btn_play);
        if (playButton != null) {
            // Play stays disabled until there is encoded data; updatePlayButton enables it later.
            playButton.setEnabled(false);
        }
        uploadButton = findViewById(R.id.btnUpload);
        locationButton = findViewById(R.id.btnLocation);
        recordButton2 = findViewById(R.id.btnStartRecording);
        memoEdit = findViewById(R.id.editTextMessage);
        locationEdit = findViewById(R.id.editTextLocation);
        if (recordIndicator != null) {
            recordIndicator.setVisibility(View.GONE);
        }
        // In comment mode the memo box and the location row are hidden, and
        // onProgressVisibilityChanged skips those inputs for the same reason.
        if (blogId == 0) {
            if (memoEdit != null) {
                memoEdit.setVisibility(View.VISIBLE);
            }
        } else {
            if (memoEdit != null) {
                memoEdit.setVisibility(View.GONE);
            }
            LinearLayout lay = findViewById(R.id.locationRow);
            if (lay != null) {
                lay.setVisibility(View.GONE);
            }
        }

        // Upload starts disabled and is enabled by onEncodeComplete, or by
        // onProgressVisibilityChanged once mp3Data is non-null.
        if (uploadButton != null) {
            uploadButton.setEnabled(false);
        }
    }

    @Override
    public void addActions(IntentFilter myFilter) {
        // The base actions are kept, and the three location actions are added so onAppBroadcast
        // receives the tracker's results.
        super.addActions(myFilter);
        myFilter.addAction("ACTION_LOCATION_UPDATED");
        myFilter.addAction("ACTION_LOCATION_FAILED");
        myFilter.addAction("ACTION_ADDRESS_FAILED");
    }

    @Override
    protected void inflateLayout() {
        setContentView(R.layout.blog_voice_record);
    }

    public void OnClickStopRecord(View view) {
        toggleRecording();
    }

    public void OnClickPlay(View view) {
        // The same button toggles between stopping playback and playing the encoded file.
        if (player != null && player.isPlaying()) {
            stopPlayback();
        } else {
            playFile(mp3File);
        }
    }

    public void OnClickUpload(View view) {
        // The upload sends the bytes read back from the file cache for mp3File, not the in-memory
        // mp3Data field. If the read returns null, the method stops after a toast.
        byte[] mp3Data = ERApplication.getServiceHub().fileCache.readBytes(mp3File);
        if (mp3Data == null) {
            Toast.makeText(this, "failed to read encoded voice data", Toast.LENGTH_LONG).show();
            return;
        }
        // The mode chosen in onCreate picks the endpoint action. Both paths pass the seconds value
        // kept by the base class.
        if (blogId == 0) {
            uploadBlogPost(mp3Data, seconds);
        } else {
            uploadComment(mp3Data, seconds);
        }
    }

    public void OnClickLocation(View v) {
        // animate UI
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.myrotate);
        if (animation != null && v != null) {
            v.startAnimation(animation);
        }

        // The flag is set before the request so the answering broadcast is accepted, and the field
        // is cleared so an old location does not stay on screen while waiting.
        waitingForLocation = true;
        ERApplication.getServiceHub().locationTracker.requestLocation();
        EditText edit = findViewById(R.id.editTextLocation);
        edit.setText("");
    }

    @Override
    public void setRecordingState(boolean state) {
        recording = state;

        // When recording stops, the inputs are re-enabled through
        // onProgressVisibilityChanged(true); while recording they are disabled.
        if (!recording) {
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
        if (recordButton2 != null) {
            // The record button reads "re-record" whenever encoded data already exists, so the
            // user knows a new take replaces it.
            if (mp3Data != null) {
                recordButton2.setText(getString(R.string.btn_text_rerecord));
            } else {
                recordButton2.setText(getString(R.string.record));
            }
        }
        updatePlayButton();
    }

    private void updatePlayButton() {
        if (playButton == null) {
            return;
        }
        // Recording always disables play. Otherwise play is enabled only with encoded data, and
        // the gray icon marks the disabled state.
        if (recording) {
            playButton.setEnabled(false);
            return;
        }
        if (mp3Data != null) {
            playButton.setEnabled(true);
            playButton.setImageResource(R.drawable.playbutton);
        } else {
            playButton.setEnabled(false);
            playButton.setImageResource(R.drawable.playbutton_gray);
        }
    }

    @Override
    public void onPlaybackStarted() {
        if (playButton != null) {
            playButton.setImageResource(R.drawable.playbutton_pause);
        }
    }

    @Override
    public void onPlaybackStopped() {
        if (playButton != null) {
            playButton.setImageResource(R.drawable.playbutton);
        }
    }

    @Override
    public void onProgressVisibilityChanged(boolean visible) {
        if (recordButton2 != null) {
            // The visible argument acts as "controls enabled". For example, with visible true and
            // mp3Data still null, record is enabled but upload stays disabled.
            recordButton2.setEnabled(visible);
        }
        if (uploadButton != null) {
            uploadButton.setEnabled(mp3Data != null && visible);
        }
        // The memo and location inputs are toggled only in new-post mode, because comment mode
        // hides them.
        if (blogId == 0) {
            // memo, location edit and location button
            if (memoEdit != null) {
                memoEdit.setEnabled(visible);
            }
            if (locationEdit != null) {
                locationEdit.setEnabled(visible);
            }
            if (locationButton != null) {
                locationButton.setEnabled(visible);
            }
        }
    }

    @Override
    public void showReadyState() {
        hideProgressOverlay();
    }

    @Override
    public void showRecordingState() {
        showProgressOverlay(getString(R.string.progress_recording));
    }

    @Override
    public void onAppBroadcast(Intent intent, String action) {
        if (action.equals("ACTION_LOCATION_UPDATED")) {
            // A location update is ignored in comment mode or when no request is pending.
            // Otherwise the text comes from DefaultStrings.locationText and the wait ends.
            if (blogId != 0 || !waitingForLocation) {
                return;
            }
            EditText edit = findViewById(R.id.editTextLocation);
            if (edit != null) {
                edit.setText(DefaultStrings.locationText);
            }
            waitingForLocation = false;
            return;
        } else 	if (action.equals("ACTION_LOCATION_FAILED")) {
            // Both failure actions only show a toast, and only for a pending request in new-post
            // mode. waitingForLocation stays true.
            if (blogId == 0 && waitingForLocation) {
                Toast.makeText(this,
                        getResources().getString(R.string.location_not_found),
                        Toast.LENGTH_SHORT).show();
            }
            return;
        } else if (action.equals("ACTION_ADDRESS_FAILED")) {
            if (blogId == 0 && waitingForLocation) {
                Toast.makeText(this,
                        getResources().getString(R.string.location_not_found),
                        Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Any action not handled above falls through to the base class.
        super.onAppBroadcast(intent, action);
    }

    @Override
    public void onEncodeComplete(File mp3File, int actualSeconds) {
        // The check uses the mp3Data field, not the mp3File parameter. If it is null, the UI stays
        // in its pre-encode state.
        if (mp3Data == null) {
            Toast.makeText(this, "failed to read encoded voice data", Toast.LENGTH_LONG).show();
            return;
        }
        TextView tv = findViewById(R.id.txtSecs);
        if (tv != null) {
            // For example, actualSeconds 12 is substituted into the fmt_seconds format string.
            tv.setText( String.format(getString(R.string.fmt_seconds), actualSeconds));
        }
        if (uploadButton != null) {
            uploadButton.setEnabled(true);
        }
        updatePlayButton();
        if (recordButton2 != null) {
            if (mp3Data != null) {
                recordButton2.setText(getString(R.string.btn_text_rerecord));
            } else {
                recordButton2.setText(getString(R.string.record));
            }
        }
    }

    protected void uploadBlogPost(byte[] mp3Data, int secs) {
        // The overlay is hidden again on every outcome except success, which finishes the activity
        // instead.
        showProgressOverlay(getString(R.string.uploading_video));
        // Memo and location are trimmed before sending; these fields exist only in new-post mode,
        // which is the only mode that calls this method.
        String memo = memoEdit.getText().toString().trim();
        String location = locationEdit.getText().toString().trim();
        String url = ERApplication.getServerRegistry().getBaseUrl()
                + "/" + AppConfig.radioPath + "/upload.php";
        HashMap<String, String> params2 = new HashMap<>();
        params2.put("memo", memo);
        params2.put("location", location);
        params2.put("public_flag", String.valueOf(publicFlag));
        params2.put("act", "13");
        params2.put("secs", String.valueOf(secs));
        ChatManager.addAuthParams(params2);
        // The audio bytes are uploaded with a ".m4a" extension together with the form parameters
        // and auth parameters.
        ERApplication.getNetwork().upload(this
                , url, params2, mp3Data, ".m4a", new HttpCallback() {

                    @Override
                    public void onFailure(int statusCode, Exception error) {
                        ERApplication.getServiceHub().chatManager.showErrorMessage(BlogVoiceRecordActivity.this, "");
                        hideProgressOverlay();
                        ERApplication.getServerRegistry().reportFailure();
                    }

                    @Override
                    public void onSuccess(int statusCode, String content) {
                        try {
                            JSONObject jObject = new JSONObject(content);
                            int ret = jObject.getInt("ret");
                            if (ret == 0) {
                                // 0 for okay
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                                // This return skips the re-enable and hideProgressOverlay steps
                                // below, because the activity is finishing.
                                return;
                            } else if (ret == 2) {
                                ERApplication.getServiceHub().chatManager.handleSessionExpired();
                            } else {
                                AppUtils.showToast(AppUtils.optString(jObject, "error"));
                            }
                            // After a ret-2 reply, a server error or an unparsable reply, upload
                            // is re-enabled so the user can retry with the same recording.
                            if (uploadButton != null) {
                                uploadButton.setEnabled(true);
                            }
                        } catch (Exception ex) {
                            AppUtils.logException(ex);
                            if (uploadButton != null) {
                                uploadButton.setEnabled(true);
                            }
                        }
                        hideProgressOverlay();
                    }
                });
    }

    protected void uploadComment(byte[] mp3Data, final int secs) {
        showProgressOverlay(getString(R.string.uploading_video));
        String url = ERApplication.getServerRegistry().getBaseUrl()
                + "/" + AppConfig.radioPath + "/upload.php";
        HashMap<String, String> params2 = new HashMap<>();
        params2.put("public_flag", String.valueOf(publicFlag));
        // A comment carries the target blog and the user being replied to, and the memo and
        // location are not sent.
        params2.put("blog_id", String.valueOf(blogId));
        params2.put("reply_user_id", String.valueOf(replyUserId));
        params2.put("act", "14");
        params2.put("secs", String.valueOf(secs));
        ChatManager.addAuthParams(params2);
        ERApplication.getNetwork().upload(this
                , url, params2, mp3Data, ".m4a", new HttpCallback() {

                    @Override
                    public void onFailure(int statusCode, Exception error) {
                        ERApplication.getServiceHub().chatManager.showErrorMessage(BlogVoiceRecordActivity.this, "");
                        hideProgressOverlay();
                        ERApplication.getServerRegistry().reportFailure();
                    }

                    @Override
                    public void onSuccess(int statusCode, String content) {
                        try {
                            // The overlay is hidden before parsing, so it is removed for every
                            // reply, even one that fails to parse.
                            hideProgressOverlay();
                            JSONObject jObject = new JSONObject(content);
                            int ret = jObject.getInt("ret");
                            if (ret == 0) {
                                // 0 for okay
                                Toast.makeText(
                                        BlogVoiceRecordActivity.this,
                                        getString(R.string.comment_added),
                                        Toast.LENGTH_SHORT).show();
                                // The result intent returns the server's comment text and rec_id
                                // along with the original ids, public flag and secs, so the caller
                                // receives everything it needs to describe the new comment.
                                String s = AppUtils.optString(jObject, "comment");
                                int recIdx = AppUtils.optInt(jObject, "rec_id");
                                Intent intent = new Intent();
                                intent.putExtra("public_flag", publicFlag);
                                intent.putExtra("blog_id", blogId);
                                intent.putExtra("reply_user_id", replyUserId);
                                intent.putExtra("rec_id", recIdx);
                                intent.putExtra("secs", secs);
                                intent.putExtra("content", s);
                                setResult(RESULT_OK, intent);
                                finish();
                            } else if (ret == 2) {
                                ERApplication.getServiceHub().chatManager.handleSessionExpired();
                            } else {
                                // On ret-2 or error replies the activity stays open, but the
                                // upload button is not re-enabled here.
                                AppUtils.showToast(AppUtils.optString(jObject, "error"));
                            }
                        } catch (Exception ex) {
                            AppUtils.logException(ex);
                        }
                    }
                });
    }
}
