package app.product;

/**
 * A cached file of a product (a product_cache row), one per product and fileId: the file's URL,
 * its bytes and two custom values the screen keeps with it.
 */
public class DownloadRecord {
    public long productId;
    public long parentId;
    public int fileId;
    public String fileUrl = "";
    public byte[] fileData;
    public String customData1 = "";
    public byte[] customData2;
    public String updateTime = "";
    public long fileSize;
}
