// Stands in for ML Kit's InputImage (com.google.mlkit:vision-common, kept with the barcode
// stand-in): an image to scan, decoded from a file or content uri.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class InputImage {

    private final Bitmap bitmap;

    private InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static InputImage fromFilePath(Context context, Uri imageUri) throws IOException {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
            if (in == null) throw new IOException("cannot open " + imageUri);
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) throw new IOException("not an image: " + imageUri);
        return new InputImage(bitmap);
    }
}
