/*
 * Plain holder for one image entry: title, URL, text and an optional thumbnail bitmap.
 */
package alarm;

import android.graphics.Bitmap;

public class ImageItem {
    public String title = "";
    public String url = "";
    public String text = "";
    public Bitmap thumbnail = null;
}
