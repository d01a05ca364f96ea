// Replacement for the app's backend server: a file uploaded with upload.php, served back under /files/.
package com.valsania.stubserver;

/** One uploaded file, kept in memory and served back at its URL. */
public class StoredFile {
    public final int id;
    public final String fileName;
    public final String contentType;
    public final byte[] data;
    public final int ownerId;
    public final String uploadTime;
    public String url;

    public StoredFile(int id, String fileName, String contentType, byte[] data, int ownerId, String uploadTime) {
        this.id = id;
        this.fileName = fileName;
        this.contentType = contentType;
        this.data = data;
        this.ownerId = ownerId;
        this.uploadTime = uploadTime;
    }
}
