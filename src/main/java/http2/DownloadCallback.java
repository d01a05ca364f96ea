package http2;

/**
 *  The call back for downloading in a thread
 */
public abstract class DownloadCallback {
    /**
     * HttpMgr posts these callbacks to the main thread.
     */
    abstract public void onSuccess(byte[] data);
    abstract public void onFailure(String msg);
    abstract public void onProgress(long totalBytesWritten, long contentLength);

    /**
     * Called when all progress complete
     */
    public void onFinish(){

    }
}
