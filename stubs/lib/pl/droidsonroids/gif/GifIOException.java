// Stands in for android-gif-drawable's GifIOException (pl.droidsonroids.gif): the error for data
// that cannot be decoded as an image.
package pl.droidsonroids.gif;

import java.io.IOException;

public class GifIOException extends IOException {

    public GifIOException(String message) {
        super(message);
    }
}
