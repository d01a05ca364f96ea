// Stands in for ML Kit's BarcodeScanner (com.google.mlkit:barcode-scanning, whose detector is a
// native library built only for Android): a scanner stand-in that finds no barcode.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;
import java.util.List;

public class BarcodeScanner {

    BarcodeScanner() {
    }

    /** Completes at once with no barcodes. */
    public Task<List<Barcode>> process(InputImage image) {
        return Tasks.forResult(Collections.<Barcode>emptyList());
    }

    /** Holds no detector, so there is nothing to release. */
    public void close() {
    }
}
