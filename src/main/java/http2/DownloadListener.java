package http2;

import java.io.File;

/**
 * The listener for download
 */
public abstract class DownloadListener {
    /**
     * Called when downloading completed
     * @param id   the id of request
     * @param url  the url of request
     * @param file the local file
     */
    abstract public void onSuccess(long id, String url, File file);


    /**
     * Called when downloading completed with error
     * @param id   the id of request
     * @param url  the url of request
     * @param file the local file
     */
    abstract public void onFailure(long id, String url, File file);

    /**
     * Called during downloading
     * @param id              the id for download task
     * @param url             the url for download task
     * @param file            the local file
     * @param totalBytesWritten  received bytes size
     * @param contentLength   total bytes size
     */
    abstract public void onProgress(long id, String url, File file, long totalBytesWritten, long contentLength);
}
