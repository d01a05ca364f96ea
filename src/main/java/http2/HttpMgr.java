/*
 * Runs GET, form POST, multipart upload and file download requests with OkHttp, and stamps each
 * request with a User-Agent built from device info. get, post and uploadFile share the client
 * built in the constructor and go through executeAsync. Its responses are decoded by BaseNetMgr
 * and delivered on the main thread. Downloads instead run on a new thread with a per-call client
 * that carries a ProgressInterceptor, and saveResponse writes the body to a file and reports
 * through DownloadCallback. HTTPS clients trust the certificates that initTrustStore loads from a
 * bundled PEM asset into the shared sslContext and trustManagers.
 */
package http2;

import alarm.DeviceInfo2;

import app.util.AppUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.valsania.englishradio.ERApplication;
import com.valsania.sharelibrary.sharemgr.EncryptMgr;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The HTTP manager built on OkHttp
 */
public class HttpMgr extends BaseNetMgr {
    private String userAgent = "";
    private OkHttpClient client;
    /**
     * Set only by a successful initTrustStore; isSslReady checks both this and trustManagers.
     */
    private SSLContext sslContext = null;
    private TrustManager[] trustManagers = null;
    private boolean httpsRequired = false;
    /**
     * Records the URLs of downloads in flight: added just before execute, removed in saveResponse
     * or in the download's catch block.
     */
    private RequestTracker requestTracker = new RequestTracker();

    /**
     * Constructor
     * @param context context of Android
     * @param encryptMgr the encryption manager
     * @param httpsRequired is https request required?
     */
    public HttpMgr(Context context, EncryptMgr encryptMgr, boolean httpsRequired){
        super(context, encryptMgr);
        this.httpsRequired = httpsRequired;
        // The bundled trust store is loaded only when httpsRequired is true. If loading fails, the
        // client falls back to OkHttp's default trust. Every client here uses a 30 second read
        // timeout.
        if(httpsRequired && initTrustStore(context)) {
            client = new OkHttpClient.Builder().sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0]).readTimeout(30, TimeUnit.SECONDS).build();
        } else {
            client = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).build();
        }
        DeviceInfo2 deviceInfo = ERApplication.getServiceHub().deviceInfo;
        // Built as "Android", the OS version, the device id and a key derived from the device id
        // by AppUtils.deriveKey1, separated by spaces; it is sent on every request.
        userAgent = "Android " + deviceInfo.osVersion + " " + deviceInfo.devId + " key:" + AppUtils.deriveKey1(deviceInfo.devId);
    }

    /**
     * Download a file
     * @param context android context
     * @param urlStr the file url
     * @param params http parameters
     * @param listener the callback
     */
    public void download(Context context, final String urlStr, HashMap params , final DownloadCallback listener){
        // A null local file means saveResponse only hands the bytes to onSuccess and writes
        // nothing.
        downloadTo(context, urlStr, params, null, listener);
    }

    /**
     * Download a file to local
     * @param context android context
     * @param urlStr the file url
     * @param params http parameters
     * @param localFile local file
     * @param listener the callback
     */
    public void downloadTo(Context context, final String urlStr, HashMap params, final File localFile, final DownloadCallback listener){
        // Each download runs its blocking call on a fresh thread, so a main-thread caller is not
        // blocked; results are posted back to the main looper.
        new Thread(){
            @Override
            public void run() {
                try {
                    HttpUrl httpUrl = HttpUrl.parse(urlStr);
                    // An unparseable URL reports onFailure with an empty message and returns
                    // before the URL is tracked.
                    if (httpUrl == null){
                        notifyFailure(listener, null);
                        return;
                    }
                    HttpUrl.Builder builder = httpUrl.newBuilder();
                    // Each entry becomes a query parameter. Keys and values are cast to String, so
                    // other types throw ClassCastException, which the catch below reports as a
                    // failure.
                    if (params != null) {
                        Set entrySet = params.entrySet();
                        for (Object obj2 : entrySet) {
                            Map.Entry kv = (Map.Entry) obj2;
                            String key = (String) kv.getKey();
                            String val = (String) kv.getValue();
                            builder.addQueryParameter(key, val);
                        }
                    }
                    String url = builder.build().toString();

                    final Request request = new Request.Builder().url(url).header("User-Agent", userAgent).build();

                    ProgressInterceptor progressInterceptor = new ProgressInterceptor(listener);
                    final OkHttpClient lclient;
                    // For an https URL the trust store is reloaded on every download, replacing
                    // sslContext. On failure, or for plain http, a default client is used. The
                    // interceptor belongs to this call only.
                    if (urlStr.contains("https://") && initTrustStore(context)) {
                        lclient = new OkHttpClient.Builder().sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0]).readTimeout(30, TimeUnit.SECONDS).addInterceptor(progressInterceptor).build();
                    } else {
                        lclient = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).addInterceptor(progressInterceptor).build();
                    }
                    requestTracker.track(urlStr);
                    // Blocking execute; FirebasePerfOkHttpClient wraps the call for performance
                    // monitoring.
                    Response response = FirebasePerfOkHttpClient.execute(lclient.newCall(request));
                    saveResponse(urlStr, listener, response, localFile);
                } catch(Exception e){
                    AppUtils.logException(e);
                    notifyFailure(listener, null);
                    requestTracker.untrack(urlStr);
                }
            }
        }.start();
    }

    /**
     * For HTTP get
     * @param urlStr the request url
     * @param params http parameters
     * @param listener the callback
     */
    public void get(final String urlStr, HashMap params, HttpCallback listener){
        try{
            // A missing SSL context is only logged; the request still goes out on the
            // constructor's client.
            if(httpsRequired && urlStr.contains("https://") && !isSslReady()){
                AppUtils.logDebug("OKHttpMgr HttpsContext not initialized for calling HTTPS!");
            }
            // HttpUrl.parse returns null for an invalid URL, so newBuilder throws
            // NullPointerException, which lands in the catch and reaches onFailure with code 0.
            HttpUrl.Builder builder = HttpUrl.parse(urlStr).newBuilder();
            if(params != null){
                Set entrySet = params.entrySet();
                for (Object obj2 : entrySet) {
                    Map.Entry kv = (Map.Entry) obj2;
                    String key = (String)kv.getKey();
                    String val = (String) kv.getValue();
                    builder.addQueryParameter(key, val);
                }
            }
            String url = builder.build().toString();

            Request request = new Request.Builder().url(url).header("User-Agent", userAgent).build();

            // Returns at once; the result arrives asynchronously on the main thread.
            executeAsync(urlStr, request, listener);
        } catch (Exception e) {
            notifyRequestFailure(listener, e);
        }
    }

    /**
     * For http post
     * @param urlStr the request url, the parameters are sent as form body
     * @param params http parameters
     * @param listener the callback
     */
    public void post(final String urlStr, HashMap params, HttpCallback listener){
        try{
            if(httpsRequired && urlStr.contains("https://") && !isSslReady()){
                AppUtils.logDebug("OKHttpMgr HttpsContext not initialized for calling HTTPS!");
            }
            // Parameters go in a URL-encoded form body; null params send an empty form.
            FormBody.Builder builder = new FormBody.Builder();
            if(params != null){
                Set entrySet = params.entrySet();
                for (Object obj2 : entrySet) {
                    Map.Entry kv = (Map.Entry) obj2;
                    String key = (String)kv.getKey();
                    String val = (String) kv.getValue();
                    builder.add(key, val);
                }
            }
            FormBody requestBody = builder.build();
            Request request = new Request.Builder().url(urlStr).post(requestBody).header("User-Agent", userAgent).build();
            executeAsync(urlStr, request, listener);
        } catch (Exception e) {
            notifyRequestFailure(listener, e);
        }
    }

    /**
     * Ready to handle HTTPS request?
     * @return true if ready
     */
    public boolean isSslReady(){
        // True only after initTrustStore has succeeded at least once.
        return sslContext != null && trustManagers != null;
    }

    /**
     * Upload data to server
     * @param urlStr the request url
     * @param params http parameters
     * @param data data to be uploaded
     * @param fileType file extension, e.g. .png, .mp4
     * @param listener the callback
     */
    public void upload(Context context, String urlStr, HashMap params, byte[] data, String fileType, HttpCallback listener){
        try {
            // A random UUID name keeps concurrent uploads from overwriting each other's cache
            // files.
            String fileName = UUID.randomUUID().toString();
            File f = new File(context.getCacheDir(), fileName);
            // A write failure here is reported through onFailure before any request is made.
            writeFile(data, f);

            uploadFile(urlStr, params, f, fileType, listener);
        }catch (Exception e) {
            notifyRequestFailure(listener, e);
        }
    }

    /**
     * Upload a file
     * @param urlStr the request url
     * @param params http parameters
     * @param f file to be uploaded
     * @param fileType file extension, e.g. .png, .mp4
     * @param listener the callback
     */
    public void uploadFile(String urlStr, HashMap params, File f, String fileType, final HttpCallback listener){
        try{
            // Any extension not matched below keeps image/jpg, e.g. ".jpeg" or ".mp3". The
            // comparison is case-sensitive, so ".PNG" also falls back to image/jpg.
            MediaType MEDIA_TYPE_JPG;
            MEDIA_TYPE_JPG = MediaType.parse("image/jpg");
            if (fileType.equals(".png")) {
                MEDIA_TYPE_JPG = MediaType.parse("image/png");
            } else if (fileType.equals(".gif")) {
                MEDIA_TYPE_JPG = MediaType.parse("image/gif");
            } else if (fileType.equals(".mp4")) {
                MEDIA_TYPE_JPG = MediaType.parse("video/mp4");
            } else if (fileType.equals(".m4a")) {
                MEDIA_TYPE_JPG = MediaType.parse("audio/mp4");
            }
            MultipartBody.Builder builder2 = new MultipartBody.Builder();
            builder2.setType(MultipartBody.FORM);
            // The file part is named "file" and its filename is "1" plus the extension, e.g.
            // "1.png".
            builder2.addFormDataPart("file", "1"+fileType, RequestBody.create(MEDIA_TYPE_JPG, f));
            // Unlike get and post, params must be non-null here; null throws and is reported
            // through onFailure.
            Set entrySet = params.entrySet();
            for (Object obj2 : entrySet) {
                Map.Entry kv = (Map.Entry) obj2;
                String key = (String)kv.getKey();
                String val = (String) kv.getValue();
                builder2.addFormDataPart(key, val);
            }
            MultipartBody body = builder2.build();
            // Progress is reported for each chunk OkHttp writes on its own thread, so every report
            // is posted to the main looper before it reaches the listener.
            ProgressRequestBody requestBody = new ProgressRequestBody(body, new ProgressRequestBody.ProgressListener() {
                public void onProgress(final long totalBytesWritten, final long contentLength) {
                    if(listener != null) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            public void run() {
                                listener.onProgress(totalBytesWritten, contentLength);
                            }
                        });
                    }
                }
            });
            Request request2 = new Request.Builder().url(urlStr).post(requestBody).header("User-Agent", userAgent).build();
            // Upload responses go through executeAsync, so they are decoded the same way as get
            // and post.
            executeAsync(urlStr, request2, listener);
        } catch (Exception e) {
            notifyRequestFailure(listener, e);
        }
    }

    /**
     * Download bytes go to onSuccess raw; they are not run through decodeResponse.
     */
    private void notifySuccess(final DownloadCallback listener, final byte[] data){
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                if(listener != null) {
                    listener.onSuccess(data);
                }
            }
        });
    }

    private void notifyFailure(final DownloadCallback listener, final Exception e){
        if(e != null) {
            AppUtils.logException(e);
        }
        // A null exception gives an empty message; every caller here passes null, so listeners
        // receive "".
        final String m = e == null ? "" : e.getLocalizedMessage();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                if(listener != null) {
                    listener.onFailure(m);
                }
            }
        });

    }

    /**
     * Runs on the download thread. The whole body is read into memory before it is written, and
     * onSuccess gets the bytes whether or not a file was given. The tracker entry is removed at
     * the end whatever the outcome.
     */
    private void saveResponse(String urlStr, final DownloadCallback listener, Response response, File file){
        try {
            if(response.isSuccessful()){
                ResponseBody body = response.body();
                if(body == null){
                    notifyFailure(listener, null);
                } else {
                    byte[] data = body.bytes();
                    if(file != null && data != null){
                        BufferedOutputStream outFstream = new BufferedOutputStream(new FileOutputStream(file));
                        try {
                            outFstream.write(data);
                            outFstream.flush();
                        } finally {
                            outFstream.close();
                        }
                    }
                    notifySuccess(listener, data);
                }
            }else{
                // Closing the unsuccessful response releases its connection.
                response.close();
                notifyFailure(listener, null);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            notifyFailure(listener, null);
        }
        requestTracker.untrack(urlStr);
    }

    /**
     * Code 0 is always passed, even for a non-2xx response, and onFinish always follows onFailure.
     * Unlike the download notifiers, the listener is not null-checked.
     */
    private void notifyRequestFailure(final HttpCallback listener, final Exception e){
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                listener.onFailure(0, e);
                listener.onFinish();
            }
        });
    }

    /**
     * OkHttp runs this callback on its dispatcher thread, so each branch hands off to the main
     * looper through deliverDecoded or notifyRequestFailure.
     */
    private void executeAsync(final String urlStr, Request request, final HttpCallback listener){
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), new Callback() {
                            public void onFailure(Call call, IOException e) {
                                if (e != null) {
                                    e.printStackTrace();
                                }
                                notifyRequestFailure(listener, e);
                            }

                            public void onResponse(Call call, Response response) {
                                try {
                                    int code = response.code();
                                    if (response.isSuccessful()) {
                                        // The body is read fully and handed to deliverDecoded,
                                        // which decrypts it when needed and posts onSuccess and
                                        // onFinish.
                                        final byte[] data = response.body().bytes();
                                        deliverDecoded(urlStr, listener, code, data);
                                    } else {
                                        // A non-2xx response reports onFailure with a null
                                        // exception; the HTTP status is not passed on.
                                        response.close();
                                        notifyRequestFailure(listener, null);
                                    }
                                } catch (Exception e) {
                                    AppUtils.logException(e);
                                    notifyRequestFailure(listener, e);
                                }
                            }
                        }
        );
    }

    /**
     * Builds an empty key store of the default type, adds each X.509 certificate from the bundled
     * PEM asset, and creates a TLS context that trusts only those. Any exception returns false and
     * leaves sslContext and trustManagers as they were, which is null before the first success.
     */
    private boolean initTrustStore(Context context){
        try {
            KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
            ks.load(null, null);
            InputStream trustStream = context.getAssets().open("SMARTRAYSTUDIO.pem");
            BufferedInputStream bis = new BufferedInputStream(trustStream);
            try {
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                int certIndex = 0;
                // The loop runs while bytes remain, so every certificate concatenated in the file
                // is read. Each gets the same alias prefix with an index, e.g. suffixes 0, 1, 2.
                while (bis.available() > 0) {
                    java.security.cert.Certificate cert = cf.generateCertificate(bis);
                    ks.setCertificateEntry("*.app.example" + certIndex++, cert);
                }
            } finally {
                bis.close();
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(ks);
            // Callers cast element 0 to X509TrustManager when building their socket factory.
            trustManagers = tmf.getTrustManagers();
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, null);
            return true;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return false;
    }

    /**
     * Overwrites f; the stream is closed even if the write throws.
     */
    private void writeFile(byte[] chunk, File f) throws IOException {
        FileOutputStream fos = new FileOutputStream(f);
        try {
            fos.write(chunk);
        } finally {
            fos.close();
        }
    }
}
