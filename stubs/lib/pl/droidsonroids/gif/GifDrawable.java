// Stands in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif). The real one decodes
// with a native library built only for Android, so this one decodes the first frame of the GIF
// (or any image the platform reads) with BitmapFactory and draws it still.
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

public class GifDrawable extends BitmapDrawable {

    public GifDrawable(byte[] bytes) throws GifIOException {
        super(null, decode(bytes));
    }

    private static Bitmap decode(byte[] bytes) throws GifIOException {
        if (bytes == null) throw new GifIOException("no image data");
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) throw new GifIOException("image data could not be decoded");
        return bitmap;
    }

    /** Frees the decoded frame; the drawable draws nothing afterwards. */
    public void recycle() {
        Bitmap bitmap = getBitmap();
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap bitmap = getBitmap();
        if (bitmap != null && !bitmap.isRecycled()) super.draw(canvas);
    }
}
