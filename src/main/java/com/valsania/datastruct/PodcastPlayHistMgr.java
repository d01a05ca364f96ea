/*
 * Keeps the last playback position for each podcast id and writes the whole object as Gson JSON to
 * a file cache entry named by getPrimaryKey. setItemPos saves at most once every 5000 ms, while
 * remove saves at once.
 */
package com.valsania.datastruct;

import android.content.Context;

import com.google.gson.Gson;
import com.valsania.datastruct.Cache.FileCacheObject;

import java.util.ArrayList;
import java.util.Date;

public class PodcastPlayHistMgr {
    public ArrayList<PodcastPlayHistObject> items = new ArrayList<PodcastPlayHistObject>();
    private Date lastSaved = null;

    static public String getPrimaryKey() {
        return "PodcastPlayHist";
    }

    public PodcastPlayHistObject find(long podcast_id) {
        for (PodcastPlayHistObject item : items)
        {
            if(item.podcast_id == podcast_id)
                return item;
        }
        return null;
    }

    /**
     * The difference is in milliseconds, so 5000 means five seconds since the last save; a manager
     * that has never saved always saves.
     */
    public boolean needToSave() {
        if(lastSaved == null)
            return true;

        Date curTime = new Date();
        long secondsDiff = curTime.getTime() - lastSaved.getTime();
        return secondsDiff >= 5000;
    }

    public void load(Context context) {
    }

    public void remove(Context context, long podcast_id) {
        PodcastPlayHistObject item = find(podcast_id);
        if(item == null)
            return;
        items.remove(item);
        save(context);
    }

    public void save(Context context) {
        // The timestamp is set before serializing, so the throttle counts from this attempt.
        lastSaved = new Date();

        Gson gson = new Gson();
        String json = gson.toJson(this);
        if (json == null)
            return;

        FileCacheObject fcobj = new FileCacheObject(PodcastPlayHistMgr.getPrimaryKey());
        fcobj.save(context, json.getBytes());
    }

    public void setItemPos(Context context, long podcast_id, int pos) {
        PodcastPlayHistObject item = find(podcast_id);
        boolean isNew = false;
        if(item == null) {
            item = new PodcastPlayHistObject();
            item.podcast_id = podcast_id;
            isNew = true;
        }
        item.last_pos = pos;

        // only new entries go into the list; existing ones are updated in place
        if(isNew) {
            // The earliest-added entry is dropped once the list holds more than 100, so the list
            // tops out at 101 entries.
            if(items.size() > 100)
                items.remove(0);

            items.add(item);
        }
        // Updates to existing entries go through the same throttle, so a position set within five
        // seconds of the last save stays in memory until a later call saves.
        if(needToSave())
            save(context);

    }
}
