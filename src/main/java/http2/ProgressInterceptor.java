/*
 * Wraps each download response body so that reads from it report progress to a DownloadCallback on
 * the main thread. intercept swaps in a ProgressResponseBody, whose source counts bytes as they
 * are read. It posts onProgress roughly every 100 KB and onFinish when a read hits end of stream.
 */
package http2;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * The interceptor for OKHttp
 */
public class ProgressInterceptor implements Interceptor {
    private DownloadCallback callback = null;

    /**
     * Constructor
     * @param callback the callback handler
     */
    public ProgressInterceptor(DownloadCallback callback){
        this.callback = callback;
    }

    /**
     * Content type and length come from the original body; only the source is replaced.
     */
    public static class ProgressResponseBody extends ResponseBody {

        private final ResponseBody body;
        private final DownloadCallback callback;
        private BufferedSource bufferedSource;

        public ProgressResponseBody(ResponseBody body, DownloadCallback callback){
            this.body = body;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Cached so that repeated calls share one counting source and the byte counts are not
            // split.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(wrapSource(body.source()));
            }
            return bufferedSource;
        }

        private Source wrapSource(Source source) {
            return new ForwardingSource(source) {
                // totalBytes is the running total reported as progress, while pendingBytes resets
                // after each report to throttle them. E.g. two 64 KB reads give 131072 pending,
                // which is at least 102400, so progress 131072 is posted and the counter resets.
                long totalBytes = 0;
                long pendingBytes = 0;

                @Override public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    if(bytesRead != -1){
                        totalBytes  += bytesRead;
                        pendingBytes+= bytesRead;
                        if(pendingBytes >= 100 * 1024 && callback != null){
                            final long totalBytesRead = totalBytes;
                            // This may be -1 when the server sends no content length.
                            final long totalBytesLen  = body.contentLength();
                            pendingBytes = 0;
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                public void run() {
                                    callback.onProgress(totalBytesRead, totalBytesLen);
                                }
                            });
                        }
                    }else{
                        // A -1 read means end of stream; onFinish is posted each time that
                        // happens.
                        if(callback != null) {
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                public void run() {
                                    callback.onFinish();
                                }
                            });
                        }
                    }
                    return bytesRead;
                }
            };
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        return originalResponse.newBuilder().body(
                new ProgressResponseBody(originalResponse.body(), callback)
        ).build();
    }
}
