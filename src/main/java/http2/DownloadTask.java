package http2;

import java.io.File;

/**
 * The task for downloader
 */
public class DownloadTask {
    /**
     * id, url, file and listener are fixed at construction; only busy changes. url must be
     * non-null because DownloadQueue compares it with equals.
     */
    private long id = 0;
    private String url = "";
    private File file = null;
    private boolean busy = false;
    private DownloadListener listener = null;

    /**
     * Constructor
     * @param id      the download id
     * @param url     the required url
     * @param file    the local file
     * @param listener the listener
     */
    public DownloadTask(long id, String url, File file, DownloadListener listener){
        this.id       = id;
        this.url      = url;
        this.file     = file;
        // Every task starts idle. DownloadQueue sets busy when the download starts and never
        // clears it; the task is removed when it ends instead.
        this.busy     = false;
        this.listener = listener;
    }

    /**
     * Get the listener
     * @return DownloadListener
     */
    public DownloadListener getListener(){
        return listener;
    }

    /**
     * Local file
     * @return File for local
     */
    public File getFile(){
        return file;
    }

    /**
     * The task id
     * @return long id
     */
    public long getId(){
        return id;
    }

    /**
     * Url
     * @return url string
     */
    public String getUrl(){
        return url;
    }

    /**
     * Is the task busy, so other task need to be in queue?
     * @return true for busy
     */
    public boolean isBusy(){
        return busy;
    }

    /**
     * Set the task to be busy
     * @param value true for busy
     */
    public void setBusy(boolean value){
        busy = value;
    }
}
