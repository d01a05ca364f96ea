// Stands in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif). The real one decodes
// with a native library built only for Android, so this one checks the GIF signature, decodes
// the first frame with BitmapFactory and draws it still.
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
        if (bytes.length < 6 || bytes[0] != 'G' || bytes[1] != 'I' || bytes[2] != 'F' || bytes[3] != '8') {
            throw new GifIOException("not a GIF");
        }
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
