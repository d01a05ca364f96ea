/*
 * Sends a recorded video to the server for a blog post in two steps, which share a file hash and a
 * unique id made for each activity. OnClickOK calls checkAndUpload, which hashes the file and asks
 * the server whether it already holds that content. A reply of 0 finishes at once, 4 calls
 * uploadVideo to send the bytes, and 2 hands off to the handling for an expired session. On
 * success the local file is renamed to the cache name derived from the returned URL, RESULT_OK is
 * set and the activity finishes. Other outcomes enable the submit button again, hide the progress
 * bar and show a failure title.
 */
package com.valsania.englishradio.view.Blog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.MpegCompressActivity;

import app.core.AppConfig;
import app.core.ChatManager;

import alert.FfmpegHelper;

import app.util.AppUtils;

import http2.HttpCallback;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

public class LegacyBlogVideoRecordActivity extends MpegCompressActivity
{
    /**
     * Read from the public_flag extra in onCreate, defaulting to 0, and sent with both requests.
     */
    protected int                   publicFlag;
    /**
     * MD5 hex of a random UUID, made once for each activity instance, so the check and the upload
     * for one submission carry the same id.
     */
    protected String                uniqueId;
    /**
     * Set by checkAndUpload before any request and reused by uploadVideo, so uploadVideo relies on
     * checkAndUpload having run first.
     */
    protected String                fileHash;

    protected void          checkAndUpload(String fullFilePath,int secs)
    {
        File fd = new File(fullFilePath);
        // A missing or zero-length file stops here, before the hash is computed or any request is
        // sent.
        if(!fd.exists()||fd.length()==0)
        {
            AppUtils.showToast("Upload failed: invalid file content");
            return;
        }
        // Sending the content hash first lets the server recognise a file it already holds, in
        // which case the bytes are not sent again.
        fileHash = AppUtils.md5OfFile(fd);

        ProgressBar loading_bar = findViewById(R.id.loading_bar);
        if(loading_bar!=null)
        {
            loading_bar.setVisibility(View.VISIBLE);
        }
        final Button submitBtn = findViewById(R.id.btn_ok);
        final TextView txv = findViewById(R.id.title);
        if(txv!=null)
        {
            txv.setText(getString(R.string.blog_send_message));
        }

        // The check request carries the hash, the unique id, the public flag and action code 3,
        // plus the session fields added by addAuthParams.
        String url = ERApplication.getServerRegistry().getBaseUrl() +"/"+ AppConfig.radioPath+"/check_binmsg.php";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("file_hash", fileHash);
        params.put("uniq_id", uniqueId);
        params.put("public_flag",String.valueOf(publicFlag));
        params.put("act", "3");
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url,params, new HttpCallback()
        {
            @Override
            public void onSuccess(int statusCode, String responseBody)
            {
                try
                {
                    JSONObject jObj = new JSONObject(responseBody);
                    int ret = jObj.getInt("ret");
                    // ret 0: the server returned a URL for this content, and the local file is
                    // moved into the file cache under the name getVideoCacheName gives for that
                    // URL.
                    if(ret ==0)
                    {
                        final String file_url = AppUtils.optString(jObj,"file_url");

                        String destName = FfmpegHelper.getVideoCacheName(file_url);
                        AppUtils.logDebug("remote url="+file_url);
                        AppUtils.logDebug("upload.mp4 rename to " + destName);
                        File newPath = ERApplication.getServiceHub().fileCache.resolveFile(destName);
                        fd.renameTo(newPath);
                        Intent resultIntent = new Intent();
                        // The caller receives RESULT_OK with an empty intent, and closing the
                        // activity ends the flow.
                        setResult(RESULT_OK,resultIntent);
                        finish();
                    }
                    else
                        if(ret==2)
                        {

                            // Session expired: the UI is left as it is and the session handling is
                            // passed to ChatManager.
                            ERApplication.getServiceHub().chatManager.handleSessionExpired();
                        }
                        else
                            if(ret == 4)//need upload
                            {
                                // ret 4: the server lacks the content, so the same path and
                                // duration go to uploadVideo, which keeps the progress UI showing.
                                uploadVideo(fullFilePath,secs);
                            } else
                            {
                                // Any other code shows the server's error text and restores the
                                // form so the user can try again.
                                AppUtils.showToast(AppUtils.optString(jObj,"error"));
                                if(submitBtn!=null)
                                {
                                    submitBtn.setEnabled(true);
                                }
                                if(loading_bar!=null)
                                {
                                    loading_bar.setVisibility(View.GONE);
                                }
                                if(txv!=null)
                                {
                                    txv.setText(getString(R.string.blog_send_message_failed));
                                }
                            }
                }
                catch (Exception e)
                {
                    // Malformed JSON or a missing ret lands here and restores the form the same
                    // way as a server error.
                    AppUtils.logException(e);
                    if(submitBtn!=null)
                    {
                        submitBtn.setEnabled(true);
                    }
                    if(loading_bar!=null)
                    {
                        loading_bar.setVisibility(View.GONE);
                    }
                    if(txv!=null)
                    {
                        txv.setText(getString(R.string.blog_send_message_failed));
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Exception error)
            {
                AppUtils.showToast("");

                if(submitBtn!=null)
                {
                    submitBtn.setEnabled(true);
                }
                if(loading_bar!=null)
                {
                    loading_bar.setVisibility(View.GONE);
                }
                if(txv!=null)
                {
                    txv.setText(getString(R.string.blog_send_message_failed));
                }
                // A network failure is also reported to the server registry, as well as restoring
                // the form.
                ERApplication.getServerRegistry().reportFailure();
            }
        });
    }

    protected void          uploadVideo(String fullFilePath,int secs)
    {
        File fd = new File(fullFilePath);
        // The whole file is read into memory as the request body; a null result stops here before
        // any UI change.
        byte[] bmpContent = ERApplication.getServiceHub().fileCache.readBytes(fd);
        if(bmpContent==null)
        {
            AppUtils.showToast("Upload failed: invalid file content");
            return;
        }
        ProgressBar loading_bar = findViewById(R.id.loading_bar);
        if(loading_bar!=null)
        {
            loading_bar.setVisibility(View.VISIBLE);
        }
        final Button submitBtn = findViewById(R.id.btn_ok);
        final TextView txv = findViewById(R.id.title);
        if(txv!=null)
        {
            txv.setText(getString(R.string.blog_send_message));
        }

        // The upload carries the same hash, unique id and flag as the check, with action code 16
        // and the clip length in seconds.
        String upload_url = ERApplication.getServerRegistry().getBaseUrl() +"/"+ AppConfig.radioPath+"/upload.php";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("public_flag",String.valueOf(publicFlag));
        params.put("file_hash", fileHash);
        params.put("uniq_id",uniqueId);
        params.put("act", "16");
        params.put("secs",String.valueOf(secs));
        ChatManager.addAuthParams(params);
        // The body is sent with an .mp4 extension, and this activity is passed as the context.
        ERApplication.getNetwork().upload(this,upload_url,params,bmpContent,".mp4",new HttpCallback()
        {
            @Override
            public void onSuccess(int statusCode, String responseBody)
            {
                try
                {
                    JSONObject jObj = new JSONObject(responseBody);
                    int ret = jObj.getInt("ret");
                    if(ret ==0)
                    {
                        final String file_url = AppUtils.optString(jObj,"file_url");

                        String destName = FfmpegHelper.getVideoCacheName(file_url);
                        File newPath = ERApplication.getServiceHub().fileCache.resolveFile(destName);
                        fd.renameTo(newPath);
                        Intent resultIntent = new Intent();
                        setResult(RESULT_OK,resultIntent);
                        finish();
                    }
                    else
                        if(ret==2)
                        {
                            // Session expired: as in the check step, the UI is left as it is and
                            // ChatManager handles the session.
                            ERApplication.getServiceHub().chatManager.handleSessionExpired();
                        }
                        else
                        {
                            // This step has no ret 4 branch, so any code other than 0 or 2 is
                            // treated as an error.
                            AppUtils.showToast(AppUtils.optString(jObj,"error"));
                            if(submitBtn!=null)
                            {
                                submitBtn.setEnabled(true);
                            }
                            if(loading_bar!=null)
                            {
                                loading_bar.setVisibility(View.GONE);
                            }
                            if(txv!=null)
                            {
                                txv.setText(getString(R.string.blog_send_message_failed));
                            }
                        }
                }
                catch (Exception e)
                {
                    AppUtils.logException(e);
                    if(submitBtn!=null)
                    {
                        submitBtn.setEnabled(true);
                    }
                    if(loading_bar!=null)
                    {
                        loading_bar.setVisibility(View.GONE);
                    }
                    if(txv!=null)
                    {
                        txv.setText(getString(R.string.blog_send_message_failed));
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Exception error)
            {
                AppUtils.showToast("");

                if(submitBtn!=null)
                {
                    submitBtn.setEnabled(true);
                }
                if(loading_bar!=null)
                {
                    loading_bar.setVisibility(View.GONE);
                }
                if(txv!=null)
                {
                    txv.setText(getString(R.string.blog_send_message_failed));
                }
                ERApplication.getServerRegistry().reportFailure();
            }
        });
    }


    @Override
    public void     OnClickOK(View v)
    {
        final Button submitBtn = findViewById(R.id.btn_ok);
        if(submitBtn!=null)
        {
            // Disabled to stop a double submit. The failure and parse-error paths, and an error
            // code from the hash check or the upload, enable it again.
            submitBtn.setEnabled(false);
        }

        // outputPath and outputSecs are inherited fields, which must hold the compressed file's
        // path and its length in seconds when OK is pressed.
        checkAndUpload(outputPath,outputSecs);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Intent it = getIntent();
        publicFlag = it.getIntExtra("public_flag",0);

        // A new id is made each time the activity is created, so a recreated activity sends a
        // different id.
        uniqueId = AppUtils.md5Hex(AppUtils.randomUuid());
    }
}
