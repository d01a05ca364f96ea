/*
 * Result callback for requests; the progress and finish hooks are optional and do nothing by
 * default.
 */
package http2;

public abstract class HttpCallback {
    abstract public void onSuccess(int code, String data);
    abstract public void onFailure(int code, Exception e);
    public void onProgress(long totalBytesWritten, long contentLength){

    }

    public void onFinish(){

    }
}
