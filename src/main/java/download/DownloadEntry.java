package download;

/**
 * One item of a play queue: a media file with its remote url and, once downloaded, its local path.
 */
public class DownloadEntry {
    public long uniqueId;
    public String url = "";
    public String localPath = "";
    public String format = "";
    public String title = "";
    public int mediaType;
    public String imageUrl = "";
}
