package app.product;

/**
 * A product queued for download (a download_task row): the product's own fields plus the file it
 * downloads to and the time it was first queued.
 */
public class DownloadItem extends ProductInfo
{
    public int fileId;
    public long fileSize;
    public String updateTime = "";
    public boolean selected;
}
