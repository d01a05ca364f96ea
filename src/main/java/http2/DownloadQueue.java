package http2;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

/**
 * The download thread queue, maximum 3 threads concurrent
 */
public class DownloadQueue {
    private HttpMgr httpMgr = null;
    private Context context = null;
    /**
     * Holds both waiting and running tasks; a task stays here until its download succeeds or
     * fails. The list is not synchronized, and the callbacks that change it arrive on the main
     * thread.
     */
    private ArrayList tasks  = new ArrayList();

    /**
     * Constructor
     * @param context  android context
     * @param httpMgr  the HttpMgr instance
     */
    public DownloadQueue(Context context, HttpMgr httpMgr){
        this.context = context;
        this.httpMgr = httpMgr;
    }

    // find the matched task by url
    private DownloadTask findByUrl(String url){
        for(Object obj : tasks){
            DownloadTask task = (DownloadTask)obj;
            if(task.getUrl().equals(url)){
                return task;
            }
        }
        return null;
    }

    /**
     * Returns the first task not yet started, in insertion order.
     */
    private DownloadTask nextPending(){
        for(Object obj : tasks){
            DownloadTask task = (DownloadTask)obj;
            if(!task.isBusy()){
                return task;
            }
        }
        return null;
    }

    private int countActive(){
        int total = 0;
        for(Object obj : tasks){
            DownloadTask task = (DownloadTask)obj;
            if(task.isBusy()){
                total += 1;
            }
        }
        return total;
    }

    // remove a task
    private void removeTask(DownloadTask task){
        tasks.remove(task);
    }

    // start next task
    private void startNext(){
        // At most 3 downloads run at once. completeTask calls back here so a freed slot is filled.
        if(countActive() >= 3){
            return;
        }
        DownloadTask task = nextPending();
        if(task == null){
            return;
        }
        DownloadListener listener = task.getListener();
        // Marked busy before the download starts, so the next startNext call skips this task and
        // countActive includes it.
        task.setBusy(true);
        httpMgr.downloadTo(context, task.getUrl(), null, task.getFile(), new DownloadCallback() {
            public void onSuccess(byte[] data) {
                if(listener != null){
                    listener.onSuccess(task.getId(), task.getUrl(), task.getFile());
                }
                // The listener runs while the task is still queued, so enqueueing the same URL
                // from inside onSuccess or onFailure is ignored.
                completeTask(task);
            }

            public void onFailure(String msg) {
                if(listener != null){
                    listener.onFailure(task.getId(), task.getUrl(), task.getFile());
                }
                completeTask(task);
            }

            public void onProgress(long totalBytesWritten, long contentLength) {
                if(listener != null){
                    listener.onProgress(task.getId(), task.getUrl(), task.getFile(), totalBytesWritten, contentLength);
                }
            }
        });
    }

    // the task is complete, remove it from queue and start the next one
    private void completeTask(DownloadTask task){
        removeTask(task);
        startNext();
    }

    /**
     * Add a new task
     * @param id    the id of task
     * @param url   the url of task
     * @param file  local file of task
     * @param listener the listener of task
     */
    public void enqueue(long id, String url, File file, DownloadListener listener){
        // A URL that is already waiting or running is ignored, even with a different id, file or
        // listener.
        DownloadTask task = findByUrl(url);
        if(task != null){
            return;
        }
        task = new DownloadTask(id, url, file, listener);
        tasks.add(task);
        startNext();
    }
}
