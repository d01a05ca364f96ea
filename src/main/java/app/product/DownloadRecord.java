package app.product;

/**
 * A cached file of a product (a product_cache row, keyed by product id and file id): where it came
 * from, its bytes and two caller-defined values kept with it.
 */
public class DownloadRecord
{
    public long productId;
    public long parentId;
    public int fileId;
    public String fileUrl = "";
    public byte[] fileData;
    public String customData1 = "";
    public byte[] customData2;
    public String updateTime = "";
    public int fileSize;
}
