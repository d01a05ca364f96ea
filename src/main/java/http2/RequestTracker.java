/*
 * Keeps a synchronized list of in-flight URLs; each URL is stored at most once.
 */
package http2;

import java.util.ArrayList;

public class RequestTracker {
    private ArrayList activeUrls = new ArrayList();

    public void track(String url){
        synchronized (this){
            // Because duplicates are ignored, a single untrack clears the URL.
            if(!activeUrls.contains(url)){
                activeUrls.add(url);
            }
        }
    }

    public void untrack(String url){
        synchronized (this){
            activeUrls.remove(url);
        }
    }
}
