package app.product;

/**
 * A product saved as a download task (a download_task row): the product's own fields plus when it
 * was queued, the file it was saved as and that file's size. selected marks it in delete mode.
 */
public class DownloadItem extends ProductInfo {
    public String updateTime = "";
    public int fileId;
    public long fileSize;
    public boolean selected;
}
