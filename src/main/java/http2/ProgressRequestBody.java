/*
 * Wraps an OkHttp request body so each write through it is counted and reported to a
 * ProgressListener. writeTo puts a CountingSink between OkHttp's sink and the delegate. Every
 * write passes the running total and the delegate's content length to the listener, on whatever
 * thread is writing.
 */
package http2;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 *  The request body for OKhttp
 */
public class ProgressRequestBody extends RequestBody {
    protected RequestBody delegate;
    protected ProgressListener listener;
    protected CountingSink sink;

    /**
     * Progress listener for upload
     */
    public interface ProgressListener {
        void onProgress(long totalBytesWritten, long contentLength);
    }

    public ProgressRequestBody(RequestBody delegate, ProgressListener listener){
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new counting sink is made for each writeTo, so a repeated write starts again from
        // zero.
        CountingSink countingSink = new CountingSink(sink);
        this.sink = countingSink;
        BufferedSink buffer = Okio.buffer(countingSink);
        delegate.writeTo(buffer);
        // Flushing pushes the buffered bytes through the counting sink before returning; without
        // it the tail would be neither sent nor counted.
        buffer.flush();
    }

    protected final class CountingSink extends ForwardingSink {
        private long bytesWritten = 0;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            bytesWritten += byteCount;
            // Reports after every chunk with no throttling; listener must be non-null here.
            listener.onProgress(bytesWritten, contentLength());
        }
    }
}
