/*
 * Uploads a recorded audio file for a blog entry in up to two steps, reporting progress through an
 * UploadListener. checkAndUpload sends the file's MD5 hash to check_binmsg.php first. If the
 * server returns 0, the local file is moved into the file cache and no bytes are sent. If it
 * returns 4, uploadFile sends the bytes to upload.php. Both steps reuse the instance's fileHash,
 * uniqueId and memo, so uploadFile relies on checkAndUpload having run first on the same instance.
 */
package com.valsania.englishradio.view.Blog.BlogEdit;

import app.util.AppUtils;

import android.content.Context;

import app.core.AppConfig;
import app.core.ChatManager;

import alert.FfmpegHelper;

import com.valsania.englishradio.ERApplication;

import http2.HttpCallback;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

public class AudioUploader {

    /**
     * On the check-then-upload path onUploadStarted fires twice, once per request, before a single
     * succeeded or failed call.
     */
    public interface UploadListener {
        void onUploadStarted();
        void onUploadSucceeded();
        void onUploadFailed();
    }

    private final Context context;
    private final int publicFlag;
    private final UploadListener listener;
    /**
     * Made once per instance as the MD5 hex of a random UUID, so the check request and the later
     * upload request carry the same uniq_id.
     */
    private final String uniqueId;
    /**
     * Set by checkAndUpload and read later by uploadFile; the empty defaults are what uploadFile
     * would send if it ran without a prior check.
     */
    private String fileHash = "";
    private String memo = "";

    public AudioUploader(Context context, int publicFlag, UploadListener listener) {
        this.context = context;
        this.publicFlag = publicFlag;
        this.listener = listener;
        this.uniqueId = AppUtils.md5Hex(AppUtils.randomUuid());
    }

    /**
     * Entry point. It validates the file and hashes it, then asks the server whether the content
     * is already stored. The response code decides between finishing at once (0), uploading (4),
     * session expiry (2) or failure.
     */
    public void checkAndUpload(String filePath, int duration, String memo) {
        this.memo = memo;
        File file = new File(filePath);
        // A missing or zero-length file only shows a toast and returns. No listener method is
        // called, so the caller sees neither started nor failed.
        if (!file.exists() || file.length() == 0) {
            AppUtils.showToast("Upload failed: invalid file content");
            return;
        }

        // The hash is computed before onUploadStarted and kept in the field, because uploadFile
        // sends the same value.
        this.fileHash = AppUtils.md5OfFile(file);
        listener.onUploadStarted();

        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/check_binmsg.php";
        HashMap params = new HashMap();
        params.put("file_hash", fileHash);
        params.put("uniq_id", uniqueId);
        params.put("public_flag", String.valueOf(publicFlag));
        params.put("act", "3");
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(int code, String response) {
                try {
                    JSONObject root = new JSONObject(response);
                    int resCode = root.getInt("ret");
                    // ret 0 means no upload is needed. The local file is renamed into the cache
                    // under the name FfmpegHelper derives from the returned file_url, then success
                    // is reported.
                    if (resCode == 0) {
                        String remoteUrl = AppUtils.optString(root, "file_url");
                        String fileName = FfmpegHelper.getVideoCacheName(remoteUrl);
                        AppUtils.logDebug("remote url=" + remoteUrl);
                        AppUtils.logDebug("upload.mp4 rename to " + fileName);
                        File localPath = ERApplication.getServiceHub().fileCache.resolveFile(fileName);
                        file.renameTo(localPath);
                        listener.onUploadSucceeded();
                    } else if (resCode == 2) {
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                        listener.onUploadFailed();
                    } else if (resCode == 4) {
                        // ret 4 is the only branch that sends the bytes, passing on the original
                        // path and duration.
                        AudioUploader.this.uploadFile(filePath, duration);
                    } else {
                        String errorMsg = AppUtils.optString(root, "error");
                        AppUtils.showToast(errorMsg);
                        listener.onUploadFailed();
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                    listener.onUploadFailed();
                }
            }

            @Override
            public void onFailure(int code, Exception error) {
                // Transport failures show a generic error, fail the listener and report the
                // failure to the server registry.
                ERApplication.getServiceHub().chatManager.showErrorMessage(context, "");
                listener.onUploadFailed();
                ERApplication.getServerRegistry().reportFailure();
            }
        });
    }

    /**
     * Second step. It reads the whole file into memory, then posts it as an .mp4 with the stored
     * hash, uniq_id, memo and duration in seconds.
     */
    protected void uploadFile(String filePath, int duration) {
        File file = new File(filePath);
        byte[] filedata = ERApplication.getServiceHub().fileCache.readBytes(file);
        // An unreadable file fails at once and sends no request.
        if (filedata == null) {
            AppUtils.showToast("Upload failed: invalid file content");
            listener.onUploadFailed();
            return;
        }

        listener.onUploadStarted();

        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/upload.php";
        HashMap params = new HashMap();
        params.put("public_flag", String.valueOf(publicFlag));
        params.put("file_hash", fileHash);
        params.put("uniq_id", uniqueId);
        params.put("memo", memo);
        params.put("act", "16");
        params.put("secs", String.valueOf(duration));
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().upload(context, url, params, filedata, ".mp4", new HttpCallback() {
            @Override
            public void onSuccess(int code, String response) {
                try {
                    JSONObject root = new JSONObject(response);
                    int resCode = root.getInt("ret");
                    // Success stores the file in the cache the same way the check step does, keyed
                    // by the returned file_url.
                    if (resCode == 0) {
                        String fileUrl = AppUtils.optString(root, "file_url");
                        String fileName = FfmpegHelper.getVideoCacheName(fileUrl);
                        File localPath = ERApplication.getServiceHub().fileCache.resolveFile(fileName);
                        file.renameTo(localPath);
                        listener.onUploadSucceeded();
                    } else if (resCode == 2) {
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                        listener.onUploadFailed();
                    } else {
                        String errorMsg = AppUtils.optString(root, "error");
                        AppUtils.showToast(errorMsg);
                        listener.onUploadFailed();
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                    listener.onUploadFailed();
                }
            }

            @Override
            public void onFailure(int code, Exception error) {
                ERApplication.getServiceHub().chatManager.showErrorMessage(context, "");
                listener.onUploadFailed();
                ERApplication.getServerRegistry().reportFailure();
            }
        });
    }
}
