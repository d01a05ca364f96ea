package download;

import java.util.ArrayList;

/**
 * Play queue handed to MusicPlayer.trackSource. setUniqueId marks the entry now playing and
 * getEntry moves on to the one after it; after the last entry, or once cancelled, there is none.
 */
public class DownloadTask {
    public final ArrayList<DownloadEntry> entries = new ArrayList<>();
    private int current = -1;

    public synchronized void setUniqueId(long uniqueId) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).uniqueId == uniqueId) {
                current = i;
                return;
            }
        }
    }

    public synchronized DownloadEntry getEntry() {
        if (current + 1 >= entries.size()) {
            return null;
        }
        current++;
        return entries.get(current);
    }

    public synchronized void cancel() {
        entries.clear();
        current = -1;
    }

    /** Which queue this is (ProductDownloadedListActivity's downloaded-files queue is -1001). */
    public int taskId;
    public int status;
    public boolean paused;
    /** 0 stream, 1 local file (as MusicPlayer.setMediaType). */
    public int mediaType;
    /** Radio whose podcasts fill this queue. */
    public int radioId;
    public int downloadMode;
    /** Play order and repeat as chosen on the radio screen: shuffle, loopMode 1 = start over after the last entry. */
    public boolean shuffle;
    public int loopMode;

    public synchronized DownloadEntry addEntry(long uniqueId, String url, String format) {
        DownloadEntry entry = new DownloadEntry();
        entry.uniqueId = uniqueId;
        entry.url = url;
        entry.format = format;
        entries.add(entry);
        return entry;
    }

    public void release() {
        cancel();
    }
}
