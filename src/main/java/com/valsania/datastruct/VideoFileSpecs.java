/*
 * Measured properties of a video file; isValid checks only that width and height are both
 * positive.
 */
package com.valsania.datastruct;

import android.net.Uri;

public class VideoFileSpecs {
    public int width;
    public int height;
    public int bitrate;
    public int secs;
    public String fileName;
    public Uri uri;
    public long fileSize;

    public boolean isValid() {
        return (width > 0 && height > 0);
    }
}
